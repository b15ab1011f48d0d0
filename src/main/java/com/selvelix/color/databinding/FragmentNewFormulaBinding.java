/*
 * Holds typed references to the views of the fragment_new_formula layout and one bindable
 * NewFormulaViewModel, so callers can reach views without looking them up. Instances come from the
 * static inflate or bind factories, and all of them pass through ViewDataBinding with this layout
 * id. The overloads without a component first fetch DataBindingUtil's default component and then
 * delegate. The view model setter is abstract, so a concrete subclass decides how a model reaches
 * the views; the getter here only returns the stored field.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.ui.createformula.NewFormulaViewModel;

/**
 * Every view field is final and assigned once in the constructor, so a reference a caller keeps
 * stays the same for the life of this binding.
 */
public abstract class FragmentNewFormulaBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayoutCompat llBiasColorTitle;

  @NonNull
  public final LinearLayoutCompat llCategoryTitle;

  @NonNull
  public final LinearLayoutCompat llDepthTitle;

  @NonNull
  public final LinearLayoutCompat llParimayColorTitle;

  @NonNull
  public final LinearLayoutCompat llTitles;

  @NonNull
  public final LinearLayoutCompat llValues;

  @NonNull
  public final TextView tvBiasColorTitle;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvDepthTitle;

  @NonNull
  public final TextView tvParimayColorTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the subclass setter writes this field and the getter below reads it, so it stays null
   * until a model is set.
   */
  @Bindable
  protected NewFormulaViewModel mNewFormulaViewModel;

  /**
   * Views arrive already found and cast by the subclass in this exact parameter order; the base
   * class uses _localFieldCount to size the observable slots it tracks.
   */
  protected FragmentNewFormulaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, LinearLayoutCompat llBiasColorTitle, LinearLayoutCompat llCategoryTitle,
      LinearLayoutCompat llDepthTitle, LinearLayoutCompat llParimayColorTitle,
      LinearLayoutCompat llTitles, LinearLayoutCompat llValues, TextView tvBiasColorTitle,
      TextView tvCategoryTitle, TextView tvDepthTitle, TextView tvParimayColorTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.llBiasColorTitle = llBiasColorTitle;
    this.llCategoryTitle = llCategoryTitle;
    this.llDepthTitle = llDepthTitle;
    this.llParimayColorTitle = llParimayColorTitle;
    this.llTitles = llTitles;
    this.llValues = llValues;
    this.tvBiasColorTitle = tvBiasColorTitle;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvDepthTitle = tvDepthTitle;
    this.tvParimayColorTitle = tvParimayColorTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is accepted, and what the views then show is left to the subclass.
   */
  public abstract void setNewFormulaViewModel(@Nullable NewFormulaViewModel newFormulaViewModel);

  @Nullable
  public NewFormulaViewModel getNewFormulaViewModel() {
    return mNewFormulaViewModel;
  }

  /**
   * Per LayoutInflater, attachToRoot true adds the new tree to root, while false uses root only
   * for layout params.
   */
  @NonNull
  public static FragmentNewFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version instead.
   */
  @NonNull
  @Deprecated
  public static FragmentNewFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewFormulaBinding>inflateInternal(inflater, R.layout.fragment_new_formula, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link #inflate(LayoutInflater)} version instead.
   */
  @NonNull
  @Deprecated
  public static FragmentNewFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the new view has no parent, so the caller must add getRoot() to
    // a container.
    return ViewDataBinding.<FragmentNewFormulaBinding>inflateInternal(inflater, R.layout.fragment_new_formula, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one.
   */
  public static FragmentNewFormulaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link #bind(View)} version instead.
   */
  @Deprecated
  public static FragmentNewFormulaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_new_formula, because the layout id
    // decides which binding class bind builds.
    return (FragmentNewFormulaBinding)bind(component, view, R.layout.fragment_new_formula);
  }
}
