/*
 * Declares typed references for the views of the fragment_search_formula layout, the bindable
 * search formula view model, and static factories that inflate that layout or attach to an
 * existing view. The constructor receives every view already resolved by a concrete subclass and
 * keeps it in a public final field, so callers reach views directly without lookups. The view
 * model field is written only by the abstract setter, which a subclass implements to store the
 * model and schedule a rebind. The getter returns whatever was last stored.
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

import com.selvelix.color.R;
import com.selvelix.color.ui.searchformula.SearchFormulaViewModel;

public abstract class FragmentSearchFormulaBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomSheet;
    /**
     * Holds the binding object of an included layout, not a view; that nested binding manages its
     * own views and rebinds.
     */
    @NonNull
    public final com.selvelix.common.databinding.ViewStubEmptyErrorBinding containerEmptyAndError;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final com.selvelix.common.view.excel.ExcelView excelPanelView;
    @NonNull
    public final android.widget.ImageView ivDeleteHistory;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llHistoryContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llResultContainer;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHistories;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvResult;
    @NonNull
    public final com.selvelix.color.view.SearchFormulaTopView searchFormulaTopView;
    @NonNull
    public final android.widget.CheckBox switchButton;
    @NonNull
    public final com.selvelix.common.view.CornerView topView;
    @NonNull
    public final android.view.View touchView;
    @NonNull
    public final android.widget.TextView tvCompareTitle;
    @NonNull
    public final android.widget.TextView tvHistoryTitle;
    @NonNull
    public final android.widget.TextView tvSelectedCount;
    @NonNull
    public final android.widget.TextView tvVehicleBrand;
    @NonNull
    public final android.widget.TextView tvVehicleMode;
    /**
     * Protected so the subclass setter can store into it; it stays null until a value is set.
     */
    @Bindable
    protected SearchFormulaViewModel mSearchFormulaViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
     * arrive in the order the subclass casts them out of its bindings array.
     */
    protected FragmentSearchFormulaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bottomSheet
        , com.selvelix.common.databinding.ViewStubEmptyErrorBinding containerEmptyAndError
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , com.selvelix.common.view.excel.ExcelView excelPanelView
        , android.widget.ImageView ivDeleteHistory
        , androidx.constraintlayout.widget.ConstraintLayout llHistoryContainer
        , androidx.constraintlayout.widget.ConstraintLayout llResultContainer
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvHistories
        , androidx.recyclerview.widget.RecyclerView rvResult
        , com.selvelix.color.view.SearchFormulaTopView searchFormulaTopView
        , android.widget.CheckBox switchButton
        , com.selvelix.common.view.CornerView topView
        , android.view.View touchView
        , android.widget.TextView tvCompareTitle
        , android.widget.TextView tvHistoryTitle
        , android.widget.TextView tvSelectedCount
        , android.widget.TextView tvVehicleBrand
        , android.widget.TextView tvVehicleMode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.containerEmptyAndError = containerEmptyAndError;
        this.coordinatorLayout = coordinatorLayout;
        this.excelPanelView = excelPanelView;
        this.ivDeleteHistory = ivDeleteHistory;
        this.llHistoryContainer = llHistoryContainer;
        this.llResultContainer = llResultContainer;
        this.refreshLayout = refreshLayout;
        this.rvHistories = rvHistories;
        this.rvResult = rvResult;
        this.searchFormulaTopView = searchFormulaTopView;
        this.switchButton = switchButton;
        this.topView = topView;
        this.touchView = touchView;
        this.tvCompareTitle = tvCompareTitle;
        this.tvHistoryTitle = tvHistoryTitle;
        this.tvSelectedCount = tvSelectedCount;
        this.tvVehicleBrand = tvVehicleBrand;
        this.tvVehicleMode = tvVehicleMode;
    }
    /**
     * Implementations must store the model and request a rebind so the layout reflects the new
     * value.
     */
    public abstract void setSearchFormulaViewModel(@Nullable SearchFormulaViewModel searchFormulaViewModel);
    @Nullable
    public SearchFormulaViewModel getSearchFormulaViewModel() {
        return mSearchFormulaViewModel;
    }
    @NonNull
    public static FragmentSearchFormulaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchFormulaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_search_formula under root. It attaches the
        // result only when attachToRoot is true and returns the binding created for that layout.
        return ViewDataBinding.<FragmentSearchFormulaBinding>inflateInternal(inflater, R.layout.fragment_search_formula, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSearchFormulaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchFormulaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no layout params are built for the root view from a parent.
        return ViewDataBinding.<FragmentSearchFormulaBinding>inflateInternal(inflater, R.layout.fragment_search_formula, null, false, component);
    }
    @NonNull
    public static FragmentSearchFormulaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchFormulaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this layout id is of this class.
        return (FragmentSearchFormulaBinding)bind(component, view, R.layout.fragment_search_formula);
    }
}
