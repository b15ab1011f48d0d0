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
 * A view binding class for the layout file item_word_layout.xml.
 * <p>
 * Provides direct access to all views within the layout file.
 */
public final class ItemWordLayoutBinding implements ViewBinding {

  /**
   * Root of the inflated row. bind casts to ConstraintLayout, so the layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view to load the words on the layout.
   */
  @NonNull
  public final TextView tvWord;

  private ItemWordLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.tvWord = tvWord;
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
  public static ItemWordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the associated view and binds each view with the corresponding variable in the layout.
   * <p>
   * Inflate from {@link ViewGroup}
   */
  @NonNull
  public static ItemWordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams; the view is attached below if requested, so bind
    // gets the row root.
    View root = inflater.inflate(R.layout.item_word_layout, parent, false);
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
  public static ItemWordLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId:
    {
      id = R.id.tvWord;
      // A view under tvWord that is not a TextView throws ClassCastException, not the missing-view
      // error.
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemWordLayoutBinding((ConstraintLayout) rootView, tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
