/*
 * Declares the typed view handles for the pickup information screen, and the static entry points
 * that inflate or bind that layout. The subclass maps the layout's views into the constructor
 * arguments, and the constructor stores each one in a final field, so every handle is fixed once
 * the binding exists. Callers get a binding from inflate or bind, then set the PickupViewModel
 * through the abstract setter. The getter returns whatever was last set, or null before that.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.ui.pickupinfo.PickupViewModel;
import com.selvelix.color.view.form.InputFormView;
import com.selvelix.color.view.form.TextFormView;
import com.selvelix.color.view.form.TimeFormView;
import com.selvelix.color.view.form.VehicleSpecFormView;
import com.selvelix.common.databinding.ToolbarWhiteBinding;

public abstract class ActivityPickupInfomationBinding extends ViewDataBinding {
  /**
   * The four bgAngle views and the four containerAngle layouts come in 0, 90, 180 and 270 groups,
   * and each group has one background view and one container.
   */
  @NonNull
  public final View bgAngle0;

  @NonNull
  public final View bgAngle180;

  @NonNull
  public final View bgAngle270;

  @NonNull
  public final View bgAngle90;

  @NonNull
  public final ConstraintLayout containerAngle0;

  @NonNull
  public final ConstraintLayout containerAngle180;

  @NonNull
  public final ConstraintLayout containerAngle270;

  @NonNull
  public final ConstraintLayout containerAngle90;

  /**
   * The two InputFormView fields etColorCode and etFormulaName are the editable form rows, and the
   * TextFormView, VehicleSpecFormView and TimeFormView fields below are the other form rows.
   */
  @NonNull
  public final InputFormView etColorCode;

  @NonNull
  public final InputFormView etFormulaName;

  /**
   * The nested binding of the included white toolbar. Its views are reached through this object,
   * not through fields on this class.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  @NonNull
  public final TextFormView tvBiasColor;

  @NonNull
  public final TextFormView tvColorCategory;

  @NonNull
  public final TextFormView tvDepth;

  @NonNull
  public final TextFormView tvPrimaryColor;

  @NonNull
  public final VehicleSpecFormView tvVehicleSpec;

  @NonNull
  public final TimeFormView tvYear;

  @Bindable
  protected PickupViewModel mPickupViewModel;

  /**
   * The parameter order must match the argument order in the subclass constructor exactly, because
   * both sides pass views by position. Swapping two views of the same type would compile but
   * attach the wrong view to a field.
   */
  protected ActivityPickupInfomationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull View bgAngle0, @NonNull View bgAngle180,
      @NonNull View bgAngle270, @NonNull View bgAngle90,
      @NonNull ConstraintLayout containerAngle0, @NonNull ConstraintLayout containerAngle180,
      @NonNull ConstraintLayout containerAngle270, @NonNull ConstraintLayout containerAngle90,
      @NonNull InputFormView etColorCode, @NonNull InputFormView etFormulaName,
      @NonNull ToolbarWhiteBinding toolbarLayout, @NonNull TextFormView tvBiasColor,
      @NonNull TextFormView tvColorCategory, @NonNull TextFormView tvDepth,
      @NonNull TextFormView tvPrimaryColor, @NonNull VehicleSpecFormView tvVehicleSpec,
      @NonNull TimeFormView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgAngle0 = bgAngle0;
    this.bgAngle180 = bgAngle180;
    this.bgAngle270 = bgAngle270;
    this.bgAngle90 = bgAngle90;
    this.containerAngle0 = containerAngle0;
    this.containerAngle180 = containerAngle180;
    this.containerAngle270 = containerAngle270;
    this.containerAngle90 = containerAngle90;
    this.etColorCode = etColorCode;
    this.etFormulaName = etFormulaName;
    this.toolbarLayout = toolbarLayout;
    this.tvBiasColor = tvBiasColor;
    this.tvColorCategory = tvColorCategory;
    this.tvDepth = tvDepth;
    this.tvPrimaryColor = tvPrimaryColor;
    this.tvVehicleSpec = tvVehicleSpec;
    this.tvYear = tvYear;
  }

  /**
   * Implemented in the subclass, which stores the model and decides whether a rebind is needed.
   */
  public abstract void setPickupViewModel(@Nullable PickupViewModel pickupViewModel);

  @Nullable
  public PickupViewModel getPickupViewModel() {
    return mPickupViewModel;
  }

  /**
   * Delegates with the default binding component, so most callers only need the inflater.
   */
  @NonNull
  public static ActivityPickupInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickupInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The caller must add the returned root view
    // itself, for example through setContentView.
    return ViewDataBinding.<ActivityPickupInfomationBinding>inflateInternal(inflater, R.layout.activity_pickup_infomation, null, false, component);
  }

  @NonNull
  public static ActivityPickupInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the same resolution as the one-argument form, but lets the caller supply a parent for
    // layout params and choose whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickupInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPickupInfomationBinding>inflateInternal(inflater, R.layout.activity_pickup_infomation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickupInfomationBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickupInfomationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_pickup_infomation, so the binding
    // returned for that layout is this type.
    return (ActivityPickupInfomationBinding)bind(component, view, R.layout.activity_pickup_infomation);
  }
}
