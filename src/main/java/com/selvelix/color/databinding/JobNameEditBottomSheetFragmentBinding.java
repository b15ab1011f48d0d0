/*
 * Holds typed references to the views of the job-name edit bottom sheet layout: an edit field and
 * four text views under a ConstraintLayout root. Both inflate overloads inflate the layout and
 * pass the new root to bind, which resolves every child by id and builds the instance. bind can
 * also be called on a view inflated elsewhere. The binding sets no view state and keeps nothing
 * beyond these final references.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.color.R;

public final class JobNameEditBottomSheetFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatEditText editText;

  public final TextView tvCancel;

  public final TextView tvJobTitle;

  public final TextView tvSave;

  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, after every child has been found.
   */
  private JobNameEditBottomSheetFragmentBinding(ConstraintLayout rootView,
      AppCompatEditText editText, TextView tvCancel, TextView tvJobTitle, TextView tvSave,
      TextView tvTitle) {
    this.rootView = rootView;
    this.editText = editText;
    this.tvCancel = tvCancel;
    this.tvJobTitle = tvJobTitle;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static JobNameEditBottomSheetFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static JobNameEditBottomSheetFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards makes bind receive the
    // layout root rather than the parent; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.job_name_edit_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static JobNameEditBottomSheetFragmentBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Breaking out of the labelled block skips the return, so control falls to the exception with
    // id still holding the failed lookup; views after that one are not searched.
    missingId: {
      id = R.id.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvJobTitle;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound view's root to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new JobNameEditBottomSheetFragmentBinding((ConstraintLayout) rootView, editText,
          tvCancel, tvJobTitle, tvSave, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
