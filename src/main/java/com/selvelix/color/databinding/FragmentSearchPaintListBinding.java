/*
 * Declares the typed handle for the paint search list layout. It exposes the search field, the
 * search button, the count text, the result list and the included empty/error binding, plus the
 * view model variable bound to the layout. The inflate and bind overloads all resolve to
 * fragment_search_paint_list, supplying DataBindingUtil.getDefaultComponent() when no component is
 * given. After inflating, callers pass the view model to setSearchPaintViewModel, which the
 * subclass implements.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelix.color.R;
import com.selvelix.color.ui.searchpaint.SearchPaintListViewModel;
import com.selvelix.color.widget.SearchEditText;
import com.selvelix.common.databinding.ViewStubEmptyErrorBinding;

public abstract class FragmentSearchPaintListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ViewStubEmptyErrorBinding containerEmptyAndError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchEditText searchView;

  @NonNull
  public final TextView tvCount;

  /**
   * Holds the last view model passed to setSearchPaintViewModel, or null before the first call.
   */
  @Bindable
  protected SearchPaintListViewModel mSearchPaintViewModel;

  protected FragmentSearchPaintListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSearch, ViewStubEmptyErrorBinding containerEmptyAndError,
      RecyclerView recyclerView, SearchEditText searchView, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.containerEmptyAndError = containerEmptyAndError;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.tvCount = tvCount;
  }

  /**
   * Accepts null; the subclass records the change and schedules a rebind.
   */
  public abstract void setSearchPaintViewModel(@Nullable SearchPaintListViewModel searchPaintViewModel);

  @Nullable
  public SearchPaintListViewModel getSearchPaintViewModel() {
    return mSearchPaintViewModel;
  }

  @NonNull
  public static FragmentSearchPaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root and may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchPaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchPaintListBinding>inflateInternal(inflater, R.layout.fragment_search_paint_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchPaintListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchPaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return ViewDataBinding.<FragmentSearchPaintListBinding>inflateInternal(inflater, R.layout.fragment_search_paint_list, null, false, component);
  }

  public static FragmentSearchPaintListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchPaintListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_search_paint_list for the cast to hold.
    return (FragmentSearchPaintListBinding)bind(component, view, R.layout.fragment_search_paint_list);
  }
}
