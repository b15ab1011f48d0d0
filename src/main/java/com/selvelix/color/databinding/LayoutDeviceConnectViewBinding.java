/*
 * Binds the device connection status layout: a LinearLayoutCompat root holding a status icon, a
 * progress bar and a status text. Both inflate overloads end in bind, which resolves the three
 * children by id in that order and throws, naming the first one absent. The class sets no view
 * state itself; it only holds final references for its callers.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelix.color.R;

public final class LayoutDeviceConnectViewBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final ImageView ivConnectIcon;

  public final ProgressBar pbConnecting;

  public final TextView tvConnectStatus;

  /**
   * Private so instances exist only after bind has found all three children.
   */
  private LayoutDeviceConnectViewBinding(LinearLayoutCompat rootView, ImageView ivConnectIcon,
      ProgressBar pbConnecting, TextView tvConnectStatus) {
    this.rootView = rootView;
    this.ivConnectIcon = ivConnectIcon;
    this.pbConnecting = pbConnecting;
    this.tvConnectStatus = tvConnectStatus;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static LayoutDeviceConnectViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDeviceConnectViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so bind receives the layout root; the root joins parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_device_connect_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDeviceConnectViewBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivConnectIcon;
      ImageView ivConnectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectIcon == null) {
        break missingId;
      }

      // The layout id is pb_connecting while the field is pbConnecting; renaming the id in the
      // layout means changing this lookup too.
      id = R.id.pb_connecting;
      ProgressBar pbConnecting = ViewBindings.findChildViewById(rootView, id);
      if (pbConnecting == null) {
        break missingId;
      }

      id = R.id.tvConnectStatus;
      TextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectStatus == null) {
        break missingId;
      }

      // The cast requires the bound view's root to be a LinearLayoutCompat; another root type
      // throws ClassCastException.
      return new LayoutDeviceConnectViewBinding((LinearLayoutCompat) rootView, ivConnectIcon,
          pbConnecting, tvConnectStatus);
    }
    // getResourceName turns the failed id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
