/*
 * A plain view binding for the edit-information bottom sheet, with a FrameLayout root, a save
 * TextView and three InputView fields. inflate builds the view tree and hands its root to bind.
 * bind looks up each child by id and either builds the binding or throws, naming the first id it
 * could not find. The binding has no observable state; its fields are fixed when it is built.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.color.R;
import com.selvelix.color.view.InputView;

public final class FragmentEditInformationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final InputView ivColorCode;

  @NonNull
  public final InputView ivVehicleSpec;

  @NonNull
  public final InputView ivYear;

  private FragmentEditInformationBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnSave, @NonNull InputView ivColorCode, @NonNull InputView ivVehicleSpec,
      @NonNull InputView ivYear) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivColorCode = ivColorCode;
    this.ivVehicleSpec = ivVehicleSpec;
    this.ivYear = ivYear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditInformationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditInformationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then added by hand, so the returned root is always
    // the inflated view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_information_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditInformationBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block while id still holds the id it was
    // looking for. The checks run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivColorCode;
      InputView ivColorCode = ViewBindings.findChildViewById(rootView, id);
      if (ivColorCode == null) {
        break missingId;
      }

      id = R.id.ivVehicleSpec;
      InputView ivVehicleSpec = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleSpec == null) {
        break missingId;
      }

      id = R.id.ivYear;
      InputView ivYear = ViewBindings.findChildViewById(rootView, id);
      if (ivYear == null) {
        break missingId;
      }

      // The cast requires the given root to be a FrameLayout, or it throws ClassCastException.
      return new FragmentEditInformationBottomSheetBinding((FrameLayout) rootView, btnSave,
          ivColorCode, ivVehicleSpec, ivYear);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
