/*
 * Binds the comment view layout, whose content is inflated directly into an existing parent
 * instead of standing on its own root. inflate adds the layout's content under parent and then
 * binds parent itself, so getRoot returns that parent. The binding exposes a container, an edit
 * field, a count text and a title, found by id in bind.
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

public final class LayoutCommentViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view was passed to bind, in inflate the caller's
   * parent.
   */
  private final View rootView;

  public final ConstraintLayout container;

  public final AppCompatEditText editText;

  public final TextView tvCount;

  public final TextView tvTitle;

  private LayoutCommentViewBinding(View rootView, ConstraintLayout container,
      AppCompatEditText editText, TextView tvCount, TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.editText = editText;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload because the content needs a parent to hold it; a null parent
   * is rejected before any inflation.
   */
  public static LayoutCommentViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so bind then searches
    // parent for the ids.
    inflater.inflate(R.layout.layout_comment_view, parent);
    return bind(parent);
  }

  public static LayoutCommentViewBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Order container, editText, tvCount, tvTitle decides which id is named when several are
    // missing.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is stored as passed, with no cast, matching the View-typed root.
      return new LayoutCommentViewBinding(rootView, container, editText, tvCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
