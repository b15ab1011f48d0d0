/*
 * Declares the data-binding base for the address bar layout: it exposes an icon and three text
 * views and holds the bindable AddressDto that a subclass reads when refreshing them. The inflate
 * and bind overloads go through ViewDataBinding, which creates the binding registered for
 * R.layout.layout_address_bar_view. Overloads without a component pass DataBindingUtil's default
 * component. Callers set the address through the abstract setAddressDto and read it back through
 * getAddressDto.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.bean.dto.AddressDto;

public abstract class LayoutAddressBarViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNameAndPhone;

  @NonNull
  public final TextView tvStoreName;

  @Bindable
  protected AddressDto mAddressDto;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields it must track for this
   * binding.
   */
  protected LayoutAddressBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, TextView tvAddress, TextView tvNameAndPhone, TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
    this.tvNameAndPhone = tvNameAndPhone;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Implementations store the value and schedule a rebind of the views; null is accepted.
   */
  public abstract void setAddressDto(@Nullable AddressDto addressDto);

  @Nullable
  public AddressDto getAddressDto() {
    return mAddressDto;
  }

  @NonNull
  public static LayoutAddressBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddressBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the data-binding framework to build the binding
    // object for it.
    return ViewDataBinding.<LayoutAddressBarViewBinding>inflateInternal(inflater, R.layout.layout_address_bar_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddressBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddressBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddressBarViewBinding>inflateInternal(inflater, R.layout.layout_address_bar_view, null, false, component);
  }

  public static LayoutAddressBarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddressBarViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind looks up the binding class registered for this layout id; the cast
    // assumes the view was inflated from that layout.
    return (LayoutAddressBarViewBinding)bind(component, view, R.layout.layout_address_bar_view);
  }
}
