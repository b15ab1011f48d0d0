/*
 * Keeps four option buttons in a bottom sheet in step with two observable lookup values, a paint
 * type and an image type, by comparing each value's code with fixed enum message codes. The two
 * setters and the field-change callbacks only record bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views that depend on
 * them. Text colors of all four buttons follow the paint type, and so does the selected state of
 * btnBasf and btnSelvelix. The selected state of btnCar and btnColorBoard follows the image type,
 * and the shared backgrounds are applied only on a full rebind.
 */
package com.selvelix.color.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.bean.enums.FormulaCollectionType;
import com.selvelix.color.bean.enums.PaintType;
import com.selvelix.common.binding.viewadapter.view.ViewAdapter;
import com.selvelix.common.dto.LookupDto;

public class FragmentFormulaTypeBottomSheetBindingImpl extends FragmentFormulaTypeBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places btnSave, which is looked up by its id alone, in slot 5.
        // executeBindings never touches it, so it only reaches the base class as a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSave, 5);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;
    // bit 0: paintType, bit 1: imgType, bit 2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFormulaTypeBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-slot array, indexed as in
        // sViewsWithIds and the layout's binding tags. The private constructor then casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFormulaTypeBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives one observer slot each: slot 0 for paintType and slot 1
        // for imgType, the same slot numbers passed to updateRegistration.
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (AppCompatButton) bindings[5]
            );
        this.btnBasf.setTag(null);
        this.btnCar.setTag(null);
        this.btnColorBoard.setTag(null);
        this.btnSelvelix.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind with only the full-rebind bit set. That pass still runs every
        // block of executeBindings, because each mask there includes bit 2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 2 alone already selects every branch in
                // executeBindings, so keeping other pending bits would change nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, including the full-rebind bit, means executeBindings still has
            // work to do.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id; 92 and 58 are the same ids the setters pass to
        // notifyPropertyChanged. Any other id leaves the binding untouched and returns false,
        // telling the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (92 == variableId) {
            setPaintType((ObservableField<LookupDto>) variable);
        }
        else if (58 == variableId) {
            setImgType((ObservableField<LookupDto>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaintType(@Nullable ObservableField<LookupDto> PaintType) {
        // Moves the slot-0 observer from the previous field to the new one, so later set() calls
        // on that field reach onChangePaintType through onFieldChange.
        updateRegistration(0, PaintType);
        this.mPaintType = PaintType;
        synchronized(this) {
            // Bit 0 forces the paint-type block on the next pass. The lock is the same monitor
            // executeBindings uses to read and clear the flags, so the bit cannot be lost between
            // the read and the clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setImgType(@Nullable ObservableField<LookupDto> ImgType) {
        // Mirrors setPaintType with slot 1 and bit 1. An image-type change alone leaves text
        // colors and backgrounds as they are and only re-evaluates the selected state of btnCar
        // and btnColorBoard.
        updateRegistration(1, ImgType);
        this.mImgType = ImgType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, 0 for paintType and 1 for imgType. Any other slot
        // is not observed here and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePaintType((ObservableField<LookupDto>) object, fieldId);
            case 1 :
                return onChangeImgType((ObservableField<LookupDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaintType(ObservableField<LookupDto> PaintType, int fieldId) {
        // fieldId 0 means the whole field changed, as when set() stores a new LookupDto. Returning
        // true reports the binding as dirty so a rebind follows, while other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeImgType(ObservableField<LookupDto> ImgType, int fieldId) {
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
            // Snapshots the flags and clears them under the lock. A setter that runs while the
            // views are being updated therefore sets fresh bits for a later pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field reference once, so every branch below works from the same objects even
        // if a setter replaces them during the pass.
        ObservableField<LookupDto> paintType = mPaintType;
        ObservableField<LookupDto> imgType = mImgType;
        String panelCode = null;
        String carCode = null;
        LookupDto paintTypeGet = null;
        String paintTypeCode = null;
        boolean basfSelected = false;
        boolean carPaintSelected = false;
        boolean selvelixSelected = false;
        boolean colorBoardPaintSelected = false;
        int basfColor = 0;
        int carColor = 0;
        int selvelixColor = 0;
        int colorBoardColor = 0;
        LookupDto imgTypeGet = null;
        String imgTypeCode = null;
        boolean carSelected = false;
        boolean colorBoardSelected = false;

        // Mask 0x7 covers bits 0 to 2, so both codes are loaded on every pass. That makes them
        // available to the paint-type block and the image-type block alike.
        if ((dirtyFlags & 0x7L) != 0) {
                    panelCode = FormulaCollectionType.PANEL.getMessageCode();
                    carCode = FormulaCollectionType.CAR.getMessageCode();
        }
        if ((dirtyFlags & 0x5L) != 0) {
                    String selvelixWaterCode = PaintType.SELVELIX_WATER.getMessageCode();
                    String basfWaterCode = PaintType.BASF_WATER.getMessageCode();
                    // Re-registers slot 0 on the exact field being read, keeping the observer
                    // attached to the object this pass binds against.
                    updateRegistration(0, paintType);

                // A null field, a null value or a null code all leave paintTypeCode null.
                // equalsIgnoreCase(null) returns false, so every button then reads as unselected
                // and gets color_595959.
                if (paintType != null) {
                    paintTypeGet = paintType.get();
                }

                if (paintTypeGet != null) {
                    paintTypeCode = paintTypeGet.getCode();
                }

            basfSelected = (basfWaterCode != null) ? basfWaterCode.equalsIgnoreCase(paintTypeCode) : false;
            // Car and color-board text colors compare the paint-type code, not the image-type
            // code, against the FormulaCollectionType CAR and PANEL codes. A null enum code yields
            // false rather than an exception.
            carPaintSelected = (carCode != null) ? carCode.equalsIgnoreCase(paintTypeCode) : false;
            selvelixSelected = (selvelixWaterCode != null) ? selvelixWaterCode.equalsIgnoreCase(paintTypeCode) : false;
            colorBoardPaintSelected = (panelCode != null) ? panelCode.equalsIgnoreCase(paintTypeCode) : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(basfSelected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carPaintSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(selvelixSelected) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(colorBoardPaintSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // Each color is resolved against the button it will be applied to: color_18BCBC for a
            // match and color_595959 otherwise. For example, if paintTypeCode matches only the
            // SELVELIX_WATER code, btnSelvelix gets color_18BCBC and the other three get
            // color_595959.
            basfColor = ((basfSelected) ? (getColorFromResource(btnBasf, R.color.color_18BCBC)) : (getColorFromResource(btnBasf, R.color.color_595959)));
            carColor = ((carPaintSelected) ? (getColorFromResource(btnCar, R.color.color_18BCBC)) : (getColorFromResource(btnCar, R.color.color_595959)));
            selvelixColor = ((selvelixSelected) ? (getColorFromResource(btnSelvelix, R.color.color_18BCBC)) : (getColorFromResource(btnSelvelix, R.color.color_595959)));
            colorBoardColor = ((colorBoardPaintSelected) ? (getColorFromResource(btnColorBoard, R.color.color_18BCBC)) : (getColorFromResource(btnColorBoard, R.color.color_595959)));
        }
        // Runs when the image type changed or on a full rebind. carCode and panelCode were already
        // loaded by the 0x7 block, so these comparisons use the same codes as the paint-type
        // block, and null values again yield false.
        if ((dirtyFlags & 0x6L) != 0) {

                if (imgType != null) {
                    imgTypeGet = imgType.get();
                }

                if (imgTypeGet != null) {
                    imgTypeCode = imgTypeGet.getCode();
                }

                    carSelected = (carCode != null) ? carCode.equalsIgnoreCase(imgTypeCode) : false;
                    colorBoardSelected = (panelCode != null) ? panelCode.equalsIgnoreCase(imgTypeCode) : false;
        }
        // Only btnBasf and btnSelvelix get their selected state here. btnCar and btnColorBoard get
        // theirs in the imgType block below.
        if ((dirtyFlags & 0x5L) != 0) {
            // Sits under the same 0x5 mask as the color computation, so it never applies the zero
            // defaults left by a skipped block.
            this.btnBasf.setTextColor(basfColor);
            ViewAdapter.isSelected(this.btnBasf, basfSelected);
            this.btnCar.setTextColor(carColor);
            this.btnColorBoard.setTextColor(colorBoardColor);
            ViewAdapter.isSelected(this.btnSelvelix, selvelixSelected);
            this.btnSelvelix.setTextColor(selvelixColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Backgrounds depend on neither variable, so they are set only on a full rebind. All
            // four calls pass identical arguments, with each color resolved from that button's own
            // resources.
            ViewAdapter.setViewBackground(this.btnBasf, null, getColorFromResource(this.btnBasf, R.color.color_f5f5f5),
                    getColorFromResource(this.btnBasf, R.color.color_f5f5f5), null, null, null, 8.0F, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    getColorFromResource(this.btnBasf, R.color.color_EBFCFA),
                    getColorFromResource(this.btnBasf, R.color.color_18BCBC), 1.0F, null, null, 8.0F, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null);
            ViewAdapter.setViewBackground(this.btnCar, null, getColorFromResource(this.btnCar, R.color.color_f5f5f5),
                    getColorFromResource(this.btnCar, R.color.color_f5f5f5), null, null, null, 8.0F, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    getColorFromResource(this.btnCar, R.color.color_EBFCFA),
                    getColorFromResource(this.btnCar, R.color.color_18BCBC), 1.0F, null, null, 8.0F, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null);
            ViewAdapter.setViewBackground(this.btnColorBoard, null,
                    getColorFromResource(this.btnColorBoard, R.color.color_f5f5f5),
                    getColorFromResource(this.btnColorBoard, R.color.color_f5f5f5), null, null, null, 8.0F, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    getColorFromResource(this.btnColorBoard, R.color.color_EBFCFA),
                    getColorFromResource(this.btnColorBoard, R.color.color_18BCBC), 1.0F, null, null, 8.0F, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null);
            ViewAdapter.setViewBackground(this.btnSelvelix, null,
                    getColorFromResource(this.btnSelvelix, R.color.color_f5f5f5),
                    getColorFromResource(this.btnSelvelix, R.color.color_f5f5f5), null, null, null, 8.0F, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    getColorFromResource(this.btnSelvelix, R.color.color_EBFCFA),
                    getColorFromResource(this.btnSelvelix, R.color.color_18BCBC), 1.0F, null, null, 8.0F, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Shares the 0x6 mask with the comparisons, so the false defaults from a skipped
            // image-type block are never applied.
            ViewAdapter.isSelected(this.btnCar, carSelected);
            ViewAdapter.isSelected(this.btnColorBoard, colorBoardSelected);
        }
    }
}
