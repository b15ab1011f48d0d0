package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.color.R;

/**
 * A view binding class for the layout file item_tag_layout.xml.
 * <p>
 * Provides direct access to all views within the layout file.
 */
public final class ItemTagLayoutBinding implements ViewBinding {

  /**
   * Holds the parent passed to inflate, not a view created from the layout, so getRoot returns the
   * caller's container.
   */
  @NonNull
  private final View rootView;

  /**
   * The view to load the delete icon on the layout.
   */
  @NonNull
  public final ImageView ivDelete;

  /**
   * The view to load tag name on the layout.
   */
  @NonNull
  public final TextView tvTag;

  private ItemTagLayoutBinding(@NonNull View rootView, @NonNull ImageView ivDelete,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the associated view and binds each view with the corresponding variable in the layout.
   * <p>
   * Inflate from {@link ViewGroup}
   */
  @NonNull
  public static ItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout's views are added straight into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the inflated views to parent.
    inflater.inflate(R.layout.item_tag_layout, parent);
    // The views are looked up inside parent. Another child of parent with the same ID may be found
    // instead.
    return bind(parent);
  }

  /**
   * Binds each view of the layout file with the corresponding variable in the binding class.
   */
  @NonNull
  public static ItemTagLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId:
    {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // No cast here: any View type is accepted as the root.
      return new ItemTagLayoutBinding(rootView, ivDelete, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
