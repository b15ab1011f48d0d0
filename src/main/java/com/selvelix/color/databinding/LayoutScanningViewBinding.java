/*
 * Binds the views of the layout_scanning_view layout: an inflate method builds the view tree, then
 * bind looks up the progress_scaning bar and the tvChecking label and stores them with the root.
 * Instances are created only through bind, so every returned binding has all its fields non-null.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.color.R;

/**
 * LayoutScanningViewBinding for `res://com.selvelix.color/layout/layout_scanning_view`
 */
public final class LayoutScanningViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressScaning;

  @NonNull
  public final TextView tvChecking;

  private LayoutScanningViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressScaning, @NonNull TextView tvChecking) {
    this.rootView = rootView;
    this.progressScaning = progressScaning;
    this.tvChecking = tvChecking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanningViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanningViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root rather than parent; the optional
    // addView afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_scanning_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanningViewBinding bind(@NonNull View rootView) {
// CHECKSTYLE:OFF
    int id;
    // Lookups run in field order and stop at the first miss, so if both views are absent the error
    // names progress_scaning and tvChecking is never searched.
    missingId: {
      id = R.id.progress_scaning;
      ProgressBar progressScaning = ViewBindings.findChildViewById(rootView, id);
      if (progressScaning == null) {
        break missingId;
      }

      id = R.id.tvChecking;
      TextView tvChecking = ViewBindings.findChildViewById(rootView, id);
      if (tvChecking == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new LayoutScanningViewBinding((ConstraintLayout) rootView, progressScaning,
          tvChecking);
    }
    // getResourceName gives the full name, e.g. "com.selvelix.color:id/tvChecking", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
// CHECKSTYLE:ON
  }
}
