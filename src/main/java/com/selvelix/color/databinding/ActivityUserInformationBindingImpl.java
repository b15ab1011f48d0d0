/*
 * Binds the user information screen to its view model in both directions. The model is observed as
 * local field 0, and each property notification sets its own bit in mDirtyFlags: 0x2 avatar, 0x4
 * companyName, 0x8 contact, 0x10 cellphone, 0x20 showAddress, 0x40 area, 0x80 address. 0x1 marks a
 * replaced or wholly changed model, and 0x100 marks full invalidation. executeBindings reads only
 * the flagged properties and pushes them into the views through view adapters. Edits in the
 * address form and the four input views flow back through inverse listeners to the model's
 * setters; those listeners are installed only on full invalidation.
 */
package com.selvelix.color.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.BR;
import com.selvelix.color.R;

public class ActivityUserInformationBindingImpl extends ActivityUserInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar include is located by id and stored in slot 10 of the mapped views array.
        sViewsWithIds.put(R.id.toolbar_layout, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvAddressformValueAttrChanged = new InverseBindingListener() {
        // Reads the address form's value and passes it to viewModel.setArea. The cast means the
        // form must return an AreaDto or null. With no view model set, the value is dropped.
        @Override
        public void onChange() {
            // Inverse of com.selvelix.color.binding.formview.ViewAdapter.getFormValue(tvAddress)
            //         is viewModel.setArea((com.selvelix.color.bean.dto.AreaDto) callbackArg_0)
            java.lang.Object callbackArg_0 = com.selvelix.color.binding.formview.ViewAdapter.getFormValue(tvAddress);
            // viewModel
            com.selvelix.color.ui.userinfo.UserInfomationViewModel viewModel = mUserInfoViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setArea((com.selvelix.color.bean.dto.AreaDto) callbackArg_0);
            }
        }
    };
    private InverseBindingListener tvCellphoneinputValueAttrChanged = new InverseBindingListener() {
        // Copies the cellphone input's value into viewModel.setCellphone; with no view model set,
        // the value is dropped.
        @Override
        public void onChange() {
            // Inverse of com.selvelix.color.binding.inputview.ViewAdapter.getInputValue(tvCellphone)
            //         is viewModel.setCellphone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.selvelix.color.binding.inputview.ViewAdapter.getInputValue(tvCellphone);
            // viewModel
            com.selvelix.color.ui.userinfo.UserInfomationViewModel viewModel = mUserInfoViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setCellphone(callbackArg_0);
            }
        }
    };
    private InverseBindingListener tvDetailAddressinputValueAttrChanged = new InverseBindingListener() {
        // Copies the detail address input's value into viewModel.setAddress; with no view model
        // set, the value is dropped.
        @Override
        public void onChange() {
            // Inverse of com.selvelix.color.binding.inputview.ViewAdapter.getInputValue(tvDetailAddress)
            //         is viewModel.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.selvelix.color.binding.inputview.ViewAdapter.getInputValue(tvDetailAddress);
            // viewModel
            com.selvelix.color.ui.userinfo.UserInfomationViewModel viewModel = mUserInfoViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setAddress(callbackArg_0);
            }
        }
    };
    private InverseBindingListener tvNameinputValueAttrChanged = new InverseBindingListener() {
        // Copies the name input's value into viewModel.setContact; with no view model set, the
        // value is dropped.
        @Override
        public void onChange() {
            // Inverse of com.selvelix.color.binding.inputview.ViewAdapter.getInputValue(tvName)
            //         is viewModel.setContact((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.selvelix.color.binding.inputview.ViewAdapter.getInputValue(tvName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.selvelix.color.ui.userinfo.UserInfomationViewModel viewModel = mUserInfoViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setContact(callbackArg_0);
            }
        }
    };
    private InverseBindingListener tvNicknameinputValueAttrChanged = new InverseBindingListener() {
        // Copies the nickname input's value into viewModel.setCompanyName; with no view model set,
        // the value is dropped.
        @Override
        public void onChange() {
            // Inverse of com.selvelix.color.binding.inputview.ViewAdapter.getInputValue(tvNickname)
            //         is viewModel.setCompanyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.selvelix.color.binding.inputview.ViewAdapter.getInputValue(tvNickname);
            // viewModel
            com.selvelix.color.ui.userinfo.UserInfomationViewModel viewModel = mUserInfoViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setCompanyName(callbackArg_0);
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 root, 1 avatar, 2 change-avatar text, 3 nickname, 4 name, 5 cellphone, 6
        // address container, 7 address form, 8 detail address, 9 save button, 10 toolbar include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUserInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model itself, observed under id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (bindings[10] != null) ? com.selvelix.common.databinding.ToolbarWhiteBinding.bind((android.view.View) bindings[10]) : null
            , (com.selvelix.color.view.form.AddressFormView) bindings[7]
            , (com.selvelix.color.view.InputView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.selvelix.color.view.InputView) bindings[8]
            , (com.selvelix.color.view.InputView) bindings[4]
            , (com.selvelix.color.view.InputView) bindings[3]
            );
        // Clears the tags that were used to locate each view during mapping.
        this.btnSave.setTag(null);
        this.ivAvatar.setTag(null);
        this.llAddress.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCellphone.setTag(null);
        this.tvClickChangeAvater.setTag(null);
        this.tvDetailAddress.setTag(null);
        this.tvName.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // The first executeBindings then installs every listener and reads whatever view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone satisfies every mask in
                // executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // variable id of userInfoViewModel
        if (125 == variableId) {
            setUserInfoViewModel((com.selvelix.color.ui.userinfo.UserInfomationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfoViewModel(@Nullable com.selvelix.color.ui.userinfo.UserInfomationViewModel UserInfoViewModel) {
        // Registering before storing moves observation from the previous model to this one;
        // passing null just stops observing.
        updateRegistration(0, UserInfoViewModel);
        this.mUserInfoViewModel = UserInfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 125 is the same id setVariable accepts, so property listeners on this binding learn of
        // the change.
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model registered in setUserInfoViewModel.
                return onChangeUserInfoViewModel((com.selvelix.color.ui.userinfo.UserInfomationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfoViewModel(com.selvelix.color.ui.userinfo.UserInfomationViewModel UserInfoViewModel, int fieldId) {
        // BR._all means any property may have changed, so it maps to 0x1, which every read block
        // below honours. Ids not listed here return false and schedule no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) { // avatar
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 28) { // companyName
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 33) { // contact
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 18) { // cellphone
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 114) { // showAddress
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 10) { // area
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 4) { // address
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
            // Taking and zeroing the flags under the lock means a notification during this pass
            // sets fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String userInfoViewModelAddress = null;
        boolean userInfoViewModelShowAddressJavaLangBooleanFalse1 = false;
        java.lang.String userInfoViewModelAvatar = null;
        com.selvelix.common.binding.command.BindingCommand<java.lang.Integer> userInfoViewModelClickCommand = null;
        com.bumptech.glide.request.RequestOptions userInfoViewModelAvaterRequestOptions = null;
        com.selvelix.color.ui.userinfo.UserInfomationViewModel userInfoViewModel = mUserInfoViewModel;
        com.selvelix.color.bean.dto.AreaDto userInfoViewModelArea = null;
        java.lang.String userInfoViewModelCellphone = null;
        java.lang.String userInfoViewModelContact = null;
        java.lang.String userInfoViewModelCompanyName = null;

        // 0x1ff covers all nine bits. Each mask below combines one property's bit with 0x1 and
        // 0x100; for example, 0x181 is address 0x80 plus those two.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (userInfoViewModel != null) {
                        // read userInfoViewModel.address
                        userInfoViewModelAddress = userInfoViewModel.getAddress();
                    }
            }
            // The request options share the avatar's mask, so a change to them is picked up only
            // with an avatar notification, a model change or full invalidation.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (userInfoViewModel != null) {
                        // read userInfoViewModel.avatar
                        userInfoViewModelAvatar = userInfoViewModel.getAvatar();
                        // read userInfoViewModel.avaterRequestOptions
                        userInfoViewModelAvaterRequestOptions = userInfoViewModel.getAvaterRequestOptions();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (userInfoViewModel != null) {
                        // read userInfoViewModel.area
                        userInfoViewModelArea = userInfoViewModel.getArea();
                    }
            }
            // Stays false when no view model is set, so both address views are then passed false.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (userInfoViewModel != null) {
                        // read userInfoViewModel.showAddress
                        userInfoViewModelShowAddressJavaLangBooleanFalse1 = userInfoViewModel.getShowAddress();
                    }
            }
            // Only a model change or full invalidation re-reads the click command; a single
            // property notification never does.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (userInfoViewModel != null) {
                        // read userInfoViewModel.clickCommand
                        userInfoViewModelClickCommand = userInfoViewModel.getClickCommand();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (userInfoViewModel != null) {
                        // read userInfoViewModel.cellphone
                        userInfoViewModelCellphone = userInfoViewModel.getCellphone();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (userInfoViewModel != null) {
                        // read userInfoViewModel.companyName
                        userInfoViewModelCompanyName = userInfoViewModel.getCompanyName();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (userInfoViewModel != null) {
                        // read userInfoViewModel.contact
                        userInfoViewModelContact = userInfoViewModel.getContact();
                    }
            }
        }
        // Example: an area notification gives dirty 0x40. Of the masks below, only this 0x141 test
        // passes, and the form receives the new AreaDto.
        if ((dirtyFlags & 0x141L) != 0) {

            com.selvelix.color.binding.formview.ViewAdapter.setFormValue(this.tvAddress, userInfoViewModelArea);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // The save button and the change-avatar text share one command instance.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSave, userInfoViewModelClickCommand, null);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvClickChangeAvater, userInfoViewModelClickCommand, null);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // A null avatar URL is passed when no view model is set. The placeholder drawable is
            // resolved again on each pass.
            com.selvelix.common.binding.viewadapter.imageview.ViewAdapter.loadImage((android.widget.ImageView)this.ivAvatar, (java.lang.String)userInfoViewModelAvatar, (android.graphics.drawable.Drawable)androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.icon_person_placeholder), (com.bumptech.glide.request.RequestOptions)userInfoViewModelAvaterRequestOptions, null);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The address container and the detail address input both follow the same showAddress
            // value.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.llAddress, userInfoViewModelShowAddressJavaLangBooleanFalse1);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.tvDetailAddress, userInfoViewModelShowAddressJavaLangBooleanFalse1);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only under 0x100, so replacing the view model leaves these listeners in place.
            // They read mUserInfoViewModel when they fire, so they write to the current model.
            com.selvelix.color.binding.formview.ViewAdapter.setLisenters(this.tvAddress, tvAddressformValueAttrChanged);
            // The cellphone input is disabled with a fixed false, while its value still follows
            // the view model.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isEnabled(this.tvCellphone, false);
            com.selvelix.color.binding.inputview.ViewAdapter.setLisenters(this.tvCellphone, tvCellphoneinputValueAttrChanged);
            com.selvelix.color.binding.inputview.ViewAdapter.setLisenters(this.tvDetailAddress, tvDetailAddressinputValueAttrChanged);
            com.selvelix.color.binding.inputview.ViewAdapter.setLisenters(this.tvName, tvNameinputValueAttrChanged);
            com.selvelix.color.binding.inputview.ViewAdapter.setLisenters(this.tvNickname, tvNicknameinputValueAttrChanged);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // Example: a cellphone notification (id 18) sets 0x10. Since 0x10 & 0x111 is non-zero,
            // this input is refreshed, and every other mask test fails.
            com.selvelix.color.binding.inputview.ViewAdapter.setInputValue(this.tvCellphone, userInfoViewModelCellphone);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.selvelix.color.binding.inputview.ViewAdapter.setInputValue(this.tvDetailAddress, userInfoViewModelAddress);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            com.selvelix.color.binding.inputview.ViewAdapter.setInputValue(this.tvName, userInfoViewModelContact);
        }
        // Example: a companyName notification (id 28) sets 0x4. Since 0x4 & 0x105 is non-zero,
        // tvNickname receives the new value.
        if ((dirtyFlags & 0x105L) != 0) {

            com.selvelix.color.binding.inputview.ViewAdapter.setInputValue(this.tvNickname, userInfoViewModelCompanyName);
        }
    }
}
