/*
 * Declares the view references for the formula adjustment layout, plus a bindable slot for a
 * FormulaAdjustmentViewModel whose setter a subclass must supply. Every inflate and bind method
 * uses R.layout.activity_formula_adjustment through ViewDataBinding, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The subclass passes the views into the
 * constructor, which assigns each final field once.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.ui.formulaadjust.FormulaAdjustmentViewModel;
import com.selvelix.color.view.ColorImageView;
import com.selvelix.color.view.ColorLayerViewGroup;
import com.selvelix.common.view.SwipeRecyclerView;

public abstract class ActivityFormulaAdjustmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGoCar;

  @NonNull
  public final TextView btnSureAdjust;

  @NonNull
  public final LinearLayoutCompat buttonsContainer;

  @NonNull
  public final ImageView ivAddGoods;

  @NonNull
  public final ColorImageView ivColor;

  /**
   * A custom view group for the color layers, held so screen code can fill it directly.
   */
  @NonNull
  public final ColorLayerViewGroup llLayers;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvColorName;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvResetFormula;

  @NonNull
  public final TextView tvVehicleSpec;

  /**
   * A plain View, typed only as View because the binding needs no more than a reference.
   */
  @NonNull
  public final View viewLine;

  /**
   * Written by the subclass's setter and returned by the getter; null until a view model is set.
   */
  @Bindable
  protected FormulaAdjustmentViewModel mFormulaAdjustViewModel;

  /**
   * Views arrive positionally; many are TextViews, so swapping arguments compiles but mislabels
   * fields.
   */
  protected ActivityFormulaAdjustmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnGoCar, TextView btnSureAdjust,
      LinearLayoutCompat buttonsContainer, ImageView ivAddGoods, ColorImageView ivColor,
      ColorLayerViewGroup llLayers, SwipeRecyclerView recyclerView, ImageView toolbarBack,
      TextView toolbarTitle, TextView tvColorName, TextView tvDateTime, TextView tvResetFormula,
      TextView tvVehicleSpec, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoCar = btnGoCar;
    this.btnSureAdjust = btnSureAdjust;
    this.buttonsContainer = buttonsContainer;
    this.ivAddGoods = ivAddGoods;
    this.ivColor = ivColor;
    this.llLayers = llLayers;
    this.recyclerView = recyclerView;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvColorName = tvColorName;
    this.tvDateTime = tvDateTime;
    this.tvResetFormula = tvResetFormula;
    this.tvVehicleSpec = tvVehicleSpec;
    this.viewLine = viewLine;
  }

  /**
   * The subclass stores the model and schedules a rebind; null is accepted.
   */
  public abstract void setFormulaAdjustViewModel(
      @Nullable FormulaAdjustmentViewModel formulaAdjustViewModel);

  @Nullable
  public FormulaAdjustmentViewModel getFormulaAdjustViewModel() {
    return mFormulaAdjustViewModel;
  }

  /**
   * Adds the view to root only when attachToRoot is true, using the default component.
   */
  @NonNull
  public static ActivityFormulaAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormulaAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload with an untyped, nullable component; inflates the fixed layout id.
    return ViewDataBinding.<ActivityFormulaAdjustmentBinding>inflateInternal(inflater, R.layout.activity_formula_adjustment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormulaAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormulaAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityFormulaAdjustmentBinding>inflateInternal(inflater, R.layout.activity_formula_adjustment, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityFormulaAdjustmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormulaAdjustmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind is handed this layout id, and its result is cast to this type.
    return (ActivityFormulaAdjustmentBinding)bind(component, view, R.layout.activity_formula_adjustment);
  }
}
