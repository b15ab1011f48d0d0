/*
 * Keeps the new-formula form's views in step with a NewFormulaViewModel, in both directions. Seven
 * SingleLiveEvent fields of the view model drive the form's texts, text colours, visibility and
 * click handlers. Two inverse listeners copy the typed colour name and comment back into the view
 * model. Changes are recorded as bits in two dirty-flag words: setNewFormulaViewModel, the
 * onChange handlers and invalidateAll set the bits, and executeBindings takes and clears them and
 * then recomputes only the expressions those bits reach. After save is clicked, each of category,
 * primary colour, bias colour and depth whose message code is empty shows the must string in the
 * color_E34D59 resource.
 */
package com.selvelix.color.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvelix.color.BR;
import com.selvelix.color.R;
import com.selvelix.color.bean.enums.FormulaBiasColor;
import com.selvelix.color.bean.enums.FormulaCategoryType;
import com.selvelix.color.bean.enums.FormulaDepth;
import com.selvelix.color.bean.enums.FormulaPrimaryColor;
import com.selvelix.color.binding.inputview.ViewAdapter;
import com.selvelix.color.ui.createformula.NewFormulaViewModel;
import com.selvelix.common.binding.command.BindingCommand;
import com.selvelix.common.bus.event.SingleLiveEvent;

/**
 * Views that have no public field in FragmentNewFormulaBinding are held here as private finals.
 * The view model itself, mNewFormulaViewModel, is not declared in this class, so it comes from the
 * superclass.
 */
