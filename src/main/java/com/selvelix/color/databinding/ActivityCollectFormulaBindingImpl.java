/*
 * Binds the collect-formula activity layout: a root ConstraintLayout, an included white toolbar
 * and a FrameLayout container, plus a BaseViewModel variable. Construction maps the view tree once
 * into a three-slot array, hands the slots to the superclass and then requests a first rebind. One
 * dirty-flag word, guarded by the instance lock, records pending work. executeBindings only clears
 * that word and pushes no values to any view.
 */
package com.selvelix.color.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;

public class ActivityCollectFormulaBindingImpl extends ActivityCollectFormulaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sIncludes stays null. The toolbar include is instead found by id in slot 1 and wrapped
        // in its own binding in the constructor.
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is kept for the root, so these
        // start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCollectFormulaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array to slots 0 to 2: root, toolbar and fragment container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCollectFormulaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the toolbar include's root view. It is wrapped in a ToolbarWhiteBinding
        // only when found; otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (bindings[1] != null) ? com.selvelix.common.databinding.ToolbarWhiteBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried while the tree was mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them, so earlier bits are dropped.
                // The nonzero value keeps hasPendingBindings true until the scheduled rebind runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags start with every bit set, so this reports true even before the constructor's
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one id is accepted. Any other id returns false so the caller knows the
        // variable does not belong here.
        if (21 == variableId) {
            setCollectFormulaBaseViewModel((com.selvelix.common.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCollectFormulaBaseViewModel(@Nullable com.selvelix.common.base.BaseViewModel CollectFormulaBaseViewModel) {
        // Only stores the model. Unlike the complete-information binding's setter, it sets no
        // dirty bit and requests no rebind.
        this.mCollectFormulaBaseViewModel = CollectFormulaBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing reads the flags first, because this layout has no expressions to refresh.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
