/*
 * Declares the typed view fields and static factories for the mall detail layout, along with a
 * bindable MallGoodsDetailViewModel that subclasses apply to the views. The factories inflate or
 * bind R.layout.activity_mall_detail through ViewDataBinding and cast the result to this type; the
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelix.color.R;
import com.selvelix.color.ui.mall.goodsdetail.MallGoodsDetailViewModel;

public abstract class ActivityMallDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bottomContainer;

  @NonNull
  public final AppCompatButton btnAddCart;

  @NonNull
  public final AppCompatImageView btnCart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final LinearLayoutCompat toolbarLayout;

  /**
   * Held here so getMallDetailViewModel can return it; the subclass setter assigns it and requests
   * a rebind.
   */
  @Bindable
  protected MallGoodsDetailViewModel mMallDetailViewModel;

  /**
   * The view references come from the subclass's slot mapping; _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected ActivityMallDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat bottomContainer, AppCompatButton btnAddCart, AppCompatImageView btnCart,
      RecyclerView recyclerView, ImageView toolbarBack, LinearLayoutCompat toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.btnAddCart = btnAddCart;
    this.btnCart = btnCart;
    this.recyclerView = recyclerView;
    this.toolbarBack = toolbarBack;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setMallDetailViewModel(@Nullable MallGoodsDetailViewModel mallDetailViewModel);

  @Nullable
  public MallGoodsDetailViewModel getMallDetailViewModel() {
    return mMallDetailViewModel;
  }

  @NonNull
  public static ActivityMallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached, so no parent
    // LayoutParams are applied to its root.
    return ViewDataBinding.<ActivityMallDetailBinding>inflateInternal(inflater, R.layout.activity_mall_detail, null, false, component);
  }

  @NonNull
  public static ActivityMallDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot true adds the inflated root to that parent as well.
    return ViewDataBinding.<ActivityMallDetailBinding>inflateInternal(inflater, R.layout.activity_mall_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this view and layout id; the cast assumes
    // R.layout.activity_mall_detail maps to this type.
    return (ActivityMallDetailBinding)bind(component, view, R.layout.activity_mall_detail);
  }
}
