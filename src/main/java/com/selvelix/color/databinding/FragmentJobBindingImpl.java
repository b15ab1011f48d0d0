/*
 * Concrete binding for fragment_job that shows the JobViewModel's time LiveData as text in tvTime
 * and wires the model's click command to tvStatus and tvTime. It forwards invalidation, pending
 * checks, lifecycle owner and execution to the included empty/error binding. Four dirty bits drive
 * the passes: 0x1 for the time LiveData, 0x2 for the included binding, 0x4 for the model and 0x8
 * for a full refresh. executeBindings registers the time LiveData as observed field 0. A later
 * value change arrives through onFieldChange, sets 0x1, and the next pass rewrites only the text.
 */
package com.selvelix.color.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;

public class FragmentJobBindingImpl extends FragmentJobBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the seven slots. The include named view_stub_empty_error sits inside slot 3,
        // the FrameLayout, and gets slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3, 
            new String[] {"view_stub_empty_error"},
            new int[] {4},
            new int[] {R.layout.view_stub_empty_error});
        sViewsWithIds = new SparseIntArray();
        // Ids for slots 5 and 6; lower slots are resolved by mapBindings without this table.
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public FragmentJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slots 0 to 6, the highest index read in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 for the time LiveData and slot 1 for the included binding,
        // matching the onFieldChange switch.
        super(bindingComponent, root, 2
            , (com.selvelix.common.databinding.ViewStubEmptyErrorBinding) bindings[4]
            , (com.selvelix.common.view.SwipeRecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Links the included binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.containerEmptyAndError);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in both masks used later, 0xd and 0xc, so a full refresh
                // rebinds both text and click commands.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so its views also refresh in the coming
        // pass.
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
        // Still pending while the included binding has work, even when this binding's own flags
        // are clear.
        if (containerEmptyAndError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 is the only id accepted; others return false.
        if (69 == variableId) {
            setJobViewModel((com.selvelix.color.ui.job.JobViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJobViewModel(@Nullable com.selvelix.color.ui.job.JobViewModel JobViewModel) {
        this.mJobViewModel = JobViewModel;
        synchronized(this) {
            // Bit 0x4 forces both the text and the click-command blocks to run.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so LiveData it observes follows the same
        // lifecycle.
        containerEmptyAndError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots given to updateLiveDataRegistration and to the included
        // binding.
        switch (localFieldId) {
            case 0 :
                return onChangeJobViewModelTime((androidx.lifecycle.MutableLiveData<com.selvelix.color.bean.enums.TimeSelectionType>) object, fieldId);
            case 1 :
                return onChangeContainerEmptyAndError((com.selvelix.common.databinding.ViewStubEmptyErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJobViewModelTime(androidx.lifecycle.MutableLiveData<com.selvelix.color.bean.enums.TimeSelectionType> JobViewModelTime, int fieldId) {
        // Only fieldId 0, a change to the object as a whole, marks the time bit. Other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerEmptyAndError(com.selvelix.common.databinding.ViewStubEmptyErrorBinding ContainerEmptyAndError, int fieldId) {
        // Same rule for the included binding, which raises bit 0x2. No mask in executeBindings
        // tests that bit, and the included binding runs its own pass.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and zero together so a change during this pass sets a new bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvelix.color.ui.job.JobViewModel mJobViewModel = this.mJobViewModel;
        com.selvelix.common.binding.command.BindingCommand mJobViewModelClickCommand = null;
        androidx.lifecycle.MutableLiveData<com.selvelix.color.bean.enums.TimeSelectionType> mJobViewModelTime = null;
        com.selvelix.color.bean.enums.TimeSelectionType jobViewModelTimeGetValue = null;
        java.lang.String jobViewModelTimeGetValueMessage = null;

        // 0xd is 0x8 | 0x4 | 0x1. Example: a LiveData update alone leaves 0x1, and 0x1 & 0xd is
        // non-zero, so the text is recomputed.
        if ((dirtyFlags & 0xdL) != 0) {



                if (mJobViewModel != null) {
                    // read mJobViewModel.time
                    mJobViewModelTime = mJobViewModel.getTime();
                }
                // Re-registers slot 0 on the current LiveData, or on null when the model is
                // missing, so only the current time source is observed.
                updateLiveDataRegistration(0, mJobViewModelTime);


                // Each null in the chain of model, LiveData and value leaves the message null for
                // setText.
                if (mJobViewModelTime != null) {
                    // read mJobViewModel.time.getValue()
                    jobViewModelTimeGetValue = mJobViewModelTime.getValue();
                }


                if (jobViewModelTimeGetValue != null) {
                    // read mJobViewModel.time.getValue().getMessage()
                    jobViewModelTimeGetValueMessage = jobViewModelTimeGetValue.getMessage();
                }
        }
        // 0xc is 0x8 | 0x4. For the 0x1-only example, 0x1 & 0xc is 0, so the commands are not
        // reread when only the time changes.
        if ((dirtyFlags & 0xcL) != 0) {



                if (mJobViewModel != null) {
                    // read mJobViewModel.clickCommand
                    mJobViewModelClickCommand = mJobViewModel.getClickCommand();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both TextViews share the same command, with no extra argument.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvStatus, mJobViewModelClickCommand, null);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTime, mJobViewModelClickCommand, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, jobViewModelTimeGetValueMessage);
        }
        // Runs the included binding's pending work after this binding's own views are updated.
        executeBindingsOn(containerEmptyAndError);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jobViewModel.time
        flag 1 (0x2L): containerEmptyAndError
        flag 2 (0x4L): jobViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
