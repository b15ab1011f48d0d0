/*
 * Keeps the phone and verification-code screen in step with a GetVertifyCodeViewModel in both
 * directions. Replacing the view model, or a change to any of its five observed LiveData values,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then copies and clears those
 * bits and re-reads only the values whose bits are set. It pushes text, colors, enabled states and
 * click commands into the views. Text typed into the two edit fields flows back through the two
 * inverse listeners into the view model's cellphone and vertifyCode LiveData, and those writes
 * come back as field changes that schedule the next pass.
 */
package com.selvelix.color.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;

public class ActivityGetVertifyCodeBindingImpl extends ActivityGetVertifyCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the llPassword view in slot 8 of the bindings array, so mapBindings finds it by its
        // id rather than by a binding tag.
        sViewsWithIds.put(R.id.llPassword, 8);
    }
    // views
    @Nullable
    private final LayoutAppTopImmerseBinding mboundView0;
    /**
     * Root layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    /**
     * Inverse listener for etPassword: on each text change it reads the field's current text and
     * stores it in the view model's vertifyCode LiveData. If the view model or its vertifyCode is
     * null the edit is dropped and nothing is stored. A stored value arrives back in onFieldChange
     * as local field 0, which schedules a rebind that recomputes whether login is enabled.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vertifyViewModel.vertifyCode.getValue()
            //         is vertifyViewModel.vertifyCode.setValue(etPassword text)
            java.lang.String etPasswordText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // vertifyViewModel
            com.selvelix.color.ui.vertifycode.GetVertifyCodeViewModel vertifyViewModel = mVertifyViewModel;
            // vertifyViewModel.vertifyCode
            androidx.lifecycle.MutableLiveData<java.lang.String> vertifyViewModelVertifyCode = null;
            // vertifyViewModel != null
            boolean vertifyViewModelJavaLangObjectNull = false;
            // vertifyViewModel.vertifyCode != null
            boolean vertifyViewModelVertifyCodeJavaLangObjectNull = false;


            vertifyViewModelJavaLangObjectNull = (vertifyViewModel) != (null);
            if (vertifyViewModelJavaLangObjectNull) {




                vertifyViewModelVertifyCode = vertifyViewModel.getVertifyCode();

                vertifyViewModelVertifyCodeJavaLangObjectNull = (vertifyViewModelVertifyCode) != (null);
                if (vertifyViewModelVertifyCodeJavaLangObjectNull) {


                    // LiveData.setValue must run on the main thread; this listener is reached from
                    // the EditText's text watcher, which runs there.
                    vertifyViewModelVertifyCode.setValue(((java.lang.String) (etPasswordText)));
                }
            }
        }
    };
    /**
     * Same pattern for etPhone, writing into cellphone; the stored value then decides, through bit
     * 0x4, whether the code field is checked at all when enabling the login button.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vertifyViewModel.cellphone.getValue()
            //         is vertifyViewModel.cellphone.setValue(etPhone text)
            java.lang.String etPhoneText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // vertifyViewModel
            com.selvelix.color.ui.vertifycode.GetVertifyCodeViewModel vertifyViewModel = mVertifyViewModel;
            // vertifyViewModel.cellphone
            androidx.lifecycle.MutableLiveData<java.lang.String> vertifyViewModelCellphone = null;
            // vertifyViewModel != null
            boolean vertifyViewModelJavaLangObjectNull = false;
            // vertifyViewModel.cellphone != null
            boolean vertifyViewModelCellphoneJavaLangObjectNull = false;


            vertifyViewModelJavaLangObjectNull = (vertifyViewModel) != (null);
            if (vertifyViewModelJavaLangObjectNull) {




                vertifyViewModelCellphone = vertifyViewModel.getCellphone();

                vertifyViewModelCellphoneJavaLangObjectNull = (vertifyViewModelCellphone) != (null);
                if (vertifyViewModelCellphoneJavaLangObjectNull) {


                    vertifyViewModelCellphone.setValue(((java.lang.String) (etPhoneText)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x40 so the
     * first pass binds everything once. Every read and write of it is made under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityGetVertifyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 6 are views with binding expressions, 7 holds the
        // included top layout and 8 the llPassword view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGetVertifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching ids 0 to 4 handled in
        // onFieldChange; each cast ties one slot to one view type, for example slot 1 to an
        // ImageView and slot 8 to a LinearLayoutCompat.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the layout uses to mark bound views, now that the views have been mapped
        // into fields.
        this.btnBack.setTag(null);
        this.btnGetVertifyCode.setTag(null);
        this.btnLogin.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        // The included top layout gets its own binding only if its slot was filled; otherwise
        // mboundView0 stays null.
        this.mboundView0 = bindings[7] != null ? LayoutAppTopImmerseBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; the views show no bound values until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask that executeBindings tests, except 0x4000,
                // includes 0x40, so this bit alone rebinds everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction only bits 0x1 to 0x40 are ever stored here; the higher bits exist
            // only in executeBindings' local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 128 is the view model's variable id, the same id passed to notifyPropertyChanged below.
        // Any other id returns false and leaves the view model unchanged. A non-null object of
        // another type under id 128 fails the cast with ClassCastException.
        if (128 == variableId) {
            setVertifyViewModel((com.selvelix.color.ui.vertifycode.GetVertifyCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVertifyViewModel(@Nullable com.selvelix.color.ui.vertifycode.GetVertifyCodeViewModel VertifyViewModel) {
        // The field is set before bit 0x20 is marked so the next pass reads the new instance. A
        // null view model is accepted; the pass then unregisters every LiveData slot and binds
        // null or default values, for example an enabled get-code button and the
        // sure/forget_password texts.
        this.mVertifyViewModel = VertifyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 vertifyCode, 1 isTiming,
        // 2 cellphone, 3 type, 4 timeString. Returning true makes the base class request a rebind;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVertifyViewModelVertifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVertifyViewModelIsTiming((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVertifyViewModelCellphone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVertifyViewModelType((com.selvelix.common.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVertifyViewModelTimeString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVertifyViewModelVertifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> VertifyViewModelVertifyCode, int fieldId) {
        // A LiveData reports a change to its whole value as field id 0; any other id is ignored
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVertifyViewModelIsTiming(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VertifyViewModelIsTiming, int fieldId) {
        // Bit 0x2 drives the get-code button's color and enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVertifyViewModelCellphone(androidx.lifecycle.MutableLiveData<java.lang.String> VertifyViewModelCellphone, int fieldId) {
        // Bit 0x4 reaches both etPhone's text and the login button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVertifyViewModelType(com.selvelix.common.bus.event.SingleLiveEvent<java.lang.String> VertifyViewModelType, int fieldId) {
        // Bit 0x8 drives the title text and the login button text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVertifyViewModelTimeString(androidx.lifecycle.MutableLiveData<java.lang.String> VertifyViewModelTimeString, int fieldId) {
        // Bit 0x10 drives the get-code button's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so every value in this pass comes from the same
        // instance.
        com.selvelix.color.ui.vertifycode.GetVertifyCodeViewModel vertifyViewModel = mVertifyViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> vertifyViewModelVertifyCode = null;
        java.lang.String vertifyViewModelVertifyCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vertifyViewModelIsTiming = null;
        java.lang.Boolean vertifyViewModelIsTimingGetValue = null;
        boolean vertifyViewModelIsTimingSafeUnbox = false;
        int vertifyCodeButtonTextColor = 0;
        boolean vertifyCodeButtonEnabled = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vertifyViewModelCellphone = null;
        java.lang.String vertifyViewModelCellphoneGetValue = null;
        boolean vertifyViewModelCellphoneNotEmpty = false;
        com.selvelix.common.binding.command.BindingCommand<java.lang.Integer> vertifyViewModelClickCommand = null;
        com.selvelix.common.bus.event.SingleLiveEvent<java.lang.String> vertifyViewModelType = null;
        java.lang.String vertifyViewModelTypeGetValue = null;
        boolean vertifyViewModelTypeIsRegister = false;
        java.lang.String btnLoginText = null;
        java.lang.String tvTitleText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vertifyViewModelTimeString = null;
        java.lang.String vertifyViewModelTimeStringGetValue = null;
        boolean vertifyViewModelVertifyCodeNotEmpty = false;
        boolean btnLoginEnabled = false;

        // This first phase only computes values. The views are written in the second phase below,
        // each under the mask of the bits its value depends on.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means vertifyCode changed, the view model was replaced, or a full rebind was
            // requested.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vertifyViewModel != null) {
                        // read vertifyViewModel.vertifyCode
                        vertifyViewModelVertifyCode = vertifyViewModel.getVertifyCode();
                    }
                    // Points slot 0 at whichever LiveData the current view model holds and drops
                    // the observer on any earlier one; a null LiveData leaves slot 0 unobserved.
                    updateLiveDataRegistration(0, vertifyViewModelVertifyCode);


                    if (vertifyViewModelVertifyCode != null) {
                        // read vertifyViewModel.vertifyCode.getValue()
                        vertifyViewModelVertifyCodeGetValue = vertifyViewModelVertifyCode.getValue();
                    }
            }
            // 0x62 means isTiming changed, a new view model, or a full rebind.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vertifyViewModel != null) {
                        // read vertifyViewModel.isTiming
                        vertifyViewModelIsTiming = vertifyViewModel.isTiming();
                    }
                    updateLiveDataRegistration(1, vertifyViewModelIsTiming);


                    if (vertifyViewModelIsTiming != null) {
                        // read vertifyViewModel.isTiming.getValue()
                        vertifyViewModelIsTimingGetValue = vertifyViewModelIsTiming.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vertifyViewModel.isTiming.getValue())
                    vertifyViewModelIsTimingSafeUnbox = ViewDataBinding.safeUnbox(vertifyViewModelIsTimingGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(vertifyViewModelIsTimingSafeUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(vertifyViewModel.isTiming.getValue()) ? (getColorFromResource(btnGetVertifyCode, R.color.color_BFBFBF)) : (getColorFromResource(btnGetVertifyCode, R.color.color_18BCBC))
                    vertifyCodeButtonTextColor = ((vertifyViewModelIsTimingSafeUnbox) ? (getColorFromResource(btnGetVertifyCode, R.color.color_BFBFBF)) : (getColorFromResource(btnGetVertifyCode, R.color.color_18BCBC)));
                    // While timing, the get-code button is disabled and colored with color_BFBFBF.
                    // Otherwise it is enabled and colored with color_18BCBC; this includes a null
                    // isTiming value, which safeUnbox turns into false.
                    vertifyCodeButtonEnabled = !vertifyViewModelIsTimingSafeUnbox;
            }
            // 0x65 covers cellphone, vertifyCode, a new view model and a full rebind, because the
            // login button depends on both fields.
            if ((dirtyFlags & 0x65L) != 0) {

                    if (vertifyViewModel != null) {
                        // read vertifyViewModel.cellphone
                        vertifyViewModelCellphone = vertifyViewModel.getCellphone();
                    }
                    updateLiveDataRegistration(2, vertifyViewModelCellphone);


                    if (vertifyViewModelCellphone != null) {
                        // read vertifyViewModel.cellphone.getValue()
                        vertifyViewModelCellphoneGetValue = vertifyViewModelCellphone.getValue();
                    }


                    // read !TextUtils.isEmpty(vertifyViewModel.cellphone.getValue())
                    vertifyViewModelCellphoneNotEmpty = !(TextUtils.isEmpty(vertifyViewModelCellphoneGetValue));
                if((dirtyFlags & 0x65L) != 0) {
                    // Only a non-empty phone sets 0x4000 in the local copy, which is what later
                    // lets the code's text be checked; an empty or null phone leaves it unset.
                    if(vertifyViewModelCellphoneNotEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // The click command is not LiveData, so it is re-read only when the view model itself
            // is replaced (0x20) or on a full rebind (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (vertifyViewModel != null) {
                        // read vertifyViewModel.clickCommand
                        vertifyViewModelClickCommand = vertifyViewModel.getClickCommand();
                    }
            }
            // 0x68 means type changed, a new view model, or a full rebind.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vertifyViewModel != null) {
                        // read vertifyViewModel.type
                        vertifyViewModelType = vertifyViewModel.getType();
                    }
                    updateLiveDataRegistration(3, vertifyViewModelType);


                    if (vertifyViewModelType != null) {
                        // read vertifyViewModel.type.getValue()
                        vertifyViewModelTypeGetValue = vertifyViewModelType.getValue();
                    }


                    // read vertifyViewModel.type.getValue().equals("register")
                    if (vertifyViewModelTypeGetValue != null) {
                        // Only the exact string "register" selects the next_step and register
                        // texts. A null type, a null value or any other string gives the sure and
                        // forget_password texts.
                        vertifyViewModelTypeIsRegister = vertifyViewModelTypeGetValue.equals("register");
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(vertifyViewModelTypeIsRegister) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vertifyViewModel.type.getValue().equals("register") ? (R.string.next_step) : (R.string.sure)
                    btnLoginText = ((vertifyViewModelTypeIsRegister) ? (btnLogin.getResources().getString(R.string.next_step)) : (btnLogin.getResources().getString(R.string.sure)));


                    // read vertifyViewModel.type.getValue().equals("register") ? (R.string.register) : (R.string.forget_password)
                    tvTitleText = ((vertifyViewModelTypeIsRegister) ? (tvTitle.getResources().getString(R.string.register)) : (tvTitle.getResources().getString(R.string.forget_password)));
            }
            // 0x70 means timeString changed, a new view model, or a full rebind.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vertifyViewModel != null) {
                        // read vertifyViewModel.timeString
                        vertifyViewModelTimeString = vertifyViewModel.getTimeString();
                    }
                    updateLiveDataRegistration(4, vertifyViewModelTimeString);


                    if (vertifyViewModelTimeString != null) {
                        // read vertifyViewModel.timeString.getValue()
                        vertifyViewModelTimeStringGetValue = vertifyViewModelTimeString.getValue();
                    }
            }
        }
        // Runs only when the phone is non-empty. With phone "" and code "123", the code is never
        // tested and vertifyViewModelVertifyCodeNotEmpty stays false. vertifyCode is read again
        // here because a cellphone change alone reaches this block while the 0x61 block above is
        // skipped.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (vertifyViewModel != null) {
                    // read vertifyViewModel.vertifyCode
                    vertifyViewModelVertifyCode = vertifyViewModel.getVertifyCode();
                }
                updateLiveDataRegistration(0, vertifyViewModelVertifyCode);


                if (vertifyViewModelVertifyCode != null) {
                    // read vertifyViewModel.vertifyCode.getValue()
                    vertifyViewModelVertifyCodeGetValue = vertifyViewModelVertifyCode.getValue();
                }


                // read !TextUtils.isEmpty(vertifyViewModel.vertifyCode.getValue())
                vertifyViewModelVertifyCodeNotEmpty = !(TextUtils.isEmpty(vertifyViewModelVertifyCodeGetValue));
        }
        // Phone "ab" with code "" gives true ? false = false, phone "ab" with code "12" gives
        // true, and an empty phone gives false without looking at the code.
        if ((dirtyFlags & 0x65L) != 0) {

                // login is enabled only when both the phone number and the code are filled in
                btnLoginEnabled = ((vertifyViewModelCellphoneNotEmpty) ? (vertifyViewModelVertifyCodeNotEmpty) : (false));
        }
        // The same command is attached to all three buttons; with no view model it is null.
        if ((dirtyFlags & 0x60L) != 0) {

                com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnBack, vertifyViewModelClickCommand, null);
                com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnGetVertifyCode, vertifyViewModelClickCommand, null);
                com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLogin, vertifyViewModelClickCommand, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                // The get-code button's text comes straight from timeString, and a null value is
                // handed to the adapter as is.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGetVertifyCode, vertifyViewModelTimeStringGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                this.btnGetVertifyCode.setTextColor(vertifyCodeButtonTextColor);
                this.btnGetVertifyCode.setEnabled(vertifyCodeButtonEnabled);
        }
        if ((dirtyFlags & 0x65L) != 0) {

                // Recomputed whenever either field changes, the view model is replaced, or
                // everything is rebound.
                com.selvelix.common.binding.viewadapter.view.ViewAdapter.isEnabled(this.btnLogin, btnLoginEnabled);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, btnLoginText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleText);
        }
        // Runs only on a full rebind: the background and both text watchers use no view-model
        // value, so they are set after construction and again after each invalidateAll. The
        // watchers call the inverse listeners above on every edit.
        if ((dirtyFlags & 0x40L) != 0) {

                // Passes two color resources and two 24.0F values into
                // ViewAdapter.setViewBackground, with every other argument null.
                com.selvelix.common.binding.viewadapter.view.ViewAdapter.setViewBackground(this.btnLogin, null, getColorFromResource(btnLogin, R.color.color_8AE3DA), null,
                        null, null, null, 24.0F, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, getColorFromResource(btnLogin, R.color.color_18BCBC), null, null, null, null, 24.0F, null,
                        null, null, null, null, null, null, null, null, null, null, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // The library setText adapter leaves the field alone when the text is unchanged,
                // so echoing back what the user just typed does not reset the field or start a
                // loop.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, vertifyViewModelVertifyCodeGetValue);
        }
        // 0x64 rather than 0x65: etPhone's text depends only on cellphone, not on the code.
        if ((dirtyFlags & 0x64L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vertifyViewModelCellphoneGetValue);
        }
    }
}
