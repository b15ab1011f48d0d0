/*
 * Concrete binding for the goods row. It maps the layout's views into the base-class fields,
 * watches the FormulaDetailDto for property changes, and pushes its weight, goods name, goods
 * serial number and changed state into the views. Changes are recorded as bits in mDirtyFlags
 * under a lock on this, and requestRebind schedules executeBindings. executeBindings takes and
 * clears those bits and updates only the views whose inputs are marked. Edits in etCount flow the
 * other way: an inverse listener writes the text into the model's weight. The constructor calls
 * invalidateAll so the first pass sets every view and installs the text watcher.
 */
package com.selvelix.color.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.selvelix.color.R;
import com.selvelix.color.bean.dto.FormulaDetailDto;

public class ItemFormulaGoodsLayoutBindingImpl extends ItemFormulaGoodsLayoutBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are listed with their slot in the
        // bindings array, so mapBindings stores container at index 4 and btnDelete at index 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.btnDelete, 5);
    }
    // views
    @NonNull
    private final TextView mboundView2;

    /**
     * mapBindings walks the root's tree and fills an array of six views, whose indices feed the
     * private constructor below.
     */
    public ItemFormulaGoodsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFormulaGoodsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, slot 0 being the view model registered in
        // setFormulaDetailViewModel. The array is unpacked as root swipeMenuLayout at 0,
        // tvGoodsSerialNo at 1, the name TextView mboundView2 at 2, etCount at 3, container at 4
        // and btnDelete at 5.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.selvelix.color.widget.NumberEditText) bindings[3]
            , (com.selvelix.common.view.SwipeMenuLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings read to locate these views.
        this.etCount.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeMenuLayout.setTag(null);
        this.tvGoodsSerialNo.setTag(null);
        // setRootTag stores this binding on the root, so a later lookup of the binding for the
        // same view returns this instance.
        setRootTag(root);
        // The first pass is requested here, after the field initializers have set mDirtyFlags to
        // all ones; invalidateAll then replaces that value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet executeBindings still refreshes everything. 0x4 falls
                // inside the 0x7 mask for the background, the 0x5 mask for the texts and the 0x4
                // mask for the text watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings has work pending; the check takes the same lock
        // that the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 48 is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        // 48: formulaDetailViewModel
        if (48 == variableId) {
            // A non-null value of another type passed for id 48 throws ClassCastException here.
            setFormulaDetailViewModel((com.selvelix.color.bean.dto.FormulaDetailDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormulaDetailViewModel(@Nullable FormulaDetailDto FormulaDetailViewModel) {
        // updateRegistration drops the listener on the previous model and registers one on the new
        // model in slot 0, so onFieldChange hears only the current model. Passing null just
        // unregisters.
        updateRegistration(0, FormulaDetailViewModel);
        this.mFormulaDetailViewModel = FormulaDetailViewModel;
        synchronized(this) {
            // Bit 0x1 lies inside both the 0x7 and 0x5 masks, so a new model refreshes the
            // background and all three texts but does not reinstall the text watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot returns false, which skips the
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFormulaDetailViewModel((com.selvelix.color.bean.dto.FormulaDetailDto) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormulaDetailViewModel(FormulaDetailDto FormulaDetailViewModel, int fieldId) {
        // 0: any property, 20: changed
        if (fieldId == 0) {
            // A whole-object change sets 0x1, the same bit as replacing the model, so every text
            // and the background are recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            // A change to only the changed property sets 0x2, which matches the 0x7 mask but not
            // 0x5. Only the etCount background is redrawn, and the text the user is typing is left
            // alone.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Notifications for any other property return false and cause no rebind, so a notification
        // naming only weight does not rewrite etCount's text.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives during
            // the pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formulaDetailViewModelWeight = null;
        com.selvelix.color.bean.dto.GoodsDto formulaDetailViewModelGoods = null;
        java.lang.String formulaDetailViewModelGoodsSerialNo = null;
        java.lang.String formulaDetailViewModelGoodsName = null;
        boolean formulaDetailViewModelChanged = false;
        // The model is read once into a local, so every expression in this pass uses the same
        // object even if the setter runs meanwhile.
        com.selvelix.color.bean.dto.FormulaDetailDto formulaDetailViewModel = mFormulaDetailViewModel;
        android.graphics.drawable.Drawable formulaDetailViewModelChangedEtCountBackground = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, changed stays false and every text stays null, so the three
                // TextViews are cleared and etCount gets the app_bg_f5f5f5_radius_8 background.
                if (formulaDetailViewModel != null) {
                    // read formulaDetailViewModel.changed
                    formulaDetailViewModelChanged = formulaDetailViewModel.getChanged();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                // The 0x10 and 0x8 bits record which branch of changed applies. They are added
                // only to the local copy and are never stored back into mDirtyFlags.
                if(formulaDetailViewModelChanged) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {


                    // Goods and weight are read only on a model change or a full refresh (0x1 or
                    // 0x4), not when only changed fired.
                    if (formulaDetailViewModel != null) {
                        // read formulaDetailViewModel.goods
                        formulaDetailViewModelGoods = formulaDetailViewModel.getGoods();
                        // read formulaDetailViewModel.weight
                        formulaDetailViewModelWeight = formulaDetailViewModel.getWeight();
                    }


                    // A model with null goods leaves name and serial number null, so those two
                    // TextViews are cleared rather than keeping old values.
                    if (formulaDetailViewModelGoods != null) {
                        // read formulaDetailViewModel.goods.name
                        formulaDetailViewModelGoodsName = formulaDetailViewModelGoods.getName();
                        // read formulaDetailViewModel.goods.serialNo
                        formulaDetailViewModelGoodsSerialNo = formulaDetailViewModelGoods.getSerialNo();
                    }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(formulaDetailViewModel.changed)
                formulaDetailViewModelChangedEtCountBackground = androidx.databinding.ViewDataBinding.safeUnbox(formulaDetailViewModelChanged)
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(etCount.getContext(), R.drawable.app_bg_ebfcfa_radius_8)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(etCount.getContext(), R.drawable.app_bg_f5f5f5_radius_8);
        }
        // changed picks the background: true loads app_bg_ebfcfa_radius_8 and false loads
        // app_bg_f5f5f5_radius_8, both through AppCompatResources with etCount's context.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etCount, formulaDetailViewModelChangedEtCountBackground);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: weight "12.5" with goods name "A" and serial "S1" shows 12.5 in etCount, A
            // in mboundView2 and S1 in tvGoodsSerialNo. TextViewBindingAdapter.setText skips
            // unchanged text, which keeps the cursor in place while typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCount, formulaDetailViewModelWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, formulaDetailViewModelGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsSerialNo, formulaDetailViewModelGoodsSerialNo);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is installed only on a 0x4 pass, so it is attached once per
            // invalidateAll. It calls etCountandroidTextAttrChanged on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCountandroidTextAttrChanged);
        }
    }
    /**
     * Reads etCount's text as a String and writes it into the current model with setWeight; when
     * no model is set, the edit is dropped. Example: typing 3 after 1 calls setWeight("13").
     */
    @NonNull
    private InverseBindingListener etCountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formulaDetailViewModel.weight
            //         is formulaDetailViewModel.setWeight((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCount);
            // localize variables for thread safety
            // formulaDetailViewModel != null
            boolean formulaDetailViewModelJavaLangObjectNull = false;
            // formulaDetailViewModel
            com.selvelix.color.bean.dto.FormulaDetailDto formulaDetailViewModel = mFormulaDetailViewModel;



            formulaDetailViewModelJavaLangObjectNull = (formulaDetailViewModel) != (null);
            if (formulaDetailViewModelJavaLangObjectNull) {




                formulaDetailViewModel.setWeight(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formulaDetailViewModel
        flag 1 (0x2L): formulaDetailViewModel.changed
        flag 2 (0x4L): null
        flag 3 (0x8L): formulaDetailViewModel.changed is false
        flag 4 (0x10L): formulaDetailViewModel.changed is true
    flag mapping end*/
}
