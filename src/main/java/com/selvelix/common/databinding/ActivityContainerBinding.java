/*
 * Binds the activity_container layout, whose root is itself the FrameLayout exposed as content.
 * Callers get an instance through inflate or bind, and getRoot and content return the same view
 * object.
 */
package com.selvelix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvelix.common.R;

public final class ActivityContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the root once and stores it in both fields.
   */
  @NonNull
  public final FrameLayout content;

  private ActivityContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching. Attaching happens below only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a FrameLayout.
    FrameLayout content = (FrameLayout) rootView;

    return new ActivityContainerBinding((FrameLayout) rootView, content);
  }
}
