/*
 * Binds the four-angle color panel layout. It exposes six views from that layout as final fields
 * and keeps ten bindable variables: an observable angle, several observable flags, a map of panel
 * data, a title, a direction and a finished label. Each variable has an abstract setter and a
 * getter that only returns the stored field, so a getter reflects the last value passed in, not
 * anything read back from the views. Instances come from the static inflate or bind methods, which
 * route to ViewDataBinding with either the default binding component or one passed in.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.view.FourAngleColorPanelDto;
import com.selvelix.color.view.FourAngleColorPanelView;
import com.selvelix.color.view.SpectralAngleMeasureView;

public abstract class LayoutFourAngleColorPanelViewBinding extends ViewDataBinding {
  @NonNull
  public final SpectralAngleMeasureView btnAngle0;

  @NonNull
  public final ConstraintLayout btnBottomMeasure;

  @NonNull
  public final TextView btnRightMeasure;

  @NonNull
  public final LinearLayoutCompat llAngles;

  @NonNull
  public final LinearLayoutCompat llTitlesContainer;

  @NonNull
  public final TextView tvBottomMeasure;

  /**
   * Held as an ObservableInt, whose set() notifies its registered callbacks, so the number can
   * change in place; replacing the whole object goes through setAngle.
   */
  @Bindable
  protected ObservableInt mAngle;

  @Bindable
  protected ObservableBoolean mIsMeasuring;

  @Bindable
  protected ObservableBoolean mIsOnlyForShow;

  /**
   * Panel data keyed by Integer; ObservableArrayMap reports each put or remove to its map-change
   * callbacks, and a key that is absent yields null from get().
   */
  @Bindable
  protected ObservableArrayMap<Integer, FourAngleColorPanelDto> mAngleColorPanels;

  @Bindable
  protected ObservableBoolean mCanableMeasure;

  @Bindable
  protected ObservableBoolean mFinished;

  @Bindable
  protected String mTitle;

  @Bindable
  protected FourAngleColorPanelView.Direction mDirection;

  @Bindable
  protected String mFinishedText;

  @Bindable
  protected ObservableBoolean mEnabled;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its listener slots for observable
   * variables from it; the view arguments are stored exactly as given.
   */
  protected LayoutFourAngleColorPanelViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpectralAngleMeasureView btnAngle0, ConstraintLayout btnBottomMeasure,
      TextView btnRightMeasure, LinearLayoutCompat llAngles, LinearLayoutCompat llTitlesContainer,
      TextView tvBottomMeasure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAngle0 = btnAngle0;
    this.btnBottomMeasure = btnBottomMeasure;
    this.btnRightMeasure = btnRightMeasure;
    this.llAngles = llAngles;
    this.llTitlesContainer = llTitlesContainer;
    this.tvBottomMeasure = tvBottomMeasure;
  }

  /**
   * Abstract, so the concrete subclass supplies the body; getAngle stays null until this is
   * called.
   */
  public abstract void setAngle(@Nullable ObservableInt angle);

  @Nullable
  public ObservableInt getAngle() {
    return mAngle;
  }

  @Nullable
  public ObservableBoolean getIsMeasuring() {
    return mIsMeasuring;
  }

  public abstract void setIsMeasuring(@Nullable ObservableBoolean isMeasuring);

  public abstract void setIsOnlyForShow(@Nullable ObservableBoolean isOnlyForShow);

  @Nullable
  public ObservableBoolean getIsOnlyForShow() {
    return mIsOnlyForShow;
  }

  public abstract void setAngleColorPanels(
      @Nullable ObservableArrayMap<Integer, FourAngleColorPanelDto> angleColorPanels);

  @Nullable
  public ObservableArrayMap<Integer, FourAngleColorPanelDto> getAngleColorPanels() {
    return mAngleColorPanels;
  }

  public abstract void setCanableMeasure(@Nullable ObservableBoolean canableMeasure);

  @Nullable
  public ObservableBoolean getCanableMeasure() {
    return mCanableMeasure;
  }

  public abstract void setFinished(@Nullable ObservableBoolean finished);

  @Nullable
  public ObservableBoolean getFinished() {
    return mFinished;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDirection(@Nullable FourAngleColorPanelView.Direction direction);

  @Nullable
  public FourAngleColorPanelView.Direction getDirection() {
    return mDirection;
  }

  public abstract void setFinishedText(@Nullable String finishedText);

  @Nullable
  public String getFinishedText() {
    return mFinishedText;
  }

  public abstract void setEnabled(@Nullable ObservableBoolean enabled);

  @Nullable
  public ObservableBoolean getEnabled() {
    return mEnabled;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
   * parameters and the caller must add the view itself.
   */
  @NonNull
  public static LayoutFourAngleColorPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFourAngleColorPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFourAngleColorPanelViewBinding>inflateInternal(inflater, R.layout.layout_four_angle_color_panel_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no parent layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static LayoutFourAngleColorPanelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFourAngleColorPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFourAngleColorPanelViewBinding>inflateInternal(inflater, R.layout.layout_four_angle_color_panel_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_four_angle_color_panel_view without inflating it
   * again.
   */
  @NonNull
  public static LayoutFourAngleColorPanelViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFourAngleColorPanelViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind(Object, View, int) helper returns a plain ViewDataBinding, hence the cast to
    // this type.
    return (LayoutFourAngleColorPanelViewBinding)bind(component, view, R.layout.layout_four_angle_color_panel_view);
  }
}
