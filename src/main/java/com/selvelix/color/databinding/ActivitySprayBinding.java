/*
 * Exposes fifteen views of the spray layout as public final fields and holds an optional
 * SprayViewModel. Callers get an instance from inflate or bind. Both start from the default
 * DataBindingComponent and pass through the deprecated Object-typed overloads, which hand the
 * activity_spray layout id to ViewDataBinding so it creates the concrete subclass. The subclass
 * assigns every field through the protected constructor in parameter order, and it decides what
 * setSprayViewModel does with the model.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selvelix.color.R;
import com.selvelix.color.ui.spray.SprayViewModel;
import com.selvelix.color.view.OrientationToggleView;
import com.selvelix.color.view.SparyCarToggleTabView;

public abstract class ActivitySprayBinding extends ViewDataBinding {
  /**
   * Each public view field is final and set only in the constructor, so a caller can hold on to
   * these views for the life of the binding.
   */
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final SparyCarToggleTabView carToggleView;

  @NonNull
  public final LinearLayout llInner;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTop;

  /**
   * The four OrientationToggleView fields mirror the four LinearLayout fields llInner, llLeft,
   * llRight and llTop; the constructor takes each group in the order inner, left, right, top.
   */
  @NonNull
  public final OrientationToggleView otvInner;

  @NonNull
  public final OrientationToggleView otvLeft;

  @NonNull
  public final OrientationToggleView otvRight;

  @NonNull
  public final OrientationToggleView otvTop;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView toolbarRight;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  @Bindable
  protected SprayViewModel mSprayViewModel;

  /**
   * Arguments are taken in the same order as the field declarations; swapping two of the same type
   * would compile but point each field at the wrong view. _localFieldCount goes to the superclass
   * first.
   */
  protected ActivitySprayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomContainer, SparyCarToggleTabView carToggleView, LinearLayout llInner,
      LinearLayout llLeft, LinearLayout llRight, LinearLayout llTop, OrientationToggleView otvInner,
      OrientationToggleView otvLeft, OrientationToggleView otvRight, OrientationToggleView otvTop,
      ImageView toolbarBack, ConstraintLayout toolbarLayout, TextView toolbarRight,
      TextView toolbarTitle, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.carToggleView = carToggleView;
    this.llInner = llInner;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.llTop = llTop;
    this.otvInner = otvInner;
    this.otvLeft = otvLeft;
    this.otvRight = otvRight;
    this.otvTop = otvTop;
    this.toolbarBack = toolbarBack;
    this.toolbarLayout = toolbarLayout;
    this.toolbarRight = toolbarRight;
    this.toolbarTitle = toolbarTitle;
    this.viewPager2 = viewPager2;
  }

  /**
   * Left abstract so the subclass chooses whether setting the model affects any view or schedules
   * a rebind.
   */
  public abstract void setSprayViewModel(@Nullable SprayViewModel sprayViewModel);

  @Nullable
  public SprayViewModel getSprayViewModel() {
    return mSprayViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static ActivitySprayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySprayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySprayBinding>inflateInternal(inflater, R.layout.activity_spray, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, the same as the four-argument path with null and
   * false.
   */
  @NonNull
  public static ActivitySprayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySprayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySprayBinding>inflateInternal(inflater, R.layout.activity_spray, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the Object-typed overload expects the view
   * to come from the activity_spray layout.
   */
  public static ActivitySprayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySprayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySprayBinding)bind(component, view, R.layout.activity_spray);
  }
}
