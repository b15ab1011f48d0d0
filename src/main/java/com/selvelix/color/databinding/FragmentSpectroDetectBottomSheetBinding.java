/*
 * Exposes the spectro detect bottom sheet layout as a binding with nine view references and four
 * bindable observable values: two ObservableArrayList groups of SpectroVerifyHistoryDto and the
 * ObservableBoolean values measuring and result. Each getter returns the field last stored by its
 * abstract setter, which a subclass implements. Static inflate and bind factories create or attach
 * the binding for fragment_spectro_detect_bottom_sheet, and the shorter overloads supply
 * DataBindingUtil's default component before delegating to the longer ones.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.bean.dto.SpectroVerifyHistoryDto;
import com.selvelix.color.view.SpectroCheckLoopView;

public abstract class FragmentSpectroDetectBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnCheck;

  @NonNull
  public final TextView btnRetryMeasure;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final SpectroCheckLoopView loopView1;

  @NonNull
  public final SpectroCheckLoopView loopView2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setFirstGroupHistoies stores a list; getFirstGroupHistoies returns it as is.
   */
  @Bindable
  protected ObservableArrayList<SpectroVerifyHistoryDto> mFirstGroupHistoies;

  @Bindable
  protected ObservableArrayList<SpectroVerifyHistoryDto> mSecondGroupHistories;

  /**
   * Held as an ObservableBoolean rather than a plain boolean, so a subclass can listen for changes
   * to its value and not only to the reference.
   */
  @Bindable
  protected ObservableBoolean mMeasuring;

  @Bindable
  protected ObservableBoolean mResult;

  /**
   * Every view arrives already resolved and is stored unchanged in its final field;
   * _localFieldCount sizes the observable slots the base class keeps for the subclass.
   */
  protected FragmentSpectroDetectBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnCheck, TextView btnRetryMeasure,
      ConstraintLayout buttonsContainer, SpectroCheckLoopView loopView1,
      SpectroCheckLoopView loopView2, ProgressBar progressBar, TextView tvDescription,
      TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.btnRetryMeasure = btnRetryMeasure;
    this.buttonsContainer = buttonsContainer;
    this.loopView1 = loopView1;
    this.loopView2 = loopView2;
    this.progressBar = progressBar;
    this.tvDescription = tvDescription;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  public abstract void setFirstGroupHistoies(
      @Nullable ObservableArrayList<SpectroVerifyHistoryDto> firstGroupHistoies);

  @Nullable
  public ObservableArrayList<SpectroVerifyHistoryDto> getFirstGroupHistoies() {
    return mFirstGroupHistoies;
  }

  public abstract void setSecondGroupHistories(
      @Nullable ObservableArrayList<SpectroVerifyHistoryDto> secondGroupHistories);

  @Nullable
  public ObservableArrayList<SpectroVerifyHistoryDto> getSecondGroupHistories() {
    return mSecondGroupHistories;
  }

  public abstract void setMeasuring(@Nullable ObservableBoolean measuring);

  @Nullable
  public ObservableBoolean getMeasuring() {
    return mMeasuring;
  }

  public abstract void setResult(@Nullable ObservableBoolean result);

  @Nullable
  public ObservableBoolean getResult() {
    return mResult;
  }

  @NonNull
  public static FragmentSpectroDetectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpectroDetectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; either way the binding
    // returned is for the inflated layout.
    return ViewDataBinding.<FragmentSpectroDetectBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_spectro_detect_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpectroDetectBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpectroDetectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentSpectroDetectBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_spectro_detect_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentSpectroDetectBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpectroDetectBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view under the fragment_spectro_detect_bottom_sheet layout id
    // and casts it to this type.
    return (FragmentSpectroDetectBottomSheetBinding)bind(component, view, R.layout.fragment_spectro_detect_bottom_sheet);
  }
}
