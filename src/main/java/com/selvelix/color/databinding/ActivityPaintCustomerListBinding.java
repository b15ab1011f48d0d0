/*
 * Gives typed access to the views of activity_paint_customer_list and holds a BaseViewModel that
 * the layout may bind. Those views are the toolbar's layout, back, title and right views, and the
 * fragment container. The static inflate and bind methods let ViewDataBinding inflate or bind that
 * layout and return a concrete subclass, whose constructor hands the found views to this one to
 * store. The view model is written only through the abstract setter and read through the getter.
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
 * Exposes the views of activity_paint_customer_list: the toolbar with its title and right button,
 * and the container of the customer list fragment.
 */
public abstract class ActivityPaintCustomerListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView toolbarRight;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Typed as BaseViewModel, so any subclass of it can be set; the getter returns it without a
   * cast.
   */
  @Bindable
  protected BaseViewModel mPaintCustomerViewModel;

  /**
   * Each view reference is stored once here and, being final, does not change for the life of the
   * binding; _localFieldCount goes to the base class, which tracks that many observable fields.
   */
  protected ActivityPaintCustomerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, ImageView toolbarBack,
      ConstraintLayout toolbarLayout, TextView toolbarRight, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbarBack = toolbarBack;
    this.toolbarLayout = toolbarLayout;
    this.toolbarRight = toolbarRight;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implemented by the concrete subclass, which decides what happens besides storing the field
   * above.
   */
  public abstract void setPaintCustomerViewModel(@Nullable BaseViewModel paintCustomerViewModel);

  @Nullable
  public BaseViewModel getPaintCustomerViewModel() {
    return mPaintCustomerViewModel;
  }

  @NonNull
  public static ActivityPaintCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaintCustomerListBinding>inflateInternal(inflater, R.layout.activity_paint_customer_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the view is inflated detached, and the caller adds the root view
    // itself.
    return ViewDataBinding.<ActivityPaintCustomerListBinding>inflateInternal(inflater, R.layout.activity_paint_customer_list, null, false, component);
  }

  public static ActivityPaintCustomerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintCustomerListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating one; the cast relies on the view
    // coming from this layout.
    return (ActivityPaintCustomerListBinding)bind(component, view, R.layout.activity_paint_customer_list);
  }
}
