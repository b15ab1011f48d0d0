/*
 * Gives typed access to the scan empty-view layout: an icon ImageView and an error TextView under
 * a ConstraintLayout root. inflate builds the tree from the layout and hands it to bind, which
 * resolves both children by id and throws on the first one absent.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.color.R;

public final class LayoutScanEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvError;

  private LayoutScanEmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the tree is detached, and the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while adding happens only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_scan_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the error text, and a failed lookup leaves id naming that view
    // for the message below.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Reached only when both children exist; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new LayoutScanEmptyViewBinding((ConstraintLayout) rootView, ivIcon, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps ivIcon and tvError non-null for every binding that is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
