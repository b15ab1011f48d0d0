/*
 * Drives the repair home screen from a RepairMyHomeViewModel. It maps ten view slots once, watches
 * the view model's user LiveData and the included header binding, and on each rebind writes the
 * button label, an expiry line, the header's user, a button background and a shared click command.
 * Setting the view model, a LiveData change or invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the flags under the lock and recomputes
 * only the expressions those bits touch. The header binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.selvelix.color.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvelix.color.R;

public class FragmentRepairMyHomeBindingImpl extends FragmentRepairMyHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots cover the layout; the include entry says the root (slot 0) includes the header
        // avatar layout, whose binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"item_my_header_avater_layout"},
            new int[] {6},
            new int[] {com.selvelix.color.R.layout.item_my_header_avater_layout});
        // Views located only by id take slots 7 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status, 7);
        sViewsWithIds.put(R.id.vipContainer, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    @Nullable
    private final com.selvelix.color.databinding.LayoutAppTopImmerseBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentRepairMyHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRepairMyHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field 0 for the header binding and 1 for the user LiveData, the ids
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.selvelix.color.view.GradientTextView) bindings[4]
            , (com.selvelix.color.databinding.ItemMyHeaderAvaterLayoutBinding) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Clears the tags used to locate these views during mapping; the views are now held
        // directly in fields.
        this.btnVip.setTag(null);
        // Makes the header binding report its own changes to this one; they arrive in
        // onFieldChange as local field 0.
        setContainedBinding(this.headerAvaterContainer);
        this.ivSettings.setTag(null);
        this.ivStore.setTag(null);
        this.mboundView0 = (bindings[5] != null) ? com.selvelix.color.databinding.LayoutAppTopImmerseBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind sees all views; it replaces the
        // all-ones initial flags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 means refresh everything: the bit lies inside both masks 0xe and 0xc, and
                // the background block reacts to it alone.
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, since executeBindings ends by executing the header.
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
        // Pending work in the header counts as pending here, because this binding's
        // executeBindings runs the header's.
        if (headerAvaterContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 102 is the only accepted variable; the setter passes the same id to
        // notifyPropertyChanged.
        if (102 == variableId) {
            setRepairMyHomeViewModel((com.selvelix.color.ui.home.my.repair.RepairMyHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRepairMyHomeViewModel(@Nullable com.selvelix.color.ui.home.my.repair.RepairMyHomeViewModel RepairMyHomeViewModel) {
        this.mRepairMyHomeViewModel = RepairMyHomeViewModel;
        synchronized(this) {
            // 0x4 marks a new view model; it lies in both 0xe and 0xc, so the user-derived texts
            // and the click command are rebuilt. OR keeps any flags already pending.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header binding observes its own LiveData with the same owner; data
        // binding observes LiveData only while an owner is set.
        headerAvaterContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderAvaterContainer((com.selvelix.color.databinding.ItemMyHeaderAvaterLayoutBinding) object, fieldId);
            case 1 :
                return onChangeRepairMyHomeViewModelUserLiveData((com.selvelix.common.bus.event.SingleLiveEvent<com.selvelix.color.bean.dto.UserDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderAvaterContainer(com.selvelix.color.databinding.ItemMyHeaderAvaterLayoutBinding HeaderAvaterContainer, int fieldId) {
        // fieldId 0 means any property of the header changed; 0x1 keeps hasPendingBindings true,
        // and the header itself is always executed at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRepairMyHomeViewModelUserLiveData(com.selvelix.common.bus.event.SingleLiveEvent<com.selvelix.color.bean.dto.UserDto> RepairMyHomeViewModelUserLiveData, int fieldId) {
        // 0x2 marks a new LiveData value; it falls in 0xe but not 0xc, so texts and the header
        // user refresh while the click command is left as is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so a change arriving during the rest of this method sets
        // fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxRepairMyHomeViewModelUserLiveDataCertificationExpirationDatetime = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxRepairMyHomeViewModelUserLiveDataCertificationExpirationDatetimeReplaceTT = null;
        com.selvelix.color.bean.dto.UserDto getValueAndroidxDatabindingViewDataBindingSafeUnboxRepairMyHomeViewModelUserLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRepairMyHomeViewModelUserLiveDataCertification = false;
        com.selvelix.color.ui.home.my.repair.RepairMyHomeViewModel repairMyHomeViewModel = mRepairMyHomeViewModel;
        com.selvelix.common.binding.command.BindingCommand<java.lang.Integer> repairMyHomeViewModelClickCommand = null;
        java.lang.String repairMyHomeViewModelUserLiveDataCertificationExpirationDatetimeEndValueJavaLangStringTEndVal = null;
        java.lang.String btnVipMClickUpgradeTheHouse = null;
        com.selvelix.common.bus.event.SingleLiveEvent<com.selvelix.color.bean.dto.UserDto> repairMyHomeViewModelUserLiveData = null;
        java.lang.String repairMyHomeViewModelUserLiveDataCertificationExpirationDatetime = null;

        // 0xe is 0x2 | 0x4 | 0x8: a new user value, a new view model or a full refresh all
        // recompute the user-derived values.
        if ((dirtyFlags & 0xeL) != 0) {



                if (repairMyHomeViewModel != null) {
                    // read repairMyHomeViewModel.userLiveData
                    repairMyHomeViewModelUserLiveData = repairMyHomeViewModel.getUserLiveData();
                }
            // Moves the observer on local field 1 to the current LiveData; when the view model or
            // its LiveData is null, the previous observer is removed and nothing is watched.
            updateLiveDataRegistration(1, repairMyHomeViewModelUserLiveData);


                if (repairMyHomeViewModelUserLiveData != null) {
                    // read repairMyHomeViewModel.userLiveData.getValue()
                    getValueAndroidxDatabindingViewDataBindingSafeUnboxRepairMyHomeViewModelUserLiveData = repairMyHomeViewModelUserLiveData.getValue();
                }


                // With no view model, no LiveData value or no user, certification stays false, so
                // the screen shows the uncertified texts.
                if (getValueAndroidxDatabindingViewDataBindingSafeUnboxRepairMyHomeViewModelUserLiveData != null) {
                    // read repairMyHomeViewModel.userLiveData.getValue().getCertification()
                    androidxDatabindingViewDataBindingSafeUnboxRepairMyHomeViewModelUserLiveDataCertification = getValueAndroidxDatabindingViewDataBindingSafeUnboxRepairMyHomeViewModelUserLiveData.getCertification();
                }
            if((dirtyFlags & 0xeL) != 0) {
                // Bits 0x10 to 0x80 exist only in this local copy and record which side of the
                // certification test later expressions need; 0x80 gates the expiry text.
                if(androidxDatabindingViewDataBindingSafeUnboxRepairMyHomeViewModelUserLiveDataCertification) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // Only certified users reach this block; the uncertified branch never reads the
            // expiration value.
            if ((dirtyFlags & 0x80L) != 0) {

                    if (getValueAndroidxDatabindingViewDataBindingSafeUnboxRepairMyHomeViewModelUserLiveData != null) {
                        // read repairMyHomeViewModel.userLiveData.getValue().getCertificationExpirationDatetime()
                        androidxDatabindingViewDataBindingSafeUnboxRepairMyHomeViewModelUserLiveDataCertificationExpirationDatetime = getValueAndroidxDatabindingViewDataBindingSafeUnboxRepairMyHomeViewModelUserLiveData.getCertificationExpirationDatetime();
                    }

                    // Every "T" becomes a space, so a value with a T between its date and time
                    // parts shows them separated by a space before the suffix is appended.
                    if (androidxDatabindingViewDataBindingSafeUnboxRepairMyHomeViewModelUserLiveDataCertificationExpirationDatetime != null) {
                        // read repairMyHomeViewModel.userLiveData.getValue().getCertificationExpirationDatetime().replace("T", " ")
                        androidxDatabindingViewDataBindingSafeUnboxRepairMyHomeViewModelUserLiveDataCertificationExpirationDatetimeReplaceTT = androidxDatabindingViewDataBindingSafeUnboxRepairMyHomeViewModelUserLiveDataCertificationExpirationDatetime.replace("T", " ");
                    }


                    // read (repairMyHomeViewModel.userLiveData.getValue().getCertificationExpirationDatetime().replace("T", " ")) + ("到期")
                    repairMyHomeViewModelUserLiveDataCertificationExpirationDatetimeEndValueJavaLangStringTEndVal = (androidxDatabindingViewDataBindingSafeUnboxRepairMyHomeViewModelUserLiveDataCertificationExpirationDatetimeReplaceTT) + ("到期");
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxRepairMyHomeViewModelUserLiveDataCertification) {
                        repairMyHomeViewModelUserLiveDataCertificationExpirationDatetime = repairMyHomeViewModelUserLiveDataCertificationExpirationDatetimeEndValueJavaLangStringTEndVal;
                }
                else {
                        // Uncertified users get an empty line, which also clears expiry text left
                        // over from an earlier user.
                        repairMyHomeViewModelUserLiveDataCertificationExpirationDatetime = "";
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxRepairMyHomeViewModelUserLiveDataCertification) {
                        // The label switches between two fixed strings on certification; the click
                        // command is the same in both cases.
                        btnVipMClickUpgradeTheHouse = ("立即续费");
                }
                else {
                        btnVipMClickUpgradeTheHouse = ("立即升级");
                }
            }

        // 0xc is 0x4 | 0x8: the command comes from the view model itself, so a LiveData change
        // alone does not refetch it.
        if ((dirtyFlags & 0xcL) != 0) {



                if (repairMyHomeViewModel != null) {
                    // read repairMyHomeViewModel.clickCommand
                    repairMyHomeViewModelClickCommand = repairMyHomeViewModel.getClickCommand();
                }
        }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnVip, btnVipMClickUpgradeTheHouse);
            // The header receives the UserDto as is, possibly null, and renders it in its own
            // views.
            this.headerAvaterContainer.setUser(getValueAndroidxDatabindingViewDataBindingSafeUnboxRepairMyHomeViewModelUserLiveData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, repairMyHomeViewModelUserLiveDataCertificationExpirationDatetime);
        }
        // Only a full refresh reapplies the background, built from a color resource and a fixed
        // 12f value; nothing here reads the view model.
        if ((dirtyFlags & 0x8L) != 0) {

            com.selvelix.common.binding.viewadapter.view.ViewAdapter.setViewBackground(this.btnVip, null, getColorFromResource(this.btnVip, R.color.color_d9000000), null, null, null, null, 12f,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // All three views get the same command, which is null when no view model is set.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnVip, repairMyHomeViewModelClickCommand, null);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSettings, repairMyHomeViewModelClickCommand, null);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivStore, repairMyHomeViewModelClickCommand, null);
        }
        // Runs the header's pending bindings after setUser above, so the header shows the new user
        // in this same pass.
        executeBindingsOn(headerAvaterContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
