/*
 * Wires activity_vehicle_formula to a JobDetailV2ViewModel. Setting the view model, or a change in
 * the observed job, sets bits in mDirtyFlags. executeBindings later reads and clears those bits
 * and updates only the views they affect. Two fields are observed: the view model's jobDto
 * LiveData in slot 0 and the JobDto it holds in slot 1, whose colorPanel decides whether the empty
 * text shows. Click handling for the back image and the sync text is refreshed only when the view
 * model itself changes or on a full rebind. Every method that touches mDirtyFlags does so inside
 * synchronized(this).
 */
package com.selvelix.color.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;

/**
 * Binds activity_vehicle_formula. The back button runs the view model's click command, the sync
 * button its clickToSync, and the empty text shows while the job has no colour panel. The measure
 * button, the tabs and the pager are found by id.
 */
public class ActivityVehicleFormulaBindingImpl extends ActivityVehicleFormulaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array;
     * slots 0 to 3 are filled from views found by their binding tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnMeasure, 4);
        sViewsWithIds.put(R.id.slidingTabLayout, 5);
        sViewsWithIds.put(R.id.viewPager2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The text view in slot 3 has no id; its clicks are routed to the view model's clickToSync.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityVehicleFormulaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleFormulaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: slot 0 for the jobDto LiveData and slot 1 for its
        // value, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.selvelix.common.widget.SlidingTabLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Views found through their binding tag have the tag cleared once they are captured.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDataEmpty.setTag(null);
        // setRootTag ties the root to this binding, and invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind flag and stands for no single expression. It passes both
                // the 0x14 and 0x1f masks in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x10L;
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
        // 126 is also the id that the setter passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller the variable was not handled here.
        if (126 == variableId) {
            setVehicleFormulaViewModel((com.selvelix.color.ui.jobdetailv2.JobDetailV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicleFormulaViewModel(@Nullable com.selvelix.color.ui.jobdetailv2.JobDetailV2ViewModel VehicleFormulaViewModel) {
        this.mVehicleFormulaViewModel = VehicleFormulaViewModel;
        synchronized(this) {
            // 0x4 marks a new view model, which makes executeBindings refresh both click handlers
            // and the empty text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings. Returning true asks the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVehicleFormulaViewModelJobDto((androidx.lifecycle.MutableLiveData<com.selvelix.color.bean.dto.JobDto>) object, fieldId);
            case 1 :
                return onChangeVehicleFormulaViewModelJobDtoGetValue((com.selvelix.color.bean.dto.JobDto) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVehicleFormulaViewModelJobDto(androidx.lifecycle.MutableLiveData<com.selvelix.color.bean.dto.JobDto> VehicleFormulaViewModelJobDto, int fieldId) {
        // BR._all means the LiveData as a whole changed, so flag 0x1 forces the job chain to be
        // read again.
        if (fieldId == com.selvelix.color.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVehicleFormulaViewModelJobDtoGetValue(com.selvelix.color.bean.dto.JobDto VehicleFormulaViewModelJobDtoGetValue, int fieldId) {
        if (fieldId == com.selvelix.color.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.selvelix.color.BR.colorPanel) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets changes that arrive during the
            // bind set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvelix.color.ui.jobdetailv2.JobDetailV2ViewModel vehicleFormulaViewModel = mVehicleFormulaViewModel;
        androidx.lifecycle.MutableLiveData<com.selvelix.color.bean.dto.JobDto> vehicleFormulaViewModelJobDto = null;
        com.selvelix.color.bean.dto.JobDto vehicleFormulaViewModelJobDtoGetValue = null;
        com.selvelix.color.bean.dto.ColorPanelDto vehicleFormulaViewModelJobDtoColorPanel = null;
        boolean vehicleFormulaViewModelJobDtoColorPanelJavaLangObjectNull = false;
        com.selvelix.common.binding.command.BindingCommand<java.lang.Integer> vehicleFormulaViewModelClickCommand = null;

        // 0x1f covers all five flags, so any dirty bit recomputes the job chain below.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The click command is read only when the view model changed (0x4) or on a full rebind
            // (0x10).
            if ((dirtyFlags & 0x14L) != 0) {

                    if (vehicleFormulaViewModel != null) {
                        // read vehicleFormulaViewModel.clickCommand
                        vehicleFormulaViewModelClickCommand = vehicleFormulaViewModel.getClickCommand();
                    }
            }

                if (vehicleFormulaViewModel != null) {
                    // read vehicleFormulaViewModel.jobDto
                    vehicleFormulaViewModelJobDto = vehicleFormulaViewModel.getJobDto();
                }
                // Moves the slot 0 observer onto the current LiveData and drops any earlier one;
                // with a null view model, null is passed and nothing is observed.
                updateLiveDataRegistration(0, vehicleFormulaViewModelJobDto);


                if (vehicleFormulaViewModelJobDto != null) {
                    // read vehicleFormulaViewModel.jobDto.getValue()
                    vehicleFormulaViewModelJobDtoGetValue = vehicleFormulaViewModelJobDto.getValue();
                }
                // Does the same for the JobDto value in slot 1, so a later colorPanel change
                // reaches onFieldChange.
                updateRegistration(1, vehicleFormulaViewModelJobDtoGetValue);


                // A null at any link (view model, jobDto or its value) leaves colorPanel null,
                // which counts as no colour panel and makes tvDataEmpty visible.
                if (vehicleFormulaViewModelJobDtoGetValue != null) {
                    // read vehicleFormulaViewModel.jobDto.getValue().colorPanel
                    vehicleFormulaViewModelJobDtoColorPanel = vehicleFormulaViewModelJobDtoGetValue.getColorPanel();
                }


                // read vehicleFormulaViewModel.jobDto.getValue().colorPanel == null
                vehicleFormulaViewModelJobDtoColorPanelJavaLangObjectNull = (vehicleFormulaViewModelJobDtoColorPanel) == (null);
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, vehicleFormulaViewModelClickCommand, null);
            // A null view model clears the sync listener. Otherwise the method reference captures
            // the current view model, so the listener must be replaced whenever the view model
            // changes, which the 0x14 test ensures.
            this.mboundView3.setOnClickListener(vehicleFormulaViewModel == null ? null : vehicleFormulaViewModel::clickToSync);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Visibility follows the null test computed above and is refreshed on any dirty bit.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.tvDataEmpty, vehicleFormulaViewModelJobDtoColorPanelJavaLangObjectNull);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicleFormulaViewModel.jobDto
        flag 1 (0x2L): vehicleFormulaViewModel.jobDto.getValue()
        flag 2 (0x4L): vehicleFormulaViewModel
        flag 3 (0x8L): vehicleFormulaViewModel.jobDto.getValue().colorPanel
        flag 4 (0x10L): null
    flag mapping end*/
}
