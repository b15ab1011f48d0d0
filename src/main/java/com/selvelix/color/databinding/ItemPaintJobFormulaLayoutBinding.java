/*
 * Wraps the root and eight child views of the paint job formula item layout, among them a custom
 * ColorImageView and a constraint barrier. Both inflate overloads build the tree and pass it to
 * bind. bind checks each required id under the root in a fixed order and either returns a holder
 * with every field set or throws with the name of the first id it cannot find. Nothing is cached:
 * each call to bind makes a new holder for the given view tree.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.color.R;
import com.selvelix.color.view.ColorImageView;

public final class ItemPaintJobFormulaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A layout helper found by id like the other views, so a layout without it cannot be bound.
   */
  @NonNull
  public final Barrier barrier2;

  /**
   * Typed as the custom ColorImageView, so the view with this id must be that class or a subclass
   * for the assignment in bind to work.
   */
  @NonNull
  public final ColorImageView imageView;

  @NonNull
  public final ImageView ivLarge;

  @NonNull
  public final TextView tvColorName;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvLookupFormula;

  @NonNull
  public final TextView tvPaintType;

  @NonNull
  public final TextView tvVehicle;

  private ItemPaintJobFormulaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier2, @NonNull ColorImageView imageView, @NonNull ImageView ivLarge,
      @NonNull TextView tvColorName, @NonNull TextView tvDateTime,
      @NonNull TextView tvLookupFormula, @NonNull TextView tvPaintType,
      @NonNull TextView tvVehicle) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.imageView = imageView;
    this.ivLarge = ivLarge;
    this.tvColorName = tvColorName;
    this.tvDateTime = tvDateTime;
    this.tvLookupFormula = tvLookupFormula;
    this.tvPaintType = tvPaintType;
    this.tvVehicle = tvVehicle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaintJobFormulaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached view without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaintJobFormulaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params. It is attached by hand afterwards, and a true
    // flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_paint_job_formula_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaintJobFormulaLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out with id set to that view's id. Lookup order runs
    // from barrier2 to tvVehicle, and that order decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The result is assigned to a ColorImageView variable, so a view of another class under this
      // id fails with a ClassCastException here instead of reaching the missing-id path.
      ColorImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivLarge;
      ImageView ivLarge = ViewBindings.findChildViewById(rootView, id);
      if (ivLarge == null) {
        break missingId;
      }

      id = R.id.tvColorName;
      TextView tvColorName = ViewBindings.findChildViewById(rootView, id);
      if (tvColorName == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvLookupFormula;
      TextView tvLookupFormula = ViewBindings.findChildViewById(rootView, id);
      if (tvLookupFormula == null) {
        break missingId;
      }

      id = R.id.tvPaintType;
      TextView tvPaintType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaintType == null) {
        break missingId;
      }

      id = R.id.tvVehicle;
      TextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout, or this cast throws.
      return new ItemPaintJobFormulaLayoutBinding((ConstraintLayout) rootView, barrier2, imageView,
          ivLarge, tvColorName, tvDateTime, tvLookupFormula, tvPaintType, tvVehicle);
    }
    // The id left by the break is turned into its package:type/entry resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
