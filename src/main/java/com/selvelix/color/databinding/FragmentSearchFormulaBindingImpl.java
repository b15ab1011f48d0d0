/*
 * Binds a search formula view model onto the search screen. One dirty mask tracks the model, its
 * isSearching LiveData, its histories list and an included empty/error binding. Setters and change
 * callbacks OR bits into the mask and request a rebind. executeBindings snapshots and clears the
 * mask, re-reads only what changed and re-registers the observed values, so later changes return
 * through onFieldChange. During a search the result container is shown and the history container
 * hidden; otherwise the history container shows only when histories has entries, and the included
 * binding is invalidated, checked and executed along with this one.
 */
package com.selvelix.color.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.ui.searchformula.SearchFormulaViewModel;

public class FragmentSearchFormulaBindingImpl extends FragmentSearchFormulaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Twenty slots hold the root, the bound views, the included binding and the id-only views.
        // Slot 5, the result container, holds the include that puts a view_stub_empty_error
        // binding in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(5, 
            new String[] {"view_stub_empty_error"},
            new int[] {6},
            new int[] {R.layout.view_stub_empty_error});
        // Views listed here are found by id and fill slots 7 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchFormulaTopView, 7);
        sViewsWithIds.put(R.id.switch_button, 8);
        sViewsWithIds.put(R.id.tvHistoryTitle, 9);
        sViewsWithIds.put(R.id.rvHistories, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.rvResult, 12);
        sViewsWithIds.put(R.id.coordinatorLayout, 13);
        sViewsWithIds.put(R.id.touchView, 14);
        sViewsWithIds.put(R.id.bottom_sheet, 15);
        sViewsWithIds.put(R.id.topView, 16);
        sViewsWithIds.put(R.id.tvCompareTitle, 17);
        sViewsWithIds.put(R.id.tvSelectedCount, 18);
        sViewsWithIds.put(R.id.excelPanelView, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchFormulaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSearchFormulaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are used: 0 for the included binding, 1 for isSearching and 2 for
        // histories, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.selvelix.common.databinding.ViewStubEmptyErrorBinding) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (com.selvelix.common.view.excel.ExcelView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.selvelix.color.view.SearchFormulaTopView) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (com.selvelix.common.view.CornerView) bindings[16]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the included binding in slot 0 so its changes reach
        // onChangeContainerEmptyAndError.
        setContainedBinding(this.containerEmptyAndError);
        this.ivDeleteHistory.setTag(null);
        this.llHistoryContainer.setTag(null);
        this.llResultContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVehicleBrand.setTag(null);
        this.tvVehicleMode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to every mask tested in executeBindings (0x18, 0x1e and 0x1a), so
                // it forces a full pass. The included binding keeps its own mask, so it is
                // invalidated separately.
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
        // Pending work in the included binding counts as pending here, since that binding is
        // executed at the end of this binding's pass.
        if (containerEmptyAndError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 106 selects the view model; any other id returns false.
        if (106 == variableId) {
            setSearchFormulaViewModel((SearchFormulaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchFormulaViewModel(@Nullable SearchFormulaViewModel SearchFormulaViewModel) {
        this.mSearchFormulaViewModel = SearchFormulaViewModel;
        synchronized(this) {
            // On the next pass, 0x8 re-reads the click command and isSearching, and through
            // isSearching the histories.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding observe LiveData under the same lifecycle
        // as this one.
        containerEmptyAndError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered in that slot; an unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerEmptyAndError((com.selvelix.common.databinding.ViewStubEmptyErrorBinding) object, fieldId);
            case 1 :
                return onChangeSearchFormulaViewModelIsSearching((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSearchFormulaViewModelHistories((androidx.databinding.ObservableArrayList<com.selvelix.color.room.SearchHistoryEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerEmptyAndError(com.selvelix.common.databinding.ViewStubEmptyErrorBinding object, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty; a change to any other field returns false
            // and is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSearchFormulaViewModelIsSearching(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 re-runs the isSearching block and both container visibilities.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSearchFormulaViewModelHistories(androidx.databinding.ObservableArrayList<com.selvelix.color.room.SearchHistoryEntity> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x4 re-runs the isSearching block, which re-reads histories only when no
                        // search is running.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so changes that arrive during this pass
            // raise new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvelix.common.binding.command.BindingCommand clickCommand = null;
        com.selvelix.color.ui.searchformula.SearchFormulaViewModel searchFormulaViewModel = mSearchFormulaViewModel;
        boolean empty = false;
        boolean notSearching = false;
        java.lang.Boolean searchFormulaViewModelIsSearchingGetValue = null;
        boolean searchFormulaViewModelIsSearchingSafeUnbox = false;
        int searchFormulaViewModelHistoriesSizeI = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> searchFormulaViewModelIsSearching = null;
        androidx.databinding.ObservableArrayList<com.selvelix.color.room.SearchHistoryEntity> searchFormulaViewModelHistories = null;

        // Runs for the model bit or a full refresh; a null model leaves clickCommand null for all
        // three clickable views.
        if ((dirtyFlags & 0x18L) != 0) {



                if (searchFormulaViewModel != null) {
                    // read searchFormulaViewModel.clickCommand
                    clickCommand = searchFormulaViewModel.getClickCommand();
                }
        }
        // 0x1e also covers 0x4, because the history visibility depends on isSearching even when
        // only histories changed.
        if ((dirtyFlags & 0x1eL) != 0) {



                if (searchFormulaViewModel != null) {
                    // read searchFormulaViewModel.isSearching
                    searchFormulaViewModelIsSearching = searchFormulaViewModel.isSearching();
                }
                // Re-registering slot 1 moves the observation to the current LiveData, or drops it
                // when the model or its LiveData is null.
                updateLiveDataRegistration(1, searchFormulaViewModelIsSearching);


                // The later safeUnbox turns a null value into false, so a missing model or an
                // unset LiveData counts as not searching.
                if (searchFormulaViewModelIsSearching != null) {
                    // read searchFormulaViewModel.isSearching.getValue()
                    searchFormulaViewModelIsSearchingGetValue = searchFormulaViewModelIsSearching.getValue();
                }


                // read safeUnbox(searchFormulaViewModel.isSearching.getValue())
                searchFormulaViewModelIsSearchingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(searchFormulaViewModelIsSearchingGetValue);
                // read !safeUnbox(searchFormulaViewModel.isSearching.getValue())
                notSearching = !searchFormulaViewModelIsSearchingSafeUnbox;
                // The 0x40 and 0x20 bits record the branch only in the local copy; 0x40 gates the
                // history read below.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(notSearching) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // the histories are only read while not searching
        if ((dirtyFlags & 0x40L) != 0) {

                // For example, after a histories change the mask is 0x4. If isSearching is false,
                // 0x40 is set, histories is read, and a size of 3 makes empty true, which shows
                // the history container.
                if (searchFormulaViewModel != null) {
                    // read searchFormulaViewModel.histories
                    searchFormulaViewModelHistories = searchFormulaViewModel.getHistories();
                }
                // Registering slot 2 makes later list changes call
                // onChangeSearchFormulaViewModelHistories.
                updateRegistration(2, searchFormulaViewModelHistories);


                // A null list leaves the size at 0, so empty, which holds size > 0, stays false.
                if (searchFormulaViewModelHistories != null) {
                    // read searchFormulaViewModel.histories.size()
                    searchFormulaViewModelHistoriesSizeI = searchFormulaViewModelHistories.size();
                }
                // read searchFormulaViewModel.histories.size() > 0
                empty = (searchFormulaViewModelHistoriesSizeI) > (0);
        }

        if ((dirtyFlags & 0x1eL) != 0) {

            // During a search the history container is hidden whatever its entries are.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.llHistoryContainer, notSearching ? empty : false);
        }

        // 0x1a leaves out 0x4, so a histories change alone does not touch the result container.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.llResultContainer, searchFormulaViewModelIsSearchingSafeUnbox);
        }
        // The same command object is bound to the delete-history icon and both vehicle text views.
        if ((dirtyFlags & 0x18L) != 0) {

            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivDeleteHistory, clickCommand, null);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvVehicleBrand, clickCommand, null);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvVehicleMode, clickCommand, null);
        }
        // Runs the included binding's pending work after this binding's own views are updated.
        executeBindingsOn(containerEmptyAndError);
    }
    // dirty flag
    // 0x1: containerEmptyAndError, 0x2: searchFormulaViewModel.isSearching,
    // 0x4: searchFormulaViewModel.histories, 0x8: searchFormulaViewModel, 0x10: invalidate all,
    // 0x20 / 0x40: isSearching is true / false
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
