/*
 * Keeps the on-board color screen in step with a ColorOnBoradViewModel. Each observable that the
 * model exposes is registered in a numbered slot, and a change in slot N sets dirty bit 1<<N.
 * executeBindings later reads those bits and refreshes only the views that depend on what changed.
 * Bits 0x40 (model replaced) and 0x80 (invalidate all) appear in every mask, so either one
 * recomputes every value, while bits from 0x100 upward are set only inside a pass to record which
 * branch a value took. Dirty flags are read and written under the instance lock, and a pass takes
 * and clears them at once, so a change that arrives during a pass is kept for the next one.
 */
package com.selvelix.color.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.selvelix.color.R;
import com.selvelix.color.bean.dto.ColorPanelDto;
import com.selvelix.color.bean.dto.JobHistoryColorPanelDto;
import com.selvelix.color.bean.dto.JobHistoryDto;
import com.selvelix.color.bean.enums.JobHistoryStatus;
import com.selvelix.color.binding.spectralangleview.SpectralAngleMeasureViewAdapter;
import com.selvelix.color.ui.fragment.ColorOnBoradViewModel;
import com.selvelix.common.binding.command.BindingCommand;
import com.selvelix.common.binding.viewadapter.view.ViewAdapter;
import com.selvelix.common.bus.event.SingleLiveEvent;
import com.selvelix.common.dto.LookupDto;

import java.math.BigDecimal;

