/*
 * Turns a JobDto into view state for fragment_paint_job_formula: the paint customer's company
 * name, whether to offer creating or viewing a paint order, and the order title. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes those bits under the lock, recomputes only the expressions they gate, writes the views and
 * runs the included empty/error binding. Local field 0 is the included binding and field 1 is the
 * current JobDto.
 */
package com.selvelix.color.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;

public class FragmentPaintJobFormulaBindingImpl extends FragmentPaintJobFormulaBinding {

    /**
     * The array has 11 slots. Slot 5, the FrameLayout, hosts the view_stub_empty_error include,
     * whose binding lands in slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(5, 
            new String[] {"view_stub_empty_error"},
            new int[] {6},
            new int[] { com.selvelix.color.R.layout.view_stub_empty_error});
        // Views that have ids but no expressions get fixed slots 7 to 10 in the array that
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paintOrderContainer, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.smartRefreshLayout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    public FragmentPaintJobFormulaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPaintJobFormulaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, one slot for the included binding and one for the JobDto
        // registered in setJobDto.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (com.selvelix.common.databinding.ViewStubEmptyErrorBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.containerEmptyAndError);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCreatePaintOrder.setTag(null);
        this.tvLookPaintOrder.setTag(null);
        this.tvPaintOrderTitle.setTag(null);
        setRootTag(root);
        // Forces the first full pass, because the 0x10 bit it sets lies inside both masks 0x1a and
        // 0x12.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value. 0x10 alone is enough here,
                // since 0x20 is later derived from it.
                mDirtyFlags = 0x10L;
        }
        // The included layout is invalidated as well, so a full refresh covers its views too.
        containerEmptyAndError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerEmptyAndError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (88 == variableId) {
            setPaintJobFormulaViewModel((com.selvelix.color.ui.paintorder.detail.formala.PaintJobFormulaViewModel) variable);
        }
        else if (66 == variableId) {
            setJobDto((com.selvelix.color.bean.dto.JobDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no bit, requests no rebind, and executeBindings never
     * reads it, so no view changes here.
     */
    public void setPaintJobFormulaViewModel(@Nullable com.selvelix.color.ui.paintorder.detail.formala.PaintJobFormulaViewModel PaintJobFormulaViewModel) {
        this.mPaintJobFormulaViewModel = PaintJobFormulaViewModel;
    }
    public void setJobDto(@Nullable com.selvelix.color.bean.dto.JobDto JobDto) {
        // Moves observation in slot 1 to the new object. Property changes then reach
        // onChangeJobDto from the new JobDto and no longer from the old one.
        updateRegistration(1, JobDto);
        this.mJobDto = JobDto;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerEmptyAndError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerEmptyAndError((com.selvelix.common.databinding.ViewStubEmptyErrorBinding) object, fieldId);
            case 1 :
                return onChangeJobDto((com.selvelix.color.bean.dto.JobDto) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerEmptyAndError(com.selvelix.common.databinding.ViewStubEmptyErrorBinding ContainerEmptyAndError, int fieldId) {
        // Bit 0x1 gates none of the expression blocks below; the included binding refreshes
        // through executeBindingsOn anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobDto(com.selvelix.color.bean.dto.JobDto JobDto, int fieldId) {
        // fieldId 0 counts like a replaced object (0x2). fieldId 86 sets 0x8, which reaches only
        // the paint-customer block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 86) {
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
            // Swapping the bits out under the lock means a change that arrives while views are
            // being written schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvelix.color.bean.dto.JobDto jobDto = mJobDto;
        java.lang.String jobDtoPaintCustomerCompanyName = null;
        boolean jobDtoPaintCustomerNotNull = false;
        boolean jobDtoNull = false;
        boolean jobDtoNotNull = false;
        com.selvelix.color.bean.dto.PaintCustomerDto jobDtoPaintCustomer = null;
        java.lang.String jobDtoSerialNo = null;
        java.lang.String paintOrderTitle = null;

        // 0x1a combines a replaced JobDto (0x2), property 86 (0x8) and invalidateAll (0x10).
        // Example: property 86 alone gives 0x8, so the company name and its visibility refresh,
        // while the blocks gated by 0x12 leave the title and the create/look views as they were.
        if ((dirtyFlags & 0x1aL) != 0) {

                if ((dirtyFlags & 0x12L) != 0) {
                        jobDtoNull = jobDto == null;
                        jobDtoNotNull = jobDto != null;
                        // 0x40: no job yet, 0x20: the serial number is needed
                        if(jobDtoNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }

                // Each step is null-checked, so a missing job or paint customer leaves the name
                // null and the visibility flag false.
                if (jobDto != null) {
                    // read jobDto.paintCustomer
                    jobDtoPaintCustomer = jobDto.getPaintCustomer();
                }

                if (jobDtoPaintCustomer != null) {
                    // read jobDto.paintCustomer.companyName
                    jobDtoPaintCustomerCompanyName = jobDtoPaintCustomer.getCompanyName();
                }
                jobDtoPaintCustomerNotNull = jobDtoPaintCustomer != null;
        }

        if ((dirtyFlags & 0x20L) != 0) {
                if (jobDto != null) {
                    // read jobDto.serialNo
                    jobDtoSerialNo = jobDto.getSerialNo();
                }
        }
        // Example: a null jobDto makes the title the fixed literal string, and a job with a null
        // serial number gives a null title.
        if ((dirtyFlags & 0x12L) != 0) {
                // placeholder title while no job exists
                paintOrderTitle = jobDtoNull ? "\u6682\u672a\u751f\u6210\u8ba2\u5355" : jobDtoSerialNo;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, jobDtoPaintCustomerNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, jobDtoPaintCustomerCompanyName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The create and look views always get opposite booleans, because both come from the
            // same null check.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.tvCreatePaintOrder, jobDtoNull);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.tvLookPaintOrder, jobDtoNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaintOrderTitle, paintOrderTitle);
        }
        // Runs on every pass, after this layout's own views, whatever bits were set.
        executeBindingsOn(containerEmptyAndError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
