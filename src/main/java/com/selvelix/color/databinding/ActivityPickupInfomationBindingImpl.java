/*
 * Fills the pickup information binding from the inflated layout, and sets one background drawable
 * on the comment view in slot 1. The static table gives each of seventeen view ids a slot in the
 * array that mapBindings fills. The constructor passes those slots by position to the parent, and
 * keeps the root and the comment view as private fields. Dirty flags are shared state guarded by
 * the instance lock: invalidateAll sets bit 0x2, and executeBindings takes and clears the flags
 * before using them to decide whether to apply the drawable.
 */
package com.selvelix.color.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.ui.pickupinfo.PickupViewModel;
import com.selvelix.color.view.form.InputFormView;
import com.selvelix.color.view.form.TextFormView;
import com.selvelix.color.view.form.TimeFormView;
import com.selvelix.color.view.form.VehicleSpecFormView;

public class ActivityPickupInfomationBindingImpl extends ActivityPickupInfomationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root and slot 1 is the comment view, which has no id in this table, so the ids
    // start at 2. The count 19 passed to mapBindings is the highest slot, 18, plus one.
    sViewsWithIds.put(R.id.toolbar_layout, 2);
    sViewsWithIds.put(R.id.tvVehicleSpec, 3);
    sViewsWithIds.put(R.id.tvYear, 4);
    sViewsWithIds.put(R.id.etColorCode, 5);
    sViewsWithIds.put(R.id.containerAngle0, 6);
    sViewsWithIds.put(R.id.bgAngle0, 7);
    sViewsWithIds.put(R.id.containerAngle90, 8);
    sViewsWithIds.put(R.id.bgAngle90, 9);
    sViewsWithIds.put(R.id.containerAngle180, 10);
    sViewsWithIds.put(R.id.bgAngle180, 11);
    sViewsWithIds.put(R.id.containerAngle270, 12);
    sViewsWithIds.put(R.id.bgAngle270, 13);
    sViewsWithIds.put(R.id.tvColorCategory, 14);
    sViewsWithIds.put(R.id.tvPrimaryColor, 15);
    sViewsWithIds.put(R.id.tvBiasColor, 16);
    sViewsWithIds.put(R.id.tvDepth, 17);
    sViewsWithIds.put(R.id.etFormulaName, 18);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final com.selvelix.color.view.CommentView mboundView1;

  public ActivityPickupInfomationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ActivityPickupInfomationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent constructor's parameter order, not slot order. For example,
    // bgAngle0 comes from slot 7 and bgAngle180 from slot 11. Slot 2 is wrapped in a
    // ToolbarWhiteBinding only when mapBindings found a view there.
    super(bindingComponent, root, 0, (View) bindings[7], (View) bindings[11], (View) bindings[13], (View) bindings[9], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[8], (InputFormView) bindings[5], (InputFormView) bindings[18], (bindings[2] != null) ? com.selvelix.common.databinding.ToolbarWhiteBinding.bind((View) bindings[2]) : null, (TextFormView) bindings[16], (TextFormView) bindings[14], (TextFormView) bindings[17], (TextFormView) bindings[15], (VehicleSpecFormView) bindings[3], (TimeFormView) bindings[4]);

    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.selvelix.color.view.CommentView) bindings[1];
    // The comment view is kept privately because the drawable in executeBindings is applied to it,
    // and it has no public field.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is the bit executeBindings tests, so every full invalidation reapplies the comment
      // view background.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 98 is accepted. Other ids return false and leave the binding unchanged.
    if (98 == variableId) {
      setPickupViewModel((com.selvelix.color.ui.pickupinfo.PickupViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPickupViewModel(@Nullable PickupViewModel PickupViewModel) {
    // Stores the model without setting a dirty bit, so executeBindings produces the same result
    // whatever model is set.
    this.mPickupViewModel = PickupViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, and the copy is used afterwards. An
    // invalidateAll that runs after the copy sets the flags again and requests another pass, so
    // its change is not lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // After the constructor the flags are 0x2, 0x2 & 0x2 is non-zero, and the drawable is applied.
    // A later pass with no new invalidation sees 0 and skips the drawable.
    if ((dirtyFlags & 0x2L) != 0) {
      // The drawable is resolved from the comment view's own context, so its theme applies.
      com.selvelix.color.binding.commentView.ViewAdapter.setInputValueBackgroundRes(this.mboundView1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), com.selvelix.color.R.drawable.app_bg_white_stroke_radius_8));
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
