/*
 * Binds a screen layout to a PaintMyHomeViewModel: a certification label, three count texts, five
 * clickable views and two included layouts (header and VIP) that both receive the current user.
 * Every change source sets a bit in mDirtyFlags, guarded by synchronized(this): the view-model
 * setter, a watched LiveData reporting through onFieldChange, or invalidateAll. A rebind request
 * then runs executeBindings. That pass takes and clears the bits, reads the user LiveData to get
 * the certification status, and rewrites only the views whose bit masks match. Each of the three
 * counts is read and observed only for certified users; otherwise its text is "--". The included
 * bindings are invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.selvelix.color.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.BR;
import com.selvelix.color.R;
import com.selvelix.color.ui.home.my.paint.PaintMyHomeViewModel;

public class FragmentPaintMyHomeBindingImpl extends FragmentPaintMyHomeBinding  {

    /**
     * Describes the two layouts included into the root view (binding index 0); they are stored at
     * binding slots 11 and 12 of the 17-slot array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by their resource id instead of by binding tag, mapped to binding slots 13 to 16
     * so the constructor can pass them to the base class.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include names pair position by position with the slot indices and layout ids: the
        // header layout goes to slot 11 and the VIP layout to slot 12.
        sIncludes.setIncludes(0, 
            new String[] {"item_my_header_avater_layout", "item_my_vip_layout"},
            new int[] {11, 12},
            new int[] {R.layout.item_my_header_avater_layout,
                R.layout.item_my_vip_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status, 13);
        sViewsWithIds.put(R.id.mallOrderStatistic, 14);
        sViewsWithIds.put(R.id.ivIcon, 15);
        sViewsWithIds.put(R.id.tvTitle, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Filled by a plain bind() on slot 10 and never made a contained binding, so invalidateAll,
     * setLifecycleOwner and executeBindings do not reach it.
     */
    @Nullable
    private final com.selvelix.color.databinding.LayoutAppTopImmerseBinding layoutAppTop;

    public FragmentPaintMyHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root view and returns the 17-element array whose slots
        // the private constructor casts to the base-class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPaintMyHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding tracks, matching onFieldChange cases 0
        // to 5; the casts rely on the slot numbers set up in sIncludes and sViewsWithIds.
        super(bindingComponent, root, 6
            , (com.selvelix.color.databinding.ItemMyHeaderAvaterLayoutBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[13]
            , (com.selvelix.color.databinding.ItemMyVipLayoutBinding) bindings[12]
            );
        // Makes the header binding a child of this one, so changes in it reach onFieldChange and
        // its pending state counts in hasPendingBindings.
        setContainedBinding(this.headerAvaterContainer);
        // Clears the tags the layout used to mark bound views, once they have been mapped into
        // fields.
        this.ivSettings.setTag(null);
        this.llDone.setTag(null);
        this.llPaintCustomerContainer.setTag(null);
        this.llWaitingDelivery.setTag(null);
        this.llWaitingReceive.setTag(null);
        // Slot 10 may be absent in some layout variant, so the included top layout is only bound
        // when the view exists.
        this.layoutAppTop = bindings[10] != null ? com.selvelix.color.databinding.LayoutAppTopImmerseBinding.bind((android.view.View) bindings[10]) : null;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCertification.setTag(null);
        this.tvDoneCount.setTag(null);
        this.tvWaitDelivery.setTag(null);
        this.tvWaitGoodsCout.setTag(null);
        setContainedBinding(this.vipContainer);
        // Stores this binding on the root view so the root can later be mapped back to its
        // binding.
        setRootTag(root);
        // Marks everything dirty at once, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every mask tested in executeBindings contains it (0xe7,
                // 0xc1, 0xe1, 0xc5, 0xc3, 0xc0), so a full invalidation reruns every branch.
                mDirtyFlags = 0x80L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately.
        headerAvaterContainer.invalidateAll();
        vipContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either included binding still has unapplied
        // changes.
        if (headerAvaterContainer.hasPendingBindings()) {
            return true;
        }
        if (vipContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 89 is the variable id of the view model here; setPaintMyHomeViewModel passes the same id
        // to notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (89 == variableId) {
            setPaintMyHomeViewModel((PaintMyHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaintMyHomeViewModel(@Nullable PaintMyHomeViewModel PaintMyHomeViewModel) {
        this.mPaintMyHomeViewModel = PaintMyHomeViewModel;
        synchronized(this) {
            // Flag 6 (0x40) appears in every executeBindings mask. A new view model therefore
            // rereads and reregisters all LiveData and reassigns the click command.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 89 changed, before the rebind is
        // requested.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings observe LiveData on their own, so they need the same lifecycle
        // owner as this binding.
        this.headerAvaterContainer.setLifecycleOwner(lifecycleOwner);
        this.vipContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0, 1, 2, 5) or the slot of
        // an included binding (3, 4). Each case maps it to one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangePaintMyHomeViewModelUserLiveData((com.selvelix.common.bus.event.SingleLiveEvent<com.selvelix.color.bean.dto.UserDto>) object, fieldId);
            case 1 :
                return onChangePaintMyHomeViewModelWaitingDeliveryCount((com.selvelix.common.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangePaintMyHomeViewModelDoneCount((com.selvelix.common.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVipContainer((com.selvelix.color.databinding.ItemMyVipLayoutBinding) object, fieldId);
            case 4 :
                return onChangeHeaderAvaterContainer((com.selvelix.color.databinding.ItemMyHeaderAvaterLayoutBinding) object, fieldId);
            case 5 :
                return onChangePaintMyHomeViewModelWaitingReceiveCount((com.selvelix.common.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
        }
        // Unknown slots set no flag and return false, so no rebind follows.
        return false;
    }
    private boolean onChangePaintMyHomeViewModelUserLiveData(com.selvelix.common.bus.event.SingleLiveEvent<com.selvelix.color.bean.dto.UserDto> PaintMyHomeViewModelUserLiveData, int fieldId) {
        // Only a whole-value change (BR._all) is accepted; returning true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaintMyHomeViewModelWaitingDeliveryCount(com.selvelix.common.bus.event.SingleLiveEvent<java.lang.Integer> PaintMyHomeViewModelWaitingDeliveryCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaintMyHomeViewModelDoneCount(com.selvelix.common.bus.event.SingleLiveEvent<java.lang.Integer> PaintMyHomeViewModelDoneCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flags 0x8 and 0x10 are in none of the masks in executeBindings, so for this binding they
     * only make hasPendingBindings true. The included binding is rebound through
     * executeBindingsOn.
     */
    private boolean onChangeVipContainer(com.selvelix.color.databinding.ItemMyVipLayoutBinding VipContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderAvaterContainer(com.selvelix.color.databinding.ItemMyHeaderAvaterLayoutBinding HeaderAvaterContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses bit 0x20 (flag 5) because slots 3 and 4 belong to the included bindings.
     */
    private boolean onChangePaintMyHomeViewModelWaitingReceiveCount(com.selvelix.common.bus.event.SingleLiveEvent<java.lang.Integer> PaintMyHomeViewModelWaitingReceiveCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String PaintMyHomeViewModelDoneCountJavaLangObjectNull = null;
        java.lang.Integer paintMyHomeViewModelWaitingReceiveCountGet = null;
        java.lang.String textViewWaitGoodsCoutAndroidStringNulls = null;
        java.lang.String textViewWaitDeliveryAndroidStringNulls = null;
        com.selvelix.common.binding.command.BindingCommand paintMyHomeViewModelClickCommand = null;
        java.lang.Integer paintMyHomeViewModelWaitingDeliveryCountGet = null;
        com.selvelix.common.bus.event.SingleLiveEvent<com.selvelix.color.bean.dto.UserDto> paintMyHomeViewModelUserLiveData = null;
        java.lang.Integer paintMyHomeViewModelDoneCountGet = null;
        com.selvelix.color.bean.dto.UserDto androidxDatabindingViewDataBindingSafeUnboxPaintMyHomeViewModelUserLiveDataGet = null;
        boolean userAuthStatus = false;
        java.lang.String tvCertificationAndroidStringPaintMyAlreadyAuthorityTvCertificationAndroidStringPaintMyNoAuthority = null;
        com.selvelix.common.bus.event.SingleLiveEvent<java.lang.Integer> PaintMyHomeViewModelWaitingReceiveCount = null;
        com.selvelix.common.bus.event.SingleLiveEvent<java.lang.Integer> PaintMyHomeViewModelWaitingDeliveryCount = null;
        com.selvelix.common.bus.event.SingleLiveEvent<java.lang.Integer> PaintMyHomeViewModelDoneCount = null;
        android.graphics.drawable.Drawable tvCertificationAndroidDrawableIconPaintCertificated = null;
        // Reads the view model once, so a setter call during the pass cannot mix two models in one
        // binding run.
        com.selvelix.color.ui.home.my.paint.PaintMyHomeViewModel paintMyHomeViewModel = mPaintMyHomeViewModel;
        int userAuthStatusColorFFD6A5TvCertificationAndroidColorWhite = 0;

        // 0xe7 covers the user, the three counts, the view model and full invalidation, which are
        // all the cases that need the certification status.
        if ((dirtyFlags & 0xe7L) != 0) {


                if (paintMyHomeViewModel != null) {
                    // read paintMyHomeViewModel.userLiveData
                    paintMyHomeViewModelUserLiveData = paintMyHomeViewModel.getUserLiveData();
                }
                // Observes the user LiveData in slot 0, so a later value arrives through
                // onFieldChange case 0 as flag 0x1.
                updateLiveDataRegistration(0, paintMyHomeViewModelUserLiveData);


                if (paintMyHomeViewModelUserLiveData != null) {
                    // read paintMyHomeViewModel.userLiveData.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxPaintMyHomeViewModelUserLiveDataGet = paintMyHomeViewModelUserLiveData.getValue();
                }
                // read paintMyHomeViewModel.userLiveData.getValue().certification
                userAuthStatus = androidxDatabindingViewDataBindingSafeUnboxPaintMyHomeViewModelUserLiveDataGet != null ? androidxDatabindingViewDataBindingSafeUnboxPaintMyHomeViewModelUserLiveDataGet.getCertification() : false;
            // Bits from 0x100 upward exist only in the local copy; they record which side of the
            // certification test each view takes. Bits 0x2000, 0x8000 and 0x20000 later decide
            // which counts are read.
            if ((dirtyFlags & 0xc1L) != 0) {
                if(userAuthStatus) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }
                // For example, a waitingReceiveCount change (0x20) matches 0xe1. A certified user
                // sets 0x2000, so the block at the waitingReceiveCount read runs; an uncertified
                // user sets 0x1000 and that block is skipped.
                if ((dirtyFlags & 0xe1L) != 0) {
                    if(userAuthStatus) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Same selection for the done count: 0xc5 includes its own bit 0x4, and
                // certification decides between 0x8000 and 0x4000.
                if ((dirtyFlags & 0xc5L) != 0) {
                    if(userAuthStatus) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Same selection for the waiting-delivery count: 0xc3 includes its own bit 0x2,
                // and certification decides between 0x20000 and 0x10000.
                if ((dirtyFlags & 0xc3L) != 0) {
                    if(userAuthStatus) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                if ((dirtyFlags & 0xc1L) != 0) {
                    // certified accounts get the highlight color and the certificate icon
                    userAuthStatusColorFFD6A5TvCertificationAndroidColorWhite = getColorFromResource(this.tvCertification, userAuthStatus ? R.color.color_FFD6A5 : R.color.white);
                    // A null drawable for uncertified users removes any left icon set earlier.
                    tvCertificationAndroidDrawableIconPaintCertificated = userAuthStatus ? AppCompatResources.getDrawable(this.tvCertification.getContext(), R.drawable.icon_paint_certificated) : null;
                }
            // The click command depends only on the view model (flag 6) or full invalidation, not
            // on any LiveData.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (paintMyHomeViewModel != null) {
                        // read paintMyHomeViewModel.clickCommand
                        paintMyHomeViewModelClickCommand = paintMyHomeViewModel.getClickCommand();
                    }
            }


                if ((dirtyFlags & 0xc1L) != 0) {
                    // The label is one of two fixed strings chosen only by the certification
                    // status.
                    tvCertificationAndroidStringPaintMyAlreadyAuthorityTvCertificationAndroidStringPaintMyNoAuthority = ((userAuthStatus) ? ("认证调漆店") : ("当前账号未认证"));
                }
            // the counts are only read for certified accounts
            if ((dirtyFlags & 0x20000L) != 0) {

                    if (paintMyHomeViewModel != null) {
                        // read paintMyHomeViewModel.waitingDeliveryCount
                        PaintMyHomeViewModelWaitingDeliveryCount = paintMyHomeViewModel.getWaitingDeliveryCount();
                    }
                    // Observes the waiting-delivery LiveData in slot 1, so its changes return as
                    // flag 0x2 and again pass the 0xc3 test.
                    updateLiveDataRegistration(1, PaintMyHomeViewModelWaitingDeliveryCount);


                    if (PaintMyHomeViewModelWaitingDeliveryCount != null) {
                        // read paintMyHomeViewModel.waitingDeliveryCount.getValue()
                        paintMyHomeViewModelWaitingDeliveryCountGet = PaintMyHomeViewModelWaitingDeliveryCount.getValue();
                    }
                // String concatenation turns the Integer into text: 7 becomes "7", and a null
                // value becomes "null".
                if ((dirtyFlags & 0xc3L) != 0) {


                        // read ("") + (paintMyHomeViewModel.waitingDeliveryCount.getValue())
                        textViewWaitDeliveryAndroidStringNulls = ("") + (paintMyHomeViewModelWaitingDeliveryCountGet);
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {

                    if (paintMyHomeViewModel != null) {
                        // read paintMyHomeViewModel.doneCount
                        PaintMyHomeViewModelDoneCount = paintMyHomeViewModel.getDoneCount();
                    }
                    // Observes the done-count LiveData in slot 2, so its changes return as flag
                    // 0x4.
                    updateLiveDataRegistration(2, PaintMyHomeViewModelDoneCount);


                    if (PaintMyHomeViewModelDoneCount != null) {
                        // read paintMyHomeViewModel.doneCount.getValue()
                        paintMyHomeViewModelDoneCountGet = PaintMyHomeViewModelDoneCount.getValue();
                    }
                if ((dirtyFlags & 0xc5L) != 0) {


                        // read ("") + (paintMyHomeViewModel.doneCount.getValue())
                        PaintMyHomeViewModelDoneCountJavaLangObjectNull = ("") + (paintMyHomeViewModelDoneCountGet);
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {

                    if (paintMyHomeViewModel != null) {
                        // read paintMyHomeViewModel.waitingReceiveCount
                        PaintMyHomeViewModelWaitingReceiveCount = paintMyHomeViewModel.getWaitingReceiveCount();
                    }
                    // Observes the waiting-receive LiveData in slot 5, so its changes return as
                    // flag 0x20.
                    updateLiveDataRegistration(5, PaintMyHomeViewModelWaitingReceiveCount);


                    if (PaintMyHomeViewModelWaitingReceiveCount != null) {
                        // read paintMyHomeViewModel.waitingReceiveCount.getValue()
                        paintMyHomeViewModelWaitingReceiveCountGet = PaintMyHomeViewModelWaitingReceiveCount.getValue();
                    }
                if ((dirtyFlags & 0xe1L) != 0) {


                        // read ("") + (paintMyHomeViewModel.waitingReceiveCount.getValue())
                        textViewWaitGoodsCoutAndroidStringNulls = ("") + (paintMyHomeViewModelWaitingReceiveCountGet);
                }
            }
        }
        // Certified users keep the text computed above; uncertified users see "--" whatever the
        // count is. The done count and waiting-delivery count follow the same rule below.
        if ((dirtyFlags & 0xe1L) != 0) {

            if (userAuthStatus) {
                textViewWaitGoodsCoutAndroidStringNulls = textViewWaitGoodsCoutAndroidStringNulls;
            }
            else {
                textViewWaitGoodsCoutAndroidStringNulls = "--";
            }
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            if (userAuthStatus) {
                PaintMyHomeViewModelDoneCountJavaLangObjectNull = PaintMyHomeViewModelDoneCountJavaLangObjectNull;
            }
            else {
                PaintMyHomeViewModelDoneCountJavaLangObjectNull = "--";
            }
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            if (userAuthStatus) {
                textViewWaitDeliveryAndroidStringNulls = textViewWaitDeliveryAndroidStringNulls;
            }
            else {
                textViewWaitDeliveryAndroidStringNulls = "--";
            }
        }

        // The user value, possibly null, goes to both included bindings. The certification label
        // gets its icon, text and color from the status computed above.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.headerAvaterContainer.setUser(androidxDatabindingViewDataBindingSafeUnboxPaintMyHomeViewModelUserLiveDataGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvCertification, tvCertificationAndroidDrawableIconPaintCertificated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCertification, tvCertificationAndroidStringPaintMyAlreadyAuthorityTvCertificationAndroidStringPaintMyNoAuthority);
            this.tvCertification.setTextColor(userAuthStatusColorFFD6A5TvCertificationAndroidColorWhite);
            this.vipContainer.setUser(androidxDatabindingViewDataBindingSafeUnboxPaintMyHomeViewModelUserLiveDataGet);
        }
        // The same command is attached to all five clickable views.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSettings, paintMyHomeViewModelClickCommand, null);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llDone, paintMyHomeViewModelClickCommand, null);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llPaintCustomerContainer, paintMyHomeViewModelClickCommand, null);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llWaitingDelivery, paintMyHomeViewModelClickCommand, null);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llWaitingReceive, paintMyHomeViewModelClickCommand, null);
        }
        // Each count view is rewritten only when its own count, the user, the view model or a full
        // invalidation was flagged. For example, flag 0x4 alone updates tvDoneCount only.
        if ((dirtyFlags & 0xc5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoneCount, PaintMyHomeViewModelDoneCountJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaitDelivery, textViewWaitDeliveryAndroidStringNulls);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaitGoodsCout, textViewWaitGoodsCoutAndroidStringNulls);
        }
        // Runs the included bindings last, so the user passed to them above is applied in this
        // same pass.
        executeBindingsOn(headerAvaterContainer);
        executeBindingsOn(vipContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paintMyHomeViewModel.userLiveData
        flag 1 (0x2L): paintMyHomeViewModel.waitingDeliveryCount
        flag 2 (0x4L): paintMyHomeViewModel.doneCount
        flag 3 (0x8L): vipContainer
        flag 4 (0x10L): headerAvaterContainer
        flag 5 (0x20L): paintMyHomeViewModel.waitingReceiveCount
        flag 6 (0x40L): paintMyHomeViewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): certification == false, tvCertification
        flag 9 (0x200L): certification == true, tvCertification
        flag 10 (0x400L): certification == false, tvCertification
        flag 11 (0x800L): certification == true, tvCertification
        flag 12 (0x1000L): certification == false, tvWaitGoodsCout
        flag 13 (0x2000L): certification == true, tvWaitGoodsCout
        flag 14 (0x4000L): certification == false, tvDoneCount
        flag 15 (0x8000L): certification == true, tvDoneCount
        flag 16 (0x10000L): certification == false, tvWaitDelivery
        flag 17 (0x20000L): certification == true, tvWaitDelivery
        flag 18 (0x40000L): certification == false, tvCertification
        flag 19 (0x80000L): certification == true, tvCertification
    flag mapping end*/
}
