/*
 * Keeps the paint order form views in step with a CreateOrUpdatePaintOrderViewModel and its
 * JobDto, and copies edits in the amount, comment, color code, plate number and vehicle spec
 * fields back into that JobDto. Changes arrive through setCreateOrUpdateViewModel, invalidateAll
 * and the three change handlers, and each one ORs a bit into mDirtyFlags under a lock and asks for
 * a rebind. executeBindings later takes and clears those bits and reads only the model values
 * whose masks match. From them it derives texts, colors, drawables and enabled or visible states
 * and pushes these into the views. The job and the two SingleLiveEvent values are registered again
 * on each pass, so later changes keep reaching the handlers.
 */
package com.selvelix.color.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selvelix.color.R;
import com.selvelix.color.bean.dto.ColorPanelDto;
import com.selvelix.color.bean.dto.JobDto;
import com.selvelix.color.bean.dto.JobSurfaceDto;
import com.selvelix.color.bean.dto.PaintCustomerDto;
import com.selvelix.color.bean.dto.VehicleSpecNames;
import com.selvelix.color.bean.enums.JobPayType;
import com.selvelix.color.binding.formview.ViewAdapter;
import com.selvelix.color.ui.paintorder.CreateOrUpdatePaintOrderViewModel;
import com.selvelix.common.binding.command.BindingCommand;
import com.selvelix.common.bus.event.SingleLiveEvent;
import com.selvelix.common.dto.LookupDto;

import java.util.List;

