/*
 * Exposes the eight named views of the fragment_bluetooth_color_panel_list_bottom_sheet layout,
 * along with static factories to inflate or bind it. The measuring state is held as an
 * ObservableBoolean. Its setter is left to the concrete class, which watches the flag and updates
 * the controls when it changes.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelix.color.R;

public abstract class FragmentBluetoothColorPanelListBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDiscount;

  @NonNull
  public final RelativeLayout btnMeasure;

  @NonNull
  public final AppCompatButton btnRefresh;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Holds the observable flag object itself, so later set calls on it can update the views once
   * the concrete binding registers on it.
   */
  @Bindable
  protected ObservableBoolean mMeasuring;

  /**
   * Invoked by the concrete class with views resolved from its bindings array. Arguments follow
   * this parameter list, not the view indices.
   */
  protected FragmentBluetoothColorPanelListBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDiscount, RelativeLayout btnMeasure,
      AppCompatButton btnRefresh, RecyclerView rvColor, TextView tvDeviceName, TextView tvTitle,
      View viewLine, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDiscount = btnDiscount;
    this.btnMeasure = btnMeasure;
    this.btnRefresh = btnRefresh;
    this.rvColor = rvColor;
    this.tvDeviceName = tvDeviceName;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * The concrete setter moves its change registration to the new flag and schedules a rebind.
   */
  public abstract void setMeasuring(@Nullable ObservableBoolean measuring);

  @Nullable
  public ObservableBoolean getMeasuring() {
    return mMeasuring;
  }

  @NonNull
  public static FragmentBluetoothColorPanelListBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the default one from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBluetoothColorPanelListBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal returns the binding for the inflated bottom sheet layout; root is added to
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentBluetoothColorPanelListBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_bluetooth_color_panel_list_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBluetoothColorPanelListBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBluetoothColorPanelListBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view is inflated detached.
    return ViewDataBinding.<FragmentBluetoothColorPanelListBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_bluetooth_color_panel_list_bottom_sheet, null, false, component);
  }

  public static FragmentBluetoothColorPanelListBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBluetoothColorPanelListBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view was inflated from this layout.
    return (FragmentBluetoothColorPanelListBottomSheetBinding)bind(component, view, R.layout.fragment_bluetooth_color_panel_list_bottom_sheet);
  }
}
