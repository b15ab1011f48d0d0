package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.color.R;

/**
 * A view binding class for the layout file item_search_paint_layout.xml.
 * <p>
 * Provides direct access to all views within the layout file.
 */
public final class ItemSearchPaintLayoutBinding implements ViewBinding {

  /**
   * Root of the inflated item. It is distinct from topContainer, which is a nested
   * ConstraintLayout found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The left button on the layout.
   */
  @NonNull
  public final TextView btnLeft;

  /**
   * The right button on the layout.
   */
  @NonNull
  public final TextView btnRight;

  /**
   * The view to load the avatar image on the layout.
   */
  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * The top container of this paint item view.
   */
  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * The view to load the address of this paint on the layout.
   */
  @NonNull
  public final TextView tvAddress;

  /**
   * The view to load the name of this paint on the layout.
   */
  @NonNull
  public final TextView tvName;

  /**
   * The view to load the status of this paint on the layout.
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * The divider line of this paint item view.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameter order must match the call in bind. Several parameters share the TextView type, so a
   * swap still compiles.
   */
  private ItemSearchPaintLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull AppCompatImageView ivAvatar,
      @NonNull ConstraintLayout topContainer, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivAvatar = ivAvatar;
    this.topContainer = topContainer;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.viewLine = viewLine;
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
  public static ItemSearchPaintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes stay unresolved until the caller adds the
    // view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the associated view and binds each view with the corresponding variable in the layout.
   * <p>
   * Inflate from {@link ViewGroup}
   */
  @NonNull
  public static ItemSearchPaintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams fit its type, but the view is not attached. Attaching
    // happens explicitly, so bind gets the item root.
    View root = inflater.inflate(R.layout.item_search_paint_layout, parent, false);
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
  public static ItemSearchPaintLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in ID-name order. When several views are missing, only the first is reported.
    missingId:
    {
      id = R.id.btnLeft;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.topContainer;
      // This is a child container, not the root; the root is never matched by this ID lookup.
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The ID is view_line while the field is viewLine. Renaming either side does not rename the
      // other.
      id = R.id.view_line;
      // Typed as plain View, so any view class under this ID is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemSearchPaintLayoutBinding((ConstraintLayout) rootView, btnLeft, btnRight,
          ivAvatar, topContainer, tvAddress, tvName, tvStatus, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
