/*
 * Declares the typed view holder for the user information layout. It exposes the save button, the
 * avatar image and change-avatar text, the address container and address form, four input views
 * and the toolbar include, and it holds the bindable user info view model. The static inflate and
 * bind overloads all resolve to the library's inflateInternal or bind with the
 * activity_user_information layout; the shorter forms add the default binding component. A
 * concrete subclass provides setUserInfoViewModel and performs the view updates.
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
import com.selvelix.color.ui.userinfo.UserInfomationViewModel;
import com.selvelix.color.view.InputView;
import com.selvelix.color.view.form.AddressFormView;
import com.selvelix.common.databinding.ToolbarWhiteBinding;

/**
 * Abstract so that the concrete binding for this layout wires the view model to the views; obtain
 * instances through the static factories.
 */
public abstract class ActivityUserInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayoutCompat llAddress;

  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  @NonNull
  public final AddressFormView tvAddress;

  @NonNull
  public final InputView tvCellphone;

  @NonNull
  public final TextView tvClickChangeAvater;

  @NonNull
  public final InputView tvDetailAddress;

  @NonNull
  public final InputView tvName;

  @NonNull
  public final InputView tvNickname;

  /**
   * Set only through the subclass setter; getUserInfoViewModel returns null until then.
   */
  @Bindable
  protected UserInfomationViewModel mUserInfoViewModel;

  protected ActivityUserInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSave, ImageView ivAvatar, LinearLayoutCompat llAddress,
      ToolbarWhiteBinding toolbarLayout, AddressFormView tvAddress, InputView tvCellphone,
      TextView tvClickChangeAvater, InputView tvDetailAddress, InputView tvName,
      InputView tvNickname) {
    // The local field count tells the base class how many observable sources this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ivAvatar = ivAvatar;
    this.llAddress = llAddress;
    this.toolbarLayout = toolbarLayout;
    this.tvAddress = tvAddress;
    this.tvCellphone = tvCellphone;
    this.tvClickChangeAvater = tvClickChangeAvater;
    this.tvDetailAddress = tvDetailAddress;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
  }

  /**
   * The concrete binding stores the model, starts observing it and schedules a rebind.
   */
  public abstract void setUserInfoViewModel(@Nullable UserInfomationViewModel userInfoViewModel);

  @Nullable
  public UserInfomationViewModel getUserInfoViewModel() {
    return mUserInfoViewModel;
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // view itself.
    return ViewDataBinding.<ActivityUserInformationBinding>inflateInternal(inflater, R.layout.activity_user_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<ActivityUserInformationBinding>inflateInternal(inflater, R.layout.activity_user_information, null, false, component);
  }

  public static ActivityUserInformationBinding bind(@NonNull View view) {
    // Same as bind(view, component) with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityUserInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_user_information layout for the cast to
    // hold.
    return (ActivityUserInformationBinding)bind(component, view, R.layout.activity_user_information);
  }
}
