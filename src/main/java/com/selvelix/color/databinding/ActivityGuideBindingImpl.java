/*
 * Attaches the guide view model's click command to the skip, next and immediate-experience views.
 * The view model has no observed LiveData fields, so mDirtyFlags carries only two bits: 0x1 when
 * setGuideViewModel replaces the view model and 0x2 for a full rebind. executeBindings does its
 * single step whenever either bit is set.
 */
package com.selvelix.color.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;

public class ActivityGuideBindingImpl extends ActivityGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id and placed in slots 4 to 6 of the
        // bindings array.
        sViewsWithIds.put(R.id.viewPager2, 4);
        sViewsWithIds.put(R.id.guideIndicatorView, 5);
        sViewsWithIds.put(R.id.bottomContainer, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 3 are the clickable views and 4 to 6 are the views
        // listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.selvelix.color.view.GuideIndicatorView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Clears the layout's binding tags once the views are mapped into fields.
        this.ivGuideNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvImmidiateExperience.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // Sets 0x2 and schedules the first pass, which attaches the click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 alone satisfies the 0x3 mask in
                // executeBindings.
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
        // 55 is the view model's variable id, matching the notifyPropertyChanged call below; other
        // ids return false.
        if (55 == variableId) {
            setGuideViewModel((com.selvelix.color.ui.guide.GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuideViewModel(@Nullable com.selvelix.color.ui.guide.GuideViewModel GuideViewModel) {
        this.mGuideViewModel = GuideViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is ever registered here, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock so that a view model set during the pass
            // triggers another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvelix.common.binding.command.BindingCommand<java.lang.Integer> guideViewModelClickCommand = null;
        com.selvelix.color.ui.guide.GuideViewModel guideViewModel = mGuideViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the command stays null and is passed to the three views
                // as null.
                if (guideViewModel != null) {
                    // read guideViewModel.clickCommand
                    guideViewModelClickCommand = guideViewModel.getClickCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // All three views share one command object.
                com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivGuideNext, guideViewModelClickCommand, null);
                com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvImmidiateExperience, guideViewModelClickCommand, null);
                com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSkip, guideViewModelClickCommand, null);
        }
    }
}
