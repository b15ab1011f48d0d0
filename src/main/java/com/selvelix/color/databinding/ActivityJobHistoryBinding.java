/*
 * Declares the job history screen binding: public handles to its barrier, bottom button row, back
 * and palette buttons, list and toolbar views, plus two bindable values, a palette enable flag and
 * a JobHistoryDetailViewModel. Subclasses supply the setters and so decide how a change reaches
 * the views, while the getters only return the stored fields. The static inflate and bind methods
 * create or attach an instance for R.layout.activity_job_history, and the overloads without a
 * component argument delegate to the default DataBindingUtil component.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelix.color.R;
import com.selvelix.color.ui.jobhistory.JobHistoryDetailViewModel;

public abstract class ActivityJobHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayoutCompat bottomButtonContainer;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final TextView btnPalette;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat toolbarLayout;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Boxed, so it may be null, and it stays null until setCanablePalette is called.
   */
  @Bindable
  protected Boolean mCanablePalette;

  @Bindable
  protected JobHistoryDetailViewModel mJobHistoryDetailViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the view
   * arguments are stored as given in the final fields.
   */
  protected ActivityJobHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, LinearLayoutCompat bottomButtonContainer, AppCompatImageButton btnBack,
      TextView btnPalette, RecyclerView recyclerView, LinearLayoutCompat toolbarLayout,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bottomButtonContainer = bottomButtonContainer;
    this.btnBack = btnBack;
    this.btnPalette = btnPalette;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setCanablePalette(@Nullable Boolean canablePalette);

  @Nullable
  public Boolean getCanablePalette() {
    return mCanablePalette;
  }

  public abstract void setJobHistoryDetailViewModel(
      @Nullable JobHistoryDetailViewModel jobHistoryDetailViewModel);

  @Nullable
  public JobHistoryDetailViewModel getJobHistoryDetailViewModel() {
    return mJobHistoryDetailViewModel;
  }

  @NonNull
  public static ActivityJobHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJobHistoryBinding>inflateInternal(inflater, R.layout.activity_job_history, null, false, component);
  }

  @NonNull
  public static ActivityJobHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through, letting the caller inflate into a container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobHistoryBinding>inflateInternal(inflater, R.layout.activity_job_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobHistoryBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJobHistoryBinding)bind(component, view, R.layout.activity_job_history);
  }
}
