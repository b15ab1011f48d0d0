/*
 * Binds a cart screen's layout to a CartViewModel. The constructor maps the inflated views into an
 * index array, hands five of them to the parent class and keeps the root, then forces a first full
 * binding. Setting the view model, or a change in its isManaging LiveData, sets bits in
 * mDirtyFlags under a lock and requests a rebind. executeBindings later takes and clears those
 * bits and refreshes only the parts of the toolbarRight text view they cover: its color and label
 * come from isManaging, and its click handler from the view model's clickCommand.
 */
package com.selvelix.color.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;

public class ActivityCartBindingImpl extends ActivityCartBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slots 0 and 1 (the root and toolbarRight)
        // have no entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar_back, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the bindings array, covering slots 0 through 5 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used for the isManaging LiveData
        // registered as slot 0 in executeBindings. Each cast must match the view type at that slot
        // in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the two stored views that have no id entry in sViewsWithIds.
        this.mboundView0.setTag(null);
        this.toolbarRight.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the toolbar text, color and click handler
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit and lies inside both masks used in
                // executeBindings (0x7 and 0x6), so every bound property is refreshed. It assigns
                // rather than ORs, replacing the initial all-ones value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one added by a LiveData change that no pass
            // has applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the same id that setCartViewModel passes to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type fails with ClassCastException.
        if (17 == variableId) {
            setCartViewModel((com.selvelix.color.ui.mall.cart.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartViewModel(@Nullable com.selvelix.color.ui.mall.cart.CartViewModel CartViewModel) {
        this.mCartViewModel = CartViewModel;
        synchronized(this) {
            // Bit 0x2 selects both the text and color block (mask 0x7) and the click command block
            // (mask 0x6), since both read from the view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isManaging LiveData registered in executeBindings. No other slot
        // exists for this layout, so other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCartViewModelIsManaging((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCartViewModelIsManaging(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CartViewModelIsManaging, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Bit 0x1 refreshes the text and color but not the
        // click command, because 0x1 & 0x6 is 0.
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
        synchronized(this) {
            // Flags are copied and cleared under the same lock the setters use. A change arriving
            // during this pass therefore sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cartViewModelIsManagingToolbarRightAndroidStringManageToolbarRightAndroidStringExitManaging = null;
        com.selvelix.color.ui.mall.cart.CartViewModel cartViewModel = mCartViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> cartViewModelIsManaging = null;
        java.lang.Boolean cartViewModelIsManagingGetValue = null;
        com.selvelix.common.binding.command.BindingCommand cartViewModelClickCommand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCartViewModelIsManaging = false;
        int colorTollbar = 0;

        // Mask 0x7 covers isManaging (0x1), the view model (0x2) and full rebind (0x4). For
        // example, dirtyFlags 0x1 after an isManaging change gives 0x1 & 0x7 = 0x1, so this block
        // runs while the 0x6 blocks are skipped.
        if ((dirtyFlags & 0x7L) != 0) {


                if (cartViewModel != null) {
                    // read cartViewModel.isManaging
                    cartViewModelIsManaging = cartViewModel.isManaging();
                }
                // Registration runs even when the value is null, so slot 0 follows the LiveData of
                // the current view model rather than one from a previous view model.
                updateLiveDataRegistration(0, cartViewModelIsManaging);


                if (cartViewModelIsManaging != null) {
                    // read cartViewModel.isManaging.getValue()
                    cartViewModelIsManagingGetValue = cartViewModelIsManaging.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value yields the color_d9000000 color and the non-managing label.
                androidxDatabindingViewDataBindingSafeUnboxCartViewModelIsManaging = androidx.databinding.ViewDataBinding.safeUnbox(cartViewModelIsManagingGetValue);

            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCartViewModelIsManaging) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read isManaging ? @color/color_18BCBC : @color/color_d9000000
                colorTollbar = androidxDatabindingViewDataBindingSafeUnboxCartViewModelIsManaging ? getColorFromResource(toolbarRight, R.color.color_18BCBC) : getColorFromResource(toolbarRight, R.color.color_d9000000);
                // the label switches between leaving and entering managing mode
                cartViewModelIsManagingToolbarRightAndroidStringManageToolbarRightAndroidStringExitManaging = androidxDatabindingViewDataBindingSafeUnboxCartViewModelIsManaging ? "退出管理" : "管理";
        }
        // clickCommand is a plain getter rather than LiveData, so it is re-read only when the view
        // model itself changes or on a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {

                // read cartViewModel.clickCommand
                cartViewModelClickCommand = ((cartViewModel != null) ? cartViewModel.getClickCommand() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.toolbarRight.setTextColor(colorTollbar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarRight, cartViewModelIsManagingToolbarRightAndroidStringManageToolbarRightAndroidStringExitManaging);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.toolbarRight, cartViewModelClickCommand, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartViewModel.isManaging
        flag 1 (0x2L): cartViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): cartViewModel.isManaging is false
        flag 4 (0x10L): cartViewModel.isManaging is true
        flag 5 (0x20L): cartViewModel.isManaging is false
        flag 6 (0x40L): cartViewModel.isManaging is true
    flag mapping end*/
}
