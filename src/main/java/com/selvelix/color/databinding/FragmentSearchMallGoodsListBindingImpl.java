/*
 * Implements the mall search binding with a bitmask of dirty inputs, so only view properties whose
 * inputs changed are recomputed. Setting the view model, a change in its histories list, a change
 * in its isSearching live event or a change in the included empty/error binding each sets a bit,
 * through setSearchMallViewModel or onFieldChange, and a rebind is then scheduled. executeBindings
 * takes and clears the mask under the lock and reads the view model. It then drives the refresh
 * layout visibility, the history container visibility and the delete-history click command, and
 * finally runs the included binding's pending work.
 */
package com.selvelix.color.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;

public class FragmentSearchMallGoodsListBindingImpl extends FragmentSearchMallGoodsListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten binding slots: index 4 is the FrameLayout whose included view_stub_empty_error layout
    // fills slot 5, slots 6 to 9 are the views found by id, and slots 0 to 3 are the tagged views.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(4, 
            new String[] {"view_stub_empty_error"},
            new int[] {5},
            new int[] {com.selvelix.color.R.layout.view_stub_empty_error});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchFormulaTopView, 6);
    sViewsWithIds.put(R.id.tvHistoryTitle, 7);
    sViewsWithIds.put(R.id.rvHistories, 8);
    sViewsWithIds.put(R.id.rvResult, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView4;
  /**
   * Dirty bits are 0x1 histories, 0x2 isSearching, 0x4 included binding, 0x8 view model and 0x10
   * full invalidation; 0x20 and 0x40 are set only in the local copy inside executeBindings to
   * record the searching branch. The field starts with every bit set.
   */
  private long mDirtyFlags = -1L;

  public FragmentSearchMallGoodsListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentSearchMallGoodsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observed fields, matching the three local field ids handled in
    // onFieldChange.
    super(bindingComponent, root, 3
      , (com.selvelix.common.databinding.ViewStubEmptyErrorBinding) bindings[5]
      , (android.widget.ImageView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (com.selvelix.color.view.SearchFormulaTopView) bindings[6]
      , (android.widget.TextView) bindings[7]
      );
    // Makes the included binding defer its rebinds to this binding, which then runs them through
    // executeBindingsOn at the end of executeBindings.
    setContainedBinding(this.containerEmptyAndError);
    // Clearing these tags removes the binding markers the layout used to locate the views, leaving
    // the views' tags free for other use.
    this.ivDeleteHistory.setTag(null);
    this.llHistoryContainer.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.FrameLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass binds from the current, possibly null, view model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone matches every mask tested in executeBindings, so all bindings run; the
        // included binding is invalidated as well because its flags are kept separately.
        mDirtyFlags = 0x10L;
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
    // Pending work in the included binding counts too, since executeBindings runs it.
    if (containerEmptyAndError.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this one variable id is recognized; any other id returns false, telling the caller the
    // variable does not belong to this layout.
    if (108 == variableId) {
      setSearchMallViewModel((com.selvelix.color.ui.mall.search.SearchMallGoodsListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchMallViewModel(@Nullable com.selvelix.color.ui.mall.search.SearchMallGoodsListViewModel SearchMallViewModel) {
    this.mSearchMallViewModel = SearchMallViewModel;
    synchronized(this) {
      // 0x8 falls inside the masks for the click command, both visibility bindings and the
      // isSearching read, so all of them are redone.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding needs the same owner for its own live data observations.
    containerEmptyAndError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field ids follow the registration slots used in executeBindings: 0 for histories,
        // 1 for isSearching and 2 for the included binding.
        return onChangeSearchMallViewModelHistories((androidx.databinding.ObservableArrayList<com.selvelix.color.room.goods.SearchGoodsHistoryEntity>) object, fieldId);
      case 1 :
        return onChangeSearchMallViewModelIsSearching((com.selvelix.common.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeContainerEmptyAndError((com.selvelix.common.databinding.ViewStubEmptyErrorBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSearchMallViewModelHistories(androidx.databinding.ObservableArrayList<com.selvelix.color.room.goods.SearchGoodsHistoryEntity> SearchMallViewModelHistories, int fieldId) {
    // Only fieldId 0, the whole-object change id, is acted on; a false return tells the caller no
    // rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSearchMallViewModelIsSearching(com.selvelix.common.bus.event.SingleLiveEvent<java.lang.Boolean> SearchMallViewModelIsSearching, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeContainerEmptyAndError(com.selvelix.common.databinding.ViewStubEmptyErrorBinding ContainerEmptyAndError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together under the lock means a change arriving during this
      // pass sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean notSearching = false;
    boolean historiesSizeGreaterThan0 = false;
    com.selvelix.common.binding.command.BindingCommand<Integer> searchMallViewModelClickCommand = null;
    androidx.databinding.ObservableArrayList<com.selvelix.color.room.goods.SearchGoodsHistoryEntity> searchMallViewModelHistories = null;
    com.selvelix.common.bus.event.SingleLiveEvent<java.lang.Boolean> searchMallViewModelIsSearching = null;
    int searchMallViewModelHistoriesSize = 0;
    com.selvelix.color.ui.mall.search.SearchMallGoodsListViewModel searchMallViewModel = mSearchMallViewModel;
    boolean searchMallViewModelIsSearchingGetValueBoolean = false;
    boolean historyContainerVisible = false;

    // 0x1b covers histories, isSearching, the view model and full invalidation; any of these can
    // change which branch is taken.
    if ((dirtyFlags & 0x1bL) != 0) {
        if (searchMallViewModel != null) {
          // read searchMallViewModel.isSearching
          searchMallViewModelIsSearching = searchMallViewModel.isSearching();
        }
        // Re-registers slot 1 on the current live event, or on null when there is no view model,
        // so later value changes set bit 0x2.
        updateLiveDataRegistration(1, searchMallViewModelIsSearching);


        if (searchMallViewModelIsSearching != null) {
          // read searchMallViewModel.isSearching.getValue()
          searchMallViewModelIsSearchingGetValueBoolean = ViewDataBinding.safeUnbox(searchMallViewModelIsSearching.getValue());
        }


        // read !searchMallViewModel.isSearching.getValue()
        notSearching = !searchMallViewModelIsSearchingGetValueBoolean;
        // Example: a history change (0x1) while searching gives notSearching false, so 0x20 is set
        // instead of 0x40, the histories block below is skipped and historyContainerVisible stays
        // false.
        if (notSearching) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
        // The click command depends only on the view model, so it is not re-read on a histories or
        // isSearching change.
        if ((dirtyFlags & 0x18L) != 0) {
            if (searchMallViewModel != null) {
                // read searchMallViewModel.clickCommand
                searchMallViewModelClickCommand = searchMallViewModel.getClickCommand();
            }
        }
    }
    // the histories are only read while not searching
    if ((dirtyFlags & 0x40L) != 0) {
        if (searchMallViewModel != null) {
          // read searchMallViewModel.histories
          searchMallViewModelHistories = searchMallViewModel.getHistories();
        }
        // Observes the list so that additions or removals set bit 0x1 and re-evaluate whether the
        // history container shows.
        updateRegistration(0, searchMallViewModelHistories);


        if (searchMallViewModelHistories != null) {
          // read searchMallViewModel.histories.size()
          searchMallViewModelHistoriesSize = searchMallViewModelHistories.size();
        }


        // read searchMallViewModel.histories.size() > 0
        historiesSizeGreaterThan0 = (searchMallViewModelHistoriesSize) > (0);
    }
    if ((dirtyFlags & 0x1bL) != 0) {
        // read !searchMallViewModel.isSearching.getValue() ? searchMallViewModel.histories.size() > 0 : false
        historyContainerVisible = ((notSearching) ? (historiesSizeGreaterThan0) : (false));
    }
    if ((dirtyFlags & 0x18L) != 0) {
        com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivDeleteHistory, searchMallViewModelClickCommand, null);
    }
    if ((dirtyFlags & 0x1bL) != 0) {
        com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.llHistoryContainer, historyContainerVisible);
    }
    // 0x1a leaves out 0x1, because a histories change does not affect the refresh layout, whose
    // flag follows isSearching directly.
    if ((dirtyFlags & 0x1aL) != 0) {
        com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.refreshLayout, searchMallViewModelIsSearchingGetValueBoolean);
    }
    // Runs the included binding's pending work after this binding's own work, within the same
    // pass.
    executeBindingsOn(containerEmptyAndError);
  }
}
