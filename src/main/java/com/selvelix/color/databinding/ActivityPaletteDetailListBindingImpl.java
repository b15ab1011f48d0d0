/*
 * Binds the palette detail list layout's views to the typed fields of its parent binding. The
 * static table gives each of four view ids a slot in the array that mapBindings fills from the
 * inflated root, and the private constructor passes those slots to the parent. The include in slot
 * 1 is wrapped in its own ToolbarWhiteBinding. The dirty flags are read and written under the
 * instance lock: invalidateAll sets them and requests a rebind, and executeBindings only clears
 * them, because no view reads the view model.
 */
package com.selvelix.color.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;

public class ActivityPaletteDetailListBindingImpl extends ActivityPaletteDetailListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root ConstraintLayout, so the ids start at 1, and the size 5 passed to
        // mapBindings is the highest slot plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.indicatorView, 2);
        sViewsWithIds.put(R.id.barrir, 3);
        sViewsWithIds.put(R.id.viewPager2, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPaletteDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPaletteDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange below can always return false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (com.selvelix.color.view.GuideIndicatorView) bindings[2]
            , (bindings[1] != null) ? com.selvelix.common.databinding.ToolbarWhiteBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from the layout before setRootTag stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so the first frame after construction gets a binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. executeBindings here does not test any bit, but
                // hasPendingBindings reports true until that pass clears the flags.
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
        // Only id 95 is accepted. Any other id leaves the binding unchanged and returns false, so
        // the caller can tell the variable was not taken. The cast throws ClassCastException if
        // the object is not a PaletteDetailListViewModel.
        if (95 == variableId) {
            setPaletteListViewModel((com.selvelix.color.ui.palette.PaletteDetailListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaletteListViewModel(@Nullable com.selvelix.color.ui.palette.PaletteDetailListViewModel PaletteListViewModel) {
        // Only the field is updated. No flag bit is set and no rebind is requested, because no
        // view in this layout reads the model.
        this.mPaletteListViewModel = PaletteListViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all pending bits, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
