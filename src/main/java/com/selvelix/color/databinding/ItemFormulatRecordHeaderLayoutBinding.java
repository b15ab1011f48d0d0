/*
 * Holds typed references to the five child views of the item_formulat_record_header_layout layout
 * under a ConstraintLayout root: the TextViews tvTime and tvTitle, the CornerView viewDot, and the
 * plain Views viewTop and viewBottom. inflate creates the tree, optionally attaches it, then calls
 * bind, which can also be used directly on an existing root. bind looks the children up one at a
 * time and returns a binding only when all five are present. Otherwise it throws
 * NullPointerException naming the first absent id.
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
import com.selvelix.common.view.CornerView;

/**
 * Instances come only from bind, since the constructor is private, and each field stays fixed for
 * the life of the binding.
 */
public final class ItemFormulatRecordHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final CornerView viewDot;

  @NonNull
  public final View viewTop;

  private ItemFormulatRecordHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewBottom,
      @NonNull CornerView viewDot, @NonNull View viewTop) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewDot = viewDot;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormulatRecordHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormulatRecordHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the method returns it instead of parent. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_formulat_record_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormulatRecordHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookup order tvTime, tvTitle, viewBottom, viewDot, viewTop decides which id is
      // reported when several are absent; a layout lacking both viewDot and viewTop reports
      // viewDot.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewDot;
      // The lookup is generic, so a view with this id but another type fails with
      // ClassCastException at this assignment rather than returning null.
      CornerView viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new ItemFormulatRecordHeaderLayoutBinding((ConstraintLayout) rootView, tvTime, tvTitle,
          viewBottom, viewDot, viewTop);
    }
    // getResourceName returns the full name, for example "com.selvelix.color:id/viewDot". An id that
    // has no resource entry throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
