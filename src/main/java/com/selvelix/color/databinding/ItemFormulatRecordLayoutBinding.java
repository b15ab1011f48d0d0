/*
 * Holds typed references to the views of the item_formulat_record_layout row, whose root is a
 * ConstraintLayout. Both inflate overloads build the view hierarchy and end in bind, and bind can
 * also be called on a root that already exists. bind looks up each of the thirteen child views by
 * id and passes them all to the private constructor. The instance stores only those references, so
 * the views remain owned by the hierarchy under getRoot.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.color.R;
import com.selvelix.common.view.CornerTextView;

public final class ItemFormulatRecordLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivColorFlag;

  @NonNull
  public final AppCompatImageView ivColorSerialNoFlag;

  @NonNull
  public final LinearLayoutCompat llCollectContainer;

  @NonNull
  public final LinearLayoutCompat llColorFlag;

  @NonNull
  public final LinearLayoutCompat llColorSerialNoFlag;

  @NonNull
  public final TextView tvGoCar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CornerTextView tvType;

  @NonNull
  public final View viewBottom;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no public field of
   * a built instance is null.
   */
  private ItemFormulatRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrier2, @NonNull AppCompatImageView ivCollect,
      @NonNull AppCompatImageView ivColorFlag, @NonNull AppCompatImageView ivColorSerialNoFlag,
      @NonNull LinearLayoutCompat llCollectContainer, @NonNull LinearLayoutCompat llColorFlag,
      @NonNull LinearLayoutCompat llColorSerialNoFlag, @NonNull TextView tvGoCar,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull CornerTextView tvType,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.ivCollect = ivCollect;
    this.ivColorFlag = ivColorFlag;
    this.ivColorSerialNoFlag = ivColorSerialNoFlag;
    this.llCollectContainer = llCollectContainer;
    this.llColorFlag = llColorFlag;
    this.llColorSerialNoFlag = llColorSerialNoFlag;
    this.tvGoCar = tvGoCar;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no LayoutParams from a container and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static ItemFormulatRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with false only borrows parent's LayoutParams for the root.
   * Attaching is done by hand below, so attachToParent set with a null parent throws
   * NullPointerException from addView.
   */
  @NonNull
  public static ItemFormulatRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_formulat_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds against the inflated row, not against parent, so the lookups stay inside this row even
    // when parent holds other rows.
    return bind(root);
  }

  /**
   * Searches for the views in field order. If tvGoCar is absent, id holds R.id.tvGoCar when the
   * block is left, tvTime and the later lookups never run, and the exception names that id.
   */
  @NonNull
  public static ItemFormulatRecordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step writes id before it searches, so at any break id is exactly the id that was not
      // found.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivColorFlag;
      AppCompatImageView ivColorFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivColorFlag == null) {
        break missingId;
      }

      id = R.id.ivColorSerialNoFlag;
      AppCompatImageView ivColorSerialNoFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivColorSerialNoFlag == null) {
        break missingId;
      }

      id = R.id.llCollectContainer;
      LinearLayoutCompat llCollectContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCollectContainer == null) {
        break missingId;
      }

      id = R.id.llColorFlag;
      LinearLayoutCompat llColorFlag = ViewBindings.findChildViewById(rootView, id);
      if (llColorFlag == null) {
        break missingId;
      }

      id = R.id.llColorSerialNoFlag;
      LinearLayoutCompat llColorSerialNoFlag = ViewBindings.findChildViewById(rootView, id);
      if (llColorSerialNoFlag == null) {
        break missingId;
      }

      id = R.id.tvGoCar;
      TextView tvGoCar = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCar == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      CornerTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed. A root of another type that has
      // every child therefore fails with ClassCastException, not with the missing-view message.
      return new ItemFormulatRecordLayoutBinding((ConstraintLayout) rootView, barrier, barrier2,
          ivCollect, ivColorFlag, ivColorSerialNoFlag, llCollectContainer, llColorFlag,
          llColorSerialNoFlag, tvGoCar, tvTime, tvTitle, tvType, viewBottom);
    }
    // getResourceName turns the int id into its full resource name for the message, and it throws
    // its own exception if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so a caller never gets a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
