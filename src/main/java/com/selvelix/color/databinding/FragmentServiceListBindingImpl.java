/*
 * Keeps the service list screen's count label and its included empty/error view in step with a
 * ServiceListViewModel. Setters and observer callbacks only set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits in one step
 * and decides which views to update. The count text comes from the view model's totalItemCount
 * LiveData, which is re-registered as local field 1 on each such pass, while the included binding
 * is local field 0 and is run at the end of every pass.
 */
package com.selvelix.color.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selvelix.color.R;
import com.selvelix.color.ui.service.ServiceListViewModel;

public class FragmentServiceListBindingImpl extends FragmentServiceListBinding {

  /**
   * Declares that view slot 2 holds the included view_stub_empty_error layout, whose binding is
   * stored in slot 3 of the five-slot bindings array.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(2, new String[]{"view_stub_empty_error"},
        new int[]{3}, new int[]{R.layout.view_stub_empty_error});
    sViewsWithIds = new SparseIntArray();
    // The recycler view has no binding expression, so it is found by its id and placed in slot 4.
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.FrameLayout mboundView2;

  /**
   * Bits: 0x1 included binding changed, 0x2 totalItemCount value changed, 0x4 view model replaced,
   * 0x8 full invalidation; starting at all ones keeps hasPendingBindings true until the
   * constructor resets it.
   */
  private long mDirtyFlags = -1L;

  public FragmentServiceListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentServiceListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields are observed: 0 is the included binding and 1 is the totalItemCount
    // LiveData, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.selvelix.common.databinding.ViewStubEmptyErrorBinding) bindings[3]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    // Marks vbErrorEmpty as a child of this binding, so its rebind requests are driven through
    // this binding's passes.
    setContainedBinding(this.vbErrorEmpty);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x8 replaces any pending bits, and 0x8 alone already falls inside the 0xe mask
        // that rebuilds the count text.
        mDirtyFlags = 0x8L;
    }
    vbErrorEmpty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked after the own flags, so a pending change in the included layout alone still counts
    // as pending.
    if (vbErrorEmpty.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 111 is accepted; any other id returns false so the caller knows the variable is not
    // part of this layout.
    if (111 == variableId) {
      setServiceListViewModel((com.selvelix.color.ui.service.ServiceListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setServiceListViewModel(@Nullable ServiceListViewModel ServiceListViewModel) {
    this.mServiceListViewModel = ServiceListViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Uses the same id 111 as setVariable, so listeners on this binding hear about the new model.
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so LiveData observed inside the included layout follows the same
    // lifecycle.
    vbErrorEmpty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVbErrorEmpty((com.selvelix.common.databinding.ViewStubEmptyErrorBinding) object, fieldId);
      case 1 :
        return onChangeServiceListViewModelTotalItemCount((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVbErrorEmpty(com.selvelix.common.databinding.ViewStubEmptyErrorBinding VbErrorEmpty, int fieldId) {
    // Only fieldId 0 sets the flag; any other id returns false and leaves the flags untouched.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeServiceListViewModelTotalItemCount(androidx.lifecycle.MutableLiveData<java.lang.Long> ServiceListViewModelTotalItemCount, int fieldId) {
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
      // Copying and zeroing under the lock means a change arriving during the pass sets fresh bits
      // and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selvelix.color.ui.service.ServiceListViewModel serviceListViewModel = mServiceListViewModel;
    java.lang.String serviceListViewModelTotalItemCountGetValueString = null;
    androidx.lifecycle.MutableLiveData<java.lang.Long> serviceListViewModelTotalItemCount = null;
    java.lang.Long serviceListViewModelTotalItemCountGetValue = null;

    // 0xe covers 0x2, 0x4 and 0x8, so a pass with dirtyFlags 0x1 only skips the text rebuild and
    // just runs executeBindingsOn.
    if ((dirtyFlags & 0xeL) != 0) {

                if (serviceListViewModel != null) {
                    // read serviceListViewModel.totalItemCount
                    serviceListViewModelTotalItemCount = serviceListViewModel.getTotalItemCount();
                }
        // Called even with null, so the observed LiveData always follows the current view model,
        // or none when there is no model.
        updateLiveDataRegistration(1, serviceListViewModelTotalItemCount);

                if (serviceListViewModelTotalItemCount != null) {
                    // read serviceListViewModel.totalItemCount.getValue()
                    serviceListViewModelTotalItemCountGetValue = serviceListViewModelTotalItemCount.getValue();
                }

                // String concatenation turns a null Long into the text null, so with no model or
                // no value the label reads null plus the suffix; a value of 12 gives 12 plus the
                // suffix.
                serviceListViewModelTotalItemCountGetValueString = ((serviceListViewModelTotalItemCountGetValue) + ("个"));
    }
    if ((dirtyFlags & 0xeL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, serviceListViewModelTotalItemCountGetValueString);
    }
    // Runs the included binding's pending work as part of this same pass.
    executeBindingsOn(vbErrorEmpty);
  }
}
