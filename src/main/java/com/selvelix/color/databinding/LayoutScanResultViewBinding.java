/*
 * Binds the views of the layout_scan_result_view layout into an immutable holder: an inflate
 * method builds the view tree, and bind finds the rvDevices list inside it and pairs it with the
 * root. The constructor is private, so every instance comes from bind, and callers read rvDevices
 * and getRoot from the returned object.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.color.R;

/**
 * LayoutScanResultViewBinding for `res://com.selvelix.color/layout/layout_scan_result_view`
 */
public final class LayoutScanResultViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDevices;

  private LayoutScanResultViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDevices) {
    this.rootView = rootView;
    this.rvDevices = rvDevices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value while parent still supplies
    // its layout params; attaching by hand below means bind gets that root, not the parent, and a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_scan_result_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanResultViewBinding bind(@NonNull View rootView) {
// CHECKSTYLE:OFF
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still holding
    // the view that was not found.
    missingId: {
      id = R.id.rvDevices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      return new LayoutScanResultViewBinding((ConstraintLayout) rootView, rvDevices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
// CHECKSTYLE:ON
  }
}
