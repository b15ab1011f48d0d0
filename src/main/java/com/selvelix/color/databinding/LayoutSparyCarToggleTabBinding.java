/*
 * Binds the views of the layout_spary_car_toggle_tab layout: a CornerTextView indicatorView and
 * four labels tvBV, tvCR, tvMV and tvSUV under a ConstraintLayout root. An inflate method builds
 * the tree and bind gathers the five views, so callers can switch or restyle the tabs through the
 * public fields. bind either returns a binding with every field set or throws for the first view
 * it cannot find.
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
import com.selvelix.common.view.CornerTextView;

/**
 * LayoutSparyCarToggleTabBinding for `res://com.selvelix.color/layout/layout_spary_car_toggle_tab`
 */
public final class LayoutSparyCarToggleTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerTextView indicatorView;

  @NonNull
  public final TextView tvBV;

  @NonNull
  public final TextView tvCR;

  @NonNull
  public final TextView tvMV;

  @NonNull
  public final TextView tvSUV;

  private LayoutSparyCarToggleTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerTextView indicatorView, @NonNull TextView tvBV, @NonNull TextView tvCR,
      @NonNull TextView tvMV, @NonNull TextView tvSUV) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.tvBV = tvBV;
    this.tvCR = tvCR;
    this.tvMV = tvMV;
    this.tvSUV = tvSUV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSparyCarToggleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSparyCarToggleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root for bind; parent only provides layout
    // params unless attachToParent asks for the manual addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_spary_car_toggle_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSparyCarToggleTabBinding bind(@NonNull View rootView) {
// CHECKSTYLE:OFF
    int id;
    // Lookups start at indicatorView and go on through tvBV, tvCR, tvMV and tvSUV; for example a
    // layout lacking tvMV finds the first three, then leaves the block and reports tvMV.
    missingId: {
      id = R.id.indicatorView;
      CornerTextView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.tvBV;
      TextView tvBV = ViewBindings.findChildViewById(rootView, id);
      if (tvBV == null) {
        break missingId;
      }

      id = R.id.tvCR;
      TextView tvCR = ViewBindings.findChildViewById(rootView, id);
      if (tvCR == null) {
        break missingId;
      }

      id = R.id.tvMV;
      TextView tvMV = ViewBindings.findChildViewById(rootView, id);
      if (tvMV == null) {
        break missingId;
      }

      id = R.id.tvSUV;
      TextView tvSUV = ViewBindings.findChildViewById(rootView, id);
      if (tvSUV == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other type throws
      // ClassCastException after all five lookups succeed.
      return new LayoutSparyCarToggleTabBinding((ConstraintLayout) rootView, indicatorView, tvBV,
          tvCR, tvMV, tvSUV);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
// CHECKSTYLE:ON
  }
}
