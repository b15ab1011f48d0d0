/*
 * Declares the typed view handles for the repair apply list screen: a frame that holds a fragment,
 * and the included white toolbar. It also declares the static entry points that inflate or bind
 * that layout. The subclass passes both views to the constructor, which stores them in final
 * fields. Callers then set a BaseViewModel through the abstract setter and read it back through
 * the getter, which returns null until the model is set.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.common.base.BaseViewModel;
import com.selvelix.common.databinding.ToolbarWhiteBinding;

public abstract class ActivityRepairApplyListBinding extends ViewDataBinding {
  /**
   * Used as the host container when a fragment is placed on this screen.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @Bindable
  protected BaseViewModel mRepairApplyBaseViewModel;

  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  /**
   * The order fragmentContainer, then toolbarLayout, must match the arguments the subclass passes.
   */
  protected ActivityRepairApplyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull FrameLayout fragmentContainer,
      @NonNull ToolbarWhiteBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Implemented in the subclass, which stores the model.
   */
  public abstract void setRepairApplyBaseViewModel(@Nullable BaseViewModel repairApplyBaseViewModel);

  @Nullable
  public BaseViewModel getRepairApplyBaseViewModel() {
    return mRepairApplyBaseViewModel;
  }

  @NonNull
  public static ActivityRepairApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent. The caller is responsible for placing the root view.
    return ViewDataBinding.<ActivityRepairApplyListBinding>inflateInternal(inflater, R.layout.activity_repair_apply_list, null, false, component);
  }

  @NonNull
  public static ActivityRepairApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice through, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairApplyListBinding>inflateInternal(inflater, R.layout.activity_repair_apply_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepairApplyListBinding bind(@NonNull View view) {
    // Binds an existing view tree from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairApplyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_repair_apply_list.
    return (ActivityRepairApplyListBinding)bind(component, view, R.layout.activity_repair_apply_list);
  }
}
