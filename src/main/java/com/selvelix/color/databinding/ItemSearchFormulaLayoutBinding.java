package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.color.R;
import com.selvelix.common.view.CornerTextView;

/**
 * A view binding class for the layout file item_search_formula_layout.xml.
 * <p>
 * Provides direct access to all views within the layout file.
 */
public final class ItemSearchFormulaLayoutBinding implements ViewBinding {

  /**
   * Root of the inflated row. bind casts the layout's top view to ConstraintLayout, so changing
   * the root element's type in the layout breaks bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view to indicate whether this formula is selected.
   */
  @NonNull
  public final ImageView ivCheck;

  /**
   * The view to load the from text on the layout.
   */
  @NonNull
  public final TextView tvFrom;

  /**
   * The view to load the name text on the layout.
   */
  @NonNull
  public final TextView tvName;

  /**
   * The view to load the type text on the layout.
   */
  @NonNull
  public final CornerTextView tvType;


  /**
   * Set only in the constructor, like every other field, and non-null once bind has returned.
   */
  @NonNull
  public final LinearLayoutCompat llTopContainer;

  /**
   * The view to load the formula values on the layout.
   */
  @NonNull
  public final TextView tvValues;

  /**
   * The view to load the vehicle spec info text  on the layout.
   */
  @NonNull
  public final TextView tvVehicleSpec;

  private ItemSearchFormulaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull LinearLayoutCompat llTopContainer,
      @NonNull TextView tvFrom, @NonNull TextView tvName, @NonNull CornerTextView tvType,
      @NonNull TextView tvValues, @NonNull TextView tvVehicleSpec) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvFrom = tvFrom;
    this.tvName = tvName;
    this.tvType = tvType;
    this.llTopContainer = llTopContainer;
    this.tvValues = tvValues;
    this.tvVehicleSpec = tvVehicleSpec;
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
  public static ItemSearchFormulaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no LayoutParams here; the caller sets or
    // supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the associated view and binds each view with the corresponding variable in the layout.
   * <p>
   * Inflate from {@link ViewGroup}
   */
  @NonNull
  public static ItemSearchFormulaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build LayoutParams for the
    // parent's type without adding the view. bind then always receives the row root, not the
    // parent.
    View root = inflater.inflate(R.layout.item_search_formula_layout, parent, false);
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
  public static ItemSearchFormulaLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId:
    {
      // Lookups run in ID-name order, not field order. When several views are missing, this order
      // decides which one is named.
      id = R.id.ivCheck;
      // The result is cast to the variable's type, so a view of another class under this ID throws
      // ClassCastException rather than breaking out.
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.llTopContainer;
      LinearLayoutCompat llTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTopContainer == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvType;
      CornerTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvValues;
      TextView tvValues = ViewBindings.findChildViewById(rootView, id);
      if (tvValues == null) {
        break missingId;
      }

      id = R.id.tvVehicleSpec;
      TextView tvVehicleSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleSpec == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemSearchFormulaLayoutBinding((ConstraintLayout) rootView, ivCheck,
          llTopContainer, tvFrom, tvName, tvType, tvValues, tvVehicleSpec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "...: <package>:id/tvType".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
