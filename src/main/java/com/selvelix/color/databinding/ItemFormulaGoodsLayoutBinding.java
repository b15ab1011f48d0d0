/*
 * Declares the typed view fields and the single bindable variable for the
 * item_formula_goods_layout row. The row is a SwipeMenuLayout root with a serial-number TextView,
 * a NumberEditText for the count and a delete TextView. The class is abstract: the concrete
 * implementation supplies setFormulaDetailViewModel and the binding logic. The static factories
 * send every inflate and bind call through ViewDataBinding, passing the default binding component
 * when none is given. A caller inflates or binds, then sets a FormulaDetailDto, after which the
 * views follow that object.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.bean.dto.FormulaDetailDto;
import com.selvelix.color.widget.NumberEditText;
import com.selvelix.common.view.SwipeMenuLayout;

/**
 * 单个产线配比item视图
 */
public abstract class ItemFormulaGoodsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NumberEditText etCount;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvGoodsSerialNo;

  /**
   * Holds the last model passed to setFormulaDetailViewModel; it is null until one is set, and may
   * be set back to null.
   */
  @Bindable
  protected FormulaDetailDto mFormulaDetailViewModel;

  /**
   * _localFieldCount is how many observed objects the subclass tracks. The view arguments are the
   * already located children, stored once here.
   */
  protected ItemFormulaGoodsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDelete, ConstraintLayout container,
      NumberEditText etCount, SwipeMenuLayout swipeMenuLayout, TextView tvGoodsSerialNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.container = container;
    this.etCount = etCount;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvGoodsSerialNo = tvGoodsSerialNo;
  }

  public abstract void setFormulaDetailViewModel(@Nullable FormulaDetailDto formulaDetailViewModel);

  @Nullable
  public FormulaDetailDto getFormulaDetailViewModel() {
    return mFormulaDetailViewModel;
  }

  @NonNull
  public static ItemFormulaGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set on DataBindingUtil, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormulaGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that matches this layout id,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ItemFormulaGoodsLayoutBinding>inflateInternal(inflater, R.layout.item_formula_goods_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormulaGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormulaGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormulaGoodsLayoutBinding>inflateInternal(inflater, R.layout.item_formula_goods_layout, null, false, component);
  }

  @NonNull
  public static ItemFormulaGoodsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormulaGoodsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by layout id, so view must be the root of an
    // item_formula_goods_layout tree for the result to be this type.
    return (ItemFormulaGoodsLayoutBinding)bind(component, view, R.layout.item_formula_goods_layout);
  }
}
