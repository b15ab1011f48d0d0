/*
 * Gives typed access to the views of the spectro detail layout and holds a slot for its view
 * model, along with static factories that create the binding. The inflate and bind overloads that
 * take no component fetch the default one from DataBindingUtil. They forward it to the deprecated
 * Object-typed overloads, which pass the layout id to ViewDataBinding so it builds the concrete
 * subclass. A caller then hands a SpectroDetailViewModel to setSpectroViewModel, and the subclass
 * decides how that value reaches the views. getSpectroViewModel only returns the stored field.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.ui.spectro.SpectroDetailViewModel;

public abstract class ActivitySpectroDetailBinding extends ViewDataBinding {
  /**
   * The eight public view fields are assigned once in the constructor and never reassigned, so
   * callers can use these views directly after inflate or bind returns.
   */
  @NonNull
  public final TextView btnCancelPaired;

  @NonNull
  public final TextView btnOneKeyRestore;

  @NonNull
  public final LinearLayoutCompat containerFeedback;

  @NonNull
  public final LinearLayoutCompat containerRename;

  @NonNull
  public final LinearLayoutCompat containerTellphone;

  @NonNull
  public final LinearLayoutCompat llDeviceSettingsSection;

  @NonNull
  public final LinearLayoutCompat llOneKeyRestroeContainer;

  @NonNull
  public final LinearLayoutCompat llSoftVersion;

  @Bindable
  protected SpectroDetailViewModel mSpectroViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. It goes to the
   * superclass together with the component and the root view before any view field is assigned.
   */
  protected ActivitySpectroDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancelPaired, TextView btnOneKeyRestore, LinearLayoutCompat containerFeedback,
      LinearLayoutCompat containerRename, LinearLayoutCompat containerTellphone,
      LinearLayoutCompat llDeviceSettingsSection, LinearLayoutCompat llOneKeyRestroeContainer,
      LinearLayoutCompat llSoftVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelPaired = btnCancelPaired;
    this.btnOneKeyRestore = btnOneKeyRestore;
    this.containerFeedback = containerFeedback;
    this.containerRename = containerRename;
    this.containerTellphone = containerTellphone;
    this.llDeviceSettingsSection = llDeviceSettingsSection;
    this.llOneKeyRestroeContainer = llOneKeyRestroeContainer;
    this.llSoftVersion = llSoftVersion;
  }

  /**
   * Left abstract so the subclass can record which bindings the new model invalidates and then
   * schedule a rebind.
   */
  public abstract void setSpectroViewModel(@Nullable SpectroDetailViewModel spectroViewModel);

  @Nullable
  public SpectroDetailViewModel getSpectroViewModel() {
    return mSpectroViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static ActivitySpectroDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySpectroDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpectroDetailBinding>inflateInternal(inflater, R.layout.activity_spectro_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, the same as the four-argument path with null and
   * false.
   */
  @NonNull
  public static ActivitySpectroDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySpectroDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpectroDetailBinding>inflateInternal(inflater, R.layout.activity_spectro_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the Object-typed overload expects the view
   * to come from the activity_spectro_detail layout.
   */
  public static ActivitySpectroDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySpectroDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySpectroDetailBinding)bind(component, view, R.layout.activity_spectro_detail);
  }
}
