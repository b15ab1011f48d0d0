/*
 * Binds the header row of a goods list: a ConstraintLayout root holding a category title and a
 * subtitle TextView. Both inflate overloads build the layout and delegate to bind. bind looks up
 * both texts by id before constructing the binding and throws NullPointerException naming the
 * first one that is missing.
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

public final class ItemMallGoodsHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvSubtitle;

  private ItemMallGoodsHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCategoryTitle, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallGoodsHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallGoodsHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the branch below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_mall_goods_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallGoodsHeaderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with tvCategoryTitle present and tvSubtitle missing, the second break leaves id at
    // R.id.tvSubtitle, and the message names that resource.
    missingId: {
      id = R.id.tvCategoryTitle;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root that is not a ConstraintLayout but has
      // both texts fails with ClassCastException.
      return new ItemMallGoodsHeaderLayoutBinding((ConstraintLayout) rootView, tvCategoryTitle,
          tvSubtitle);
    }
    // getResourceName itself throws if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
