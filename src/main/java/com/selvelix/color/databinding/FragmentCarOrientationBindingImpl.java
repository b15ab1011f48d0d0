/*
 * Concrete binding for the car orientation layout. The static table puts the recyclerView and
 * carView ids into slots 1 and 2 of the array that mapBindings fills from the view tree, and slot
 * 0 holds the root ConstraintLayout. The private constructor passes those slots to the superclass
 * fields. One dirty-flag word tracks pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. The view model
 * setter only stores the reference, so no view is updated from it here.
 */
package com.selvelix.color.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvelix.color.R;

public class FragmentCarOrientationBindingImpl extends FragmentCarOrientationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indexes cast in the private constructor, or the wrong
        // view would land in each field.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.carView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starting at -1, a nonzero value, makes the binding report pending work before any
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentCarOrientationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size: the root plus the two views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCarOrientationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvelix.color.view.CarView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag, and setRootTag then records this binding on the root so bind
        // can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it to 0.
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
        // 15 is the generated id of carOrientationViewModel
        if (15 == variableId) {
            setCarOrientationViewModel((com.selvelix.color.ui.spray.orientation.CarOrientationViewModel) variable);
        }
        else {
            // Any other id is declined, so the caller learns that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCarOrientationViewModel(@Nullable com.selvelix.color.ui.spray.orientation.CarOrientationViewModel CarOrientationViewModel) {
        // Sets no dirty flag and requests no rebind, so storing a model changes no view.
        this.mCarOrientationViewModel = CarOrientationViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so no observable change is ever tracked here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view property is written from the view model.
            mDirtyFlags = 0;
        }
    }
}
