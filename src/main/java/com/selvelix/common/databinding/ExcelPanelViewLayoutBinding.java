/*
 * Binds the excel_panel_view_layout: a LinearLayoutCompat root holding topContainer, a FrameLayout
 * named fristItem and two RecyclerViews, rvHeader and rvContent. inflate builds the tree and
 * passes it to bind, which resolves the four children by id and throws if any is absent.
 */
package com.selvelix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.common.R;

public final class ExcelPanelViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout fristItem;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final LinearLayoutCompat topContainer;

  private ExcelPanelViewLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout fristItem, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvHeader, @NonNull LinearLayoutCompat topContainer) {
    this.rootView = rootView;
    this.fristItem = fristItem;
    this.rvContent = rvContent;
    this.rvHeader = rvHeader;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ExcelPanelViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExcelPanelViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching is a separate step below and is valid only
    // with a non-null parent.
    View root = inflater.inflate(R.layout.excel_panel_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExcelPanelViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first one that returns null, leaving id set to
    // that view's id for the error message.
    missingId: {
      id = R.id.frist_item;
      FrameLayout fristItem = ViewBindings.findChildViewById(rootView, id);
      if (fristItem == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rvHeader;
      RecyclerView rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.topContainer;
      LinearLayoutCompat topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat; a root of any other type
      // throws ClassCastException.
      return new ExcelPanelViewLayoutBinding((LinearLayoutCompat) rootView, fristItem, rvContent,
          rvHeader, topContainer);
    }
    // For example, a layout lacking rvHeader passes the first two lookups, breaks at the third,
    // and reports rvHeader's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
