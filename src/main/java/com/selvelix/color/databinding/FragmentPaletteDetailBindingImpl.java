/*
 * Binds the palette detail layout to a PaletteDetailViewModel and a JobDto. It shows the
 * recommended formula's paint type badge, its color code and name, and a color comparison image.
 * Slot 0 observes the job and slot 1 observes the model's recommended-formula LiveData, and their
 * callbacks set dirty bits the same way the setters do. executeBindings takes and clears the bits,
 * then uses mask 0x16 for the badge and name views and 0x1f for the image. Bit 0x10 is the
 * full-rebind bit that invalidateAll sets.
 */
package com.selvelix.color.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvelix.color.R;

public class FragmentPaletteDetailBindingImpl extends FragmentPaletteDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 come from layout ids, slots 0 to 3 are the other bound views, and the array
        // size 8 passed below covers both.
        sViewsWithIds.put(R.id.tvOriginFormulaTitle, 4);
        sViewsWithIds.put(R.id.tvMeasureFormulaTitle, 5);
        sViewsWithIds.put(R.id.llFormulaNameContainer, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentPaletteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPaletteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: slot 0 is the job and slot 1 the recommended-formula
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.ivColor.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x10, which both masks 0x16 and 0x1f contain, so the
                // next pass redoes every view.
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
        // Id 94 selects the view model and 64 the job; any other id returns false without changing
        // state.
        if (94 == variableId) {
            setPaletteDetailViewModel((com.selvelix.color.ui.palette.PaletteDetailViewModel) variable);
        }
        else if (64 == variableId) {
            setJob((com.selvelix.color.bean.dto.JobDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaletteDetailViewModel(@Nullable com.selvelix.color.ui.palette.PaletteDetailViewModel PaletteDetailViewModel) {
        // Only bit 0x4 is marked here; the LiveData inside the new model is read and registered in
        // the next executeBindings.
        this.mPaletteDetailViewModel = PaletteDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setJob(@Nullable com.selvelix.color.bean.dto.JobDto Job) {
        // Moving the slot 0 observation to the new job before storing it makes that job's property
        // changes arrive through onFieldChange.
        updateRegistration(0, Job);
        this.mJob = Job;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by its observation slot; the returned boolean tells the base class
        // whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeJob((com.selvelix.color.bean.dto.JobDto) object, fieldId);
            case 1 :
                return onChangePaletteDetailViewModelRecommendedFormulaDto((androidx.lifecycle.MutableLiveData<com.selvelix.color.bean.dto.RecommendedFormulaDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJob(com.selvelix.color.bean.dto.JobDto Job, int fieldId) {
        // Field id 0 marks 0x1 and property id 25 marks 0x8. Neither bit is in 0x16, but both are
        // in 0x1f, so a job change redraws only the color image. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaletteDetailViewModelRecommendedFormulaDto(androidx.lifecycle.MutableLiveData<com.selvelix.color.bean.dto.RecommendedFormulaDto> PaletteDetailViewModelRecommendedFormulaDto, int fieldId) {
        // A new LiveData value sets 0x2, which is in both masks, so the badge, the name text and
        // the image all refresh.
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
            // Copy-and-clear under the lock, so bits set by a callback during this pass trigger
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvelix.color.ui.palette.PaletteDetailViewModel paletteDetailViewModel = mPaletteDetailViewModel;
        com.selvelix.color.bean.dto.JobDto job = mJob;
        java.lang.String messageCodePaintTypeSelvelixWater = null;
        androidx.lifecycle.MutableLiveData<com.selvelix.color.bean.dto.RecommendedFormulaDto> paletteDetailViewModelRecommendedFormulaDto = null;
        com.selvelix.color.bean.dto.RecommendedFormulaDto recommendedFormulaDtoValue = null;
        com.selvelix.common.dto.LookupDto recommendedFormulaPaintType = null;
        java.lang.String recommendedFormulaColorSerialNo = null;
        java.lang.String recommendedFormulaColorName = null;
        java.lang.String recommendedFormulaPaintTypeCode = null;
        java.lang.String recommendedFormulaPaintTypeMessage = null;
        boolean paintTypeIsSelvelixWater = false;
        java.lang.String colorCodeAndName = null;
        java.lang.String formulaPaintTypeString = null;
        android.graphics.drawable.Drawable paintTypeBackground = null;
        int paintTypeTextColor = 0;
        boolean recommendedFormulaIsHistoryFormula = false;
        com.selvelix.color.bean.dto.ColorPanelDto recommendedFormulaColorPanel = null;
        com.selvelix.color.bean.dto.ColorPanelDto jobColorPanel = null;
        int recommendedFormulaIsHistoryFormulaInt1Int2 = 0;

        // The constant message code is read only when the badge block will run.
        if ((dirtyFlags & 0x16L) != 0) {
            // read PaintType.SELVELIX_WATER.getMessageCode()
            messageCodePaintTypeSelvelixWater = com.selvelix.color.bean.enums.PaintType.SELVELIX_WATER.getMessageCode();
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            if (paletteDetailViewModel != null) {
                // read PaletteDetailViewModel.recommendedFormulaDto
                paletteDetailViewModelRecommendedFormulaDto = paletteDetailViewModel.getRecommendedFormulaDto();
            }
            // Registration is renewed on every pass so slot 1 follows the model's current LiveData
            // instance; if the model is null, null is passed.
            updateLiveDataRegistration(1, paletteDetailViewModelRecommendedFormulaDto);

            if (job != null) {
                // read Job.colorPanel
                jobColorPanel = job.getColorPanel();
            }
            // getValue is null until the LiveData holds a value, and then every formula-derived
            // value below stays null or false.
            if (paletteDetailViewModelRecommendedFormulaDto != null) {
                // read PaletteDetailViewModel.recommendedFormulaDto.getValue()
                recommendedFormulaDtoValue = paletteDetailViewModelRecommendedFormulaDto.getValue();
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (recommendedFormulaDtoValue != null) {
                    recommendedFormulaPaintType = recommendedFormulaDtoValue.getPaintType();
                    recommendedFormulaColorSerialNo = recommendedFormulaDtoValue.getColorSerialNo();
                    recommendedFormulaColorName = recommendedFormulaDtoValue.getColorName();
                }
                if (recommendedFormulaPaintType != null) {
                    recommendedFormulaPaintTypeCode = recommendedFormulaPaintType.getCode();
                    recommendedFormulaPaintTypeMessage = recommendedFormulaPaintType.getMessage();
                }
                // StringsUtils combines the name and serial number, and receives nulls when there
                // is no formula.
                colorCodeAndName = com.selvelix.color.utils.StringsUtils.handleColorCodeAndName(recommendedFormulaColorName, recommendedFormulaColorSerialNo);
                // read PaintType.SELVELIX_WATER.getMessageCode().equals(PaletteDetailViewModel.recommendedFormulaDto.getValue().paintType.code)
                paintTypeIsSelvelixWater = (messageCodePaintTypeSelvelixWater) != (null) ? (messageCodePaintTypeSelvelixWater).equals(recommendedFormulaPaintTypeCode) : false;
                // Bits 0x20 to 0x100 are ORed into the local copy only, and no mask below tests
                // them.
                if(paintTypeIsSelvelixWater) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                formulaPaintTypeString = com.selvelix.color.utils.StringsUtils.handleFormulaPaintTypeString(recommendedFormulaPaintTypeMessage);
                // A matching code picks app_bg_18bcbc_radius with white text; otherwise
                // app_bg_white_stroke_radius with color_666666.
                paintTypeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), paintTypeIsSelvelixWater ? R.drawable.app_bg_18bcbc_radius : R.drawable.app_bg_white_stroke_radius);
                paintTypeTextColor = getColorFromResource(mboundView2, paintTypeIsSelvelixWater ? R.color.white : R.color.color_666666);
            }
            // The history flag and color panel are read on any of the five bits, because the image
            // depends on both sources.
            if (recommendedFormulaDtoValue != null) {
                // read PaletteDetailViewModel.recommendedFormulaDto.getValue().historyFormula
                recommendedFormulaIsHistoryFormula = recommendedFormulaDtoValue.isHistoryFormula();
                // read PaletteDetailViewModel.recommendedFormulaDto.getValue().colorPanel
                recommendedFormulaColorPanel = recommendedFormulaDtoValue.getColorPanel();
            }
            if(recommendedFormulaIsHistoryFormula) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // A history formula passes 1 to the image adapter; every other case, including no
            // formula, passes 2.
            recommendedFormulaIsHistoryFormulaInt1Int2 = recommendedFormulaIsHistoryFormula ? 1 : 2;
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // The image gets the formula's panel and the job's panel together, so a change in
            // either source redraws it.
            com.selvelix.color.binding.imageview.ViewAdapter.setColorPanelContrast(this.ivColor, recommendedFormulaColorPanel, jobColorPanel, null, recommendedFormulaIsHistoryFormulaInt1Int2);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, formulaPaintTypeString);
            // The text color is set directly on the view and follows the same paint-type test as
            // the background.
            this.mboundView2.setTextColor(paintTypeTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, paintTypeBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, colorCodeAndName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): job
        flag 1 (0x2L): PaletteDetailViewModel.recommendedFormulaDto
        flag 2 (0x4L): PaletteDetailViewModel
        flag 3 (0x8L): job.colorPanel
        flag 4 (0x10L): null
        flag 5 (0x20L): paint type is not SELVELIX_WATER
        flag 6 (0x40L): paint type is SELVELIX_WATER
        flag 7 (0x80L): paint type is not SELVELIX_WATER
        flag 8 (0x100L): paint type is SELVELIX_WATER
        flag 9 (0x200L): !recommendedFormulaDto.historyFormula
        flag 10 (0x400L): recommendedFormulaDto.historyFormula
    flag mapping end*/
}
