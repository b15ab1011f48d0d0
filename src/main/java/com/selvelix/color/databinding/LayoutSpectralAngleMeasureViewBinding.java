/*
 * Declares the data-binding contract for the layout_spectral_angle_measure_view layout: the
 * bgAngle0 view plus three bindable variables, an angle, a ColorPanelDto and a selection flag. The
 * setters are abstract and are filled in by the concrete subclass, which turns each value into
 * view updates; the getters return whatever was last set. The static inflate and bind methods go
 * through the ViewDataBinding machinery with this layout's id, using DataBindingUtil's default
 * component unless one is given.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.bean.dto.ColorPanelDto;

/**
 * LayoutSpectralAngleMeasureViewBinding for `res://com.selvelix.color/layout/layout_spectral_angle_measure_view`
 */
public abstract class LayoutSpectralAngleMeasureViewBinding extends ViewDataBinding {
  @NonNull
  public final View bgAngle0;

  /**
   * These fields are written only through the subclass setters, so the getters return null until a
   * value is set.
   */
  @Bindable
  protected Integer mAngle;

  @Bindable
  protected ColorPanelDto mColorPanelDto;

  @Bindable
  protected Boolean mIsSelected;

  protected LayoutSpectralAngleMeasureViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull View bgAngle0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgAngle0 = bgAngle0;
  }

  public abstract void setAngle(@Nullable Integer angle);

  @Nullable
  public Integer getAngle() {
    return mAngle;
  }

  public abstract void setColorPanelDto(@Nullable ColorPanelDto colorPanelDto);

  @Nullable
  public ColorPanelDto getColorPanelDto() {
    return mColorPanelDto;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static LayoutSpectralAngleMeasureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component forward DataBindingUtil's default one, ending in the same
    // inflateInternal call as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpectralAngleMeasureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSpectralAngleMeasureViewBinding>inflateInternal(inflater, R.layout.layout_spectral_angle_measure_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSpectralAngleMeasureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpectralAngleMeasureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSpectralAngleMeasureViewBinding>inflateInternal(inflater, R.layout.layout_spectral_angle_measure_view, null, false, component);
  }

  public static LayoutSpectralAngleMeasureViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpectralAngleMeasureViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding for a view already inflated from this layout; the cast relies on
    // that layout id being the one this class describes.
    return (LayoutSpectralAngleMeasureViewBinding)bind(component, view, R.layout.layout_spectral_angle_measure_view);
  }
}
