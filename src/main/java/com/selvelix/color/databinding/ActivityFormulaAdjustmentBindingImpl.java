/*
 * Binds the formula adjustment screen to a FormulaAdjustmentViewModel. Setting the view model, or
 * a change in its totalWeight LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits, installs the view model's click command on three
 * views, and writes the total weight with a "g" suffix into a TextView the class keeps privately.
 * The totalWeight LiveData is observed under local field 0, and every read or write of mDirtyFlags
 * is done under synchronized(this).
 */
package com.selvelix.color.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.common.binding.viewadapter.view.ViewAdapter;

public class ActivityFormulaAdjustmentBindingImpl extends ActivityFormulaAdjustmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5–15 come from ids; slots 0–4 hold the root, the weight text, the add-goods image
        // and the two buttons, which makes the 16 slots requested in the public constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvColorName, 5);
        sViewsWithIds.put(R.id.tvVehicleSpec, 6);
        sViewsWithIds.put(R.id.tvDateTime, 7);
        sViewsWithIds.put(R.id.ivColor, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.llLayers, 10);
        sViewsWithIds.put(R.id.toolbar_back, 11);
        sViewsWithIds.put(R.id.toolbar_title, 12);
        sViewsWithIds.put(R.id.tvResetFormula, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.buttonsContainer, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the total weight; only executeBindings writes to it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Local-field id for the totalWeight LiveData; onFieldChange's case 0 depends on this being 0.
     */
    static final int TOTAL_WEIGHT = 0;

    /**
     * Passed to the superclass as the count of observable local fields: one slot, used by
     * TOTAL_WEIGHT.
     */
    static final int IDLE = 1;

    public ActivityFormulaAdjustmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityFormulaAdjustmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, IDLE
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (com.selvelix.color.view.ColorImageView) bindings[8]
            , (com.selvelix.color.view.ColorLayerViewGroup) bindings[10]
            , (com.selvelix.common.view.SwipeRecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            );
        // The tags that were used to find these views during mapping are cleared once the
        // references are held.
        this.btnGoCar.setTag(null);
        this.btnSureAdjust.setTag(null);
        this.ivAddGoods.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the weight text and click handlers are set before a
        // view model arrives.
        invalidateAll();
    }

    /**
     * 0x4 falls inside both the 0x7 and 0x6 masks, so the next pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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


    /**
     * 46 is the variable id for the view model, the same id reported by its setter; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setFormulaAdjustViewModel((com.selvelix.color.ui.formulaadjust.FormulaAdjustmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x2 lies in both masks, so a new view model refreshes the click command, the LiveData
     * registration and the weight text.
     */
    @Override
    public void setFormulaAdjustViewModel(@Nullable com.selvelix.color.ui.formulaadjust.FormulaAdjustmentViewModel FormulaAdjustViewModel) {
        this.mFormulaAdjustViewModel = FormulaAdjustViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Only a BR._all notification on local field 0 marks flag 0x1 and returns true.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormulaAdjustViewModelTotalWeight((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormulaAdjustViewModelTotalWeight(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> FormulaAdjustViewModelTotalWeight, int fieldId) {
        switch (fieldId) {
            case com.selvelix.color.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so a change during binding leaves new bits and
     * triggers another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvelix.color.ui.formulaadjust.FormulaAdjustmentViewModel formulaAdjustViewModel = mFormulaAdjustViewModel;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> formulaAdjustViewModelTotalWeight = null;
        com.selvelix.common.binding.command.BindingCommand<java.lang.Integer> clickCommand = null;
        java.lang.Object formulaAdjustViewModelTotalWeightGetValue = null;
        java.lang.String stringValueOfFormulaAdjustViewModelTotalWeightGetValueG = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The click command is read only when the view model itself changed, so a weight
            // change alone (0x1) leaves the handlers as they are.
            if ((dirtyFlags & 0x6L) != 0) {

                if (formulaAdjustViewModel != null) {
                    // read formulaAdjustViewModel.clickCommand
                    clickCommand = formulaAdjustViewModel.getClickCommand();
                }
            }


                if (formulaAdjustViewModel != null) {
                    // read formulaAdjustViewModel.totalWeight
                    formulaAdjustViewModelTotalWeight = formulaAdjustViewModel.getTotalWeight();
                }
                // Called even with a null LiveData, so a LiveData from a previous view model stops
                // being observed.
                updateLiveDataRegistration(TOTAL_WEIGHT, formulaAdjustViewModelTotalWeight);


                if (formulaAdjustViewModelTotalWeight != null) {
                    // read formulaAdjustViewModel.totalWeight.getValue()
                    formulaAdjustViewModelTotalWeightGetValue = formulaAdjustViewModelTotalWeight.getValue();
                }


                // read String.valueOf(formulaAdjustViewModel.totalWeight.getValue())
                stringValueOfFormulaAdjustViewModelTotalWeightGetValueG = java.lang.String.valueOf(formulaAdjustViewModelTotalWeightGetValue) + "g";
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same command is installed on all three views, with null passed as the last
            // argument each time.
            ViewAdapter.onClickCommand(this.btnGoCar, clickCommand, null);
            ViewAdapter.onClickCommand(this.btnSureAdjust, clickCommand, null);
            ViewAdapter.onClickCommand(this.ivAddGoods, clickCommand, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfFormulaAdjustViewModelTotalWeightGetValueG);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formulaAdjustViewModel.totalWeight
        flag 1 (0x2L): formulaAdjustViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
