/*
 * Binds a footer that shows a contrast image and a four-angle color panel from three inputs: a
 * LiveData of job history, a LiveData of a color panel and a type string. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then snapshots
 * those bits and walks jobHistory to job or referencedFormula and then to colorPanel, checking
 * each link for null, before calling the two binding adapters. The job reached through the history
 * is registered again on each pass, so edits to it come back through onFieldChange just as the two
 * LiveData inputs do.
 */
package com.selvelix.color.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.selvelix.color.bean.dto.ColorPanelDto;
import com.selvelix.color.bean.dto.JobHistoryDto;

public class FooterJobHistoryDetailLayoutBindingImpl extends FooterJobHistoryDetailLayoutBinding  {

    /**
     * Both tables are null because this layout has no included layouts and no id-only views; only
     * the three tagged views are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FooterJobHistoryDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of three views indexed by binding tag: 0 is the root
        // LinearLayoutCompat, 1 is the color panel view and 2 is the contrast image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FooterJobHistoryDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable slots: 0 for the job, 1 for the job history
        // LiveData and 2 for the angle LiveData, which match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.selvelix.color.view.FourAngleColorPanelView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.angleColorPanelView.setTag(null);
        this.ivColorContrast.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x20 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is outside every per-input bit but inside both masks used by
                // executeBindings (0x37 and 0x28), so the next pass recomputes every binding.
                // Plain assignment drops earlier bits, and that loses nothing because this value
                // already covers all the work.
                mDirtyFlags = 0x20L;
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
        // Each id goes to the setter whose notifyPropertyChanged uses the same number; any other
        // id returns false and changes nothing.
        if (67 == variableId) {
            setJobHistory((LiveData<JobHistoryDto>) variable);
        }
        else if (122 == variableId) {
            setType((String) variable);
        }
        else if (8 == variableId) {
            setAngle0((LiveData<ColorPanelDto>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJobHistory(@Nullable LiveData<JobHistoryDto> JobHistory) {
        // Moves the observation in slot 1 to the new LiveData, or drops it for null, so a later
        // value change arrives as onFieldChange with slot 1.
        updateLiveDataRegistration(1, JobHistory);
        this.mJobHistory = JobHistory;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0x37, so the color chain and contrast image are recomputed
            // while setOnlyForShow is skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable String Type) {
        // A plain String has no registration, so type is read again only when this setter runs or
        // on a full refresh.
        this.mType = Type;
        synchronized(this) {
            // Bit 0x8 lies only in mask 0x28, so setting type re-evaluates setOnlyForShow alone
            // and skips the LiveData reads and the contrast image.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setAngle0(@Nullable LiveData<ColorPanelDto> Angle0) {
        updateLiveDataRegistration(2, Angle0);
        this.mAngle0 = Angle0;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJobHistoryJob((com.selvelix.color.bean.dto.JobDto) object, fieldId);
            case 1 :
                return onChangeJobHistory((androidx.lifecycle.LiveData<com.selvelix.color.bean.dto.JobHistoryDto>) object, fieldId);
            case 2 :
                return onChangeAngle0((androidx.lifecycle.LiveData<com.selvelix.color.bean.dto.ColorPanelDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJobHistoryJob(com.selvelix.color.bean.dto.JobDto JobHistoryJob, int fieldId) {
        // A whole-object change sets bit 0x1 and field id 25 sets 0x10. Both bits are in mask
        // 0x37, so either one recomputes the color chain and the contrast image.
        if (fieldId == com.selvelix.color.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobHistory(androidx.lifecycle.LiveData<com.selvelix.color.bean.dto.JobHistoryDto> JobHistory, int fieldId) {
        if (fieldId == com.selvelix.color.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAngle0(androidx.lifecycle.LiveData<com.selvelix.color.bean.dto.ColorPanelDto> Angle0, int fieldId) {
        if (fieldId == com.selvelix.color.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvelix.color.bean.dto.JobHistoryDto jobHistoryJobHistoryValue = null;
        com.selvelix.color.bean.dto.ColorPanelDto jobColorPanel = null;
        androidx.lifecycle.LiveData<com.selvelix.color.bean.dto.JobHistoryDto> jobHistory = mJobHistory;
        com.selvelix.color.bean.dto.JobDto jobHistoryJob = null;
        com.selvelix.color.bean.dto.ColorPanelDto angle0Value = null;
        java.lang.String type = mType;
        com.selvelix.color.bean.dto.ColorPanelDto formulaColorPanel = null;
        androidx.lifecycle.LiveData<com.selvelix.color.bean.dto.ColorPanelDto> angle0 = mAngle0;
        com.selvelix.color.bean.dto.FormulaDto jobHistoryReferencedFormula = null;

        // 0x37 combines 0x1, 0x2, 0x4, 0x10 and 0x20, which are job, history, angle, the job's
        // color panel and a full refresh. A type-only change (0x8) skips this block, and the
        // locals left null are then unused because the block below is skipped too.
        if ((dirtyFlags & 0x37L) != 0) {


                // Either LiveData may be unset or hold no value. Each null link leaves its local
                // null, and the adapter then receives null.
                if (jobHistory != null) {
                    // read jobHistory.getValue()
                    jobHistoryJobHistoryValue = jobHistory.getValue();
                }
                if (angle0 != null) {
                    // read angle0.getValue()
                    angle0Value = angle0.getValue();
                }


                if (jobHistoryJobHistoryValue != null) {
                    // read jobHistory.job
                    jobHistoryJob = jobHistoryJobHistoryValue.getJob();
                    // read jobHistory.referencedFormula
                    jobHistoryReferencedFormula = jobHistoryJobHistoryValue.getReferencedFormula();
                }
                // Points slot 0 at the job from the current history value, or at null when there
                // is none. This must run on every pass because the history may now hold a
                // different job.
                updateRegistration(0, jobHistoryJob);


                if (jobHistoryJob != null) {
                    // read jobHistory.job.colorPanel
                    jobColorPanel = jobHistoryJob.getColorPanel();
                }
                if (jobHistoryReferencedFormula != null) {
                    // read jobHistory.referencedFormula.colorPanel
                    formulaColorPanel = jobHistoryReferencedFormula.getColorPanel();
                }
        }
        // Example: type "colorPaint" passes false to setOnlyForShow, while null or any other
        // string passes true. equals is called on the literal, so a null type does not throw.
        if ((dirtyFlags & 0x28L) != 0) {

            com.selvelix.color.binding.fouranglecolorpanelview.ViewAdapter.setOnlyForShow(this.angleColorPanelView, !"colorPaint".equals(type));
        }
        if ((dirtyFlags & 0x37L) != 0) {

            // Receives the formula's panel, the job's panel and the angle LiveData's current
            // value, any of which may be null, plus the constant 3.
            com.selvelix.color.binding.imageview.ViewAdapter.setColorPanelContrast(this.ivColorContrast, formulaColorPanel, jobColorPanel, angle0Value, 3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jobHistory.job
        flag 1 (0x2L): jobHistory
        flag 2 (0x4L): angle0
        flag 3 (0x8L): type
        flag 4 (0x10L): jobHistory.job.colorPanel
        flag 5 (0x20L): null
    flag mapping end*/
}
