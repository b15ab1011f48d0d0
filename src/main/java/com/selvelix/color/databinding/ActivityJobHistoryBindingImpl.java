/*
 * Keeps the job history screen's views in step with a JobHistoryDetailViewModel and a palette
 * enable flag. The setters and the LiveData change callbacks only OR bits into mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits and recomputes only the view
 * groups whose masks match. The model's measuring and finished LiveData are observed as local
 * fields 0 and 1, and finished is read only while measuring is false. Three small listener classes
 * hold the model and forward clicks to its goCar, lookColorRecording and toSave methods.
 */
package com.selvelix.color.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;

public class ActivityJobHistoryBindingImpl extends ActivityJobHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with plain ids take slots 8 to 11. Slots 1 to 7 are the views that carry binding
        // expressions and slot 0 is the root, so mapBindings is given 12 slots.
        sViewsWithIds.put(R.id.toolbar_layout, 8);
        sViewsWithIds.put(R.id.tvToolbarTitle, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.barrier, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView7;
    // listeners
    private OnClickListenerImpl mJobHistoryDetailViewModelGoCarAndroidViewViewOnClickListener;
    /**
     * Listener instances are kept across passes, so each pass reuses one object per action and
     * only swaps the model it holds.
     */
    private OnClickListenerImpl1 mJobHistoryDetailViewModelLookColorRecordingAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mJobHistoryDetailViewModelToSaveAndroidViewViewOnClickListener;

    public ActivityJobHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityJobHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, the measuring and finished LiveData, registered as ids 0
        // and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags these views carried once they have been mapped into the bindings array.
        this.bottomButtonContainer.setTag(null);
        this.btnBack.setTag(null);
        this.btnPalette.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full refresh bit. It lies inside every group mask used in
                // executeBindings (0x17, 0x14 and 0x18), so the next pass redoes every binding.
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
        // Ids 68 and 14 go to their setters. Any other id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (68 == variableId) {
            setJobHistoryDetailViewModel((com.selvelix.color.ui.jobhistory.JobHistoryDetailViewModel) variable);
        }
        else if (14 == variableId) {
            setCanablePalette((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJobHistoryDetailViewModel(@Nullable com.selvelix.color.ui.jobhistory.JobHistoryDetailViewModel JobHistoryDetailViewModel) {
        this.mJobHistoryDetailViewModel = JobHistoryDetailViewModel;
        synchronized(this) {
            // Bit 0x4 falls in masks 0x14 and 0x17, so listeners, visibility, the click command
            // and both LiveData reads are redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setCanablePalette(@Nullable java.lang.Boolean CanablePalette) {
        this.mCanablePalette = CanablePalette;
        synchronized(this) {
            // Bit 0x8 falls only in mask 0x18, so only the palette button's enabled state, text
            // color and drawable are redone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateLiveDataRegistration calls: 0 is measuring and 1 is finished. A
        // true result makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeJobHistoryDetailViewModelMeasuring((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeJobHistoryDetailViewModelFinished((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJobHistoryDetailViewModelMeasuring(androidx.lifecycle.MutableLiveData<java.lang.Boolean> JobHistoryDetailViewModelMeasuring, int fieldId) {
        // Only fieldId 0 marks measuring dirty with bit 0x1. Any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobHistoryDetailViewModelFinished(androidx.lifecycle.MutableLiveData<java.lang.Boolean> JobHistoryDetailViewModelFinished, int fieldId) {
        // Same rule as for measuring, but it sets bit 0x2.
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
            // Copying the bits and then zeroing them under the lock means a setter call or
            // LiveData change that arrives while views are updated sets fresh bits and schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> jobHistoryDetailViewModelMeasuring = null;
        java.lang.String jobHistoryDetailViewModelType = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxJobHistoryDetailViewModelMeasuringGetValue = false;
        OnClickListenerImpl2 jobHistoryDetailViewModelToSaveAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 jobHistoryDetailViewModelLookColorRecordingAndroidViewViewOnClickListener = null;
        OnClickListenerImpl jobHistoryDetailViewModelGoCarAndroidViewViewOnClickListener = null;
        com.selvelix.color.ui.jobhistory.JobHistoryDetailViewModel jobHistoryDetailViewModel = mJobHistoryDetailViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> jobHistoryDetailViewModelFinished = null;
        boolean javaLangObjectsEqualsJobHistoryDetailViewModelTypeColorPaint = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCanablePalette = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxJobHistoryDetailViewModelFinishedGetValue = false;
        java.lang.Boolean canablePalette = mCanablePalette;
        Drawable drawablebtnPalette = null;
        com.selvelix.common.binding.command.BindingCommand<Integer> jobHistoryDetailViewModelClickCommand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxJobHistoryDetailViewModelMeasuringGetValueJobHistoryDetailViewModelMeasuringGetValueBoolean0 = false;

        // 0x17 combines measuring (0x1), finished (0x2), model (0x4) and full refresh (0x10). Any
        // of these requires measuring to be read again and the two action buttons' enabled state
        // to be recomputed.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x14L) != 0) {

                // With a null model the listeners, type and click command stay null, so the views
                // below get no click handling and the colorPaint test is false. setValue also
                // returns null for a null model, so no listener is attached in that case.
                if (jobHistoryDetailViewModel != null) {
                    // read jobHistoryDetailViewModel::toSave
                    jobHistoryDetailViewModelToSaveAndroidViewViewOnClickListener = (((mJobHistoryDetailViewModelToSaveAndroidViewViewOnClickListener == null) ? (mJobHistoryDetailViewModelToSaveAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mJobHistoryDetailViewModelToSaveAndroidViewViewOnClickListener).setValue(jobHistoryDetailViewModel));
                    // read jobHistoryDetailViewModel::lookColorRecording
                    jobHistoryDetailViewModelLookColorRecordingAndroidViewViewOnClickListener = (((mJobHistoryDetailViewModelLookColorRecordingAndroidViewViewOnClickListener == null) ? (mJobHistoryDetailViewModelLookColorRecordingAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mJobHistoryDetailViewModelLookColorRecordingAndroidViewViewOnClickListener).setValue(jobHistoryDetailViewModel));
                    // read jobHistoryDetailViewModel::goCar
                    jobHistoryDetailViewModelGoCarAndroidViewViewOnClickListener = (((mJobHistoryDetailViewModelGoCarAndroidViewViewOnClickListener == null) ? (mJobHistoryDetailViewModelGoCarAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mJobHistoryDetailViewModelGoCarAndroidViewViewOnClickListener).setValue(jobHistoryDetailViewModel));
                    // read jobHistoryDetailViewModel.type
                    jobHistoryDetailViewModelType = jobHistoryDetailViewModel.getType();
                    // read jobHistoryDetailViewModel.clickCommand
                    jobHistoryDetailViewModelClickCommand = jobHistoryDetailViewModel.getClickCommand();
                }


                // read ("colorPaint").equals(jobHistoryDetailViewModel.type)
                javaLangObjectsEqualsJobHistoryDetailViewModelTypeColorPaint = ("colorPaint".equals(jobHistoryDetailViewModelType));
            }
            // read jobHistoryDetailViewModel.measuring
            jobHistoryDetailViewModelMeasuring = ((jobHistoryDetailViewModel != null) ? jobHistoryDetailViewModel.getMeasuring() : null);

            // Registers measuring as local field 0, so its changes come back through
            // onFieldChange. Passing null when there is no model drops any earlier observation.
            updateLiveDataRegistration(0, jobHistoryDetailViewModelMeasuring);


            // read JobHistoryDetailViewModel.measuring.getValue()
            androidxDatabindingViewDataBindingSafeUnboxJobHistoryDetailViewModelMeasuringGetValue = androidx.databinding.ViewDataBinding.safeUnbox((jobHistoryDetailViewModelMeasuring != null) ? jobHistoryDetailViewModelMeasuring.getValue() : null);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(JobHistoryDetailViewModel.measuring.getValue())
            androidxDatabindingViewDataBindingSafeUnboxJobHistoryDetailViewModelMeasuringGetValueJobHistoryDetailViewModelMeasuringGetValueBoolean0 = !androidxDatabindingViewDataBindingSafeUnboxJobHistoryDetailViewModelMeasuringGetValue;
            // The local copy of the dirty flags gets 0x100 when measuring is false and 0x80 when
            // it is true. 0x100 then gates the read of finished below.
            if((dirtyFlags & 0x17L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxJobHistoryDetailViewModelMeasuringGetValueJobHistoryDetailViewModelMeasuringGetValueBoolean0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x18 is the palette flag (0x8) plus full refresh. safeUnbox turns a null flag into
        // false, so an unset flag takes the disabled branch.
        if ((dirtyFlags & 0x18L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(canablePalette)
            androidxDatabindingViewDataBindingSafeUnboxCanablePalette = androidx.databinding.ViewDataBinding.safeUnbox(canablePalette);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCanablePalette) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(canablePalette) ? @drawable/icon_palette_bucket : @drawable/icon_palette_bucket_normal
            drawablebtnPalette = androidxDatabindingViewDataBindingSafeUnboxCanablePalette ? AppCompatResources.getDrawable(btnPalette.getContext(), R.drawable.icon_palette_bucket) : AppCompatResources.getDrawable(btnPalette.getContext(), R.drawable.icon_palette_bucket_normal);
        }
        // finished is only read while not measuring
        if ((dirtyFlags & 0x100L) != 0) {


            // read jobHistoryDetailViewModel.finished
            jobHistoryDetailViewModelFinished = ((jobHistoryDetailViewModel != null) ? jobHistoryDetailViewModel.getFinished() : null);

            // finished is registered as local field 1 only in this branch, so while measuring is
            // true its value is not read.
            updateLiveDataRegistration(1, jobHistoryDetailViewModelFinished);


            // read JobHistoryDetailViewModel.finished.getValue()
            androidxDatabindingViewDataBindingSafeUnboxJobHistoryDetailViewModelFinishedGetValue = androidx.databinding.ViewDataBinding.safeUnbox((jobHistoryDetailViewModelFinished != null) ? jobHistoryDetailViewModelFinished.getValue() : null);
        }

        // Examples: measuring true gives false whatever finished holds. Measuring false with
        // finished true gives true. A null model makes measuring unbox to false and finished null,
        // which also gives false.
        if ((dirtyFlags & 0x17L) != 0) {

                // read !androidx.databinding.ViewDataBinding.safeUnbox(JobHistoryDetailViewModel.measuring.getValue()) ? androidx.databinding.ViewDataBinding.safeUnbox(JobHistoryDetailViewModel.finished.getValue()) : false
                androidxDatabindingViewDataBindingSafeUnboxJobHistoryDetailViewModelFinishedGetValue = androidxDatabindingViewDataBindingSafeUnboxJobHistoryDetailViewModelMeasuringGetValueJobHistoryDetailViewModelMeasuringGetValueBoolean0 ? androidxDatabindingViewDataBindingSafeUnboxJobHistoryDetailViewModelFinishedGetValue : false;
        }
        // Only when type equals "colorPaint" are the bottom button row and the mboundView2
        // container made visible. A null type gives false because equals is called on the literal.
        // btnBack and btnPalette are both wired to the same clickCommand.
        if ((dirtyFlags & 0x14L) != 0) {

            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.bottomButtonContainer, javaLangObjectsEqualsJobHistoryDetailViewModelTypeColorPaint);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnBack, jobHistoryDetailViewModelClickCommand, null);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnPalette, jobHistoryDetailViewModelClickCommand, null);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, javaLangObjectsEqualsJobHistoryDetailViewModelTypeColorPaint);
            this.mboundView4.setOnClickListener(jobHistoryDetailViewModelLookColorRecordingAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(jobHistoryDetailViewModelToSaveAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(jobHistoryDetailViewModelGoCarAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isEnabled(this.btnPalette, androidxDatabindingViewDataBindingSafeUnboxCanablePalette);
            // An enabled palette uses color_333333 text with icon_palette_bucket, and a disabled
            // one uses color_999999 with icon_palette_bucket_normal.
            this.btnPalette.setTextColor(androidxDatabindingViewDataBindingSafeUnboxCanablePalette ? getColorFromResource(btnPalette, R.color.color_333333) : getColorFromResource(btnPalette, R.color.color_999999));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.btnPalette, drawablebtnPalette);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // Both action buttons share the combined value computed above, which is true only when
            // measuring is false and finished is true.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isEnabled(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxJobHistoryDetailViewModelFinishedGetValue);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isEnabled(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxJobHistoryDetailViewModelFinishedGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model whose goCar runs on click. Because setValue returns null for a null
         * model, this listener is attached only while value is non-null, so onClick needs no null
         * check.
         */
        private com.selvelix.color.ui.jobhistory.JobHistoryDetailViewModel value;
        public OnClickListenerImpl setValue(com.selvelix.color.ui.jobhistory.JobHistoryDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goCar(arg0) ;
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to lookColorRecording.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selvelix.color.ui.jobhistory.JobHistoryDetailViewModel value;
        public OnClickListenerImpl1 setValue(com.selvelix.color.ui.jobhistory.JobHistoryDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.lookColorRecording(arg0) ;
        }
    }
    /**
     * Same pattern again, forwarding clicks to toSave.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.selvelix.color.ui.jobhistory.JobHistoryDetailViewModel value;
        public OnClickListenerImpl2 setValue(com.selvelix.color.ui.jobhistory.JobHistoryDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toSave(arg0) ;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
