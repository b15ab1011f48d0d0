/*
 * Wraps the inflated header layout and keeps the user shown in it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with item_my_header_avater_layout. The two-argument forms pass a
 * null root and attachToRoot false, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). bind runs the base-class lookup for the same layout and
 * casts the result. The view fields are set once in the constructor, while mUser is written
 * through setUser, which a subclass supplies, and read back by getUser.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.bean.dto.UserDto;

/**
 * Exposes the avatar, name and phone views of the "my" page header, bound to a user.
 */
public abstract class ItemMyHeaderAvaterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Last user handed to setUser; it stays null until then, and getUser returns it as is.
   */
  @Bindable
  protected UserDto mUser;

  protected ItemMyHeaderAvaterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * Abstract here; getUser only returns mUser, so what it reports depends on the subclass storing
   * the value it is given.
   */
  public abstract void setUser(@Nullable UserDto user);

  @Nullable
  public UserDto getUser() {
    return mUser;
  }

  @NonNull
  public static ItemMyHeaderAvaterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyHeaderAvaterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyHeaderAvaterLayoutBinding>inflateInternal(inflater, R.layout.item_my_header_avater_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyHeaderAvaterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyHeaderAvaterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyHeaderAvaterLayoutBinding>inflateInternal(inflater, R.layout.item_my_header_avater_layout, null, false, component);
  }

  /**
   * Attaches this binding type to an already inflated view of the same layout, using the default
   * component.
   */
  public static ItemMyHeaderAvaterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyHeaderAvaterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyHeaderAvaterLayoutBinding)bind(component, view, R.layout.item_my_header_avater_layout);
  }
}
