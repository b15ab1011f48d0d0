/*
 * Keeps a create-or-edit customer form in sync with a CreateOrUpdatePaintCustomerViewModel in both
 * directions. Changes to the view model's properties, or to its isChecked LiveData, reach
 * onFieldChange and set bits in mDirtyFlags. A later rebind runs executeBindings, which takes a
 * snapshot of those bits, clears them, and refreshes only the views whose mask overlaps the
 * snapshot. In the other direction, inverse listeners installed on a full rebind copy what the
 * user types or ticks back into the view model. mDirtyFlags is the shared state, and every update
 * of it after construction holds the binding's monitor. Until a view model is supplied, a rebind
 * fills the views with null text, an unchecked box and false flags.
 */
package com.selvelix.color.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvelix.color.R;

public class FragmentCreateOrUpdatePaintCustomerBindingImpl extends FragmentCreateOrUpdatePaintCustomerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the two labels that carry ids but no binding expressions slots 11 and 12 of the
        // bindings array. Slots 0 to 10 are filled by mapBindings from the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDiscountTitle, 11);
        sViewsWithIds.put(R.id.tvPercentText, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.selvelix.color.view.InputView mboundView2;
    @NonNull
    private final com.selvelix.color.view.InputView mboundView3;
    @NonNull
    private final com.selvelix.color.view.InputView mboundView4;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    /**
     * Its visibility, like that of mboundView8, follows the same isChecked value as the checkbox.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.selvelix.color.view.CommentView mboundView9;
    // listeners
    private androidx.databinding.InverseBindingListener etDiscountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etDiscount's text changes and passes the new string to setDiscountRate. With
        // no view model bound, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.discountRate
            //         is viewModel.setDiscountRate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDiscount);
            // viewModel.setDiscountRate((java.lang.String) callbackArg_0)
            java.lang.String viewModelSetDiscountRateCallbackArg_0 = callbackArg_0;
            // viewModel
            com.selvelix.color.ui.paintCustomer.update.CreateOrUpdatePaintCustomerViewModel viewModel = mCreateOrUpdatePaintCustomerViewModel;
            // viewModel != null
            boolean viewModelSetDiscountRateJavaLangObjectNullViewModel1 = false;



            viewModelSetDiscountRateJavaLangObjectNullViewModel1 = (viewModel) != (null);
            if (viewModelSetDiscountRateJavaLangObjectNullViewModel1) {




                viewModel.setDiscountRate(((java.lang.String) (viewModelSetDiscountRateCallbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2inputValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the company InputView: its current value goes to setCompanyName, and
        // the write is skipped while no view model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.companyName
            //         is viewModel.setCompanyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.selvelix.color.binding.inputview.ViewAdapter.getInputValue(mboundView2);
            // viewModel
            com.selvelix.color.ui.paintCustomer.update.CreateOrUpdatePaintCustomerViewModel viewModel = mCreateOrUpdatePaintCustomerViewModel;
            // viewModel != null
            boolean viewModelSetCompanyNameJavaLangObjectNullViewModel = false;
            // viewModel.setCompanyName((java.lang.String) callbackArg_0)
            java.lang.String viewModelSetCompanyNameCallbackArg_0 = callbackArg_0;



            viewModelSetCompanyNameJavaLangObjectNullViewModel = (viewModel) != (null);
            if (viewModelSetCompanyNameJavaLangObjectNullViewModel) {



                viewModel.setCompanyName(((java.lang.String) (viewModelSetCompanyNameCallbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3inputValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the contact InputView's value into setContact when a view model is present.
        @Override
        public void onChange() {
            // Inverse of viewModel.contact
            //         is viewModel.setContact((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.selvelix.color.binding.inputview.ViewAdapter.getInputValue(mboundView3);
            // viewModel
            com.selvelix.color.ui.paintCustomer.update.CreateOrUpdatePaintCustomerViewModel viewModel = mCreateOrUpdatePaintCustomerViewModel;
            // viewModel.setContact((java.lang.String) callbackArg_0)
            java.lang.String viewModelSetContactCallbackArg_0 = callbackArg_0;
            // viewModel != null
            boolean viewModelSetContactJavaLangObjectNullViewModel = false;



            viewModelSetContactJavaLangObjectNullViewModel = (viewModel) != (null);
            if (viewModelSetContactJavaLangObjectNullViewModel) {



                viewModel.setContact(((java.lang.String) (viewModelSetContactCallbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4inputValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the cellphone InputView's value into setCellphone when a view model is present.
        @Override
        public void onChange() {
            // Inverse of viewModel.cellphone
            //         is viewModel.setCellphone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.selvelix.color.binding.inputview.ViewAdapter.getInputValue(mboundView4);
            // viewModel
            com.selvelix.color.ui.paintCustomer.update.CreateOrUpdatePaintCustomerViewModel viewModel = mCreateOrUpdatePaintCustomerViewModel;
            // viewModel.setCellphone((java.lang.String) callbackArg_0)
            java.lang.String viewModelSetCellphoneCallbackArg_0 = callbackArg_0;
            // viewModel != null
            boolean viewModelSetCellphoneJavaLangObjectNullViewModel = false;



            viewModelSetCellphoneJavaLangObjectNullViewModel = (viewModel) != (null);
            if (viewModelSetCellphoneJavaLangObjectNullViewModel) {



                viewModel.setCellphone(((java.lang.String) (viewModelSetCellphoneCallbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores the tick in the isChecked LiveData rather than through a setter, so both the view
        // model and its LiveData must be non-null or the change is dropped. Setting the value
        // reaches onFieldChange through local slot 1, which marks bit 0x2 and refreshes the
        // dependent views on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.isChecked
            //         is viewModel.isChecked().setValue(((java.lang.Boolean) callbackArg_0))
            boolean callbackArg_0 = mboundView5.isChecked();
            // viewModel.isChecked()
            com.selvelix.common.bus.event.SingleLiveEvent<java.lang.Boolean> viewModelIsChecked = null;
            // viewModel.isChecked() != null
            boolean viewModelIsCheckedJavaLangObjectNull = false;
            // viewModel
            com.selvelix.color.ui.paintCustomer.update.CreateOrUpdatePaintCustomerViewModel viewModel = mCreateOrUpdatePaintCustomerViewModel;
            // viewModel.isChecked().setValue(((java.lang.Boolean) callbackArg_0))
            boolean viewModelIsCheckedSetValueCallbackArg_0 = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelIsCheckedSetValueCallbackArg_0 = callbackArg_0;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsChecked = viewModel.isChecked();
                viewModelIsCheckedJavaLangObjectNull = (viewModelIsChecked) != (null);
                if (viewModelIsCheckedJavaLangObjectNull) {




                    viewModelIsChecked.setValue(((boolean) (viewModelIsCheckedSetValueCallbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView9inputValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the CommentView's text into setComment when a view model is present.
        @Override
        public void onChange() {
            // Inverse of viewModel.comment
            //         is viewModel.setComment((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.selvelix.color.binding.commentView.ViewAdapter.getInputValue(mboundView9);
            // viewModel
            com.selvelix.color.ui.paintCustomer.update.CreateOrUpdatePaintCustomerViewModel viewModel = mCreateOrUpdatePaintCustomerViewModel;
            // viewModel.setComment((java.lang.String) callbackArg_0)
            java.lang.String viewModelSetCommentCallbackArg_0 = callbackArg_0;
            // viewModel != null
            boolean viewModelSetCommentJavaLangObjectNullViewModel = false;



            viewModelSetCommentJavaLangObjectNullViewModel = (viewModel) != (null);
            if (viewModelSetCommentJavaLangObjectNullViewModel) {



                viewModel.setComment(((java.lang.String) (viewModelSetCommentCallbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks root and fills a 13-slot array, one slot per bound or id-carrying view,
     * which the private constructor then unpacks.
     */
    public FragmentCreateOrUpdatePaintCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCreateOrUpdatePaintCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed sources this binding tracks: slot 0 for the view model
        // and slot 1 for its isChecked LiveData, matching the cases in onFieldChange. Slots 10, 7,
        // 11, 12 and 1 become the superclass's public view fields.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.selvelix.color.widget.NumberEditText) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        this.btnAddOrUpdate.setTag(null);
        this.etDiscount.setTag(null);
        // Slot 0 is the root, and slots 2 to 9 are the inner bound views kept privately here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.selvelix.color.view.InputView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selvelix.color.view.InputView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.selvelix.color.view.InputView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.selvelix.color.view.CommentView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links this binding to its root view. invalidateAll then schedules the first
        // full bind, which also installs the inverse listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the field's all-ones starting value with the
                // single full-rebind bit. Every refresh mask in executeBindings includes 0x200, so
                // one pass re-reads every property and also reinstalls the listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any bit is still waiting for executeBindings, which clears them all in one
        // step.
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
        // Only variable id 35 belongs to this layout. Any other id returns false, so the caller
        // can tell it was not accepted, and the view model stays as it was.
        if (35 == variableId) {
            setCreateOrUpdatePaintCustomerViewModel((com.selvelix.color.ui.paintCustomer.update.CreateOrUpdatePaintCustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateOrUpdatePaintCustomerViewModel(@Nullable com.selvelix.color.ui.paintCustomer.update.CreateOrUpdatePaintCustomerViewModel CreateOrUpdatePaintCustomerViewModel) {
        // Registering first moves the slot-0 observer from any previous view model to the new one,
        // or drops it for null, so the old object no longer marks this binding dirty.
        updateRegistration(0, CreateOrUpdatePaintCustomerViewModel);
        this.mCreateOrUpdatePaintCustomerViewModel = CreateOrUpdatePaintCustomerViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every value mask in executeBindings, so a new view model
            // refreshes every bound value. The listeners, which sit under 0x200 alone, are not
            // reinstalled, because each one reads the current view model field when it fires.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its variable 35 changed, before the rebind is
        // requested.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0 is
        // the view model and 1 its isChecked LiveData. Returning true tells the base class to
        // schedule a rebind, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCreateOrUpdatePaintCustomerViewModel((com.selvelix.color.ui.paintCustomer.update.CreateOrUpdatePaintCustomerViewModel) object, fieldId);
            case 1 :
                return onChangeCreateOrUpdatePaintCustomerViewModelIsChecked((com.selvelix.common.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id sets its own bit, and the masks in executeBindings show what each bit
     * refreshes. 57 sets 0x4 (id, which drives title and button text), 28 sets 0x8 (companyName),
     * 33 sets 0x10 (contact), 53 sets 0x20 (fromApplied), 18 sets 0x40 (cellphone), 39 sets 0x80
     * (discountRate) and 27 sets 0x100 (comment). Id 0 sets 0x1, which refreshes everything.
     * Unlisted ids return false, so no rebind is scheduled.
     */
    private boolean onChangeCreateOrUpdatePaintCustomerViewModel(com.selvelix.color.ui.paintCustomer.update.CreateOrUpdatePaintCustomerViewModel CreateOrUpdatePaintCustomerViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateOrUpdatePaintCustomerViewModelIsChecked(com.selvelix.common.bus.event.SingleLiveEvent<java.lang.Boolean> CreateOrUpdatePaintCustomerViewModelIsChecked, int fieldId) {
        // A new LiveData value sets 0x2, which is read only by the isChecked block and by the
        // checkbox and visibility bindings.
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
        // Snapshot and clear happen under the lock, so a change that arrives while views are being
        // updated sets fresh bits and gets its own pass instead of being wiped by a late clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model is null: null strings,
        // null command, unchecked, not from-applied, id null.
        java.lang.String viewModelCellphone = null;
        com.selvelix.common.binding.command.BindingCommand viewModelClickCommand = null;
        java.lang.String viewModelIdIsNewButtonText = null;
        java.lang.String viewModelDiscountRate = null;
        java.lang.String viewModelIdIsNewTitleText = null;
        java.lang.String viewModelComment = null;
        com.selvelix.common.bus.event.SingleLiveEvent<java.lang.Boolean> viewModelIsChecked = null;
        int viewModelFromAppliedTextColor = 0;
        boolean viewModelFromAppliedNot = false;
        java.lang.Long viewModelId = null;
        java.lang.String viewModelContact = null;
        boolean viewModelFromApplied = false;
        java.lang.String viewModelCompanyName = null;
        // The view model is read once into a local, so every read in this pass uses the same
        // object even if the setter runs meanwhile.
        com.selvelix.color.ui.paintCustomer.update.CreateOrUpdatePaintCustomerViewModel viewModel = mCreateOrUpdatePaintCustomerViewModel;
        boolean viewModelValue = false;
        boolean viewModelIdIsNull = false;
        boolean viewModelIdIsNew = false;

        // 0x3ff covers bits 0x1 through 0x200, every bit the setter, onFieldChange or
        // invalidateAll can set. With none of them set, no property is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.getClickCommand();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cellphone
                        viewModelCellphone = viewModel.getCellphone();
                    }
            }
            // Bit 0x2 alone, a new LiveData value, also re-enters here, because the value is
            // fetched through isChecked.
            if ((dirtyFlags & 0x203L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChecked()
                        viewModelIsChecked = viewModel.isChecked();
                    }

                    // Re-pointing slot 1 on each pass lets the observer follow whichever LiveData
                    // isChecked now returns. safeUnbox then turns a missing LiveData or a null
                    // value into false, which unticks the box and passes false to both visibility
                    // bindings.
                    updateLiveDataRegistration(1, viewModelIsChecked);


                    // read safeUnbox(viewModel.isChecked().getValue())
                    viewModelValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsChecked != null ? viewModelIsChecked.getValue() : null);
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountRate
                        viewModelDiscountRate = viewModel.getDiscountRate();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.getComment();
                    }
            }
            // fromApplied decides how the cellphone field looks. True gives color_BFBFBF and
            // disables the field, and false gives color_595959 and enables it. With no view model,
            // the false case applies.
            if ((dirtyFlags & 0x221L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fromApplied
                        viewModelFromApplied = viewModel.getFromApplied();
                    }
                if((dirtyFlags & 0x221L) != 0) {
                    if(viewModelFromApplied) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.fromApplied ? @color/color_BFBFBF : @color/color_595959
                    viewModelFromAppliedTextColor = ((viewModelFromApplied) ? (getColorFromResource(mboundView4, R.color.color_BFBFBF)) : (getColorFromResource(mboundView4, R.color.color_595959)));
                    // read !viewModel.fromApplied
                    viewModelFromAppliedNot = !viewModelFromApplied;
            }
            // Bit 0x4, an id change, reaches only this block and the title and button texts below.
            if ((dirtyFlags & 0x205L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.id
                        viewModelId = viewModel.getId();
                    }


                    // read viewModel.id == null
                    viewModelIdIsNull = (viewModelId) == (null);
                // Only the local copy is marked: 0x4000 records a non-null id, so the zero test
                // after the batch unboxes only a real number, and 0x8000 records a null one.
                if((dirtyFlags & 0x205L) != 0) {
                    if(viewModelIdIsNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contact
                        viewModelContact = viewModel.getContact();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.companyName
                        viewModelCompanyName = viewModel.getCompanyName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {

                // read safeUnbox(viewModel.id) == 0
                viewModelIdIsNew = androidx.databinding.ViewDataBinding.safeUnbox(viewModelId) == 0;
        }
        // Worked cases: an id of null skips the zero test and is made new just below; an id of 0
        // sets 0x4000 and the zero test gives new; an id of 42 gives not new, so the title and
        // button take their second strings.
        if ((dirtyFlags & 0x205L) != 0) {

                // a missing or zero id means a new customer is being created
                if (viewModelIdIsNull) {
                    // For a null id, viewModelIdIsNew is still false at this point, because the
                    // zero test ran only under 0x4000.
                    viewModelIdIsNew = true;
                }
                if((dirtyFlags & 0x205L) != 0) {
                    if(viewModelIdIsNew) {
                            dirtyFlags |= 0x800L | 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L | 0x10000L;
                    }
                }


                // read viewModel id is new ? add merchant title : edit merchant title
                viewModelIdIsNewTitleText = ((viewModelIdIsNew) ? ("\u6dfb\u52a0\u5546\u6237") : ("\u7f16\u8f91\u5546\u6237"));
                // read viewModel id is new ? add : save
                viewModelIdIsNewButtonText = ((viewModelIdIsNew) ? ("\u6dfb\u52a0") : ("\u4fdd\u5b58"));
        }
        if ((dirtyFlags & 0x205L) != 0) {

            // Each text picks one of two fixed strings by viewModelIdIsNew, so both always change
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddOrUpdate, viewModelIdIsNewButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelIdIsNewTitleText);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // The click command is re-attached whenever the view model is replaced. With no view
            // model, a null command is passed.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnAddOrUpdate, viewModelClickCommand, null);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // The discount text is set before the watcher below is attached. On the first full
            // bind, the starting value is therefore not echoed back into setDiscountRate through
            // the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDiscount, viewModelDiscountRate);
        }
        // Only a full rebind installs the inverse listeners and the comment view's background.
        // Replacing the view model does not reinstall them.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDiscount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDiscountandroidTextAttrChanged);
            com.selvelix.color.binding.inputview.ViewAdapter.setLisenters(this.mboundView2, mboundView2inputValueAttrChanged);
            com.selvelix.color.binding.inputview.ViewAdapter.setLisenters(this.mboundView3, mboundView3inputValueAttrChanged);
            com.selvelix.color.binding.inputview.ViewAdapter.setLisenters(this.mboundView4, mboundView4inputValueAttrChanged);
            // No plain checked-change listener is passed, only the inverse listener that writes
            // back to isChecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
            // read getColorFromResource(mboundView9, R.color.white)
            int mboundView9AndroidColorWhite = getColorFromResource(mboundView9, R.color.white);

            // The white color resource is wrapped as a drawable and used as the comment view's
            // input background.
            com.selvelix.color.binding.commentView.ViewAdapter.setInputValueBackgroundRes(this.mboundView9, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView9AndroidColorWhite));
            com.selvelix.color.binding.commentView.ViewAdapter.setLisenters(this.mboundView9, mboundView9inputValueAttrChanged);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            com.selvelix.color.binding.inputview.ViewAdapter.setInputValue(this.mboundView2, viewModelCompanyName);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            com.selvelix.color.binding.inputview.ViewAdapter.setInputValue(this.mboundView3, viewModelContact);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            com.selvelix.color.binding.inputview.ViewAdapter.setInputValueTextColor(this.mboundView4, viewModelFromAppliedTextColor);
            // The color and the enabled state both come from fromApplied, so a from-applied
            // customer's cellphone is shown in color_BFBFBF and cannot be edited.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isEnabled(this.mboundView4, viewModelFromAppliedNot);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // The cellphone value has its own bit, 0x40, so it can refresh without restyling the
            // field, and the reverse also holds.
            com.selvelix.color.binding.inputview.ViewAdapter.setInputValue(this.mboundView4, viewModelCellphone);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // One boolean drives three views: the checkbox itself and the visibility of
            // mboundView6 and mboundView8.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelValue);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, viewModelValue);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView8, viewModelValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The comment refreshes on bit 0x100, on a new view model, or on a full rebind.
            com.selvelix.color.binding.commentView.ViewAdapter.setInputValue(this.mboundView9, viewModelComment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
