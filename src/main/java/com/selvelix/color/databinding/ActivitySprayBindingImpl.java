/*
 * Connects the spray layout's views to ActivitySprayBinding without any bound values. Every named
 * view is located by id and handed to the base constructor, so only the root needs its tag
 * cleared. With no local fields and no expressions, the dirty flags exist only so that
 * hasPendingBindings and the rebind cycle work. executeBindings just resets those flags.
 * setSprayViewModel only stores the model.
 */
package com.selvelix.color.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selvelix.color.R;
import com.selvelix.color.ui.spray.SprayViewModel;
import com.selvelix.color.view.OrientationToggleView;
import com.selvelix.color.view.SparyCarToggleTabView;

public class ActivitySprayBindingImpl extends ActivitySprayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All fifteen public views are found by id at slots 1 to 15, and slot 0 is the root. That
        // is why mapBindings is asked below for exactly 16 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar_back, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.toolbar_right, 4);
        sViewsWithIds.put(R.id.bottomContainer, 5);
        sViewsWithIds.put(R.id.llLeft, 6);
        sViewsWithIds.put(R.id.otv_left, 7);
        sViewsWithIds.put(R.id.llTop, 8);
        sViewsWithIds.put(R.id.otv_top, 9);
        sViewsWithIds.put(R.id.llRight, 10);
        sViewsWithIds.put(R.id.otv_right, 11);
        sViewsWithIds.put(R.id.llInner, 12);
        sViewsWithIds.put(R.id.otv_inner, 13);
        sViewsWithIds.put(R.id.viewPager2, 14);
        sViewsWithIds.put(R.id.carToggleView, 15);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySprayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySprayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed. The casts pick array slots to match the base
        // parameter order; for example, slot 5 becomes bottomContainer and slot 15 becomes
        // carToggleView.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (SparyCarToggleTabView) bindings[15]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (OrientationToggleView) bindings[13]
            , (OrientationToggleView) bindings[7]
            , (OrientationToggleView) bindings[11]
            , (OrientationToggleView) bindings[9]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ViewPager2) bindings[14]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root carries a tag to clear, because every other view was located by id rather
        // than by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It only keeps hasPendingBindings true until the
                // next executeBindings, which has nothing to write.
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
        // Accepts only variable id 117; any other id returns false. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (117 == variableId) {
            setSprayViewModel((SprayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSprayViewModel(@Nullable SprayViewModel SprayViewModel) {
        this.mSprayViewModel = SprayViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sprayViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
