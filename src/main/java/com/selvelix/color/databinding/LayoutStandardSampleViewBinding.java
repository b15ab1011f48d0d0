/*
 * inflate inflates the layout unattached, adds it to the parent when asked, and passes the root to
 * bind. bind finds rvColor and then tvDeviceName below that root. Only when both are present is
 * the binding built; otherwise the first missing view ends the search and its resource name goes
 * into a NullPointerException.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.color.R;

/**
 * View binding of layout_standard_sample_view: the device name and the list of stored samples.
 */
public final class LayoutStandardSampleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final TextView tvDeviceName;

  private LayoutStandardSampleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvColor, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.rvColor = rvColor;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStandardSampleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStandardSampleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.layout_standard_sample_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStandardSampleViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; if rvColor is missing, tvDeviceName is never looked up and
    // the message names rvColor.
    missingId: {
      id = R.id.rvColor;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast.
      return new LayoutStandardSampleViewBinding((ConstraintLayout) rootView, rvColor,
          tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
