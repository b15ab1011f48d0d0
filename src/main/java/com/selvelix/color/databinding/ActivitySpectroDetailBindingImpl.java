/*
 * Pushes SpectroDetailViewModel data into the spectro detail views and reacts to three LiveData
 * sources on that model. Setters and LiveData callbacks only set bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings later takes a snapshot of the bits, recomputes only the
 * values whose mask matches, and writes them to the views. It also re-registers each LiveData it
 * reads, so emissions come back through onFieldChange and mark the matching bit again. The model's
 * expand flag drives the visibility of three containers and the rotation of an arrow image. The
 * model's device object and version string fill four text views.
 */
package com.selvelix.color.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvelix.color.R;
import com.selvelix.color.bean.dto.ColorSpectroDto;
import com.selvelix.color.ui.spectro.SpectroDetailViewModel;
import com.selvelix.common.binding.command.BindingCommand;
import com.selvelix.common.binding.viewadapter.view.ViewAdapter;
import com.selvelix.common.bus.event.SingleLiveEvent;
import com.selvelix.common.databinding.ToolbarWhiteBinding;

public class ActivitySpectroDetailBindingImpl extends ActivitySpectroDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views that have an id but no bound value sit at the last slots (15 to 17) of
        // the 18-entry array; mapBindings fills the other slots from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSoftVersion, 15);
        sViewsWithIds.put(R.id.llOneKeyRestroeContainer, 16);
        sViewsWithIds.put(R.id.container_tellphone, 17);
    }
    /**
     * Private views that receive bound values but are not exposed to callers; they are indexed by
     * their position in the bindings array.
     */
    @NonNull
    private final LinearLayoutCompat mboundView10;
    /**
     * Stays null when the bindings array has no view at index 14; nothing in executeBindings
     * touches it.
     */
    @Nullable
    private final ToolbarWhiteBinding mboundView14;
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final LinearLayoutCompat mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final AppCompatImageView mboundView8;
    @NonNull
    private final LinearLayoutCompat mboundView9;

    public ActivitySpectroDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 18 view references, indices 0 to 17,
        // which the private constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySpectroDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots watched (0 to 2, matching the cases in onFieldChange).
        // The indices map array entries to the base-class fields in parameter order; for example,
        // entry 13 becomes btnCancelPaired and entry 17 becomes containerTellphone.
        super(bindingComponent, root, 3
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (LinearLayoutCompat) bindings[12]
            , (LinearLayoutCompat) bindings[1]
            , (LinearLayoutCompat) bindings[17]
            , (LinearLayoutCompat) bindings[6]
            , (LinearLayoutCompat) bindings[16]
            , (LinearLayoutCompat) bindings[15]
            );
        // Clears the tags that were used to find each view during mapping. The three views found
        // by id at 15, 16 and 17 are not cleared here.
        this.btnCancelPaired.setTag(null);
        this.btnOneKeyRestore.setTag(null);
        this.containerFeedback.setTag(null);
        this.containerRename.setTag(null);
        this.llDeviceSettingsSection.setTag(null);
        this.mboundView14 = bindings[14] != null ? ToolbarWhiteBinding.bind((View) bindings[14]) : null;
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayoutCompat) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayoutCompat) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag ties root to this binding. invalidateAll must come last, after every view
        // field is assigned, because it schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x10 alone. 0x10 matches every mask in executeBindings (0x18, 0x19,
     * 0x1a, 0x1c); for example, 0x10 & 0x1a = 0x10, so the next pass recomputes every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (115 == variableId) {
            setSpectroViewModel((SpectroDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpectroViewModel(@Nullable SpectroDetailViewModel SpectroViewModel) {
        this.mSpectroViewModel = SpectroViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSpectroViewModelExpand((SingleLiveEvent<Boolean>) object, fieldId);
            case 1 :
                return onChangeSpectroViewModelColorSpectroDto((SingleLiveEvent<ColorSpectroDto>) object, fieldId);
            case 2 :
                return onChangeSpectroViewModelSoftVersionString((SingleLiveEvent<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for the whole observed value changing, which is the only change that marks
     * bit 0x1. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeSpectroViewModelExpand(SingleLiveEvent<Boolean> SpectroViewModelExpand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2 so the next pass re-reads the device object and refreshes the name, serial and
     * date texts.
     */
    private boolean onChangeSpectroViewModelColorSpectroDto(SingleLiveEvent<ColorSpectroDto> SpectroViewModelColorSpectroDto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, which only the version-string block (mask 0x1c) and mboundView4 depend on.
     */
    private boolean onChangeSpectroViewModelSoftVersionString(SingleLiveEvent<String> SpectroViewModelSoftVersionString, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpectroDetailViewModel spectroViewModel = mSpectroViewModel;
        BindingCommand<Integer> spectroViewModelClickCommand = null;
        boolean spectroViewModelExpandValue = false;
        int spectroViewModelExpandRotation = 0;
        String spectroViewModelColorSpectroDtoName = null;
        String spectroViewModelColorSpectroDtoSerialNo = null;
        String spectroViewModelColorSpectroDtoManufacturerDateReplaceT = null;
        String spectroViewModelSoftVersionStringValue = null;

        // 0x1f covers bits 0 to 4, so any cause of a rebind enters this block; the inner masks
        // then pick what to recompute.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x18 means the model was replaced or a full refresh was requested. The click
                // command depends only on the model reference, so a LiveData emission alone never
                // reaches this block.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (spectroViewModel != null) {
                            spectroViewModelClickCommand = spectroViewModel.getClickCommand();
                        }
                }
                // Example: Expand emits, so the flags are 0x1. 0x1 & 0x19 is non-zero, so this
                // block runs, while 0x1 & 0x18 is 0, so the click commands are not reassigned.
                if ((dirtyFlags & 0x19L) != 0) {
                        SingleLiveEvent<Boolean> spectroViewModelExpand = null;
                        if (spectroViewModel != null) {
                            spectroViewModelExpand = spectroViewModel.getExpand();
                        }
                        // Registers the current LiveData, or null when there is no model, in slot
                        // 0 before its value is read, so that later emissions from the current
                        // model's LiveData reach onFieldChange.
                        updateLiveDataRegistration(0, spectroViewModelExpand);
                        // safeUnbox turns a missing LiveData or a null value into false, so the
                        // sections show as collapsed.
                        spectroViewModelExpandValue = ViewDataBinding.safeUnbox(spectroViewModelExpand != null ? spectroViewModelExpand.getValue() : null);
                        dirtyFlags |= spectroViewModelExpandValue ? 0x40L : 0x20L;
                        // the arrow is turned by -90 degrees while collapsed
                        spectroViewModelExpandRotation = spectroViewModelExpandValue ? 0 : -90;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        SingleLiveEvent<ColorSpectroDto> spectroViewModelColorSpectroDto = null;
                        if (spectroViewModel != null) {
                            spectroViewModelColorSpectroDto = spectroViewModel.getColorSpectroDto();
                        }
                        // Registers slot 1 in the same way, so a new device object from this
                        // LiveData marks 0x2.
                        updateLiveDataRegistration(1, spectroViewModelColorSpectroDto);
                        ColorSpectroDto spectroViewModelColorSpectroDtoGetValue = null;
                        if (spectroViewModelColorSpectroDto != null) {
                            spectroViewModelColorSpectroDtoGetValue = spectroViewModelColorSpectroDto.getValue();
                        }
                        String spectroViewModelColorSpectroDtoManufacturerDate = null;
                        // With no device object, the name, serial and date all stay null, and the
                        // three texts are set to null.
                        if (spectroViewModelColorSpectroDtoGetValue != null) {
                            spectroViewModelColorSpectroDtoSerialNo = spectroViewModelColorSpectroDtoGetValue.getSerialNo();
                            spectroViewModelColorSpectroDtoManufacturerDate = spectroViewModelColorSpectroDtoGetValue.getManufacturerDate();
                            spectroViewModelColorSpectroDtoName = spectroViewModelColorSpectroDtoGetValue.getName();
                        }
                        if (spectroViewModelColorSpectroDtoManufacturerDate != null) {
                            // replace swaps every "T", not only the first; for example, "12T30T45"
                            // becomes "12 30 45".
                            spectroViewModelColorSpectroDtoManufacturerDateReplaceT = spectroViewModelColorSpectroDtoManufacturerDate.replace("T", " ");
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        SingleLiveEvent<String> spectroViewModelSoftVersionString = null;
                        if (spectroViewModel != null) {
                            spectroViewModelSoftVersionString = spectroViewModel.getSoftVersionString();
                        }
                        // Registers slot 2 so that a change of the version string marks 0x4.
                        updateLiveDataRegistration(2, spectroViewModelSoftVersionString);
                        if (spectroViewModelSoftVersionString != null) {
                            spectroViewModelSoftVersionStringValue = spectroViewModelSoftVersionString.getValue();
                        }
                }
        }
        // The same command object is bound to all five clickable views; the third argument passed
        // is null.
        if ((dirtyFlags & 0x18L) != 0) {
                ViewAdapter.onClickCommand(this.btnCancelPaired, spectroViewModelClickCommand, null);
                ViewAdapter.onClickCommand(this.btnOneKeyRestore, spectroViewModelClickCommand, null);
                ViewAdapter.onClickCommand(this.containerFeedback, spectroViewModelClickCommand, null);
                ViewAdapter.onClickCommand(this.containerRename, spectroViewModelClickCommand, null);
                ViewAdapter.onClickCommand(this.llDeviceSettingsSection, spectroViewModelClickCommand, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // All three containers follow the single expand value, so they always switch
                // together.
                ViewAdapter.isVisible(this.mboundView10, spectroViewModelExpandValue);
                ViewAdapter.isVisible(this.mboundView11, spectroViewModelExpandValue);
                ViewAdapter.isVisible(this.mboundView9, spectroViewModelExpandValue);

                // View.setRotation exists only from API 11. On older builds the arrow keeps its
                // layout rotation.
                if(getBuildSdkInt() >= 11) {

                    this.mboundView8.setRotation(spectroViewModelExpandRotation);
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // mboundView4 is not in this group; it is fed by the version string under its own
                // mask, 0x1c.
                TextViewBindingAdapter.setText(this.mboundView2, spectroViewModelColorSpectroDtoName);
                TextViewBindingAdapter.setText(this.mboundView3, spectroViewModelColorSpectroDtoSerialNo);
                TextViewBindingAdapter.setText(this.mboundView5, spectroViewModelColorSpectroDtoManufacturerDateReplaceT);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                TextViewBindingAdapter.setText(this.mboundView4, spectroViewModelSoftVersionStringValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x10.
     * Every read and write happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SpectroViewModel.Expand
        flag 1 (0x2L): SpectroViewModel.ColorSpectroDto
        flag 2 (0x4L): SpectroViewModel.softVersionString
        flag 3 (0x8L): spectroViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): Expand is false
        flag 6 (0x40L): Expand is true
    flag mapping end*/
}
