/*
 * Declares the abstract binding for the activity_search_mall_goods_list layout. It exposes the
 * root ConstraintLayout as fragmentContainer and holds a bindable BaseViewModel. The static
 * inflate and bind factories turn the layout id into the concrete binding through ViewDataBinding.
 * The overloads without a component argument forward to the matching ones using DataBindingUtil's
 * default component.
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
import com.selvelix.common.base.BaseViewModel;

public abstract class ActivitySearchMallGoodsListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout fragmentContainer;

    /**
     * Set only through the abstract setter below and returned as-is by the getter; it can be null.
     */
    @Bindable
    protected BaseViewModel mSearchMallBaseViewModel;

    /**
     * _localFieldCount is the number of observer slots requested by the subclass and is forwarded
     * to ViewDataBinding unchanged.
     */
    protected ActivitySearchMallGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 ConstraintLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setSearchMallBaseViewModel(@Nullable BaseViewModel SearchMallBaseViewModel);

    @Nullable
    public BaseViewModel getSearchMallBaseViewModel() {
        return mSearchMallBaseViewModel;
    }

    @NonNull
    public static ActivitySearchMallGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchMallGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid because the binding created for
        // R.layout.activity_search_mall_goods_list is a subclass of this type.
        return (ActivitySearchMallGoodsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_mall_goods_list,
                root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchMallGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchMallGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view.
        return (ActivitySearchMallGoodsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_mall_goods_list, null, false, component);
    }
    public static ActivitySearchMallGoodsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchMallGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this same layout, or the cast to this binding type
        // fails.
        return (ActivitySearchMallGoodsListBinding)bind(component, view, R.layout.activity_search_mall_goods_list);
    }
}
