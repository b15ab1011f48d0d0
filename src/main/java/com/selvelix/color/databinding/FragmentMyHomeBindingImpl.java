/*
 * Concrete binding for the my-home screen, with four dirty bits: 0x1 for the header include, 0x2
 * for the user LiveData, 0x4 for the view model and 0x8 for invalidateAll. Setting the view model
 * or invalidating re-reads both the click command and the user LiveData; a change of that LiveData
 * alone, reported through onFieldChange, re-reads only the user. executeBindings hands the command
 * to the three clickable views, pushes the current user into the header binding, then runs the
 * header's own pending bindings. The lifecycle owner is passed on to the header as well.
 */
package com.selvelix.color.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;

/**
 * Binds fragment_my_home. The header include shows the view model's user; the settings button and
 * the collected-formula and pick-up entries run its click command with their own ids.
 */
public class FragmentMyHomeBindingImpl extends FragmentMyHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits in slot 4 under the root, which is at index 0, and its binding rather
        // than its view ends up in that slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"item_my_header_avater_layout"},
            new int[] {4},
            new int[] {com.selvelix.color.R.layout.item_my_header_avater_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 comes after the include, making six slots in all.
        sViewsWithIds.put(R.id.view_status, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches the header binding and slot 1 watches the user
        // LiveData.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (com.selvelix.color.databinding.ItemMyHeaderAvaterLayoutBinding) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.btnPickup.setTag(null);
        // Registers the include as local field 0, so its changes arrive in onFieldChange with id
        // 0.
        setContainedBinding(this.headerAvaterContainer);
        this.ivSettings.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCollectFormula.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit; it falls inside both masks 0xe and 0xc, so a full pass
                // re-reads the command and the user.
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, so a full refresh reaches the nested views.
        headerAvaterContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the header also counts as pending here.
        if (headerAvaterContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            setMyHomeViewModel((com.selvelix.color.ui.home.my.MyHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyHomeViewModel(@Nullable com.selvelix.color.ui.home.my.MyHomeViewModel MyHomeViewModel) {
        this.mMyHomeViewModel = MyHomeViewModel;
        synchronized(this) {
            // 0x4 selects both the command branch and the LiveData branch in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same owner; LiveData used in a binding is observed only while a
        // lifecycle owner is set.
        headerAvaterContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These ids match the registrations: 0 comes from setContainedBinding and 1 from
                // updateLiveDataRegistration.
                return onChangeHeaderAvaterContainer((com.selvelix.color.databinding.ItemMyHeaderAvaterLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMyHomeViewModelUserLiveData((com.selvelix.common.bus.event.SingleLiveEvent<com.selvelix.color.bean.dto.UserDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderAvaterContainer(com.selvelix.color.databinding.ItemMyHeaderAvaterLayoutBinding HeaderAvaterContainer, int fieldId) {
        // Only a whole-object change counts; any other field id is ignored and returns false.
        if (fieldId == com.selvelix.color.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyHomeViewModelUserLiveData(com.selvelix.common.bus.event.SingleLiveEvent<com.selvelix.color.bean.dto.UserDto> MyHomeViewModelUserLiveData, int fieldId) {
        // A new value in the LiveData sets 0x2, which is inside 0xe but not 0xc, so only the user
        // is re-read.
        if (fieldId == com.selvelix.color.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change during this pass marks a new bit
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        com.selvelix.color.ui.home.my.MyHomeViewModel myHomeViewModel = mMyHomeViewModel;
        com.selvelix.common.bus.event.SingleLiveEvent<com.selvelix.color.bean.dto.UserDto> myHomeViewModelUserLiveData = null;
        com.selvelix.color.bean.dto.UserDto myHomeViewModelUserLiveDataGetValue = null;
        com.selvelix.common.binding.command.BindingCommand<java.lang.Integer> myHomeViewModelClickCommand = null;

        // 0xe = 0x2 | 0x4 | 0x8, meaning any change except a header-only one; for example, flags
        // 0x1 give 0 and skip, while flags 0x2 give 0x2 and enter.
        if ((dirtyFlags & 0xeL) != 0) {


            // 0xc = 0x4 | 0x8, so only a new view model or invalidateAll re-reads the command.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (myHomeViewModel != null) {
                        // read myHomeViewModel.clickCommand
                        myHomeViewModelClickCommand = myHomeViewModel.getClickCommand();
                    }
            }

                if (myHomeViewModel != null) {
                    // read myHomeViewModel.userLiveData
                    myHomeViewModelUserLiveData = myHomeViewModel.getUserLiveData();
                }
                // Moves the slot 1 observer to the current LiveData and drops any earlier one,
                // which matters when the view model has been replaced.
                updateLiveDataRegistration(1, myHomeViewModelUserLiveData);


                // With no view model or no LiveData, the header receives a null user.
                if (myHomeViewModelUserLiveData != null) {
                    // read myHomeViewModel.userLiveData.getValue()
                    myHomeViewModelUserLiveDataGetValue = myHomeViewModelUserLiveData.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnPickup, myHomeViewModelClickCommand, null);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSettings, myHomeViewModelClickCommand, null);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCollectFormula, myHomeViewModelClickCommand, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs whenever the user or the view model changed, even when the value read is null.
            this.headerAvaterContainer.setUser(myHomeViewModelUserLiveDataGetValue);
        }
        // Runs last and unconditionally, so the header applies the user set just above, along with
        // its own changes under bit 0x1, in this same pass.
        executeBindingsOn(headerAvaterContainer);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerAvaterContainer
        flag 1 (0x2L): myHomeViewModel.userLiveData
        flag 2 (0x4L): myHomeViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
