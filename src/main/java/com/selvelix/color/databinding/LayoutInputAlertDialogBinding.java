/*
 * Wraps the input alert dialog layout, with eight views under a ConstraintLayout root: a
 * ConstraintLayout, an AppCompatEditText, four TextViews and two plain Views. inflate creates the
 * view tree and hands it to bind. bind looks up each required id in turn and stops at the first
 * one that is absent.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.color.R;

public final class LayoutInputAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conatinerInput;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewLine and viewLine2 are typed as plain View and bound from ids view_line and view_line2, so
   * any View subclass in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  private LayoutInputAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conatinerInput, @NonNull AppCompatEditText etInput,
      @NonNull TextView tvCancel, @NonNull TextView tvCount, @NonNull TextView tvSure,
      @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.conatinerInput = conatinerInput;
    this.etInput = etInput;
    this.tvCancel = tvCancel;
    this.tvCount = tvCount;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_input_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and if several views are absent only the first is reported; with
    // etInput and tvSure both missing, id still holds R.id.etInput when the block exits.
    missingId: {
      id = R.id.conatinerInput;
      ConstraintLayout conatinerInput = ViewBindings.findChildViewById(rootView, id);
      if (conatinerInput == null) {
        break missingId;
      }

      id = R.id.etInput;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; rootView must be a ConstraintLayout
      // or the cast throws.
      return new LayoutInputAlertDialogBinding((ConstraintLayout) rootView, conatinerInput, etInput,
          tvCancel, tvCount, tvSure, tvTitle, viewLine, viewLine2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
