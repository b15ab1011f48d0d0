/*
 * Declares the typed handle for fragment_match_formula, which exposes no views, only a bindable
 * base view model field that the subclass sets. The static inflate and bind helpers create or
 * attach the binding through ViewDataBinding. The shorter forms pass the default component to the
 * deprecated overloads.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.common.base.BaseViewModel;

/**
 * Binding of fragment_match_formula. It has no view fields, only its view model.
 */
public abstract class FragmentMatchFormulaBinding extends ViewDataBinding {
  /**
   * Holds whatever the subclass setter was given, and stays null until it is set.
   */
  @Bindable
  protected BaseViewModel mMatchFormulaBaseViewModel;

  /**
   * There are no view parameters because the layout has no views exposed as fields.
   */
  protected FragmentMatchFormulaBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMatchFormulaBaseViewModel(
      @Nullable BaseViewModel matchFormulaBaseViewModel);

  @Nullable
  public BaseViewModel getMatchFormulaBaseViewModel() {
    return mMatchFormulaBaseViewModel;
  }

  @NonNull
  public static FragmentMatchFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the new tree is added to root.
    return ViewDataBinding.<FragmentMatchFormulaBinding>inflateInternal(inflater, R.layout.fragment_match_formula, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<FragmentMatchFormulaBinding>inflateInternal(inflater, R.layout.fragment_match_formula, null, false, component);
  }

  public static FragmentMatchFormulaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchFormulaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating one, and casts the result to this class.
    return (FragmentMatchFormulaBinding)bind(component, view, R.layout.fragment_match_formula);
  }
}
