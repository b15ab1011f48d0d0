/*
 * Wraps a layout whose root is a single TextView so callers get that view typed, either by
 * inflating the layout or by binding a view that already exists.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvelix.color.R;

import java.util.Objects;

public final class HeaderFormulaDetailViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private HeaderFormulaDetailViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFormulaDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFormulaDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added afterwards, so the parent's layout params still
    // apply. Passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.header_formula_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFormulaDetailViewBinding bind(@NonNull View rootView) {
    // A null view fails here with a message naming rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException when the root view is not a TextView.
    return new HeaderFormulaDetailViewBinding((TextView) rootView);
  }
}
