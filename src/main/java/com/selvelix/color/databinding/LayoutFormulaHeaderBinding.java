/*
 * Holds the status and time text views of the formula header layout under a ConstraintLayout root.
 * inflate inflates the layout detached, attaches it to the parent only when asked, and hands the
 * root to bind. bind looks up both children and throws, naming the first id it cannot find.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.color.R;

public final class LayoutFormulaHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvStatus;

  public final TextView tvTime;

  private LayoutFormulaHeaderBinding(ConstraintLayout rootView, TextView tvStatus, TextView tvTime) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutFormulaHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutFormulaHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_formula_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFormulaHeaderBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // tvStatus is looked up first, so when both views are absent the message names tvStatus.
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

      // The cast requires the bound view's root to be a ConstraintLayout.
      return new LayoutFormulaHeaderBinding((ConstraintLayout) rootView, tvStatus, tvTime);
    }
    // getResourceName converts the missing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
