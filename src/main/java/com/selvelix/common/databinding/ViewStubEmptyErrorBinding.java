/*
 * Binding for the view_stub_empty_error layout: the inflate overloads build the views from the
 * layout, bind attaches to views already inflated, and each returns an instance that exposes both
 * stubs as ViewStubProxy fields. The overloads without a component pass DataBindingUtil's default
 * component to their deprecated counterparts, which do the work.
 */
package com.selvelix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.selvelix.common.R;

/**
 * Abstract holder for the view_stub_empty_error views: the two stubs of the empty and error pages.
 */
public abstract class ViewStubEmptyErrorBinding extends ViewDataBinding {
  /**
   * Until the stub is inflated the proxy holds only the ViewStub; afterwards it also holds the
   * inflated root and, when that layout is a binding layout, its binding.
   */
  @NonNull
  public final ViewStubProxy emptyViewStub;

  @NonNull
  public final ViewStubProxy errorViewStub;

  /**
   * The subclass passes proxies wrapped around the layout's two ViewStubs; the local field count
   * is how many observable fields it watches.
   */
  protected ViewStubEmptyErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy emptyViewStub, ViewStubProxy errorViewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewStub = emptyViewStub;
    this.errorViewStub = errorViewStub;
  }

  @NonNull
  public static ViewStubEmptyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStubEmptyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated views are not
    // added to it.
    return ViewDataBinding.<ViewStubEmptyErrorBinding>inflateInternal(inflater, R.layout.view_stub_empty_error, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStubEmptyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStubEmptyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewStubEmptyErrorBinding>inflateInternal(inflater, R.layout.view_stub_empty_error, null, false, component);
  }

  public static ViewStubEmptyErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStubEmptyErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewStubEmptyErrorBinding)bind(component, view, R.layout.view_stub_empty_error);
  }
}
