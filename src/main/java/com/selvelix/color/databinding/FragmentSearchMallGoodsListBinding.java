/*
 * Declares the typed handle for the search-mall goods list layout. It exposes public final
 * references to the layout's views and to the included empty/error binding, plus the view model
 * variable the layout binds to. Every static inflate and bind overload resolves to
 * fragment_search_mall_goods_list and returns the subclass the data binding library maps to that
 * layout. The overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 * Callers inflate or bind first, then pass the view model to setSearchMallViewModel, which the
 * subclass implements to schedule a rebind.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelix.color.R;
import com.selvelix.color.ui.mall.search.SearchMallGoodsListViewModel;
import com.selvelix.color.view.SearchFormulaTopView;
import com.selvelix.common.databinding.ViewStubEmptyErrorBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSearchMallGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubEmptyErrorBinding containerEmptyAndError;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final ConstraintLayout llHistoryContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHistories;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final SearchFormulaTopView searchFormulaTopView;

  @NonNull
  public final TextView tvHistoryTitle;

  /**
   * Holds the view model last passed to setSearchMallViewModel; it is null until then, and
   * getSearchMallViewModel returns it as is.
   */
  @Bindable
  protected SearchMallGoodsListViewModel mSearchMallViewModel;

  protected FragmentSearchMallGoodsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubEmptyErrorBinding containerEmptyAndError,
      ImageView ivDeleteHistory, ConstraintLayout llHistoryContainer,
      SmartRefreshLayout refreshLayout, RecyclerView rvHistories, RecyclerView rvResult,
      SearchFormulaTopView searchFormulaTopView, TextView tvHistoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerEmptyAndError = containerEmptyAndError;
    this.ivDeleteHistory = ivDeleteHistory;
    this.llHistoryContainer = llHistoryContainer;
    this.refreshLayout = refreshLayout;
    this.rvHistories = rvHistories;
    this.rvResult = rvResult;
    this.searchFormulaTopView = searchFormulaTopView;
    this.tvHistoryTitle = tvHistoryTitle;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setSearchMallViewModel(@Nullable SearchMallGoodsListViewModel searchMallViewModel);

  @Nullable
  public SearchMallGoodsListViewModel getSearchMallViewModel() {
    return mSearchMallViewModel;
  }

  @NonNull
  public static FragmentSearchMallGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMallGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchMallGoodsListBinding>inflateInternal(inflater, R.layout.fragment_search_mall_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchMallGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMallGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return ViewDataBinding.<FragmentSearchMallGoodsListBinding>inflateInternal(inflater, R.layout.fragment_search_mall_goods_list, null, false, component);
  }

  public static FragmentSearchMallGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchMallGoodsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a root view inflated from fragment_search_mall_goods_list; the cast relies on that
    // layout mapping to this binding type.
    return (FragmentSearchMallGoodsListBinding)bind(component, view, R.layout.fragment_search_mall_goods_list);
  }
}
