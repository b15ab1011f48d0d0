/*
 * Binds the item_repair_mall_order_info_layout layout to typed fields for seventeen child views
 * under a LinearLayoutCompat root, so getRoot returns that type and bind casts to it. The two
 * inflate overloads create the view tree and hand it to bind, and bind can also be called alone on
 * a tree inflated elsewhere. bind looks up each required child by id in a fixed order and builds
 * the binding only when every lookup succeeds; otherwise it throws, naming the first missing id.
 * Five of the children are themselves LinearLayoutCompat views, found by id like the rest.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.color.R;

public final class ItemRepairMallOrderInfoLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; its declared type must match the cast in bind, or
   * that cast fails.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayoutCompat llCreateTime;

  @NonNull
  public final LinearLayoutCompat llLookMore;

  @NonNull
  public final LinearLayoutCompat llPaintContainer;

  @NonNull
  public final LinearLayoutCompat llPayType;

  @NonNull
  public final LinearLayoutCompat llTotalAmount;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvPaintAddress;

  @NonNull
  public final TextView tvPaintCompanyName;

  @NonNull
  public final TextView tvPaintContact;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvSerialNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Called only from bind with seventeen views that all passed their null checks, so each public
   * field is non-null for the binding's lifetime.
   */
  private ItemRepairMallOrderInfoLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivExpand, @NonNull LinearLayoutCompat llCreateTime,
      @NonNull LinearLayoutCompat llLookMore, @NonNull LinearLayoutCompat llPaintContainer,
      @NonNull LinearLayoutCompat llPayType, @NonNull LinearLayoutCompat llTotalAmount,
      @NonNull TextView tvCopy, @NonNull TextView tvCreateTime, @NonNull TextView tvDiscountAmount,
      @NonNull TextView tvExpand, @NonNull TextView tvPaintAddress,
      @NonNull TextView tvPaintCompanyName, @NonNull TextView tvPaintContact,
      @NonNull TextView tvPayType, @NonNull TextView tvSerialNo, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.llCreateTime = llCreateTime;
    this.llLookMore = llLookMore;
    this.llPaintContainer = llPaintContainer;
    this.llPayType = llPayType;
    this.llTotalAmount = llTotalAmount;
    this.tvCopy = tvCopy;
    this.tvCreateTime = tvCreateTime;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvExpand = tvExpand;
    this.tvPaintAddress = tvPaintAddress;
    this.tvPaintCompanyName = tvPaintCompanyName;
    this.tvPaintContact = tvPaintContact;
    this.tvPayType = tvPayType;
    this.tvSerialNo = tvSerialNo;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairMallOrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and the layout params declared on the layout's root
    // element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairMallOrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params that fit parent without
    // attaching it. inflate therefore returns the inflated root, not the parent, and that root is
    // what bind needs.
    View root = inflater.inflate(R.layout.item_repair_mall_order_info_layout, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairMallOrderInfoLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, so control reaches
    // the throw below with id still holding the id that failed.
    missingId: {
      // The checks run in this order, from ivExpand to tvTotalAmount. If, say, llPayType and
      // tvSerialNo are both missing, the break happens at llPayType and only that name is
      // reported.
      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.llCreateTime;
      LinearLayoutCompat llCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (llCreateTime == null) {
        break missingId;
      }

      id = R.id.llLookMore;
      LinearLayoutCompat llLookMore = ViewBindings.findChildViewById(rootView, id);
      if (llLookMore == null) {
        break missingId;
      }

      id = R.id.llPaintContainer;
      LinearLayoutCompat llPaintContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPaintContainer == null) {
        break missingId;
      }

      id = R.id.llPayType;
      LinearLayoutCompat llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.llTotalAmount;
      LinearLayoutCompat llTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (llTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvPaintAddress;
      TextView tvPaintAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPaintAddress == null) {
        break missingId;
      }

      id = R.id.tvPaintCompanyName;
      TextView tvPaintCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaintCompanyName == null) {
        break missingId;
      }

      id = R.id.tvPaintContact;
      TextView tvPaintContact = ViewBindings.findChildViewById(rootView, id);
      if (tvPaintContact == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvSerialNo;
      TextView tvSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Casting to LinearLayoutCompat throws ClassCastException if the inflated root is of any
      // other type, after all seventeen lookups have passed.
      return new ItemRepairMallOrderInfoLayoutBinding((LinearLayoutCompat) rootView, ivExpand,
          llCreateTime, llLookMore, llPaintContainer, llPayType, llTotalAmount, tvCopy,
          tvCreateTime, tvDiscountAmount, tvExpand, tvPaintAddress, tvPaintCompanyName,
          tvPaintContact, tvPayType, tvSerialNo, tvTitle, tvTotalAmount);
    }
    // Converts the failing numeric id into its package:type/entry resource name so the message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
