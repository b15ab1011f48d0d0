/*
 * Typed binding for fragment_confirm_order that exposes its RecyclerView and holds one
 * BaseViewModel variable. Instances come from inflate or bind with that layout id, and the
 * concrete subclass implements setConfirmOrderBaseViewModel. The getter returns what that setter
 * last stored.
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
import com.selvelix.common.base.BaseViewModel;

/**
 * Exposes the list of fragment_confirm_order.
 */
public abstract class FragmentConfirmOrderBinding extends ViewDataBinding {
  /**
   * Final and assigned once by the constructor, so the same list instance is returned for the life
   * of the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Backing field for the getter. It stays null until the setter or setVariable supplies a view
   * model.
   */
  @Bindable
  protected BaseViewModel mConfirmOrderBaseViewModel;

  protected FragmentConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // The base class receives the root and local field count before the list reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setConfirmOrderBaseViewModel(
      @Nullable BaseViewModel confirmOrderBaseViewModel);

  @Nullable
  public BaseViewModel getConfirmOrderBaseViewModel() {
    return mConfirmOrderBaseViewModel;
  }

  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. The view is attached only when attachToRoot is true.
    return ViewDataBinding.<FragmentConfirmOrderBinding>inflateInternal(inflater, R.layout.fragment_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached root view.
    return ViewDataBinding.<FragmentConfirmOrderBinding>inflateInternal(inflater, R.layout.fragment_confirm_order, null, false, component);
  }

  public static FragmentConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_confirm_order inflation.
    return (FragmentConfirmOrderBinding)bind(component, view, R.layout.fragment_confirm_order);
  }
}
