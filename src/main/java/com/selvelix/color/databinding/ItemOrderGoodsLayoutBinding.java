/*
 * Holds direct references to the root and to five child views of the order goods item layout.
 * inflate builds the view tree and passes it to bind. bind looks up each required child by id in a
 * fixed order and either builds the holder or throws with the name of the first id it cannot find.
 * Apart from its final fields the holder keeps no state.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.color.R;

public final class ItemOrderGoodsLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as the ConstraintLayout that bind casts the root
   * to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSpecs;

  private ItemOrderGoodsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull TextView tvCount,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsSpecs) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvCount = tvCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSpecs = tvGoodsSpecs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the result is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so LayoutInflater can build layout params
    // from it without adding the view. Attaching is done by hand below. If attachToParent is true
    // while parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_order_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this labeled block with id still holding the failing
    // id. Only a full success returns from inside.
    missingId: {
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsSpecs;
      TextView tvGoodsSpecs = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpecs == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemOrderGoodsLayoutBinding((ConstraintLayout) rootView, ivAvatar, tvCount,
          tvGoodsName, tvGoodsPrice, tvGoodsSpecs);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
