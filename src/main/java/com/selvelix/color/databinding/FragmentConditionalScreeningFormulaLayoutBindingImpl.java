/*
 * Keeps the EditText and the condition field in step in both directions. setCondition registers
 * the field in observer slot 0 and sets dirty flag 0x1, and a change fired by the field sets that
 * same flag. invalidateAll sets flag 0x2. executeBindings copies condition.get() into the EditText
 * when either flag is set, but installs the text watcher only on 0x2. That watcher's listener
 * writes typed text back with condition.set.
 */
package com.selvelix.color.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_conditional_screening_formula_layout: the input (mboundView1) shows condition and
 * writes what is typed back into it.
 */
public class FragmentConditionalScreeningFormulaLayoutBindingImpl extends FragmentConditionalScreeningFormulaLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. The bindings array of size 2 holds only the root and the
        // EditText.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;

    public FragmentConditionalScreeningFormulaLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root goes in slot 0 and the EditText in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentConditionalScreeningFormulaLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the condition observable used by
        // updateRegistration.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Field initializers, including the inverse listener, have run by now, so the first
        // executeBindings has a listener to install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 still rereads the text, because executeBindings tests the mask 0x3
                // for setText.
                mDirtyFlags = 0x2L;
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
        if (30 == variableId) {
            setCondition((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCondition(@Nullable androidx.databinding.ObservableField<java.lang.String> Condition) {
        // Moves the slot 0 registration from the old field to the new one, so changes to the old
        // field stop marking this binding dirty. Passing null empties the slot.
        updateRegistration(0, Condition);
        this.mCondition = Condition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses 30, the same id that setVariable routes to this setter.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCondition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCondition(androidx.databinding.ObservableField<java.lang.String> Condition, int fieldId) {
        // Only BR._all marks the binding dirty. Any other field id returns false and causes no
        // rebind.
        if (fieldId == com.selvelix.color.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> condition = mCondition;
        java.lang.String conditionGet = null;

        // Example: after only setCondition, dirtyFlags is 0x1, so this block and setText run but
        // the watcher block is skipped. After invalidateAll, 0x2 passes both tests.
        if ((dirtyFlags & 0x3L) != 0) {

                // Registers again, so slot 0 follows whatever mCondition holds at rebind time.
                updateRegistration(0, condition);


                if (condition != null) {
                    // read condition.get()
                    conditionGet = condition.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes null when condition is null or holds null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, conditionGet);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Passing null for the before, on and after callbacks leaves only the listener that
            // forwards each text change to mboundView1androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
        }
    }

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of condition.get()
            //         is condition.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            androidx.databinding.ObservableField<java.lang.String> condition = mCondition;
            // With no field set, typed text is dropped.
            if (condition != null) {
                // set notifies the field's callbacks when the value changes. They reach
                // onChangeCondition, which sets flag 0x1 so a later rebind copies the value back
                // into the EditText.
                condition.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): condition
        flag 1 (0x2L): null
    flag mapping end*/
}
