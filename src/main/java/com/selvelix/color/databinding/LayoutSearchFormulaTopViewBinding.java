/*
 * Binds the views of the layout_search_formula_top_view layout, whose views are inflated directly
 * into a caller-supplied parent rather than under a root of their own. The single inflate method
 * therefore requires a parent, fills it, and passes that same parent to bind, so getRoot returns
 * the caller's view. bind looks up eight views, including the input field, clear button, tag row
 * inside a horizontal scroller, back button and search label, and throws naming the first one not
 * found.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.color.R;

/**
 * LayoutSearchFormulaTopViewBinding for `res://com.selvelix.color/layout/layout_search_formula_top_view`
 */
public final class LayoutSearchFormulaTopViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayoutCompat llInputContainer;

  @NonNull
  public final LinearLayoutCompat llTags;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewBlank;

  private LayoutSearchFormulaTopViewBinding(@NonNull View rootView, @NonNull EditText etInput,
      @NonNull ImageView ivClear, @NonNull LinearLayoutCompat llInputContainer,
      @NonNull LinearLayoutCompat llTags, @NonNull HorizontalScrollView scrollView,
      @NonNull ImageView toolbarBack, @NonNull TextView tvSearch, @NonNull View viewBlank) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivClear = ivClear;
    this.llInputContainer = llInputContainer;
    this.llTags = llTags;
    this.scrollView = scrollView;
    this.toolbarBack = toolbarBack;
    this.tvSearch = tvSearch;
    this.viewBlank = viewBlank;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchFormulaTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail at once with the message "parent", despite the
    // non-null annotation, before inflate is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with attachment adds the layout's views into parent; the returned view is not
    // needed because parent itself becomes the root handed to bind.
    inflater.inflate(R.layout.layout_search_formula_top_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSearchFormulaTopViewBinding bind(@NonNull View rootView) {
// CHECKSTYLE:OFF
    int id;
    // Eight lookups run in field order; the first that returns null leaves the block, so the
    // exception names only that view even when later ones are also missing.
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.llInputContainer;
      LinearLayoutCompat llInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInputContainer == null) {
        break missingId;
      }

      id = R.id.llTags;
      LinearLayoutCompat llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewBlank;
      View viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      // There is no cast here: rootView is stored as whatever View was bound, which after inflate
      // is the caller's parent.
      return new LayoutSearchFormulaTopViewBinding(rootView, etInput, ivClear, llInputContainer,
          llTags, scrollView, toolbarBack, tvSearch, viewBlank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
// CHECKSTYLE:ON
  }
}
