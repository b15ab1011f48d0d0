package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.color.R;

/**
 * A view binding class for the layout file item_spray_check_layout.xml.
 * <p>
 * Provides direct access to all views within the layout file.
 */
public final class ItemSprayCheckLayoutBinding implements ViewBinding {

  /**
   * Root of the inflated row. It must be a ConstraintLayout, as bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view to load check indicator on the layout.
   */
  @NonNull
  public final ImageView ivCheck;

  /**
   * The view to load maintenance item name on the layout.
   */
  @NonNull
  public final TextView tvMaintenanceName;

  private ItemSprayCheckLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvMaintenanceName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvMaintenanceName = tvMaintenanceName;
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
  public static ItemSprayCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the associated view and binds each view with the corresponding variable in the layout.
   * <p>
   * Inflate from {@link ViewGroup}
   */
  @NonNull
  public static ItemSprayCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams; the view is attached below if requested, so bind
    // receives the row root.
    View root = inflater.inflate(R.layout.item_spray_check_layout, parent, false);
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
  public static ItemSprayCheckLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // ivCheck is checked before tvMaintenanceName. If both are missing, only ivCheck is named in
    // the exception.
    missingId:
    {
      id = R.id.ivCheck;
      // A view under ivCheck that is not an ImageView throws ClassCastException instead.
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvMaintenanceName;
      TextView tvMaintenanceName = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemSprayCheckLayoutBinding((ConstraintLayout) rootView, ivCheck, tvMaintenanceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
