/*
 * Binds the scan screen layout to a ScanViewModel. The constructor maps 13 view slots, tags them
 * and calls invalidateAll. After that, setScanViewModel or a change in any of four observed
 * LiveData values ORs a bit into mDirtyFlags and asks for a rebind. executeBindings takes a
 * snapshot of those bits and clears them under the lock. It then reads only the view-model members
 * whose bits are set, moves its LiveData observers to the current instances, and writes the new
 * values to the matching views. All access to mDirtyFlags happens inside synchronized(this) on the
 * binding, so a change that arrives during a bind is queued for the next pass rather than lost.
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

public class ActivityScanBindingImpl extends ActivityScanBinding {

    /**
     * Null because the layout includes no child layouts that need their own binding objects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array. Slot
     * 0 is the root, and slots 1 to 6 are the views that carry expressions and are found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values 7 to 12 are array indices, so together with slots 0 to 6 they fill the
        // 13-slot array requested in the public constructor.
        sViewsWithIds.put(R.id.scanCameraView, 7);
        sViewsWithIds.put(R.id.buttonsContainer, 8);
        sViewsWithIds.put(R.id.scanResulButtontView, 9);
        sViewsWithIds.put(R.id.bottomNavigationView, 10);
        sViewsWithIds.put(R.id.toolbar_layout, 11);
        sViewsWithIds.put(R.id.ivAlbum, 12);
    }
    /**
     * The root ConstraintLayout is kept here because the generated base class has no field for
     * slot 0.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    
    public ActivityScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array: slots 0 through 12, one for each view the layout
        // hands to this binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observer slots: ids 0 to 3, one per LiveData registered in
        // executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (com.selvelix.color.view.scan.ScanBottomNavigationView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.selvelix.color.view.scan.ScanCameraView) bindings[7]
            , (com.selvelix.color.view.ScanResultButtonViewGroup) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that data binding used to find these views keeps them from being
        // matched again; the root tag is then set so the binding can be found from the root view.
        this.btn.setTag(null);
        this.contaierMiddle.setTag(null);
        this.ivBack.setTag(null);
        this.ivLight.setTag(null);
        this.ivRefresh.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvResult.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings pass can
        // touch all views.
        invalidateAll();
    }

    /**
     * Assigns 0x20 instead of ORing it. Earlier bits can be dropped because every mask tested in
     * executeBindings (0x31, 0x32, 0x30, 0x34, 0x38 and 0x20) includes 0x20, so every read and
     * write branch runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Only the flag word is checked, because this layout has no included child bindings that could
     * also be pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 105 is the only id this layout accepts. Any other id returns false, which tells
     * the caller the variable is not part of this layout, and the object is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (105 == variableId) {
            setScanViewModel((com.selvelix.color.ui.scan.ScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x10, which is part of every mask except the background-only 0x20. A new view model
     * therefore re-reads all four LiveData values and the click command, but does not reapply the
     * background.
     */
    @Override
    public void setScanViewModel(@Nullable com.selvelix.color.ui.scan.ScanViewModel ScanViewModel) {
        this.mScanViewModel = ScanViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration, and slot n maps to dirty bit
     * 1<<n. A true return tells the base class a rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScanViewModelResultStringLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeScanViewModelState((androidx.lifecycle.MutableLiveData<com.selvelix.color.ui.scan.ScanViewState>) object, fieldId);
            case 2 :
                return onChangeScanViewModelBtnTextStringLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeScanViewModelBtnVisibleLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the result text dirty (bit 0x1); any other fieldId returns false and
     * triggers no rebind. The three methods below follow the same rule for bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeScanViewModelResultStringLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ScanViewModelResultStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScanViewModelState(androidx.lifecycle.MutableLiveData<com.selvelix.color.ui.scan.ScanViewState> ScanViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScanViewModelBtnTextStringLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ScanViewModelBtnTextStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScanViewModelBtnVisibleLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ScanViewModelBtnVisibleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and zeroes the flags in one locked step, so a change that lands while views are being
     * written sets fresh bits and triggers another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scanViewModelResultStringLiveDataGetValue = null;
        com.selvelix.common.binding.command.BindingCommand<java.lang.Integer> scanViewModelClickCommand = null;
        androidx.lifecycle.MutableLiveData<com.selvelix.color.ui.scan.ScanViewState> scanViewModelState1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> scanViewModelResultStringLiveData = null;
        com.selvelix.color.ui.scan.ScanViewModel scanViewModel = mScanViewModel;
        java.lang.String scanViewModelBtnTextStringLiveDataGetValue = null;
        boolean scanViewModelBtnVisibleLiveDataGetValue = false;
        com.selvelix.color.ui.scan.ScanViewState scanViewModelState1Value = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> scanViewModelBtnVisibleLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> scanViewModelBtnTextStringLiveData = null;
        boolean scanViewModelState1ValueIsScanningViewStateJavaLangObjectAndScanViewModelStateVa2 = false;
        boolean scanViewModelStateValueIsNoneScanViewStateJavaLangObject = false;
        boolean scanViewModelState1ValueIsScanningViewStateJavaLangObjectAndScanViewModelStateVa2n = false;
        boolean scanViewModelState1ValueIsNoneScanViewStateJavaLangObject = false;

        // 0x31 combines the result LiveData (0x1), the view model (0x10) and a full invalidate
        // (0x20). For example, if only the result text changed, dirtyFlags is 0x1: 0x1 & 0x31 is
        // nonzero so this branch runs, while 0x1 & 0x32 is zero so the state branch is skipped.
        if ((dirtyFlags & 0x31L) != 0) {



                if (scanViewModel != null) {
                    // read scanViewModel.resultStringLiveData
                    scanViewModelResultStringLiveData = scanViewModel.getResultStringLiveData();
                }
                // Runs even when the view model is null, so the slot drops any observer on a
                // previous instance's LiveData.
                updateLiveDataRegistration(0, scanViewModelResultStringLiveData);


                if (scanViewModelResultStringLiveData != null) {
                    // read scanViewModel.resultStringLiveData.getValue()
                    scanViewModelResultStringLiveDataGetValue = scanViewModelResultStringLiveData.getValue();
                }
        }
        // With a null view model or a null state value, both instanceof tests are false. That
        // makes the middle container visible and ivRefresh enabled.
        if ((dirtyFlags & 0x32L) != 0) {



                if (scanViewModel != null) {
                    // read scanViewModel.state
                    scanViewModelState1 = scanViewModel.getState();
                }
                updateLiveDataRegistration(1, scanViewModelState1);


                if (scanViewModelState1 != null) {
                    // read scanViewModel.state.getValue()
                    scanViewModelState1Value = scanViewModelState1.getValue();
                }


                // read (scanViewModel.state.getValue()) instanceof (ScanViewState.ScanningViewState)
                scanViewModelState1ValueIsScanningViewStateJavaLangObjectAndScanViewModelStateVa2 = (scanViewModelState1Value) instanceof com.selvelix.color.ui.scan.ScanViewState.ScanningViewState;
                // read !((scanViewModel.state.getValue()) instanceof (ScanViewState.ScanningViewState))
                scanViewModelState1ValueIsScanningViewStateJavaLangObjectAndScanViewModelStateVa2n = !scanViewModelState1ValueIsScanningViewStateJavaLangObjectAndScanViewModelStateVa2;
                // read (scanViewModel.state.getValue()) instanceof (ScanViewState.NoneScanViewState)
                scanViewModelStateValueIsNoneScanViewStateJavaLangObject = (scanViewModelState1Value) instanceof com.selvelix.color.ui.scan.ScanViewState.NoneScanViewState;
                // read !((scanViewModel.state.getValue()) instanceof (ScanViewState.NoneScanViewState))
                scanViewModelState1ValueIsNoneScanViewStateJavaLangObject = !scanViewModelStateValueIsNoneScanViewStateJavaLangObject;
        }
        // The click command depends only on the view model and on full invalidation, because it is
        // not LiveData and is never observed.
        if ((dirtyFlags & 0x30L) != 0) {



                if (scanViewModel != null) {
                    // read scanViewModel.clickCommand
                    scanViewModelClickCommand = scanViewModel.getClickCommand();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (scanViewModel != null) {
                    // read scanViewModel.btnTextStringLiveData
                    scanViewModelBtnTextStringLiveData = scanViewModel.getBtnTextStringLiveData();
                }
                updateLiveDataRegistration(2, scanViewModelBtnTextStringLiveData);


                if (scanViewModelBtnTextStringLiveData != null) {
                    // read scanViewModel.btnTextStringLiveData.getValue()
                    scanViewModelBtnTextStringLiveDataGetValue = scanViewModelBtnTextStringLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (scanViewModel != null) {
                    // read scanViewModel.btnVisibleLiveData
                    scanViewModelBtnVisibleLiveData = scanViewModel.getBtnVisibleLiveData();
                }
                updateLiveDataRegistration(3, scanViewModelBtnVisibleLiveData);


                // safeUnbox turns a null Boolean into false, so a LiveData that is unset or holds
                // null passes false to the visibility adapter.
                if (scanViewModelBtnVisibleLiveData != null) {
                    // read scanViewModel.btnVisibleLiveData.getValue()
                    scanViewModelBtnVisibleLiveDataGetValue = ViewDataBinding.safeUnbox(scanViewModelBtnVisibleLiveData.getValue());
                }
        }
        // Each write below uses the same mask as its read above, so a view is only written when
        // its input was read in this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btn, scanViewModelBtnTextStringLiveDataGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.btn, scanViewModelBtnVisibleLiveDataGetValue);
        }
        // contaierMiddle is visible unless the state is NoneScanViewState, and ivRefresh is
        // enabled unless the state is ScanningViewState.
        if ((dirtyFlags & 0x32L) != 0) {

            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.contaierMiddle, scanViewModelState1ValueIsNoneScanViewStateJavaLangObject);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isEnabled(this.ivRefresh, scanViewModelState1ValueIsScanningViewStateJavaLangObjectAndScanViewModelStateVa2n);
        }
        // All background inputs are constants (the colour resource and an 8f value), so this runs
        // only on full invalidation and not when the view model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.selvelix.common.binding.viewadapter.view.ViewAdapter.setViewBackground(this.contaierMiddle, null,
                    getColorFromResource(contaierMiddle, R.color.color_666666), null, null, null, null, 8f, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        // The three image views share one command instance. With a null view model, null is passed
        // as the command.
        if ((dirtyFlags & 0x30L) != 0) {

            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, scanViewModelClickCommand, (java.lang.Boolean) null);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivLight, scanViewModelClickCommand, (java.lang.Boolean) null);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRefresh, scanViewModelClickCommand, (java.lang.Boolean) null);
        }
        // Null is passed through when the view model, the LiveData or its value is null.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, scanViewModelResultStringLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scanViewModel.resultStringLiveData
        flag 1 (0x2L): scanViewModel.state
        flag 2 (0x4L): scanViewModel.btnTextStringLiveData
        flag 3 (0x8L): scanViewModel.btnVisibleLiveData
        flag 4 (0x10L): scanViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
