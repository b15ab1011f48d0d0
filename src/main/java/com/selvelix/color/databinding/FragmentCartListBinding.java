/*
 * Holds references to the cart list fragment's views and to two bindable view models, one for the
 * list and one set as the activity view model. The address bar and the empty/error area are nested
 * bindings. The other references are the swipe list inside a refresh layout, the select-all row,
 * and the bottom bar with count, total and submit button. The static inflate and bind factories
 * look up R.layout.fragment_cart_list through ViewDataBinding, which returns the concrete
 * subclass. Callers assign each view model through its own abstract setter and read it back
 * through the getter, which returns null until it is set. The overloads without a component pass
 * DataBindingUtil's default.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.ui.mall.cart.CartListViewModel;
import com.selvelix.color.ui.mall.cart.CartViewModel;
import com.selvelix.common.databinding.ViewStubEmptyErrorBinding;
import com.selvelix.common.view.SwipeRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCartListBinding extends ViewDataBinding {
  /**
   * This is the binding object of an included layout, not a view, so its own fields give access to
   * the address bar's child views.
   */
  @NonNull
  public final LayoutAddressBarViewBinding addressBarView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * This is also a nested binding, so the empty and error views are reached through its fields.
   */
  @NonNull
  public final ViewStubEmptyErrorBinding containerEmptyAndError;

  @NonNull
  public final LinearLayoutCompat llAllSelected;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Set independently of mActivityViewModel; the layout can use either one, and each stays null
   * until its setter runs.
   */
  @Bindable
  protected CartListViewModel mCartListViewModel;

  @Bindable
  protected CartViewModel mActivityViewModel;

  /**
   * The view arguments arrive in a fixed order, and each is stored unchanged in the public field
   * of the same name.
   */
  protected FragmentCartListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAddressBarViewBinding addressBarView, ConstraintLayout bottomContainer,
      AppCompatButton btnSubmit, ViewStubEmptyErrorBinding containerEmptyAndError,
      LinearLayoutCompat llAllSelected, SwipeRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvCount, TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBarView = addressBarView;
    this.bottomContainer = bottomContainer;
    this.btnSubmit = btnSubmit;
    this.containerEmptyAndError = containerEmptyAndError;
    this.llAllSelected = llAllSelected;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCount = tvCount;
    this.tvTotalAmount = tvTotalAmount;
  }

  public abstract void setCartListViewModel(CartListViewModel cartListViewModel);

  public CartListViewModel getCartListViewModel() {
    return mCartListViewModel;
  }

  public abstract void setActivityViewModel(CartViewModel activityViewModel);

  public CartViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  @NonNull
  public static FragmentCartListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates fragment_cart_list and, if attachToRoot is true, adds it to root.
    return ViewDataBinding.<FragmentCartListBinding>inflateInternal(inflater, R.layout.fragment_cart_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCartListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartListBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and a false attach flag leave the returned root detached, for callers that add
    // it themselves.
    return ViewDataBinding.<FragmentCartListBinding>inflateInternal(inflater, R.layout.fragment_cart_list, null, false, component);
  }

  public static FragmentCartListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartListBinding bind(View view, Object component) {
    // The cast assumes the view is the root of a fragment_cart_list layout.
    return (FragmentCartListBinding)bind(component, view, R.layout.fragment_cart_list);
  }
}
