/*
 * Provides a view-binding handle for the fragment_color_recording_bottom_sheet layout, whose root
 * is a LinearLayoutCompat holding a RecyclerView. inflate builds the view tree and hands it to
 * bind. bind looks the RecyclerView up by id and throws a NullPointerException naming that id when
 * it is absent.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.color.R;

public final class FragmentColorRecordingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentColorRecordingBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorRecordingBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorRecordingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the new root rather than the
    // parent, so bind receives the layout's own root. The root is then added to the parent by hand
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_color_recording_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorRecordingBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that fails breaks out of this labeled block to the error path below.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayoutCompat.
      return new FragmentColorRecordingBottomSheetBinding((LinearLayoutCompat) rootView,
          recyclerView);
    }
    // getResourceName gives the full resource name for the missing id, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
