/*
 * Holds the three required TextViews of item_add_service_layout, found by id under a
 * ConstraintLayout root. The inflate overloads inflate the layout and then call bind. bind fails
 * with an exception naming the first required view it cannot find.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.color.R;

public final class ItemAddServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPlateNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVehicleSpec;

  private ItemAddServiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPlateNo, @NonNull TextView tvStatus, @NonNull TextView tvVehicleSpec) {
    this.rootView = rootView;
    this.tvPlateNo = tvPlateNo;
    this.tvStatus = tvStatus;
    this.tvVehicleSpec = tvVehicleSpec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent's layout parameters apply without
    // attaching. Attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddServiceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the missing view's
    // id, so all three checks share one error path.
    missingId: {
      id = R.id.tvPlateNo;
      // findChildViewById searches below rootView and returns null when no view has the id.
      TextView tvPlateNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvVehicleSpec;
      TextView tvVehicleSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleSpec == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails here with a
      // ClassCastException.
      return new ItemAddServiceLayoutBinding((ConstraintLayout) rootView, tvPlateNo, tvStatus,
          tvVehicleSpec);
    }
    // Turns the numeric id into its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
