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
 * A view binding class for the layout file item_settings_ownership_layout.xml.
 * <p>
 * Provides direct access to all views within the layout file.
 */
public final class ItemSettingsOwnershipLayoutBinding implements ViewBinding {

  /**
   * Root of the inflated row. bind casts to ConstraintLayout, so the layout root must match.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view to load the subtitle on the layout.
   */
  @NonNull
  public final TextView tvSubtitle;

  /**
   * The view to load the title on the layout.
   */
  @NonNull
  public final TextView tvTitle;

  private ItemSettingsOwnershipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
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
  public static ItemSettingsOwnershipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the associated view and binds each view with the corresponding variable in the layout.
   * <p>
   * Inflate from {@link ViewGroup}
   */
  @NonNull
  public static ItemSettingsOwnershipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams; attaching is explicit below, so bind gets the row
    // root.
    View root = inflater.inflate(R.layout.item_settings_ownership_layout, parent, false);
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
  public static ItemSettingsOwnershipLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // tvSubtitle is looked up before tvTitle. If both are missing, only tvSubtitle is reported.
    missingId:
    {
      id = R.id.tvSubtitle;
      // A non-TextView under this ID throws ClassCastException rather than the missing-view error.
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemSettingsOwnershipLayoutBinding((ConstraintLayout) rootView, tvSubtitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
