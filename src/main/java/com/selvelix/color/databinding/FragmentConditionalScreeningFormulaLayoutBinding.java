/*
 * Typed binding for fragment_conditional_screening_formula_layout. It exposes no view fields and
 * holds only the condition variable, an ObservableField of String. Instances come from inflate or
 * bind with that layout id. setCondition is abstract, so the concrete class can register the field
 * for change callbacks, and getCondition returns the same field object that was set.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;

/**
 * Binding of fragment_conditional_screening_formula_layout. Its input is two-way bound to condition.
 */
public abstract class FragmentConditionalScreeningFormulaLayoutBinding extends ViewDataBinding {
  /**
   * Null until setCondition or setVariable supplies a field. While it is null, the input shows no
   * text and typed text is not kept anywhere.
   */
  @Bindable
  protected ObservableField<String> mCondition;

  protected FragmentConditionalScreeningFormulaLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // There are no view references to assign here; only the base class receives the root and the
    // local field count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCondition(@Nullable ObservableField<String> condition);

  @Nullable
  public ObservableField<String> getCondition() {
    return mCondition;
  }

  @NonNull
  public static FragmentConditionalScreeningFormulaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConditionalScreeningFormulaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. The inflated view joins root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentConditionalScreeningFormulaLayoutBinding>inflateInternal(inflater, R.layout.fragment_conditional_screening_formula_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConditionalScreeningFormulaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConditionalScreeningFormulaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached root view with no container layout parameters.
    return ViewDataBinding.<FragmentConditionalScreeningFormulaLayoutBinding>inflateInternal(inflater, R.layout.fragment_conditional_screening_formula_layout, null, false, component);
  }

  public static FragmentConditionalScreeningFormulaLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConditionalScreeningFormulaLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_conditional_screening_formula_layout
    // inflation.
    return (FragmentConditionalScreeningFormulaLayoutBinding)bind(component, view, R.layout.fragment_conditional_screening_formula_layout);
  }
}
