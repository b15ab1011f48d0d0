/*
 * Binds the item_repair_mall_order_pay_method_layout layout, a ConstraintLayout root holding one
 * required TextView. With a single lookup, bind checks it directly and throws at once, without a
 * labeled block.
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

public final class ItemRepairMallOrderPayMethodLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPayType;

  private ItemRepairMallOrderPayMethodLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairMallOrderPayMethodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root element's declared layout params are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairMallOrderPayMethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens with addView below so that bind always gets the inflated root; a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_repair_mall_order_pay_method_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairMallOrderPayMethodLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.tvPayType;
    TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
    if (tvPayType == null) {
      // Resolves the numeric id to its full resource name, in the form package:id/tvPayType, for
      // the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemRepairMallOrderPayMethodLayoutBinding((ConstraintLayout) rootView, tvPayType);
  }
}
