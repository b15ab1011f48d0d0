/*
 * Gives typed access to the views of the fragment_paint_my_home layout and holds one bindable
 * PaintMyHomeViewModel. Two included layouts, the header avatar and the VIP block, are exposed as
 * nested bindings instead of plain views. Callers get an instance from inflate, which builds the
 * tree, or from bind, which wraps a tree that already exists. Overloads without a component look
 * up DataBindingUtil's default one and delegate to the deprecated forms. The view model setter is
 * abstract, so the concrete subclass decides how the model reaches the views, while the getter
 * only returns the stored field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.ui.home.my.paint.PaintMyHomeViewModel;

/**
 * Every field is final and set once in the constructor, so these references stay fixed for the
 * life of the binding even when the model changes.
 */
public abstract class FragmentPaintMyHomeBinding extends ViewDataBinding {
  /**
   * This is a nested binding for an included layout, so its own views and variables are reached
   * through this object.
   */
  @NonNull
  public final ItemMyHeaderAvaterLayoutBinding headerAvaterContainer;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayoutCompat llDone;

  @NonNull
  public final ConstraintLayout llPaintCustomerContainer;

  @NonNull
  public final LinearLayoutCompat llWaitingDelivery;

  @NonNull
  public final LinearLayoutCompat llWaitingReceive;

  @NonNull
  public final LinearLayoutCompat mallOrderStatistic;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvDoneCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaitDelivery;

  @NonNull
  public final TextView tvWaitGoodsCout;

  /**
   * Declared as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View viewStatus;

  /**
   * A second nested binding, this one for the included VIP layout.
   */
  @NonNull
  public final ItemMyVipLayoutBinding vipContainer;

  /**
   * Null until the subclass setter stores a model, and returned as-is by the getter.
   */
  @Bindable
  protected PaintMyHomeViewModel mPaintMyHomeViewModel;

  /**
   * The subclass passes views by position, so this parameter order must match its super call
   * exactly.
   */
  protected FragmentPaintMyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemMyHeaderAvaterLayoutBinding headerAvaterContainer, AppCompatImageView ivIcon,
      ImageView ivSettings, LinearLayoutCompat llDone, ConstraintLayout llPaintCustomerContainer,
      LinearLayoutCompat llWaitingDelivery, LinearLayoutCompat llWaitingReceive,
      LinearLayoutCompat mallOrderStatistic, TextView tvCertification, TextView tvDoneCount,
      TextView tvTitle, TextView tvWaitDelivery, TextView tvWaitGoodsCout, View viewStatus,
      ItemMyVipLayoutBinding vipContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerAvaterContainer = headerAvaterContainer;
    this.ivIcon = ivIcon;
    this.ivSettings = ivSettings;
    this.llDone = llDone;
    this.llPaintCustomerContainer = llPaintCustomerContainer;
    this.llWaitingDelivery = llWaitingDelivery;
    this.llWaitingReceive = llWaitingReceive;
    this.mallOrderStatistic = mallOrderStatistic;
    this.tvCertification = tvCertification;
    this.tvDoneCount = tvDoneCount;
    this.tvTitle = tvTitle;
    this.tvWaitDelivery = tvWaitDelivery;
    this.tvWaitGoodsCout = tvWaitGoodsCout;
    this.viewStatus = viewStatus;
    this.vipContainer = vipContainer;
  }

  /**
   * Null is accepted, and what the screen then shows depends on the subclass.
   */
  public abstract void setPaintMyHomeViewModel(@Nullable PaintMyHomeViewModel paintMyHomeViewModel);

  @Nullable
  public PaintMyHomeViewModel getPaintMyHomeViewModel() {
    return mPaintMyHomeViewModel;
  }

  /**
   * With attachToRoot false, root only provides layout params and the caller attaches the view.
   */
  @NonNull
  public static FragmentPaintMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version instead.
   */
  @NonNull
  @Deprecated
  public static FragmentPaintMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id both inflates the tree and selects the binding class that is built. It must
    // stay fragment_paint_my_home for the result to have this type.
    return ViewDataBinding.<FragmentPaintMyHomeBinding>inflateInternal(inflater, R.layout.fragment_paint_my_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaintMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link #inflate(LayoutInflater)} version instead.
   */
  @NonNull
  @Deprecated
  public static FragmentPaintMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new tree has no parent, so the caller has to add getRoot() to a container.
    return ViewDataBinding.<FragmentPaintMyHomeBinding>inflateInternal(inflater, R.layout.fragment_paint_my_home, null, false, component);
  }

  /**
   * Wraps an existing view tree rather than inflating a new one.
   */
  public static FragmentPaintMyHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link #bind(View)} version instead.
   */
  @Deprecated
  public static FragmentPaintMyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_paint_my_home.
    return (FragmentPaintMyHomeBinding)bind(component, view, R.layout.fragment_paint_my_home);
  }
}
