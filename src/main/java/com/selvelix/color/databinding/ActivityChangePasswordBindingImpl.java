/*
 * Binds a change-password layout to a ChangePasswordViewModel in both directions. Three EditTexts
 * show the oldPassword, newPassword and confirmPassword LiveData values, and text watchers
 * installed on a full bind write each edit back through an InverseBindingListener. The view model
 * and its three LiveData fields each own a bit in mDirtyFlags (0x8, 0x1, 0x4 and 0x2), with 0x10
 * as the full-rebind bit. Setters and onFieldChange set these bits under a lock; executeBindings
 * takes them and refreshes only views whose mask overlaps. It also derives mboundView5's label,
 * click command and enabled state, and mboundView1's visibility, from the password values and from
 * whether signUpDto and ssoCellphonePasswordDto are present.
 */
package com.selvelix.color.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar include has an id entry; slots 0 to 5 are the root and the views bound
        // below, and slot 6 is the toolbar.
        sViewsWithIds.put(R.id.toolbar_layout, 6);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Copies mboundView2's current text into oldPassword. If the view model or its oldPassword
     * LiveData is null at the moment of the edit, the text is dropped.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of changePasswordViewModel.oldPassword
            //         is changePasswordViewModel.oldPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // changePasswordViewModel != null
            boolean changePasswordViewModelJavaLangObjectNull = false;
            // changePasswordViewModel
            com.selvelix.color.ui.changepassword.ChangePasswordViewModel changePasswordViewModel = mChangePasswordViewModel;
            // changePasswordViewModel.oldPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> changePasswordViewModelOldPassword = null;



            changePasswordViewModelJavaLangObjectNull = (changePasswordViewModel) != (null);
            if (changePasswordViewModelJavaLangObjectNull) {




                changePasswordViewModelOldPassword = changePasswordViewModel.getOldPassword();

                boolean changePasswordViewModelOldPasswordJavaLangObjectNull = false;



                changePasswordViewModelOldPasswordJavaLangObjectNull = (changePasswordViewModelOldPassword) != (null);
                if (changePasswordViewModelOldPasswordJavaLangObjectNull) {




                    // Setting the value notifies the observer registered in executeBindings. That
                    // observer reaches onFieldChange with slot 0 and marks bit 0x1 for the next
                    // pass.
                    changePasswordViewModelOldPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the old-password listener, but for mboundView3 into newPassword, whose
     * change later marks bit 0x4 through slot 2.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of changePasswordViewModel.newPassword
            //         is changePasswordViewModel.newPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // changePasswordViewModel != null
            boolean changePasswordViewModelJavaLangObjectNull = false;
            // changePasswordViewModel.newPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> changePasswordViewModelNewPassword = null;
            // changePasswordViewModel
            com.selvelix.color.ui.changepassword.ChangePasswordViewModel changePasswordViewModel = mChangePasswordViewModel;



            changePasswordViewModelJavaLangObjectNull = (changePasswordViewModel) != (null);
            if (changePasswordViewModelJavaLangObjectNull) {




                changePasswordViewModelNewPassword = changePasswordViewModel.getNewPassword();

                boolean changePasswordViewModelNewPasswordJavaLangObjectNull = false;



                changePasswordViewModelNewPasswordJavaLangObjectNull = (changePasswordViewModelNewPassword) != (null);
                if (changePasswordViewModelNewPasswordJavaLangObjectNull) {




                    changePasswordViewModelNewPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for mboundView4 into confirmPassword, whose change later marks bit 0x2
     * through slot 1.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of changePasswordViewModel.confirmPassword
            //         is changePasswordViewModel.confirmPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // changePasswordViewModel.confirmPassword != null
            boolean changePasswordViewModelConfirmPasswordJavaLangObjectNull = false;
            // changePasswordViewModel != null
            boolean changePasswordViewModelJavaLangObjectNull = false;
            // changePasswordViewModel
            com.selvelix.color.ui.changepassword.ChangePasswordViewModel changePasswordViewModel = mChangePasswordViewModel;
            // changePasswordViewModel.confirmPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> changePasswordViewModelConfirmPassword = null;



            changePasswordViewModelJavaLangObjectNull = (changePasswordViewModel) != (null);
            if (changePasswordViewModelJavaLangObjectNull) {




                changePasswordViewModelConfirmPassword = changePasswordViewModel.getConfirmPassword();

                changePasswordViewModelConfirmPasswordJavaLangObjectNull = (changePasswordViewModelConfirmPassword) != (null);
                if (changePasswordViewModelConfirmPasswordJavaLangObjectNull) {




                    changePasswordViewModelConfirmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the five bound views at 1 to 5, and the toolbar include at
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots: 0 is oldPassword, 1 is confirmPassword, 2 is
        // newPassword. The toolbar is bound through ToolbarWhiteBinding only when slot 6 was
        // found; otherwise the parent receives null.
        super(bindingComponent, root, 3
            , (bindings[6] != null) ? com.selvelix.common.databinding.ToolbarWhiteBinding.bind((View) bindings[6]) : null
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask below. It is also the only bit that installs the text
                // watchers and the background, so the first pass applies them.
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
        // 19 matches the id notified in setChangePasswordViewModel; any other id is reported as
        // not handled.
        if (19 == variableId) {
            setChangePasswordViewModel((com.selvelix.color.ui.changepassword.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangePasswordViewModel(@Nullable com.selvelix.color.ui.changepassword.ChangePasswordViewModel ChangePasswordViewModel) {
        this.mChangePasswordViewModel = ChangePasswordViewModel;
        synchronized(this) {
            // 0x8 lies in every view-model mask (0x18, 0x19, 0x1a, 0x1c, 0x1f) but not in the 0x10
            // check, so a new view model rebinds values without reinstalling the watchers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls in executeBindings, where slot
        // 1 is confirmPassword and slot 2 is newPassword.
        switch (localFieldId) {
            case 0 :
                return onChangeChangePasswordViewModelOldPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChangePasswordViewModelConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeChangePasswordViewModelNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks only its own bit. For example, an old-password edit sets 0x1, which
     * reaches the 0x19 and 0x1f blocks but not the 0x1a or 0x1c setText blocks of the other two
     * fields.
     */
    private boolean onChangeChangePasswordViewModelOldPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ChangePasswordViewModelOldPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasswordViewModelConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ChangePasswordViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasswordViewModelNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ChangePasswordViewModelNewPassword, int fieldId) {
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
            // Snapshot and clear under the lock, so edits made while binding set new bits and
            // trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvelix.color.ui.changepassword.ChangePasswordViewModel changePasswordViewModel = mChangePasswordViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> changePasswordViewModelOldPassword = null;
        java.lang.String changePasswordViewModelOldPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> changePasswordViewModelNewPassword = null;
        java.lang.String changePasswordViewModelNewPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> changePasswordViewModelConfirmPassword = null;
        java.lang.String changePasswordViewModelConfirmPasswordGetValue = null;
        com.selvelix.color.bean.dto.SignUpDto changePasswordViewModelSignUpDto = null;
        com.selvelix.color.bean.request.SsoCellphonePasswordDto changePasswordViewModelSsoCellphonePasswordDto = null;
        com.selvelix.common.binding.command.BindingCommand<java.lang.Integer> changePasswordViewModelClickCommand = null;
        java.lang.String mboundView5StringRegisterStringSureChange = null;
        boolean changePasswordViewModelSignUpDtoNull = false;
        boolean changePasswordViewModelSignUpDtoNotNull = false;
        boolean changePasswordViewModelSsoCellphonePasswordDtoNull = false;
        boolean changePasswordViewModelNewPasswordNotEmpty = false;
        // first the confirm password alone, then combined with the new password
        boolean newAndConfirmPasswordNotEmpty = false;
        boolean signUpDtoOrSsoCellphonePasswordDtoNotNull = false;
        boolean changePasswordViewModelOldPasswordNotEmpty = false;
        // the old password is only required when neither dto is present
        boolean oldPasswordSatisfied = true;
        boolean mboundView1Visible = false;
        // Stays false unless the new, confirm and old-password checks below all pass.
        boolean mboundView5Enabled = false;

        // Mask 0x1f is every input bit, so this block runs on any pass that has a change.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means oldPassword, the view model or a full rebind changed. Other edits skip
            // this read; oldPassword may still be read later under 0x200.
            if ((dirtyFlags & 0x19L) != 0) {

                if (changePasswordViewModel != null) {
                    // read changePasswordViewModel.oldPassword
                    changePasswordViewModelOldPassword = changePasswordViewModel.getOldPassword();
                }
                updateLiveDataRegistration(0, changePasswordViewModelOldPassword);


                if (changePasswordViewModelOldPassword != null) {
                    // read changePasswordViewModel.oldPassword.getValue()
                    changePasswordViewModelOldPasswordGetValue = changePasswordViewModelOldPassword.getValue();
                }
            }
            // signUpDto and clickCommand are plain getters, not LiveData, so they are read only on
            // a view model change or full rebind (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                if (changePasswordViewModel != null) {
                    // read changePasswordViewModel.clickCommand
                    changePasswordViewModelClickCommand = changePasswordViewModel.getClickCommand();
                    // read changePasswordViewModel.signUpDto
                    changePasswordViewModelSignUpDto = changePasswordViewModel.getSignUpDto();
                }


                changePasswordViewModelSignUpDtoNull = (changePasswordViewModelSignUpDto) == (null);
                changePasswordViewModelSignUpDtoNotNull = (changePasswordViewModelSignUpDto) != (null);
                // 0x40 records a null signUpDto; it later makes the 0x1040 block read
                // ssoCellphonePasswordDto for mboundView1's visibility.
                if(changePasswordViewModelSignUpDtoNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                if((dirtyFlags & 0x4000L) != 0) {
                    if(changePasswordViewModelSignUpDtoNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(changePasswordViewModelSignUpDtoNotNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read changePasswordViewModel.signUpDto != null ? @string/register : @string/sure_change
                mboundView5StringRegisterStringSureChange = this.mboundView5.getResources().getString(changePasswordViewModelSignUpDtoNotNull ? R.string.register : R.string.sure_change);
            }
            // 0x1a means confirmPassword, the view model or a full rebind changed; the value read
            // here feeds mboundView4's setText.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (changePasswordViewModel != null) {
                    // read changePasswordViewModel.confirmPassword
                    changePasswordViewModelConfirmPassword = changePasswordViewModel.getConfirmPassword();
                }
                updateLiveDataRegistration(1, changePasswordViewModelConfirmPassword);


                if (changePasswordViewModelConfirmPassword != null) {
                    // read changePasswordViewModel.confirmPassword.getValue()
                    changePasswordViewModelConfirmPasswordGetValue = changePasswordViewModelConfirmPassword.getValue();
                }
            }

            // newPassword is read on every pass because its emptiness gates mboundView5's enabled
            // state, which any of the five input bits can change.
            if (changePasswordViewModel != null) {
                // read changePasswordViewModel.newPassword
                changePasswordViewModelNewPassword = changePasswordViewModel.getNewPassword();
            }
            updateLiveDataRegistration(2, changePasswordViewModelNewPassword);


            if (changePasswordViewModelNewPassword != null) {
                // read changePasswordViewModel.newPassword.getValue()
                changePasswordViewModelNewPasswordGetValue = changePasswordViewModelNewPassword.getValue();
            }


            changePasswordViewModelNewPasswordNotEmpty = !android.text.TextUtils.isEmpty(changePasswordViewModelNewPasswordGetValue);
            if((dirtyFlags & 0x1fL) != 0) {
                // 0x1000 marks a non-empty new password. Only then is confirmPassword checked
                // below, the same way a short-circuit && evaluates.
                if(changePasswordViewModelNewPasswordNotEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // 0x1040 is signUpDto null (0x40) or new password non-empty (0x1000); each inner block
        // handles one of the two.
        if ((dirtyFlags & 0x1040L) != 0) {

            if ((dirtyFlags & 0x40L) != 0) {

                if (changePasswordViewModel != null) {
                    // read changePasswordViewModel.ssoCellphonePasswordDto
                    changePasswordViewModelSsoCellphonePasswordDto = changePasswordViewModel.getSsoCellphonePasswordDto();
                }


                changePasswordViewModelSsoCellphonePasswordDtoNull = (changePasswordViewModelSsoCellphonePasswordDto) == (null);
            }
            if ((dirtyFlags & 0x1000L) != 0) {

                if (changePasswordViewModel != null) {
                    // read changePasswordViewModel.confirmPassword
                    changePasswordViewModelConfirmPassword = changePasswordViewModel.getConfirmPassword();
                }
                // Registers slot 1 again with confirmPassword, so the observer is kept even on
                // passes that skipped the 0x1a block.
                updateLiveDataRegistration(1, changePasswordViewModelConfirmPassword);


                if (changePasswordViewModelConfirmPassword != null) {
                    // read changePasswordViewModel.confirmPassword.getValue()
                    changePasswordViewModelConfirmPasswordGetValue = changePasswordViewModelConfirmPassword.getValue();
                }


                newAndConfirmPasswordNotEmpty = !android.text.TextUtils.isEmpty(changePasswordViewModelConfirmPasswordGetValue);
            }
        }
        // ssoCellphonePasswordDtoNull is read by the ternary only when signUpDtoNull is true. That
        // is the same case that set 0x40 and filled in the value above.
        if ((dirtyFlags & 0x18L) != 0) {

                // the extra layout is shown only when neither dto is present
                mboundView1Visible = changePasswordViewModelSignUpDtoNull ? changePasswordViewModelSsoCellphonePasswordDtoNull : false;
        }
        if ((dirtyFlags & 0x1fL) != 0) {

                // Completes new && confirm. New "" with confirm "x" gives false, because 0x1000
                // was never set and the confirm check never ran; new "a" with confirm "a" gives
                // true.
                if (!changePasswordViewModelNewPasswordNotEmpty) {
                    newAndConfirmPasswordNotEmpty = false;
                }
            if((dirtyFlags & 0x1fL) != 0) {
                if(newAndConfirmPasswordNotEmpty) {
                        // 0x4000 means both new and confirm are non-empty; the dto and
                        // old-password checks below run only in that case.
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        else {
                newAndConfirmPasswordNotEmpty = false;
        }
        // signUpDtoNotNull was computed only under 0x18. A pass caused by a text edit therefore
        // re-reads it here from the view model, falling back to the earlier value when there is
        // none.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read changePasswordViewModel.signUpDto != null
                changePasswordViewModelSignUpDtoNotNull = ((changePasswordViewModel != null) ? changePasswordViewModel.getSignUpDto() : changePasswordViewModelSignUpDto) != (null);
            if((dirtyFlags & 0x4000L) != 0) {
                if(changePasswordViewModelSignUpDtoNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(changePasswordViewModelSignUpDtoNotNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // 0x80, set just above when signUpDto is null, reads ssoCellphonePasswordDto to finish
        // signUpDto != null || ssoCellphonePasswordDto != null.
        if ((dirtyFlags & 0x80L) != 0) {

                // read changePasswordViewModel.ssoCellphonePasswordDto != null
                signUpDtoOrSsoCellphonePasswordDtoNotNull = ((changePasswordViewModel != null) ? changePasswordViewModel.getSsoCellphonePasswordDto() : changePasswordViewModelSsoCellphonePasswordDto) != (null);
        }
        if ((dirtyFlags & 0x4000L) != 0) {

                // A present signUpDto forces the flag true without consulting
                // ssoCellphonePasswordDto.
                if (changePasswordViewModelSignUpDtoNotNull) {
                    signUpDtoOrSsoCellphonePasswordDtoNotNull = true;
                }
            if((dirtyFlags & 0x4000L) != 0) {
                // 0x200 means neither dto is present, so the old password must be checked.
                if(signUpDtoOrSsoCellphonePasswordDtoNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        else {
                signUpDtoOrSsoCellphonePasswordDtoNotNull = false;
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (changePasswordViewModel != null) {
                    // read changePasswordViewModel.oldPassword
                    changePasswordViewModelOldPassword = changePasswordViewModel.getOldPassword();
                }
                // Registers slot 0 again with oldPassword, keeping its observer on passes that
                // skipped the 0x19 block.
                updateLiveDataRegistration(0, changePasswordViewModelOldPassword);


                if (changePasswordViewModelOldPassword != null) {
                    // read changePasswordViewModel.oldPassword.getValue()
                    changePasswordViewModelOldPasswordGetValue = changePasswordViewModelOldPassword.getValue();
                }


                changePasswordViewModelOldPasswordNotEmpty = !android.text.TextUtils.isEmpty(changePasswordViewModelOldPasswordGetValue);
        }
        // Worked case: new "a", confirm "a", no dtos and old "" give oldPasswordSatisfied false;
        // old "b" gives true; with signUpDto present it keeps its initial true whatever old holds.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (!signUpDtoOrSsoCellphonePasswordDtoNotNull) {
                    oldPasswordSatisfied = changePasswordViewModelOldPasswordNotEmpty;
                }
        }
        else {
                oldPasswordSatisfied = false;
        }
        // mboundView5 ends up enabled only when new and confirm are non-empty and the old-password
        // rule holds; in every other case it keeps false.
        if ((dirtyFlags & 0x1fL) != 0 && newAndConfirmPasswordNotEmpty) {

                mboundView5Enabled = oldPasswordSatisfied;
        }
        // Visibility, label and click command depend only on the view model, so they are applied
        // under 0x18.
        if ((dirtyFlags & 0x18L) != 0) {

            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, mboundView1Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5StringRegisterStringSureChange);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, changePasswordViewModelClickCommand, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, changePasswordViewModelOldPasswordGetValue);
        }
        // Only invalidateAll sets 0x10, so the watchers and background are applied on full rebinds
        // and not on each edit or view model change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            java.lang.Integer mboundView5BackgroundColor = getColorFromResource(this.mboundView5, R.color.color_8AE3DA);
            // After the view, the only non-null arguments are the two resource colors and the two
            // 24.0F values; every other option is passed as null.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.setViewBackground(this.mboundView5, null, mboundView5BackgroundColor, null, null, null, null, 24.0F, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    getColorFromResource(this.mboundView5, R.color.color_18BCBC), null, null, null, null, 24.0F, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        // 0x1c means newPassword, the view model or a full rebind changed.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, changePasswordViewModelNewPasswordGetValue);
        }
        // 0x1a means confirmPassword, the view model or a full rebind changed.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, changePasswordViewModelConfirmPasswordGetValue);
        }
        // Applied on any pass, because the enabled state depends on all three passwords and on the
        // view model.
        if ((dirtyFlags & 0x1fL) != 0) {

            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isEnabled(this.mboundView5, mboundView5Enabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changePasswordViewModel.oldPassword
        flag 1 (0x2L): changePasswordViewModel.confirmPassword
        flag 2 (0x4L): changePasswordViewModel.newPassword
        flag 3 (0x8L): changePasswordViewModel
        flag 4 (0x10L): null
        higher flags: branches of the derived expressions
    flag mapping end*/
}
