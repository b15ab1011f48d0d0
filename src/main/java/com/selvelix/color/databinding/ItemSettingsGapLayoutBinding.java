package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvelix.color.R;

/**
 * A view binding class for the layout file item_settings_gap_layout.xml.
 * <p>
 * Provides direct access to all views within the layout file.
 */
public final class ItemSettingsGapLayoutBinding implements ViewBinding {

  /**
   * The layout has no bound children, so the root may be any View type and bind performs no cast.
   */
  @NonNull
  private final View rootView;

  private ItemSettingsGapLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the associated view and binds each view with the corresponding variable in the layout.
   * <p>
   * Inflate from {@link LayoutInflater}
   */
  @NonNull
  public static ItemSettingsGapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the associated view and binds each view with the corresponding variable in the layout.
   * <p>
   * Inflate from {@link ViewGroup}
   */
  @NonNull
  public static ItemSettingsGapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams; the view is attached below if requested.
    View root = inflater.inflate(R.layout.item_settings_gap_layout, parent, false);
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
  public static ItemSettingsGapLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected explicitly here. Without
    // this check, getRoot would later return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemSettingsGapLayoutBinding(rootView);
  }
}
