/*
 * Exposes the tabs, toolbar include and pager of activity_paint_order_list and holds a
 * BaseViewModel for the layout. Inflating or binding goes through ViewDataBinding with
 * R.layout.activity_paint_order_list, which returns the concrete subclass. That subclass passes
 * the found views to the constructor here and implements the view model setter.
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
import com.selvelix.common.base.BaseViewModel;
import com.selvelix.common.databinding.ToolbarWhiteBinding;
import com.selvelix.common.widget.SlidingTabLayout;

/**
 * Exposes the views of activity_paint_order_list: the toolbar include, the tabs and the pager.
 */
public abstract class ActivityPaintOrderListBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout slidingTablayout;

  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Declared as the base view model type, so the getter returns BaseViewModel and callers cast for
   * anything more specific.
   */
  @Bindable
  protected BaseViewModel mPaintOrderListViewModel;

  /**
   * Stores the views in the order the subclass passes them: tabs, toolbar, pager.
   */
  protected ActivityPaintOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout slidingTablayout, ToolbarWhiteBinding toolbarLayout,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTablayout = slidingTablayout;
    this.toolbarLayout = toolbarLayout;
    this.viewPager2 = viewPager2;
  }

  /**
   * Only the subclass writes mPaintOrderListViewModel; this class exposes the read side.
   */
  public abstract void setPaintOrderListViewModel(@Nullable BaseViewModel paintOrderListViewModel);

  @Nullable
  public BaseViewModel getPaintOrderListViewModel() {
    return mPaintOrderListViewModel;
  }

  @NonNull
  public static ActivityPaintOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that supplies the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params.
    return ViewDataBinding.<ActivityPaintOrderListBinding>inflateInternal(inflater, R.layout.activity_paint_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root: the inflated view gets no parent layout params.
    return ViewDataBinding.<ActivityPaintOrderListBinding>inflateInternal(inflater, R.layout.activity_paint_order_list, null, false, component);
  }

  public static ActivityPaintOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ActivityPaintOrderListBinding)bind(component, view, R.layout.activity_paint_order_list);
  }
}
