/*
 * Declares the typed handle for the order list screen's layout. Its public final fields expose a
 * sliding tab strip, the included toolbar's binding and a ViewPager2, alongside a bindable view
 * model slot typed as BaseViewModel. The static inflate overloads inflate
 * R.layout.activity_mall_order_list with or without a parent, and bind attaches to a view already
 * inflated from it; both return the concrete subclass, which fills the fields. The view model slot
 * has no effect on the views, because the subclass never reads it when rebinding.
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

@SuppressWarnings("unchecked")
public abstract class ActivityMallOrderListBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout slidingTablayout;

  /**
   * Binding for the included toolbar, so the toolbar's own children are reached through this
   * object.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Typed as the common base view model, so any subclass of it can be stored. Only the subclass
   * setter writes it.
   */
  @Bindable
  protected BaseViewModel mMallOrderListViewModel;

  /**
   * _localFieldCount is passed on to the base class to size its table of observed values; the
   * subclass passes zero.
   */
  protected ActivityMallOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout slidingTablayout, ToolbarWhiteBinding toolbarLayout,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTablayout = slidingTablayout;
    this.toolbarLayout = toolbarLayout;
    this.viewPager2 = viewPager2;
  }

  public abstract void setMallOrderListViewModel(@Nullable BaseViewModel MallOrderListViewModel);

  @Nullable
  public BaseViewModel getMallOrderListViewModel() {
    return mMallOrderListViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component. With attachToRoot true, the inflated tree
   * is added to root.
   */
  @NonNull
  public static ActivityMallOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMallOrderListBinding>inflateInternal(inflater, R.layout.activity_mall_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMallOrderListBinding>inflateInternal(inflater, R.layout.activity_mall_order_list, null, false, component);
  }

  /**
   * Expects a view inflated from R.layout.activity_mall_order_list, such as an activity's content
   * root.
   */
  public static ActivityMallOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMallOrderListBinding)bind(component, view, R.layout.activity_mall_order_list);
  }
}
