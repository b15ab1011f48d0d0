/*
 * Declares the views and bindable variables of the palette detail layout, plus static ways to
 * inflate it or bind an existing view. Subclasses supply the variable setters. Every inflate and
 * bind overload resolves to R.layout.fragment_palette_detail, and the shorter overloads only add
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selvelix.color.R;
import com.selvelix.color.bean.dto.JobDto;
import com.selvelix.color.ui.palette.PaletteDetailViewModel;

public abstract class FragmentPaletteDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivColor;

  @NonNull
  public final LinearLayoutCompat llFormulaNameContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMeasureFormulaTitle;

  @NonNull
  public final TextView tvOriginFormulaTitle;

  /**
   * Only the concrete setters write these fields and mark what must be rebound, so assigning them
   * directly would skip the view update.
   */
  @Bindable
  protected PaletteDetailViewModel mPaletteDetailViewModel;

  @Bindable
  protected JobDto mJob;

  /**
   * Keeps the views the subclass pulled from its mapped array; _localFieldCount tells the base
   * class how many observable slots to track.
   */
  protected FragmentPaletteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivColor, LinearLayoutCompat llFormulaNameContainer,
      RecyclerView recyclerView, TextView tvMeasureFormulaTitle, TextView tvOriginFormulaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivColor = ivColor;
    this.llFormulaNameContainer = llFormulaNameContainer;
    this.recyclerView = recyclerView;
    this.tvMeasureFormulaTitle = tvMeasureFormulaTitle;
    this.tvOriginFormulaTitle = tvOriginFormulaTitle;
  }

  /**
   * Implementations must store the model and schedule a rebind.
   */
  public abstract void setPaletteDetailViewModel(PaletteDetailViewModel paletteDetailViewModel);

  public PaletteDetailViewModel getPaletteDetailViewModel() {
    return mPaletteDetailViewModel;
  }

  public abstract void setJob(JobDto job);

  public JobDto getJob() {
    return mJob;
  }

  /**
   * root, if given, supplies layout parameters, and attachToRoot decides whether the inflated view
   * is added to it.
   */
  @NonNull
  public static FragmentPaletteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaletteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaletteDetailBinding>inflateInternal(inflater, R.layout.fragment_palette_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static FragmentPaletteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaletteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaletteDetailBinding>inflateInternal(inflater, R.layout.fragment_palette_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated.
   */
  public static FragmentPaletteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaletteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (FragmentPaletteDetailBinding)bind(component, view, R.layout.fragment_palette_detail);
  }
}