public class FragmentNewFormulaBindingImpl extends FragmentNewFormulaBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slots in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 18 and 19 end up in the superclass constructor as the last view and the title row
        // list, for tvTitle and llTitles.
        sViewsWithIds.put(R.id.tvTitle, 18);
        sViewsWithIds.put(R.id.llTitles, 19);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Value text for the category row; executeBindings sets its text and colour from the category
     * LiveData.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Value text for the primary-colour row, filled like mboundView10 but from primaryColor.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Value text for the bias-colour row, from biasColor.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Value text for the depth row, from depth.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Hint view; it is visible only while save is not clicked and none of the four choices has a
     * non-empty message code.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Colour-name input; it is bound two ways, through setInputValue for model-to-view and
     * mboundView15inputValueAttrChanged for view-to-model.
     */
    @NonNull
    private final com.selvelix.color.view.InputView mboundView15;
    /**
     * Comment input, bound two ways like mboundView15 but through the commentView ViewAdapter.
     */
    @NonNull
    private final com.selvelix.color.view.CommentView mboundView16;
    /**
     * Called when mboundView15 reports a new input value. It reads the text through the inputview
     * ViewAdapter and stores it in colorNameLiveData. When the view model or its LiveData is null,
     * the text is dropped and nothing else happens. This listener is attached once, in the
     * start-up pass of executeBindings, and reads mNewFormulaViewModel each time it runs, so it
     * follows later view-model changes.
     */
    private InverseBindingListener mboundView15inputValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.colorNameLiveData.getValue()
            //         is viewModel.colorNameLiveData.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = com.selvelix.color.binding.inputview.ViewAdapter.getInputValue(mboundView15);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.colorNameLiveData
            com.selvelix.common.bus.event.SingleLiveEvent<java.lang.String> viewModelColorNameLiveData = null;
            // viewModel.colorNameLiveData != null
            boolean viewModelColorNameLiveDataJavaLangObjectNull = false;
            // viewModel
            com.selvelix.color.ui.createformula.NewFormulaViewModel viewModel = mNewFormulaViewModel;



            // Checked first so that getColorNameLiveData is never called on a null view model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelColorNameLiveData = viewModel.getColorNameLiveData();

                viewModelColorNameLiveDataJavaLangObjectNull = (viewModelColorNameLiveData) != (null);
                if (viewModelColorNameLiveDataJavaLangObjectNull) {




                    // The LiveData is registered under local field id 5. Setting it therefore
                    // reaches onChangeViewModelColorNameLiveData, which sets bit 0x20, and the
                    // next pass writes this same text back through setInputValue.
                    viewModelColorNameLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the colour-name listener for the comment. It reads the CommentView through the
     * commentView ViewAdapter and stores the text in commentLiveData, which is registered under
     * local field id 1. A null view model or a null LiveData drops the text.
     */
    private InverseBindingListener mboundView16inputValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.commentLiveData.getValue()
            //         is viewModel.commentLiveData.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = com.selvelix.color.binding.commentView.ViewAdapter.getInputValue(mboundView16);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.commentLiveData
            com.selvelix.common.bus.event.SingleLiveEvent<java.lang.String> viewModelCommentLiveData = null;
            // viewModel.commentLiveData != null
            boolean viewModelCommentLiveDataJavaLangObjectNull = false;
            // viewModel
            com.selvelix.color.ui.createformula.NewFormulaViewModel viewModel = mNewFormulaViewModel;



            // Checked first so that getCommentLiveData is never called on a null view model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCommentLiveData = viewModel.getCommentLiveData();

                viewModelCommentLiveDataJavaLangObjectNull = (viewModelCommentLiveData) != (null);
                if (viewModelCommentLiveDataJavaLangObjectNull) {




                    // Setting the value leads, through local field id 1, to bit 0x2 and a pass
                    // that writes the comment back with setInputValue.
                    viewModelCommentLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * These two words form the dirty-flag set. The low nine bits of mDirtyFlags follow the flag
     * mapping at the end of the class. Higher bits are only set on the local copy inside
     * executeBindings, to record which side of a condition was taken. mDirtyFlags_1 carries one
     * more such branch bit, 0x1. Both words start at -1 (all bits set), but the constructor's
     * invalidateAll overwrites them before any pass runs.
     */
    private  long mDirtyFlags_1 = -1L;
    /**
     * mapBindings walks the inflated root and fills a 20-slot array, with bound views at their
     * binding indexes and the two id-only views at 18 and 19.
     */
    public FragmentNewFormulaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentNewFormulaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields. It matches the ids 0 to 6 that
        // onFieldChange switches on and that executeBindings passes to updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            );
        // Clearing each view's tag removes the marker that placed it in the bindings array, so the
        // views carry no binding tag afterwards.
        this.btnSave.setTag(null);
        this.llBiasColorTitle.setTag(null);
        this.llCategoryTitle.setTag(null);
        this.llDepthTitle.setTag(null);
        this.llParimayColorTitle.setTag(null);
        this.llValues.setTag(null);
        // The root itself is bound through slot 0 as mboundView0.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.selvelix.color.view.InputView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.selvelix.color.view.CommentView) bindings[16];
        this.mboundView16.setTag(null);
        this.tvBiasColorTitle.setTag(null);
        this.tvCategoryTitle.setTag(null);
        this.tvDepthTitle.setTag(null);
        this.tvParimayColorTitle.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // This runs last, after every view field is assigned, because the pass it schedules
        // touches all of them.
        invalidateAll();
    }

    /**
     * Sets only bit 8 (0x100), the start-up bit. Every mask tested in executeBindings includes
     * 0x100, so the next pass recomputes every expression, and the inverse listeners, which are
     * guarded by 0x100 alone, are attached then. Zeroing mDirtyFlags_1 discards any leftover
     * branch bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit in either word counts as pending, whether it is a mapped bit or a branch
        // bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only one variable id, the same id setNewFormulaViewModel passes to
     * notifyPropertyChanged. Any other id returns false and changes nothing. A value of the wrong
     * type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (85 == variableId) {
            setNewFormulaViewModel((com.selvelix.color.ui.createformula.NewFormulaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewFormulaViewModel(@Nullable com.selvelix.color.ui.createformula.NewFormulaViewModel ViewModel) {
        // The field is written outside the lock; only the flag update is guarded.
        this.mNewFormulaViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 is part of every mask that reads the view model, so replacing it re-reads each
            // LiveData and moves each registration to the new instance. With null, the next pass
            // treats save as not clicked and every code as empty: llValues is hidden, the hint is
            // shown, and the four value texts become empty strings.
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding hear about the variable change before the rebind is requested.
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that executeBindings gave updateLiveDataRegistration for that
     * LiveData, so these cases must stay in step with those calls and with the flag mapping. An
     * unknown id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBiasColor((com.selvelix.common.bus.event.SingleLiveEvent<com.selvelix.color.bean.enums.FormulaBiasColor>) object, fieldId);
            case 1 :
                return onChangeViewModelCommentLiveData((com.selvelix.common.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCategory((com.selvelix.common.bus.event.SingleLiveEvent<com.selvelix.color.bean.enums.FormulaCategoryType>) object, fieldId);
            case 3 :
                return onChangeViewModelDepth((com.selvelix.common.bus.event.SingleLiveEvent<com.selvelix.color.bean.enums.FormulaDepth>) object, fieldId);
            case 4 :
                return onChangeViewModelIsClickSave((com.selvelix.common.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelColorNameLiveData((com.selvelix.common.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPrimaryColor((com.selvelix.common.bus.event.SingleLiveEvent<com.selvelix.color.bean.enums.FormulaPrimaryColor>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all), which is how a LiveData change is reported, marks bit
     * 0x1 and returns true to schedule a rebind. Any other property id is ignored.
     */
    private boolean onChangeViewModelBiasColor(com.selvelix.common.bus.event.SingleLiveEvent<com.selvelix.color.bean.enums.FormulaBiasColor> ViewModelBiasColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only reaches the 0x182 mask, so a comment change just rewrites the CommentView.
     */
    private boolean onChangeViewModelCommentLiveData(com.selvelix.common.bus.event.SingleLiveEvent<java.lang.String> ViewModelCommentLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches the category row (0x194) and the visibility chain (0x1dd).
     */
    private boolean onChangeViewModelCategory(com.selvelix.common.bus.event.SingleLiveEvent<com.selvelix.color.bean.enums.FormulaCategoryType> ViewModelCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches the depth row (0x198) and the visibility chain (0x1dd).
     */
    private boolean onChangeViewModelDepth(com.selvelix.common.bus.event.SingleLiveEvent<com.selvelix.color.bean.enums.FormulaDepth> ViewModelDepth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in every row mask and in 0x1dd, because each required-field check and both
     * visibility results depend on whether save was clicked.
     */
    private boolean onChangeViewModelIsClickSave(com.selvelix.common.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelIsClickSave, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 only reaches 0x1a0, which pushes the name into the InputView.
     */
    private boolean onChangeViewModelColorNameLiveData(com.selvelix.common.bus.event.SingleLiveEvent<java.lang.String> ViewModelColorNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reaches the primary-colour row (0x1d0) and the visibility chain (0x1dd).
     */
    private boolean onChangeViewModelPrimaryColor(com.selvelix.common.bus.event.SingleLiveEvent<com.selvelix.color.bean.enums.FormulaPrimaryColor> ViewModelPrimaryColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes bound values in stages. First the plain LiveData values, then the message codes,
     * then the missing state and colours of each row, then the messages, then the chain that
     * decides whether llValues and the hint are visible. The views are written only at the end.
     * Each stage is gated by masks of dirty bits. Branch bits added on the local copy make the
     * stages read only the LiveData that an unfinished && or || still needs, and those reads also
     * register the LiveData for later changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Both words are taken and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Read once, so the whole pass works against one view model even if the setter runs
        // meanwhile.
        NewFormulaViewModel viewModel = mNewFormulaViewModel;
        boolean isClickSave;
        boolean notClickSave;
        BindingCommand<Integer> clickCommand;
        String commentValue;
        String colorNameValue;

        // 0x1ff covers all nine mapped bits. Each inner mask lists the changes that need a value;
        // for example 0x182 is comment (bit 1), view model (bit 7) and start-up (bit 8).
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x182L) != 0) {
                // read viewModel.commentLiveData.getValue()
                SingleLiveEvent<String> commentLiveData = viewModel != null ? viewModel.getCommentLiveData() : null;
                // Registering under local id 1 ties this LiveData's changes to
                // onChangeViewModelCommentLiveData. A null argument drops any earlier registration
                // for that id.
                updateLiveDataRegistration(1, commentLiveData);
                commentValue = commentLiveData != null ? commentLiveData.getValue() : null;
            } else {
                commentValue = null;
            }
            // The click command depends only on the view model and start-up bits, and it is a
            // plain getter result, so it is not registered for changes.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                // read viewModel.clickCommand
                clickCommand = viewModel.getClickCommand();
            } else {
                clickCommand = null;
            }
            // 0x1dd is every mapped bit except comment (bit 1) and colour name (bit 5), the only
            // two inputs that play no part in the required-field checks or visibility.
            if ((dirtyFlags & 0x1ddL) != 0) {
                // read viewModel.isClickSave.getValue()
                SingleLiveEvent<Boolean> clickSave = viewModel != null ? viewModel.isClickSave() : null;
                updateLiveDataRegistration(4, clickSave);
                // safeUnbox turns a null value into false, so save counts as not clicked until the
                // LiveData holds true.
                isClickSave = ViewDataBinding.safeUnbox(clickSave != null ? clickSave.getValue() : null);
                if ((dirtyFlags & 0x1ddL) != 0) {
                    // Each ternary records which side of isClickSave was taken, as a high bit on
                    // the local copy, so later blocks can skip reads that && or || would not
                    // evaluate. With isClickSave false, for example, the bits set here keep the
                    // early bias-colour, depth and primary-colour code reads from running, because
                    // isClickSave && codeEmpty is already false.
                    dirtyFlags |= isClickSave ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x191L) != 0) {
                    dirtyFlags |= isClickSave ? 0x10000000000L : 0x8000000000L;
                }
                if ((dirtyFlags & 0x198L) != 0) {
                    dirtyFlags |= isClickSave ? 281474976710656L : 140737488355328L;
                }
                if ((dirtyFlags & 0x1d0L) != 0) {
                    dirtyFlags |= isClickSave ? 1152921504606846976L : 576460752303423488L;
                }
                if ((dirtyFlags & 0x194L) != 0) {
                    dirtyFlags |= isClickSave ? 4611686018427387904L : 2305843009213693952L;
                }
                notClickSave = !isClickSave;
                if ((dirtyFlags & 0x1ddL) != 0) {
                    // notClickSave gets its own branch bit because the hint condition (not clicked
                    // and every code empty) needs the category code only when save is not clicked.
                    dirtyFlags |= notClickSave ? 70368744177664L : 35184372088832L;
                }
            } else {
                isClickSave = false;
                notClickSave = false;
            }
            // 0x1a0 is colour name, view model and start-up; the name is the only value this block
            // reads under it.
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read viewModel.colorNameLiveData.getValue()
                SingleLiveEvent<String> colorNameLiveData = viewModel != null ? viewModel.getColorNameLiveData() : null;
                // Local id 5 links this LiveData to onChangeViewModelColorNameLiveData.
                updateLiveDataRegistration(5, colorNameLiveData);
                colorNameValue = colorNameLiveData != null ? colorNameLiveData.getValue() : null;
            } else {
                colorNameValue = null;
            }
        } else {
            commentValue = null;
            isClickSave = false;
            colorNameValue = null;
            clickCommand = null;
            notClickSave = false;
        }

        boolean biasColorCodeEmpty;
        boolean categoryCodeEmpty;
        boolean categoryCodeNotEmpty;
        boolean depthCodeEmpty;
        boolean primaryColorCodeEmpty;
        String biasColorMessageCode;
        String depthMessageCode;
        String primaryColorMessageCode;
        SingleLiveEvent<FormulaBiasColor> biasColor;
        SingleLiveEvent<FormulaCategoryType> category;
        SingleLiveEvent<FormulaDepth> depth;
        SingleLiveEvent<FormulaPrimaryColor> primaryColor;
        FormulaBiasColor biasColorValue;
        FormulaCategoryType categoryValue;
        FormulaDepth depthValue;
        FormulaPrimaryColor primaryColorValue;
        // This mask is the union of the branch bits under which any of the four message codes can
        // still affect a result. If none is set, the codes are not read at this stage.
        if ((dirtyFlags & 0x5001410000020000L) != 0) {
            // 0x10000000000 is set only when isClickSave is true, the one case where
            // biasColorMissing needs the code.
            if ((dirtyFlags & 0x10000000000L) != 0) {
                // read viewModel.biasColor.getValue().getMessageCode()
                biasColor = viewModel != null ? viewModel.getBiasColor() : null;
                updateLiveDataRegistration(0, biasColor);
                biasColorValue = biasColor != null ? biasColor.getValue() : null;
                biasColorMessageCode = biasColorValue != null ? biasColorValue.getMessageCode() : null;
                biasColorCodeEmpty = TextUtils.isEmpty(biasColorMessageCode);
            } else {
                biasColor = null;
                biasColorValue = null;
                biasColorMessageCode = null;
                biasColorCodeEmpty = false;
            }
            // Category's code is needed in three cases. When save is clicked it is needed for
            // categoryMissing. When save is not clicked it is needed for the hint and for the ||
            // behind llValues. Each case has its own branch bit in this mask.
            if ((dirtyFlags & 0x4000400000020000L) != 0) {
                // read viewModel.category.getValue().getMessageCode()
                category = viewModel != null ? viewModel.getCategory() : null;
                updateLiveDataRegistration(2, category);
                categoryValue = category != null ? category.getValue() : null;
                categoryCodeEmpty = TextUtils.isEmpty(categoryValue != null ? categoryValue.getMessageCode() : null);
                // 0x20000 means isClickSave was false. Only then is isClickSave ||
                // categoryCodeNotEmpty still undecided, so only then is the negation computed.
                if ((dirtyFlags & 0x20000L) != 0) {
                    categoryCodeNotEmpty = !categoryCodeEmpty;
                } else {
                    categoryCodeNotEmpty = false;
                }
            } else {
                categoryValue = null;
                categoryCodeEmpty = false;
                category = null;
                categoryCodeNotEmpty = false;
            }
            // 0x1000000000000 marks isClickSave true, the only case where depthMissing needs this
            // code here.
            if ((dirtyFlags & 0x1000000000000L) != 0) {
                // read viewModel.depth.getValue().getMessageCode()
                depth = viewModel != null ? viewModel.getDepth() : null;
                updateLiveDataRegistration(3, depth);
                depthValue = depth != null ? depth.getValue() : null;
                depthMessageCode = depthValue != null ? depthValue.getMessageCode() : null;
                depthCodeEmpty = TextUtils.isEmpty(depthMessageCode);
            } else {
                depth = null;
                depthValue = null;
                depthMessageCode = null;
                depthCodeEmpty = false;
            }
            // 0x1000000000000000 marks isClickSave true, the only case where primaryColorMissing
            // needs this code here.
            if ((dirtyFlags & 0x1000000000000000L) != 0) {
                // read viewModel.primaryColor.getValue().getMessageCode()
                primaryColor = viewModel != null ? viewModel.getPrimaryColor() : null;
                updateLiveDataRegistration(6, primaryColor);
                primaryColorValue = primaryColor != null ? primaryColor.getValue() : null;
                primaryColorMessageCode = primaryColorValue != null ? primaryColorValue.getMessageCode() : null;
                primaryColorCodeEmpty = TextUtils.isEmpty(primaryColorMessageCode);
            } else {
                primaryColor = null;
                primaryColorMessageCode = null;
                primaryColorCodeEmpty = false;
                primaryColorValue = null;
            }
        } else {
            categoryValue = null;
            primaryColor = null;
            primaryColorValue = null;
            category = null;
            biasColor = null;
            biasColorValue = null;
            biasColorMessageCode = null;
            categoryCodeEmpty = false;
            biasColorCodeEmpty = false;
            categoryCodeNotEmpty = false;
            depthMessageCode = null;
            depthCodeEmpty = false;
            depth = null;
            depthValue = null;
            primaryColorMessageCode = null;
            primaryColorCodeEmpty = false;
        }

        // isClickSave || category chosen, and !isClickSave && no category chosen
        boolean clickSaveOrCategorySet;
        boolean notClickSaveAndCategoryEmpty;
        // First step of the visibility chain. A choice counts as made when its message code is
        // non-empty. clickSaveOrCategorySet feeds llValues, and notClickSaveAndCategoryEmpty feeds
        // the hint. The bits set below let the next step read primary colour's code only if the
        // running result is still open.
        if ((dirtyFlags & 0x1ddL) != 0) {
            clickSaveOrCategorySet = isClickSave || categoryCodeNotEmpty;
            notClickSaveAndCategoryEmpty = notClickSave && categoryCodeEmpty;
            if ((dirtyFlags & 0x1ddL) != 0) {
                dirtyFlags |= clickSaveOrCategorySet ? 72057594037927936L : 36028797018963968L;
            }
            if ((dirtyFlags & 0x1ddL) != 0) {
                dirtyFlags |= notClickSaveAndCategoryEmpty ? 4194304L : 2097152L;
            }
        } else {
            notClickSaveAndCategoryEmpty = false;
            clickSaveOrCategorySet = false;
        }

        boolean biasColorMissing;
        int biasColorTextColor;
        int biasColorTitleColor;
        // 0x191 is bias colour, save flag, view model and start-up. A row counts as missing only
        // after save was clicked and while its code is empty. The text and title then use
        // color_E34D59; otherwise the text uses color_595959 and the title color_d9000000.
        if ((dirtyFlags & 0x191L) != 0) {
            // read isClickSave && biasColor code is empty
            biasColorMissing = isClickSave && biasColorCodeEmpty;
            if ((dirtyFlags & 0x191L) != 0) {
                if (biasColorMissing) {
                    // Of the bits added here, only 0x8000000 from the not-missing side is tested
                    // later. It gates the bias-colour message read, since a missing row shows the
                    // must string instead.
                    dirtyFlags = dirtyFlags | 0x1000L | 0x1000000L | 0x10000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800L | 0x800000L | 0x8000000L;
                }
            }
            biasColorTextColor = biasColorMissing ? getColorFromResource(mboundView12, R.color.color_E34D59)
                    : getColorFromResource(mboundView12, R.color.color_595959);
            biasColorTitleColor = biasColorMissing ? getColorFromResource(tvBiasColorTitle, R.color.color_E34D59)
                    : getColorFromResource(tvBiasColorTitle, R.color.color_d9000000);
        } else {
            biasColorTextColor = 0;
            biasColorTitleColor = 0;
            biasColorMissing = false;
        }

        boolean depthMissing;
        int depthTextColor;
        int depthTitleColor;
        // Example: save clicked and depth never chosen. The depth value is null, so its code is
        // null, TextUtils.isEmpty gives true and depthMissing is true. The depth row then shows
        // the must string, and its text and title both take color_E34D59.
        if ((dirtyFlags & 0x198L) != 0) {
            // read isClickSave && depth code is empty
            depthMissing = isClickSave && depthCodeEmpty;
            if ((dirtyFlags & 0x198L) != 0) {
                if (depthMissing) {
                    // Only 0x8000000000000, from the not-missing side, is read later, where it
                    // gates the depth message read.
                    dirtyFlags = dirtyFlags | 0x4000000000L | 0x4000000000000L | 0x10000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x2000000000L | 0x2000000000000L | 0x8000000000000L;
                }
            }
            depthTextColor = depthMissing ? getColorFromResource(mboundView13, R.color.color_E34D59)
                    : getColorFromResource(mboundView13, R.color.color_595959);
            depthTitleColor = depthMissing ? getColorFromResource(tvDepthTitle, R.color.color_E34D59)
                    : getColorFromResource(tvDepthTitle, R.color.color_d9000000);
        } else {
            depthTextColor = 0;
            depthTitleColor = 0;
            depthMissing = false;
        }

        boolean primaryColorMissing;
        int primaryColorTextColor;
        int primaryColorTitleColor;
        // Same rule for primary colour under 0x1d0: primary colour, save flag, view model and
        // start-up.
        if ((dirtyFlags & 0x1d0L) != 0) {
            // read isClickSave && primaryColor code is empty
            primaryColorMissing = isClickSave && primaryColorCodeEmpty;
            if ((dirtyFlags & 0x1d0L) != 0) {
                if (primaryColorMissing) {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x100000L | 0x100000000L;
                } else {
                    // 0x80000000 from this side gates the primary-colour message read below.
                    dirtyFlags = dirtyFlags | 0x2000L | 0x80000L | 0x80000000L;
                }
            }
            primaryColorTitleColor = primaryColorMissing ? getColorFromResource(tvParimayColorTitle, R.color.color_E34D59)
                    : getColorFromResource(tvParimayColorTitle, R.color.color_d9000000);
            primaryColorTextColor = primaryColorMissing ? getColorFromResource(mboundView11, R.color.color_E34D59)
                    : getColorFromResource(mboundView11, R.color.color_595959);
        } else {
            primaryColorTitleColor = 0;
            primaryColorTextColor = 0;
            primaryColorMissing = false;
        }

        boolean categoryMissing;
        int categoryTextColor;
        int categoryTitleColor;
        // Same rule for category under 0x194: category, save flag, view model and start-up.
        if ((dirtyFlags & 0x194L) != 0) {
            // read isClickSave && category code is empty
            categoryMissing = isClickSave && categoryCodeEmpty;
            if ((dirtyFlags & 0x194L) != 0) {
                if (categoryMissing) {
                    dirtyFlags = dirtyFlags | 0x400L | 0x10000L | 4398046511104L;
                } else {
                    // 0x8000 from this side gates the category message read below.
                    dirtyFlags = dirtyFlags | 0x200L | 0x8000L | 2199023255552L;
                }
            }
            categoryTextColor = categoryMissing ? getColorFromResource(mboundView10, R.color.color_E34D59)
                    : getColorFromResource(mboundView10, R.color.color_595959);
            categoryTitleColor = categoryMissing ? getColorFromResource(tvCategoryTitle, R.color.color_E34D59)
                    : getColorFromResource(tvCategoryTitle, R.color.color_d9000000);
        } else {
            categoryTextColor = 0;
            categoryTitleColor = 0;
            categoryMissing = false;
        }

        boolean biasColorMessageNull;
        boolean categoryMessageNull;
        boolean depthMessageNull;
        boolean primaryColorMessageNull;
        boolean primaryColorCodeNotEmpty;
        String biasColorMessage;
        String categoryMessage;
        String depthMessage;
        String primaryColorMessage;
        // Messages are fetched only for rows that are not missing. Primary colour's LiveData is
        // also read here when the visibility chain still needs its code.
        if ((dirtyFlags & 0x88000088408000L) != 0) {
            if ((dirtyFlags & 0x8000000L) != 0) {
                // read viewModel.biasColor.getValue().getMessage()
                if (viewModel != null) {
                    // This re-fetches the LiveData because the earlier read may have been skipped,
                    // in which case biasColor still holds null.
                    biasColor = viewModel.getBiasColor();
                }
                updateLiveDataRegistration(0, biasColor);
                if (biasColor != null) {
                    biasColorValue = biasColor.getValue();
                }
                biasColorMessage = biasColorValue != null ? biasColorValue.getMessage() : null;
                biasColorMessageNull = biasColorMessage == null;
                if ((dirtyFlags & 0x8000000L) != 0) {
                    // Records whether the message was null so it can be swapped for an empty
                    // string below.
                    dirtyFlags |= biasColorMessageNull ? 18014398509481984L : 9007199254740992L;
                }
            } else {
                biasColorMessage = null;
                biasColorMessageNull = false;
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                // read viewModel.category.getValue().getMessage()
                if (viewModel != null) {
                    category = viewModel.getCategory();
                }
                updateLiveDataRegistration(2, category);
                if (category != null) {
                    categoryValue = category.getValue();
                }
                categoryMessage = categoryValue != null ? categoryValue.getMessage() : null;
                categoryMessageNull = categoryMessage == null;
                if ((dirtyFlags & 0x8000L) != 0) {
                    // Records whether the category message was null, for the empty-string swap
                    // below.
                    dirtyFlags |= categoryMessageNull ? 17592186044416L : 8796093022208L;
                }
            } else {
                categoryMessage = null;
                categoryMessageNull = false;
            }
            if ((dirtyFlags & 0x8000000000000L) != 0) {
                // read viewModel.depth.getValue().getMessage()
                if (viewModel != null) {
                    depth = viewModel.getDepth();
                }
                updateLiveDataRegistration(3, depth);
                if (depth != null) {
                    depthValue = depth.getValue();
                }
                depthMessage = depthValue != null ? depthValue.getMessage() : null;
                depthMessageNull = depthMessage == null;
                if ((dirtyFlags & 0x8000000000000L) != 0) {
                    // Records whether the depth message was null, for the same swap.
                    dirtyFlags |= depthMessageNull ? 1073741824L : 536870912L;
                }
            } else {
                depthMessage = null;
                depthMessageNull = false;
            }
            // Three branch bits lead here. 0x80000000 is primary colour not missing, so its
            // message is needed. 0x400000 means save is not clicked and category is empty, so the
            // hint needs this code. 0x80000000000000 means neither save nor category settled
            // llValues, so that needs it.
            if ((dirtyFlags & 0x80000080400000L) != 0) {
                // read viewModel.primaryColor.getValue()
                if (viewModel != null) {
                    primaryColor = viewModel.getPrimaryColor();
                }
                updateLiveDataRegistration(6, primaryColor);
                if (primaryColor != null) {
                    primaryColorValue = primaryColor.getValue();
                }
                if ((dirtyFlags & 0x80000000400000L) != 0) {
                    // When the LiveData holds null, this uses the code string from the earlier
                    // read in this pass.
                    primaryColorCodeEmpty = TextUtils.isEmpty(primaryColorValue != null ? primaryColorValue.getMessageCode() : primaryColorMessageCode);
                    // The negation is only wanted on the llValues side of the chain; the hint side
                    // uses primaryColorCodeEmpty directly.
                    if ((dirtyFlags & 0x80000000000000L) != 0) {
                        primaryColorCodeNotEmpty = !primaryColorCodeEmpty;
                    } else {
                        primaryColorCodeNotEmpty = false;
                    }
                } else {
                    primaryColorCodeNotEmpty = false;
                }
                if ((dirtyFlags & 0x80000000L) != 0) {
                    primaryColorMessage = primaryColorValue != null ? primaryColorValue.getMessage() : null;
                    primaryColorMessageNull = primaryColorMessage == null;
                    if ((dirtyFlags & 0x80000000L) != 0) {
                        // Records the null case so the message can become an empty string below.
                        dirtyFlags |= primaryColorMessageNull ? 288230376151711744L : 144115188075855872L;
                    }
                } else {
                    primaryColorMessageNull = false;
                    primaryColorMessage = null;
                }
            } else {
                primaryColorMessage = null;
                primaryColorMessageNull = false;
                primaryColorCodeNotEmpty = false;
            }
        } else {
            biasColorMessage = null;
            primaryColorMessage = null;
            depthMessageNull = false;
            categoryMessage = null;
            depthMessage = null;
            primaryColorMessageNull = false;
            biasColorMessageNull = false;
            categoryMessageNull = false;
            primaryColorCodeNotEmpty = false;
        }

        // nothing chosen yet (category, primary color) / something chosen or save clicked
        boolean emptyThroughPrimaryColor;
        boolean setThroughPrimaryColor;
        // Second step of the chain, adding primary colour. The branch bits set here decide whether
        // bias colour's code still has to be read.
        if ((dirtyFlags & 0x1ddL) != 0) {
            emptyThroughPrimaryColor = notClickSaveAndCategoryEmpty && primaryColorCodeEmpty;
            setThroughPrimaryColor = clickSaveOrCategorySet || primaryColorCodeNotEmpty;
            if ((dirtyFlags & 0x1ddL) != 0) {
                dirtyFlags |= emptyThroughPrimaryColor ? 17179869184L : 8589934592L;
            }
            if ((dirtyFlags & 0x1ddL) != 0) {
                dirtyFlags |= setThroughPrimaryColor ? 68719476736L : 34359738368L;
            }
        } else {
            setThroughPrimaryColor = false;
            emptyThroughPrimaryColor = false;
        }

        boolean biasColorCodeNotEmpty;
        // 0xc00000000 combines emptyThroughPrimaryColor true (0x400000000) and
        // setThroughPrimaryColor false (0x800000000). Only in those cases can bias colour still
        // change the hint or llValues.
        if ((dirtyFlags & 0xc00000000L) != 0) {
            // read viewModel.biasColor.getValue().getMessageCode()
            if (viewModel != null) {
                biasColor = viewModel.getBiasColor();
            }
            updateLiveDataRegistration(0, biasColor);
            if (biasColor != null) {
                biasColorValue = biasColor.getValue();
            }
            biasColorCodeEmpty = TextUtils.isEmpty(biasColorValue != null ? biasColorValue.getMessageCode() : biasColorMessageCode);
            // Only the llValues side, where setThroughPrimaryColor was false, needs the negation.
            if ((dirtyFlags & 0x800000000L) != 0) {
                biasColorCodeNotEmpty = !biasColorCodeEmpty;
            } else {
                biasColorCodeNotEmpty = false;
            }
        } else {
            biasColorCodeNotEmpty = false;
        }

        // A null message becomes an empty string, so a row that is not missing but has no value
        // shows blank text. Outside its mask the message is reset to null.
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            if (depthMessageNull) {
                depthMessage = "";
            }
        } else {
            depthMessage = null;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if (categoryMessageNull) {
                categoryMessage = "";
            }
        } else {
            categoryMessage = null;
        }
        // Bias colour's text is resolved inline: an empty string for a null message, the message
        // itself otherwise, and null when the read was skipped.
        String biasColorText = (dirtyFlags & 0x8000000L) != 0 ? (biasColorMessageNull ? "" : biasColorMessage) : null;
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (primaryColorMessageNull) {
                primaryColorMessage = "";
            }
        } else {
            primaryColorMessage = null;
        }
        // When category is missing, its text becomes the must string; otherwise the message or
        // empty string from above stays.
        if ((dirtyFlags & 0x194L) != 0) {
            if (categoryMissing) {
                categoryMessage = mboundView10.getResources().getString(R.string.must);
            }
        } else {
            categoryMessage = null;
        }
        String biasColorDisplay;
        // Picks between the must string and the message for the bias-colour row, only when that
        // row's inputs changed.
        if ((dirtyFlags & 0x191L) != 0) {
            biasColorDisplay = biasColorMissing ? mboundView12.getResources().getString(R.string.must) : biasColorText;
        } else {
            biasColorDisplay = null;
        }
        String primaryColorDisplay;
        if ((dirtyFlags & 0x1d0L) != 0) {
            primaryColorDisplay = primaryColorMissing ? mboundView11.getResources().getString(R.string.must) : primaryColorMessage;
        } else {
            primaryColorDisplay = null;
        }

        boolean emptyThroughBiasColor;
        boolean setThroughBiasColor;
        // Third step of the chain, adding bias colour. When every code is still empty, the branch
        // is recorded in bit 0x1 of mDirtyFlags_1. Otherwise it goes in bit 63 of the main word.
        if ((dirtyFlags & 0x1ddL) != 0) {
            emptyThroughBiasColor = emptyThroughPrimaryColor && biasColorCodeEmpty;
            setThroughBiasColor = setThroughPrimaryColor || biasColorCodeNotEmpty;
            if ((dirtyFlags & 0x1ddL) != 0) {
                if (emptyThroughBiasColor) {
                    dirtyFlags_1 |= 0x1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            if ((dirtyFlags & 0x1ddL) != 0) {
                // 0x2000000 marks setThroughBiasColor false, which means llValues still waits on
                // depth.
                dirtyFlags |= setThroughBiasColor ? 67108864L : 33554432L;
            }
        } else {
            setThroughBiasColor = false;
            emptyThroughBiasColor = false;
        }
        String depthDisplay;
        if ((dirtyFlags & 0x198L) != 0) {
            depthDisplay = depthMissing ? mboundView13.getResources().getString(R.string.must) : depthMessage;
        } else {
            depthDisplay = null;
        }

        boolean depthCodeNotEmpty;
        // Depth's code is read only when it can still decide a result. That is either
        // setThroughBiasColor false (0x2000000) for llValues, or everything empty so far (bit 0x1
        // of mDirtyFlags_1) for the hint.
        if ((dirtyFlags & 0x2000000L) != 0 || (dirtyFlags_1 & 0x1L) != 0) {
            // read viewModel.depth.getValue().getMessageCode()
            if (viewModel != null) {
                depth = viewModel.getDepth();
            }
            updateLiveDataRegistration(3, depth);
            if (depth != null) {
                depthValue = depth.getValue();
            }
            depthCodeEmpty = TextUtils.isEmpty(depthValue != null ? depthValue.getMessageCode() : depthMessageCode);
            if ((dirtyFlags & 0x2000000L) != 0) {
                depthCodeNotEmpty = !depthCodeEmpty;
            } else {
                depthCodeNotEmpty = false;
            }
        } else {
            depthCodeNotEmpty = false;
        }

        // values row shows once anything is chosen or save was clicked; the hint shows while nothing is
        boolean valuesVisible;
        boolean hintVisible;
        // Example: save not clicked and only depth chosen. Category, primary and bias codes are
        // empty, so emptyThroughBiasColor is true and setThroughBiasColor is false. Depth's code
        // is non-empty, so llValues shows and the hint hides. After save is clicked, llValues
        // shows and the hint hides even with nothing chosen.
        if ((dirtyFlags & 0x1ddL) != 0) {
            valuesVisible = setThroughBiasColor || depthCodeNotEmpty;
            hintVisible = emptyThroughBiasColor && depthCodeEmpty;
        } else {
            valuesVisible = false;
            hintVisible = false;
        }

        // The same clickCommand is attached to the save button and all four title rows. It is
        // reattached only when the view model or start-up bit changed.
        if ((dirtyFlags & 0x180L) != 0) {
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSave, clickCommand, null);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llBiasColorTitle, clickCommand, null);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llCategoryTitle, clickCommand, null);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llDepthTitle, clickCommand, null);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llParimayColorTitle, clickCommand, null);
        }
        // Both visibilities are reapplied whenever any input to the chain changed, so llValues and
        // the hint are always set together.
        if ((dirtyFlags & 0x1ddL) != 0) {
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.llValues, valuesVisible);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView14, hintVisible);
        }
        // Each row's colours and text are written only under its own mask, so a change to one
        // choice leaves the other rows untouched.
        if ((dirtyFlags & 0x194L) != 0) {
            this.mboundView10.setTextColor(categoryTextColor);
            TextViewBindingAdapter.setText(this.mboundView10, categoryMessage);
            this.tvCategoryTitle.setTextColor(categoryTitleColor);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {
            this.mboundView11.setTextColor(primaryColorTextColor);
            TextViewBindingAdapter.setText(this.mboundView11, primaryColorDisplay);
            this.tvParimayColorTitle.setTextColor(primaryColorTitleColor);
        }
        if ((dirtyFlags & 0x191L) != 0) {
            this.mboundView12.setTextColor(biasColorTextColor);
            TextViewBindingAdapter.setText(this.mboundView12, biasColorDisplay);
            this.tvBiasColorTitle.setTextColor(biasColorTitleColor);
        }
        if ((dirtyFlags & 0x198L) != 0) {
            this.mboundView13.setTextColor(depthTextColor);
            TextViewBindingAdapter.setText(this.mboundView13, depthDisplay);
            this.tvDepthTitle.setTextColor(depthTitleColor);
        }
        // The name is pushed into the InputView only when the name, the view model or the start-up
        // bit changed.
        if ((dirtyFlags & 0x1a0L) != 0) {
            ViewAdapter.setInputValue(this.mboundView15, colorNameValue);
        }
        // The listeners are attached only in the start-up pass, which invalidateAll triggers.
        // Because they read mNewFormulaViewModel when called, a later view-model change needs no
        // reattachment.
        if ((dirtyFlags & 0x100L) != 0) {
            ViewAdapter.setLisenters(this.mboundView15, mboundView15inputValueAttrChanged);
            com.selvelix.color.binding.commentView.ViewAdapter.setLisenters(this.mboundView16, mboundView16inputValueAttrChanged);
        }
        // The comment is pushed into the CommentView only when the comment, the view model or the
        // start-up bit changed.
        if ((dirtyFlags & 0x182L) != 0) {
            com.selvelix.color.binding.commentView.ViewAdapter.setInputValue(this.mboundView16, commentValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.biasColor
        flag 1 (0x2L): viewModel.commentLiveData
        flag 2 (0x4L): viewModel.category
        flag 3 (0x8L): viewModel.depth
        flag 4 (0x10L): viewModel.isClickSave
        flag 5 (0x20L): viewModel.colorNameLiveData
        flag 6 (0x40L): viewModel.primaryColor
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
