/*
 * Declares the typed handle for fragment_my_home. It exposes the pick-up and collected-formula
 * text views, the settings image, the status spacer, the nested binding of the avatar header
 * include, and the bindable MyHomeViewModel. The constructor only stores the views the subclass
 * found. The static inflate and bind helpers create or attach an instance through ViewDataBinding,
 * with the shorter forms passing the default component.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.ui.home.my.MyHomeViewModel;

/**
 * Exposes the views of fragment_my_home: the avatar header include, the settings button and the
 * collected-formula and pick-up entries.
 */
public abstract class FragmentMyHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPickup;

  /**
   * This is a child binding rather than a view, so callers reach the include's own views and
   * variables through it.
   */
  @NonNull
  public final ItemMyHeaderAvaterLayoutBinding headerAvaterContainer;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final TextView tvCollectFormula;

  @NonNull
  public final View viewStatus;

  /**
   * Set by the subclass setter, which also schedules the rebind that pushes the user into the
   * header.
   */
  @Bindable
  protected MyHomeViewModel mMyHomeViewModel;

  /**
   * The subclass casts each view from the mapped array in this parameter order; a wrong index
   * fails with a ClassCastException during construction.
   */
  protected FragmentMyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPickup, ItemMyHeaderAvaterLayoutBinding headerAvaterContainer,
      ImageView ivSettings, TextView tvCollectFormula, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPickup = btnPickup;
    this.headerAvaterContainer = headerAvaterContainer;
    this.ivSettings = ivSettings;
    this.tvCollectFormula = tvCollectFormula;
    this.viewStatus = viewStatus;
  }

  public abstract void setMyHomeViewModel(@Nullable MyHomeViewModel myHomeViewModel);

  @Nullable
  public MyHomeViewModel getMyHomeViewModel() {
    return mMyHomeViewModel;
  }

  @NonNull
  public static FragmentMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root.
    return ViewDataBinding.<FragmentMyHomeBinding>inflateInternal(inflater, R.layout.fragment_my_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without attaching, so the caller adds the returned root.
    return ViewDataBinding.<FragmentMyHomeBinding>inflateInternal(inflater, R.layout.fragment_my_home, null, false, component);
  }

  public static FragmentMyHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches the binding to a view already inflated from this layout.
    return (FragmentMyHomeBinding)bind(component, view, R.layout.fragment_my_home);
  }
}
