/*
 * Exposes the four named views of the fragment_base_recyclerview layout as public final fields,
 * along with static factories that inflate the layout or attach to an existing view. The view
 * model field can be read here, but it is set only through the abstract setter, which the concrete
 * subclass supplies.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.base.BaseRecyclerViewModel;
import com.selvelix.common.databinding.ViewStubEmptyErrorBinding;
import com.selvelix.common.view.SwipeRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBaseRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubEmptyErrorBinding containerEmptyAndError;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected BaseRecyclerViewModel mBaseRecyclerViewModel;

  /**
   * Called by the concrete subclass with views already resolved from the layout; _localFieldCount
   * is the number of observable slots that subclass uses.
   */
  protected FragmentBaseRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubEmptyErrorBinding containerEmptyAndError,
      ConstraintLayout headerContainer, SwipeRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerEmptyAndError = containerEmptyAndError;
    this.headerContainer = headerContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract, so the concrete class decides how a new view model is stored and whether a rebind
   * follows.
   */
  public abstract void setBaseRecyclerViewModel(@Nullable BaseRecyclerViewModel baseRecyclerViewModel);

  @Nullable
  public BaseRecyclerViewModel getBaseRecyclerViewModel() {
    return mBaseRecyclerViewModel;
  }

  @NonNull
  public static FragmentBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to the default component held by DataBindingUtil,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_base_recyclerview and returns its binding. With
    // attachToRoot false the view is not added to root, though root may still supply layout
    // params.
    return ViewDataBinding.<FragmentBaseRecyclerviewBinding>inflateInternal(inflater, R.layout.fragment_base_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and takes its layout
    // params only from the layout itself.
    return ViewDataBinding.<FragmentBaseRecyclerviewBinding>inflateInternal(inflater, R.layout.fragment_base_recyclerview, null, false, component);
  }

  public static FragmentBaseRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_base_recyclerview, because bind
    // picks the binding class from that layout id.
    return (FragmentBaseRecyclerviewBinding)bind(component, view, R.layout.fragment_base_recyclerview);
  }
}
