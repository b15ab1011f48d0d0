/*
 * Connects the activity_my_address views to a MyAddressViewModel so that tapping the add text view
 * runs the model's click command. Setting the view model sets dirty flag 0x1 and requests a
 * rebind, and invalidateAll sets 0x2. executeBindings later takes and clears the flags under the
 * lock; when either flag is set, it reads the command and attaches it to the view. The dirty flags
 * are the only state shared between the setters and the binding pass.
 */
package com.selvelix.color.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;

/**
 * Binds activity_my_address. The add button (mboundView1) runs the view model's click command; the
 * list and the toolbar include are found by id.
 */
public class ActivityMyAddressBindingImpl extends ActivityMyAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: the toolbar include goes to slot 2 and the
     * list to slot 3, while mapBindings fills slots 0 and 1, the root and the add view, without
     * this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.slideRecyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityMyAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so no observable field is tracked; the toolbar slot is
        // wrapped by ToolbarWhiteBinding.bind when the view was found, and null is passed
        // otherwise.
        super(bindingComponent, root, 0
            , (com.selvelix.common.view.SwipeRecyclerView) bindings[3]
            , (bindings[2] != null) ? com.selvelix.common.databinding.ToolbarWhiteBinding.bind((View) bindings[2]) : null
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the click handler is set even when no view model
        // has been given; in that case the command passed on is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending 0x1 is dropped; 0x2 alone still passes the 0x3
                // check in executeBindings.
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
        // Any other id leaves the state unchanged and returns false.
        if (83 == variableId) {
            setMyAddressViewModel((com.selvelix.color.ui.address.my.MyAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyAddressViewModel(@Nullable com.selvelix.color.ui.address.my.MyAddressViewModel MyAddressViewModel) {
        this.mMyAddressViewModel = MyAddressViewModel;
        synchronized(this) {
            // Set under the same lock executeBindings uses, so a model set during a pass is kept
            // for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the @Bindable property are told of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means flags set after this point start a new pass instead
            // of being lost.
            mDirtyFlags = 0;
        }
        com.selvelix.color.ui.address.my.MyAddressViewModel myAddressViewModel = mMyAddressViewModel;
        com.selvelix.common.binding.command.BindingCommand<java.lang.Integer> myAddressViewModelClickCommand = null;

        // Example: after setMyAddressViewModel only, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so the
        // command is read; with no flags set the pass changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves the command null, and that null is still handed to the
                // adapter below.
                if (myAddressViewModel != null) {
                    // read myAddressViewModel.clickCommand
                    myAddressViewModelClickCommand = myAddressViewModel.getClickCommand();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, myAddressViewModelClickCommand, null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myAddressViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
