/*
 * Drives the bottom sheet's measure controls from one ObservableBoolean. While it is true, the
 * measure and refresh buttons are disabled, an image is hidden, a progress bar is shown and a
 * label gets the measuring string. While it is false or null, each of these receives the opposite
 * value and the label gets the mearsure string. Fixed backgrounds for the discount and refresh
 * buttons are applied only on a full refresh. Setter and flag callbacks set bits and request a
 * rebind, and executeBindings snapshots those bits and applies only the groups they select.
 */
package com.selvelix.color.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvelix.color.R;

public class FragmentBluetoothColorPanelListBottomSheetBindingImpl extends FragmentBluetoothColorPanelListBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the five views listed here have ids but no binding tag
        // and take slots 7 to 11.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvelix.color.R.id.tvTitle, 7);
        sViewsWithIds.put(com.selvelix.color.R.id.view_line, 8);
        sViewsWithIds.put(com.selvelix.color.R.id.tvDeviceName, 9);
        sViewsWithIds.put(com.selvelix.color.R.id.view_line2, 10);
        sViewsWithIds.put(com.selvelix.color.R.id.rvColor, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentBluetoothColorPanelListBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: tagged views at 0 to 6 plus the five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBluetoothColorPanelListBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot, for the ObservableBoolean. Views 4, 5 and 6 are kept in private fields
        // because the base class has no fields for them.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        this.btnDiscount.setTag(null);
        this.btnMeasure.setTag(null);
        this.btnRefresh.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x2, so the first pass runs both the
        // measuring block and the fixed backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It lies inside mask 0x3 and is the only bit in mask
                // 0x2, which guards the backgrounds.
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
        // Id 80 matches the number passed to notifyPropertyChanged in setMeasuring; any other id
        // returns false.
        if (80 == variableId) {
            setMeasuring((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeasuring(@Nullable androidx.databinding.ObservableBoolean Measuring) {
        // Moves slot 0 from the old flag to the new one, so set calls on it reach
        // onChangeMeasuring; null simply drops the observation.
        updateRegistration(0, Measuring);
        this.mMeasuring = Measuring;
        synchronized(this) {
            // Bit 0x1 triggers only the measuring block; the backgrounds are not applied again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMeasuring((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeasuring(androidx.databinding.ObservableBoolean Measuring, int fieldId) {
        // A whole-object change on the flag sets the same bit as the setter does.
        if (fieldId == com.selvelix.color.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Snapshot and clear under the lock, so a change during this pass sets new bits and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String measuringMboundView6AndroidStringMearsureMboundView6AndroidStringMeasuring = null;
        androidx.databinding.ObservableBoolean measuring = mMeasuring;
        boolean measuringBtnRefreshBooleanGetAndroidXDatabindingObservableBooleanIsEnabled = false;
        boolean measuringBooleanFalse = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null flag leaves the value false, so the controls get the same values as when
                // measuring is false.
                if (measuring != null) {
                    // read measuring.get()
                    measuringBtnRefreshBooleanGetAndroidXDatabindingObservableBooleanIsEnabled = measuring.get();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if(measuringBtnRefreshBooleanGetAndroidXDatabindingObservableBooleanIsEnabled) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read !measuring.get()
                measuringBooleanFalse = !measuringBtnRefreshBooleanGetAndroidXDatabindingObservableBooleanIsEnabled;
            // Example: measuring.get() true gives getString(R.string.measuring), and false gives
            // getString(R.string.mearsure). The resources come from the label view itself.
            measuringMboundView6AndroidStringMearsureMboundView6AndroidStringMeasuring = ((measuringBtnRefreshBooleanGetAndroidXDatabindingObservableBooleanIsEnabled) ? (mboundView6.getResources().getString(R.string.measuring)) : (mboundView6.getResources().getString(R.string.mearsure)));
        }
        // Runs only on a full refresh. Each button gets white and one other resource color, the
        // value 1f, and 20f for discount or 4f for refresh, with every later argument null.
        if ((dirtyFlags & 0x2L) != 0) {

            com.selvelix.common.binding.viewadapter.view.ViewAdapter.setViewBackground(this.btnDiscount, null, getColorFromResource(btnDiscount, R.color.white), getColorFromResource(btnDiscount, R.color.color_E34D59), 1f, null, null, 20f, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.setViewBackground(this.btnRefresh, null, getColorFromResource(btnRefresh, R.color.white), getColorFromResource(btnRefresh, R.color.color_D9D9D9), 1f, null, null, 4f, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons receive the negated flag, so with measuring true both are passed false,
            // and with false or null both are passed true.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isEnabled(this.btnMeasure, measuringBooleanFalse);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isEnabled(this.btnRefresh, measuringBooleanFalse);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, measuringBooleanFalse);
            // The progress bar takes the raw flag while the image above takes its negation, so the
            // two always receive opposite values.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, measuringBtnRefreshBooleanGetAndroidXDatabindingObservableBooleanIsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, measuringMboundView6AndroidStringMearsureMboundView6AndroidStringMeasuring);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): measuring
        flag 1 (0x2L): null
        flag 2 (0x4L): !measuring.get()
        flag 3 (0x8L): measuring.get()
    flag mapping end*/
}
