/*
 * Turns the order detail view model into view state: the bottom container is shown only when the
 * view model's order live data holds an order whose status code does not match the finished status
 * message code. Changes arrive as bits in mDirtyFlags, set by a new view model, by the observed
 * live data reporting a new value, or by invalidateAll, and each one schedules a rebind. In that
 * rebind pass, executeBindings reads and clears the flags under the instance lock and recomputes
 * visibility. The live data is re-registered as local field 0 during each pass with a dirty bit
 * set, so swapping the view model moves the observation to the new live data.
 */
package com.selvelix.color.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.selvelix.color.R;
import com.selvelix.color.bean.dto.MallOrderDto;
import com.selvelix.color.bean.enums.MallOrderStatus;
import com.selvelix.color.ui.mall.orderdetail.MallOrderDetailViewModel;
import com.selvelix.common.binding.viewadapter.view.ViewAdapter;
import com.selvelix.common.databinding.ToolbarWhiteBinding;
import com.selvelix.common.dto.LookupDto;

public class ActivityMallOrderDetailBindingImpl extends ActivityMallOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that are only looked up to their slots in the bindings array. Slot
        // 0 is the root, and slot 1, the bottom container, is not listed here, so mapBindings
        // finds it by the tag the layout gives to views with expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.btn, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMallOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, the bottom container and the four views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMallOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field: the order live data, watched at id 0.
        super(bindingComponent, root, 1
            , (Barrier) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (AppCompatButton) bindings[5]
            , (FrameLayout) bindings[3]
            , bindings[2] != null ? ToolbarWhiteBinding.bind((View) bindings[2]) : null
            );
        // Clears the lookup tags once the views are mapped; setRootTag then marks the root with
        // this binding.
        this.bottomContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass computes visibility even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but executeBindings tests the mask 0x7, so this bit alone
                // forces a full recomputation.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted. Any other id leaves the binding unchanged and returns false,
        // so the caller knows the variable does not belong to this layout.
        if (76 == variableId) {
            setMallOrderDetailViewModel((MallOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMallOrderDetailViewModel(@Nullable MallOrderDetailViewModel MallOrderDetailViewModel) {
        this.mMallOrderDetailViewModel = MallOrderDetailViewModel;
        synchronized(this) {
            // Bit 0x2 records that the view model changed. Notifying the same id then lets
            // listeners on this bindable property react before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so any other id is ignored and returns false, which
                // requests no rebind.
                return onChangeMallOrderDetailViewModelMallOrderLiveData((MutableLiveData<MallOrderDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMallOrderDetailViewModelMallOrderLiveData(MutableLiveData<MallOrderDto> MallOrderDetailViewModelMallOrderLiveData, int fieldId) {
        // Setting bit 0x1 and returning true makes the base class schedule a rebind; other field
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<MallOrderDto> mallOrderDetailViewModelMallOrderLiveData = null;
        MallOrderDto mallOrderDetailViewModelMallOrderLiveDataGetValue = null;
        LookupDto mallOrderDtoStatus = null;
        MallOrderDetailViewModel mMallOrderDetailViewModel = this.mMallOrderDetailViewModel;
        String MallOrderStatusFINISHEDMessageCode = null;
        boolean mallOrderDtoStatusCodeEqualsMallOrderStatusFINISHEDMessageCode = false;
        boolean mallOrderDetailViewModelMallOrderLiveDataGetValueNotNull = false;
        boolean bottomContainerVisible = false;

        // Any of bits 0x1, 0x2 or 0x4 means the order may have changed, so the live data is read
        // again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (mMallOrderDetailViewModel != null) {
                    mallOrderDetailViewModelMallOrderLiveData = mMallOrderDetailViewModel.getMallOrderLiveData();
                }
                // Re-registering on each pass drops the observer on a previous view model's live
                // data. A null view model passes null here and leaves nothing observed.
                updateLiveDataRegistration(0, mallOrderDetailViewModelMallOrderLiveData);


                if (mallOrderDetailViewModelMallOrderLiveData != null) {
                    mallOrderDetailViewModelMallOrderLiveDataGetValue = mallOrderDetailViewModelMallOrderLiveData.getValue();
                }


                mallOrderDetailViewModelMallOrderLiveDataGetValueNotNull = (mallOrderDetailViewModelMallOrderLiveDataGetValue != null);
            // The local bits 0x10 and 0x8 record whether an order is present. They exist only in
            // this local copy of the flags and decide whether the status check below runs.
            if ((dirtyFlags & 0x7L) != 0) {
                if (mallOrderDetailViewModelMallOrderLiveDataGetValueNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // the order status is only checked when an order is present
        if ((dirtyFlags & 0x10L) != 0) {

                if (mallOrderDetailViewModelMallOrderLiveDataGetValue != null) {
                    mallOrderDtoStatus = mallOrderDetailViewModelMallOrderLiveDataGetValue.getStatus();
                }


                // For example, an order whose status code equals the finished message code, in any
                // letter case, makes the comparison true. A null status, a null status code or a
                // null message code leaves it false.
                MallOrderStatusFINISHEDMessageCode = MallOrderStatus.FINISHED.getMessageCode();
                mallOrderDtoStatusCodeEqualsMallOrderStatusFINISHEDMessageCode = MallOrderStatusFINISHEDMessageCode != null ? MallOrderStatusFINISHEDMessageCode.equalsIgnoreCase(mallOrderDtoStatus != null ? mallOrderDtoStatus.getCode() : null) : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // No order gives false, so the container is hidden. An order with any status other
                // than finished gives true, and a finished order gives false.
                bottomContainerVisible = mallOrderDetailViewModelMallOrderLiveDataGetValueNotNull ? !(mallOrderDtoStatusCodeEqualsMallOrderStatusFINISHEDMessageCode) : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // ViewAdapter.isVisible applies the computed boolean to the container on every dirty
            // pass.
            ViewAdapter.isVisible(this.bottomContainer, bottomContainerVisible);
        }
    }
    // bit 0: mall order live data, bit 1: view model, bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
