/*
 * Wraps the fragment_service_list layout as a binding object that holds its recycler view, an
 * included empty/error binding and one bindable ServiceListViewModel. Static inflate and bind
 * methods build an instance through ViewDataBinding, and the shorter overloads fill in
 * DataBindingUtil's default component. A subclass supplies setServiceListViewModel, and
 * getServiceListViewModel returns whatever that setter last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selvelix.color.R;
import com.selvelix.color.ui.service.ServiceListViewModel;
import com.selvelix.common.databinding.ViewStubEmptyErrorBinding;

public abstract class FragmentServiceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewStubEmptyErrorBinding vbErrorEmpty;

  /**
   * Null until a view model is set; the getter below reads it directly.
   */
  @Bindable
  protected ServiceListViewModel mServiceListViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the view
   * references arrive already resolved from the subclass.
   */
  protected FragmentServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ViewStubEmptyErrorBinding vbErrorEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.vbErrorEmpty = vbErrorEmpty;
  }

  public abstract void setServiceListViewModel(@Nullable ServiceListViewModel serviceListViewModel);

  @Nullable
  public ServiceListViewModel getServiceListViewModel() {
    return mServiceListViewModel;
  }

  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceListBinding>inflateInternal(inflater, R.layout.fragment_service_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceListBinding>inflateInternal(inflater, R.layout.fragment_service_list, null, false, component);
  }

  @NonNull
  public static FragmentServiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under the fragment_service_list layout id and casts it to
    // this type.
    return (FragmentServiceListBinding)bind(component, view, R.layout.fragment_service_list);
  }
}
