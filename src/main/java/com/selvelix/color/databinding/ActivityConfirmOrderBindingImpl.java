/*
 * Binds the confirm-order screen to a ConfirmOrderViewModel. The constructor maps the inflated
 * layout's views into an array, passes most of them to the superclass and keeps the root and the
 * order button itself. Setting the view model, or a change in its mall-order LiveData, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, reads
 * the order's total amount, goods list and pay state, and writes the goods-count text, the
 * formatted total, and the button's label and click listener. Every read or write of mDirtyFlags
 * is done under synchronized(this).
 */
package com.selvelix.color.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.common.databinding.ToolbarWhiteBinding;
import com.selvelix.common.utils.AmountUtils;

import java.util.List;

public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 4–7 of the array that mapBindings fills; slots 0–3 hold the
        // root, the two goods TextViews and the button, which makes the 8 slots requested in the
        // public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
        sViewsWithIds.put(R.id.barrier, 6);
        sViewsWithIds.put(R.id.bottomContainer, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The order button is kept privately because only executeBindings sets its label and listener.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    // variables
    private OnClickListenerImpl mConfirmViewModelCreateMallOrderAndroidViewViewOnClickListener;

    /**
     * Local-field id under which the mall-order LiveData is observed; onFieldChange's case 0
     * depends on this being 0.
     */
    static final int LIVE = 0;

    /**
     * Passed to the superclass as the count of observable local fields: one slot, used by LIVE.
     */
    static final int IDLE = 1;

    /**
     * mapBindings walks the root once and fills an 8-slot array, which the private constructor
     * then casts to the known view types.
     */
    public ActivityConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included toolbar is wrapped in its own binding only when slot 4 was found; otherwise
        // null is passed.
        super(bindingComponent, root, IDLE
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , bindings[4] != null ? ToolbarWhiteBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that were used to find these views during mapping are cleared once the
        // references are held.
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.tvGoodsCount.setTag(null);
        this.tvGoodsTotalAmount.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before a view model is set.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4, which falls inside both the 0x7 and 0x6 masks, so every
     * block of executeBindings runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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


    /**
     * 32 is the variable id for the view model, the same id reported by setConfirmViewModel; any
     * other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setConfirmViewModel((com.selvelix.color.ui.mall.confirmorder.ConfirmOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x2 lies in both masks, so a new view model, or null, refreshes the LiveData
     * registration, the texts and the button.
     */
    @Override
    public void setConfirmViewModel(@Nullable com.selvelix.color.ui.mall.confirmorder.ConfirmOrderViewModel ConfirmViewModel) {
        this.mConfirmViewModel = ConfirmViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * localFieldId 0 is LIVE; only a BR._all notification, as sent for LiveData changes, marks
     * flag 0x1 and returns true.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConfirmViewModelMallOrderLiveData((androidx.lifecycle.MutableLiveData<com.selvelix.color.bean.dto.MallOrderDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfirmViewModelMallOrderLiveData(androidx.lifecycle.MutableLiveData<com.selvelix.color.bean.dto.MallOrderDto> ConfirmViewModelMallOrderLiveData, int fieldId) {
        switch (fieldId) {
            case com.selvelix.color.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock so that a change arriving during binding
     * leaves fresh bits and a new pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean confirmViewModelIsNeedToPay = false;
        com.selvelix.color.ui.mall.confirmorder.ConfirmOrderViewModel confirmViewModel = mConfirmViewModel;
        android.view.View.OnClickListener confirmViewModelCreateMallOrderAndroidViewViewOnClickListener = null;
        java.lang.String confirmViewModelIsNeedToPayButtonText = null;
        androidx.lifecycle.MutableLiveData<com.selvelix.color.bean.dto.MallOrderDto> confirmViewModelMallOrderLiveData = null;
        java.lang.String confirmViewModelMallOrderLiveDataValueTotalAmount = null;
        java.lang.String amountUtilsAmountFormatWithMarkConfirmViewModelMallOrderLiveDataAmountGetValueTotalAmountTrue = null;
        int tvGoodsCountMallOrderLiveDataValueMallOrderGoodsSize = 0;
        com.selvelix.color.bean.dto.MallOrderDto confirmViewModelMallOrderLiveDataValue = null;
        List confirmViewModelMallOrderLiveDataValueMallOrderGoods = null;
        java.lang.String goodsCountText = null;

        // For example, when only the order LiveData changes, dirtyFlags is 0x1: this block runs,
        // the 0x6 blocks are skipped, and the button keeps its label and listener.
        if ((dirtyFlags & 0x7L) != 0) {



                if (confirmViewModel != null) {
                    // read confirmViewModel.mallOrderLiveData
                    confirmViewModelMallOrderLiveData = confirmViewModel.getMallOrderLiveData();
                }
                // Called even when the LiveData is null, so a LiveData from a previous view model
                // stops being observed.
                updateLiveDataRegistration(LIVE, confirmViewModelMallOrderLiveData);


                if (confirmViewModelMallOrderLiveData != null) {
                    // read confirmViewModel.mallOrderLiveData.value
                    confirmViewModelMallOrderLiveDataValue = confirmViewModelMallOrderLiveData.getValue();
                }


                // With no order value, the amount passed to AmountUtils stays null and the goods
                // count stays 0.
                if (confirmViewModelMallOrderLiveDataValue != null) {
                    // read confirmViewModel.mallOrderLiveData.value.totalAmount
                    confirmViewModelMallOrderLiveDataValueTotalAmount = confirmViewModelMallOrderLiveDataValue.getTotalAmount();
                    // read confirmViewModel.mallOrderLiveData.value.mallOrderGoods
                    confirmViewModelMallOrderLiveDataValueMallOrderGoods = confirmViewModelMallOrderLiveDataValue.getMallOrderGoods();
                }


                // read AmountUtils.amountFormatWithMark(confirmViewModel.mallOrderLiveData.value.totalAmount, true)
                amountUtilsAmountFormatWithMarkConfirmViewModelMallOrderLiveDataAmountGetValueTotalAmountTrue = AmountUtils.amountFormatWithMark(confirmViewModelMallOrderLiveDataValueTotalAmount, true);

                if(confirmViewModelMallOrderLiveDataValueMallOrderGoods != null) {
                    // read confirmViewModel.mallOrderLiveData.value.mallOrderGoods.size()
                    tvGoodsCountMallOrderLiveDataValueMallOrderGoodsSize = confirmViewModelMallOrderLiveDataValueMallOrderGoods.size();
                }
            // "共" + goods count + "项，合计"
            goodsCountText = "\u5171" + tvGoodsCountMallOrderLiveDataValueMallOrderGoodsSize + "\u9879\uff0c\u5408\u8ba1";
        }

            if ((dirtyFlags & 0x6L) != 0) {
                if(confirmViewModel != null) {
                    // read confirmViewModel::createMallOrder
                    confirmViewModelCreateMallOrderAndroidViewViewOnClickListener = (((mConfirmViewModelCreateMallOrderAndroidViewViewOnClickListener == null) ? (mConfirmViewModelCreateMallOrderAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mConfirmViewModelCreateMallOrderAndroidViewViewOnClickListener).setValue(confirmViewModel));
                        // read confirmViewModel.isNeedToPay
                    confirmViewModelIsNeedToPay = confirmViewModel.isNeedToPay();
                }

                if((dirtyFlags & 0x6L) != 0) {
                    if(confirmViewModelIsNeedToPay) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read confirmViewModel.isNeedToPay ? "立即付款" : "无需付款，直接下单"
                    confirmViewModelIsNeedToPayButtonText = ((confirmViewModelIsNeedToPay) ? ("\u7acb\u5373\u4ed8\u6b3e") : ("\u65e0\u9700\u4ed8\u6b3e\uff0c\u76f4\u63a5\u4e0b\u5355"));
            }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, confirmViewModelIsNeedToPayButtonText);
            this.mboundView3.setOnClickListener(confirmViewModelCreateMallOrderAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsCount, goodsCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsTotalAmount, amountUtilsAmountFormatWithMarkConfirmViewModelMallOrderLiveDataAmountGetValueTotalAmountTrue);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selvelix.color.ui.mall.confirmorder.ConfirmOrderViewModel value;
        public OnClickListenerImpl setValue(com.selvelix.color.ui.mall.confirmorder.ConfirmOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.createMallOrder(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmViewModel.mallOrderLiveData
        flag 1 (0x2L): confirmViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): confirmViewModel.isNeedToPay is false
        flag 4 (0x10L): confirmViewModel.isNeedToPay is true
    flag mapping end*/
}
