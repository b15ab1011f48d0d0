/*
 * Concrete binding for fragment_foundation whose only bound content is the included
 * view_stub_empty_error layout. Invalidation, the pending-binding check, the lifecycle owner and
 * each bind pass are all forwarded to containerEmptyAndError. The view-model variable is only
 * stored; executeBindings reads no variable, so setting it changes no view. mapBindings fills a
 * twelve-slot array from the include and id tables, and the constructor hands those slots to the
 * base class in its parameter order.
 */
package com.selvelix.color.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelix.color.R;
import com.selvelix.color.ui.jobdetail.formula.JobFormulaViewModel;
import com.selvelix.common.databinding.ViewStubEmptyErrorBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentFoundationBindingImpl extends FragmentFoundationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Twelve slots in all. The include entry states that the container in slot 1 holds
    // view_stub_empty_error, whose binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
        new String[] {"view_stub_empty_error"},
        new int[] {2},
        new int[] {R.layout.view_stub_empty_error});
    sViewsWithIds = new SparseIntArray();
    // Views referenced only by id take slots 3 to 11, and the constructor's casts must use these
    // same indices.
    sViewsWithIds.put(R.id.tvAlert, 3);
    sViewsWithIds.put(R.id.containerWorkerOrder, 4);
    sViewsWithIds.put(R.id.tvWorkerOrderTitle, 5);
    sViewsWithIds.put(R.id.tvVehicleSpec, 6);
    sViewsWithIds.put(R.id.barrier, 7);
    sViewsWithIds.put(R.id.tvAddService, 8);
    sViewsWithIds.put(R.id.tvToggleWorkerOrder, 9);
    sViewsWithIds.put(R.id.smartRefreshLayout, 10);
    sViewsWithIds.put(R.id.recyclerView, 11);
  }
  @NonNull
  private final LinearLayoutCompat mboundView0;
  @NonNull
  private final FrameLayout mboundView1;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentFoundationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentFoundationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, because slot 0 observes the included binding, which onFieldChange routes to
    // onChangeContainerEmptyAndError.
    super(bindingComponent, root, 1
      , (Barrier) bindings[7]
      , (ViewStubEmptyErrorBinding) bindings[2]
      , (ConstraintLayout) bindings[4]
      , (RecyclerView) bindings[11]
      , (SmartRefreshLayout) bindings[10]
      , (TextView) bindings[8]
      , (TextView) bindings[3]
      , (TextView) bindings[9]
      , (TextView) bindings[6]
      , (TextView) bindings[5]
      );
    // Registers the included binding as a child so it is rebound together with this binding.
    setContainedBinding(this.containerEmptyAndError);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 marks a full rebind. The child is invalidated as well so its own views are
        // refreshed in the same pass.
        mDirtyFlags = 0x4L;
    }
    containerEmptyAndError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending if either this binding or the included one still has unbound changes.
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
    // Only variable id 52 is accepted; any other id returns false.
    if (52 == variableId) {
      setFoundationViewModel((JobFormulaViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFoundationViewModel(@Nullable JobFormulaViewModel FoundationViewModel) {
    // Stored without setting a dirty bit or requesting a rebind; no code in executeBindings reads
    // it.
    this.mFoundationViewModel = FoundationViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding uses the same lifecycle owner as this one.
    containerEmptyAndError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContainerEmptyAndError((ViewStubEmptyErrorBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContainerEmptyAndError(
      ViewStubEmptyErrorBinding ContainerEmptyAndError, int fieldId) {
    // fieldId 0 means the included binding changed as a whole, and bit 0 records it.
    // executeBindings clears the flags without branching on them.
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
    synchronized(this) {
      // The flags are cleared without being read, since the only work is running the included
      // binding's pending bindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(containerEmptyAndError);
  }
}