public class FragmentColorOnBoardBindingImpl extends FragmentColorOnBoardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get the fixed slots 15 to 18 in the
        // bindings array, after slots 0 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llLayers, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.view_line, 17);
        sViewsWithIds.put(R.id.buttonsContainer, 18);
    }
    // views
    @NonNull
    private final TextView mboundView13;
    /**
     * Binding for the view at slot 14. It is null when the inflated tree has no view in that slot.
     */
    @Nullable
    private final TabGoodsLayoutBinding mboundView01;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayoutCompat mboundView5;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @Nullable
    private final com.selvelix.color.view.SpectralAngleMeasureView mboundView7;
    @Nullable
    private final com.selvelix.color.view.SpectralAngleMeasureView mboundView8;
    @Nullable
    private final com.selvelix.color.view.SpectralAngleMeasureView mboundView9;
    /**
     * Starts with every bit set, and the constructor's invalidateAll call replaces that with 0x80
     * before the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentColorOnBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the view tree into a 19-element array, placing each view at its slot
        // index. The private constructor then picks views out by index.
        this(component, root, mapBindings(component, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentColorOnBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (com.selvelix.color.view.SpectralAngleMeasureView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (com.selvelix.color.view.ColorLayerViewGroup) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[17]
            );
        this.btnAngle0.setTag(null);
        this.btnColorOnBoard.setTag(null);
        this.btnMeasure.setTag(null);
        this.btnRetryAgainAdjust.setTag(null);
        this.btnSave.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 14 may be empty in the inflated tree, so the nested binding is built only when a
        // view was found there.
        this.mboundView01 = bindings[14] != null ? TabGoodsLayoutBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.selvelix.color.view.SpectralAngleMeasureView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.selvelix.color.view.SpectralAngleMeasureView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.selvelix.color.view.SpectralAngleMeasureView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvColorName.setTag(null);
        this.tvDateTime.setTag(null);
        // Associates this binding with the root view, so a lookup from the root can return this
        // instance.
        setRootTag(root);
        // Queues the first full pass. Without this call, the views would keep their layout
        // defaults until some model field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask that executeBindings tests, so setting this bit alone
                // refreshes every view group.
                mDirtyFlags = 0x80L;
        }
        // Schedules a pass instead of binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change was recorded after the last pass cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the only variable id this binding accepts. Any other id returns false, which tells
        // the caller the variable does not belong to this layout.
        if (24 == variableId) {
            setColorOnBoardViewModel((com.selvelix.color.ui.fragment.ColorOnBoradViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorOnBoardViewModel(@Nullable com.selvelix.color.ui.fragment.ColorOnBoradViewModel ColorOnBoardViewModel) {
        this.mColorOnBoardViewModel = ColorOnBoardViewModel;
        synchronized(this) {
            // Because 0x40 is in every mask, a new model refreshes all views and re-registers
            // every observable slot against the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        // Listeners of the bindable view-model property are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passes to updateRegistration or
        // updateLiveDataRegistration. These case numbers and those slot numbers must stay in step,
        // or a change would set the wrong dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeColorOnBoardViewModelJobHistoryLiveData((androidx.lifecycle.MutableLiveData<com.selvelix.color.bean.dto.JobHistoryDto>) object, fieldId);
            case 1 :
                return onChangeColorOnBoardViewModelAngleColorPanels((androidx.databinding.ObservableArrayMap<java.lang.Integer, com.selvelix.color.bean.dto.JobHistoryColorPanelDto>) object, fieldId);
            case 2 :
                return onChangeColorOnBoardViewModelTotalWeight((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
            case 3 :
                return onChangeColorOnBoardViewModelAngle((com.selvelix.common.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeColorOnBoardViewModelIsMearuring((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeColorOnBoardViewModelIsFinishedCollectColorPanel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColorOnBoardViewModelJobHistoryLiveData(androidx.lifecycle.MutableLiveData<com.selvelix.color.bean.dto.JobHistoryDto> ColorOnBoardViewModelJobHistoryLiveData, int fieldId) {
        // Only fieldId 0, a change to the whole observed object, sets bit 0x1; any other field id
        // returns false and marks nothing. The handlers below follow the same pattern with bits
        // 0x2, 0x4, 0x8, 0x10 and 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorOnBoardViewModelAngleColorPanels(androidx.databinding.ObservableArrayMap<java.lang.Integer, com.selvelix.color.bean.dto.JobHistoryColorPanelDto> ColorOnBoardViewModelAngleColorPanels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorOnBoardViewModelTotalWeight(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ColorOnBoardViewModelTotalWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorOnBoardViewModelAngle(com.selvelix.common.bus.event.SingleLiveEvent<java.lang.Integer> ColorOnBoardViewModelAngle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorOnBoardViewModelIsMearuring(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ColorOnBoardViewModelIsMearuring, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorOnBoardViewModelIsFinishedCollectColorPanel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ColorOnBoardViewModelIsFinishedCollectColorPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a change recorded while this pass runs sets
        // fresh bits in mDirtyFlags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass. With a null model, every derived value keeps the default
        // declared below.
        ColorOnBoradViewModel colorOnBoardViewModel = mColorOnBoardViewModel;
        boolean colorOnBoardViewModelIsMearuringValue = false;
        boolean notMearuring = false;
        ColorPanelDto colorOnBoardViewModelAngleColorPanelsGet0ColorPanel = null;
        ColorPanelDto colorOnBoardViewModelAngleColorPanelsGet90ColorPanel = null;
        ColorPanelDto colorOnBoardViewModelAngleColorPanelsGet180ColorPanel = null;
        ColorPanelDto colorOnBoardViewModelAngleColorPanelsGet270ColorPanel = null;
        boolean colorOnBoardViewModelAngleInt0 = false;
        boolean colorOnBoardViewModelAngleInt90 = false;
        boolean colorOnBoardViewModelAngleInt180 = false;
        boolean colorOnBoardViewModelAngleInt270 = false;
        String displayName = null;
        boolean displayNameNull = false;
        String statusCode = null;
        String preparedDatetimeText = null;
        String colorOnBoardViewModelTotalWeightValue = null;
        BindingCommand colorOnBoardViewModelClickCommand = null;

        // 0xff covers every field bit plus the model and invalidate bits, and the nested checks
        // pick which value groups need recomputing.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 means the job history changed (0x1), the model was set (0x40) or everything was
            // invalidated (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {
                MutableLiveData<JobHistoryDto> colorOnBoardViewModelJobHistoryLiveData = null;
                if (colorOnBoardViewModel != null) {
                    // read colorOnBoardViewModel.jobHistoryLiveData
                    colorOnBoardViewModelJobHistoryLiveData = colorOnBoardViewModel.getJobHistoryLiveData();
                }
                // Re-registering on every pass moves the listener to whichever LiveData the
                // current model returns, so slot 0 keeps watching the right object after a model
                // swap.
                updateLiveDataRegistration(0, colorOnBoardViewModelJobHistoryLiveData);

                // read colorOnBoardViewModel.jobHistoryLiveData.getValue()
                JobHistoryDto colorOnBoardViewModelJobHistoryLiveDataValue = colorOnBoardViewModelJobHistoryLiveData != null ? colorOnBoardViewModelJobHistoryLiveData.getValue() : null;

                LookupDto colorOnBoardViewModelJobHistoryLiveDataValueStatus = null;
                String colorOnBoardViewModelJobHistoryLiveDataValuePreparedDatetime = null;
                if (colorOnBoardViewModelJobHistoryLiveDataValue != null) {
                    colorOnBoardViewModelJobHistoryLiveDataValueStatus = colorOnBoardViewModelJobHistoryLiveDataValue.getStatus();
                    colorOnBoardViewModelJobHistoryLiveDataValuePreparedDatetime = colorOnBoardViewModelJobHistoryLiveDataValue.getPreparedDatetime();
                    displayName = colorOnBoardViewModelJobHistoryLiveDataValue.getDisplayName();
                }

                // read colorOnBoardViewModel.jobHistoryLiveData.getValue().status.code
                statusCode = colorOnBoardViewModelJobHistoryLiveDataValueStatus != null ? colorOnBoardViewModelJobHistoryLiveDataValueStatus.getCode() : null;
                // show the date and time separated by a space instead of "T"
                preparedDatetimeText = colorOnBoardViewModelJobHistoryLiveDataValuePreparedDatetime != null ? colorOnBoardViewModelJobHistoryLiveDataValuePreparedDatetime.replace("T", " ") : null;
                // Bit 0x200 records a null displayName and 0x100 a present one; colorName below
                // branches on the same boolean.
                displayNameNull = displayName == null;
                if (displayNameNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // 0xc2 means the angle-to-panel map changed or the model was set or invalidated.
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableArrayMap<Integer, JobHistoryColorPanelDto> colorOnBoardViewModelAngleColorPanels = null;
                if (colorOnBoardViewModel != null) {
                    // read colorOnBoardViewModel.angleColorPanels
                    colorOnBoardViewModelAngleColorPanels = colorOnBoardViewModel.getAngleColorPanels();
                }
                // The map is an observable collection rather than LiveData, so it goes through
                // updateRegistration, and its changes arrive in slot 1.
                updateRegistration(1, colorOnBoardViewModelAngleColorPanels);

                JobHistoryColorPanelDto colorOnBoardViewModelAngleColorPanelsGet180 = null;
                JobHistoryColorPanelDto colorOnBoardViewModelAngleColorPanelsGet270 = null;
                JobHistoryColorPanelDto colorOnBoardViewModelAngleColorPanelsGet90 = null;
                JobHistoryColorPanelDto colorOnBoardViewModelAngleColorPanelsGet0 = null;
                // A null map or a missing key leaves that angle's panel null. For example, a map
                // holding only keys 0 and 90 gives null panels for 180 and 270.
                if (colorOnBoardViewModelAngleColorPanels != null) {
                    colorOnBoardViewModelAngleColorPanelsGet180 = colorOnBoardViewModelAngleColorPanels.get(180);
                    colorOnBoardViewModelAngleColorPanelsGet270 = colorOnBoardViewModelAngleColorPanels.get(270);
                    colorOnBoardViewModelAngleColorPanelsGet90 = colorOnBoardViewModelAngleColorPanels.get(90);
                    colorOnBoardViewModelAngleColorPanelsGet0 = colorOnBoardViewModelAngleColorPanels.get(0);
                }

                // read colorOnBoardViewModel.angleColorPanels.get(180).colorPanel
                colorOnBoardViewModelAngleColorPanelsGet180ColorPanel = colorOnBoardViewModelAngleColorPanelsGet180 != null ? colorOnBoardViewModelAngleColorPanelsGet180.getColorPanel() : null;
                // read colorOnBoardViewModel.angleColorPanels.get(270).colorPanel
                colorOnBoardViewModelAngleColorPanelsGet270ColorPanel = colorOnBoardViewModelAngleColorPanelsGet270 != null ? colorOnBoardViewModelAngleColorPanelsGet270.getColorPanel() : null;
                // read colorOnBoardViewModel.angleColorPanels.get(90).colorPanel
                colorOnBoardViewModelAngleColorPanelsGet90ColorPanel = colorOnBoardViewModelAngleColorPanelsGet90 != null ? colorOnBoardViewModelAngleColorPanelsGet90.getColorPanel() : null;
                // read colorOnBoardViewModel.angleColorPanels.get(0).colorPanel
                colorOnBoardViewModelAngleColorPanelsGet0ColorPanel = colorOnBoardViewModelAngleColorPanelsGet0 != null ? colorOnBoardViewModelAngleColorPanelsGet0.getColorPanel() : null;
            }
            // The click command is not observed, so it is read again only when the model is set or
            // everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {
                // read colorOnBoardViewModel.clickCommand
                colorOnBoardViewModelClickCommand = colorOnBoardViewModel == null ? null : colorOnBoardViewModel.getClickCommand();
            }
            // 0xc4 means the total weight changed.
            if ((dirtyFlags & 0xc4L) != 0) {
                MutableLiveData<BigDecimal> colorOnBoardViewModelTotalWeight = null;
                if (colorOnBoardViewModel != null) {
                    // read colorOnBoardViewModel.totalWeight
                    colorOnBoardViewModelTotalWeight = colorOnBoardViewModel.getTotalWeight();
                }
                updateLiveDataRegistration(2, colorOnBoardViewModelTotalWeight);

                // read colorOnBoardViewModel.totalWeight.getValue()
                BigDecimal colorOnBoardViewModelTotalWeightGetValue = colorOnBoardViewModelTotalWeight != null ? colorOnBoardViewModelTotalWeight.getValue() : null;

                // read colorOnBoardViewModel.totalWeight.getValue() + "g"
                colorOnBoardViewModelTotalWeightValue = (colorOnBoardViewModelTotalWeightGetValue) + ("g");
            }
            // 0xc8 means the selected angle changed.
            if ((dirtyFlags & 0xc8L) != 0) {
                SingleLiveEvent<Integer> colorOnBoardViewModelAngle = null;
                if (colorOnBoardViewModel != null) {
                    // read colorOnBoardViewModel.angle
                    colorOnBoardViewModelAngle = colorOnBoardViewModel.getAngle();
                }
                updateLiveDataRegistration(3, colorOnBoardViewModelAngle);

                // read androidx.databinding.ViewDataBinding.safeUnbox(colorOnBoardViewModel.angle.getValue())
                int androidxDatabindingViewDataBindingSafeUnboxColorOnBoardViewModelAngle = ViewDataBinding.safeUnbox(colorOnBoardViewModelAngle != null ? colorOnBoardViewModelAngle.getValue() : null);
                // safeUnbox turned a null angle into 0, so when no angle is set, btnAngle0 is the
                // view shown as selected. At most one of these four flags is true, and none is
                // true for another value such as 45.
                colorOnBoardViewModelAngleInt180 = androidxDatabindingViewDataBindingSafeUnboxColorOnBoardViewModelAngle == 180;
                colorOnBoardViewModelAngleInt0 = androidxDatabindingViewDataBindingSafeUnboxColorOnBoardViewModelAngle == 0;
                colorOnBoardViewModelAngleInt90 = androidxDatabindingViewDataBindingSafeUnboxColorOnBoardViewModelAngle == 90;
                colorOnBoardViewModelAngleInt270 = androidxDatabindingViewDataBindingSafeUnboxColorOnBoardViewModelAngle == 270;
            }
            // 0xf0 includes the finished-collect bit 0x20 as well as 0x10, because the measure
            // label depends on both values, so a change to either one re-reads isMearuring.
            if ((dirtyFlags & 0xf0L) != 0) {
                MutableLiveData<Boolean> colorOnBoardViewModelIsMearuring = null;
                if (colorOnBoardViewModel != null) {
                    // read colorOnBoardViewModel.isMearuring
                    colorOnBoardViewModelIsMearuring = colorOnBoardViewModel.isMearuring();
                }
                updateLiveDataRegistration(4, colorOnBoardViewModelIsMearuring);

                // read androidx.databinding.ViewDataBinding.safeUnbox(colorOnBoardViewModel.isMearuring.getValue())
                colorOnBoardViewModelIsMearuringValue = ViewDataBinding.safeUnbox(colorOnBoardViewModelIsMearuring != null ? colorOnBoardViewModelIsMearuring.getValue() : null);
                // 0x800 marks measuring and 0x400 marks not measuring. The 0x400 bit is what makes
                // this pass consult isFinishedCollectColorPanel further down.
                if(colorOnBoardViewModelIsMearuringValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                // 0xd0 leaves out 0x20, so a change to the finished flag alone does not recompute
                // the enabled state.
                if ((dirtyFlags & 0xd0L) != 0) {
                    // read !colorOnBoardViewModel.isMearuring.getValue()
                    notMearuring = ViewDataBinding.safeUnbox(Boolean.valueOf(!colorOnBoardViewModelIsMearuringValue));
                }
            }
        }
        boolean notVerified = false;
        boolean verified = false;
        // VERIFIED's message code is compared with the status code, ignoring case. A null job
        // history or null status gives false, which selects the not-verified layout.
        if ((dirtyFlags & 0xc1L) != 0) {
            String verifiedMessageCode = JobHistoryStatus.VERIFIED.getMessageCode();
            verified = verifiedMessageCode != null ? verifiedMessageCode.equalsIgnoreCase(statusCode) : false;
            notVerified = !verified;
        }
        String colorName = null;
        if ((dirtyFlags & 0xc1L) != 0) {
            // A null display name is shown as an empty string.
            colorName = displayNameNull ? "" : displayName;
        }
        String measureText = null;
        // 0x400 is set only when isMearuring is false or null, so the finished flag is read and
        // slot 5 registered only on those passes.
        if ((dirtyFlags & 0x400L) != 0) {
            MutableLiveData<Boolean> colorOnBoardViewModelIsFinishedCollectColorPanel = null;
            if (colorOnBoardViewModel != null) {
                // read colorOnBoardViewModel.isFinishedCollectColorPanel
                colorOnBoardViewModelIsFinishedCollectColorPanel = colorOnBoardViewModel.isFinishedCollectColorPanel();
            }
            updateLiveDataRegistration(5, colorOnBoardViewModelIsFinishedCollectColorPanel);

            boolean finishedCollectColorPanel = ViewDataBinding.safeUnbox(colorOnBoardViewModelIsFinishedCollectColorPanel != null ? colorOnBoardViewModelIsFinishedCollectColorPanel.getValue() : null);
            if (finishedCollectColorPanel) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            // Example: not measuring with finished true gives the measure_done string, while not
            // measuring with finished false or null gives the mearsure string.
            measureText = mboundView13.getResources().getString(finishedCollectColorPanel ? R.string.measure_done : R.string.mearsure);
        }
        // When measuring, the measuring string replaces whatever was chosen above. If none of the
        // measuring, finished, model or invalidate bits is set, measureText is dropped and the
        // label is left untouched.
        if ((dirtyFlags & 0xf0L) != 0) {
            if (colorOnBoardViewModelIsMearuringValue) {
                measureText = mboundView13.getResources().getString(R.string.measuring);
            }
        }
        else {
            measureText = null;
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {
            // These two views are enabled exactly when isMearuring is false or null; the angle
            // views for 90, 180 and 270 are not touched here.
            ViewAdapter.isEnabled(this.btnAngle0, notMearuring);
            ViewAdapter.isEnabled(this.btnMeasure, notMearuring);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Each angle view is paired with one angle: btnAngle0 with 0, mboundView7 with 90,
            // mboundView8 with 180 and mboundView9 with 270.
            SpectralAngleMeasureViewAdapter.setAngleSelected(this.btnAngle0, colorOnBoardViewModelAngleInt0);
            SpectralAngleMeasureViewAdapter.setAngleSelected(this.mboundView7, colorOnBoardViewModelAngleInt90);
            SpectralAngleMeasureViewAdapter.setAngleSelected(this.mboundView8, colorOnBoardViewModelAngleInt180);
            SpectralAngleMeasureViewAdapter.setAngleSelected(this.mboundView9, colorOnBoardViewModelAngleInt270);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Uses the same view-to-angle pairing as the selection above, applied here to the
            // color panels.
            SpectralAngleMeasureViewAdapter.setAngleColorPanel(this.btnAngle0, colorOnBoardViewModelAngleColorPanelsGet0ColorPanel);
            SpectralAngleMeasureViewAdapter.setAngleColorPanel(this.mboundView7, colorOnBoardViewModelAngleColorPanelsGet90ColorPanel);
            SpectralAngleMeasureViewAdapter.setAngleColorPanel(this.mboundView8, colorOnBoardViewModelAngleColorPanelsGet180ColorPanel);
            SpectralAngleMeasureViewAdapter.setAngleColorPanel(this.mboundView9, colorOnBoardViewModelAngleColorPanelsGet270ColorPanel);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // All five click targets receive the same command object.
            ViewAdapter.onClickCommand(this.btnAngle0, colorOnBoardViewModelClickCommand, null);
            ViewAdapter.onClickCommand(this.btnColorOnBoard, colorOnBoardViewModelClickCommand, null);
            ViewAdapter.onClickCommand(this.btnMeasure, colorOnBoardViewModelClickCommand, null);
            ViewAdapter.onClickCommand(this.btnRetryAgainAdjust, colorOnBoardViewModelClickCommand, null);
            ViewAdapter.onClickCommand(this.btnSave, colorOnBoardViewModelClickCommand, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // A verified job shows btnMeasure, btnSave and the mboundView5 container. Any other
            // status, including none, shows btnColorOnBoard instead.
            ViewAdapter.isVisible(this.btnColorOnBoard, notVerified);
            ViewAdapter.isVisible(this.btnMeasure, verified);
            ViewAdapter.isVisible(this.btnSave, verified);
            ViewAdapter.isVisible(this.mboundView5, verified);
            TextViewBindingAdapter.setText(this.tvColorName, colorName);
            TextViewBindingAdapter.setText(this.tvDateTime, preparedDatetimeText);
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            // The label is written only on passes where the measuring or finished state changed,
            // the model was set, or everything was invalidated.
            TextViewBindingAdapter.setText(this.mboundView13, measureText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, colorOnBoardViewModelTotalWeightValue);
        }
    }
}
