/*
 * Declares the typed holder for the fragment_guide layout: four view references fixed at
 * construction and a bindable BaseViewModel slot whose setter a subclass must supply. Every static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind, always with
 * R.layout.fragment_guide. The shorter overloads pass DataBindingUtil's default component. Callers
 * either inflate a fresh view tree or attach to a view that already has this layout.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.common.base.BaseViewModel;

public abstract class FragmentGuideBinding extends ViewDataBinding {
  public final AppCompatImageView ivCar;

  public final ImageView ivIconIndex;

  public final TextView tvDescription;

  public final TextView tvTitle;

  /**
   * Written only through the subclass setter, so the getter returns null until a model has been
   * set.
   */
  @Bindable
  protected BaseViewModel mGuideBaseViewModel;

  /**
   * The view arguments arrive already resolved from the layout. _localFieldCount tells
   * ViewDataBinding how many observed fields the subclass tracks.
   */
  protected FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCar, ImageView ivIconIndex, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCar = ivCar;
    this.ivIconIndex = ivIconIndex;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract so the subclass decides whether assigning a model also schedules a rebind.
   */
  public abstract void setGuideBaseViewModel(@Nullable BaseViewModel guideBaseViewModel);

  @Nullable
  public BaseViewModel getGuideBaseViewModel() {
    return mGuideBaseViewModel;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: root supplies layout params, and attachToRoot decides whether
    // the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view without a parent, so no parent
    // layout params are applied.
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_guide layout.
    return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
  }
}
