/*
 * Binds the item_recommand_formula_layout layout, whose root is a ConstraintLayout, to typed
 * fields so callers reach thirteen child views without their own lookups. Callers either inflate
 * the layout through one of the inflate overloads, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks up each required child by id in a fixed order. It
 * then either builds the binding through the private constructor or throws, naming the first id it
 * could not find. All fields are final, so a binding keeps the same view references for its whole
 * life.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.color.R;
import com.selvelix.color.view.ColorImageView;

public final class ItemRecommandFormulaLayoutBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ColorImageView imageView;

  @NonNull
  public final ImageView ivLarge;

  @NonNull
  public final LinearLayoutCompat llVehicle;

  @NonNull
  public final TextView tvColorName;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDelta;

  @NonNull
  public final TextView tvFormulaType;

  @NonNull
  public final TextView tvHistoryFormula;

  @NonNull
  public final TextView tvLookupFormula;

  @NonNull
  public final TextView tvPaintType;

  @NonNull
  public final TextView tvVehicle;

  /**
   * Typed as plain View, so only View methods are available on it; its id in the layout is
   * view_line, which differs from the field name.
   */
  @NonNull
  public final View viewLine;

  private ItemRecommandFormulaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier2, @NonNull ColorImageView imageView, @NonNull ImageView ivLarge,
      @NonNull LinearLayoutCompat llVehicle, @NonNull TextView tvColorName,
      @NonNull TextView tvDateTime, @NonNull TextView tvDelta, @NonNull TextView tvFormulaType,
      @NonNull TextView tvHistoryFormula, @NonNull TextView tvLookupFormula,
      @NonNull TextView tvPaintType, @NonNull TextView tvVehicle, @NonNull View viewLine) {
    // Only bind calls this, and only after every lookup has returned a view, so no argument here
    // is null.
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.imageView = imageView;
    this.ivLarge = ivLarge;
    this.llVehicle = llVehicle;
    this.tvColorName = tvColorName;
    this.tvDateTime = tvDateTime;
    this.tvDelta = tvDelta;
    this.tvFormulaType = tvFormulaType;
    this.tvHistoryFormula = tvHistoryFormula;
    this.tvLookupFormula = tvLookupFormula;
    this.tvPaintType = tvPaintType;
    this.tvVehicle = tvVehicle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommandFormulaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the layout params declared on the layout's
    // root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommandFormulaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: parent is still passed so the root
    // gets layout params suited to parent. The attach is done below with addView, so bind always
    // receives the inflated root rather than the parent, which inflate would return when
    // attaching.
    View root = inflater.inflate(R.layout.item_recommand_formula_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommandFormulaLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping the
    // constructor; a full match returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the
      // earliest one; for example, if both tvDelta and tvVehicle are absent, id still holds
      // tvDelta's id when the break happens.
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ColorImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivLarge;
      ImageView ivLarge = ViewBindings.findChildViewById(rootView, id);
      if (ivLarge == null) {
        break missingId;
      }

      id = R.id.llVehicle;
      LinearLayoutCompat llVehicle = ViewBindings.findChildViewById(rootView, id);
      if (llVehicle == null) {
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

      id = R.id.tvDelta;
      TextView tvDelta = ViewBindings.findChildViewById(rootView, id);
      if (tvDelta == null) {
        break missingId;
      }

      id = R.id.tvFormulaType;
      TextView tvFormulaType = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaType == null) {
        break missingId;
      }

      id = R.id.tvHistoryFormula;
      TextView tvHistoryFormula = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryFormula == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though all thirteen lookups passed.
      return new ItemRecommandFormulaLayoutBinding((ConstraintLayout) rootView, barrier2, imageView,
          ivLarge, llVehicle, tvColorName, tvDateTime, tvDelta, tvFormulaType, tvHistoryFormula,
          tvLookupFormula, tvPaintType, tvVehicle, viewLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
