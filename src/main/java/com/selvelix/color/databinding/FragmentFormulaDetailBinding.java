/*
 * An abstract data binding for the formula detail layout. It exposes the RecyclerView and the
 * scrollable root layout, and holds the bindable FormulaDetailViewModel variable. Its static
 * inflate and bind overloads fill in DataBindingUtil's default component when none is given, then
 * call ViewDataBinding.inflateInternal or bind with this layout's id. These calls return the
 * concrete subclass, which implements the setter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selvelix.color.R;
import com.selvelix.color.ui.formuladetail.FormulaDetailViewModel;
import com.selvelix.color.view.FormulaDetailScrollableLayout;

public abstract class FragmentFormulaDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final FormulaDetailScrollableLayout scrollableLayout;

  /**
   * Written by the subclass setter and returned as is by the getter; it is null until a model is
   * set.
   */
  @Bindable
  protected FormulaDetailViewModel mFormulaDetailViewModel;

  protected FragmentFormulaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, FormulaDetailScrollableLayout scrollableLayout) {
    // _localFieldCount is the number of observable slots the subclass needs.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.scrollableLayout = scrollableLayout;
  }

  public abstract void setFormulaDetailViewModel(@Nullable FormulaDetailViewModel formulaDetailViewModel);

  @Nullable
  public FormulaDetailViewModel getFormulaDetailViewModel() {
    return mFormulaDetailViewModel;
  }

  @NonNull
  public static FragmentFormulaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each non-deprecated overload only supplies the default component and delegates to its
    // deprecated twin.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormulaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so attaching follows the caller's flag.
    return ViewDataBinding.<FragmentFormulaDetailBinding>inflateInternal(inflater, R.layout.fragment_formula_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormulaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormulaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFormulaDetailBinding>inflateInternal(inflater, R.layout.fragment_formula_detail, null, false, component);
  }

  @NonNull
  public static FragmentFormulaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormulaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast relies on view being the root
    // of this layout.
    return (FragmentFormulaDetailBinding)bind(component, view, R.layout.fragment_formula_detail);
  }
}
