/*
 * Typed binding for fragment_home. It exposes the app bar, search button, top container, device
 * alert views, add icon, tab strip, pager and status view, and it holds one HomeViewModel
 * variable. Instances come from inflate or bind with that layout id. The constructor stores each
 * of the ten views once, and the concrete subclass implements setHomeViewModel, while
 * getHomeViewModel returns the last stored value.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.selvelix.color.R;
import com.selvelix.color.ui.home.home.HomeViewModel;
import com.selvelix.common.widget.SlidingTabLayout;

/**
 * Exposes the views of fragment_home: the search bar, the device alert, the tabs and the pager.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only by the constructor, so references taken from the
   * binding never change.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnSearch;

  /**
   * A LinearLayoutCompat container, so callers can change its visibility as a whole instead of
   * view by view.
   */
  @NonNull
  public final LinearLayoutCompat containerConnectAlert;

  @NonNull
  public final LinearLayoutCompat containerTop;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final ImageView ivUnlink;

  /**
   * Typed as SlidingTabLayout from the shared widget package, not as a platform tab class.
   */
  @NonNull
  public final SlidingTabLayout slidingTablayout;

  @NonNull
  public final TextView tvUnlink;

  /**
   * A ViewPager2, so its pages come from a RecyclerView adapter rather than a PagerAdapter.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Backing field for getHomeViewModel. It stays null until setHomeViewModel or setVariable
   * supplies one.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView btnSearch, LinearLayoutCompat containerConnectAlert,
      LinearLayoutCompat containerTop, AppCompatImageView ivAdd, ImageView ivUnlink,
      SlidingTabLayout slidingTablayout, TextView tvUnlink, ViewPager2 viewPager2,
      View viewStatus) {
    // The base class takes the root and local field count first, and then the ten view parameters
    // are copied into their fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSearch = btnSearch;
    this.containerConnectAlert = containerConnectAlert;
    this.containerTop = containerTop;
    this.ivAdd = ivAdd;
    this.ivUnlink = ivUnlink;
    this.slidingTablayout = slidingTablayout;
    this.tvUnlink = tvUnlink;
    this.viewPager2 = viewPager2;
    this.viewStatus = viewStatus;
  }

  /**
   * Abstract, so the subclass decides whether a new view model also triggers a rebind.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout parameters. The view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a root view that has no parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_home inflation.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
