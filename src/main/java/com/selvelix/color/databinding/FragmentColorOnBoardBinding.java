/*
 * Defines the typed view holder for the fragment_color_on_board layout. Eleven final fields expose
 * views from that layout, a bindable field holds the ColorOnBoradViewModel, and static inflate and
 * bind factories build an instance through ViewDataBinding. FragmentColorOnBoardBindingImpl fills
 * the view fields through the protected constructor. It also implements setColorOnBoardViewModel,
 * which stores the model and schedules the pass that pushes the model's values into these views.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelix.color.R;
import com.selvelix.color.ui.fragment.ColorOnBoradViewModel;
import com.selvelix.color.view.ColorLayerViewGroup;
import com.selvelix.color.view.SpectralAngleMeasureView;

public abstract class FragmentColorOnBoardBinding extends ViewDataBinding {
  @NonNull
  public final SpectralAngleMeasureView btnAngle0;

  @NonNull
  public final TextView btnColorOnBoard;

  @NonNull
  public final ConstraintLayout btnMeasure;

  @NonNull
  public final TextView btnRetryAgainAdjust;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayoutCompat buttonsContainer;

  @NonNull
  public final ColorLayerViewGroup llLayers;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvColorName;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final View viewLine;

  /**
   * Set by the subclass's setColorOnBoardViewModel and returned by the getter below; it stays null
   * until a model is supplied.
   */
  @Bindable
  protected ColorOnBoradViewModel mColorOnBoardViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and the Impl passes 6,
   * one for each model field it listens to. The view arguments arrive already resolved from the
   * inflated tree and are stored as they are.
   */
  protected FragmentColorOnBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpectralAngleMeasureView btnAngle0, TextView btnColorOnBoard, ConstraintLayout btnMeasure,
      TextView btnRetryAgainAdjust, TextView btnSave, LinearLayoutCompat buttonsContainer,
      ColorLayerViewGroup llLayers, RecyclerView recyclerView, TextView tvColorName,
      TextView tvDateTime, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAngle0 = btnAngle0;
    this.btnColorOnBoard = btnColorOnBoard;
    this.btnMeasure = btnMeasure;
    this.btnRetryAgainAdjust = btnRetryAgainAdjust;
    this.btnSave = btnSave;
    this.buttonsContainer = buttonsContainer;
    this.llLayers = llLayers;
    this.recyclerView = recyclerView;
    this.tvColorName = tvColorName;
    this.tvDateTime = tvDateTime;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the model and request a rebind. With a null model, every model-derived
   * value falls back to its default on the next pass.
   */
  public abstract void setColorOnBoardViewModel(@Nullable ColorOnBoradViewModel colorOnBoardViewModel);

  @Nullable
  public ColorOnBoradViewModel getColorOnBoardViewModel() {
    return mColorOnBoardViewModel;
  }

  @NonNull
  public static FragmentColorOnBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set for the app, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorOnBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to fragment_color_on_board. The root gives the inflated view
    // its layout parameters and, when attachToRoot is true, also becomes its parent.
    return ViewDataBinding.<FragmentColorOnBoardBinding>inflateInternal(inflater, R.layout.fragment_color_on_board, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColorOnBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorOnBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentColorOnBoardBinding>inflateInternal(inflater, R.layout.fragment_color_on_board, null, false, component);
  }

  public static FragmentColorOnBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColorOnBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view tree already inflated from fragment_color_on_board, since the cast relies
    // on that layout id resolving to this binding type.
    return (FragmentColorOnBoardBinding)bind(component, view, R.layout.fragment_color_on_board);
  }
}
