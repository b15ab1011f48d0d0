/*
 * Connects the mall fragment's layout to a MallHomeViewModel. Construction maps the view tree
 * once. The setter marks the model dirty and requests a rebind, and executeBindings later reads
 * the model's click command and hands it to both the cart and search buttons. A dirty-flag word
 * guarded by the object's lock records what changed between the setter, invalidateAll and the
 * rebind pass, and it is cleared at the start of each pass.
 */
package com.selvelix.color.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;

/**
 * Binds fragment_mall. The search bar and the cart button run the view model's click command with
 * their own ids; the status bar spacer, the tabs and the pager are found by id.
 */
public class FragmentMallBindingImpl extends FragmentMallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id rather than by a binding tag; each number is the view's slot in the
        // array that mapBindings fills, and it must match the index cast in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status, 3);
        sViewsWithIds.put(R.id.slidingTablayout, 4);
        sViewsWithIds.put(R.id.viewPager2, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 and 2 are the tagged search and cart buttons, and 3 to 5 are
        // the id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.selvelix.common.widget.SlidingTabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.view.View) bindings[3]
            );
        // Clearing the tags removes the markers used to locate the bound views while mapping,
        // leaving the tag free for other use.
        this.btnCart.setTag(null);
        this.btnSearch.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies the click command, even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all flag and replaces the all-ones initial value; it lies
                // inside the 0x3 mask tested in executeBindings, so the whole batch runs.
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
        // Returns false for any other id, telling the caller that this layout has no such
        // variable.
        if (74 == variableId) {
            setMallHomeViewModel((com.selvelix.color.ui.mall.MallHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMallHomeViewModel(@Nullable com.selvelix.color.ui.mall.MallHomeViewModel MallHomeViewModel) {
        this.mMallHomeViewModel = MallHomeViewModel;
        synchronized(this) {
            // OR keeps any pending invalidateAll bit; notifyPropertyChanged uses the same id that
            // setVariable checks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and causes another pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        com.selvelix.color.ui.mall.MallHomeViewModel mallHomeViewModel = mMallHomeViewModel;
        com.selvelix.common.binding.command.BindingCommand<java.lang.Integer> mallHomeViewModelClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves the command null, and that null is what both buttons
                // then receive.
                if (mallHomeViewModel != null) {
                    // read mallHomeViewModel.clickCommand
                    mallHomeViewModelClickCommand = mallHomeViewModel.getClickCommand();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs when the model changed or everything was invalidated; for example, flags 0x1
            // after a setter give 0x1 & 0x3 = 1, so both listeners are replaced.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCart, mallHomeViewModelClickCommand, null);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSearch, mallHomeViewModelClickCommand, null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mallHomeViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
