/*
 * Binds activity_web_view without expressions. The constructor gathers the views by id and wraps
 * the toolbar include in its own binding, while the setter only stores the view model. Nothing is
 * observed, so onFieldChange reports no change and executeBindings only resets mDirtyFlags.
 */
package com.selvelix.color.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;

/**
 * Binds activity_web_view. The toolbar include, the progress bar and the web view are found by id
 * and no expression is bound; the view model is only stored.
 */
public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; slots 1 to 3 are found by these ids.
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the toolbar include, the progress bar and the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, because no expression reads the view model.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (bindings[1] != null) ? com.selvelix.common.databinding.ToolbarWhiteBinding.bind((View) bindings[1]) : null
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag, which executeBindings only clears.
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
        // 131 is the only variable id accepted; any other id returns false.
        if (131 == variableId) {
            setWebviewViewModel((com.selvelix.common.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebviewViewModel(@Nullable com.selvelix.common.base.BaseViewModel WebviewViewModel) {
        // Sets no dirty flag and requests no rebind, since no view reads the view model.
        this.mWebviewViewModel = WebviewViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags is the whole bind and leaves hasPendingBindings false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webviewViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
