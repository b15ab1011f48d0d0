/*
 * Connects the complete-information screen to CompleteInformationViewModel. The company name flows
 * both ways between the view model's companyName and an edit text, and the selected type marks
 * either the paint-shop or the vehicle-repair label. The view model's click command is attached to
 * the save button and both labels. Setting the view model, a change in either observed LiveData,
 * or invalidateAll each sets a bit in mDirtyFlags. executeBindings then takes and clears those
 * bits under the lock and refreshes only the views the bits cover, while typed text returns
 * through an inverse listener.
 */
package com.selvelix.color.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;

public class ActivityCompleteInformationBindingImpl extends ActivityCompleteInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three title views are found by id, in slots 5 to 7. The constructor reads slots
        // 0 to 4 for the root, labels, edit text and button.
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvTypeTitle, 6);
        sViewsWithIds.put(R.id.tvEnterpriseTitle, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;

    public ActivityCompleteInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 paint-shop label, 2 vehicle-repair label, 3 edit text, 4 save
        // button, 5 to 7 titles.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCompleteInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for companyName and slot 1 for
        // typeLiveData, matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.btnSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPaintShop.setTag(null);
        this.tvVehicleRepair.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Every mask in executeBindings includes it, and the
                // one-time background and text-watcher setup runs only under it.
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
        if (29 == variableId) {
            setCompleteViewModel((com.selvelix.color.ui.complete.CompleteInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCompleteViewModel(@Nullable com.selvelix.color.ui.complete.CompleteInformationViewModel CompleteViewModel) {
        this.mCompleteViewModel = CompleteViewModel;
        synchronized(this) {
            // Bit 0x4 means the view model itself was replaced, so every expression that reads it
            // is recomputed.
            mDirtyFlags |= 0x4L;
        }
        // Announces a change to bindable property 29 to this binding's listeners, then schedules a
        // rebind.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so the
        // two numbers must stay in step.
        switch (localFieldId) {
            case 0 :
                return onChangeCompleteViewModelCompanyName((com.selvelix.common.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCompleteViewModelTypeLiveData((com.selvelix.common.bus.event.SingleLiveEvent<com.selvelix.common.dto.LookupDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCompleteViewModelCompanyName(com.selvelix.common.bus.event.SingleLiveEvent<java.lang.String> CompleteViewModelCompanyName, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and sets no bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 marks the company name as stale. Returning true lets the base
                        // class schedule a rebind.
                        mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
    private boolean onChangeCompleteViewModelTypeLiveData(com.selvelix.common.bus.event.SingleLiveEvent<com.selvelix.common.dto.LookupDto> CompleteViewModelTypeLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 marks the selected type as stale, which covers the selected
                        // state of both labels.
                        mDirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a change flagged during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvelix.color.ui.complete.CompleteInformationViewModel completeViewModel = mCompleteViewModel;
        java.lang.String completeViewModelCompanyNameGet = null;
        boolean completeViewModelTypeIsRepair = false;
        com.selvelix.common.binding.command.BindingCommand completeViewModelClickCommand = null;
        boolean completeViewModelCompanyNameNotEmpty = false;
        java.lang.String completeViewModelTypeLiveDataValueCode = null;
        com.selvelix.common.dto.LookupDto completeViewModelTypeLiveDataValue = null;
        com.selvelix.common.bus.event.SingleLiveEvent<com.selvelix.common.dto.LookupDto> completeViewModelTypeLiveData = null;
        com.selvelix.common.bus.event.SingleLiveEvent<java.lang.String> completeViewModelCompanyName = null;
        java.lang.String completeDtoTypeREPAIRMessageCode = null;
        boolean completeViewModelTypeIsPaint = false;
        java.lang.String completeDtoTypePAINTMessageCode = null;

        // 0xe is 0x2 | 0x4 | 0x8, so the type is recomputed when typeLiveData, the view model or a
        // full refresh is dirty. A name-only change skips it: 0x1 & 0xe is 0.
        if ((dirtyFlags & 0xeL) != 0) {



                if (completeViewModel != null) {
                    // read completeViewModel.typeLiveData
                    completeViewModelTypeLiveData = completeViewModel.getTypeLiveData();
                }
                // Moves slot 1's observer to the current LiveData and drops the old one. When no
                // view model is set, null is passed here.
                updateLiveDataRegistration(1, completeViewModelTypeLiveData);


                if (completeViewModelTypeLiveData != null) {
                    // read completeViewModel.typeLiveData.value
                    completeViewModelTypeLiveDataValue = completeViewModelTypeLiveData.getValue();
                }


                if (completeViewModelTypeLiveDataValue != null) {
                    // read completeViewModel.typeLiveData.value.code
                    completeViewModelTypeLiveDataValueCode = completeViewModelTypeLiveDataValue.getCode();
                }


                // read UserType.REPAIR.messageCode
                completeDtoTypeREPAIRMessageCode = com.selvelix.color.bean.enums.UserType.REPAIR.getMessageCode();
                // read UserType.PAINT.messageCode
                completeDtoTypePAINTMessageCode = com.selvelix.color.bean.enums.UserType.PAINT.getMessageCode();


                // Both stay false when the view model, value or code is missing, so neither label
                // is selected.
                completeViewModelTypeIsRepair = false;
                completeViewModelTypeIsPaint = false;

                // Case is ignored when matching the code against each UserType message code.
                if (completeViewModelTypeLiveDataValueCode != null) {
                    // read completeViewModel.typeLiveData.value.code.equalsIgnoreCase(UserType.REPAIR.messageCode)
                    completeViewModelTypeIsRepair = completeViewModelTypeLiveDataValueCode.equalsIgnoreCase(completeDtoTypeREPAIRMessageCode);
                    // read completeViewModel.typeLiveData.value.code.equalsIgnoreCase(UserType.PAINT.messageCode)
                    completeViewModelTypeIsPaint = completeViewModelTypeLiveDataValueCode.equalsIgnoreCase(completeDtoTypePAINTMessageCode);
                }
        }
        // 0xd is 0x1 | 0x4 | 0x8, so the name is reread when it changed, the view model changed or
        // on a full refresh. A type-only change skips it: 0x2 & 0xd is 0.
        if ((dirtyFlags & 0xdL) != 0) {



                if (completeViewModel != null) {
                    // read completeViewModel.companyName
                    completeViewModelCompanyName = completeViewModel.getCompanyName();
                }
                // Slot 0 observes companyName, so later changes to it reach onFieldChange with
                // localFieldId 0.
                updateLiveDataRegistration(0, completeViewModelCompanyName);


                if (completeViewModelCompanyName != null) {
                    // read completeViewModel.companyName.value
                    completeViewModelCompanyNameGet = completeViewModelCompanyName.getValue();
                }


                // read !TextUtils.isEmpty(completeViewModel.companyName.value)
                completeViewModelCompanyNameNotEmpty = !TextUtils.isEmpty(completeViewModelCompanyNameGet);
        }
        // 0xc is 0x4 | 0x8. The click command is not observed, so it is reread only when the view
        // model is replaced or on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {



                if (completeViewModel != null) {
                    // read completeViewModel.clickCommand
                    completeViewModelClickCommand = completeViewModel.getClickCommand();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both values come from the 0xd block above, under the same mask.
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isEnabled(this.btnSave, completeViewModelCompanyNameNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, completeViewModelCompanyNameGet);
        }
        // Runs only on a full refresh, such as the first pass after construction.
        // setCompleteViewModel sets only 0x4, and LiveData changes set only 0x1 or 0x2.
        if ((dirtyFlags & 0x8L) != 0) {
            // All inputs are fixed color resources and constants, so the background is applied
            // once rather than on every change.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.setViewBackground(this.btnSave, null, getColorFromResource(btnSave, R.color.color_8AE3DA), null, null, null, null, 24.0f,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    getColorFromResource(btnSave, R.color.color_18BCBC), null, null, null, null, 24.0f,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            // Installs the inverse listener as the text-changed callback so typing flows back to
            // the view model. The other three callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The same command object is attached to the save button and both type labels.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSave, completeViewModelClickCommand, null);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPaintShop, completeViewModelClickCommand, null);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvVehicleRepair, completeViewModelClickCommand, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Selected states come from the 0xe block. With no matching code, both labels end up
            // unselected.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isSelected(this.tvPaintShop, completeViewModelTypeIsPaint);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isSelected(this.tvVehicleRepair, completeViewModelTypeIsRepair);
        }
    }
    // writes the edited text back to completeViewModel.companyName
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called on each text change in mboundView3. The text is dropped when the view model or
        // its companyName is null.
        @Override
        public void onChange() {
            // Inverse of completeViewModel.companyName.value
            //         is completeViewModel.companyName.setValue((String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // completeViewModel
            com.selvelix.color.ui.complete.CompleteInformationViewModel completeViewModel = mCompleteViewModel;
            // completeViewModel.companyName != null
            boolean completeViewModelCompanyNameJavaLangObjectNull = false;
            // completeViewModel.companyName
            com.selvelix.common.bus.event.SingleLiveEvent<java.lang.String> completeViewModelCompanyName = null;



            completeViewModelCompanyNameJavaLangObjectNull = (completeViewModel) != (null);
            if (completeViewModelCompanyNameJavaLangObjectNull) {


                completeViewModelCompanyName = completeViewModel.getCompanyName();

                completeViewModelCompanyNameJavaLangObjectNull = (completeViewModelCompanyName) != (null);
                if (completeViewModelCompanyNameJavaLangObjectNull) {




                    // Setting the value notifies slot 0's observer, which sets bit 0x1 and
                    // rebinds. setText then finds matching text and leaves the field as is.
                    completeViewModelCompanyName.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
