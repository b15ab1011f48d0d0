/*
 * Typed binding for fragment_device_home. It exposes the title, device count, check button, status
 * view and a SmartRefreshLayout around the RecyclerView, and it holds one DeviceHomeViewModel
 * variable. Callers obtain it through inflate or bind with that layout id. The constructor stores
 * each view once, and the concrete subclass implements setDeviceHomeViewModel, whose value
 * getDeviceHomeViewModel returns.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.color.R;
import com.selvelix.color.ui.home.device.DeviceHomeViewModel;

/**
 * Exposes the views of fragment_device_home: the device count, the check button and the refreshable
 * device list.
 */
public abstract class FragmentDeviceHomeBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor.
   */
  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The refresh container for the device list, typed as SmartRefreshLayout from the smart refresh
   * library rather than a platform class.
   */
  @NonNull
  public final SmartRefreshLayout swipRefreshLayout;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Backing field for the getter. It stays null until the setter or setVariable supplies a view
   * model.
   */
  @Bindable
  protected DeviceHomeViewModel mDeviceHomeViewModel;

  protected FragmentDeviceHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCheck, RecyclerView recyclerView, SmartRefreshLayout swipRefreshLayout,
      TextView tvDeviceCount, TextView tvTitle, View viewStatus) {
    // The base class takes the root and local field count before the six view references are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.recyclerView = recyclerView;
    this.swipRefreshLayout = swipRefreshLayout;
    this.tvDeviceCount = tvDeviceCount;
    this.tvTitle = tvTitle;
    this.viewStatus = viewStatus;
  }

  /**
   * Abstract, so the subclass decides whether storing a new view model schedules a rebind.
   */
  public abstract void setDeviceHomeViewModel(@Nullable DeviceHomeViewModel deviceHomeViewModel);

  @Nullable
  public DeviceHomeViewModel getDeviceHomeViewModel() {
    return mDeviceHomeViewModel;
  }

  @NonNull
  public static FragmentDeviceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters. The view is attached only when attachToRoot is true.
    return ViewDataBinding.<FragmentDeviceHomeBinding>inflateInternal(inflater, R.layout.fragment_device_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached root view with no container layout parameters.
    return ViewDataBinding.<FragmentDeviceHomeBinding>inflateInternal(inflater, R.layout.fragment_device_home, null, false, component);
  }

  public static FragmentDeviceHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_device_home inflation.
    return (FragmentDeviceHomeBinding)bind(component, view, R.layout.fragment_device_home);
  }
}
