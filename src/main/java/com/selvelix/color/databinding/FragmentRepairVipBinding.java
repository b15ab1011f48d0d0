/*
 * Declares the typed handle for the repair VIP layout: public final fields for seven views and two
 * bindable variables, a RepairVipViewModel and a UserDto. Each variable is set through an abstract
 * setter and read through a plain getter. The static inflate and bind overloads all resolve the
 * fixed fragment_repair_vip resource, using DataBindingUtil's default component unless a
 * deprecated overload supplies one. Subclasses provide the setters and the logic that writes the
 * variables into the views.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.bean.dto.UserDto;
import com.selvelix.color.ui.vip.repair.RepairVipViewModel;
import com.selvelix.color.view.GradientTextView;

public abstract class FragmentRepairVipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final GradientTextView tvAuthStatus;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvUpgradeTitle;

  @NonNull
  public final TextView tvVipAmount;

  @NonNull
  public final ConstraintLayout vipContainer;

  /**
   * Each getter returns whatever the subclass setter stored; both are null until set.
   */
  @Bindable
  protected RepairVipViewModel mRepairVipViewModel;

  @Bindable
  protected UserDto mUserDto;

  /**
   * The views arrive already located by the subclass; this constructor stores them and passes the
   * observable-field count on to ViewDataBinding.
   */
  protected FragmentRepairVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btn, AppCompatImageView ivAvatar, GradientTextView tvAuthStatus,
      TextView tvStoreName, TextView tvUpgradeTitle, TextView tvVipAmount,
      ConstraintLayout vipContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.ivAvatar = ivAvatar;
    this.tvAuthStatus = tvAuthStatus;
    this.tvStoreName = tvStoreName;
    this.tvUpgradeTitle = tvUpgradeTitle;
    this.tvVipAmount = tvVipAmount;
    this.vipContainer = vipContainer;
  }

  public abstract void setRepairVipViewModel(@Nullable RepairVipViewModel repairVipViewModel);

  @Nullable
  public RepairVipViewModel getRepairVipViewModel() {
    return mRepairVipViewModel;
  }

  public abstract void setUserDto(@Nullable UserDto userDto);

  @Nullable
  public UserDto getUserDto() {
    return mUserDto;
  }

  @NonNull
  public static FragmentRepairVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters registered app-wide apply to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRepairVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentRepairVipBinding>inflateInternal(inflater, R.layout.fragment_repair_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRepairVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRepairVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentRepairVipBinding>inflateInternal(inflater, R.layout.fragment_repair_vip, null, false, component);
  }

  @NonNull
  public static FragmentRepairVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRepairVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding class to create for an already inflated view,
    // and the result is cast to this type.
    return (FragmentRepairVipBinding)bind(component, view, R.layout.fragment_repair_vip);
  }
}
