/*
 * Gives typed access to the fragment_paint_job_formula views and holds two bindable inputs, a
 * PaintJobFormulaViewModel and a JobDto. The included empty/error layout is exposed as a nested
 * ViewStubEmptyErrorBinding, so its views are reached through that object. Static factories either
 * inflate the layout or bind an existing view, and the short overloads add DataBindingUtil's
 * default component. Both setters are abstract, so the concrete subclass controls how a change
 * reaches the views.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelix.color.R;
import com.selvelix.color.bean.dto.JobDto;
import com.selvelix.color.ui.paintorder.detail.formala.PaintJobFormulaViewModel;
import com.selvelix.common.databinding.ViewStubEmptyErrorBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPaintJobFormulaBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  /**
   * The subclass registers this nested binding as contained, so it is invalidated, given the
   * lifecycle owner and executed together with this binding.
   */
  @NonNull
  public final ViewStubEmptyErrorBinding containerEmptyAndError;

  @NonNull
  public final ConstraintLayout paintOrderContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCreatePaintOrder;

  @NonNull
  public final TextView tvLookPaintOrder;

  @NonNull
  public final TextView tvPaintOrderTitle;

  /**
   * Like mJobDto below, this is written only by the subclass setter and returned by its getter,
   * and it stays null until set.
   */
  @Bindable
  protected PaintJobFormulaViewModel mPaintJobFormulaViewModel;

  @Bindable
  protected JobDto mJobDto;

  /**
   * The subclass passes each view by position from its mapped array, so the parameter order here
   * must match that super call.
   */
  protected FragmentPaintJobFormulaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ViewStubEmptyErrorBinding containerEmptyAndError,
      ConstraintLayout paintOrderContainer, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView tvCreatePaintOrder,
      TextView tvLookPaintOrder, TextView tvPaintOrderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.containerEmptyAndError = containerEmptyAndError;
    this.paintOrderContainer = paintOrderContainer;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCreatePaintOrder = tvCreatePaintOrder;
    this.tvLookPaintOrder = tvLookPaintOrder;
    this.tvPaintOrderTitle = tvPaintOrderTitle;
  }

  public abstract void setPaintJobFormulaViewModel(
      @Nullable PaintJobFormulaViewModel paintJobFormulaViewModel);

  @Nullable
  public PaintJobFormulaViewModel getPaintJobFormulaViewModel() {
    return mPaintJobFormulaViewModel;
  }

  /**
   * The subclass also observes the given JobDto, so replacing it changes which object's property
   * changes trigger a rebind.
   */
  public abstract void setJobDto(@Nullable JobDto jobDto);

  @Nullable
  public JobDto getJobDto() {
    return mJobDto;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller attaches the view.
   */
  @NonNull
  public static FragmentPaintJobFormulaBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentPaintJobFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaintJobFormulaBinding>inflateInternal(inflater, R.layout.fragment_paint_job_formula, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaintJobFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link #inflate(LayoutInflater)} version instead.
   */
  @NonNull
  @Deprecated
  public static FragmentPaintJobFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so getRoot() must be placed in a container by the caller.
    return ViewDataBinding.<FragmentPaintJobFormulaBinding>inflateInternal(inflater, R.layout.fragment_paint_job_formula, null, false, component);
  }

  /**
   * Wraps an already inflated tree instead of building a new one.
   */
  public static FragmentPaintJobFormulaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link #bind(View)} version instead.
   */
  @Deprecated
  public static FragmentPaintJobFormulaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from fragment_paint_job_formula, because the layout id
    // selects the binding class that is built.
    return (FragmentPaintJobFormulaBinding)bind(component, view, R.layout.fragment_paint_job_formula);
  }
}