public class ActivityCreateOrUpdatePaintOrderBindingImpl extends ActivityCreateOrUpdatePaintOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to their slot in the bindings array, so
        // mapBindings puts toolbar_layout at slot 19 and the four plain views at slots 20 to 23.
        // The other slots, 0 to 18, are found by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        // Slot 19 is wrapped with ToolbarWhiteBinding.bind in the constructor rather than kept as
        // a bare view.
        sViewsWithIds.put(R.id.toolbar_layout, 19);
        sViewsWithIds.put(R.id.tvDiscountRate, 20);
        sViewsWithIds.put(R.id.bottomContainer, 21);
        sViewsWithIds.put(R.id.tvTotalMoney, 22);
        sViewsWithIds.put(R.id.tvDiscountAmount, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container whose background switches with the job's finished state, together with the
     * editable fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    /**
     * Shows the paint customer's company name, or a fixed prompt when that name is null, with a
     * right arrow drawable only while the job is not finished.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shown only when the job has a paint customer; it holds the contact and cellphone texts
     * below.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    /**
     * Contact of the paint customer; it gets null when the job has no customer.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Cellphone of the paint customer; it gets null when the job has no customer.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers

    private InverseBindingListener amountTextListener = new InverseBindingListener() {
        // Runs when etAmount's text changes, once executeBindings has installed it as that view's
        // text watcher on a full rebind. It copies the current text into JobDto.setAmount. Reading
        // the view model field into a local keeps both null checks and the setter call on the same
        // object, even if the field is replaced meanwhile.
        @Override
        public void onChange() {
            // Inverse of viewModel.jobDtoLiveData.amount
            //         is viewModel.jobDtoLiveData.setAmount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAmount);
            // localize variables for thread safety
            // viewModel
            com.selvelix.color.ui.paintorder.CreateOrUpdatePaintOrderViewModel viewModel = mCreateOrUpdateViewModel;
            // viewModel.jobDtoLiveData
            com.selvelix.color.bean.dto.JobDto viewModelJobDtoLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.jobDtoLiveData != null
            boolean viewModelJobDtoLiveDataJavaLangObjectNull = false;


            // Each null check guards one step of the path from view model to job, so an edit made
            // before a view model is set, or while it holds no job, is dropped instead of
            // throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelJobDtoLiveData = viewModel.getJobDtoLiveData();

                viewModelJobDtoLiveDataJavaLangObjectNull = (viewModelJobDtoLiveData) != (null);
                if (viewModelJobDtoLiveDataJavaLangObjectNull) {




                    // The amount is stored as the String the field holds, so any parsing is left
                    // to whoever reads JobDto.
                    viewModelJobDtoLiveData.setAmount(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the amount listener, but reads etComment and writes JobDto.setComment; it is
     * installed together with the amount watcher when bit 0x10000 is set.
     */
    private InverseBindingListener commentTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.jobDtoLiveData.comment
            //         is viewModel.jobDtoLiveData.setComment((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etComment);
            // localize variables for thread safety
            // viewModel
            com.selvelix.color.ui.paintorder.CreateOrUpdatePaintOrderViewModel viewModel = mCreateOrUpdateViewModel;
            // viewModel.jobDtoLiveData != null
            boolean viewModelJobDtoLiveDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.jobDtoLiveData
            com.selvelix.color.bean.dto.JobDto viewModelJobDtoLiveData = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelJobDtoLiveData = viewModel.getJobDtoLiveData();

                viewModelJobDtoLiveDataJavaLangObjectNull = (viewModelJobDtoLiveData) != (null);
                if (viewModelJobDtoLiveDataJavaLangObjectNull) {




                    viewModelJobDtoLiveData.setComment(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener colorCodeValueListener = new InverseBindingListener() {
        // Reads the form view's value through the formview ViewAdapter.getFormValue and casts it
        // to String for setColorCode; a null value passes the cast and clears the color code.
        @Override
        public void onChange() {
            // Inverse of viewModel.jobDtoLiveData.colorCode
            //         is viewModel.jobDtoLiveData.setColorCode((java.lang.String) callbackArg_0)
            java.lang.Object callbackArg_0 = com.selvelix.color.binding.formview.ViewAdapter.getFormValue(tvColorCode);
            // localize variables for thread safety
            // viewModel.jobDtoLiveData != null
            boolean viewModelJobDtoLiveDataJavaLangObjectNull = false;
            // viewModel
            com.selvelix.color.ui.paintorder.CreateOrUpdatePaintOrderViewModel viewModel = mCreateOrUpdateViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.jobDtoLiveData
            com.selvelix.color.bean.dto.JobDto viewModelJobDtoLiveData = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelJobDtoLiveData = viewModel.getJobDtoLiveData();

                viewModelJobDtoLiveDataJavaLangObjectNull = (viewModelJobDtoLiveData) != (null);
                if (viewModelJobDtoLiveDataJavaLangObjectNull) {




                    viewModelJobDtoLiveData.setColorCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener plateNoValueListener = new InverseBindingListener() {
        // Same path as the color code listener, but reads tvPlateNo and writes JobDto.setPlateNo.
        @Override
        public void onChange() {
            // Inverse of viewModel.jobDtoLiveData.plateNo
            //         is viewModel.jobDtoLiveData.setPlateNo((java.lang.String) callbackArg_0)
            java.lang.Object callbackArg_0 = com.selvelix.color.binding.formview.ViewAdapter.getFormValue(tvPlateNo);
            // localize variables for thread safety
            // viewModel.jobDtoLiveData
            com.selvelix.color.bean.dto.JobDto viewModelJobDtoLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.jobDtoLiveData != null
            boolean viewModelJobDtoLiveDataJavaLangObjectNull = false;
            // viewModel
            com.selvelix.color.ui.paintorder.CreateOrUpdatePaintOrderViewModel viewModel = mCreateOrUpdateViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelJobDtoLiveData = viewModel.getJobDtoLiveData();

                viewModelJobDtoLiveDataJavaLangObjectNull = (viewModelJobDtoLiveData) != (null);
                if (viewModelJobDtoLiveDataJavaLangObjectNull) {




                    viewModelJobDtoLiveData.setPlateNo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener vehicleSpecValueListener = new InverseBindingListener() {
        // The vehicle spec value is cast to VehicleSpecNames rather than String, which matches the
        // object executeBindings writes into tvVehicleSpec through setFormValue, so the round trip
        // keeps its type.
        @Override
        public void onChange() {
            // Inverse of viewModel.jobDtoLiveData.vehicleSpec
            //         is viewModel.jobDtoLiveData.setVehicleSpec((com.selvelix.color.bean.dto.VehicleSpecNames) callbackArg_0)
            java.lang.Object callbackArg_0 = com.selvelix.color.binding.formview.ViewAdapter.getFormValue(tvVehicleSpec);
            // localize variables for thread safety
            // viewModel
            com.selvelix.color.ui.paintorder.CreateOrUpdatePaintOrderViewModel viewModel = mCreateOrUpdateViewModel;
            // viewModel.jobDtoLiveData != null
            boolean viewModelJobDtoLiveDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.jobDtoLiveData
            com.selvelix.color.bean.dto.JobDto viewModelJobDtoLiveData = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelJobDtoLiveData = viewModel.getJobDtoLiveData();

                viewModelJobDtoLiveDataJavaLangObjectNull = (viewModelJobDtoLiveData) != (null);
                if (viewModelJobDtoLiveDataJavaLangObjectNull) {




                    viewModelJobDtoLiveData.setVehicleSpec(((com.selvelix.color.bean.dto.VehicleSpecNames) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending changes as a bit set, starting at all bits until the constructor's invalidateAll
     * replaces it. Handler bits: 0x1 job replaced, 0x2 comment count, 0x4 discount flag, 0x8 view
     * model, 0x10 to 0x8000 one per watched JobDto property, 0x10000 full rebind. Bits above
     * 0x10000 appear only in the local copy inside executeBindings, where they record which branch
     * of a condition applies. Every access to this field is inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and gathers its 24 views into an array, using sViewsWithIds for slots
     * 19 to 23, before the private constructor assigns them to fields.
     */
    public ActivityCreateOrUpdatePaintOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCreateOrUpdatePaintOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to the base is the count of observed local fields, matching ids 0, 1 and 2
        // in onFieldChange and in the registrations inside executeBindings. The toolbar binding is
        // created only when slot 19 holds a view and is null otherwise.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (android.widget.CheckBox) bindings[8]
            , (com.selvelix.color.widget.NumberEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (bindings[19]!=null) ? com.selvelix.common.databinding.ToolbarWhiteBinding.bind((android.view.View) bindings[19]) : null
            , (com.selvelix.color.view.form.InputFormView) bindings[14]
            , (com.selvelix.color.view.form.TextFormView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (com.selvelix.color.view.form.InputFormView) bindings[11]
            , (com.selvelix.color.view.form.TextFormView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (com.selvelix.color.view.form.VehicleSpecFormView) bindings[13]
            );
        // Clearing the tag of each bound view removes the marker mapBindings used to find it.
        this.btnCreateOrUpdate.setTag(null);
        this.cbDiscountRate.setTag(null);
        this.etAmount.setTag(null);
        this.etComment.setTag(null);
        this.ivScan.setTag(null);
        this.llPaintCustomer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvColorCode.setTag(null);
        this.tvColorPanel.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvPayType.setTag(null);
        this.tvPlateNo.setTag(null);
        this.tvSpray.setTag(null);
        this.tvVehicleSpec.setTag(null);
        // Links the root view to this binding so a later lookup from that view can return it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, which installs the text
        // watchers and form listeners and gives every view a value even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x10000 instead of ORing drops finer bits on purpose: 0x10000 is part of every
        // mask executeBindings tests, so each view is refreshed anyway.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations in a row
        // lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts as pending work, read under the same lock the setters use so a bit set on
        // another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 36 is accepted and routed to the typed setter; any other id leaves
        // state untouched and returns false, so a caller can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (36 == variableId) {
            setCreateOrUpdateViewModel((com.selvelix.color.ui.paintorder.CreateOrUpdatePaintOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateOrUpdateViewModel(@Nullable com.selvelix.color.ui.paintorder.CreateOrUpdatePaintOrderViewModel CreateOrUpdateViewModel) {
        // No null check: a null model is stored, and the next pass then leaves every model-derived
        // value null, false or 0. Bit 0x8 is part of every mask that reads from the model, so a
        // new model refreshes all derived values and registrations.
        mCreateOrUpdateViewModel = CreateOrUpdateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 36 changed before the rebind is scheduled.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change from one of the three observed sources: id 0 is the JobDto from
        // updateRegistration, ids 1 and 2 are the SingleLiveEvent values from
        // updateLiveDataRegistration. A true result tells the base class the change matters and a
        // rebind is needed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeJobDto((com.selvelix.color.bean.dto.JobDto) object, fieldId);
            case 1 :
                return onChangeCommentCount((com.selvelix.common.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeIsDiscount((com.selvelix.common.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJobDto(com.selvelix.color.bean.dto.JobDto jobDto, int fieldId) {
        // fieldId 0 stands for the whole object and sets 0x1, which every JobDto mask includes;
        // each other id sets one bit that only its own masks read. Example: id 113 sets 0x40,
        // which both 0x10049 (settled state) and 0x100c9 (button text) contain, so a settled
        // change also recomputes the button label. Ids not listed return false and schedule
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Bit 0x10 feeds only mask 0x10019, the finished block that sets enabled states,
        // backgrounds and the arrow drawable.
        if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Bit 0x20 feeds mask 0x10029, the paint customer texts and row visibility.
        if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Bit 0x40 feeds masks 0x10049 (button and pay type enabled state, button look) and
        // 0x100c9 (button text).
        if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Bit 0x80 feeds masks 0x100c9 (button text) and 0x10089 (pay type visibility), both of
        // which depend on the job id.
        if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Bit 0x100 feeds mask 0x10109, the pay type text, color and hint.
        if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Bit 0x200 feeds mask 0x10209, the amount text.
        if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Bit 0x400 feeds mask 0x10409, the color panel value.
        if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Bit 0x800 feeds mask 0x10809, the surfaces count text.
        if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Bit 0x1000 feeds mask 0x11009, the plate number value.
        if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Bit 0x2000 feeds mask 0x12009, the vehicle spec value.
        if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Bit 0x4000 feeds mask 0x14009, the color code value.
        if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Bit 0x8000 feeds mask 0x18009, the comment text.
        if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 counts for the comment count event; it sets 0x2, which only mask 0x1000a
     * reads, so only tvCommentCount is rewritten.
     */
    private boolean onChangeCommentCount(com.selvelix.common.bus.event.SingleLiveEvent<java.lang.Integer> commentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 counts for the discount event; it sets 0x4, which only mask 0x1000c reads, so
     * only the checkbox state is rewritten.
     */
    private boolean onChangeIsDiscount(com.selvelix.common.bus.event.SingleLiveEvent<java.lang.Boolean> isDiscount, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change that arrives while this pass
        // runs sets fresh bits and leads to another pass instead of being lost. Every derived
        // value starts as null, false or 0 and is filled only when its mask matches; each view
        // write further down is gated by the same mask, so an unfilled default is never written.
        // Branch bits above 0x10000 are added to the local copy only and tell later steps which
        // dependent value to compute.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model field is read once, so a concurrent setCreateOrUpdateViewModel cannot switch
        // models halfway through the pass.
        CreateOrUpdatePaintOrderViewModel createOrUpdateViewModel = mCreateOrUpdateViewModel;
        java.lang.String cashMessageCode = null;
        JobDto jobDtoLiveData = null;
        java.lang.String jobDtoColorCode = null;
        boolean notFinished = false;
        Drawable mboundView2DrawableRight = null;
        Drawable tvSprayBackground = null;
        Drawable tvColorPanelBackground = null;
        Drawable tvPlateNoBackground = null;
        Drawable tvColorCodeBackground = null;
        Drawable tvVehicleSpecBackground = null;
        Drawable mboundView15Background = null;
        VehicleSpecNames jobDtoVehicleSpec = null;
        java.lang.String colorPanelSpectroJobNo = null;
        LookupDto jobDtoPayType = null;
        java.lang.String jobDtoPayTypeCode = null;
        boolean isCashPayType = false;
        boolean payTypeCodeEmpty = false;
        boolean jobDtoSettled = false;
        Drawable btnCreateOrUpdateBackground = null;
        int btnCreateOrUpdateTextColor = 0;
        boolean notSettled = false;
        java.lang.Long jobDtoId = null;
        boolean jobIdNull = false;
        boolean jobIdNotNull = false;
        boolean paintCustomerNotNull = false;
        java.lang.String jobDtoPaintCustomerCompanyName = null;
        java.lang.String jobDtoPaintCustomerContact = null;
        java.lang.String jobDtoPaintCustomerCellphone = null;
        boolean companyNameNull = false;
        java.lang.String jobDtoComment = null;
        int surfacesSize = 0;
        boolean surfacesEmpty = false;
        java.lang.String jobDtoPlateNo = null;
        java.lang.String jobDtoAmount = null;
        BindingCommand<java.lang.String> textChanged = null;
        BindingCommand<java.lang.Integer> clickCommand = null;
        java.lang.String commentCountText = null;
        boolean paintOrderIsDiscount = false;

        // The cash code is read under the same mask as the pay type block that compares against
        // it.
        if ((dirtyFlags & 0x10109L) != 0) {
            // read JobPayType.CASH.getMessageCode()
            cashMessageCode = JobPayType.CASH.getMessageCode();
        }

        // 0x1ffff covers every handler bit, so this whole read phase runs whenever any change or a
        // full rebind is pending.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x1fff9 is every handler bit except 0x2 and 0x4, so the job is fetched for anything
            // except a change of only the two events.
            if ((dirtyFlags & 0x1fff9L) != 0) {
                    if (createOrUpdateViewModel != null) {
                        // read createOrUpdateViewModel.jobDtoLiveData
                        jobDtoLiveData = createOrUpdateViewModel.getJobDtoLiveData();
                    }
                // Moves observation of slot 0 to the job the model now holds; a replaced or null
                // job is dropped, so only the current job's property changes reach onChangeJobDto.
                updateRegistration(0, jobDtoLiveData);




                // Each property read below is also guarded by jobDtoLiveData != null, so a missing
                // job leaves the value null and the matching view is cleared.
                if (((dirtyFlags & 0x14009L) != 0) && (jobDtoLiveData != null)) {
                    // read jobDtoLiveData.colorCode
                    jobDtoColorCode = jobDtoLiveData.getColorCode();
                }

                // A null job counts as not finished, which leaves all fields enabled with the
                // white stroke background.
                if ((dirtyFlags & 0x10019L) != 0) {
                    boolean jobDtoFinished = false;
                    if(jobDtoLiveData != null) {
                        // read jobDtoLiveData.finished
                        jobDtoFinished = jobDtoLiveData.isFinished();
                    }
                    if((dirtyFlags & 0x10019L) != 0) {
                        if(jobDtoFinished) {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x100000000L;
                                dirtyFlags |= 0x400000000L;
                                dirtyFlags |= 0x4000000000L;
                                dirtyFlags |= 0x40000000000L;
                                dirtyFlags |= 0x400000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x80000000L;
                                dirtyFlags |= 0x200000000L;
                                dirtyFlags |= 0x2000000000L;
                                dirtyFlags |= 0x20000000000L;
                                dirtyFlags |= 0x200000000000L;
                        }
                    }


                        // read !jobDto.finished
                        notFinished = !jobDtoFinished;
                        // read jobDto.finished ? null : @drawable/icon_arrow_right
                        mboundView2DrawableRight = jobDtoFinished ? null : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.icon_arrow_right);
                        // read jobDto.finished ? @drawable/app_bg_f5f5f5_radius_4 : @drawable/app_bg_white_stroke_radius_4
                        tvSprayBackground = jobDtoFinished ? AppCompatResources.getDrawable(tvSpray.getContext(), R.drawable.app_bg_f5f5f5_radius_4) : AppCompatResources.getDrawable(tvSpray.getContext(), R.drawable.app_bg_white_stroke_radius_4);
                        tvColorPanelBackground = jobDtoFinished ? AppCompatResources.getDrawable(tvColorPanel.getContext(), R.drawable.app_bg_f5f5f5_radius_4) : AppCompatResources.getDrawable(tvColorPanel.getContext(), R.drawable.app_bg_white_stroke_radius_4);
                        tvPlateNoBackground = jobDtoFinished ? AppCompatResources.getDrawable(tvPlateNo.getContext(), R.drawable.app_bg_f5f5f5_radius_4) : AppCompatResources.getDrawable(tvPlateNo.getContext(), R.drawable.app_bg_white_stroke_radius_4);
                        tvColorCodeBackground = jobDtoFinished ? AppCompatResources.getDrawable(tvColorCode.getContext(), R.drawable.app_bg_f5f5f5_radius_4) : AppCompatResources.getDrawable(tvColorCode.getContext(), R.drawable.app_bg_white_stroke_radius_4);
                        tvVehicleSpecBackground = jobDtoFinished ? AppCompatResources.getDrawable(tvVehicleSpec.getContext(), R.drawable.app_bg_f5f5f5_radius_4) : AppCompatResources.getDrawable(tvVehicleSpec.getContext(), R.drawable.app_bg_white_stroke_radius_4);
                        // All editable fields and container 15 switch together: the _f5f5f5
                        // drawable when finished, the white stroke drawable otherwise.
                        mboundView15Background = jobDtoFinished ? AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.app_bg_f5f5f5_radius_4) : AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.app_bg_white_stroke_radius_4);
                }

                // Vehicle spec is kept as the VehicleSpecNames object so setFormValue and the
                // inverse listener exchange the same type.
                if (((dirtyFlags & 0x12009L) != 0) && (jobDtoLiveData != null)) {
                    // read jobDto.vehicleSpec
                    jobDtoVehicleSpec = jobDtoLiveData.getVehicleSpec();
                }

                // A null job or a null color panel leaves the spectro job number null, which
                // clears tvColorPanel.
                if ((dirtyFlags & 0x10409L) != 0) {
                        ColorPanelDto jobDtoColorPanel = null;
                        if(jobDtoLiveData != null) {
                            // read jobDto.colorPanel
                            jobDtoColorPanel = jobDtoLiveData.getColorPanel();
                        }


                        if(jobDtoColorPanel != null) {
                            // read jobDto.colorPanel.spectroJobNo
                            colorPanelSpectroJobNo = jobDtoColorPanel.getSpectroJobNo();
                        }
                }

                // The job's pay type code is compared with the cash code ignoring letter case, so
                // codes differing only in case still count as cash; a null pay type leaves the
                // code null and the comparison false.
                if ((dirtyFlags & 0x10109L) != 0) {

                        if(jobDtoLiveData != null) {
                            // read jobDto.payType
                            jobDtoPayType = jobDtoLiveData.getPayType();
                        }


                        if(jobDtoPayType != null) {
                            // read jobDto.payType.code
                            jobDtoPayTypeCode = jobDtoPayType.getCode();
                        }


                        if(cashMessageCode != null) {
                            // read JobPayType.CASH.getMessageCode().equalsIgnoreCase(jobDto.payType.code)
                            isCashPayType = cashMessageCode.equalsIgnoreCase(jobDtoPayTypeCode);
                        }
                    // Bit 0x10000000 marks cash and 0x8000000 non-cash; only the non-cash bit lets
                    // the credit check below run, so cash never needs it.
                    if((dirtyFlags & 0x10109L) != 0) {
                        if(isCashPayType) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                        // read TextUtils.isEmpty(jobDto.payType.code)
                        payTypeCodeEmpty = TextUtils.isEmpty(jobDtoPayTypeCode);
                    // TextUtils.isEmpty is true for null or empty; bit 0x4000000 marks that case
                    // and 0x2000000 a non-empty code, and only a non-empty code is later compared
                    // with the NA code.
                    if((dirtyFlags & 0x10109L) != 0) {
                        if(payTypeCodeEmpty) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                }

                // A null job counts as not settled. A settled job gives the button the _f5f5f5
                // background and color_d8d8d8 text, otherwise the _18bcbc background and white
                // text, and notSettled later sets the enabled state of both the button and
                // tvPayType.
                if ((dirtyFlags & 0x10049L) != 0) {

                        if(jobDtoLiveData != null) {
                            // read jobDto.settled
                            jobDtoSettled = jobDtoLiveData.isSettled();
                        }
                    if((dirtyFlags & 0x10049L) != 0) {
                        if(jobDtoSettled) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    if((dirtyFlags & 0x8000000000000L) != 0) {
                        if(jobDtoSettled) {
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000L;
                        }
                    }


                        // read jobDto.settled ? @drawable/app_bg_f5f5f5_radius : @drawable/app_bg_18bcbc_radius
                        btnCreateOrUpdateBackground = AppCompatResources.getDrawable(btnCreateOrUpdate.getContext(), jobDtoSettled ? R.drawable.app_bg_f5f5f5_radius : R.drawable.app_bg_18bcbc_radius);
                        // read jobDto.settled ? @color/color_d8d8d8 : @color/white
                        btnCreateOrUpdateTextColor = jobDtoSettled ? getColorFromResource(btnCreateOrUpdate, R.color.color_d8d8d8) : getColorFromResource(btnCreateOrUpdate, R.color.white);
                        // read !jobDto.settled
                        notSettled = !jobDtoSettled;
                }

                // Mask 0x100c9 reacts to both id and settled changes because the button text
                // depends on both.
                if ((dirtyFlags & 0x100c9L) != 0) {


                        if(jobDtoLiveData != null) {
                            // read jobDto.id
                            jobDtoId = jobDtoLiveData.getId();
                        }


                        // read jobDto.id == null
                        jobIdNull = (jobDtoId) == (null);
                    // Bit 0x4000000000000 marks a null id and 0x2000000000000 a non-null one; only
                    // the latter lets the zero test at the id block below unbox the id.
                    if((dirtyFlags & 0x100c9L) != 0) {
                        if(jobIdNull) {
                                dirtyFlags |= 0x4000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000000L;
                        }
                    }

                    // The narrower mask 0x10089 leaves out the settled bit, so only id changes
                    // recompute pay type visibility.
                    if ((dirtyFlags & 0x10089L) != 0) {


                            // read jobDto.id != null
                            jobIdNotNull = (jobDtoId) != (null);
                        // Bit 0x10000000000 marks a non-null id and enables the != 0 test that
                        // decides pay type visibility.
                        if((dirtyFlags & 0x10089L) != 0) {
                            if(jobIdNotNull) {
                                    dirtyFlags |= 0x10000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000000L;
                            }
                        }
                    }
                }

                // A null customer leaves the company name null, so companyNameNull is true and the
                // fixed prompt is shown, while paintCustomerNotNull hides the contact row.
                if ((dirtyFlags & 0x10029L) != 0) {
                        PaintCustomerDto jobDtoPaintCustomer = null;
                        if(jobDtoLiveData != null) {
                            // read jobDto.paintCustomer
                            jobDtoPaintCustomer = jobDtoLiveData.getPaintCustomer();
                        }


                        if(jobDtoPaintCustomer != null) {
                            // read jobDto.paintCustomer.companyName
                            jobDtoPaintCustomerCompanyName = jobDtoPaintCustomer.getCompanyName();
                            // read jobDto.paintCustomer.contact
                            jobDtoPaintCustomerContact = jobDtoPaintCustomer.getContact();
                            // read jobDto.paintCustomer.cellphone
                            jobDtoPaintCustomerCellphone = jobDtoPaintCustomer.getCellphone();
                        }


                        // read jobDto.paintCustomer != null
                        paintCustomerNotNull = (jobDtoPaintCustomer) != (null);
                        // read jobDto.paintCustomer.companyName == null
                        companyNameNull = (jobDtoPaintCustomerCompanyName) == (null);
                    // Bit 0x1000000000 marks a null company name and 0x800000000 a present one.
                    if((dirtyFlags & 0x10029L) != 0) {
                        if(companyNameNull) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                }

                // Comment is read only for comment, job or model changes, mask 0x18009.
                if (((dirtyFlags & 0x18009L) != 0) && (jobDtoLiveData != null)) {
                    // read jobDto.comment
                    jobDtoComment = jobDtoLiveData.getComment();
                }

                // A null list leaves surfacesSize at 0, so a job without surfaces is treated like
                // an empty list.
                if ((dirtyFlags & 0x10809L) != 0) {
                        List<JobSurfaceDto> jobDtoSurfaces = null;
                        if(jobDtoLiveData != null) {
                            // read jobDto.surfaces
                            jobDtoSurfaces = jobDtoLiveData.getSurfaces();
                        }


                        if(jobDtoSurfaces != null) {
                            // read jobDto.surfaces.size()
                            surfacesSize = jobDtoSurfaces.size();
                        }


                        // read jobDto.surfaces.size() == 0
                        surfacesEmpty = surfacesSize == 0;
                    // Bit 0x20000000000000 is set only for a non-empty list, which gates building
                    // the count text after the read phase.
                    if((dirtyFlags & 0x10809L) != 0) {
                        if(surfacesEmpty) {
                                dirtyFlags |= 0x40000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000000L;
                        }
                    }
                }

                // Plate number is read only for plate, job or model changes, mask 0x11009.
                if (((dirtyFlags & 0x11009L) != 0) && (jobDtoLiveData != null)) {
                    // read jobDto.plateNo
                    jobDtoPlateNo = jobDtoLiveData.getPlateNo();
                }
                // Amount is read only for amount, job or model changes, mask 0x10209.
                if (((dirtyFlags & 0x10209L) != 0) && (jobDtoLiveData != null)) {
                    // read jobDto.amount
                    jobDtoAmount = jobDtoLiveData.getAmount();
                }
            }
            // The two commands depend only on which model is bound, so job and event changes do
            // not reach them.
            if ((dirtyFlags & 0x10008L) != 0) {

                    if(createOrUpdateViewModel != null) {
                        // read createOrUpdateViewModel.textChanged
                        textChanged = createOrUpdateViewModel.getTextChanged();
                        // read createOrUpdateViewModel.clickCommand
                        clickCommand = createOrUpdateViewModel.getClickCommand();
                    }
            }

            // The event is looked up again on each pass so the text follows whichever event the
            // current model holds. Example: a value of 12 gives "12/100".
            if ((dirtyFlags & 0x1000aL) != 0) {
                    SingleLiveEvent commentCount = null;
                    if(createOrUpdateViewModel != null) {
                        // read createOrUpdateViewModel.commentCount
                        commentCount = createOrUpdateViewModel.getCommentCount();
                    }
                // Moves observation of slot 1 to this event, so its later value changes reach
                // onChangeCommentCount.
                updateLiveDataRegistration(1, commentCount);


                    // read String.valueOf(createOrUpdateViewModel.commentCount.getValue()) + "/100"
                    commentCountText = java.lang.String.valueOf(commentCount != null ? (java.lang.Integer) commentCount.getValue() : null) + "/100";
            }
            // safeUnbox turns a null value into false, so the checkbox is unchecked when the event
            // holds nothing or no model is set.
            if ((dirtyFlags & 0x1000cL) != 0) {
                    SingleLiveEvent<java.lang.Boolean> isDiscount = null;
                    if(createOrUpdateViewModel != null) {
                        // read createOrUpdateViewModel.paintOrderIsDiscount
                        isDiscount = createOrUpdateViewModel.getPaintOrderIsDiscount();
                    }
                // Moves observation of slot 2 to this event, so its later value changes reach
                // onChangeIsDiscount.
                updateLiveDataRegistration(2, isDiscount);


                    // read createOrUpdateViewModel.paintOrderIsDiscount.getValue()
                    paintOrderIsDiscount = ViewDataBinding.safeUnbox(isDiscount != null ? isDiscount.getValue() : null);
            }
        }
        // batch finished
        int tvPayTypeTextColor = 0;
        // Runs only for a non-cash code (bit 0x8000000). A credit code gives color_E34D59 and any
        // other non-cash code color_595959.
        if ((dirtyFlags & 0x8000000L) != 0) {
                java.lang.String creditMessageCode = JobPayType.CREDIT.getMessageCode();
                boolean isCreditPayType = false;
                if(creditMessageCode != null) {
                    // read JobPayType.CREDIT.getMessageCode().equalsIgnoreCase(jobDto.payType.code)
                    isCreditPayType = creditMessageCode.equalsIgnoreCase(jobDtoPayTypeCode);
                }
            if((dirtyFlags & 0x8000000L) != 0) {
                if(isCreditPayType) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // read JobPayType.CREDIT.getMessageCode().equalsIgnoreCase(jobDto.payType.code) ? @color/color_E34D59 : @color/color_595959
                tvPayTypeTextColor = isCreditPayType ? getColorFromResource(tvPayType, R.color.color_E34D59) : getColorFromResource(tvPayType, R.color.color_595959);
        }
        // The zero tests run only when the id was found non-null, so safeUnbox always sees a real
        // value; each flag then also needs its own branch bit. Example: id 0 gives jobIdNotZero
        // false and jobIdNullOrZero true.
        boolean jobIdNotZero = false;
        boolean jobIdNullOrZero = false;
        if ((dirtyFlags & 0x2010000000000L) != 0) {
                long jobIdValue = ViewDataBinding.safeUnbox(jobDtoId);
                // read jobDto.id != 0
                jobIdNotZero = ((dirtyFlags & 0x10000000000L) != 0) && jobIdValue != 0;
                // read jobDto.id == 0
                jobIdNullOrZero = ((dirtyFlags & 0x2000000000000L) != 0) && jobIdValue == 0;
        }
        // The NA comparison runs only for a non-empty code (bit 0x2000000); a match ignoring case
        // turns on the pay type hint.
        boolean showPayTypeHint = false;
        if ((dirtyFlags & 0x2000000L) != 0) {
                java.lang.String naMessageCode = JobPayType.NA.getMessageCode();
                if(naMessageCode != null) {
                    // read JobPayType.NA.getMessageCode().equalsIgnoreCase(jobDto.payType.code)
                    showPayTypeHint = naMessageCode.equalsIgnoreCase(jobDtoPayTypeCode);
                }
        }
        // A null company name is replaced by a fixed prompt; when the block is not dirty the value
        // is set to null, matching the mask that gates its setText below.
        if ((dirtyFlags & 0x10029L) != 0) {

                // read jobDto.paintCustomer.companyName == null ? "请选择合作商户" : jobDto.paintCustomer.companyName
                if(companyNameNull) {
                    jobDtoPaintCustomerCompanyName = "请选择合作商户";
                }
        }
        else {
                jobDtoPaintCustomerCompanyName = null;
        }
        java.lang.String surfacesText = null;
        // Count text is the fixed prefix followed by the size, e.g. three surfaces give the prefix
        // plus "3"; an empty list is handled just below.
        if ((dirtyFlags & 0x20000000000000L) != 0) {

                // read "钣面数" + jobDto.surfaces.size()
                surfacesText = "钣面数" + surfacesSize;
        }
        // Pulls the pay type outcomes together: an empty or null code also turns on the hint, and
        // a cash code overrides the color with color_18BCBC. Under this mask a color is always
        // chosen, because a non-cash code always passes through the credit block. Bit
        // 0x1000000000000 then marks the hint case and 0x800000000000 the case where the pay
        // type's own message is used.
        if ((dirtyFlags & 0x10109L) != 0) {
                // an empty pay type code shows the hint as well
                if(payTypeCodeEmpty) {
                    showPayTypeHint = true;
                }
                if(isCashPayType) {
                    tvPayTypeTextColor = getColorFromResource(tvPayType, R.color.color_18BCBC);
                }
            if((dirtyFlags & 0x10109L) != 0) {
                if(showPayTypeHint) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
        }
        else {
                tvPayTypeTextColor = 0;
                showPayTypeHint = false;
        }
        // read jobDto.id != null ? jobDto.id != 0 : false
        boolean payTypeVisible = ((dirtyFlags & 0x10089L) != 0) ? (jobIdNotNull ? jobIdNotZero : false) : false;
        // Folds the null case into jobIdNullOrZero; bit 0x8000000000000 then marks a job with a
        // non-null, non-zero id, the only case that computes the settled text.
        if ((dirtyFlags & 0x100c9L) != 0) {
                if(jobIdNull) {
                    jobIdNullOrZero = true;
                }
            if((dirtyFlags & 0x100c9L) != 0) {
                if(jobIdNullOrZero) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
        }
        else {
                jobIdNullOrZero = false;
        }
        // An empty surfaces list shows an empty string instead of the prefix and a zero count.
        if ((dirtyFlags & 0x10809L) != 0) {
                if(surfacesEmpty) {
                    surfacesText = "";
                }
        }
        else {
                surfacesText = null;
        }
        // read jobDto.payType.message
        java.lang.String payTypeMessage = (((dirtyFlags & 0x800000000000L) != 0) && (jobDtoPayType != null)) ? jobDtoPayType.getMessage() : null;
        java.lang.String settledText = null;
        // Settled text is computed only for a job with a non-null, non-zero id; a new job skips it
        // because the button shows the create label instead.
        if ((dirtyFlags & 0x8000000000000L) != 0) {

                if(jobDtoLiveData != null) {
                    // read jobDto.settled
                    jobDtoSettled = jobDtoLiveData.isSettled();
                }
            if((dirtyFlags & 0x10049L) != 0) {
                if(jobDtoSettled) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x8000000000000L) != 0) {
                if(jobDtoSettled) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
                // read jobDto.settled ? "已结清" : "保存"
                settledText = jobDtoSettled ? "已结清" : "保存";
        }
        // With the hint on, the fixed hint label replaces the message; when the pay type block is
        // not dirty the value is cleared to match its gated setText.
        if ((dirtyFlags & 0x10109L) != 0) {
                if(showPayTypeHint) {
                    payTypeMessage = "支付类型";
                }
        }
        else {
                payTypeMessage = null;
        }
        java.lang.String btnCreateOrUpdateText = null;
        // Example: id null or 0 gives the fixed create label; id 5 with settled true gives the
        // settled label; id 5 with settled false gives the other settled text label.
        if ((dirtyFlags & 0x100c9L) != 0) {

                // read jobDto.id is null or 0 ? "立即开单" : settled text
                btnCreateOrUpdateText = jobIdNullOrZero ? "立即开单" : settledText;
        }
        // batch finished
        if ((dirtyFlags & 0x10049L) != 0) {
            // api target 1

            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isEnabled(this.btnCreateOrUpdate, notSettled);
            // Background and text color come from the settled block and are written in the same
            // pass as the enabled state.
            ViewBindingAdapter.setBackground(this.btnCreateOrUpdate, btnCreateOrUpdateBackground);
            this.btnCreateOrUpdate.setTextColor(btnCreateOrUpdateTextColor);
            // Pay type editing is locked by the same settled state as the button.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isEnabled(this.tvPayType, notSettled);
        }
        if ((dirtyFlags & 0x100c9L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.btnCreateOrUpdate, btnCreateOrUpdateText);
        }
        // Commands change only with the model; one clickCommand serves both the button and the
        // customer row, each with a null second argument.
        if ((dirtyFlags & 0x10008L) != 0) {
            // api target 1

            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCreateOrUpdate, clickCommand, null);
            // Attaches the model's textChanged command to etComment.
            com.selvelix.common.binding.viewadapter.edittext.ViewAdapter.addTextChangedLisenter(this.etComment, textChanged);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llPaintCustomer, clickCommand, null);
        }
        // One finished flag drives every input: when finished, all fields, the discount checkbox
        // and the customer row are disabled and the scan icon is hidden.
        if ((dirtyFlags & 0x10019L) != 0) {
            // api target 1

            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isEnabled(this.cbDiscountRate, notFinished);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isEnabled(this.etAmount, notFinished);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isEnabled(this.etComment, notFinished);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isEnabled(this.ivScan, notFinished);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.ivScan, notFinished);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isEnabled(this.llPaintCustomer, notFinished);
            ViewBindingAdapter.setBackground(this.mboundView15, mboundView15Background);
            TextViewBindingAdapter.setDrawableRight(this.mboundView2, mboundView2DrawableRight);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isEnabled(this.tvColorCode, notFinished);
            ViewBindingAdapter.setBackground(this.tvColorCode, tvColorCodeBackground);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isEnabled(this.tvColorPanel, notFinished);
            ViewBindingAdapter.setBackground(this.tvColorPanel, tvColorPanelBackground);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isEnabled(this.tvPlateNo, notFinished);
            ViewBindingAdapter.setBackground(this.tvPlateNo, tvPlateNoBackground);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isEnabled(this.tvSpray, notFinished);
            ViewBindingAdapter.setBackground(this.tvSpray, tvSprayBackground);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isEnabled(this.tvVehicleSpec, notFinished);
            ViewBindingAdapter.setBackground(this.tvVehicleSpec, tvVehicleSpecBackground);
        }
        // Checkbox state follows the discount event only, not the job.
        if ((dirtyFlags & 0x1000cL) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.cbDiscountRate, paintOrderIsDiscount);
        }
        // TextViewBindingAdapter.setText skips text that has not changed, which keeps the amount
        // watcher's write-back from looping through another pass.
        if ((dirtyFlags & 0x10209L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etAmount, jobDtoAmount);
        }
        // Watchers and form listeners are installed only on a full rebind (bit 0x10000), which the
        // constructor's invalidateAll triggers; model or job changes alone do not install them
        // again.
        if ((dirtyFlags & 0x10000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.etAmount, null, null, null, amountTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etComment, null, null, null, commentTextListener);
            ViewAdapter.setLisenters(this.tvColorCode, colorCodeValueListener);
            ViewAdapter.setLisenters(this.tvPlateNo, plateNoValueListener);
            ViewAdapter.setLisenters(this.tvVehicleSpec, vehicleSpecValueListener);
        }
        if ((dirtyFlags & 0x18009L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etComment, jobDtoComment);
        }
        // The customer row is written as one group: company name or prompt, visibility of the
        // contact row, contact and cellphone.
        if ((dirtyFlags & 0x10029L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, jobDtoPaintCustomerCompanyName);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, paintCustomerNotNull);
            TextViewBindingAdapter.setText(this.mboundView4, jobDtoPaintCustomerContact);
            TextViewBindingAdapter.setText(this.mboundView5, jobDtoPaintCustomerCellphone);
        }
        // Color code goes through the form view's setFormValue, the counterpart of getFormValue in
        // colorCodeValueListener.
        if ((dirtyFlags & 0x14009L) != 0) {
            // api target 1

            ViewAdapter.setFormValue(this.tvColorCode, jobDtoColorCode);
        }
        // Color panel shows the panel's spectro job number, or null when there is no panel.
        if ((dirtyFlags & 0x10409L) != 0) {
            // api target 1

            ViewAdapter.setFormValue(this.tvColorPanel, colorPanelSpectroJobNo);
        }
        // Comment count text is rewritten only for the comment count event or a model change.
        if ((dirtyFlags & 0x1000aL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvCommentCount, commentCountText);
        }
        // Visibility depends on the job id alone, as computed in payTypeVisible.
        if ((dirtyFlags & 0x10089L) != 0) {
            // api target 1

            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.tvPayType, payTypeVisible);
        }
        // Text and color are written together, so the message and its color always come from the
        // same pass.
        if ((dirtyFlags & 0x10109L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvPayType, payTypeMessage);
            this.tvPayType.setTextColor(tvPayTypeTextColor);
        }
        // Plate number goes through setFormValue, the counterpart of getFormValue in
        // plateNoValueListener.
        if ((dirtyFlags & 0x11009L) != 0) {
            // api target 1

            ViewAdapter.setFormValue(this.tvPlateNo, jobDtoPlateNo);
        }
        // Surfaces text is the count text, an empty string for no surfaces, or null when this
        // block is not dirty.
        if ((dirtyFlags & 0x10809L) != 0) {
            // api target 1

            ViewAdapter.setFormValue(this.tvSpray, surfacesText);
        }
        // Vehicle spec goes in as the VehicleSpecNames object read from the job, the same type
        // vehicleSpecValueListener reads back.
        if ((dirtyFlags & 0x12009L) != 0) {
            // api target 1

            ViewAdapter.setFormValue(this.tvVehicleSpec, jobDtoVehicleSpec);
        }
    }
}
