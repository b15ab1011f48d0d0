/*
 * Declares the typed handle for fragment_mall_order_detail. The RecyclerView field and the
 * bindable base view model field are filled by the Impl subclass. The static inflate and bind
 * helpers build or attach an instance through ViewDataBinding, and the shorter forms pass the
 * default DataBindingUtil component to the deprecated overloads that take it explicitly.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelix.color.R;
import com.selvelix.common.base.BaseViewModel;

/**
 * Exposes the list of fragment_mall_order_detail.
 */
public abstract class FragmentMallOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected BaseViewModel mMallOrderBaseViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  protected FragmentMallOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setMallOrderBaseViewModel(@Nullable BaseViewModel mallOrderBaseViewModel);

  @Nullable
  public BaseViewModel getMallOrderBaseViewModel() {
    return mMallOrderBaseViewModel;
  }

  @NonNull
  public static FragmentMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; when it is false, root can
    // still supply layout parameters.
    return ViewDataBinding.<FragmentMallOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_mall_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentMallOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_mall_order_detail, null, false, component);
  }

  public static FragmentMallOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from this layout instead of inflating a new one,
    // and casts the result to this class.
    return (FragmentMallOrderDetailBinding)bind(component, view, R.layout.fragment_mall_order_detail);
  }
}
