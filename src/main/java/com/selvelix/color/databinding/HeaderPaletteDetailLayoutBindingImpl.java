/*
 * Binds two LiveData holders to the palette header: the image gets the color panels of both the
 * formula value and the job value, and two TextViews get the formula value's serial number and
 * category name. Three observer slots feed mDirtyFlags: slot 0 is the job LiveData, slot 1 is the
 * JobDto it currently holds, and slot 2 is the formula LiveData. Slot 1 is re-registered inside
 * every executeBindings pass, so replacing the job's value moves the observation to the new
 * JobDto. Each setter or change callback sets bits, and executeBindings masks them so that
 * job-only changes refresh the image but leave the text views alone.
 */
package com.selvelix.color.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.BR;
import com.selvelix.color.R;

public class HeaderPaletteDetailLayoutBindingImpl extends HeaderPaletteDetailLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the contrast-title container has an id without a binding expression, and it is
        // mapped to slot 4.
        sViewsWithIds.put(R.id.llColorContrastTitles, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HeaderPaletteDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private HeaderPaletteDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots 0 to 2, which are the cases handled in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivColorContrast.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvColorSerialNo.setTag(null);
        this.tvFormulaCategory.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x10, which lies inside both 0x1f and 0x14, so the first pass binds
        // the image and both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 64 matches setJob's notification and 45 matches setFormula's. Other ids return false.
        if (64 == variableId) {
            setJob((androidx.lifecycle.MutableLiveData<com.selvelix.color.bean.dto.JobDto>) variable);
        }
        else if (45 == variableId) {
            setFormula((androidx.lifecycle.MutableLiveData<com.selvelix.color.bean.dto.RecommendedFormulaDto>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJob(@Nullable androidx.lifecycle.MutableLiveData<com.selvelix.color.bean.dto.JobDto> Job) {
        // Moves slot 0's observation from any previous LiveData to this one. LiveData updates
        // reach the binding only once a lifecycle owner has been set on it.
        updateLiveDataRegistration(0, Job);
        this.mJob = Job;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setFormula(@Nullable androidx.lifecycle.MutableLiveData<com.selvelix.color.bean.dto.RecommendedFormulaDto> Formula) {
        // Slot 2 is tied to formula. Its dirty bit is 0x4, which both masks in executeBindings
        // include.
        updateLiveDataRegistration(2, Formula);
        this.mFormula = Formula;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration. Returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeJob((androidx.lifecycle.MutableLiveData<com.selvelix.color.bean.dto.JobDto>) object, fieldId);
            case 1 :
                return onChangeJobGetValue((com.selvelix.color.bean.dto.JobDto) object, fieldId);
            case 2 :
                return onChangeFormula((androidx.lifecycle.MutableLiveData<com.selvelix.color.bean.dto.RecommendedFormulaDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJob(androidx.lifecycle.MutableLiveData<com.selvelix.color.bean.dto.JobDto> Job, int fieldId) {
        switch (fieldId) {
            // Only BR._all is handled here. Any other field id from the LiveData slot is ignored
            // and returns false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeJobGetValue(com.selvelix.color.bean.dto.JobDto JobGetValue, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Field 25 sets 0x8. Example: 0x8 & 0x1f is nonzero but 0x8 & 0x14 is zero, so only
            // the image rebinds and the text views are untouched.
            case 25: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFormula(androidx.lifecycle.MutableLiveData<com.selvelix.color.bean.dto.RecommendedFormulaDto> Formula, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The holders are read once into locals, so a setter running mid-pass cannot change them
        // halfway through.
        androidx.lifecycle.MutableLiveData<com.selvelix.color.bean.dto.JobDto> job = mJob;
        androidx.lifecycle.MutableLiveData<com.selvelix.color.bean.dto.RecommendedFormulaDto> formula = mFormula;
        com.selvelix.color.bean.dto.JobDto jobGetValue = null;
        com.selvelix.color.bean.dto.ColorPanelDto jobGetValueColorPanel = null;
        com.selvelix.color.bean.dto.RecommendedFormulaDto formulaGetValue = null;
        java.lang.String formulaCategory = null;
        com.selvelix.color.bean.dto.ColorPanelDto formulaColorPanel = null;
        java.lang.String formulaColorSerialNo = null;
        com.selvelix.color.bean.dto.ColorFormulaCategoryDto formulaGetValueCategory = null;

        // Any dirty bit triggers the reads below, because the image depends on both holders.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (job != null) {
                    // read job.getValue()
                    jobGetValue = job.getValue();
                }
                // Re-points slot 1 at the job's current value on every pass, so callbacks follow a
                // replaced JobDto. A null value drops the old registration.
                updateRegistration(1, jobGetValue);

            if (formula != null) {
                // read formula.getValue()
                formulaGetValue = formula.getValue();
            }

                // A null job value leaves its panel null, and that null is passed on to the
                // contrast adapter.
                if (jobGetValue != null) {
                    // read job.getValue().colorPanel
                    jobGetValueColorPanel = jobGetValue.getColorPanel();
                }
                if (formulaGetValue != null) {
                    // read formula.getValue().colorPanel
                    formulaColorPanel = formulaGetValue.getColorPanel();
                }

            // The text views depend only on formula (0x4) or a full invalidation (0x10). Example:
            // setJob alone sets 0x1, and 0x1 & 0x14 is 0, so this block is skipped.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (formulaGetValue != null) {
                        // read formula.getValue().colorSerialNo
                        formulaColorSerialNo = formulaGetValue.getColorSerialNo();
                        // read formula.getValue().category
                        formulaGetValueCategory = formulaGetValue.getCategory();
                    }
                    // A formula value without a category leaves formulaCategory null.
                    if (formulaGetValueCategory != null) {
                        // read formula.getValue().category.name
                        formulaCategory = formulaGetValueCategory.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Passes the formula panel first and the job panel second, followed by null and 2.
            com.selvelix.color.binding.imageview.ViewAdapter.setColorPanelContrast(this.ivColorContrast, formulaColorPanel, jobGetValueColorPanel, null, 2);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Both texts become null when formula, its value, or the category is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColorSerialNo, formulaColorSerialNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFormulaCategory, formulaCategory);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): job
        flag 1 (0x2L): job.getValue()
        flag 2 (0x4L): formula
        flag 3 (0x8L): job.getValue().colorPanel
        flag 4 (0x10L): null
    flag mapping end*/
}
