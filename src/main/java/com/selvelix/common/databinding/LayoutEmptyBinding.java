/*
 * Binds the layout_empty views, an ImageView and a TextView under a LinearLayout root. inflate
 * creates the tree and delegates to bind, which checks that both children exist before building
 * the binding.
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

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvNoContentView;

  private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull TextView tvNoContentView) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvNoContentView = tvNoContentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, is used only to derive layout params. The root is attached separately
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    // ivEmpty is checked first, then tvNoContentView; the first one missing breaks out with id set
    // to its id.
    missingId: {
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tvNoContentView;
      TextView tvNoContentView = ViewBindings.findChildViewById(rootView, id);
      if (tvNoContentView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new LayoutEmptyBinding((LinearLayout) rootView, ivEmpty, tvNoContentView);
    }
    // A layout missing both views reports only ivEmpty, because the lookup for tvNoContentView
    // never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
