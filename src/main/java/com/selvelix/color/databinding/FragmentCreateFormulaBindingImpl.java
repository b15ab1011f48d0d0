/*
 * Binds the create-formula layout to a CreateFormulaCollectionViewModel. It wires the cancel, save
 * and delete buttons to that model, loads the model's image URL into ivCard, and shows either
 * mboundView4 or takePhoto depending on whether that URL is empty. State lives in mDirtyFlags: 0x1
 * means the model was replaced or all its properties changed, 0x2 means property id 59 changed,
 * and 0x4 means a full invalidate. setCreateFormulaViewModel and onFieldChange set these bits.
 * executeBindings reads and clears them under the instance lock, then updates only the views those
 * bits cover.
 */
package com.selvelix.color.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvelix.color.R;

public class FragmentCreateFormulaBindingImpl extends FragmentCreateFormulaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expressions but with an id are placed in slots 7 to 11 of the
        // bindings array; the bound views take slots 0 to 6.
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.tvImgTypeTitle, 8);
        sViewsWithIds.put(R.id.imageButton, 9);
        sViewsWithIds.put(R.id.tvImgTypeSubtitle, 10);
        sViewsWithIds.put(R.id.colorPanelView, 11);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // variables
    private OnClickListenerImpl mCreateFormulaViewModelToSaveAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCreateFormulaViewModelDeleteImageUrlAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCreateFormulaViewModelCancelPageAndroidViewViewOnClickListener;

    /**
     * Bit field described above; the constructor's invalidateAll call replaces this initial value
     * with 0x4 before the first bind.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreateFormulaBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array length, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentCreateFormulaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model, at local field 0, is
        // observed. The array slots are passed in the order of the parent's view fields.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.selvelix.color.view.FourAngleColorPanelView) bindings[11]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[7]
        );
        // Clears the tags that the layout placed on the bound views once they have been mapped
        // into fields.
        this.btnCancel.setTag(null);
        this.btnSure.setTag(null);
        this.ivCard.setTag(null);
        this.ivDelete.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.takePhoto.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to update every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here because bit 0x4 alone passes both the 0x5 and 0x7
            // masks in executeBindings, so every view is rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 34 is the view model's variable id; any other id leaves the binding unchanged and
        // returns false.
        if (34 == variableId) {
            setCreateFormulaViewModel((com.selvelix.color.ui.createformula.CreateFormulaCollectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCreateFormulaViewModel(@Nullable com.selvelix.color.ui.createformula.CreateFormulaCollectionViewModel CreateFormulaViewModel) {
        // Moves observation at local field 0 from the old model to the new one, so the new model's
        // property changes reach onFieldChange.
        updateRegistration(0, CreateFormulaViewModel);
        this.mCreateFormulaViewModel = CreateFormulaViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCreateFormulaViewModel((com.selvelix.color.ui.createformula.CreateFormulaCollectionViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCreateFormulaViewModel(com.selvelix.color.ui.createformula.CreateFormulaCollectionViewModel CreateFormulaViewModel, int fieldId) {
        // Field id 0, meaning all properties changed, is handled like a new model through bit 0x1,
        // so the listeners are also refreshed. Id 59 sets only 0x2, which reruns the image and
        // visibility updates but not the listeners. Any other id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 59) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a change that arrives while
        // bindings run sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl createFormulaViewModelToSaveAndroidViewViewOnClickListener = null;
        boolean androidTextTextUtilsIsEmptyCreateFormulaViewModelImgUrl = false;
        java.lang.String createFormulaViewModelImgUrl = null;
        boolean androidTextTextUtilsIsEmptyCreateFormulaViewModelImgUrlBoolean1 = false;
        OnClickListenerImpl1 createFormulaViewModelDeleteImageUrlAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 createFormulaViewModelCancelPageAndroidViewViewOnClickListener = null;

        com.selvelix.color.ui.createformula.CreateFormulaCollectionViewModel CreateFormulaViewModel = mCreateFormulaViewModel;
        // Any of the three bits means the image URL must be read again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (CreateFormulaViewModel != null) {
                // Listeners are rebuilt only for bits 0x1 or 0x4; with flags 0x2, the check 0x2 &
                // 0x5 is 0, so this block is skipped. The listener objects are cached across
                // passes, and only their target model is replaced.
                if ((dirtyFlags & 0x5L) != 0) {
                    // read CreateFormulaViewModel.toSave()
                    if (this.mCreateFormulaViewModelToSaveAndroidViewViewOnClickListener == null) {
                        createFormulaViewModelToSaveAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        this.mCreateFormulaViewModelToSaveAndroidViewViewOnClickListener = createFormulaViewModelToSaveAndroidViewViewOnClickListener;
                    } else {
                        createFormulaViewModelToSaveAndroidViewViewOnClickListener = this.mCreateFormulaViewModelToSaveAndroidViewViewOnClickListener;
                    }
                    // The model is non-null here, so setValue returns the listener itself. When
                    // the model is null, all three locals stay null and the buttons get null
                    // listeners below.
                    createFormulaViewModelToSaveAndroidViewViewOnClickListener = createFormulaViewModelToSaveAndroidViewViewOnClickListener.setValue(CreateFormulaViewModel);
                    // read CreateFormulaViewModel.deleteImageUrl()
                    if (this.mCreateFormulaViewModelDeleteImageUrlAndroidViewViewOnClickListener == null) {
                        createFormulaViewModelDeleteImageUrlAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        this.mCreateFormulaViewModelDeleteImageUrlAndroidViewViewOnClickListener = createFormulaViewModelDeleteImageUrlAndroidViewViewOnClickListener;
                    } else {
                        createFormulaViewModelDeleteImageUrlAndroidViewViewOnClickListener = this.mCreateFormulaViewModelDeleteImageUrlAndroidViewViewOnClickListener;
                    }
                    createFormulaViewModelDeleteImageUrlAndroidViewViewOnClickListener = createFormulaViewModelDeleteImageUrlAndroidViewViewOnClickListener.setValue(CreateFormulaViewModel);
                    // read CreateFormulaViewModel.cancelPage()
                    if (this.mCreateFormulaViewModelCancelPageAndroidViewViewOnClickListener == null) {
                        createFormulaViewModelCancelPageAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        this.mCreateFormulaViewModelCancelPageAndroidViewViewOnClickListener = createFormulaViewModelCancelPageAndroidViewViewOnClickListener;
                    } else {
                        createFormulaViewModelCancelPageAndroidViewViewOnClickListener = this.mCreateFormulaViewModelCancelPageAndroidViewViewOnClickListener;
                    }
                    createFormulaViewModelCancelPageAndroidViewViewOnClickListener = createFormulaViewModelCancelPageAndroidViewViewOnClickListener.setValue(CreateFormulaViewModel);
                }
            }


            // read CreateFormulaViewModel.imgUrl
            createFormulaViewModelImgUrl = (CreateFormulaViewModel != null) ? CreateFormulaViewModel.getImgUrl() : null;
            // read android.text.TextUtils.isEmpty(CreateFormulaViewModel.imgUrl)
            androidTextTextUtilsIsEmptyCreateFormulaViewModelImgUrl = android.text.TextUtils.isEmpty(createFormulaViewModelImgUrl);
            // read !android.text.TextUtils.isEmpty(CreateFormulaViewModel.imgUrl)
            androidTextTextUtilsIsEmptyCreateFormulaViewModelImgUrlBoolean1 = !androidTextTextUtilsIsEmptyCreateFormulaViewModelImgUrl;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnCancel.setOnClickListener(createFormulaViewModelCancelPageAndroidViewViewOnClickListener);
            this.btnSure.setOnClickListener(createFormulaViewModelToSaveAndroidViewViewOnClickListener);
            this.ivDelete.setOnClickListener(createFormulaViewModelDeleteImageUrlAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The two visibility flags are complements. For a null URL, takePhoto is passed true
            // and mboundView4 is passed false; a non-empty URL reverses this.
            com.selvelix.common.binding.viewadapter.imageview.ViewAdapter.loadImage(this.ivCard, createFormulaViewModelImgUrl, null, null, 8.0f);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, androidTextTextUtilsIsEmptyCreateFormulaViewModelImgUrlBoolean1);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.takePhoto, androidTextTextUtilsIsEmptyCreateFormulaViewModelImgUrl);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.selvelix.color.ui.createformula.CreateFormulaCollectionViewModel value;

        public OnClickListenerImpl setValue(com.selvelix.color.ui.createformula.CreateFormulaCollectionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.toSave(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, but the click calls deleteImageUrl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.selvelix.color.ui.createformula.CreateFormulaCollectionViewModel value;

        public OnClickListenerImpl1 setValue(com.selvelix.color.ui.createformula.CreateFormulaCollectionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.deleteImageUrl(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, but the click calls cancelPage.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.selvelix.color.ui.createformula.CreateFormulaCollectionViewModel value;

        public OnClickListenerImpl2 setValue(com.selvelix.color.ui.createformula.CreateFormulaCollectionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancelPage(arg0);
        }
    }
}
