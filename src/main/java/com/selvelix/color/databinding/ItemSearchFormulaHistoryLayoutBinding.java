/*
 * Binds the item_search_formula_history_layout layout, whose root is itself the only bound view, a
 * TextView. bind performs no child lookup: it casts the root and stores it twice, as root and as
 * tvTag.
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

public final class ItemSearchFormulaHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  private ItemSearchFormulaHistoryLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFormulaHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFormulaHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_formula_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFormulaHistoryLayoutBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for an id lookup, so a null root fails with a message
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTag and rootView refer to the same object; a root that is not a TextView throws
    // ClassCastException here.
    TextView tvTag = (TextView) rootView;

    return new ItemSearchFormulaHistoryLayoutBinding((TextView) rootView, tvTag);
  }
}
