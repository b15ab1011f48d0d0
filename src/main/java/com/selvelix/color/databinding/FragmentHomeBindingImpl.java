/*
 * Binds fragment_home by resolving twelve view slots and attaching an included top bar. It routes
 * the HomeViewModel's click command to btnSearch, ivAdd, ivUnlink and tvUnlink. setHomeViewModel
 * sets dirty bit 0x1, notifies property 56 and requests a rebind. executeBindings then snapshots
 * and clears the flags under the lock, reads getClickCommand once and passes that same command to
 * each of the four views. invalidateAll sets bit 0x2 instead, and the executeBindings mask 0x3
 * treats either bit as a reason to rebind.
 */
package com.selvelix.color.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids for slots 6 to 11. Slots 0 to 5 are resolved by mapBindings without this table.
        sViewsWithIds.put(R.id.view_status, 6);
        sViewsWithIds.put(R.id.container_top, 7);
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.containerConnectAlert, 9);
        sViewsWithIds.put(R.id.slidingTablayout, 10);
        sViewsWithIds.put(R.id.viewPager2, 11);
    }
    // views
    @Nullable
    private final com.selvelix.color.databinding.LayoutAppTopImmerseBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slots 0 to 11, the highest index read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order, not slot order. A local field
        // count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.selvelix.common.widget.SlidingTabLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (android.view.View) bindings[6]
            );
        this.btnSearch.setTag(null);
        this.ivAdd.setTag(null);
        this.ivUnlink.setTag(null);
        // Slot 5 may be absent, in which case the included top bar binding stays null, hence
        // @Nullable. Otherwise it is attached with LayoutAppTopImmerseBinding.bind.
        this.mboundView0 = (bindings[5] != null) ? com.selvelix.color.databinding.LayoutAppTopImmerseBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvUnlink.setTag(null);
        // Records this binding on the root so a later bind on it finds the existing binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, so the first pass rewires all four click targets even
                // if no model was ever set.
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
        // 56 is the only id accepted; others return false.
        if (56 == variableId) {
            setHomeViewModel((com.selvelix.color.ui.home.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable com.selvelix.color.ui.home.home.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // The bit is set under the lock because executeBindings swaps the flag word under the
            // same lock.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 56 before the rebind is scheduled.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a model set during this pass raises a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvelix.color.ui.home.home.HomeViewModel mHomeViewModel = this.mHomeViewModel;
        com.selvelix.common.binding.command.BindingCommand<java.lang.Integer> mHomeViewModelClickCommand = null;

        // Example: after setHomeViewModel the snapshot is 0x1, and 0x1 & 0x3 is non-zero, so the
        // command is read again. After invalidateAll it is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the command stays null and is still passed to the adapter below.
                if (mHomeViewModel != null) {
                    // read mHomeViewModel.clickCommand
                    mHomeViewModelClickCommand = mHomeViewModel.getClickCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views share one command instance, and the third argument is null for each.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSearch, mHomeViewModelClickCommand, null);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAdd, mHomeViewModelClickCommand, null);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivUnlink, mHomeViewModelClickCommand, null);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvUnlink, mHomeViewModelClickCommand, null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
