/*
 * Declares the view references and the bindable view-model field of the binding for the
 * activity_collect_formula layout, plus static factories that inflate or bind that layout. A
 * subclass implements setCollectFormulaBaseViewModel, and getCollectFormulaBaseViewModel returns
 * whatever is held in mCollectFormulaBaseViewModel. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which inflate
 * R.layout.activity_collect_formula through inflateInternal.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.common.base.BaseViewModel;
import com.selvelix.common.databinding.ToolbarWhiteBinding;

public abstract class ActivityCollectFormulaBinding extends ViewDataBinding {

    /**
     * Protected so the implementing subclass can store the view model it is given; it is null
     * until something sets it.
     */
    @Bindable
    protected BaseViewModel mCollectFormulaBaseViewModel;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ToolbarWhiteBinding toolbarLayout;

    /**
     * _localFieldCount goes straight to ViewDataBinding and is the number of observable slots the
     * subclass registers.
     */
    protected ActivityCollectFormulaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout fragmentContainer, ToolbarWhiteBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setCollectFormulaBaseViewModel(@Nullable BaseViewModel CollectFormulaBaseViewModel);

    @Nullable
    public BaseViewModel getCollectFormulaBaseViewModel() {
        return mCollectFormulaBaseViewModel;
    }

    @NonNull
    public static ActivityCollectFormulaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCollectFormulaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; root may be null.
        return ViewDataBinding.<ActivityCollectFormulaBinding>inflateInternal(inflater, R.layout.activity_collect_formula, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCollectFormulaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCollectFormulaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityCollectFormulaBinding>inflateInternal(inflater, R.layout.activity_collect_formula, null, false, component);
    }
    public static ActivityCollectFormulaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCollectFormulaBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id ties the lookup to activity_collect_formula before the result is cast to
        // this type.
        return (ActivityCollectFormulaBinding)bind(component, view, R.layout.activity_collect_formula);
    }
}
