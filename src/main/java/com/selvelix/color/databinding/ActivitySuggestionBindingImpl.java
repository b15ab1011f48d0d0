/*
 * Keeps the suggestion screen in step with its view model in both directions. Text typed into the
 * remark field goes into the view model's suggestion LiveData, and changes to that LiveData are
 * written back to the field and to a "length/120" counter. Pending work is held as bits in
 * mDirtyFlags: 0x1 for a suggestion change, 0x2 for a new view model, 0x4 for full invalidation.
 * Setters and change callbacks set bits and request a rebind. executeBindings later takes and
 * clears them under the lock and updates only the flagged views.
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

public class ActivitySuggestionBindingImpl extends ActivitySuggestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar include is found by its id rather than a binding tag, and it lands in slot 4
        // of the mapped views array.
        sViewsWithIds.put(R.id.toolbar_layout, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etRemarkandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the remark field's current text and stores it in viewModel.suggestion; if the view
        // model or its LiveData is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.suggestion.getValue()
            //         is viewModel.suggestion.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRemark);
            // viewModel
            com.selvelix.color.ui.suggestion.SuggestionViewModel viewModel = mSuggestionViewModel;
            // viewModel.suggestion != null
            boolean viewModelSuggestionJavaLangObjectNull = false;
            // viewModel.suggestion
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSuggestion = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSuggestion = viewModel.getSuggestion();

                viewModelSuggestionJavaLangObjectNull = (viewModelSuggestion) != (null);
                if (viewModelSuggestionJavaLangObjectNull) {




                    // The new value returns through onFieldChange as bit 0x1. The library's text
                    // adapter skips setting text that already matches, so typing does not loop
                    // back into the field.
                    viewModelSuggestion.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivitySuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root layout, 1 remark input, 2 counter, 3 submit view, 4 toolbar include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the suggestion LiveData, observed under id 0 once executeBindings
        // registers it.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (bindings[4] != null) ? com.selvelix.common.databinding.ToolbarWhiteBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to locate each view during mapping.
        this.etRemark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings install the text watcher and read whatever view model is
        // set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone satisfies every mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work to do.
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
        // variable id of suggestionViewModel
        if (119 == variableId) {
            setSuggestionViewModel((com.selvelix.color.ui.suggestion.SuggestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSuggestionViewModel(@Nullable com.selvelix.color.ui.suggestion.SuggestionViewModel SuggestionViewModel) {
        // The view model itself is not registered for change notifications; only its suggestion
        // LiveData is, during executeBindings.
        this.mSuggestionViewModel = SuggestionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 119 is the same id setVariable accepts, so property listeners on this binding learn that
        // the variable changed.
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the suggestion LiveData registered in executeBindings.
                return onChangeSuggestionViewModelSuggestion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSuggestionViewModelSuggestion(androidx.lifecycle.MutableLiveData<java.lang.String> SuggestionViewModelSuggestion, int fieldId) {
        // A LiveData reports every change as BR._all, so other ids are ignored. Returning true
        // makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String suggestionViewModelSuggestionGetValueJavaLangString = null;
        com.selvelix.common.binding.command.BindingCommand submitClickCmd = null;
        com.selvelix.color.ui.suggestion.SuggestionViewModel viewModel = mSuggestionViewModel;
        java.lang.String suggestionViewModelSuggestionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> suggestionViewModelSuggestion = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.suggestion
                    suggestionViewModelSuggestion = viewModel.getSuggestion();
                }
                // Registering on every pass moves observation to the current view model's
                // LiveData; passing null stops observing the previous one.
                updateLiveDataRegistration(0, suggestionViewModelSuggestion);


                if (suggestionViewModelSuggestion != null) {
                    // read viewModel.suggestion.getValue()
                    suggestionViewModelSuggestionGetValue = suggestionViewModelSuggestion.getValue();
                }
            // Only a new view model or full invalidation re-reads the click command; a suggestion
            // change alone does not.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.submitClickCommand
                        submitClickCmd = viewModel.getSubmitClickCommand();
                    }
            }
            // character count of the suggestion, shown as "length/120"
            suggestionViewModelSuggestionGetValueJavaLangString = ((suggestionViewModelSuggestionGetValue == null) ? 0 : suggestionViewModelSuggestionGetValue.length()) + "/120";
        }
        // Example: a suggestion of "hello" sets the field to "hello" and the counter to "5/120".
        // With a null view model, LiveData or value, the field gets null text and the counter
        // reads "0/120".
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, suggestionViewModelSuggestionGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, suggestionViewModelSuggestionGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only under 0x4, so the watcher is attached on each invalidateAll and not
            // on every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRemarkandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // submitClickCmd stays null when no view model is set, and it is passed on as is.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSubmit, submitClickCmd, null);
        }
    }
}
