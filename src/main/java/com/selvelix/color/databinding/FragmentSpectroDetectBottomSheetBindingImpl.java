/*
 * Drives the bottom sheet's progress bar from the measuring value, the only one of the four bound
 * values that executeBindings reads. setMeasuring registers the ObservableBoolean as local field
 * 1, sets bit 0x2 and requests a rebind; later changes inside it arrive through onFieldChange and
 * set the same bit. executeBindings snapshots and clears the flags, then passes measuring.get(),
 * or false when none is set, to ViewAdapter.isVisible for the progress bar. The two list setters
 * and setResult only store their references.
 */
package com.selvelix.color.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.bean.dto.SpectroVerifyHistoryDto;
import com.selvelix.common.binding.viewadapter.view.ViewAdapter;

public class FragmentSpectroDetectBottomSheetBindingImpl extends FragmentSpectroDetectBottomSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // This layout has no included layouts, so null is passed to mapBindings.
    sIncludes = null;
    // Views without binding expressions are located by id; slots 0 and 1 stay for the root and the
    // progress bar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.btnRetryMeasure, 3);
    sViewsWithIds.put(R.id.buttonsContainer, 4);
    sViewsWithIds.put(R.id.btnCheck, 5);
    sViewsWithIds.put(R.id.tvStatus, 6);
    sViewsWithIds.put(R.id.tvDescription, 7);
    sViewsWithIds.put(R.id.loopView1, 8);
    sViewsWithIds.put(R.id.loopView2, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 second group, 0x2 measuring, 0x4 result, 0x8 first group, 0x10 full invalidation;
   * all ones until the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;
  public FragmentSpectroDetectBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentSpectroDetectBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // Four local field slots: 0 second group list, 1 measuring, 2 result, 3 first group list,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 4
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.selvelix.color.view.SpectroCheckLoopView) bindings[8]
        , (com.selvelix.color.view.SpectroCheckLoopView) bindings[9]
        , (android.widget.ProgressBar) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x10, which lies inside the 0x12 mask, so the next pass
        // updates the progress bar.
        mDirtyFlags = 0x10L;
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
    // The four ids map to the four setters; any other id returns false.
    if (110 == variableId) {
      setSecondGroupHistories((androidx.databinding.ObservableArrayList<com.selvelix.color.bean.dto.SpectroVerifyHistoryDto>) variable);
    }
    else if (80 == variableId) {
      setMeasuring((androidx.databinding.ObservableBoolean) variable);
    }
    else if (104 == variableId) {
      setResult((androidx.databinding.ObservableBoolean) variable);
    }
    else if (44 == variableId) {
      setFirstGroupHistoies((androidx.databinding.ObservableArrayList<com.selvelix.color.bean.dto.SpectroVerifyHistoryDto>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSecondGroupHistories(@Nullable ObservableArrayList<SpectroVerifyHistoryDto> SecondGroupHistories) {
    // Only assigns the field; unlike setMeasuring it sets no dirty bit and requests no rebind.
    this.mSecondGroupHistories = SecondGroupHistories;
  }

  @Override
  public void setMeasuring(@Nullable ObservableBoolean Measuring) {
    // Moves the listener in slot 1 from any earlier ObservableBoolean to this one; null just drops
    // the old listener.
    updateRegistration(1, Measuring);
    this.mMeasuring = Measuring;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Same id 80 that setVariable maps to this value.
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  public void setResult(@Nullable ObservableBoolean Result) {
    this.mResult = Result;
  }

  @Override
  public void setFirstGroupHistoies(@Nullable ObservableArrayList<SpectroVerifyHistoryDto> FirstGroupHistoies) {
    this.mFirstGroupHistoies = FirstGroupHistoies;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case matches a slot number given to the base constructor; an unknown slot reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeSecondGroupHistories((androidx.databinding.ObservableArrayList<com.selvelix.color.bean.dto.SpectroVerifyHistoryDto>) object, fieldId);
      case 1 :
        return onChangeMeasuring((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeResult((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeFirstGroupHistoies((androidx.databinding.ObservableArrayList<com.selvelix.color.bean.dto.SpectroVerifyHistoryDto>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSecondGroupHistories(androidx.databinding.ObservableArrayList<com.selvelix.color.bean.dto.SpectroVerifyHistoryDto> SecondGroupHistories, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMeasuring(androidx.databinding.ObservableBoolean Measuring, int fieldId) {
    // Only fieldId 0 counts as a change; other ids return false without touching the flags.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeResult(androidx.databinding.ObservableBoolean Result, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFirstGroupHistoies(androidx.databinding.ObservableArrayList<com.selvelix.color.bean.dto.SpectroVerifyHistoryDto> FirstGroupHistoies, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock so changes during the pass set new bits and cause another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean measuring = mMeasuring;
    boolean measuringGet = false;

    // 0x12 is 0x2 plus 0x10: flags 0x4 alone skip the update, while 0x10 after invalidateAll or
    // 0x2 after a measuring change run it.
    if ((dirtyFlags & 0x12L) != 0) {

                // With no ObservableBoolean set, measuringGet stays false and false is what
                // isVisible receives.
                if (measuring != null) {
                    // read measuring.get()
                    measuringGet = measuring.get();
                }
    }
    if ((dirtyFlags & 0x12L) != 0) {
        ViewAdapter.isVisible(this.progressBar, measuringGet);
    }
  }
}
