/*
 * Binds the settings screen layout to a SettingsViewModel. Its only binding output is the click
 * command, attached to three text views. The constructor maps six slots, and the toolbar slot is
 * wrapped in its own ToolbarWhiteBinding when it is present. setSettingsViewModel marks bit 0x1
 * and requests a rebind. executeBindings reads the command and installs it on all three views when
 * either the view model changed or everything was invalidated.
 */
package com.selvelix.color.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the toolbar and the RecyclerView ids to slots 4 and 5. These views have no
        // expressions of their own, and slots 1 to 3 are the tagged text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    /**
     * Holds the root ConstraintLayout from slot 0, which the base class does not expose.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    
    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 covers slots 0 to 5: the root, three tagged text views, the toolbar and the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observer slots are used, because the command is read directly rather than
        // observed. Slot 4 is turned into a ToolbarWhiteBinding only when that view exists;
        // otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (bindings[4] != null) ? com.selvelix.common.databinding.ToolbarWhiteBinding.bind((View) bindings[4]) : null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btnLogOut.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrivacy.setTag(null);
        this.tvUserProtocol.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit, and the 0x3 mask in executeBindings includes
                // it, so the first pass installs the click command.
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
        // Variable id 112 is the only accepted id; for any other id the method returns false and
        // the object is ignored.
        if (112 == variableId) {
            setSettingsViewModel((com.selvelix.color.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsViewModel(@Nullable com.selvelix.color.ui.settings.SettingsViewModel SettingsViewModel) {
        // Marks bit 0x1, notifies listeners for property 112 and requests a rebind, so a new view
        // model re-attaches its command.
        this.mSettingsViewModel = SettingsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setter call made during this pass
        // sets a new bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvelix.common.binding.command.BindingCommand<java.lang.Integer> settingsViewModelClickCommand = null;
        com.selvelix.color.ui.settings.SettingsViewModel settingsViewModel = mSettingsViewModel;

        // 0x3 is the view-model bit (0x1) plus the invalidate bit (0x2); for example, after
        // setSettingsViewModel alone, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (settingsViewModel != null) {
                    // read settingsViewModel.clickCommand
                    settingsViewModelClickCommand = settingsViewModel.getClickCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The logout button, privacy text and user-protocol text share one command instance,
            // and with a null view model null is passed for all three.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLogOut, settingsViewModelClickCommand, (java.lang.Boolean) null);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPrivacy, settingsViewModelClickCommand, (java.lang.Boolean) null);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvUserProtocol, settingsViewModelClickCommand, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
