/*
 * Abstract data-binding base for the collect layout. It exposes the marquee TextView and the
 * bindable CollectViewModel field, while a subclass supplies setCollectViewModel and the binding
 * logic. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_collect. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.selvelix.color.ui.home.home.collect.CollectViewModel;

public abstract class FragmentCollectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMarquee;

  /**
   * Written by the subclass setter and returned by getCollectViewModel, so it stays null until a
   * model is set.
   */
  @Bindable
  protected CollectViewModel mCollectViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMarquee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMarquee = tvMarquee;
  }

  public abstract void setCollectViewModel(@Nullable CollectViewModel collectViewModel);

  @Nullable
  public CollectViewModel getCollectViewModel() {
    return mCollectViewModel;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step; attachToRoot decides whether the new view is
    // added to root.
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the returned view is not attached to
    // anything.
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, null, false, component);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for R.layout.fragment_collect being this type.
    return (FragmentCollectBinding)bind(component, view, R.layout.fragment_collect);
  }
}
