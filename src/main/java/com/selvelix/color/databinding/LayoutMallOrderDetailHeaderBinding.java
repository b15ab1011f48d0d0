/*
 * Binds the mall order detail header layout. It exposes four views and a nested address bar
 * binding, plus two bindable variables: an order object and an expanded flag. The setters are
 * abstract, and the getters return only the stored fields. The static inflate and bind methods
 * reach ViewDataBinding with either the default or a given binding component.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.bean.dto.MallOrderDto;

public abstract class LayoutMallOrderDetailHeaderBinding extends ViewDataBinding {
  /**
   * Typed as LayoutAddressBarViewBinding rather than a View, so the address bar's views are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutAddressBarViewBinding addressBarView;

  @NonNull
  public final LinearLayoutCompat llLookMore;

  @NonNull
  public final ConstraintLayout llStatus;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MallOrderDto mMallOrderDto;

  /**
   * A boxed Boolean that stays null until setIsExpand is called, so unboxing getIsExpand()
   * directly can throw a NullPointerException.
   */
  @Bindable
  protected Boolean mIsExpand;

  /**
   * Stores the child views as given after ViewDataBinding records the component, the root and the
   * observable-field count.
   */
  protected LayoutMallOrderDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAddressBarViewBinding addressBarView,
      LinearLayoutCompat llLookMore, ConstraintLayout llStatus, TextView tvCopy, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBarView = addressBarView;
    this.llLookMore = llLookMore;
    this.llStatus = llStatus;
    this.tvCopy = tvCopy;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract; getMallOrderDto returns null until a value has been set.
   */
  public abstract void setMallOrderDto(@Nullable MallOrderDto mallOrderDto);

  @Nullable
  public MallOrderDto getMallOrderDto() {
    return mMallOrderDto;
  }

  public abstract void setIsExpand(@Nullable Boolean isExpand);

  @Nullable
  public Boolean getIsExpand() {
    return mIsExpand;
  }

  @NonNull
  public static LayoutMallOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMallOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with root null and attachToRoot
    // false the view comes back detached.
    return ViewDataBinding.<LayoutMallOrderDetailHeaderBinding>inflateInternal(inflater, R.layout.layout_mall_order_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMallOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMallOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMallOrderDetailHeaderBinding>inflateInternal(inflater, R.layout.layout_mall_order_detail_header, null, false, component);
  }

  @NonNull
  public static LayoutMallOrderDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMallOrderDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static helper returns a plain ViewDataBinding, so the result is cast to this type.
    return (LayoutMallOrderDetailHeaderBinding)bind(component, view, R.layout.layout_mall_order_detail_header);
  }
}
