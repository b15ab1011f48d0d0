/*
 * Gives typed access to the three TextView buttons of footer_formula_detail_layout and stores one
 * FormulaDto variable. Every inflate overload and bind end in a ViewDataBinding call with
 * R.layout.footer_formula_detail_layout, so each returns a binding over that one layout. The
 * concrete subclass supplies setFormulaDto, and getFormulaDto returns whatever that setter last
 * stored.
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

import com.selvelix.color.R;
import com.selvelix.color.bean.dto.FormulaDto;

/**
 * Exposes the buttons of the formula detail footer: to the cart, to adjustment and to purchase.
 */
public abstract class FooterFormulaDetailLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once by the constructor, so a reference taken from this
   * binding stays valid for the binding's life.
   */
  @NonNull
  public final TextView btnGoCar;

  @NonNull
  public final TextView btnSureAdjust;

  @NonNull
  public final TextView btnToBuy;

  /**
   * Backing field for getFormulaDto. Only the subclass setter writes it, so it stays null until
   * setFormulaDto or setVariable supplies a value.
   */
  @Bindable
  protected FormulaDto mFormulaDto;

  protected FooterFormulaDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnGoCar, TextView btnSureAdjust, TextView btnToBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoCar = btnGoCar;
    this.btnSureAdjust = btnSureAdjust;
    this.btnToBuy = btnToBuy;
  }

  /**
   * Left abstract so the subclass decides whether storing a new value also schedules a rebind.
   */
  public abstract void setFormulaDto(@Nullable FormulaDto formulaDto);

  @Nullable
  public FormulaDto getFormulaDto() {
    return mFormulaDto;
  }

  @NonNull
  public static FooterFormulaDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, passing whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterFormulaDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view. The view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FooterFormulaDetailLayoutBinding>inflateInternal(inflater, R.layout.footer_formula_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FooterFormulaDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterFormulaDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a root view with no parent and no layout
    // parameters from a container.
    return ViewDataBinding.<FooterFormulaDetailLayoutBinding>inflateInternal(inflater, R.layout.footer_formula_detail_layout, null, false, component);
  }

  public static FooterFormulaDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterFormulaDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a footer_formula_detail_layout inflation.
    return (FooterFormulaDetailLayoutBinding)bind(component, view, R.layout.footer_formula_detail_layout);
  }
}
