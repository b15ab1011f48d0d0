/*
 * Declares the typed handle for the address list screen's layout, exposing a SwipeRecyclerView and
 * the included toolbar's binding as public final fields, along with a bindable MyAddressViewModel
 * slot. The static inflate overloads inflate R.layout.activity_my_address with or without a
 * parent, and bind attaches to a view already inflated from it. Each returns an instance whose
 * view fields are already filled.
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

import com.selvelix.color.R;
import com.selvelix.color.ui.address.my.MyAddressViewModel;
import com.selvelix.common.databinding.ToolbarWhiteBinding;
import com.selvelix.common.view.SwipeRecyclerView;

@SuppressWarnings("unchecked")
public abstract class ActivityMyAddressBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView slideRecyclerView;

  /**
   * Binding for the included toolbar, through which the toolbar's own children are reached.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  /**
   * Bindable slot written by the implementation of the abstract setter; it is null until set.
   */
  @Bindable
  protected MyAddressViewModel mMyAddressViewModel;

  /**
   * Receives views already located in the inflated tree and keeps them in the final fields;
   * _localFieldCount sizes the base class's table of observed values.
   */
  protected ActivityMyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView slideRecyclerView, ToolbarWhiteBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slideRecyclerView = slideRecyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setMyAddressViewModel(@Nullable MyAddressViewModel MyAddressViewModel);

  @Nullable
  public MyAddressViewModel getMyAddressViewModel() {
    return mMyAddressViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component. With attachToRoot true, the tree is added
   * to root.
   */
  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAddressBinding>inflateInternal(inflater, R.layout.activity_my_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the root detached for the caller to place.
   */
  @NonNull
  @Deprecated
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAddressBinding>inflateInternal(inflater, R.layout.activity_my_address, null, false, component);
  }

  public static ActivityMyAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class result to this type, so it expects a view inflated from
   * R.layout.activity_my_address.
   */
  @Deprecated
  public static ActivityMyAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyAddressBinding)bind(component, view, R.layout.activity_my_address);
  }
}
