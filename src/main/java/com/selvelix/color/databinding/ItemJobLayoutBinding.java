/*
 * Binds a job row whose root is a SwipeMenuLayout. Both inflate overloads end in bind. bind
 * resolves twelve descendant views by id, including the ConstraintLayout card and the delete
 * image, and reuses the root itself as swipeMenuLayout. rootView and swipeMenuLayout therefore
 * refer to one view, and anything done through either field affects the same object.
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
import com.selvelix.common.view.CornerTextView;
import com.selvelix.common.view.SwipeMenuLayout;

public final class ItemJobLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this typed as SwipeMenuLayout, so callers need no cast.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ColorImageView ivColor;

  @NonNull
  public final ImageView ivDeleteJob;

  @NonNull
  public final LinearLayoutCompat llVehicleSpec;

  /**
   * The same object as rootView, not a separate child found by id.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvColorName;

  @NonNull
  public final TextView tvDataTime;

  @NonNull
  public final TextView tvFormulaCount;

  @NonNull
  public final CornerTextView tvStatus;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVehicleSpec;

  @NonNull
  public final TextView tvVin;

  /**
   * bind fills both rootView and swipeMenuLayout with the same cast root.
   */
  private ItemJobLayoutBinding(@NonNull SwipeMenuLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout card, @NonNull ColorImageView ivColor,
      @NonNull ImageView ivDeleteJob, @NonNull LinearLayoutCompat llVehicleSpec,
      @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull TextView tvColorName,
      @NonNull TextView tvDataTime, @NonNull TextView tvFormulaCount,
      @NonNull CornerTextView tvStatus, @NonNull TextView tvType, @NonNull TextView tvVehicleSpec,
      @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.card = card;
    this.ivColor = ivColor;
    this.ivDeleteJob = ivDeleteJob;
    this.llVehicleSpec = llVehicleSpec;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvColorName = tvColorName;
    this.tvDataTime = tvDataTime;
    this.tvFormulaCount = tvFormulaCount;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.tvVehicleSpec = tvVehicleSpec;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the row. Attaching is done below only when
    // asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_job_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if tvStatus is missing, id is R.id.tvStatus when the break leaves the block, and
    // tvType, tvVehicleSpec and tvVin are never searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ivColor;
      ColorImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.ivDeleteJob;
      ImageView ivDeleteJob = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteJob == null) {
        break missingId;
      }

      id = R.id.llVehicleSpec;
      LinearLayoutCompat llVehicleSpec = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleSpec == null) {
        break missingId;
      }

      // No lookup happens here, because the root is cast directly. A root that is not a
      // SwipeMenuLayout throws ClassCastException at this point, before the remaining lookups. id
      // still holds R.id.llVehicleSpec, and the next step overwrites it before any break can
      // report it.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.tvColorName;
      TextView tvColorName = ViewBindings.findChildViewById(rootView, id);
      if (tvColorName == null) {
        break missingId;
      }

      id = R.id.tvDataTime;
      TextView tvDataTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTime == null) {
        break missingId;
      }

      id = R.id.tvFormulaCount;
      TextView tvFormulaCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaCount == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      CornerTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvVehicleSpec;
      TextView tvVehicleSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleSpec == null) {
        break missingId;
      }

      id = R.id.tvVin;
      TextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      // This cast repeats the one already done for swipeMenuLayout, so it cannot fail here.
      return new ItemJobLayoutBinding((SwipeMenuLayout) rootView, barrier, card, ivColor,
          ivDeleteJob, llVehicleSpec, swipeMenuLayout, tvColorName, tvDataTime, tvFormulaCount,
          tvStatus, tvType, tvVehicleSpec, tvVin);
    }
    // Names the first missing id from the block above in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
