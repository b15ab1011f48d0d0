/*
 * Binds a view of the item_purchase_job_layout resource, rooted in a SwipeMenuLayout, to twelve
 * typed fields. Callers inflate through either inflate method or pass an existing view to bind,
 * and both routes end in bind. bind resolves eleven children by ID in a fixed order, stops at the
 * first missing one, and throws with its resource name. The root itself fills both rootView and
 * swipeMenuLayout, and the private constructor runs only after every lookup succeeds.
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

public final class ItemPurchaseJobLayoutBinding implements ViewBinding {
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
   * Set from the root cast in bind, not from an ID lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvCategories;

  /**
   * Both the field and the resource ID use this spelling; bind looks it up as R.id.tvCommpanyName.
   */
  @NonNull
  public final TextView tvCommpanyName;

  @NonNull
  public final TextView tvSerialNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, and only once all eleven children have been found, so no argument is
   * null; the constructor does no checks of its own.
   */
  private ItemPurchaseJobLayoutBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull AppCompatButton btn, @NonNull ImageView btnDelete, @NonNull ImageView btnIgnore,
      @NonNull ConstraintLayout card, @NonNull LinearLayoutCompat menu,
      @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull TextView tvCategories,
      @NonNull TextView tvCommpanyName, @NonNull TextView tvSerialNo, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnDelete = btnDelete;
    this.btnIgnore = btnIgnore;
    this.card = card;
    this.menu = menu;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvCategories = tvCategories;
    this.tvCommpanyName = tvCommpanyName;
    this.tvSerialNo = tvSerialNo;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseJobLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent, so the root gets no layout params from a container;
    // bind still runs its full set of checks.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseJobLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, because an attaching inflate would return the parent and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_purchase_job_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseJobLayoutBinding bind(@NonNull View rootView) {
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

      // Because the root is cast rather than looked up, a root that is not a SwipeMenuLayout
      // throws ClassCastException here, after five successful lookups and before the last six.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.tvCategories;
      TextView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tvCommpanyName;
      TextView tvCommpanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommpanyName == null) {
        break missingId;
      }

      id = R.id.tvSerialNo;
      TextView tvSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast a second time here; this cannot fail, because the same cast already
      // succeeded above.
      return new ItemPurchaseJobLayoutBinding((SwipeMenuLayout) rootView, btn, btnDelete, btnIgnore,
          card, menu, swipeMenuLayout, tvCategories, tvCommpanyName, tvSerialNo, tvStatus, tvTime,
          viewLine);
    }
    // Example: with the first ten children present and view_line absent, id is R.id.view_line, and
    // the message carries that resource name rather than the field name viewLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
