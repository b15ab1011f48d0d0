/*
 * Builds the header for a job history detail screen: it holds the views of layout
 * header_job_history_detail_layout and five bindable variables that a concrete subclass turns into
 * view state. The view fields are filled once through the constructor. The variables (job history,
 * expand, weight and measuring as LiveData, type as a String) are written by the subclass setters
 * and read back through the getters here. The static inflate and bind overloads either inflate the
 * layout or attach to an already inflated view, and create the binding through the ViewDataBinding
 * base class.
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
import androidx.lifecycle.LiveData;

import com.selvelix.color.R;
import com.selvelix.color.bean.dto.JobHistoryDto;
import com.selvelix.color.view.ColorLayerViewGroup;
import com.selvelix.common.view.CornerView;

public abstract class HeaderJobHistoryDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CornerView badgeView;

  @NonNull
  public final AppCompatImageButton btnExpandGoods;

  @NonNull
  public final TextView btnSync;

  @NonNull
  public final ColorLayerViewGroup colorLayeries;

  @NonNull
  public final TextView etTotalWeight;

  @NonNull
  public final TextView tvPlateNo;

  @NonNull
  public final TextView tvVehicle;

  @NonNull
  public final TextView tvVin;

  /**
   * The getters below return whatever the subclass setter last stored, so each returns null until
   * its setter has run.
   */
  @Bindable
  protected LiveData<JobHistoryDto> mJobHistory;

  @Bindable
  protected LiveData<Boolean> mExpand;

  /**
   * Unlike the other variables this is a plain String rather than LiveData, so a new value reaches
   * the views only through another setType call, not by observation.
   */
  @Bindable
  protected String mType;

  @Bindable
  protected LiveData<String> mWeight;

  @Bindable
  protected LiveData<Boolean> mMeasuring;

  /**
   * _localFieldCount tells the base class how many observed sources this binding tracks. Each view
   * argument must be the matching view from the inflated layout, since the final fields are
   * assigned once here and never replaced.
   */
  protected HeaderJobHistoryDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CornerView badgeView, AppCompatImageButton btnExpandGoods,
      TextView btnSync, ColorLayerViewGroup colorLayeries, TextView etTotalWeight,
      TextView tvPlateNo, TextView tvVehicle, TextView tvVin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.btnExpandGoods = btnExpandGoods;
    this.btnSync = btnSync;
    this.colorLayeries = colorLayeries;
    this.etTotalWeight = etTotalWeight;
    this.tvPlateNo = tvPlateNo;
    this.tvVehicle = tvVehicle;
    this.tvVin = tvVin;
  }

  public abstract void setJobHistory(@Nullable LiveData<JobHistoryDto> jobHistory);

  @Nullable
  public LiveData<JobHistoryDto> getJobHistory() {
    return mJobHistory;
  }

  public abstract void setExpand(@Nullable LiveData<Boolean> expand);

  @Nullable
  public LiveData<Boolean> getExpand() {
    return mExpand;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  public abstract void setWeight(@Nullable LiveData<String> weight);

  @Nullable
  public LiveData<String> getWeight() {
    return mWeight;
  }

  public abstract void setMeasuring(@Nullable LiveData<Boolean> measuring);

  @Nullable
  public LiveData<Boolean> getMeasuring() {
    return mMeasuring;
  }

  @NonNull
  public static HeaderJobHistoryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers that never set a component
    // still reach the four-argument overload with one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.header_job_history_detail_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HeaderJobHistoryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated header is not
    // added to it.
    return ViewDataBinding.<HeaderJobHistoryDetailLayoutBinding>inflateInternal(inflater, R.layout.header_job_history_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderJobHistoryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.header_job_history_detail_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HeaderJobHistoryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the header comes back detached, with no layout
    // parameters from any container.
    return ViewDataBinding.<HeaderJobHistoryDetailLayoutBinding>inflateInternal(inflater, R.layout.header_job_history_detail_layout, null, false, component);
  }

  @NonNull
  public static HeaderJobHistoryDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static HeaderJobHistoryDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding for the given layout id; the cast holds only when view
    // really is the root of header_job_history_detail_layout.
    return (HeaderJobHistoryDetailLayoutBinding)bind(component, view, R.layout.header_job_history_detail_layout);
  }
}
