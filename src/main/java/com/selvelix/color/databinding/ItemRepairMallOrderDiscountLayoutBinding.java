/*
 * Binds the item_repair_mall_order_discount_layout layout, rooted at a ConstraintLayout, to typed
 * references for one ImageView and one TextView. Both inflate overloads end in bind. bind finds
 * the two children by id, in order, and either builds the binding or throws, naming the first
 * missing id.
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

public final class ItemRepairMallOrderDiscountLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its layout id is switch_button, not the field name, so bind looks it up with
   * R.id.switch_button.
   */
  @NonNull
  public final ImageView switchButton;

  @NonNull
  public final TextView tvDiscountRate;

  private ItemRepairMallOrderDiscountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView switchButton, @NonNull TextView tvDiscountRate) {
    this.rootView = rootView;
    this.switchButton = switchButton;
    this.tvDiscountRate = tvDiscountRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairMallOrderDiscountLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairMallOrderDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView below rather than by inflate, so bind receives the inflated
    // root itself. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_repair_mall_order_discount_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairMallOrderDiscountLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      // switch_button is checked before tvDiscountRate, so if both are missing the message names
      // switch_button.
      id = R.id.switch_button;
      ImageView switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tvDiscountRate;
      TextView tvDiscountRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after both children
      // were found.
      return new ItemRepairMallOrderDiscountLayoutBinding((ConstraintLayout) rootView, switchButton,
          tvDiscountRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
