/*
 * Turns job history, weight, measuring, expand and type values into the state of the header views.
 * Each setter stores its variable, registers LiveData under a local field id, sets one bit in
 * mDirtyFlags and requests a rebind. Observed changes come back through onFieldChange, which sets
 * the same or related bits. executeBindings then takes and clears the flags under a lock and
 * recomputes and pushes only the values whose bit masks overlap them. The job object inside the
 * job history is observed too, so edits to it refresh the plate, VIN and vehicle text.
 */
package com.selvelix.color.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvelix.color.R;

public class HeaderJobHistoryDetailLayoutBindingImpl extends HeaderJobHistoryDetailLayoutBinding {

    /**
     * No included layouts; badgeView is the one view located by its id, placed into slot 10 of the
     * bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.badgeView, 10);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat expandLayout;
    @NonNull
    private final com.selvelix.color.view.GoodsTabView goodsTabView;
    /**
     * Bits: 0x1 weight, 0x2 whole job changed, 0x4 job history, 0x8 measuring, 0x10 expand, 0x20
     * type, 0x40/0x80/0x100 single job fields, 0x200 rebind everything.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HeaderJobHistoryDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 slots, indices 0 to 10, with the layout's views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HeaderJobHistoryDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches local field ids 0 to 4 used by the registrations below; each cast picks a
        // view by its slot index in the array.
        super(bindingComponent, root, 5
            , (com.selvelix.common.view.CornerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.selvelix.color.view.ColorLayerViewGroup) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags drops the markers used to locate the views, leaving the tags free.
        this.btnExpandGoods.setTag(null);
        this.btnSync.setTag(null);
        this.colorLayeries.setTag(null);
        this.etTotalWeight.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.expandLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.expandLayout.setTag(null);
        this.goodsTabView = (com.selvelix.color.view.GoodsTabView) bindings[9];
        this.goodsTabView.setTag(null);
        this.tvPlateNo.setTag(null);
        this.tvVehicle.setTag(null);
        this.tvVin.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass sees every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is included in every mask checked in
                // executeBindings, so this one bit forces every view to update.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from an observed change, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id picks one setter and returns true; an unknown id leaves every variable untouched
        // and returns false so the caller knows this binding lacks it.
        if (132 == variableId) {
            setWeight((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else if (67 == variableId) {
            setJobHistory((androidx.lifecycle.LiveData<com.selvelix.color.bean.dto.JobHistoryDto>) variable);
        }
        else if (80 == variableId) {
            setMeasuring((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (41 == variableId) {
            setExpand((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (122 == variableId) {
            setType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWeight(@Nullable androidx.lifecycle.LiveData<java.lang.String> Weight) {
        // Registers under local id 0 before storing, so later value changes come back through
        // onFieldChange case 0.
        updateLiveDataRegistration(0, Weight);
        this.mWeight = Weight;
        synchronized(this) {
            // The lock is needed because observers and setters can OR bits while executeBindings
            // is reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes to setWeight, then schedules a pass instead of
        // binding at once.
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    public void setJobHistory(@Nullable androidx.lifecycle.LiveData<com.selvelix.color.bean.dto.JobHistoryDto> JobHistory) {
        updateLiveDataRegistration(2, JobHistory);
        this.mJobHistory = JobHistory;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setMeasuring(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Measuring) {
        updateLiveDataRegistration(3, Measuring);
        this.mMeasuring = Measuring;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setExpand(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Expand) {
        updateLiveDataRegistration(4, Expand);
        this.mExpand = Expand;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setType(@Nullable java.lang.String Type) {
        // No registration here, since a String cannot be observed; only this setter marks bit
        // 0x20.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration slots: 0 weight, 1 the job object, 2 job history, 3
        // measuring, 4 expand. Returning true marks that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeWeight((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeJobHistoryJob((com.selvelix.color.bean.dto.JobDto) object, fieldId);
            case 2 :
                return onChangeJobHistory((androidx.lifecycle.LiveData<com.selvelix.color.bean.dto.JobHistoryDto>) object, fieldId);
            case 3 :
                return onChangeMeasuring((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeExpand((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWeight(androidx.lifecycle.LiveData<java.lang.String> Weight, int fieldId) {
        // A LiveData reports a new value with fieldId 0; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobHistoryJob(com.selvelix.color.bean.dto.JobDto JobHistoryJob, int fieldId) {
        // fieldId 0 means the whole job changed; 99, 127 and 23 each set their own bit. For
        // example field 99 sets 0x40, which overlaps 0x246 so the plate text rebinds, but not
        // 0x386, so the vehicle text is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobHistory(androidx.lifecycle.LiveData<com.selvelix.color.bean.dto.JobHistoryDto> JobHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeasuring(androidx.lifecycle.LiveData<java.lang.Boolean> Measuring, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpand(androidx.lifecycle.LiveData<java.lang.Boolean> Expand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means any change that arrives during this
        // pass sets fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the variables into locals keeps one consistent set of values even if a setter
        // runs mid-pass.
        androidx.lifecycle.LiveData<java.lang.String> weight = mWeight;
        androidx.lifecycle.LiveData<com.selvelix.color.bean.dto.JobHistoryDto> jobHistory = mJobHistory;
        androidx.lifecycle.LiveData<java.lang.Boolean> measuring = mMeasuring;
        androidx.lifecycle.LiveData<java.lang.Boolean> expand = mExpand;
        java.lang.String type = mType;

        java.lang.String weightGet_value = null;
        com.selvelix.common.dto.LookupDto jobHistoryProcedureType2 = null;
        android.text.SpannableStringBuilder handleVehicleSpecStringJobHistoryJobColorCodeJobHistoryJobVehicleSpecJobHistoryJobYearInt1 = null;
        java.lang.String jobHistoryJobVin = null;
        com.selvelix.color.bean.dto.JobDto jobHistoryJob = null;
        java.lang.String jobHistoryJobPlateNo = null;
        boolean expandGet_value = false;
        boolean booleanBoxGet_value = false;
        com.selvelix.color.bean.dto.JobHistoryDto jobHistoryGet_value = null;
        com.selvelix.color.bean.dto.VehicleSpecNames jobHistoryJobVehicleSpec = null;
        int rotate0 = 0;
        boolean typeEquals = false;
        java.lang.Integer jobHistoryJobYear = null;
        java.lang.String jobHistoryJobColorCode = null;
        java.lang.Boolean measuringGet_value = null;
        java.lang.Boolean expandBoxedValue = null;
        java.lang.CharSequence textViewValueTextDescription = null;

        // 0x201 is weight or rebind-all.
        if ((dirtyFlags & 0x201L) != 0) {


                if (weight != null) {
                    // read Weight.getValue()
                    weightGet_value = weight.getValue();
                }
                // read (Weight.getValue()) + ("g")
                textViewValueTextDescription = (((weightGet_value) + ("g")));
        }
        // 0x3c6 is the union of the four job masks below, so the job history and job are read once
        // for all of them.
        if ((dirtyFlags & 0x3c6L) != 0) {


                if (jobHistory != null) {
                    // read JobHistory.getValue()
                    jobHistoryGet_value = jobHistory.getValue();
                }
                if (jobHistoryGet_value != null) {
                    // read JobHistory.getValue().getJob()
                    jobHistoryJob = jobHistoryGet_value.getJob();
                }
                // Points local field 1 at the job currently held, so changes on a newly loaded job
                // reach onChangeJobHistoryJob.
                updateRegistration(1, jobHistoryJob);


                // 0x386 covers rebind-all, job fields 0x80 and 0x100, the whole job and the job
                // history; the spec, year and color code are passed as null when there is no job.
                if ((dirtyFlags & 0x386L) != 0) {

                        if (jobHistoryJob != null) {
                            // read JobHistory.getValue().getJob().getYear()
                            jobHistoryJobYear = jobHistoryJob.getYear();
                            // read JobHistory.getValue().getJob().getColorCode()
                            jobHistoryJobColorCode = jobHistoryJob.getColorCode();
                            // read JobHistory.getValue().getJob().getVehicleSpec()
                            jobHistoryJobVehicleSpec = jobHistoryJob.getVehicleSpec();
                        }

                        // read StringsUtils.handleVehicleSpecString(JobHistory.getValue().getJob().getVehicleSpec(), JobHistory.getValue().getJob().getYear(), JobHistory.getValue().getJob().getColorCode(), true)
                        handleVehicleSpecStringJobHistoryJobColorCodeJobHistoryJobVehicleSpecJobHistoryJobYearInt1 = com.selvelix.color.utils.StringsUtils.handleVehicleSpecString(jobHistoryJobVehicleSpec, jobHistoryJobYear, jobHistoryJobColorCode, true);
                }
                // VIN updates only when the job history or the whole job changes, not on single
                // job fields.
                if ((dirtyFlags & 0x206L) != 0) {

                        if (jobHistoryJob != null) {
                            // read JobHistory.getValue().getJob().getVin()
                            jobHistoryJobVin = jobHistoryJob.getVin();
                        }
                }
                // Plate number also updates on the single field bit 0x40.
                if ((dirtyFlags & 0x246L) != 0) {

                        if (jobHistoryJob != null) {
                            // read JobHistory.getValue().getJob().getPlateNo()
                            jobHistoryJobPlateNo = jobHistoryJob.getPlateNo();
                        }
                }
                // Procedure type is read from the job history itself, so only 0x4 or rebind-all
                // refresh it.
                if ((dirtyFlags & 0x204L) != 0) {

                        if (jobHistoryGet_value != null) {
                            // read JobHistory.getValue().getProcedureType2()
                            jobHistoryProcedureType2 = jobHistoryGet_value.getProcedureType2();
                        }
                }
        }
        if ((dirtyFlags & 0x208L) != 0) {


                if (measuring != null) {
                    // read Measuring.getValue()
                    measuringGet_value = measuring.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(!(ViewDataBinding.safeUnbox(Measuring.getValue())))
                booleanBoxGet_value = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(measuringGet_value)));
        }
        if ((dirtyFlags & 0x210L) != 0) {


                if (expand != null) {
                    // read Expand.getValue()
                    expandBoxedValue = expand.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Expand.getValue())
                expandGet_value = androidx.databinding.ViewDataBinding.safeUnbox(expandBoxedValue);
            if((dirtyFlags & 0x210L) != 0) {
                if(expandGet_value) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read expandGet_value ? 0 : 180
                rotate0 = (expandGet_value) ? (0) : (180);
        }
        if ((dirtyFlags & 0x220L) != 0) {


                // read "colorPaint".equals(type)
                typeEquals = "colorPaint".equals(type);
        }

        if ((dirtyFlags & 0x210L) != 0) {

            // setRotation needs API level 11 or higher.
            if(getBuildSdkInt() >= 11) {
                this.btnExpandGoods.setRotation(rotate0);
            }
            // Both areas follow the same expand value, so they show or hide together.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.expandLayout, expandGet_value);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.goodsTabView, expandGet_value);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            // btnSync visibility depends only on type being "colorPaint".
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.btnSync, typeEquals);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            // Enabled state is separate from visibility and follows the negated measuring value.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isEnabled(this.btnSync, booleanBoxGet_value);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            // Receives null when the job history or its value is missing.
            com.selvelix.color.binding.colorlayerviewgroup.ViewAdapter.setPreduceType(this.colorLayeries, jobHistoryProcedureType2);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // Only 0x201 reaches the weight text, so job changes never touch it.
            TextViewBindingAdapter.setText(this.etTotalWeight, textViewValueTextDescription);
        }
        if ((dirtyFlags & 0x246L) != 0) {

            // The mask must match the one used when the plate was read, or a stale or null value
            // would be written.
            TextViewBindingAdapter.setText(this.tvPlateNo, jobHistoryJobPlateNo);
        }
        if ((dirtyFlags & 0x386L) != 0) {

            // Uses the result of handleVehicleSpecString computed under the same 0x386 mask.
            TextViewBindingAdapter.setText(this.tvVehicle, handleVehicleSpecStringJobHistoryJobColorCodeJobHistoryJobVehicleSpecJobHistoryJobYearInt1);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            // Mirrors the 0x206 read above.
            TextViewBindingAdapter.setText(this.tvVin, jobHistoryJobVin);
        }
    }
}
