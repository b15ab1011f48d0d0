/*
 * Concrete binding for activity_formula_detail: the constructor fills a three-slot view array via
 * mapBindings, gives the toolbar and ViewPager2 to the parent, tags the root and calls
 * invalidateAll. With no layout expressions to apply, executeBindings only resets mDirtyFlags to
 * 0, ending what hasPendingBindings reports.
 */
package com.selvelix.color.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.common.base.BaseViewModel;

public class ActivityFormulaDetailBindingImpl extends ActivityFormulaDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Root takes slot 0, toolbar_layout slot 1 and viewPager2 slot 2, matching the size 3 given to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_layout, 1);
    sViewsWithIds.put(R.id.viewPager2, 2);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  /**
   * Every bit is set at start, so pending bindings show as true before the constructor's
   * invalidateAll narrows it to 0x2L; reads and writes use synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public ActivityFormulaDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityFormulaDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (bindings[1]!=null) ? com.selvelix.common.databinding.ToolbarWhiteBinding.bind((android.view.View) bindings[1]) : null
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the tag mapBindings used to find the root; setRootTag then links this binding to root
    // so later lookups on that view return it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 47 is accepted; other ids return false.
    if (47 == variableId) {
      setFormulaDetailActivityViewModel((BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFormulaDetailActivityViewModel(@Nullable BaseViewModel FormulaDetailActivityViewModel) {
    this.mFormulaDetailActivityViewModel = FormulaDetailActivityViewModel;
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
}
