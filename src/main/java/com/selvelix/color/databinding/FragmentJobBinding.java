/*
 * Declares the typed holder for the fragment_job layout. It holds an included
 * ViewStubEmptyErrorBinding, a SwipeRecyclerView inside a SmartRefreshLayout slot, two TextViews
 * and a bindable JobViewModel slot whose setter a subclass supplies. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind, always with R.layout.fragment_job.
 * The shorter overloads fill in DataBindingUtil's default component.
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

import com.selvelix.color.R;
import com.selvelix.color.ui.job.JobViewModel;
import com.selvelix.common.databinding.ViewStubEmptyErrorBinding;
import com.selvelix.common.view.SwipeRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentJobBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view, so the empty and error views are reached through its own
   * fields.
   */
  public final ViewStubEmptyErrorBinding containerEmptyAndError;

  public final SwipeRecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final TextView tvStatus;

  public final TextView tvTime;

  /**
   * Written only through the subclass setter; the getter returns null before then.
   */
  @Bindable
  protected JobViewModel mJobViewModel;

  /**
   * The view and nested-binding arguments arrive already resolved. _localFieldCount is the number
   * of observed fields the subclass tracks.
   */
  protected FragmentJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubEmptyErrorBinding containerEmptyAndError, SwipeRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerEmptyAndError = containerEmptyAndError;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Abstract so the subclass decides how assigning a model triggers a rebind.
   */
  public abstract void setJobViewModel(@Nullable JobViewModel jobViewModel);

  @Nullable
  public JobViewModel getJobViewModel() {
    return mJobViewModel;
  }

  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: root gives layout params, and attachToRoot decides whether the
    // view is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJobBinding>inflateInternal(inflater, R.layout.fragment_job, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach give a parentless view with no parent layout params applied.
    return ViewDataBinding.<FragmentJobBinding>inflateInternal(inflater, R.layout.fragment_job, null, false, component);
  }

  public static FragmentJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_job layout.
    return (FragmentJobBinding)bind(component, view, R.layout.fragment_job);
  }
}
