/*
 * Concrete binding for activity_add_address that keeps three text inputs and the AddressDto of an
 * AddAddressViewModel in step in both directions, and hands one TextView the view model's click
 * command. A long of dirty flags records pending work: bit 0x1 means the view model changed, and
 * bit 0x2 marks the one-time setup requested by invalidateAll. Setters and invalidateAll set bits
 * and request a rebind; executeBindings later snapshots and clears the flags, pushes DTO values
 * into the views, and installs text watchers whose InverseBindingListeners write edited text back
 * into the DTO.
 */
package com.selvelix.color.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.BR;
import com.selvelix.color.R;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's R.id to its slot in the bindings array; slots 5 to 12 are views found
        // by id, while slots 0 to 4 get no entry here and hold the root and the four views that
        // receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.tvReceiverTitle, 6);
        sViewsWithIds.put(R.id.tvContactTitle, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.tvChooseAreaTitle, 9);
        sViewsWithIds.put(R.id.tvDetailAddressTitle, 10);
        sViewsWithIds.put(R.id.view_line2, 11);
        sViewsWithIds.put(R.id.tvSetDefaultAddressTitle, 12);
    }
    /**
     * Bound views with no public field: slot 0 is the root, slots 1 and 2 are the contact and
     * cellphone inputs, and slot 4 is the clickable text.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 13 slots, because the highest slot used below is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange having nothing to react
        // to; slot 5 is wrapped as an included ToolbarWhiteBinding only when that view was found,
        // and otherwise null is passed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (bindings[5] != null) ? com.selvelix.common.databinding.ToolbarWhiteBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            );
        // Clears the tags of the data-bound views once mapBindings has located them.
        this.etDetailAddress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first executeBindings pass, which is the one that installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and replaces the all-ones starting value; executeBindings
                // still refreshes the texts, because its first test masks with 0x3, and it also
                // installs the watchers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, that is after a setter or invalidateAll and before
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id BR.addAddressViewModel (3) is handled; if another type arrives with that id, the
        // cast throws ClassCastException.
        if (BR.addAddressViewModel == variableId) {
            setAddAddressViewModel((com.selvelix.color.ui.address.add.AddAddressViewModel) variable);
        }
        else {
            // Any other id is reported as not handled and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddAddressViewModel(@Nullable com.selvelix.color.ui.address.add.AddAddressViewModel AddAddressViewModel) {
        this.mAddAddressViewModel = AddAddressViewModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so a setter called before the first rebind does not
            // cancel the watcher setup: 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the view-model property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.addAddressViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields registered, no field change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressDtoContact = null;
        java.lang.String addressDtoCellPhone = null;
        java.lang.String addressDtoAddress = null;
        com.selvelix.common.binding.command.BindingCommand<Integer> clickCommand = null;
        // Reads the field once into a local, so the whole pass works with the same view model.
        com.selvelix.color.ui.address.add.AddAddressViewModel addAddressViewModel = mAddAddressViewModel;
        com.selvelix.color.bean.dto.AddressDto addressDto = null;

        // Example: after setAddAddressViewModel only 0x1 is set, so 0x1 & 0x3 = 0x1 enters here
        // while the 0x2 test below gives 0, and the texts refresh without the watchers being added
        // again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the DTO and the click command null, and those nulls are
                // passed to the views below.
                if (addAddressViewModel != null) {
                    // read addAddressViewModel.addressDto
                    addressDto = addAddressViewModel.getAddressDto();
                    // read addAddressViewModel.clickCommand
                    clickCommand = addAddressViewModel.getClickCommand();
                }


                if (addressDto != null) {
                    // read addressDto.contact
                    addressDtoContact = addressDto.getContact();
                    // read addressDto.cellphone
                    addressDtoCellPhone = addressDto.getCellphone();
                    // read addressDto.address
                    addressDtoAddress = addressDto.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDetailAddress, addressDtoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, addressDtoContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, addressDtoCellPhone);
            // Hands the click command, which may be null, to the project's ViewAdapter for the
            // clickable text.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, clickCommand, null);
        }
        // Runs only when 0x2 is set, which only invalidateAll does, so the listeners are wired on
        // the first pass and not on every view-model change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDetailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDetailAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    /**
     * Fires when the text of etDetailAddress changes and copies that text into addressDto.address,
     * the reverse of the setText call in executeBindings.
     */
    private androidx.databinding.InverseBindingListener etDetailAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressDto.address
            //         is viewModel.addressDto.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDetailAddress);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addressDto
            com.selvelix.color.bean.dto.AddressDto viewModelAddressDto = null;
            // viewModel
            com.selvelix.color.ui.address.add.AddAddressViewModel viewModel = mAddAddressViewModel;
            // viewModel.addressDto != null
            boolean viewModelAddressDtoJavaLangObjectNull = false;



            // If the view model or its DTO is null, the typed text is not stored anywhere and
            // remains only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The DTO is fetched at edit time, so the edit goes to whatever DTO the view model
                // returns now, even one replaced since the last rebind.
                viewModelAddressDto = viewModel.getAddressDto();

                viewModelAddressDtoJavaLangObjectNull = (viewModelAddressDto) != (null);
                if (viewModelAddressDtoJavaLangObjectNull) {




                    viewModelAddressDto.setAddress(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView1: the current text is written into addressDto.contact.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressDto.contact
            //         is viewModel.addressDto.setContact((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addressDto
            com.selvelix.color.bean.dto.AddressDto viewModelAddressDto = null;
            // viewModel
            com.selvelix.color.ui.address.add.AddAddressViewModel viewModel = mAddAddressViewModel;
            // viewModel.addressDto != null
            boolean viewModelAddressDtoJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAddressDto = viewModel.getAddressDto();

                viewModelAddressDtoJavaLangObjectNull = (viewModelAddressDto) != (null);
                if (viewModelAddressDtoJavaLangObjectNull) {




                    viewModelAddressDto.setContact(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView2: the current text is written into addressDto.cellphone.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressDto.cellphone
            //         is viewModel.addressDto.setCellphone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addressDto
            com.selvelix.color.bean.dto.AddressDto viewModelAddressDto = null;
            // viewModel
            com.selvelix.color.ui.address.add.AddAddressViewModel viewModel = mAddAddressViewModel;
            // viewModel.addressDto != null
            boolean viewModelAddressDtoJavaLangObjectNull = false;



            // viewModel is read from the field when the callback runs, so it can differ from the
            // one used in the last executeBindings pass.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAddressDto = viewModel.getAddressDto();

                viewModelAddressDtoJavaLangObjectNull = (viewModelAddressDto) != (null);
                if (viewModelAddressDtoJavaLangObjectNull) {




                    viewModelAddressDto.setCellphone(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addAddressViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
