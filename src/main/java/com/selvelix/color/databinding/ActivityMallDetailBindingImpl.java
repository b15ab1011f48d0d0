/*
 * Connects the mall detail screen's cart buttons to the click command of a
 * MallGoodsDetailViewModel. The constructor maps seven slots, clears marker tags and calls
 * invalidateAll, which sets bit 0x2, while setMallDetailViewModel sets bit 0x1. executeBindings
 * snapshots and clears the flags under a lock and, when either bit is set, rereads clickCommand
 * and attaches it to both buttons. No LiveData is observed, so only those two calls trigger a
 * pass.
 */
package com.selvelix.color.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;

public class ActivityMallDetailBindingImpl extends ActivityMallDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are filled by id; slots 0 to 2 come from binding tags, and the constructor
        // hands them to the base class in its own parameter order.
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar_back, 5);
        sViewsWithIds.put(R.id.bottomContainer, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMallDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMallDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields match onFieldChange returning false: no field of the model is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            );
        // Only views from the tagged slots have their marker tags cleared.
        this.btnAddCart.setTag(null);
        this.btnCart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidation bit of the flag mapping below.
                mDirtyFlags = 0x2L;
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
        // 72 is this binding's id for mallDetailViewModel, the same id passed to
        // notifyPropertyChanged; any other id returns false.
        if (72 == variableId) {
            setMallDetailViewModel((com.selvelix.color.ui.mall.goodsdetail.MallGoodsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMallDetailViewModel(@Nullable com.selvelix.color.ui.mall.goodsdetail.MallGoodsDetailViewModel MallDetailViewModel) {
        this.mMallDetailViewModel = MallDetailViewModel;
        synchronized(this) {
            // Bit 0x1 alone is enough, since executeBindings tests 0x3, the model bit plus the
            // invalidation bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared together so a setter call during the pass sets a fresh bit for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvelix.common.binding.command.BindingCommand<java.lang.Integer> mallDetailViewModelClickCommand = null;
        com.selvelix.color.ui.mall.goodsdetail.MallGoodsDetailViewModel mallDetailViewModel = mMallDetailViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the command null, and that null is then passed to both
                // buttons.
                if (mallDetailViewModel != null) {
                    // read mallDetailViewModel.clickCommand
                    mallDetailViewModelClickCommand = mallDetailViewModel.getClickCommand();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // Both buttons share one command object, reattached on each pass with bit 0x1 or
                // 0x2; the third argument is null.
                com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnAddCart, mallDetailViewModelClickCommand, null);
                com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCart, mallDetailViewModelClickCommand, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mallDetailViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
