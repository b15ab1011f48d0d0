/*
 * Binds a user record and a view model onto the repair VIP screen. Each setter stores its value,
 * ORs a bit into a shared dirty mask and requests a rebind. executeBindings later reads and clears
 * that mask and refreshes only the views whose inputs changed. Bit 0x1 stands for the view model,
 * 0x2 for the user and 0x4 for a full refresh, so mask 0x5 selects the click handler and mask 0x6
 * selects the user texts, avatar and visibility. Every read and write of the mask happens inside a
 * block synchronized on the binding, so setter updates and the reset in executeBindings do not
 * interleave.
 */
package com.selvelix.color.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.bean.dto.UserDto;
import com.selvelix.color.ui.vip.repair.RepairVipViewModel;

public class FragmentRepairVipBindingImpl extends FragmentRepairVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps three view ids to slots 6, 7 and 8 of the bindings array; the bound views without
        // an entry here fill slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vipContainer, 6);
        sViewsWithIds.put(R.id.tvUpgradeTitle, 7);
        sViewsWithIds.put(R.id.tvVipAmount, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentRepairVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root at 0, the five bound views at 1 to 5 and the three id-only
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRepairVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding registers no observable fields, which is why onFieldChange
        // returns false; the casts follow slot numbers, so slot 5 is the button and slot 1 the
        // avatar.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.selvelix.color.view.GradientTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Clears the tag that mapBindings matched each bound view by.
        this.btn.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAuthStatus.setTag(null);
        this.tvStoreName.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh flag, replacing the all-ones initial mask with 0x4, so the
        // first pass fills every view even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 is part of both 0x5 and 0x6 and alone
                // forces every branch of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by a setter whose value has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 103 selects the view model and id 124 selects the user. Any other id returns false,
        // so the caller knows the variable does not belong to this layout. A value of the wrong
        // type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (103 == variableId) {
            setRepairVipViewModel((RepairVipViewModel) variable);
        }
        else if (124 == variableId) {
            setUserDto((UserDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRepairVipViewModel(@Nullable RepairVipViewModel RepairVipViewModel) {
        this.mRepairVipViewModel = RepairVipViewModel;
        synchronized(this) {
            // The OR keeps bits from earlier calls that are not bound yet. For example, setting
            // the user (0x2) and then the view model gives 0x3, so the next pass runs both
            // branches.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding are told the property changed before the rebind is scheduled.
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setUserDto(@Nullable UserDto UserDto) {
        this.mUserDto = UserDto;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change callback can mark anything dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step. A setter that runs during this pass
            // therefore raises a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvelix.color.ui.vip.repair.RepairVipViewModel repairVipViewModel = mRepairVipViewModel;
        com.selvelix.color.bean.dto.UserDto userDto = mUserDto;
        java.lang.String statusHtml = null;
        boolean userDtoCertification1 = false;
        java.lang.String userDtoCertificationExpirationDatetime = null;
        java.lang.String userDtoCertificationDatetimeString0 = null;
        com.selvelix.common.binding.command.BindingCommand clickCommand = null;
        java.lang.String userDtoAvatar = null;
        java.lang.String userDtoCompanyName = null;

        // Runs for the view model bit or a full refresh. With a null view model, clickCommand
        // stays null and is still handed to the button below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (repairVipViewModel != null) {
                    // read repairVipViewModel.clickCommand
                    clickCommand = repairVipViewModel.getClickCommand();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null user, all four values keep their defaults: the texts stay null and
                // certification stays false, which selects the uncertified status text and button
                // label below.
                if (userDto != null) {
                    // read userDto.certificationExpirationDatetime
                    userDtoCertificationExpirationDatetime = userDto.getCertificationExpirationDatetime();
                    // read userDto.companyName
                    userDtoCompanyName = userDto.getCompanyName();
                    // read userDto.certification
                    userDtoCertification1 = userDto.getCertification();
                    // read userDto.avatar
                    userDtoAvatar = userDto.getAvatar();
                }


                if((dirtyFlags & 0x6L) != 0) {
                    if(userDtoCertification1) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // read userDto.certificationExpirationDatetime.replace("T"," ")
                if (userDtoCertificationExpirationDatetime != null) {
                    // A date-time with a T between its date and time gets a space there before the
                    // fixed suffix is appended.
                    userDtoCertificationExpirationDatetime = userDtoCertificationExpirationDatetime.replace("T"," ");
                }

                // read userDto.certificationExpirationDatetime.replace("T"," ") + ("到期")
                userDtoCertificationExpirationDatetime = userDtoCertificationExpirationDatetime + "到期";


                // read (certification) ? ("您已开通高级会员") : ("您当前未开通高级会员")
                statusHtml = ((userDtoCertification1) ? ("您已开通高级会员") : ("您当前未开通高级会员"));


                // read (certification) ? ("立即续费") : ("立即入驻")
                userDtoCertificationDatetimeString0 = ((userDtoCertification1) ? ("立即续费") : ("立即入驻"));
        }

        // Applies every user-driven value in one block. For example, after setUserDto alone the
        // mask is 0x2, so this block runs while the click binding below is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btn, userDtoCertificationDatetimeString0);
            // Loads the avatar URL into the image view, falling back to the person placeholder
            // drawable, with the fixed values shown passed through to the adapter.
            com.selvelix.common.binding.viewadapter.imageview.ViewAdapter.loadImage(this.ivAvatar, userDtoAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.icon_person_placeholder), null, 40f);
            // Visibility follows certification, so an uncertified or null user hides the expiry
            // text.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, userDtoCertification1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userDtoCertificationExpirationDatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthStatus, statusHtml);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, userDtoCompanyName);
        }
        // Bound only on view model or full-refresh changes, so a user change never rebinds the
        // click handler.
        if ((dirtyFlags & 0x5L) != 0) {

            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btn, clickCommand, null);
        }
    }
    // dirty flag
    // 0x1: repairVipViewModel, 0x2: userDto, 0x4: invalidate all,
    // 0x10 | 0x40: certified branch, 0x8 | 0x20: not certified branch
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
