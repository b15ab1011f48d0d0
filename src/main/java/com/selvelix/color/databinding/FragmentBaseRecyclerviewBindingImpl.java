/*
 * Binding for fragment_base_recyclerview whose live work is managing the included
 * view_stub_empty_error binding. Invalidation, pending checks, the lifecycle owner and bind passes
 * are all forwarded to that child, and this binding's own flags are cleared without any view being
 * set from them. The view model setter only stores the reference.
 */
package com.selvelix.color.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBaseRecyclerviewBindingImpl extends FragmentBaseRecyclerviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: index 1, the FrameLayout, includes the view_stub_empty_error layout,
        // and its binding is placed at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_stub_empty_error"},
            new int[] {2},
            new int[] {com.selvelix.color.R.layout.view_stub_empty_error});
        // Views that have an id but no binding tag map to slots 3 to 5 so the base constructor can
        // receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvelix.color.R.id.headerContainer, 3);
        sViewsWithIds.put(com.selvelix.color.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.selvelix.color.R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentBaseRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBaseRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot (0) is used, for the included binding. Arguments follow the base
        // constructor's parameter order rather than slot numbers, so recyclerView is index 5 and
        // refreshLayout is index 4.
        super(bindingComponent, root, 1
            , (com.selvelix.common.databinding.ViewStubEmptyErrorBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.selvelix.common.view.SwipeRecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        // Registers the child so its property changes reach onFieldChange slot 0 and its passes
        // are driven from this binding.
        setContainedBinding(this.containerEmptyAndError);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so one full refresh of this layout also refreshes the
        // included layout.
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
        // Pending work in the child counts as pending here even when this binding's own flags are
        // zero.
        if (containerEmptyAndError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setBaseRecyclerViewModel((com.selvelix.color.base.BaseRecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseRecyclerViewModel(@Nullable com.selvelix.color.base.BaseRecyclerViewModel BaseRecyclerViewModel) {
        this.mBaseRecyclerViewModel = BaseRecyclerViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData observed inside the included layout follows the same lifecycle as
        // this binding.
        containerEmptyAndError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContainerEmptyAndError((com.selvelix.common.databinding.ViewStubEmptyErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerEmptyAndError(com.selvelix.common.databinding.ViewStubEmptyErrorBinding ContainerEmptyAndError, int fieldId) {
        if (fieldId == com.selvelix.color.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass; no view in this layout depends on
        // the flags just cleared.
        executeBindingsOn(containerEmptyAndError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerEmptyAndError
        flag 2 (0x4L): null
    flag mapping end*/
}
