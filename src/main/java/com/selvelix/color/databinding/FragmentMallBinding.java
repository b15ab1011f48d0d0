/*
 * Declares the typed holder for the fragment_mall layout: a cart button, a search TextView, a
 * SlidingTabLayout, a ViewPager2, a plain status View and a bindable MallHomeViewModel slot whose
 * setter a subclass supplies. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind, always with R.layout.fragment_mall. The shorter overloads pass
 * DataBindingUtil's default component.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selvelix.color.R;
import com.selvelix.color.ui.mall.MallHomeViewModel;
import com.selvelix.common.widget.SlidingTabLayout;

public abstract class FragmentMallBinding extends ViewDataBinding {
  public final AppCompatImageButton btnCart;

  public final TextView btnSearch;

  public final SlidingTabLayout slidingTablayout;

  public final ViewPager2 viewPager2;

  /**
   * Typed as a plain View, so only View methods are available through it.
   */
  public final View viewStatus;

  /**
   * Written only through the subclass setter; the getter returns null until then.
   */
  @Bindable
  protected MallHomeViewModel mMallHomeViewModel;

  /**
   * The view arguments arrive already resolved from the layout. _localFieldCount tells
   * ViewDataBinding how many observed fields the subclass tracks.
   */
  protected FragmentMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnCart, TextView btnSearch, SlidingTabLayout slidingTablayout,
      ViewPager2 viewPager2, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCart = btnCart;
    this.btnSearch = btnSearch;
    this.slidingTablayout = slidingTablayout;
    this.viewPager2 = viewPager2;
    this.viewStatus = viewStatus;
  }

  /**
   * Abstract so the subclass decides whether assigning the model triggers a rebind.
   */
  public abstract void setMallHomeViewModel(@Nullable MallHomeViewModel mallHomeViewModel);

  @Nullable
  public MallHomeViewModel getMallHomeViewModel() {
    return mMallHomeViewModel;
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: root supplies layout params, and attachToRoot decides whether
    // the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMallBinding>inflateInternal(inflater, R.layout.fragment_mall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a parentless view with no parent layout params.
    return ViewDataBinding.<FragmentMallBinding>inflateInternal(inflater, R.layout.fragment_mall, null, false, component);
  }

  public static FragmentMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_mall layout.
    return (FragmentMallBinding)bind(component, view, R.layout.fragment_mall);
  }
}
