/*
 * Gives typed access to the views of activity_palette_detail_list and holds a
 * PaletteDetailListViewModel that the layout may bind. Those views are a constraint Barrier, a
 * GuideIndicatorView, the toolbar include and a ViewPager2. The static inflate and bind methods
 * route through ViewDataBinding with this layout id and return the concrete subclass. That
 * subclass supplies the four views to the constructor. The view model field is written through the
 * abstract setter and read through the getter.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selvelix.color.R;
import com.selvelix.color.ui.palette.PaletteDetailListViewModel;
import com.selvelix.color.view.GuideIndicatorView;
import com.selvelix.common.databinding.ToolbarWhiteBinding;

/**
 * Exposes the views of activity_palette_detail_list: the toolbar include, the page indicator and the
 * pager of palette details.
 */
public abstract class ActivityPaletteDetailListBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout helper that positions views against the edge of several others; it draws
   * nothing itself.
   */
  @NonNull
  public final Barrier barrir;

  @NonNull
  public final GuideIndicatorView indicatorView;

  /**
   * Nested binding of the included toolbar; its own views are reached through it.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Named mPaletteListViewModel but typed PaletteDetailListViewModel; the setter and getter follow
   * the field name.
   */
  @Bindable
  protected PaletteDetailListViewModel mPaletteListViewModel;

  /**
   * Parameters arrive in the order barrir, indicatorView, toolbarLayout, viewPager2, and each is
   * stored once as final.
   */
  protected ActivityPaletteDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrir, GuideIndicatorView indicatorView,
      ToolbarWhiteBinding toolbarLayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrir = barrir;
    this.indicatorView = indicatorView;
    this.toolbarLayout = toolbarLayout;
    this.viewPager2 = viewPager2;
  }

  public abstract void setPaletteListViewModel(
      @Nullable PaletteDetailListViewModel paletteListViewModel);

  @Nullable
  public PaletteDetailListViewModel getPaletteListViewModel() {
    return mPaletteListViewModel;
  }

  @NonNull
  public static ActivityPaletteDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaletteDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding whether or not the view was attached to root.
    return ViewDataBinding.<ActivityPaletteDetailListBinding>inflateInternal(inflater, R.layout.activity_palette_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaletteDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaletteDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent.
    return ViewDataBinding.<ActivityPaletteDetailListBinding>inflateInternal(inflater, R.layout.activity_palette_detail_list, null, false, component);
  }

  public static ActivityPaletteDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaletteDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; no new views are created.
    return (ActivityPaletteDetailListBinding)bind(component, view, R.layout.activity_palette_detail_list);
  }
}
