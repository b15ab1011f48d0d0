/*
 * Declares the abstract binding for the activity_search_formula layout. It exposes the root
 * ConstraintLayout as container and holds a bindable BaseViewModel. Each static inflate and bind
 * factory resolves the layout id through ViewDataBinding, which returns the concrete binding class
 * for that layout. The overloads without a component argument forward to the matching ones using
 * DataBindingUtil's default component.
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

public abstract class ActivitySearchFormulaBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    /**
     * Written by the subclass setter and read back by the getter below. The layout itself never
     * reads it in a binding expression.
     */
    @Bindable
    protected BaseViewModel mActivitySearchFormulaViewModel;

    /**
     * _localFieldCount is the number of observer slots the subclass needs, and it is passed
     * straight to ViewDataBinding.
     */
    protected ActivitySearchFormulaBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setActivitySearchFormulaViewModel(@Nullable BaseViewModel ActivitySearchFormulaViewModel);

    @Nullable
    public BaseViewModel getActivitySearchFormulaViewModel() {
        return mActivitySearchFormulaViewModel;
    }

    @NonNull
    public static ActivitySearchFormulaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchFormulaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal creates the binding class that is registered for
        // R.layout.activity_search_formula.
        return (ActivitySearchFormulaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_formula,
                root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchFormulaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchFormulaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is not attached anywhere and the
        // caller must add it.
        return (ActivitySearchFormulaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_formula, null, false, component);
    }
    public static ActivitySearchFormulaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchFormulaBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout; the cast relies on the view having been
        // inflated from the same layout id.
        return (ActivitySearchFormulaBinding)bind(component, view, R.layout.activity_search_formula);
    }
}
