/*
 * Gives the membership screen's activity typed access to its toolbar parts and to the frame that
 * hosts a page. It also holds a bindable BaseViewModel slot and the factories for activity_vip.
 * The subclass supplies the views through the protected constructor and implements
 * setVipViewModel. Factories without a component argument forward with DataBindingUtil's default
 * component, and all of them resolve the binding through ViewDataBinding using
 * R.layout.activity_vip.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.common.base.BaseViewModel;

/**
 * Exposes the views of activity_vip: the toolbar and the container of the role's membership page.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  /**
   * Nothing in the binding adds a view here; its content is placed at runtime by whoever owns the
   * binding.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * In this layout the toolbar is a plain ConstraintLayout, not an included layout with its own
   * binding.
   */
  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Typed as the common BaseViewModel, so any of its subclasses can be stored; it is null until
   * set.
   */
  @Bindable
  protected BaseViewModel mVipViewModel;

  /**
   * The views arrive in the order the subclass pulls them from its bindings array, and the two
   * ImageView and TextView positions must not be swapped.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, ImageView toolbarBack, ConstraintLayout toolbarLayout,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbarBack = toolbarBack;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setVipViewModel(@Nullable BaseViewModel vipViewModel);

  @Nullable
  public BaseViewModel getVipViewModel() {
    return mVipViewModel;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the root for the caller to add.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_vip against this view and casts it to this type.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
