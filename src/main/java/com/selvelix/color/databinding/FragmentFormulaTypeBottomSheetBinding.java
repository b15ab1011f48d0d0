/*
 * An abstract data binding for the formula-type bottom sheet. It holds four choice TextViews, a
 * save AppCompatButton, and two bindable ObservableField<LookupDto> variables, imgType and
 * paintType. The concrete subclass implements both setters, and the getters return whatever the
 * subclass last stored. The static inflate and bind overloads supply this layout's id, and
 * DataBindingUtil's default component when none is given, then delegate to ViewDataBinding.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.common.dto.LookupDto;

public abstract class FragmentFormulaTypeBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBasf;

  @NonNull
  public final TextView btnCar;

  @NonNull
  public final TextView btnColorBoard;

  @NonNull
  public final TextView btnSelvelix;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * The variables are ObservableField holders, so the LookupDto inside can change without another
   * setter call.
   */
  @Bindable
  protected ObservableField<LookupDto> mImgType;

  @Bindable
  protected ObservableField<LookupDto> mPaintType;

  /**
   * The view arguments come from the subclass's mapped bindings array, in the order the subclass
   * passes them.
   */
  protected FragmentFormulaTypeBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnBasf, TextView btnCar, TextView btnColorBoard,
      TextView btnSelvelix, AppCompatButton btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBasf = btnBasf;
    this.btnCar = btnCar;
    this.btnColorBoard = btnColorBoard;
    this.btnSelvelix = btnSelvelix;
    this.btnSave = btnSave;
  }

  /**
   * Abstract, so the concrete subclass decides how a new holder marks the binding dirty.
   */
  public abstract void setImgType(@Nullable ObservableField<LookupDto> imgType);

  @Nullable
  public ObservableField<LookupDto> getImgType() {
    return mImgType;
  }

  /**
   * Like setImgType, this is implemented by the subclass for the paint type holder.
   */
  public abstract void setPaintType(@Nullable ObservableField<LookupDto> paintType);

  @Nullable
  public ObservableField<LookupDto> getPaintType() {
    return mPaintType;
  }

  @NonNull
  public static FragmentFormulaTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only supplies the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormulaTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentFormulaTypeBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_formula_type_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormulaTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormulaTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached.
    return ViewDataBinding.<FragmentFormulaTypeBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_formula_type_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentFormulaTypeBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormulaTypeBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout, so that the base bind yields this
    // binding type.
    return (FragmentFormulaTypeBottomSheetBinding)bind(component, view, R.layout.fragment_formula_type_bottom_sheet);
  }
}
