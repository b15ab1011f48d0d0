/*
 * Wraps a layout whose root is a single ImageView with no child views, so the binding holds only
 * that root. The inflate overloads inflate the layout and pass the root to bind, which checks for
 * null and casts.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.selvelix.color.R;

public final class LayoutAppTopImmerseBinding implements ViewBinding {
  private final ImageView rootView;

  private LayoutAppTopImmerseBinding(ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static LayoutAppTopImmerseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutAppTopImmerseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and adds afterwards so the binding's root is the ImageView itself; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_app_top_immerse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutAppTopImmerseBinding bind(View rootView) {
    // Only null is rejected here; a root that is not an ImageView fails at the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutAppTopImmerseBinding((ImageView) rootView);
  }
}
