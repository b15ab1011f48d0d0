/*
 * Implements the paint search binding with a bitmask of dirty inputs. Setting the view model, a
 * new totalItemCount value or a change in the included empty/error binding each sets a bit and
 * schedules a rebind. executeBindings clears the mask under the lock and uses it to decide which
 * of the count text, the search button listener and the search field background to update, then
 * runs the included binding. The button's click listener is a reusable inner class that forwards
 * clicks to the view model's toSearch method; it is created once and repointed at each new view
 * model.
 */
package com.selvelix.color.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;

public class FragmentSearchPaintListBindingImpl extends FragmentSearchPaintListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven binding slots: slot 4 is the FrameLayout holding the included layout at slot 5, slot 6
    // is the RecyclerView found by id, and slots 0 to 3 are tagged views.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(4, 
            new String[] {"view_stub_empty_error"},
            new int[] {5},
            new int[] {com.selvelix.color.R.layout.view_stub_empty_error});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView4;
  // listeners
  private OnClickListenerImpl mSearchPaintViewModelToSearchAndroidViewViewOnClickListener;
  /**
   * Dirty bits are 0x1 included binding, 0x2 totalItemCount, 0x4 view model and 0x8 full
   * invalidation; the field starts with every bit set.
   */
  private long mDirtyFlags = -1L;

  public FragmentSearchPaintListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentSearchPaintListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observed fields, matching the two cases in onFieldChange.
    super(bindingComponent, root, 2
      , (android.widget.TextView) bindings[2]
      , (com.selvelix.common.databinding.ViewStubEmptyErrorBinding) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (com.selvelix.color.widget.SearchEditText) bindings[1]
      , (android.widget.TextView) bindings[3]
      );
    this.btnSearch.setTag(null);
    // Routes the included binding's rebinds through this binding so they run via
    // executeBindingsOn.
    setContainedBinding(this.containerEmptyAndError);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.FrameLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.searchView.setTag(null);
    this.tvCount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the only bit that also triggers the search field background, so that styling is
        // applied only on full invalidation.
        mDirtyFlags = 0x8L;
    }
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
    if (containerEmptyAndError.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so callers can tell the variable does not belong to this layout.
    if (109 == variableId) {
      setSearchPaintViewModel((com.selvelix.color.ui.searchpaint.SearchPaintListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchPaintViewModel(@Nullable com.selvelix.color.ui.searchpaint.SearchPaintListViewModel SearchPaintViewModel) {
    this.mSearchPaintViewModel = SearchPaintViewModel;
    synchronized(this) {
      // Bit 0x4 lies inside both the 0xe and 0xc masks, so both the count text and the click
      // listener are refreshed.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    containerEmptyAndError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContainerEmptyAndError((com.selvelix.common.databinding.ViewStubEmptyErrorBinding) object, fieldId);
      case 1 :
        // Slot 1 is the totalItemCount live data registered in executeBindings; slot 0 is the
        // included binding.
        return onChangeSearchPaintViewModelTotalItemCount((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContainerEmptyAndError(com.selvelix.common.databinding.ViewStubEmptyErrorBinding ContainerEmptyAndError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSearchPaintViewModelTotalItemCount(androidx.lifecycle.MutableLiveData<java.lang.Long> SearchPaintViewModelTotalItemCount, int fieldId) {
    // Only the whole-object change id 0 marks the count dirty; other ids return false and cause no
    // rebind.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selvelix.color.ui.searchpaint.SearchPaintListViewModel searchPaintViewModel = mSearchPaintViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Long> searchPaintViewModelTotalItemCount = null;
    java.lang.String textViewAndroidTextTvCountJavaLangStringIndividualAndroidStringTvCounts = null;
    java.lang.Long searchPaintViewModelTotalItemCountGetValue = null;
    OnClickListenerImpl androidViewViewOnClickListener = null;

    // 0xf is the union of every bit, so this block runs whenever anything is dirty; the inner
    // masks narrow which values are read.
    if ((dirtyFlags & 0xfL) != 0) {


        if ((dirtyFlags & 0xeL) != 0) {

                if (searchPaintViewModel != null) {
                    // read SearchPaintViewModel.totalItemCount
                    searchPaintViewModelTotalItemCount = searchPaintViewModel.getTotalItemCount();
                }
                // Observing the live data makes each new value set bit 0x2 and rebuild the count
                // text; passing null drops any earlier observation.
                updateLiveDataRegistration(1, searchPaintViewModelTotalItemCount);


                if (searchPaintViewModelTotalItemCount != null) {
                    // read SearchPaintViewModel.totalItemCount.getValue()
                    searchPaintViewModelTotalItemCountGetValue = searchPaintViewModelTotalItemCount.getValue();
                }


                // read SearchPaintViewModel.totalItemCount.getValue() + "个调漆店符合您的要求"
                textViewAndroidTextTvCountJavaLangStringIndividualAndroidStringTvCounts = (searchPaintViewModelTotalItemCountGetValue) + ("个调漆店符合您的要求");
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (searchPaintViewModel != null) {
                    // read SearchPaintViewModel::toSearch
                    androidViewViewOnClickListener = (((mSearchPaintViewModelToSearchAndroidViewViewOnClickListener == null) ? (mSearchPaintViewModelToSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSearchPaintViewModelToSearchAndroidViewViewOnClickListener).setValue(searchPaintViewModel));
                }
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.btnSearch.setOnClickListener(androidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Applies fixed background styling to the search field from two color resources and
        // constant sizes; nothing here depends on data, so it runs only on full invalidation.
        com.selvelix.common.binding.viewadapter.view.ViewAdapter.setViewBackground(this.searchView, null, getColorFromResource(this.searchView, R.color.color_f5f5f5), null, 0.5f, null, null, 18.0f, null, null, null, null, null, null, null, null, null, null, null, null, null, null, getColorFromResource(this.searchView, R.color.color_D9D9D9), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // 0xe leaves out the included-binding bit, so a change there alone does not reset the
        // count text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, textViewAndroidTextTvCountJavaLangStringIndividualAndroidStringTvCounts);
    }
    // The included binding's pending bindings run last in the same pass.
    executeBindingsOn(containerEmptyAndError);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.selvelix.color.ui.searchpaint.SearchPaintListViewModel value;
    public OnClickListenerImpl setValue(com.selvelix.color.ui.searchpaint.SearchPaintListViewModel value) {
      this.value = value;
      // Returning null for a null model lets callers avoid installing a listener with no target.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the model; value is non-null whenever executeBindings has
      // installed this listener.
      value.toSearch(arg0);
    }
  }
}
