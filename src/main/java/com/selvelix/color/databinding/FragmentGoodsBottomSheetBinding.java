/*
 * View-binding holder for fragment_goods_bottom_sheet. inflate builds the view tree, and bind
 * finds the search field, the list and the included empty/error layout by id, then wraps them with
 * the root in one holder with final fields. If any required view is missing, bind throws an
 * exception that names the missing view's resource.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.color.R;
import com.selvelix.color.widget.SearchEditText;
import com.selvelix.common.databinding.ViewStubEmptyErrorBinding;
import com.selvelix.common.widget.MaxHeightLinearLayout;

public final class FragmentGoodsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final SearchEditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewStubEmptyErrorBinding vbErrorEmpty;

  private FragmentGoodsBottomSheetBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull SearchEditText etSearch, @NonNull RecyclerView recyclerView,
      @NonNull ViewStubEmptyErrorBinding vbErrorEmpty) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.vbErrorEmpty = vbErrorEmpty;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root itself. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_goods_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path. id keeps the last
    // id tried, so the message names the first view that was missing.
    missingId: {
      id = R.id.etSearch;
      SearchEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vb_error_empty;
      View vbErrorEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vbErrorEmpty == null) {
        break missingId;
      }
      // Binds the include's root with its own binding class, so its children are reachable through
      // vbErrorEmpty.
      ViewStubEmptyErrorBinding binding_vbErrorEmpty = ViewStubEmptyErrorBinding.bind(vbErrorEmpty);

      // The cast assumes the layout root is a MaxHeightLinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentGoodsBottomSheetBinding((MaxHeightLinearLayout) rootView, etSearch,
          recyclerView, binding_vbErrorEmpty);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
