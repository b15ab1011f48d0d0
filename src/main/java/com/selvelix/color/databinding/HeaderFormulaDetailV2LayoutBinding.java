/*
 * Declares the views and LiveData inputs of the second formula detail header, plus the static
 * factories that create it for its layout. The five public views are fixed at construction. The
 * three bindable LiveData fields are read through getters but written only by the abstract
 * setters, which a subclass implements so it can observe the LiveData and rebind. inflate builds
 * the view tree from the layout, and bind wraps a view tree that already exists.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selvelix.color.R;
import com.selvelix.color.bean.dto.FormulaDto;
import com.selvelix.color.view.ColorLayerViewGroup;

public abstract class HeaderFormulaDetailV2LayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton btnExpandGoods;

    @NonNull
    public final ColorLayerViewGroup colorLayeries;

    @NonNull
    public final TextView etTotalWeight;

    @NonNull
    public final TextView tvColorName;

    @NonNull
    public final TextView tvVehicle;

    /**
     * Protected so the implementing subclass can assign them inside its setters; each may be null.
     */
    @Bindable
    protected LiveData<FormulaDto> mFormula;
    @Bindable
    protected LiveData<Boolean> mExpand;
    @Bindable
    protected LiveData<String> mWeight;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks; the view
     * arguments must come in this order.
     */
    protected HeaderFormulaDetailV2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton btnExpandGoods
        , ColorLayerViewGroup colorLayeries
        , TextView etTotalWeight
        , TextView tvColorName
        , TextView tvVehicle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExpandGoods = btnExpandGoods;
        this.colorLayeries = colorLayeries;
        this.etTotalWeight = etTotalWeight;
        this.tvColorName = tvColorName;
        this.tvVehicle = tvVehicle;
    }

    public LiveData<FormulaDto> getFormula() {
        return mFormula;
    }

    /**
     * Implementations must register the LiveData, store it and request a rebind; the getter
     * returns whatever was last stored.
     */
    public abstract void setFormula(@Nullable LiveData<FormulaDto> FormulaData);

    public LiveData<Boolean> getExpand() {
        return mExpand;
    }

    public abstract void setExpand(@Nullable LiveData<Boolean> ExpandData);

    public LiveData<String> getWeight() {
        return mWeight;
    }

    public abstract void setWeight(@Nullable LiveData<String> WeightData);

    @NonNull
    public static HeaderFormulaDetailV2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so any custom adapters come from the one set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderFormulaDetailV2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it; attachToRoot
        // decides whether the view joins root.
        return ViewDataBinding.<HeaderFormulaDetailV2LayoutBinding>inflateInternal(inflater, R.layout.header_formula_detail_v2_layout, root, attachToRoot, component);
    }
    @NonNull
    public static HeaderFormulaDetailV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderFormulaDetailV2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the returned root is detached and carries no layout params from a
        // parent.
        return ViewDataBinding.<HeaderFormulaDetailV2LayoutBinding>inflateInternal(inflater, R.layout.header_formula_detail_v2_layout, null, false, component);
    }
    public static HeaderFormulaDetailV2LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HeaderFormulaDetailV2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout.
        return (HeaderFormulaDetailV2LayoutBinding)bind(component, view, R.layout.header_formula_detail_v2_layout);
    }
}
