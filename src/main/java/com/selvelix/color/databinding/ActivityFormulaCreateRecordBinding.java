/*
 * Declares the typed holder for the activity_formula_create_record layout, exposing its
 * FrameLayout and included toolbar binding as final fields plus one bindable BaseViewModel slot.
 * Each static factory ends in ViewDataBinding.inflateInternal or bind with this layout id, which
 * return the concrete subclass; callers then set the view model through the abstract setter and
 * read it back with the getter.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.common.base.BaseViewModel;
import com.selvelix.common.databinding.ToolbarWhiteBinding;

public abstract class ActivityFormulaCreateRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  /**
   * Holds whatever the subclass setter last stored; null until a caller sets it, and returned as
   * is by getFormulaRecordViewModel.
   */
  @Bindable
  protected BaseViewModel mFormulaRecordViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the concrete subclass passes
   * 0.
   */
  protected ActivityFormulaCreateRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, ToolbarWhiteBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setFormulaRecordViewModel(@Nullable BaseViewModel formulaRecordViewModel);

  @Nullable
  public BaseViewModel getFormulaRecordViewModel() {
    return mFormulaRecordViewModel;
  }

  @NonNull
  public static ActivityFormulaCreateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so this overload behaves like the four-argument
    // one with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormulaCreateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormulaCreateRecordBinding>inflateInternal(inflater, R.layout.activity_formula_create_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormulaCreateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormulaCreateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root gets no layout params from a parent and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityFormulaCreateRecordBinding>inflateInternal(inflater, R.layout.activity_formula_create_record, null, false, component);
  }

  public static ActivityFormulaCreateRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormulaCreateRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFormulaCreateRecordBinding)bind(component, view, R.layout.activity_formula_create_record);
  }
}
