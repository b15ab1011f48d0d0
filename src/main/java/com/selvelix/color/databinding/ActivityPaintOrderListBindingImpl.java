/*
 * Finds the toolbar include, tabs and pager of activity_paint_order_list by id and hands them to
 * the base class, binding no expression. A rebind is requested at construction and by
 * invalidateAll, each of which sets flag 0x2. executeBindings takes and clears the flags and does
 * nothing else. setVariable accepts a BaseViewModel under one id and stores it without scheduling
 * anything.
 */
package com.selvelix.color.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;

/**
 * Binds activity_paint_order_list. The toolbar include, the tabs and the pager are found by id and
 * no expression is bound; the view model is only stored.
 */
public class ActivityPaintOrderListBindingImpl extends ActivityPaintOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids to slots: toolbar 1, tabs 2, pager 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.slidingTablayout, 2);
        sViewsWithIds.put(R.id.viewPager2, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityPaintOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of four slots, so index 3 is the highest used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPaintOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, matching onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.selvelix.common.widget.SlidingTabLayout) bindings[2]
            , (bindings[1] != null) ? com.selvelix.common.databinding.ToolbarWhiteBinding.bind((View) bindings[1]) : null
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag used while mapping the views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings through the base class rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts; after the first pass this returns false until invalidateAll
                // runs again, since the setter sets no flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A null value is accepted and clears the stored model; a value of another type throws on
        // the cast.
        if (91 == variableId) {
            setPaintOrderListViewModel((com.selvelix.common.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaintOrderListViewModel(@Nullable com.selvelix.common.base.BaseViewModel PaintOrderListViewModel) {
        // Plain assignment: no flag, notification or rebind follows.
        this.mPaintOrderListViewModel = PaintOrderListViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared even though no view depends on them, so hasPendingBindings then
            // reports false.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paintOrderListViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
