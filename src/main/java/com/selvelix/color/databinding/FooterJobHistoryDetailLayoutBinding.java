/*
 * Gives typed access to the four-angle panel view and the contrast image of
 * footer_job_history_detail_layout. It also holds three variables: two LiveData values and a
 * String type. Callers get an instance through inflate or bind, each ending in a ViewDataBinding
 * call with R.layout.footer_job_history_detail_layout. The setters are abstract, so the concrete
 * class decides how each value reaches the views, while each getter just returns its stored field.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selvelix.color.R;
import com.selvelix.color.bean.dto.ColorPanelDto;
import com.selvelix.color.bean.dto.JobHistoryDto;
import com.selvelix.color.view.FourAngleColorPanelView;

/**
 * Exposes the four-angle panel view and the colour contrast image of the job-history footer, with
 * its jobHistory, type and angle0 variables.
 */
public abstract class FooterJobHistoryDetailLayoutBinding extends ViewDataBinding {
  /**
   * Both view fields are final and assigned once by the constructor.
   */
  @NonNull
  public final FourAngleColorPanelView angleColorPanelView;

  @NonNull
  public final AppCompatImageView ivColorContrast;

  /**
   * Holds the LiveData object itself, not its current value. getJobHistory returns that same
   * object, or null before any set.
   */
  @Bindable
  protected LiveData<JobHistoryDto> mJobHistory;

  /**
   * A plain String rather than an observable, so a new type value reaches the views only through
   * another setType call.
   */
  @Bindable
  protected String mType;

  /**
   * Stored the same way as mJobHistory: the LiveData wrapper is kept and stays null until
   * setAngle0 runs.
   */
  @Bindable
  protected LiveData<ColorPanelDto> mAngle0;

  protected FooterJobHistoryDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FourAngleColorPanelView angleColorPanelView,
      AppCompatImageView ivColorContrast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.angleColorPanelView = angleColorPanelView;
    this.ivColorContrast = ivColorContrast;
  }

  /**
   * Abstract, so the subclass both fills mJobHistory and decides whether a rebind follows.
   */
  public abstract void setJobHistory(@Nullable LiveData<JobHistoryDto> jobHistory);

  @Nullable
  public LiveData<JobHistoryDto> getJobHistory() {
    return mJobHistory;
  }

  /**
   * Abstract like the other setters. The subclass writes mType.
   */
  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  /**
   * Abstract. The subclass writes mAngle0 and may observe it.
   */
  public abstract void setAngle0(@Nullable LiveData<ColorPanelDto> angle0);

  @Nullable
  public LiveData<ColorPanelDto> getAngle0() {
    return mAngle0;
  }

  @NonNull
  public static FooterJobHistoryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterJobHistoryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout parameters. The view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FooterJobHistoryDetailLayoutBinding>inflateInternal(inflater, R.layout.footer_job_history_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FooterJobHistoryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterJobHistoryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned view has no parent and no container layout
    // parameters.
    return ViewDataBinding.<FooterJobHistoryDetailLayoutBinding>inflateInternal(inflater, R.layout.footer_job_history_detail_layout, null, false, component);
  }

  public static FooterJobHistoryDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterJobHistoryDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a footer_job_history_detail_layout inflation.
    return (FooterJobHistoryDetailLayoutBinding)bind(component, view, R.layout.footer_job_history_detail_layout);
  }
}
