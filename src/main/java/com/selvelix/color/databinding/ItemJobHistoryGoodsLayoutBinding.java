/*
 * Binds the three TextViews of the item_job_history_goods_layout row under a ConstraintLayout
 * root. Either inflate overload builds the view and hands it to bind. bind finds etCount,
 * tvGoodsName and tvGoodsSerialNo by id and creates the binding only when all three exist. A
 * missing view ends in a NullPointerException that names its resource.
 */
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

public final class ItemJobHistoryGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView etCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSerialNo;

  private ItemJobHistoryGoodsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etCount, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSerialNo) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSerialNo = tvGoodsSerialNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobHistoryGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent LayoutParams applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobHistoryGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_job_history_goods_layout, parent, false);
    // attachToParent needs a non-null parent, because addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobHistoryGoodsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If both tvGoodsName and tvGoodsSerialNo are missing, only tvGoodsName is reported, because
    // the first break ends the block.
    missingId: {
      id = R.id.etCount;
      TextView etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsSerialNo;
      TextView tvGoodsSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSerialNo == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout but has all three
      // children fails with ClassCastException.
      return new ItemJobHistoryGoodsLayoutBinding((ConstraintLayout) rootView, etCount, tvGoodsName,
          tvGoodsSerialNo);
    }
    // Builds the message from the resource name of whichever id the failing step left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
