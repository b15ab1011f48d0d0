/*
 * Declares the typed handle for the order detail screen's layout. Its public final fields expose
 * the barrier, the bottom container, the button, the fragment host and the included toolbar's own
 * binding, and a bindable slot holds the screen's view model. Callers get an instance from one of
 * the static inflate overloads, which inflate R.layout.activity_mall_order_detail, or from bind on
 * a view already inflated from that layout. The concrete subclass fills the fields and turns the
 * view model into view state. Set the view model after creating the binding so the bottom
 * container's visibility can be computed from it.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.ui.mall.orderdetail.MallOrderDetailViewModel;
import com.selvelix.common.databinding.ToolbarWhiteBinding;

@SuppressWarnings("unchecked")
public abstract class ActivityMallOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Holds a binding for the included toolbar layout rather than a plain view, so the toolbar's own
   * child views are reached through this object.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  /**
   * Only the subclass setter writes this slot. getMallOrderDetailViewModel reads it, and the
   * subclass reads it when it recomputes view state. It stays null until a view model is set.
   */
  @Bindable
  protected MallOrderDetailViewModel mMallOrderDetailViewModel;

  /**
   * Takes views already located in the inflated tree. _localFieldCount tells the base class how
   * many observable values the subclass may watch at once; the subclass passes one.
   */
  protected ActivityMallOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout bottomContainer, AppCompatButton btn,
      FrameLayout fragmentContainer, ToolbarWhiteBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bottomContainer = bottomContainer;
    this.btn = btn;
    this.fragmentContainer = fragmentContainer;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * The subclass implementation stores the model, marks it dirty and schedules a rebind. Passing
   * null clears the model, and the bottom container is hidden on the next pass.
   */
  public abstract void setMallOrderDetailViewModel(
      @Nullable MallOrderDetailViewModel MallOrderDetailViewModel);

  @Nullable
  public MallOrderDetailViewModel getMallOrderDetailViewModel() {
    return mMallOrderDetailViewModel;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component. With
   * attachToRoot true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout resource through the base class helper and returns it typed as this
   * binding.
   */
  @NonNull
  @Deprecated
  public static ActivityMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMallOrderDetailBinding>inflateInternal(inflater, R.layout.activity_mall_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is left detached for the
   * caller to place.
   */
  @NonNull
  public static ActivityMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMallOrderDetailBinding>inflateInternal(inflater, R.layout.activity_mall_order_detail, null, false, component);
  }

  /**
   * Expects a view inflated from R.layout.activity_mall_order_detail, such as an activity's
   * content root.
   */
  public static ActivityMallOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMallOrderDetailBinding)bind(component, view, R.layout.activity_mall_order_detail);
  }
}
