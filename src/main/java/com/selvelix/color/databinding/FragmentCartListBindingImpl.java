/*
 * Binds a list screen's views to two view models: a CartViewModel whose isManaging flag switches
 * the bottom button between two actions, and a CartListViewModel that supplies the list,
 * selection, count, amount and address values. Setters and observed-field callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, re-reads
 * only the values whose bits are set, refreshes the matching views and then runs the two included
 * bindings. Observers are registered again on every re-read, so a replaced view model or LiveData
 * is the one that gets watched.
 */
package com.selvelix.color.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;

public class FragmentCartListBindingImpl extends FragmentCartListBinding {

    /**
     * Describes the two included layouts: the address bar sits in the root view (slot 0) and gets
     * slot 7, and the empty/error stub sits in the FrameLayout (slot 1) and gets slot 8.
     * mapBindings uses this to create their child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 9 to 11 of the 12-entry bindings
     * array, so the base class can still expose them as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_address_bar_view"},
                new int[]{7}, new int[]{R.layout.layout_address_bar_view});
        sIncludes.setIncludes(1, new String[]{"view_stub_empty_error"},
                new int[]{8}, new int[]{R.layout.view_stub_empty_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.llAllSelected, 11);
    }

    /**
     * Cached listener objects reused across rebinds; executeBindings only swaps the view model
     * they forward to and does not allocate a new listener each pass.
     */
    private OnClickListenerImpl mCartListViewModelDeleteCartGoodsAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCartListViewModelJumpToOrderAndroidViewViewOnClickListener;
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final AppCompatImageView mboundView5;
    /**
     * Bit set of pending work. Bits 0x1 to 0x80 mirror local field ids 0 to 7, 0x100 and 0x200
     * mark the two view-model setters, and 0x400 means refresh everything. The all-ones start
     * value is replaced by 0x400 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * mapBindings walks the root view into 12 slots before the private constructor casts them: the
     * root, the bound views, the two includes and the three id-only views.
     */
    public FragmentCartListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCartListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, matching ids 0 to 7 handled in
        // onFieldChange.
        super(bindingComponent, root, 8
                , (com.selvelix.color.databinding.LayoutAddressBarViewBinding) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (com.selvelix.common.databinding.ViewStubEmptyErrorBinding) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (com.selvelix.common.view.SwipeRecyclerView) bindings[10]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                );
        // setContainedBinding attaches each included binding to this one, and the setTag(null)
        // calls clear the tags that mapBindings used to find the bound views.
        setContainedBinding(this.addressBarView);
        this.bottomContainer.setTag(null);
        this.btnSubmit.setTag(null);
        setContainedBinding(this.containerEmptyAndError);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCount.setTag(null);
        this.tvTotalAmount.setTag(null);
        setRootTag(root);
        // Runs last, so the first executeBindings pass fills every view from whatever the two view
        // models are at that time, possibly null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x400 alone is part of every mask tested in
        // executeBindings and so forces a full refresh. The included bindings are invalidated too,
        // since this binding's own executeBindings runs them.
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        addressBarView.invalidateAll();
        containerEmptyAndError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use. Pending work in either included
        // binding also counts as pending here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addressBarView.hasPendingBindings()) {
            return true;
        }
        if (containerEmptyAndError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable ids 2 and 16 are handled; any other id returns false so the caller knows
        // the variable does not belong to this layout. A value of the wrong type fails the cast
        // with a ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setActivityViewModel((com.selvelix.color.ui.mall.cart.CartViewModel) variable);
        }
        else if (16 == variableId) {
            setCartListViewModel((com.selvelix.color.ui.mall.cart.CartListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable com.selvelix.color.ui.mall.cart.CartViewModel ActivityViewModel) {
        // Bit 0x100 is in the 0x701 and 0x501 masks. The next pass therefore re-reads isManaging
        // and redoes the button and the count/amount visibility, but it does not re-read any
        // list-model value.
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCartListViewModel(@Nullable com.selvelix.color.ui.mall.cart.CartListViewModel CartListViewModel) {
        // Bit 0x200 is in 0x701 and in every list-model sub-mask. A new list model therefore
        // refreshes every list-derived view and re-picks the click listener, but not the button's
        // text or background, which are guarded by 0x501.
        this.mCartListViewModel = CartListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so LiveData in the included layouts is observed with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        addressBarView.setLifecycleOwner(lifecycleOwner);
        containerEmptyAndError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Each handler sets bit 1 << id, so id 5 sets 0x20, and returns true to
        // ask for a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelIsManaging((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeContainerEmptyAndError((com.selvelix.common.databinding.ViewStubEmptyErrorBinding) object, fieldId);
            case 2 :
                return onChangeCartListViewModelIsAllSelected((com.selvelix.common.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAddressBarView((com.selvelix.color.databinding.LayoutAddressBarViewBinding) object, fieldId);
            case 4 :
                return onChangeCartListViewModelLists((androidx.databinding.ObservableArrayList<com.selvelix.color.bean.entity.CartSectionEntity>) object, fieldId);
            case 5 :
                return onChangeCartListViewModelTotalCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeCartListViewModelTotalAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeCartListViewModelAddressDto((com.selvelix.common.bus.event.SingleLiveEvent<com.selvelix.color.bean.dto.AddressDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelIsManaging(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityViewModelIsManaging, int fieldId) {
        // fieldId 0 means the whole observed object changed, such as a new LiveData value. Any
        // other property id is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerEmptyAndError(com.selvelix.common.databinding.ViewStubEmptyErrorBinding ContainerEmptyAndError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartListViewModelIsAllSelected(com.selvelix.common.bus.event.SingleLiveEvent<java.lang.Boolean> CartListViewModelIsAllSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressBarView(com.selvelix.color.databinding.LayoutAddressBarViewBinding AddressBarView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartListViewModelLists(androidx.databinding.ObservableArrayList<com.selvelix.color.bean.entity.CartSectionEntity> CartListViewModelLists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartListViewModelTotalCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> CartListViewModelTotalCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartListViewModelTotalAmount(androidx.lifecycle.MutableLiveData<java.lang.String> CartListViewModelTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartListViewModelAddressDto(com.selvelix.common.bus.event.SingleLiveEvent<com.selvelix.color.bean.dto.AddressDto> CartListViewModelAddressDto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while this pass
        // runs sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, and a skipped block leaves its defaults. Each view update
        // further down is guarded by the same mask as the block that computes its value.
        com.selvelix.color.ui.mall.cart.CartViewModel activityViewModel = mActivityViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> cartListViewModelTotalAmount = null;
        boolean activityViewModelIsManaging = false;
        com.selvelix.common.bus.event.SingleLiveEvent<com.selvelix.color.bean.dto.AddressDto> cartListViewModelAddressDto = null;
        com.selvelix.color.bean.dto.AddressDto addressDtoGetValue = null;
        android.graphics.drawable.Drawable btnSubmitAndroidDrawableDrawable1NewBtnSubmitGetContextDrawableApp_bg_18bcbc_radius_4btnSubmitGetContextDrawableApp_bg_e34d59_radius_4 = null;
        java.lang.String cartListViewModelTotalCountStringIntegerValueTint8868Tint238 = null;
        java.lang.String cartListViewModelTotalAmountStringTint1908 = null;
        com.selvelix.common.bus.event.SingleLiveEvent<java.lang.Boolean> cartListViewModelIsAllSelected = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> cartListViewModelTotalCount = null;
        java.lang.Integer cartListViewModelTotalCountValue = null;
        boolean activityViewModelIsManagingBooleanTrueBoolean0Boolean1 = false;
        boolean listsSize0 = false;
        boolean activityViewModelIsManagingBooleanFalseBoolean1Boolean0 = false;
        boolean cartListViewModelIsAllSelected1 = false;
        java.lang.String activityViewModelIsManagingBooleanTrueString7508 = null;
        androidx.databinding.ObservableArrayList<com.selvelix.color.bean.entity.CartSectionEntity> cartListViewModelLists = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> activityViewModelIsManaging1 = null;
        com.selvelix.color.ui.mall.cart.CartListViewModel cartListViewModel = mCartListViewModel;
        OnClickListenerImpl cartListViewModelDeleteCartGoodsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 cartListViewModelJumpToOrderAndroidViewViewOnClickListener = null;
        // Mask 0x701 covers invalidateAll, both view-model setters and isManaging changes, because
        // the click listener chosen below depends on both models.
        if ((dirtyFlags & 0x701L) != 0) {
            if (activityViewModel != null) {
                // read activityViewModel.isManaging()
                activityViewModelIsManaging1 = activityViewModel.isManaging();
            }
            // Registers the current LiveData as local field 0 so its value changes reach
            // onFieldChange. Doing this on every pass keeps observation on a replaced view model's
            // LiveData.
            updateLiveDataRegistration(0, activityViewModelIsManaging1);


            // read activityViewModel.isManaging().getValue()
            activityViewModelIsManaging = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelIsManaging1 != null ? activityViewModelIsManaging1.getValue() : null);
            // Records the needed listener branch in the local copy only: 0x1000 when managing and
            // 0x800 otherwise. The 0x1800 block below tests these bits.
            if((dirtyFlags & 0x701L) != 0) {
                if(activityViewModelIsManaging) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        if((dirtyFlags & 0x501L) != 0) {
            if(activityViewModelIsManaging) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
            }
        }
            // Mask 0x501 leaves out 0x200 because the button text, background and the count/amount
            // visibility depend only on isManaging. For example, isManaging true picks
            // app_bg_e34d59_radius_4, the first text literal, and false for both views; a null
            // view model unboxes to false and gives the opposite choices.
            if ((dirtyFlags & 0x501L) != 0) {
                // read !activityViewModel.isManaging()
                activityViewModelIsManagingBooleanFalseBoolean1Boolean0 = !activityViewModelIsManaging;
                // read activityViewModel.isManaging() ? "删除" : "提交订单"
                activityViewModelIsManagingBooleanTrueString7508 = ((activityViewModelIsManaging) ? ("删除") : ("提交订单"));
                // read btnSubmit.Context.getDrawable(activityViewModel.isManaging() ? R.drawable.app_bg_e34d59_radius_4 : R.drawable.app_bg_18bcbc_radius_4)
                btnSubmitAndroidDrawableDrawable1NewBtnSubmitGetContextDrawableApp_bg_18bcbc_radius_4btnSubmitGetContextDrawableApp_bg_e34d59_radius_4 = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSubmit.getContext(), activityViewModelIsManaging ? R.drawable.app_bg_e34d59_radius_4 : R.drawable.app_bg_18bcbc_radius_4);
                // read safeUnbox(!activityViewModel.isManaging())
                activityViewModelIsManagingBooleanTrueBoolean0Boolean1 = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelIsManagingBooleanFalseBoolean1Boolean0);
            }
        }
        // 0x6f4 is the union of the five list-model sub-masks below. Each sub-mask joins its own
        // field bit with 0x200 and 0x400.
        if ((dirtyFlags & 0x6f4L) != 0) {


            if ((dirtyFlags & 0x604L) != 0) {
                if (cartListViewModel != null) {
                    // read cartListViewModel.isAllSelected()
                    cartListViewModelIsAllSelected = cartListViewModel.isAllSelected();
                }
                // safeUnbox turns a null model, event or value into false.
                updateLiveDataRegistration(2, cartListViewModelIsAllSelected);


                // read cartListViewModel.isAllSelected().getValue()
                cartListViewModelIsAllSelected1 = androidx.databinding.ViewDataBinding.safeUnbox(cartListViewModelIsAllSelected != null ? cartListViewModelIsAllSelected.getValue() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (cartListViewModel != null) {
                    // read cartListViewModel.lists
                    cartListViewModelLists = cartListViewModel.getLists();
                }
                // lists is an ObservableArrayList, so it is registered with updateRegistration
                // rather than as LiveData. listsSize0 is true only for a non-null, non-empty list;
                // 0 items or a null model give false.
                updateRegistration(4, cartListViewModelLists);


                // read cartListViewModel.lists.size() != 0
                listsSize0 = (cartListViewModelLists != null ? cartListViewModelLists.size() : 0)  != 0;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (cartListViewModel != null) {
                    // read cartListViewModel.totalCount
                    cartListViewModelTotalCount = cartListViewModel.getTotalCount();
                }
                // The count text is built as prefix + value + suffix by string concatenation. A
                // count of 3 yields the prefix, then 3, then the suffix, while a null model or
                // value inserts the word null.
                updateLiveDataRegistration(5, cartListViewModelTotalCount);


                // read cartListViewModel.totalCount.getValue()
                cartListViewModelTotalCountValue = cartListViewModelTotalCount != null ? cartListViewModelTotalCount.getValue() : null;


                // read "共计" + cartListViewModel.totalCount.getValue()
                cartListViewModelTotalCountStringIntegerValueTint8868Tint238 = "共计" + cartListViewModelTotalCountValue;


                // read ("共计" + cartListViewModel.totalCount.getValue()) + "项，合计"
                cartListViewModelTotalCountStringIntegerValueTint8868Tint238 = cartListViewModelTotalCountStringIntegerValueTint8868Tint238 + "项，合计";
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (cartListViewModel != null) {
                    // read cartListViewModel.totalAmount
                    cartListViewModelTotalAmount = cartListViewModel.getTotalAmount();
                }
                // The amount string is passed on unchanged, so null stays null.
                updateLiveDataRegistration(6, cartListViewModelTotalAmount);


                // read cartListViewModel.totalAmount.getValue()
                cartListViewModelTotalAmountStringTint1908 = cartListViewModelTotalAmount != null ? cartListViewModelTotalAmount.getValue() : null;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (cartListViewModel != null) {
                    // read cartListViewModel.addressDto
                    cartListViewModelAddressDto = cartListViewModel.getAddressDto();
                }
                // A null model or event yields a null DTO, and that null is then passed to the
                // address bar.
                updateLiveDataRegistration(7, cartListViewModelAddressDto);


                // read cartListViewModel.addressDto.getValue()
                addressDtoGetValue = cartListViewModelAddressDto != null ? cartListViewModelAddressDto.getValue() : null;
            }
        }
        // Only the listener for the branch chosen above is prepared. The cached object is created
        // on first use and reused afterwards.
        if ((dirtyFlags & 0x1800L) != 0) {

                if ((dirtyFlags & 0x1000L) != 0 && cartListViewModel != null) {
                    // read CartListViewModel::deleteCartGoods
                    cartListViewModelDeleteCartGoodsAndroidViewViewOnClickListener = ((mCartListViewModelDeleteCartGoodsAndroidViewViewOnClickListener == null) ? (mCartListViewModelDeleteCartGoodsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCartListViewModelDeleteCartGoodsAndroidViewViewOnClickListener).setValue(cartListViewModel);
                }
                if ((dirtyFlags & 0x800L) != 0 && cartListViewModel != null) {
                    // read CartListViewModel::jumpToOrder
                    cartListViewModelJumpToOrderAndroidViewViewOnClickListener = ((mCartListViewModelJumpToOrderAndroidViewViewOnClickListener == null) ? (mCartListViewModelJumpToOrderAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCartListViewModelJumpToOrderAndroidViewViewOnClickListener).setValue(cartListViewModel);
                }
        }
        // Uses the same 0x701 mask that chose the branch bit, so the listener local read here was
        // filled for the active branch, or is null when the list model is null.
        if ((dirtyFlags & 0x701L) != 0) {
            // while managing the button deletes goods, otherwise it submits the order
            this.btnSubmit.setOnClickListener(((activityViewModelIsManaging) ? (cartListViewModelDeleteCartGoodsAndroidViewViewOnClickListener) : (cartListViewModelJumpToOrderAndroidViewViewOnClickListener)));
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // Both the address bar's root and the bottom container are driven by listsSize0
            // through ViewAdapter.isVisible.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.addressBarView.getRoot(), listsSize0);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.bottomContainer, listsSize0);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // Pushes the DTO into the included binding before executeBindingsOn below, so the
            // address bar applies it in this same pass.
            this.addressBarView.setAddressDto(addressDtoGetValue);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSubmit, btnSubmitAndroidDrawableDrawable1NewBtnSubmitGetContextDrawableApp_bg_18bcbc_radius_4btnSubmitGetContextDrawableApp_bg_e34d59_radius_4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, activityViewModelIsManagingBooleanTrueString7508);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.tvCount, activityViewModelIsManagingBooleanTrueBoolean0Boolean1);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.tvTotalAmount, activityViewModelIsManagingBooleanTrueBoolean0Boolean1);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The select-all image's selected state follows isAllSelected, which is false when the
            // value is null.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isSelected(this.mboundView5, cartListViewModelIsAllSelected1);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, cartListViewModelTotalCountStringIntegerValueTint8868Tint238);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmount, cartListViewModelTotalAmountStringTint1908);
        }
        // Included bindings run last, after their variables have been set above.
        executeBindingsOn(addressBarView);
        executeBindingsOn(containerEmptyAndError);
    }
    /**
     * Forwards clicks to jumpToOrder on the held model. setValue returns this so the call can be
     * chained, or null for a null model, which leaves the button without a listener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selvelix.color.ui.mall.cart.CartListViewModel value;
        public OnClickListenerImpl1 setValue(com.selvelix.color.ui.mall.cart.CartListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.jumpToOrder(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl1, but it forwards clicks to deleteCartGoods. It is used
     * while isManaging is true.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selvelix.color.ui.mall.cart.CartListViewModel value;
        public OnClickListenerImpl setValue(com.selvelix.color.ui.mall.cart.CartListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.deleteCartGoods(arg0); 
        }
    }
}
