/*
 * Declares the binding surface of header_palette_detail_layout: four view references exposed to
 * callers, two LiveData-wrapped variables (job and formula) whose setters a subclass supplies, and
 * static inflate and bind factories. Every factory resolves to ViewDataBinding, either
 * inflateInternal or bind, with this layout's id and a binding component.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.selvelix.color.R;
import com.selvelix.color.bean.dto.JobDto;
import com.selvelix.color.bean.dto.RecommendedFormulaDto;

public abstract class HeaderPaletteDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivColorContrast;

  @NonNull
  public final LinearLayoutCompat llColorContrastTitles;

  @NonNull
  public final TextView tvColorSerialNo;

  @NonNull
  public final TextView tvFormulaCategory;

  /**
   * Written only by the subclass setter. The getter returns whatever was last set, which may be
   * null.
   */
  @Bindable
  protected MutableLiveData<JobDto> mJob;

  @Bindable
  protected MutableLiveData<RecommendedFormulaDto> mFormula;

  /**
   * _localFieldCount tells the base class how many observer slots to reserve for tracked objects.
   */
  protected HeaderPaletteDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivColorContrast,
      LinearLayoutCompat llColorContrastTitles, TextView tvColorSerialNo,
      TextView tvFormulaCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivColorContrast = ivColorContrast;
    this.llColorContrastTitles = llColorContrastTitles;
    this.tvColorSerialNo = tvColorSerialNo;
    this.tvFormulaCategory = tvFormulaCategory;
  }

  public abstract void setJob(@Nullable MutableLiveData<JobDto> job);

  @Nullable
  public MutableLiveData<JobDto> getJob() {
    return mJob;
  }

  public abstract void setFormula(@Nullable MutableLiveData<RecommendedFormulaDto> formula);

  @Nullable
  public MutableLiveData<RecommendedFormulaDto> getFormula() {
    return mFormula;
  }

  @NonNull
  public static HeaderPaletteDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderPaletteDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root is used only
    // for layout parameters.
    return ViewDataBinding.<HeaderPaletteDetailLayoutBinding>inflateInternal(inflater, R.layout.header_palette_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderPaletteDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderPaletteDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied and nothing is attached.
    return ViewDataBinding.<HeaderPaletteDetailLayoutBinding>inflateInternal(inflater, R.layout.header_palette_detail_layout, null, false, component);
  }

  public static HeaderPaletteDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderPaletteDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that has already been inflated from this layout, instead of inflating a new
    // one.
    return (HeaderPaletteDetailLayoutBinding)bind(component, view, R.layout.header_palette_detail_layout);
  }
}
