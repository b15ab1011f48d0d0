/*
 * Typed binding for fragment_create_formula. It exposes ten views, among them the photo card, the
 * four-angle panel and the two buttons, and holds one CreateFormulaCollectionViewModel variable.
 * Instances come from inflate or bind with that layout id. The constructor stores every view
 * reference once, and the concrete subclass implements the view model setter, while the getter
 * returns what was last set.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.ui.createformula.CreateFormulaCollectionViewModel;
import com.selvelix.color.view.FourAngleColorPanelView;

/**
 * Exposes the views of fragment_create_formula: the photo card, the four-angle panel view and the
 * cancel and confirm buttons.
 */
public abstract class FragmentCreateFormulaBinding extends ViewDataBinding {
  /**
   * Every view field here is final and set only by the constructor, so callers can keep the
   * references as long as the binding lives.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final FourAngleColorPanelView colorPanelView;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Typed as a ConstraintLayout container, not as a button.
   */
  @NonNull
  public final ConstraintLayout takePhoto;

  @NonNull
  public final TextView tvImgTypeSubtitle;

  @NonNull
  public final TextView tvImgTypeTitle;

  /**
   * Typed as a plain View, so callers get only View methods from it.
   */
  @NonNull
  public final View view;

  /**
   * Backing field for getCreateFormulaViewModel. It stays null until the setter or setVariable
   * supplies a value.
   */
  @Bindable
  protected CreateFormulaCollectionViewModel mCreateFormulaViewModel;

  protected FragmentCreateFormulaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnSure, FourAngleColorPanelView colorPanelView,
      ImageView imageButton, ImageView ivCard, ImageView ivDelete, ConstraintLayout takePhoto,
      TextView tvImgTypeSubtitle, TextView tvImgTypeTitle, View view) {
    // The base class takes the root and local field count first, and then each view parameter is
    // copied into its field in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.colorPanelView = colorPanelView;
    this.imageButton = imageButton;
    this.ivCard = ivCard;
    this.ivDelete = ivDelete;
    this.takePhoto = takePhoto;
    this.tvImgTypeSubtitle = tvImgTypeSubtitle;
    this.tvImgTypeTitle = tvImgTypeTitle;
    this.view = view;
  }

  /**
   * Abstract, so the subclass decides whether a new view model also triggers a rebind.
   */
  public abstract void setCreateFormulaViewModel(
      @Nullable CreateFormulaCollectionViewModel createFormulaViewModel);

  @Nullable
  public CreateFormulaCollectionViewModel getCreateFormulaViewModel() {
    return mCreateFormulaViewModel;
  }

  @NonNull
  public static FragmentCreateFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout parameters. The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentCreateFormulaBinding>inflateInternal(inflater, R.layout.fragment_create_formula, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a root view with no parent.
    return ViewDataBinding.<FragmentCreateFormulaBinding>inflateInternal(inflater, R.layout.fragment_create_formula, null, false, component);
  }

  public static FragmentCreateFormulaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateFormulaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a fragment_create_formula inflation.
    return (FragmentCreateFormulaBinding)bind(component, view, R.layout.fragment_create_formula);
  }
}
