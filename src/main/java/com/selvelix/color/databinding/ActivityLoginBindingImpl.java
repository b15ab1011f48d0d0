/*
 * Keeps the login screen's views and a LoginViewModel in sync in both directions. The constructor
 * maps thirteen view slots and calls invalidateAll, whose 0x20 bit makes the first executeBindings
 * install the static background, text watchers and checkbox listener and read every model value.
 * The four MutableLiveData fields are observed under local ids 0 to 3; a change ORs that field's
 * bit into mDirtyFlags, and executeBindings takes and clears the flags under a lock and updates
 * only the views whose masks match. User edits come back through the three
 * InverseBindingListeners, which write into the same LiveData.
 */
package com.selvelix.color.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Null because mapBindings is given no include descriptors; the included top bar in slot 7 is
     * bound by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 12 of the bindings array, so mapBindings can place views that
     * carry an id but no binding expression; slots 0 to 7 are filled from the layout's binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tvTitleEnglish, 9);
        sViewsWithIds.put(R.id.llPassword, 10);
        sViewsWithIds.put(R.id.tvRegister, 11);
        sViewsWithIds.put(R.id.tvProtocal, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    /**
     * Null when slot 7 holds no view; see the constructor.
     */
    @Nullable
    private final com.selvelix.color.databinding.LayoutAppTopImmerseBinding mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etPassword's text changes, through the watcher installed in executeBindings;
        // it copies the text into loginViewModel.password and does nothing if the model or that
        // LiveData is null, so typing before a model is set is dropped.
        @Override
        public void onChange() {
            // Inverse of loginViewModel.password.getValue()
            //         is loginViewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // loginViewModel
            com.selvelix.color.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelNull = (loginViewModel) != (null);
            // loginViewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelPassword = null;
            // loginViewModel.password != null
            boolean loginViewModelPasswordJavaLangObjectNull = false;



            if (loginViewModelNull) {


                loginViewModelPassword = loginViewModel.getPassword();

                loginViewModelPasswordJavaLangObjectNull = (loginViewModelPassword) != (null);
                if (loginViewModelPasswordJavaLangObjectNull) {




                    // setValue must run on the main thread, which holds because text watchers fire
                    // there; the write reaches the observer under local id 2, which sets bit 0x4
                    // and leads to setText on etPassword with the same string, and
                    // TextViewBindingAdapter.setText skips unchanged text so the round trip does
                    // not loop.
                    loginViewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the password listener, for etPhone and loginViewModel.cellphone; its write
     * sets bit 0x2 through onChangeLoginViewModelCellphone.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.cellphone.getValue()
            //         is loginViewModel.cellphone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // loginViewModel.cellphone
            androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelCellphone = null;
            // loginViewModel.cellphone != null
            boolean loginViewModelCellphoneJavaLangObjectNull = false;
            // loginViewModel
            com.selvelix.color.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;



            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelCellphone = loginViewModel.getCellphone();

                loginViewModelCellphoneJavaLangObjectNull = (loginViewModelCellphone) != (null);
                if (loginViewModelCellphoneJavaLangObjectNull) {




                    // Each write here also re-evaluates whether login is enabled, because bit 0x2
                    // is part of the 0x36 mask in executeBindings.
                    loginViewModelCellphone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pushes the agreement checkbox state into loginViewModel.isAgreed when the user toggles it,
     * with the same null checks as the text listeners.
     */
    private InverseBindingListener mboundView6androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.isAgreed.getValue()
            //         is loginViewModel.isAgreed.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView6.isChecked();
            // localize variables for thread safety
            // loginViewModel.isAgreed != null
            boolean loginViewModelIsAgreedJavaLangObjectNull = false;
            // loginViewModel
            com.selvelix.color.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel.isAgreed
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginViewModelIsAgreed = null;



            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelIsAgreed = loginViewModel.isAgreed();

                loginViewModelIsAgreedJavaLangObjectNull = (loginViewModelIsAgreed) != (null);
                if (loginViewModelIsAgreedJavaLangObjectNull) {




                    // The primitive is autoboxed to Boolean; the change sets bit 0x1, and
                    // setChecked then writes the same state back to the box, which it only does
                    // when the state differs.
                    loginViewModelIsAgreed.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * 13 is the size of the bindings array: slots 0 to 7 from tags, 8 to 12 from sViewsWithIds.
     */
    public ActivityLoginBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, matching local ids 0 to 3 used by onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The marker tags that let mapBindings find these views are cleared, so the views carry no
        // tag afterwards.
        this.btnEyes.setTag(null);
        this.btnForget.setTag(null);
        this.btnLogin.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        // The included top bar gets its own binding only if slot 7 found a view; otherwise the
        // field stays null.
        this.mboundView0 = bindings[7] != null ? com.selvelix.color.databinding.LayoutAppTopImmerseBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll comes last so the first
        // pass sees every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet it lies in every mask executeBindings tests directly
                // (0x31, 0x30, 0x36, 0x34, 0x38, 0x20), so a full pass runs; for example 0x20 &
                // 0x31 is 0x20, which is non-zero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 set at construction, counts as pending until
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 70 is the id under which this binding takes loginViewModel, the same id passed to
        // notifyPropertyChanged; any other id returns false so the caller knows the variable was
        // not accepted.
        if (70 == variableId) {
            setLoginViewModel((com.selvelix.color.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable com.selvelix.color.ui.login.LoginViewModel LoginViewModel) {
        // Bit 0x10 is in every model-reading mask, so a new model, or null, makes executeBindings
        // reread all four LiveData and move their observers; with null each registration is
        // dropped and the views get false or null values.
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; each handler returns true
        // only for fieldId 0, and a true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelIsAgreed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelCellphone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoginViewModelIsEncrypted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 in these four handlers follow the flag mapping below and are ORed
     * under the same lock executeBindings uses to read and clear them.
     */
    private boolean onChangeLoginViewModelIsAgreed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginViewModelIsAgreed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoginViewModelCellphone(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelCellphone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoginViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoginViewModelIsEncrypted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginViewModelIsEncrypted, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean booleanOfIsAgreed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isEncrypted = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> cellphone = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isAgreed = null;
        com.selvelix.common.binding.command.BindingCommand<java.lang.Integer> loginViewModelClickCommand = null;
        com.selvelix.color.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelPassword = null;
        boolean booleanOfLoginViewModelIsEncryptedGetValue = false;
        java.lang.String loginViewModelCellphoneGetValue = null;
        boolean booleanTextUtilsIsEmptyLoginViewModelCellphoneGetValue = false;
        java.lang.String loginViewModelPasswordGetValue = null;
        android.graphics.drawable.Drawable androidCompatResourcesGetDrawablePlaceholder = null;
        boolean loginEnabled = false;
        boolean isPwd = false;

        // 0x31 combines isAgreed (0x1), a new model (0x10) and full invalidation (0x20).
        if ((dirtyFlags & 0x31L) != 0) {


                if (loginViewModel != null) {
                    // read loginViewModel.isAgreed
                    isAgreed = loginViewModel.isAgreed();
                }
                // Registering under id 0 moves the observer to the current LiveData; passing null
                // drops the old one, so a replaced model stops driving this binding.
                updateLiveDataRegistration(0, isAgreed);


                // safeUnbox turns a null value into false, so an unset isAgreed shows an unchecked
                // box.
                if (isAgreed != null) {
                    // read loginViewModel.isAgreed.getValue()
                    booleanOfIsAgreed = ViewDataBinding.safeUnbox(isAgreed.getValue());
                }
        }
        // clickCommand comes from a plain getter, not LiveData, so it is reread only on a new
        // model or full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {



                if (loginViewModel != null) {
                    // read loginViewModel.clickCommand
                    loginViewModelClickCommand = loginViewModel.getClickCommand();
                }
        }
        // 0x36 includes the password bit 0x4 as well as cellphone 0x2, since the login button's
        // state depends on both.
        if ((dirtyFlags & 0x36L) != 0) {





                if (loginViewModel != null) {
                    // read loginViewModel.cellphone
                    cellphone = loginViewModel.getCellphone();
                }
                updateLiveDataRegistration(1, cellphone);


                if (cellphone != null) {
                    // read loginViewModel.cellphone.getValue()
                    loginViewModelCellphoneGetValue = cellphone.getValue();
                }


                // read !TextUtils.isEmpty(loginViewModel.cellphone.getValue())
                booleanTextUtilsIsEmptyLoginViewModelCellphoneGetValue = !android.text.TextUtils.isEmpty(loginViewModelCellphoneGetValue);
                // The outcome is kept as a local branch bit: a non-empty phone sets 0x200, which
                // opens the password check further down; an empty one sets 0x100, so the password
                // is never tested and isPwd stays false.
                if((dirtyFlags & 0x36L) != 0) {
                    if(booleanTextUtilsIsEmptyLoginViewModelCellphoneGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // 0x34 covers password changes, a new model and full invalidation; its value feeds
        // etPassword's text.
        if ((dirtyFlags & 0x34L) != 0) {



                if (loginViewModel != null) {
                    // read loginViewModel.password
                    loginViewModelPassword = loginViewModel.getPassword();
                }
                updateLiveDataRegistration(2, loginViewModelPassword);


                if (loginViewModelPassword != null) {
                    // read loginViewModel.password.getValue()
                    loginViewModelPasswordGetValue = loginViewModelPassword.getValue();
                }
        }
        // 0x38 covers isEncrypted; true picks icon_eyes_close, while false or a null value picks
        // icon_eyes_open.
        if ((dirtyFlags & 0x38L) != 0) {






                if (loginViewModel != null) {
                    // read loginViewModel.isEncrypted
                    isEncrypted = loginViewModel.isEncrypted();
                }
                updateLiveDataRegistration(3, isEncrypted);


                if (isEncrypted != null) {
                    // read loginViewModel.isEncrypted.getValue()
                    booleanOfLoginViewModelIsEncryptedGetValue = ViewDataBinding.safeUnbox(isEncrypted.getValue());
                }
                // Bits 0x80 and 0x40 record the branch taken for this pass only, because
                // dirtyFlags is a local copy.
                if((dirtyFlags & 0x38L) != 0) {
                    if(booleanOfLoginViewModelIsEncryptedGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read loginViewModel.isEncrypted.getValue() ? icon_eyes_close : icon_eyes_open
                androidCompatResourcesGetDrawablePlaceholder = AppCompatResources.getDrawable(btnEyes.getContext(), booleanOfLoginViewModelIsEncryptedGetValue ? R.drawable.icon_eyes_close : R.drawable.icon_eyes_open);
        }

        // Reached only when the phone is non-empty, like a short-circuit and; a phone-only change
        // (0x2) skips the 0x34 block, so the password LiveData is fetched, registered under id 2
        // and read here.
        if ((dirtyFlags & 0x200L) != 0) {



                    if (loginViewModel != null) {
                        // read loginViewModel.password
                        loginViewModelPassword = loginViewModel.getPassword();
                    }
                    updateLiveDataRegistration(2, loginViewModelPassword);


                    if (loginViewModelPassword != null) {
                        // read loginViewModel.password.getValue()
                        loginViewModelPasswordGetValue = loginViewModelPassword.getValue();
                    }


                    // read !TextUtils.isEmpty(loginViewModel.password.getValue())
                    isPwd = !android.text.TextUtils.isEmpty(loginViewModelPasswordGetValue);
        }
        // Example: phone "5" with password "" gives a true phone test but isPwd false, so the
        // button is disabled; an empty phone disables it whatever the password holds.
        if ((dirtyFlags & 0x36L) != 0) {
                // login is enabled only when both cellphone and password are filled in
                loginEnabled = booleanTextUtilsIsEmptyLoginViewModelCellphoneGetValue ? isPwd : false;
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnEyes, androidCompatResourcesGetDrawablePlaceholder);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // All three buttons receive the same command object from the model, reattached
                // whenever bit 0x10 or 0x20 is set.
                com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnEyes, loginViewModelClickCommand, null);
                com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnForget, loginViewModelClickCommand, null);
                com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLogin, loginViewModelClickCommand, null);
        }
        if ((dirtyFlags & 0x36L) != 0) {

                com.selvelix.common.binding.viewadapter.view.ViewAdapter.isEnabled(this.btnLogin, loginEnabled);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // Runs only on bit 0x20, so this rounded background, built from two color
                // resources and a radius of 24, is applied at construction or on invalidateAll,
                // not on model changes.
                com.selvelix.common.binding.viewadapter.view.ViewAdapter.setViewBackground(this.btnLogin, null, getColorFromResource(btnLogin, R.color.color_8AE3DA), null, null, null, null, ((float) 24), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, getColorFromResource(btnLogin, R.color.color_18BCBC), null, null, null, null, ((float) 24), null, null, null, null, null, null, null, null, null, null, null, null, null);
                // The text watchers and the checked listener are installed once here; they are
                // what call the three inverse listeners above.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, etPhoneandroidTextAttrChanged);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView6androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // Password text follows bits 0x4, 0x10 and 0x20; a phone-only change leaves it
                // untouched.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, loginViewModelPasswordGetValue);
        }
        // 0x32 leaves out the password bit, so typing a password never rewrites the phone field.
        if ((dirtyFlags & 0x32L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, loginViewModelCellphoneGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // setChecked receives false when the model, isAgreed or its value is null.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, booleanOfIsAgreed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.isAgreed
        flag 1 (0x2L): loginViewModel.cellphone
        flag 2 (0x4L): loginViewModel.password
        flag 3 (0x8L): loginViewModel.isEncrypted
        flag 4 (0x10L): loginViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): !loginViewModel.isEncrypted.getValue()
        flag 7 (0x80L): loginViewModel.isEncrypted.getValue()
        flag 8 (0x100L): TextUtils.isEmpty(loginViewModel.cellphone.getValue())
        flag 9 (0x200L): !TextUtils.isEmpty(loginViewModel.cellphone.getValue())
    flag mapping end*/
}
