/*
 * Gives typed access to the root and to eight child views of the paint customer item layout,
 * including a layout barrier and a nested container. inflate creates the tree and always goes
 * through bind. bind looks up each child under the root in a fixed order and stops at the first id
 * it cannot find, throwing a NullPointerException with that id's resource name. The fields are
 * final and set once by the private constructor, so each holder matches the single view tree it
 * was built from.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.color.R;

public final class ItemPaintCustomerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomContainer;

  @NonNull
  public final TextView btn;

  /**
   * The field is named rightBarrier, but bind looks it up under R.id.right_barrier.
   */
  @NonNull
  public final Barrier rightBarrier;

  /**
   * A ConstraintLayout nested inside the root, found by its own id like the other children.
   */
  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView tvCreditAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameAndPhone;

  @NonNull
  public final TextView tvReceivedAmount;

  private ItemPaintCustomerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomContainer, @NonNull TextView btn,
      @NonNull Barrier rightBarrier, @NonNull ConstraintLayout topContainer,
      @NonNull TextView tvCreditAmount, @NonNull TextView tvName, @NonNull TextView tvNameAndPhone,
      @NonNull TextView tvReceivedAmount) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btn = btn;
    this.rightBarrier = rightBarrier;
    this.topContainer = topContainer;
    this.tvCreditAmount = tvCreditAmount;
    this.tvName = tvName;
    this.tvNameAndPhone = tvNameAndPhone;
    this.tvReceivedAmount = tvReceivedAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaintCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the result is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaintCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params while attach stays false. The view is added by hand
    // below, and a true flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_paint_customer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout that lacks any required id fails at once
    // instead of leaving a null field.
    return bind(root);
  }

  @NonNull
  public static ItemPaintCustomerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and the block exits at the first miss. When several ids are
    // missing, only the earliest one, starting from bottomContainer, is reported.
    missingId: {
      id = R.id.bottomContainer;
      LinearLayoutCompat bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.right_barrier;
      // This is a Barrier, a ConstraintLayout helper, but it is still required: if it is not
      // found, bind throws like it does for any other view.
      Barrier rightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rightBarrier == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tvCreditAmount;
      TextView tvCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditAmount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameAndPhone;
      TextView tvNameAndPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAndPhone == null) {
        break missingId;
      }

      id = R.id.tvReceivedAmount;
      TextView tvReceivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedAmount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException after all eight lookups have succeeded.
      return new ItemPaintCustomerLayoutBinding((ConstraintLayout) rootView, bottomContainer, btn,
          rightBarrier, topContainer, tvCreditAmount, tvName, tvNameAndPhone, tvReceivedAmount);
    }
    // Reached only through a break, with id set to the lookup that failed. The full resource name
    // makes the message identify the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
