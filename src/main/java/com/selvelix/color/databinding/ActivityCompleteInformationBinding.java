/*
 * Declares the view handles and the CompleteInformationViewModel slot for the
 * activity_complete_information layout, plus static factories that inflate or bind that layout.
 * Each factory chain ends in ViewDataBinding.inflateInternal or bind with that layout id. When no
 * component is given, DataBindingUtil's default component is used. A subclass implements
 * setCompleteViewModel and fills every final view field once through the protected constructor.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.ui.complete.CompleteInformationViewModel;

public abstract class ActivityCompleteInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final TextView tvEnterpriseTitle;

  @NonNull
  public final TextView tvPaintShop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final TextView tvVehicleRepair;

  /**
   * Read by getCompleteViewModel. The shown subclass setter writes it before marking its bindings
   * dirty.
   */
  @Bindable
  protected CompleteInformationViewModel mCompleteViewModel;

  protected ActivityCompleteInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSave, TextView tvEnterpriseTitle,
      TextView tvPaintShop, TextView tvTitle, TextView tvTypeTitle, TextView tvVehicleRepair) {
    // The shown subclass passes 2 here for its two observed LiveData fields, companyName and
    // typeLiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.tvEnterpriseTitle = tvEnterpriseTitle;
    this.tvPaintShop = tvPaintShop;
    this.tvTitle = tvTitle;
    this.tvTypeTitle = tvTypeTitle;
    this.tvVehicleRepair = tvVehicleRepair;
  }

  public abstract void setCompleteViewModel(@Nullable CompleteInformationViewModel completeViewModel);

  @Nullable
  public CompleteInformationViewModel getCompleteViewModel() {
    // May be null before a view model is set or after null is set.
    return mCompleteViewModel;
  }

  @NonNull
  public static ActivityCompleteInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The 3-argument form forwards to the deprecated 4-argument form with the default component,
    // so both build the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root at once. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityCompleteInformationBinding>inflateInternal(inflater, R.layout.activity_complete_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompleteInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached.
    return ViewDataBinding.<ActivityCompleteInformationBinding>inflateInternal(inflater, R.layout.activity_complete_information, null, false, component);
  }

  public static ActivityCompleteInformationBinding bind(@NonNull View view) {
    // Uses the default component, the same one the single-argument inflate uses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompleteInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_complete_information layout.
    return (ActivityCompleteInformationBinding)bind(component, view, R.layout.activity_complete_information);
  }
}
