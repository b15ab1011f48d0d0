/*
 * Locates the five views of the check-loop layout under its root and keeps them together with that
 * root. inflate always inflates without attaching, adds the root to the parent itself when asked,
 * and hands the root to bind. bind looks the views up in a fixed order and builds the binding only
 * when all of them are found; otherwise it throws for the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.color.R;

/**
 * View binding of layout_spectro_check_loop_view: three measurement marks, the result image and the
 * delta text.
 */
public final class LayoutSpectroCheckLoopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMeasure01;

  @NonNull
  public final ImageView ivMeasure02;

  @NonNull
  public final ImageView ivMeasure03;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvDelta;

  private LayoutSpectroCheckLoopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMeasure01, @NonNull ImageView ivMeasure02,
      @NonNull ImageView ivMeasure03, @NonNull ImageView ivResult, @NonNull TextView tvDelta) {
    this.rootView = rootView;
    this.ivMeasure01 = ivMeasure01;
    this.ivMeasure02 = ivMeasure02;
    this.ivMeasure03 = ivMeasure03;
    this.ivResult = ivResult;
    this.tvDelta = tvDelta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpectroCheckLoopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpectroCheckLoopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind searches; attaching is done separately through addView.
    View root = inflater.inflate(R.layout.layout_spectro_check_loop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpectroCheckLoopViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if ivMeasure01 and ivMeasure02 exist but ivMeasure03 does not, the exception names
    // ivMeasure03's resource and the later views are never searched.
    missingId: {
      id = R.id.ivMeasure01;
      ImageView ivMeasure01 = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasure01 == null) {
        break missingId;
      }

      id = R.id.ivMeasure02;
      ImageView ivMeasure02 = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasure02 == null) {
        break missingId;
      }

      id = R.id.ivMeasure03;
      ImageView ivMeasure03 = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasure03 == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tvDelta;
      TextView tvDelta = ViewBindings.findChildViewById(rootView, id);
      if (tvDelta == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast.
      return new LayoutSpectroCheckLoopViewBinding((ConstraintLayout) rootView, ivMeasure01,
          ivMeasure02, ivMeasure03, ivResult, tvDelta);
    }
    // getResourceName gives the package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
