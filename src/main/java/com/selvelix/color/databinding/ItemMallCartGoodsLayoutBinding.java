/*
 * Binds a cart goods row under a ConstraintLayout root. The row has an editable count field with
 * add and subtract image buttons, a check image, an avatar, and name, price and specs texts. bind
 * finds all ten views by id in field order and creates the binding only when every one of them
 * exists. The two inflate overloads build the root and delegate to bind. The binding holds
 * references only, so listeners and text set through these fields act on the row's own views.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.color.R;

public final class ItemMallCartGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatEditText, so the count can be typed by the user as well as set from code, and
   * getText returns the current Editable content.
   */
  @NonNull
  public final AppCompatEditText etCount;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageButton ivCartAdd;

  @NonNull
  public final AppCompatImageButton ivCartSubtraction;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final LinearLayoutCompat llCountModifier;

  @NonNull
  public final LinearLayoutCompat llGoodsName;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSpecs;

  /**
   * Called only from bind, after all ten views have been found, so none of the fields is null.
   */
  private ItemMallCartGoodsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etCount, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageButton ivCartAdd, @NonNull AppCompatImageButton ivCartSubtraction,
      @NonNull AppCompatImageView ivCheck, @NonNull LinearLayoutCompat llCountModifier,
      @NonNull LinearLayoutCompat llGoodsName, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsSpecs) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.ivAvatar = ivAvatar;
    this.ivCartAdd = ivCartAdd;
    this.ivCartSubtraction = ivCartSubtraction;
    this.ivCheck = ivCheck;
    this.llCountModifier = llCountModifier;
    this.llGoodsName = llGoodsName;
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
  public static ItemMallCartGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is detached and has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallCartGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. The row is attached by addView below, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_mall_cart_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallCartGoodsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with etCount, ivAvatar and ivCartAdd present but ivCartSubtraction absent, the
    // fourth check breaks out with id at R.id.ivCartSubtraction, and ivCheck through tvGoodsSpecs
    // are never looked up.
    missingId: {
      id = R.id.etCount;
      AppCompatEditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCartAdd;
      AppCompatImageButton ivCartAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCartAdd == null) {
        break missingId;
      }

      id = R.id.ivCartSubtraction;
      AppCompatImageButton ivCartSubtraction = ViewBindings.findChildViewById(rootView, id);
      if (ivCartSubtraction == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.llCountModifier;
      LinearLayoutCompat llCountModifier = ViewBindings.findChildViewById(rootView, id);
      if (llCountModifier == null) {
        break missingId;
      }

      id = R.id.llGoodsName;
      LinearLayoutCompat llGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsName == null) {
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

      // The root is cast to ConstraintLayout only once every child exists, so a root of another
      // type fails here with ClassCastException.
      return new ItemMallCartGoodsLayoutBinding((ConstraintLayout) rootView, etCount, ivAvatar,
          ivCartAdd, ivCartSubtraction, ivCheck, llCountModifier, llGoodsName, tvGoodsName,
          tvGoodsPrice, tvGoodsSpecs);
    }
    // Resolves the failing id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
