/*
 * Declares the typed holder for the activity_formula_detail layout, exposing the included toolbar
 * binding and a ViewPager2 as final fields and one bindable BaseViewModel slot. The inflate and
 * bind factories pass this layout id to ViewDataBinding, which returns the concrete subclass; the
 * view model is then set through the abstract setter and read back with the getter.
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
import androidx.viewpager2.widget.ViewPager2;

import com.selvelix.color.R;
import com.selvelix.common.base.BaseViewModel;
import com.selvelix.common.databinding.ToolbarWhiteBinding;

public abstract class ActivityFormulaDetailBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Null until the subclass setter stores a value; the getter returns it unchanged.
   */
  @Bindable
  protected BaseViewModel mFormulaDetailActivityViewModel;

  protected ActivityFormulaDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarWhiteBinding toolbarLayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.viewPager2 = viewPager2;
  }

  public abstract void setFormulaDetailActivityViewModel(
      @Nullable BaseViewModel formulaDetailActivityViewModel);

  @Nullable
  public BaseViewModel getFormulaDetailActivityViewModel() {
    return mFormulaDetailActivityViewModel;
  }

  @NonNull
  public static ActivityFormulaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, then defers to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormulaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormulaDetailBinding>inflateInternal(inflater, R.layout.activity_formula_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormulaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormulaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller owns adding the returned root
    // to a view hierarchy.
    return ViewDataBinding.<ActivityFormulaDetailBinding>inflateInternal(inflater, R.layout.activity_formula_detail, null, false, component);
  }

  public static ActivityFormulaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormulaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_formula_detail instead of inflating a new tree;
    // the cast assumes the lookup yields this layout's binding.
    return (ActivityFormulaDetailBinding)bind(component, view, R.layout.activity_formula_detail);
  }
}
