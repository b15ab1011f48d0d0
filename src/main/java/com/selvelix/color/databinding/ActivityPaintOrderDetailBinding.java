/*
 * Gives typed access to the tabs, toolbar include and pager of activity_paint_order_detail and
 * holds a PaintJobDetailViewModel that the layout may bind. The static inflate and bind methods
 * route through ViewDataBinding with this layout id. ViewDataBinding creates the concrete
 * subclass, whose constructor passes the found views up to be stored. The toolbar is held as its
 * own ToolbarWhiteBinding, so its inner views are reached through that object rather than
 * directly.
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
import androidx.viewpager2.widget.ViewPager2;

import com.selvelix.color.R;
import com.selvelix.color.ui.paintorder.detail.PaintJobDetailViewModel;
import com.selvelix.common.databinding.ToolbarWhiteBinding;
import com.selvelix.common.widget.SlidingTabLayout;

/**
 * Exposes the views of activity_paint_order_detail: the toolbar include, the tabs and the pager.
 */
public abstract class ActivityPaintOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout slidingTablayout;

  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Typed as PaintJobDetailViewModel; the abstract setter and the getter use the same type.
   */
  @Bindable
  protected PaintJobDetailViewModel mPaintOrderDetailViewModel;

  /**
   * The three views arrive already found and are kept final; _localFieldCount is passed to the
   * base class unchanged.
   */
  protected ActivityPaintOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout slidingTablayout, ToolbarWhiteBinding toolbarLayout,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTablayout = slidingTablayout;
    this.toolbarLayout = toolbarLayout;
    this.viewPager2 = viewPager2;
  }

  /**
   * Implemented by the subclass; this class only declares where the value is kept.
   */
  public abstract void setPaintOrderDetailViewModel(
      @Nullable PaintJobDetailViewModel paintOrderDetailViewModel);

  @Nullable
  public PaintJobDetailViewModel getPaintOrderDetailViewModel() {
    return mPaintOrderDetailViewModel;
  }

  @NonNull
  public static ActivityPaintOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ActivityPaintOrderDetailBinding>inflateInternal(inflater, R.layout.activity_paint_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityPaintOrderDetailBinding>inflateInternal(inflater, R.layout.activity_paint_order_detail, null, false, component);
  }

  public static ActivityPaintOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout; the cast assumes the view was inflated from it.
    return (ActivityPaintOrderDetailBinding)bind(component, view, R.layout.activity_paint_order_detail);
  }
}
