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

/**
 * A view binding class for the layout file item_search_goods_layout.xml.
 * <p>
 * Provides direct access to all views within the layout file.
 */
public final class ItemSearchGoodsLayoutBinding implements ViewBinding {

  /**
   * Root of the inflated row. It must be a ConstraintLayout, because bind casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view to load the goods name text on the layout.
   */
  @NonNull
  public final TextView tvGoodsName;

  /**
   * The view to load the commodity serial code on the layout.
   */
  @NonNull
  public final TextView tvGoodsSerialNo;

  private ItemSearchGoodsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSerialNo) {
    this.rootView = rootView;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSerialNo = tvGoodsSerialNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the associated view and binds each view with the corresponding variable in the layout.
   * <p>
   * Inflate from {@link LayoutInflater}
   */
  @NonNull
  public static ItemSearchGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the associated view and binds each view with the corresponding variable in the layout.
   * <p>
   * Inflate from {@link ViewGroup}
   */
  @NonNull
  public static ItemSearchGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without attaching the view. Attaching is done below, so
    // bind gets the row root.
    View root = inflater.inflate(R.layout.item_search_goods_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds each view of the layout file with the corresponding variable in the binding class.
   */
  @NonNull
  public static ItemSearchGoodsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id holds the ID of the lookup that just failed, so the message names the first missing view
    // in this order.
    missingId:
    {
      id = R.id.tvGoodsName;
      // A view with this ID but not a TextView fails with ClassCastException, not with the
      // missing-view error.
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsSerialNo;
      TextView tvGoodsSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSerialNo == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemSearchGoodsLayoutBinding((ConstraintLayout) rootView, tvGoodsName,
          tvGoodsSerialNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
