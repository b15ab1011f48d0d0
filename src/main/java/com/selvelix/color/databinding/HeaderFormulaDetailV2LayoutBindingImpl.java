/*
 * Implements the second formula detail header over three LiveData inputs, each with its own dirty
 * bit: weight 0x1, formula 0x2 and expand 0x4, while invalidateAll sets 0x8. Each setter registers
 * its LiveData in a local field slot (weight 0, formula 1, expand 2), so later value changes come
 * back through onFieldChange, which raises the same bit. executeBindings takes and clears the
 * flags under the lock. It recomputes only the groups whose bit or 0x8 is set: the weight text,
 * the formula texts and procedure type, and the expand arrow and section visibility.
 */
package com.selvelix.color.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.selvelix.color.bean.dto.FormulaDto;
import com.selvelix.color.utils.StringsUtils;
import com.selvelix.color.view.ColorLayerViewGroup;
import com.selvelix.color.view.GoodsTabView;
import com.selvelix.common.binding.viewadapter.view.ViewAdapter;
import com.selvelix.common.dto.LookupDto;

import java.util.ArrayList;

public class HeaderFormulaDetailV2LayoutBindingImpl extends HeaderFormulaDetailV2LayoutBinding  {

    /**
     * Both are null: no view is found by id alone, so mapBindings locates each view by its binding
     * tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayoutCompat mboundView6;
    @NonNull
    private final GoodsTabView mboundView8;

    public HeaderFormulaDetailV2LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, which the private constructor reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HeaderFormulaDetailV2LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each LiveData slot used by the setters and onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatImageButton) bindings[5]
            , (ColorLayerViewGroup) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.btnExpandGoods.setTag(null);
        this.colorLayeries.setTag(null);
        this.etTotalWeight.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (GoodsTabView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvColorName.setTag(null);
        this.tvVehicle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view even before any LiveData is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers all three groups, since the masks 0x9, 0xa and 0xc each
                // include it.
                mDirtyFlags = 0x8L;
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
        // Ids 132, 45 and 41 select weight, formula and expand; any other id returns false. Each
        // cast checks only that the object is a LiveData; the element type is not checked here.
        if (132 == variableId) {
            setWeight((LiveData<String>) variable);
        }
        else if (45 == variableId) {
            setFormula((LiveData<FormulaDto>) variable);
        }
        else if (41 == variableId) {
            setExpand((LiveData<Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWeight(@Nullable LiveData<String> Weight) {
        // Registering in slot 0 replaces any earlier LiveData in that slot and starts observing
        // the new one; the slot number must match the case in onFieldChange.
        updateLiveDataRegistration(0, Weight);
        this.mWeight = Weight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 132, then schedules executeBindings.
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    public void setFormula(@Nullable LiveData<FormulaDto> Formula) {
        updateLiveDataRegistration(1, Formula);
        this.mFormula = Formula;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setExpand(@Nullable LiveData<Boolean> Expand) {
        updateLiveDataRegistration(2, Expand);
        this.mExpand = Expand;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number given to updateLiveDataRegistration picks the handler; an unknown slot
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeWeight((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeFormula((LiveData<FormulaDto>) object, fieldId);
            case 2 :
                return onChangeExpand((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWeight(LiveData<String> Weight, int fieldId) {
        // Only field id 0, the whole value, raises the bit; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormula(LiveData<FormulaDto> Formula, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpand(LiveData<Boolean> Expand, int fieldId) {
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
        LiveData<String> weight = mWeight;
        LiveData<FormulaDto> formula = mFormula;
        LiveData<Boolean> expand = mExpand;
        String variableWeightValueToString = null;
        int btnExpandGoodsRotation = 0;
        boolean expandValueUnboxed = false;
        Integer year = null;
        FormulaDto formulaValue = null;
        LookupDto procedureType = null;
        ArrayList<String> vehicleSpec = null;
        String tvColorNameAndroidColorName = null;
        String colorName = null;
        String preparedDatetime = null;
        String colorCode = null;
        String variableWeightValue = null;
        Boolean expandValue = null;
        SpannableStringBuilder tvVehicleAndroidVehicleSpec = null;
        String colorSerialNo = null;
        String formulaPreparedDatetimeReplaceT = null;

        // 0x9 is the weight bit 0x1 or the full bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

            // A value of "250" yields "250g". A null LiveData or null value yields "nullg",
            // because string concatenation writes null as "null".
            if (weight != null) {
                // read weight.getValue()
                variableWeightValue = weight.getValue();
            }
            // weight is shown in grams
            variableWeightValueToString = variableWeightValue + "g";
        }

        // 0xa joins the formula bit 0x2 with the full bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

                if (formula != null) {
                    // read formula.getValue()
                    formulaValue = formula.getValue();
                }


                // A null LiveData or null value leaves every field null, which clears the date,
                // name and vehicle texts.
                if (formulaValue != null) {
                    // read formula.getValue().getPreparedDatetime()
                    preparedDatetime = formulaValue.getPreparedDatetime();
                    // read formula.getValue().getColorName()
                    colorName = formulaValue.getColorName();
                    // read formula.getValue().getColorCode()
                    colorCode = formulaValue.getColorCode();
                    // read formula.getValue().getColorSerialNo()
                    colorSerialNo = formulaValue.getColorSerialNo();
                    // read formula.getValue().getYear()
                    year = formulaValue.getYear();
                    // read formula.getValue().getProcedureType()
                    procedureType = formulaValue.getProcedureType();
                    // read formula.getValue().getVehicleSpec()
                    vehicleSpec = formulaValue.getVehicleSpec();
                }


                // Every 'T' becomes a space, not just the first.
                if (preparedDatetime != null) {
                    formulaPreparedDatetimeReplaceT = preparedDatetime.replace("T", " ");
                }
                // Called even when the formula is null, with null arguments.
                tvColorNameAndroidColorName = StringsUtils.handleColorCodeAndName(colorName, colorSerialNo);
                tvVehicleAndroidVehicleSpec = StringsUtils.handleVehicleSpecString(vehicleSpec, year, colorCode, true);
        }
        // 0xc joins the expand bit 0x4 with the full bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            // safeUnbox turns a null LiveData or null value into false, so a missing expand state
            // counts as collapsed.
            if (expand != null) {
                // read expand.getValue()
                expandValue = expand.getValue();
            }
            // read ViewDataBinding.safeUnbox(expand.getValue())
            expandValueUnboxed = ViewDataBinding.safeUnbox(expandValue);
            if((dirtyFlags & 0xcL) != 0) {
                if(expandValueUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // the expand arrow is turned around while collapsed
            if (!expandValueUnboxed) {
                // Collapsed turns the arrow 180 degrees and expanded leaves it at 0, so each pass
                // sets the rotation outright rather than adding to it.
                btnExpandGoodsRotation = 180;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // View.setRotation exists from API 11 on, so older platforms keep the arrow unrotated.
            if (getBuildSdkInt() >= 11) {
                this.btnExpandGoods.setRotation(btnExpandGoodsRotation);
            }
            // Both sections share the expand flag: shown when true, hidden when false.
            ViewAdapter.isVisible(this.mboundView6, expandValueUnboxed);
            ViewAdapter.isVisible(this.mboundView8, expandValueUnboxed);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The procedure type, possibly null, goes to the colour layer view through a project
            // adapter.
            com.selvelix.color.binding.colorlayerviewgroup.ViewAdapter.setPreduceType(this.colorLayeries, procedureType);
            TextViewBindingAdapter.setText(this.mboundView3, formulaPreparedDatetimeReplaceT);
            TextViewBindingAdapter.setText(this.tvColorName, tvColorNameAndroidColorName);
            TextViewBindingAdapter.setText(this.tvVehicle, tvVehicleAndroidVehicleSpec);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Written only when the weight or everything changed, so formula or expand updates
            // leave the weight text as it is.
            TextViewBindingAdapter.setText(this.etTotalWeight, variableWeightValueToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
