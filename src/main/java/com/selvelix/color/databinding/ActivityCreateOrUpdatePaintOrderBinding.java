/*
 * Declares the view references for the create-or-update paint order layout, plus a bindable slot
 * for a CreateOrUpdatePaintOrderViewModel whose setter a subclass must supply. Every inflate and
 * bind method uses R.layout.activity_create_or_update_paint_order through ViewDataBinding, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The subclass passes
 * the views into the constructor, which assigns each final field once.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.ui.paintorder.CreateOrUpdatePaintOrderViewModel;
import com.selvelix.color.view.form.InputFormView;
import com.selvelix.color.view.form.TextFormView;
import com.selvelix.color.view.form.VehicleSpecFormView;
import com.selvelix.color.widget.NumberEditText;
import com.selvelix.common.databinding.ToolbarWhiteBinding;

public abstract class ActivityCreateOrUpdatePaintOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final AppCompatButton btnCreateOrUpdate;

  @NonNull
  public final CheckBox cbDiscountRate;

  @NonNull
  public final NumberEditText etAmount;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayoutCompat llPaintCustomer;

  /**
   * A nested binding for the included toolbar rather than a view, so its own views are reached
   * through it.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  @NonNull
  public final InputFormView tvColorCode;

  @NonNull
  public final TextFormView tvColorPanel;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDiscountRate;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final InputFormView tvPlateNo;

  @NonNull
  public final TextFormView tvSpray;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final VehicleSpecFormView tvVehicleSpec;

  /**
   * Written by the subclass's setter and read by the getter below; it stays null until a view
   * model is set.
   */
  @Bindable
  protected CreateOrUpdatePaintOrderViewModel mCreateOrUpdateViewModel;

  /**
   * The subclass passes the views positionally; several parameters share a type, such as the five
   * TextViews, so changing their order still compiles but wires the wrong views to the fields.
   */
  protected ActivityCreateOrUpdatePaintOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomContainer, AppCompatButton btnCreateOrUpdate,
      CheckBox cbDiscountRate, NumberEditText etAmount, AppCompatEditText etComment,
      ImageView ivScan, LinearLayoutCompat llPaintCustomer, ToolbarWhiteBinding toolbarLayout,
      InputFormView tvColorCode, TextFormView tvColorPanel, TextView tvCommentCount,
      TextView tvDiscountAmount, TextView tvDiscountRate, TextView tvPayType,
      InputFormView tvPlateNo, TextFormView tvSpray, TextView tvTotalMoney,
      VehicleSpecFormView tvVehicleSpec) {
    // _localFieldCount tells the superclass how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.btnCreateOrUpdate = btnCreateOrUpdate;
    this.cbDiscountRate = cbDiscountRate;
    this.etAmount = etAmount;
    this.etComment = etComment;
    this.ivScan = ivScan;
    this.llPaintCustomer = llPaintCustomer;
    this.toolbarLayout = toolbarLayout;
    this.tvColorCode = tvColorCode;
    this.tvColorPanel = tvColorPanel;
    this.tvCommentCount = tvCommentCount;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountRate = tvDiscountRate;
    this.tvPayType = tvPayType;
    this.tvPlateNo = tvPlateNo;
    this.tvSpray = tvSpray;
    this.tvTotalMoney = tvTotalMoney;
    this.tvVehicleSpec = tvVehicleSpec;
  }

  /**
   * The subclass stores the model in mCreateOrUpdateViewModel and schedules a rebind; null is
   * accepted.
   */
  public abstract void setCreateOrUpdateViewModel(
      @Nullable CreateOrUpdatePaintOrderViewModel createOrUpdateViewModel);

  @Nullable
  public CreateOrUpdatePaintOrderViewModel getCreateOrUpdateViewModel() {
    return mCreateOrUpdateViewModel;
  }

  /**
   * The view is added to root only when attachToRoot is true; the default component is used.
   */
  @NonNull
  public static ActivityCreateOrUpdatePaintOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateOrUpdatePaintOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload takes an untyped component that may be null and inflates the fixed
    // layout id.
    return ViewDataBinding.<ActivityCreateOrUpdatePaintOrderBinding>inflateInternal(inflater, R.layout.activity_create_or_update_paint_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateOrUpdatePaintOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateOrUpdatePaintOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityCreateOrUpdatePaintOrderBinding>inflateInternal(inflater, R.layout.activity_create_or_update_paint_order, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ActivityCreateOrUpdatePaintOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateOrUpdatePaintOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind is handed this layout id, and its result is cast to this type.
    return (ActivityCreateOrUpdatePaintOrderBinding)bind(component, view, R.layout.activity_create_or_update_paint_order);
  }
}
