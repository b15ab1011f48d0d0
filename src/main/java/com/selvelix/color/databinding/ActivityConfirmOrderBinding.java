/*
 * Declares the view handles and the ConfirmOrderViewModel slot for the activity_confirm_order
 * layout, together with static factories that inflate or bind it. The inflate and bind chains end
 * in ViewDataBinding.inflateInternal or bind with that layout id, falling back to
 * DataBindingUtil's default component. A concrete subclass fills the final fields through the
 * protected constructor and implements setConfirmViewModel. getConfirmViewModel returns whatever
 * mConfirmViewModel currently holds.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.ui.mall.confirmorder.ConfirmOrderViewModel;
import com.selvelix.common.databinding.ToolbarWhiteBinding;

public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Unlike the other fields, this is a nested binding for the included white toolbar, so the
   * toolbar's views are reached through it.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsTotalAmount;

  @Bindable
  protected ConfirmOrderViewModel mConfirmViewModel;

  protected ActivityConfirmOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ConstraintLayout bottomContainer,
      FrameLayout fragmentContainer, ToolbarWhiteBinding toolbarLayout, TextView tvGoodsCount,
      TextView tvGoodsTotalAmount) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks. The
    // six views and the toolbar binding are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bottomContainer = bottomContainer;
    this.fragmentContainer = fragmentContainer;
    this.toolbarLayout = toolbarLayout;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsTotalAmount = tvGoodsTotalAmount;
  }

  public abstract void setConfirmViewModel(@Nullable ConfirmOrderViewModel confirmViewModel);

  @Nullable
  public ConfirmOrderViewModel getConfirmViewModel() {
    // Returns the stored reference as is, which may be null.
    return mConfirmViewModel;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this and the 4-argument form inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the view stays
    // detached.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, null, false, component);
  }

  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads without a component use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_confirm_order layout.
    return (ActivityConfirmOrderBinding)bind(component, view, R.layout.activity_confirm_order);
  }
}
