/*
 * Binds a certification status screen to a PaintVipViewModel and a UserDto. It writes the status
 * text, the visibility of two views, the button's click command and the avatar image into views
 * found at construction. Each setter stores its variable, ORs a bit into mDirtyFlags under the
 * instance lock and requests a rebind. executeBindings later takes and clears those bits and
 * writes only the views whose mask was hit: 0x1 is the view model, 0x2 the user, and 0x4 is the
 * full-rebind bit set by invalidateAll. No field of either variable is observed, so edits inside
 * the same UserDto appear only after setUserDto or invalidateAll.
 */
package com.selvelix.color.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvelix.color.R;

public class FragmentPaintVipBindingImpl extends FragmentPaintVipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids map to slots 7 to 9 of the bindings array, and slots 0 to 6 hold the other
        // bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vipContainer, 7);
        sViewsWithIds.put(R.id.tvUpgradeTitle, 8);
        sViewsWithIds.put(R.id.tvVipAmount, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Gets a visibility flag that is true only when the user is not certified.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    /**
     * Gets the opposite visibility flag to mboundView4 and also shows the expiry text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentPaintVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten slots cover every index from 0 to 9 that the private constructor reads from the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPaintVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange has nothing to
        // route. The slots feed the superclass in its parameter order: button 6, avatar 1, auth
        // status 3, store name 2, then 8, 9 and 7.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.selvelix.color.view.GradientTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.selvelix.color.view.GradientTextView) bindings[8]
            , (com.selvelix.color.view.GradientTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.btn.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAuthStatus.setTag(null);
        this.tvStoreName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The first executeBindings writes every view even before any variable is set. With a null
        // user, certification stays false, so the uncertified strings and visibilities are used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced by 0x4 alone, and
                // every mask in executeBindings includes 0x4.
                mDirtyFlags = 0x4L;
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
        // Ids 93 and 124 route to the two setters; any other id returns false and changes nothing,
        // while a value of the wrong type fails at the cast.
        if (93 == variableId) {
            setPaintViewModel((com.selvelix.color.ui.vip.paint.PaintVipViewModel) variable);
        }
        else if (124 == variableId) {
            setUserDto((com.selvelix.color.bean.dto.UserDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaintViewModel(@Nullable com.selvelix.color.ui.vip.paint.PaintVipViewModel PaintViewModel) {
        // Views change only when executeBindings runs, not during this call.
        this.mPaintViewModel = PaintViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setUserDto(@Nullable com.selvelix.color.bean.dto.UserDto UserDto) {
        // Because nothing inside the UserDto is observed, later changes to the same object need
        // this call again to show up.
        this.mUserDto = UserDto;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing happen in one locked step, so a setter that races with this pass
        // sets fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvelix.color.ui.vip.paint.PaintVipViewModel paintViewModel = mPaintViewModel;
        com.selvelix.color.bean.dto.UserDto userDto = mUserDto;
        java.lang.String userDtoCertificationExpirationDatetime = null;
        java.lang.String userDtoCompanyName = null;
        boolean userDtoCertification = false;
        boolean userDtoCertificationNot = false;
        java.lang.String userDtoAvatar = null;
        java.lang.String btnText = null;
        java.lang.String authStatus = null;
        java.lang.String expirationText = null;
        com.selvelix.common.binding.command.BindingCommand paintViewModelClickCommand = null;
        com.bumptech.glide.request.RequestOptions paintViewModelAvaterRequestOptions = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // On a user-only change (0x2), 0x2 & 0x5 is 0, so the command stays null here, but the
            // matching write at the end is skipped as well.
            if ((dirtyFlags & 0x5L) != 0 && paintViewModel != null) {
                // read paintViewModel.clickCommand
                paintViewModelClickCommand = paintViewModel.getClickCommand();
            }
            // The avatar options and URL are read on any change, because the image load below
            // depends on both variables.
            if (paintViewModel != null) {
                // read paintViewModel.avaterRequestOptions
                paintViewModelAvaterRequestOptions = paintViewModel.getAvaterRequestOptions();
            }
            if (userDto != null) {
                // read userDto.avatar
                userDtoAvatar = userDto.getAvatar();
            }
            // User-derived values are computed only for bits 0x2 or 0x4; a null user leaves
            // certification false and every string null.
            if((dirtyFlags & 0x6L) != 0) {
                if (userDto != null) {
                    // read userDto.certificationExpirationDatetime
                    userDtoCertificationExpirationDatetime = userDto.getCertificationExpirationDatetime();
                    // read userDto.companyName
                    userDtoCompanyName = userDto.getCompanyName();
                    // read userDto.certification
                    userDtoCertification = userDto.getCertification();
                }
                // Bits 0x8 to 0x40 are ORed into the local copy only, and the masks below test
                // bits 0x1 to 0x4.
                if(userDtoCertification) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                // read (userDto.certificationExpirationDatetime).replace("T", " ")
                java.lang.String expirationDatetime = (userDtoCertificationExpirationDatetime) != (null) ? (userDtoCertificationExpirationDatetime).replace("T", " ") : null;
                // read !userDto.certification
                userDtoCertificationNot = !userDtoCertification;
                // When certification is true, each pair uses its first literal and mboundView5 is
                // shown instead of mboundView4.
                btnText = userDtoCertification ? "立即续费" : "立即入驻";
                authStatus = userDtoCertification ? "您已成为示例品牌认证调漆店" : "您当前未成为示例品牌认证调漆店";
                // Every "T" in the datetime becomes a space before the fixed suffix is appended.
                expirationText = expirationDatetime + "到期";
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btn, btnText);
            // The two visibility calls always get opposite flags, because one is the negation of
            // the other.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, userDtoCertificationNot);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, userDtoCertification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, expirationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthStatus, authStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, userDtoCompanyName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The click command is rebound only for 0x1 or 0x4, so the attached command stays in
            // place when only the user changes.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btn, paintViewModelClickCommand, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The placeholder is fetched from the view's context on each pass. The URL and request
            // options are null when their variable is null.
            com.selvelix.common.binding.viewadapter.imageview.ViewAdapter.loadImage(this.ivAvatar, userDtoAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.icon_person_placeholder), paintViewModelAvaterRequestOptions, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paintViewModel
        flag 1 (0x2L): userDto
        flag 2 (0x4L): null
        flag 3 (0x8L): !userDto.certification
        flag 4 (0x10L): userDto.certification
        flag 5 (0x20L): !userDto.certification
        flag 6 (0x40L): userDto.certification
    flag mapping end*/
}
