/*
 * Binds the header_formula_detail_layout layout to a FormulaDto and holds final references to its
 * seventeen views, typed as the custom and platform widgets the layout uses. The abstract
 * setFormulaDto is left to a subclass, while getFormulaDto returns the value last stored. Static
 * inflate and bind factories produce the binding; the shorter overloads supply DataBindingUtil's
 * default component and the component overloads are marked deprecated.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.bean.dto.FormulaDto;
import com.selvelix.color.view.ColorImageView;
import com.selvelix.color.view.ColorLayerViewGroup;
import com.selvelix.color.widget.NumberEditText;

public abstract class HeaderFormulaDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ColorLayerViewGroup colorLayerViewGroup;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NumberEditText etTotalWeight;

  @NonNull
  public final ColorImageView ivColor;

  @NonNull
  public final AppCompatImageView ivEnlarge;

  @NonNull
  public final LinearLayoutCompat llCommentContainer;

  @NonNull
  public final LinearLayoutCompat llFormulaElementContainer;

  @NonNull
  public final TextView tvBiasColor;

  @NonNull
  public final TextView tvColorName;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDepth;

  @NonNull
  public final TextView tvFormulaCategory;

  @NonNull
  public final TextView tvPrimaryColor;

  @NonNull
  public final TextView tvProcedure;

  @NonNull
  public final TextView tvVehicleSpec;

  @NonNull
  public final View viewLine;

  /**
   * Null until setFormulaDto stores a value; getFormulaDto reads it directly with no copy.
   */
  @Bindable
  protected FormulaDto mFormulaDto;

  /**
   * Each view argument is stored unchanged in its final field; _localFieldCount sizes the
   * observable slots the base class tracks for the subclass.
   */
  protected HeaderFormulaDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ColorLayerViewGroup colorLayerViewGroup, ConstraintLayout container,
      NumberEditText etTotalWeight, ColorImageView ivColor, AppCompatImageView ivEnlarge,
      LinearLayoutCompat llCommentContainer, LinearLayoutCompat llFormulaElementContainer,
      TextView tvBiasColor, TextView tvColorName, TextView tvComment, TextView tvDateTime,
      TextView tvDepth, TextView tvFormulaCategory, TextView tvPrimaryColor, TextView tvProcedure,
      TextView tvVehicleSpec, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorLayerViewGroup = colorLayerViewGroup;
    this.container = container;
    this.etTotalWeight = etTotalWeight;
    this.ivColor = ivColor;
    this.ivEnlarge = ivEnlarge;
    this.llCommentContainer = llCommentContainer;
    this.llFormulaElementContainer = llFormulaElementContainer;
    this.tvBiasColor = tvBiasColor;
    this.tvColorName = tvColorName;
    this.tvComment = tvComment;
    this.tvDateTime = tvDateTime;
    this.tvDepth = tvDepth;
    this.tvFormulaCategory = tvFormulaCategory;
    this.tvPrimaryColor = tvPrimaryColor;
    this.tvProcedure = tvProcedure;
    this.tvVehicleSpec = tvVehicleSpec;
    this.viewLine = viewLine;
  }

  /**
   * The subclass decides how a new DTO, or null, is pushed into the views.
   */
  public abstract void setFormulaDto(@Nullable FormulaDto formulaDto);

  @Nullable
  public FormulaDto getFormulaDto() {
    return mFormulaDto;
  }

  @NonNull
  public static HeaderFormulaDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderFormulaDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates header_formula_detail_layout and, when attachToRoot is true, adds it to root; root
    // also supplies layout params for the inflated view.
    return ViewDataBinding.<HeaderFormulaDetailLayoutBinding>inflateInternal(inflater, R.layout.header_formula_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderFormulaDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component path, but for inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderFormulaDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is left detached for the caller to place.
    return ViewDataBinding.<HeaderFormulaDetailLayoutBinding>inflateInternal(inflater, R.layout.header_formula_detail_layout, null, false, component);
  }

  @NonNull
  public static HeaderFormulaDetailLayoutBinding bind(@NonNull View view) {
    // Supplies the default component and delegates to the bind overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderFormulaDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view under the header_formula_detail_layout id
    // and casts it to this type.
    return (HeaderFormulaDetailLayoutBinding)bind(component, view, R.layout.header_formula_detail_layout);
  }
}
