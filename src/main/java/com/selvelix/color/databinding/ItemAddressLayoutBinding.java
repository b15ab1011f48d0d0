/*
 * Holds six required views of item_address_layout, five TextViews and the inner container
 * contanerLeft, all found by id under a ConstraintLayout root. The inflate overloads inflate the
 * layout and hand the root to bind. bind checks the views in a fixed order and throws on the first
 * one it cannot find.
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

public final class ItemAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ConstraintLayout contanerLeft;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvNameAndPhone;

  @NonNull
  public final TextView tvShortAddress;

  private ItemAddressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDelete, @NonNull ConstraintLayout contanerLeft,
      @NonNull TextView tvDefault, @NonNull TextView tvDetailAddress,
      @NonNull TextView tvNameAndPhone, @NonNull TextView tvShortAddress) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.contanerLeft = contanerLeft;
    this.tvDefault = tvDefault;
    this.tvDetailAddress = tvDetailAddress;
    this.tvNameAndPhone = tvNameAndPhone;
    this.tvShortAddress = tvShortAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters and attachment is done by hand, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label gives every lookup below one exit. id always holds the id of the lookup that
    // failed.
    missingId: {
      // The lookups run in declaration order. When several views are missing, only the first one
      // is named in the exception.
      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.contanerLeft;
      // The container's lookup is typed as ConstraintLayout, unlike the other five views, which
      // are TextViews.
      ConstraintLayout contanerLeft = ViewBindings.findChildViewById(rootView, id);
      if (contanerLeft == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvDetailAddress;
      TextView tvDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.tvNameAndPhone;
      TextView tvNameAndPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAndPhone == null) {
        break missingId;
      }

      id = R.id.tvShortAddress;
      TextView tvShortAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShortAddress == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null. The root must itself be a ConstraintLayout
      // for the cast to succeed.
      return new ItemAddressLayoutBinding((ConstraintLayout) rootView, btnDelete, contanerLeft,
          tvDefault, tvDetailAddress, tvNameAndPhone, tvShortAddress);
    }
    // Converts the failing id into a resource name for the message. The exception is a
    // NullPointerException, not a checked exception, so callers are not forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
