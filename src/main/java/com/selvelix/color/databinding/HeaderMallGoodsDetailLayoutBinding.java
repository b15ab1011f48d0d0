/*
 * Builds the header of a mall goods detail screen: it keeps the views of layout
 * header_mall_goods_detail_layout, among them a banner, a barrier, a tag container and four text
 * views, plus one bindable goods object. The view fields are set once by the constructor, while
 * the goods variable is stored by a subclass setter and read back through getMallGoods. The static
 * inflate and bind overloads inflate the layout or attach to an existing view and return the
 * binding created by the ViewDataBinding base class.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.bean.dto.MallGoodsDto;
import com.youth.banner.Banner;

public abstract class HeaderMallGoodsDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayoutCompat llTagsContainer;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSpecs01;

  @NonNull
  public final TextView tvGoodsSpecs02;

  /**
   * A plain object rather than LiveData; the getter returns null until setMallGoods has run.
   */
  @Bindable
  protected MallGoodsDto mMallGoods;

  /**
   * The views must match the inflated layout, since each final field is assigned only here.
   */
  protected HeaderMallGoodsDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, Barrier barrier, LinearLayoutCompat llTagsContainer,
      TextView tvGoodsName, TextView tvGoodsPrice, TextView tvGoodsSpecs01,
      TextView tvGoodsSpecs02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.barrier = barrier;
    this.llTagsContainer = llTagsContainer;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSpecs01 = tvGoodsSpecs01;
    this.tvGoodsSpecs02 = tvGoodsSpecs02;
  }

  public abstract void setMallGoods(@Nullable MallGoodsDto mallGoods);

  @Nullable
  public MallGoodsDto getMallGoods() {
    return mMallGoods;
  }

  @NonNull
  public static HeaderMallGoodsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil before delegating to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.header_mall_goods_detail_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HeaderMallGoodsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters and the header is not added
    // to it.
    return ViewDataBinding.<HeaderMallGoodsDetailLayoutBinding>inflateInternal(inflater, R.layout.header_mall_goods_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderMallGoodsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.header_mall_goods_detail_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HeaderMallGoodsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no container layout
    // parameters.
    return ViewDataBinding.<HeaderMallGoodsDetailLayoutBinding>inflateInternal(inflater, R.layout.header_mall_goods_detail_layout, null, false, component);
  }

  @NonNull
  public static HeaderMallGoodsDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static HeaderMallGoodsDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of header_mall_goods_detail_layout.
    return (HeaderMallGoodsDetailLayoutBinding)bind(component, view, R.layout.header_mall_goods_detail_layout);
  }
}
