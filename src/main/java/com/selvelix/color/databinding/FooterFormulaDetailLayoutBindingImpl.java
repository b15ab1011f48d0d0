/*
 * Connects the footer_formula_detail_layout view tree to its binding. A static id table tells
 * mapBindings where each button goes, and the constructor passes the buttons to the superclass and
 * marks the binding dirty with flag 0x2. No expression reads formulaDto, so executeBindings only
 * clears the flags. setVariable is the one entry that routes a variable id to setFormulaDto.
 */
package com.selvelix.color.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;

/**
 * Binds footer_formula_detail_layout. Its three buttons are found by id and get their click
 * listeners from the fragment; formulaDto is only stored.
 */
public class FooterFormulaDetailLayoutBindingImpl extends FooterFormulaDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each button id to its slot in the bindings array. Slot 0 is the root, so the
        // buttons take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnGoCar, 1);
        sViewsWithIds.put(R.id.btnSureAdjust, 2);
        sViewsWithIds.put(R.id.btnToBuy, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FooterFormulaDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three buttons found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FooterFormulaDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run at this point, so mDirtyFlags changes here from all
        // ones to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any earlier bits are replaced by flag 1 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only id 50 is accepted. Any other id leaves the binding untouched and returns false, so
        // the caller knows the variable does not belong here.
        if (50 == variableId) {
            setFormulaDto((com.selvelix.color.bean.dto.FormulaDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormulaDto(@Nullable com.selvelix.color.bean.dto.FormulaDto FormulaDto) {
        // The value is stored without setting a dirty flag or requesting a rebind, so
        // hasPendingBindings is not affected by this call.
        this.mFormulaDto = FormulaDto;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock, so an invalidateAll running at the
            // same time lands in the next batch instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formulaDto
        flag 1 (0x2L): null
    flag mapping end*/
}
