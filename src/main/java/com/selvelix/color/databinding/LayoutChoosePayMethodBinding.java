/*
 * Gives typed access to the icon and title of the pay-method choice layout, whose root is a
 * ConstraintLayout. Both inflate overloads pass the new root to bind, which resolves the two
 * children by id and throws, naming the first absent id, if either is missing.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.color.R;

public final class LayoutChoosePayMethodBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivIcon;

  public final TextView tvTitle;

  private LayoutChoosePayMethodBinding(ConstraintLayout rootView, AppCompatImageView ivIcon,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutChoosePayMethodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutChoosePayMethodBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root instead of parent; the root is
    // added to parent only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_choose_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutChoosePayMethodBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Lookups run icon first, then title, so when both are absent the message names ivIcon.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound view's root to be a ConstraintLayout.
      return new LayoutChoosePayMethodBinding((ConstraintLayout) rootView, ivIcon, tvTitle);
    }
    // getResourceName gives the package:type/name form of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
