/*
 * Pushes the fields of one FormulaDto onto the formula detail header. It sets the colour, vehicle,
 * procedure, depth, category, comment and prepared-time texts. It also sets the visibility of the
 * comment and element containers, and the enabled state and pencil icon of the total weight field.
 * setFormulaDto raises dirty bit 0x1 and invalidateAll raises 0x2, and both request a rebind.
 * executeBindings then takes and clears the flags under the instance lock; when either bit is set
 * it reads every getter once and writes every view. Nothing is observed, so edits made inside the
 * same FormulaDto reach the screen only after setFormulaDto or invalidateAll runs again.
 */
package com.selvelix.color.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvelix.color.R;
import com.selvelix.color.bean.dto.FormulaDto;
import com.selvelix.color.utils.StringsUtils;
import com.selvelix.color.view.ColorImageView;
import com.selvelix.color.view.ColorLayerViewGroup;
import com.selvelix.color.widget.NumberEditText;
import com.selvelix.common.binding.viewadapter.view.ViewAdapter;
import com.selvelix.common.dto.LookupDto;

import java.util.ArrayList;

public class HeaderFormulaDetailLayoutBindingImpl extends HeaderFormulaDetailLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id. Slots 14 to 18 are
     * the indices the private constructor casts, so a slot changed here must change there too.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 14);
        sViewsWithIds.put(R.id.ivColor, 15);
        sViewsWithIds.put(R.id.ivEnlarge, 16);
        sViewsWithIds.put(R.id.viewLine, 17);
        sViewsWithIds.put(R.id.colorLayerViewGroup, 18);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @Nullable
    private final TabGoodsLayoutBinding mboundView01;

    public HeaderFormulaDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 19 slots, indices 0 to 18, which the
        // private constructor then reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HeaderFormulaDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // answers false. Each cast must match the view type found in its slot, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (ColorLayerViewGroup) bindings[18]
            , (ConstraintLayout) bindings[14]
            , (NumberEditText) bindings[12]
            , (ColorImageView) bindings[15]
            , (AppCompatImageView) bindings[16]
            , (LinearLayoutCompat) bindings[10]
            , (LinearLayoutCompat) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (View) bindings[17]
            );
        // Clears the tags that mapBindings used to locate the views, leaving them free for other
        // code that uses View tags.
        this.etTotalWeight.setTag(null);
        this.llCommentContainer.setTag(null);
        this.llFormulaElementContainer.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // The nested binding exists only when slot 13 holds a view; otherwise the field stays
        // null, so any later use must check for null.
        this.mboundView01 = (bindings[13] != null) ? TabGoodsLayoutBinding.bind((View) bindings[13]) : null;
        this.tvBiasColor.setTag(null);
        this.tvColorName.setTag(null);
        this.tvComment.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvDepth.setTag(null);
        this.tvFormulaCategory.setTag(null);
        this.tvPrimaryColor.setTag(null);
        this.tvProcedure.setTag(null);
        this.tvVehicleSpec.setTag(null);
        // Binds this object to the root view, then marks everything dirty so the first pass writes
        // every view even before a FormulaDto is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone already covers every view, because
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left here from a setter or invalidateAll means executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the variable id this binding accepts for the FormulaDto. Any other id returns
        // false, so the caller knows this layout has no such variable.
        if (50 == variableId) {
            setFormulaDto((FormulaDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; on the next pass it clears all texts, hides both containers and disables
     * the weight field. The reference is stored before the flag is raised, so the pass that reads
     * 0x1 sees the new object.
     */
    public void setFormulaDto(@Nullable FormulaDto FormulaDto) {
        this.mFormulaDto = FormulaDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 50, then schedules executeBindings.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field was registered (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a setter that runs during this pass
        // raises its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every value in this pass comes from the same object even if
        // setFormulaDto runs meanwhile.
        FormulaDto formulaDto = this.mFormulaDto;
        String tvPrimaryColorAndroidBiasColor = null;
        String tvBiasColorAndroidPrimaryColor = null;
        String tvColorNameAndroidColorName = null;
        SpannableStringBuilder tvVehicleSpecAndroidVehicleSpec = null;
        boolean etTotalWeightAndroidEnabledEditableWeight = false;
        boolean llCommentContainerAndroidVisibilityComment = false;
        boolean llFormulaElementContainerAndroidVisibilityColorSerialNo = false;
        String tvFormulaCategoryAndroidColorCategory = null;
        String tvCommentAndroidComment = null;
        String tvDepthAndroidDepth = null;
        Drawable etTotalWeightAndroidDrawableRight = null;
        String tvProcedureAndroidProcedureTypeGetMessage = null;
        String tvDateTimeAndroidPreparedDatetime = null;

        // 0x3 joins the setter bit 0x1 and the invalidateAll bit 0x2; every derived value is
        // recomputed whenever either is set.
        if ((dirtyFlags & 0x3L) != 0) {
                String mFormulaDtoColorSerialNo = null;
                ArrayList<String> mFormulaDtoVehicleSpec = null;
                LookupDto mFormulaDtoProcedureType = null;
                String mFormulaDtoColorName = null;
                Integer mFormulaDtoYear = null;
                String mFormulaDtoColorCode = null;
                String mFormulaDtoPreparedDatetime = null;

                // With a null FormulaDto every value keeps its default: null strings and false
                // flags.
                if (formulaDto != null) {
                    // read formulaDto.biasColor
                    tvPrimaryColorAndroidBiasColor = formulaDto.getBiasColor();
                    // read formulaDto.colorSerialNo
                    mFormulaDtoColorSerialNo = formulaDto.getColorSerialNo();
                    // read formulaDto.vehicleSpec
                    mFormulaDtoVehicleSpec = formulaDto.getVehicleSpec();
                    // read formulaDto.comment
                    tvCommentAndroidComment = formulaDto.getComment();
                    // read formulaDto.depth
                    tvDepthAndroidDepth = formulaDto.getDepth();
                    // read formulaDto.procedureType
                    mFormulaDtoProcedureType = formulaDto.getProcedureType();
                    // read formulaDto.editableWeight
                    etTotalWeightAndroidEnabledEditableWeight = formulaDto.isEditableWeight();
                    // read formulaDto.primaryColor
                    tvBiasColorAndroidPrimaryColor = formulaDto.getPrimaryColor();
                    // read formulaDto.colorName
                    mFormulaDtoColorName = formulaDto.getColorName();
                    // read formulaDto.year
                    mFormulaDtoYear = formulaDto.getYear();
                    // read formulaDto.colorCode
                    mFormulaDtoColorCode = formulaDto.getColorCode();
                    // read formulaDto.colorCategory
                    tvFormulaCategoryAndroidColorCategory = formulaDto.getColorCategory();
                    // read formulaDto.preparedDatetime
                    mFormulaDtoPreparedDatetime = formulaDto.getPreparedDatetime();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(etTotalWeightAndroidEnabledEditableWeight) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // The pencil icon is loaded only for an editable weight; otherwise the drawable
                // stays null and the right drawable is removed.
                if(etTotalWeightAndroidEnabledEditableWeight) {
                    etTotalWeightAndroidDrawableRight = AppCompatResources.getDrawable(etTotalWeight.getContext(), R.drawable.icon_pencil);
                }
                // Both helpers are called even when formulaDto is null, in which case they receive
                // null arguments.
                tvColorNameAndroidColorName = StringsUtils.handleColorCodeAndName(mFormulaDtoColorName, mFormulaDtoColorSerialNo);
                tvVehicleSpecAndroidVehicleSpec = StringsUtils.handleVehicleSpecString(mFormulaDtoVehicleSpec, mFormulaDtoYear, mFormulaDtoColorCode, true);
                // A missing procedure type leaves the procedure text null.
                if (mFormulaDtoProcedureType != null) {
                    tvProcedureAndroidProcedureTypeGetMessage = mFormulaDtoProcedureType.getMessage();
                }
                if (mFormulaDtoPreparedDatetime != null) {
                    // Every 'T' is replaced, not only the first, so a timestamp of the form date T
                    // time shows with a space between date and time.
                    tvDateTimeAndroidPreparedDatetime = mFormulaDtoPreparedDatetime.replace("T"," ");
                }
                // TextUtils.isEmpty is true for null and for an empty string, so either hides the
                // container. For example, a serial number of "" hides the element container, while
                // any one-character serial shows it.
                llFormulaElementContainerAndroidVisibilityColorSerialNo = !TextUtils.isEmpty(mFormulaDtoColorSerialNo);
                llCommentContainerAndroidVisibilityComment = !TextUtils.isEmpty(tvCommentAndroidComment);
        }

        // Views are written only after every value is computed, all under the same 0x3 mask, so
        // they change together.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.isEnabled(this.etTotalWeight, etTotalWeightAndroidEnabledEditableWeight);
            // A null drawable here removes an icon left over from an earlier editable state.
            TextViewBindingAdapter.setDrawableRight(this.etTotalWeight, etTotalWeightAndroidDrawableRight);
            ViewAdapter.isVisible(this.llCommentContainer, llCommentContainerAndroidVisibilityComment);
            ViewAdapter.isVisible(this.llFormulaElementContainer, llFormulaElementContainerAndroidVisibilityColorSerialNo);
            TextViewBindingAdapter.setText(this.tvBiasColor, tvBiasColorAndroidPrimaryColor);
            TextViewBindingAdapter.setText(this.tvColorName, tvColorNameAndroidColorName);
            TextViewBindingAdapter.setText(this.tvComment, tvCommentAndroidComment);
            TextViewBindingAdapter.setText(this.tvDateTime, tvDateTimeAndroidPreparedDatetime);
            TextViewBindingAdapter.setText(this.tvDepth, tvDepthAndroidDepth);
            TextViewBindingAdapter.setText(this.tvFormulaCategory, tvFormulaCategoryAndroidColorCategory);
            TextViewBindingAdapter.setText(this.tvPrimaryColor, tvPrimaryColorAndroidBiasColor);
            TextViewBindingAdapter.setText(this.tvProcedure, tvProcedureAndroidProcedureTypeGetMessage);
            TextViewBindingAdapter.setText(this.tvVehicleSpec, tvVehicleSpecAndroidVehicleSpec);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
