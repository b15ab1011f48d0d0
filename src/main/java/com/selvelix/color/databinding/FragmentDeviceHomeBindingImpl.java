/*
 * Binds the device home layout to a DeviceHomeViewModel and keeps one text view, tvDeviceCount, in
 * step with the model's paired-device count. The constructor maps the inflated view tree into an
 * 8-slot array, passes the slots to the superclass and calls invalidateAll to schedule the first
 * pass. setDeviceHomeViewModel and changes to the pairedCount LiveData set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, re-registers
 * the LiveData observer, and pushes the formatted count text and a nonzero flag to tvDeviceCount.
 */
package com.selvelix.color.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvelix.color.R;

public class FragmentDeviceHomeBindingImpl extends FragmentDeviceHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to their slot in the bindings array
        // (indexes 3 to 7); mapBindings fills slots 0 to 2 without this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.btnCheck, 5);
        sViewsWithIds.put(R.id.swipRefreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @Nullable
    private final com.selvelix.color.databinding.LayoutAppTopImmerseBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    public FragmentDeviceHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the slot count, so indexes 0 to 7 are valid in the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, id 0, which the pairedCount
        // LiveData uses in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Slot 2 can be null when the included layout is not in the inflated tree, and then
        // mboundView0 stays null.
        this.mboundView0 = (bindings[2] != null) ? LayoutAppTopImmerseBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags drops the markers that mapBindings read, so they do not linger on
        // the views.
        this.mboundView01.setTag(null);
        this.tvDeviceCount.setTag(null);
        setRootTag(root);
        // Sets every dirty bit and requests a rebind, so the first executeBindings writes the
        // initial text and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which has no variable of its own; it still falls inside the 0x7
                // mask, so it forces a full update.
                mDirtyFlags = 0x4L;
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
        // 37 is the variable id for the view model; any other id leaves the binding unchanged and
        // returns false.
        if (37 == variableId) {
            setDeviceHomeViewModel((com.selvelix.color.ui.home.device.DeviceHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceHomeViewModel(@Nullable com.selvelix.color.ui.home.device.DeviceHomeViewModel DeviceHomeViewModel) {
        this.mDeviceHomeViewModel = DeviceHomeViewModel;
        synchronized(this) {
            // Flag 1 marks the view model as replaced, so the next pass reads getPairedCount from
            // the new instance.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other localFieldId is ignored.
                return onChangeDeviceHomeViewModelPairedCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceHomeViewModelPairedCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> DeviceHomeViewModelPairedCount, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks flag 0; returning true tells the base class to schedule a
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together, so a change that arrives during this pass
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceHomeViewModelPairedCountTvDeviceCountAndroidStringParieDeviceCountDeviceHomeViewModelPairedCount = null;
        com.selvelix.color.ui.home.device.DeviceHomeViewModel deviceHomeViewModel = mDeviceHomeViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxDeviceHomeViewModelPairedCount = false;
        java.lang.Integer deviceHomeViewModelPairedCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> deviceHomeViewModelPairedCount1 = null;

        // All three flags lead to the same recompute. For example, a pairedCount of 3 gives a
        // nonzero flag of true and a string formatted with 3; a null model or null value unboxes
        // to 0, which gives false.
        if ((dirtyFlags & 0x7L) != 0) {

                if (deviceHomeViewModel != null) {
                    // read deviceHomeViewModel.pairedCount
                    deviceHomeViewModelPairedCount1 = deviceHomeViewModel.getPairedCount();
                }
                // This call is made even when the LiveData is null, so the observer leaves a
                // LiveData that the previous model owned.
                updateLiveDataRegistration(0, deviceHomeViewModelPairedCount1);


                if (deviceHomeViewModelPairedCount1 != null) {
                    // read deviceHomeViewModel.pairedCount.getValue()
                    deviceHomeViewModelPairedCount = deviceHomeViewModelPairedCount1.getValue();
                }


                // read tvDeviceCount.getResources().getString(R.string.paried_device_count, deviceHomeViewModel.pairedCount.getValue())
                deviceHomeViewModelPairedCountTvDeviceCountAndroidStringParieDeviceCountDeviceHomeViewModelPairedCount = tvDeviceCount.getResources().getString(R.string.paried_device_count, deviceHomeViewModelPairedCount);
            // read androidx.databinding.ViewDataBinding.safeUnbox(deviceHomeViewModel.pairedCount.getValue()) != 0
            androidxDatabindingViewDataBindingSafeUnboxDeviceHomeViewModelPairedCount = androidx.databinding.ViewDataBinding.safeUnbox(deviceHomeViewModelPairedCount) != 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The visibility adapter receives only whether the count is nonzero, not the count
            // itself.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.tvDeviceCount, androidxDatabindingViewDataBindingSafeUnboxDeviceHomeViewModelPairedCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceCount, deviceHomeViewModelPairedCountTvDeviceCountAndroidStringParieDeviceCountDeviceHomeViewModelPairedCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceHomeViewModel.pairedCount
        flag 1 (0x2L): deviceHomeViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
