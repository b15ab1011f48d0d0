/*
 * Holds direct references to the views of the device-connect bottom sheet layout: a
 * LinearLayoutCompat root, two TextView buttons and five Bluetooth-related custom views. Callers
 * get an instance from inflate, which inflates the layout and passes the root to bind, or by
 * calling bind on a root that is already inflated. bind looks up each child by id and either
 * builds the object or throws, naming the first id it could not find.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.color.R;
import com.selvelix.color.view.BLEConnectView;
import com.selvelix.color.view.BLEGeneralErrorView;
import com.selvelix.color.view.BLEScanningView;
import com.selvelix.color.view.BluetoothStandardSampleView;
import com.selvelix.color.view.ScanResultView;

public final class FragmentDeviceConnectBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final BLEGeneralErrorView generalErrorView;

  @NonNull
  public final BLEConnectView scanConnectView;

  @NonNull
  public final ScanResultView scanResultView;

  @NonNull
  public final BLEScanningView scanningView;

  @NonNull
  public final BluetoothStandardSampleView standardSampleView;

  private FragmentDeviceConnectBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnLeft, @NonNull TextView btnRight,
      @NonNull BLEGeneralErrorView generalErrorView, @NonNull BLEConnectView scanConnectView,
      @NonNull ScanResultView scanResultView, @NonNull BLEScanningView scanningView,
      @NonNull BluetoothStandardSampleView standardSampleView) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.generalErrorView = generalErrorView;
    this.scanConnectView = scanConnectView;
    this.scanResultView = scanResultView;
    this.scanningView = scanningView;
    this.standardSampleView = standardSampleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceConnectBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceConnectBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and then adds the view itself, so bind receives
    // the inflated root rather than the parent. Passing true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_device_connect_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceConnectBottomSheetBinding bind(@NonNull View rootView) {
    // id always holds the most recent lookup. After a break out of the labelled block, the message
    // therefore names the view that was missing, and lookups stop at the first absent one.
    int id;
    missingId: {
      id = R.id.btnLeft;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.generalErrorView;
      BLEGeneralErrorView generalErrorView = ViewBindings.findChildViewById(rootView, id);
      if (generalErrorView == null) {
        break missingId;
      }

      id = R.id.scanConnectView;
      BLEConnectView scanConnectView = ViewBindings.findChildViewById(rootView, id);
      if (scanConnectView == null) {
        break missingId;
      }

      id = R.id.scanResultView;
      ScanResultView scanResultView = ViewBindings.findChildViewById(rootView, id);
      if (scanResultView == null) {
        break missingId;
      }

      id = R.id.scanningView;
      BLEScanningView scanningView = ViewBindings.findChildViewById(rootView, id);
      if (scanningView == null) {
        break missingId;
      }

      id = R.id.standardSampleView;
      BluetoothStandardSampleView standardSampleView = ViewBindings.findChildViewById(rootView, id);
      if (standardSampleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat without a check, so a root of another type throws
      // ClassCastException.
      return new FragmentDeviceConnectBottomSheetBinding((LinearLayoutCompat) rootView, btnLeft,
          btnRight, generalErrorView, scanConnectView, scanResultView, scanningView,
          standardSampleView);
    }
    // getResourceName turns the numeric id back into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
