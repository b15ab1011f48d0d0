/*
 * Declares the typed holder for the activity_formula_detail_v2 layout, exposing a RecyclerView and
 * the included toolbar binding as final fields and one bindable slot typed as
 * FormulaDetailViewModelV2 rather than BaseViewModel. Static factories inflate or bind with this
 * layout id through ViewDataBinding and return the concrete subclass, whose setter fills the slot
 * the getter reads.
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
import com.selvelix.color.ui.formuladetail.FormulaDetailViewModelV2;
import com.selvelix.common.databinding.ToolbarWhiteBinding;

public abstract class ActivityFormulaDetailV2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  /**
   * Stays null until setFormulaDetailViewModelV2 stores a value; the getter returns it as is.
   */
  @Bindable
  protected FormulaDetailViewModelV2 mFormulaDetailViewModelV2;

  /**
   * The views arrive already found by the subclass, so this constructor only stores them;
   * _localFieldCount is 0 from that subclass.
   */
  protected ActivityFormulaDetailV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ToolbarWhiteBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setFormulaDetailViewModelV2(
      @Nullable FormulaDetailViewModelV2 formulaDetailViewModelV2);

  @Nullable
  public FormulaDetailViewModelV2 getFormulaDetailViewModelV2() {
    return mFormulaDetailViewModelV2;
  }

  @NonNull
  public static ActivityFormulaDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormulaDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormulaDetailV2Binding>inflateInternal(inflater, R.layout.activity_formula_detail_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormulaDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormulaDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root has no parent layout params and must be added
    // to a hierarchy by the caller.
    return ViewDataBinding.<ActivityFormulaDetailV2Binding>inflateInternal(inflater, R.layout.activity_formula_detail_v2, null, false, component);
  }

  public static ActivityFormulaDetailV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormulaDetailV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFormulaDetailV2Binding)bind(component, view, R.layout.activity_formula_detail_v2);
  }
}
