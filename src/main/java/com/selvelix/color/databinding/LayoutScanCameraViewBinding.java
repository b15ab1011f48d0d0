/*
 * Gives typed access to the scan camera layout: a CameraX PreviewView, an OverlayerView and an
 * ImageView under a ConstraintLayout root. inflate builds the tree from the layout resource and
 * passes it to bind. bind finds each child by id and throws on the first one absent, so any
 * binding it returns has every field set.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.color.R;
import com.selvelix.color.view.scan.OverlayerView;

public final class LayoutScanCameraViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final OverlayerView overlayerView;

  /**
   * The field name differs from its resource id, view_finder, which bind uses for the lookup.
   */
  @NonNull
  public final PreviewView viewFinder;

  private LayoutScanCameraViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPreview, @NonNull OverlayerView overlayerView,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.overlayerView = overlayerView;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the parent only supplies layout params; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_scan_camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanCameraViewBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in the order ivPreview, overlayerView, view_finder, and id keeps the
    // one that failed.
    missingId: {
      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.overlayerView;
      // The lookup is typed by assignment, so a child with this id of another class fails with
      // ClassCastException.
      OverlayerView overlayerView = ViewBindings.findChildViewById(rootView, id);
      if (overlayerView == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new LayoutScanCameraViewBinding((ConstraintLayout) rootView, ivPreview, overlayerView,
          viewFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name replaces a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
