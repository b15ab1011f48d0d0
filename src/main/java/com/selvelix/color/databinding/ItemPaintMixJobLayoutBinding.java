/*
 * Binds a view of the item_paint_mix_job_layout resource, whose root is a SwipeMenuLayout, to
 * twelve typed fields. The two inflate methods inflate without attaching, optionally add the view
 * to the parent, and then hand it to bind. bind resolves eleven children by ID in a fixed order,
 * stops at the first one that is missing, and throws with that ID's resource name. Only when all
 * are found does the private constructor run, so a returned instance holds no null view.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.color.R;
import com.selvelix.common.view.SwipeMenuLayout;

public final class ItemPaintMixJobLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnIgnore;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final LinearLayoutCompat menu;

  /**
   * Not a looked-up child but the root itself, so its presence is never checked and it can never
   * cause the missing-view error.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvPaintCustomer;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvSerialNo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final View viewLine;

  /**
   * Private, so the only caller is bind, which supplies every argument non-null; the constructor
   * checks nothing itself.
   */
  private ItemPaintMixJobLayoutBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull AppCompatButton btn, @NonNull ImageView btnDelete, @NonNull ImageView btnIgnore,
      @NonNull ConstraintLayout card, @NonNull LinearLayoutCompat menu,
      @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull TextView tvPaintCustomer,
      @NonNull TextView tvPayType, @NonNull TextView tvSerialNo, @NonNull TextView tvTime,
      @NonNull TextView tvTotalMoney, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnDelete = btnDelete;
    this.btnIgnore = btnIgnore;
    this.card = card;
    this.menu = menu;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvPaintCustomer = tvPaintCustomer;
    this.tvPayType = tvPayType;
    this.tvSerialNo = tvSerialNo;
    this.tvTime = tvTime;
    this.tvTotalMoney = tvTotalMoney;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaintMixJobLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaintMixJobLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding by hand keeps root as the new view rather than the
    // parent, which the inflater would return if asked to attach.
    View root = inflater.inflate(R.layout.item_paint_mix_job_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaintMixJobLayoutBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.btn;
      AppCompatButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnIgnore;
      ImageView btnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayoutCompat menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // The root is cast, not searched for by ID. A root that is not a SwipeMenuLayout throws
      // ClassCastException here, after five successful lookups and before the remaining six run.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.tvPaintCustomer;
      TextView tvPaintCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvPaintCustomer == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Looked up by the ID view_line although it is stored in the field viewLine.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemPaintMixJobLayoutBinding((SwipeMenuLayout) rootView, btn, btnDelete, btnIgnore,
          card, menu, swipeMenuLayout, tvPaintCustomer, tvPayType, tvSerialNo, tvTime, tvTotalMoney,
          viewLine);
    }
    // Example: if btn, btnDelete and btnIgnore are found but card is absent, id is R.id.card, the
    // seven later lookups and the root cast are skipped, and the message names the card ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
