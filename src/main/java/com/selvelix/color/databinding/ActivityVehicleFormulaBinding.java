/*
 * Declares the typed view fields and the JobDetailV2ViewModel slot for the vehicle formula screen.
 * It also provides factories that inflate activity_vehicle_formula or wrap a view already inflated
 * from it. The protected constructor receives each view from the subclass, which also implements
 * setVehicleFormulaViewModel and so decides what setting the view model triggers. Factory
 * overloads without a component forward with DataBindingUtil's default component, and all of them
 * end in ViewDataBinding with R.layout.activity_vehicle_formula.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selvelix.color.R;
import com.selvelix.color.ui.jobdetailv2.JobDetailV2ViewModel;
import com.selvelix.common.widget.SlidingTabLayout;

/**
 * Exposes the views of activity_vehicle_formula: the back and measure buttons, the tabs and pager of
 * formula lists, and the text shown while the job has no colour panel.
 */
public abstract class ActivityVehicleFormulaBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMeasure;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  /**
   * The subclass drives this view's visibility from whether the job's colorPanel is null; this
   * class only exposes it.
   */
  @NonNull
  public final TextView tvDataEmpty;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Holds the last value given to the subclass's setter; the getter returns it unchanged, and it
   * is null before any set.
   */
  @Bindable
  protected JobDetailV2ViewModel mVehicleFormulaViewModel;

  /**
   * The view arguments arrive in the order the subclass takes them from its bindings array.
   * Swapping two views of the same type would still compile but would wire the wrong views.
   */
  protected ActivityVehicleFormulaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnMeasure, ImageView ivBack,
      SlidingTabLayout slidingTabLayout, TextView tvDataEmpty, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMeasure = btnMeasure;
    this.ivBack = ivBack;
    this.slidingTabLayout = slidingTabLayout;
    this.tvDataEmpty = tvDataEmpty;
    this.viewPager2 = viewPager2;
  }

  public abstract void setVehicleFormulaViewModel(
      @Nullable JobDetailV2ViewModel vehicleFormulaViewModel);

  @Nullable
  public JobDetailV2ViewModel getVehicleFormulaViewModel() {
    return mVehicleFormulaViewModel;
  }

  @NonNull
  public static ActivityVehicleFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVehicleFormulaBinding>inflateInternal(inflater, R.layout.activity_vehicle_formula, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityVehicleFormulaBinding>inflateInternal(inflater, R.layout.activity_vehicle_formula, null, false, component);
  }

  public static ActivityVehicleFormulaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleFormulaBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for activity_vehicle_formula against this view and casts it to this
    // type.
    return (ActivityVehicleFormulaBinding)bind(component, view, R.layout.activity_vehicle_formula);
  }
}
