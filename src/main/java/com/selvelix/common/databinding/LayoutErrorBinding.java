/*
 * Binds the layout_error views: a refresh text view, an error-type image and an error message text
 * under a LinearLayout root. inflate builds and optionally attaches the tree, then bind resolves
 * the three children by id. bind either returns the binding or throws, naming the first missing
 * view.
 */
package com.selvelix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.common.R;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the view with this id must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final ImageView ivErrorType;

  @NonNull
  public final TextView tvErrorMessage;

  private LayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRefresh,
      @NonNull ImageView ivErrorType, @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.ivErrorType = ivErrorType;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout params from parent without
    // attaching it. The addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed btnRefresh, ivErrorType, tvErrorMessage and break out at the first null,
    // keeping that view's id in id.
    missingId: {
      id = R.id.btnRefresh;
      TextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.ivErrorType;
      ImageView ivErrorType = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorType == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      return new LayoutErrorBinding((LinearLayout) rootView, btnRefresh, ivErrorType,
          tvErrorMessage);
    }
    // For example, a layout without ivErrorType stops at the second lookup, and the message names
    // ivErrorType's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
