/*
 * Declares the view handles and view-model slot for the activity_common_dialog layout, and the
 * static entry points that create a binding for it. Every inflate and bind overload ends in a
 * ViewDataBinding helper with that layout id. Overloads without a component pass DataBindingUtil's
 * default component. A concrete subclass supplies setViewModel and fills the final view fields
 * once through the protected constructor.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.common.base.BaseViewModel;

public abstract class ActivityCommonDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetBehavior;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final View touchOutside;

  /**
   * Backing field for getViewModel. It is null until a subclass setter stores a model.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected ActivityCommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetBehavior, CoordinatorLayout coordinator,
      ConstraintLayout fragmentContainer, View touchOutside) {
    // _localFieldCount tells the base class how many observable fields the binding tracks; the
    // shown subclass passes 0. The four views are stored exactly as the subclass pulled them from
    // its bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetBehavior = bottomSheetBehavior;
    this.coordinator = coordinator;
    this.fragmentContainer = fragmentContainer;
    this.touchOutside = touchOutside;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    // Returns the stored reference without any null check, so callers must handle null.
    return mViewModel;
  }

  @NonNull
  public static ActivityCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is attached to root only when attachToRoot is true. A non-null root still
    // supplies layout parameters either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is typed as Object, and the base helper uses it to build the binding
    // for this layout id.
    return ViewDataBinding.<ActivityCommonDialogBinding>inflateInternal(inflater, R.layout.activity_common_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ActivityCommonDialogBinding>inflateInternal(inflater, R.layout.activity_common_dialog, null, false, component);
  }

  public static ActivityCommonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_common_dialog layout.
    return (ActivityCommonDialogBinding)bind(component, view, R.layout.activity_common_dialog);
  }
}
