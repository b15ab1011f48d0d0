/*
 * Binds the views of the item_paint_mall_order_info_layout resource to typed, non-null fields, so
 * callers can reach them without doing their own lookups. Callers either inflate the resource
 * through one of the two inflate methods, which both end in bind, or pass an already inflated view
 * straight to bind. bind resolves fifteen children by ID. Only when all of them are present does
 * it call the private constructor, so every public field of a returned instance refers to a found
 * view. The root must be a LinearLayoutCompat, because bind casts it to that type.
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

public final class ItemPaintMallOrderInfoLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with the narrower
   * LinearLayoutCompat type rather than a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayoutCompat llCreateTime;

  @NonNull
  public final LinearLayoutCompat llFinishTime;

  @NonNull
  public final LinearLayoutCompat llLookMore;

  @NonNull
  public final LinearLayoutCompat llPaidTime;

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
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvPaidTime;

  @NonNull
  public final TextView tvSerialNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has returned
   * non-null; the constructor itself checks nothing.
   */
  private ItemPaintMallOrderInfoLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivExpand, @NonNull LinearLayoutCompat llCreateTime,
      @NonNull LinearLayoutCompat llFinishTime, @NonNull LinearLayoutCompat llLookMore,
      @NonNull LinearLayoutCompat llPaidTime, @NonNull LinearLayoutCompat llTotalAmount,
      @NonNull TextView tvCopy, @NonNull TextView tvCreateTime, @NonNull TextView tvDiscountAmount,
      @NonNull TextView tvExpand, @NonNull TextView tvFinishTime, @NonNull TextView tvPaidTime,
      @NonNull TextView tvSerialNo, @NonNull TextView tvTitle, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.llCreateTime = llCreateTime;
    this.llFinishTime = llFinishTime;
    this.llLookMore = llLookMore;
    this.llPaidTime = llPaidTime;
    this.llTotalAmount = llTotalAmount;
    this.tvCopy = tvCopy;
    this.tvCreateTime = tvCreateTime;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvExpand = tvExpand;
    this.tvFinishTime = tvFinishTime;
    this.tvPaidTime = tvPaidTime;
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
  public static ItemPaintMallOrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout width and height attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaintMallOrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because when attaching it returns the parent instead
    // of the new view. The root is added by hand below so that bind still receives the inflated
    // view, and passing parent still lets its layout params be generated.
    View root = inflater.inflate(R.layout.item_paint_mall_order_info_layout, parent, false);
    if (attachToParent) {
      // parent is nullable only for the detached case; attachToParent true with a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemPaintMallOrderInfoLayoutBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block and is reported.
    int id;
    // Any break jumps past the return to the error code after the block, and id then still holds
    // the ID of the lookup that failed.
    missingId: {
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

      id = R.id.llFinishTime;
      LinearLayoutCompat llFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (llFinishTime == null) {
        break missingId;
      }

      id = R.id.llLookMore;
      LinearLayoutCompat llLookMore = ViewBindings.findChildViewById(rootView, id);
      if (llLookMore == null) {
        break missingId;
      }

      id = R.id.llPaidTime;
      LinearLayoutCompat llPaidTime = ViewBindings.findChildViewById(rootView, id);
      if (llPaidTime == null) {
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

      id = R.id.tvFinishTime;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tvPaidTime;
      TextView tvPaidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidTime == null) {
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

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // inflated root is not a LinearLayoutCompat.
      return new ItemPaintMallOrderInfoLayoutBinding((LinearLayoutCompat) rootView, ivExpand,
          llCreateTime, llFinishTime, llLookMore, llPaidTime, llTotalAmount, tvCopy, tvCreateTime,
          tvDiscountAmount, tvExpand, tvFinishTime, tvPaidTime, tvSerialNo, tvTitle, tvTotalAmount);
    }
    // Example: if the first six lookups succeed and tvCopy is absent, id is R.id.tvCopy, the
    // remaining eight lookups are skipped, and the message ends with the name getResourceName
    // gives, of the form package:id/tvCopy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
