/*
 * Declares the view fields and the bindable view model field for the create-or-update paint
 * customer layout, and leaves the setter to a generated subclass. The static inflate and bind
 * factories all end in ViewDataBinding calls with this layout resource. The overloads without a
 * component pass DataBindingUtil's default component.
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
import com.selvelix.color.ui.paintCustomer.update.CreateOrUpdatePaintCustomerViewModel;
import com.selvelix.color.widget.NumberEditText;

public abstract class FragmentCreateOrUpdatePaintCustomerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddOrUpdate;

  @NonNull
  public final NumberEditText etDiscount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvPercentText;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CreateOrUpdatePaintCustomerViewModel mCreateOrUpdatePaintCustomerViewModel;

  protected FragmentCreateOrUpdatePaintCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAddOrUpdate, NumberEditText etDiscount,
      TextView tvDiscountTitle, TextView tvPercentText, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddOrUpdate = btnAddOrUpdate;
    this.etDiscount = etDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvPercentText = tvPercentText;
    this.tvTitle = tvTitle;
  }

  public abstract void setCreateOrUpdatePaintCustomerViewModel(
      @Nullable CreateOrUpdatePaintCustomerViewModel createOrUpdatePaintCustomerViewModel);

  @Nullable
  public CreateOrUpdatePaintCustomerViewModel getCreateOrUpdatePaintCustomerViewModel() {
    return mCreateOrUpdatePaintCustomerViewModel;
  }

  @NonNull
  public static FragmentCreateOrUpdatePaintCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOrUpdatePaintCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateOrUpdatePaintCustomerBinding>inflateInternal(inflater, R.layout.fragment_create_or_update_paint_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateOrUpdatePaintCustomerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the result is a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOrUpdatePaintCustomerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateOrUpdatePaintCustomerBinding>inflateInternal(inflater, R.layout.fragment_create_or_update_paint_customer, null, false, component);
  }

  public static FragmentCreateOrUpdatePaintCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateOrUpdatePaintCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is looked up against this layout resource, and the result is cast to this binding
    // type.
    return (FragmentCreateOrUpdatePaintCustomerBinding)bind(component, view, R.layout.fragment_create_or_update_paint_customer);
  }
}
