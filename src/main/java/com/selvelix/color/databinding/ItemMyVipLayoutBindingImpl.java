/*
 * Fills the VIP item from a UserDto's certification flag and expiry time. The constructor maps
 * five views, clears their tags and calls invalidateAll so the first pass runs. setUser raises bit
 * 0x1 and asks for a rebind. executeBindings takes the bits under a lock and picks one of two
 * title and button texts based on certification. It shows either the upgrade container or the
 * expiry text, and writes the expiry string with its "T" replaced. mDirtyFlags is the state that
 * setters and the pass share.
 */
package com.selvelix.color.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMyVipLayoutBindingImpl extends ItemMyVipLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMyVipLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: index 0 is the root layout and indices 1 to 4 are the four
        // child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyVipLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: bindings[2] is the button, bindings[3] the container, bindings[4] the
        // expiry text and bindings[1] the gradient title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.selvelix.color.view.GradientTextView) bindings[1]
            );
        this.btnUpgrade.setTag(null);
        this.llContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExpiredTime.setTag(null);
        this.tvUpgradeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone makes the 0x3 test in executeBindings pass, so every view is
                // written even when no user is set.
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
        // Only id 123 is accepted, matching the id that setUser announces. A value of another type
        // fails the cast.
        if (123 == variableId) {
            setUser((com.selvelix.color.bean.dto.UserDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.selvelix.color.bean.dto.UserDto User) {
        this.mUser = User;
        synchronized(this) {
            // OR keeps a pending 0x2 that no pass has used yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a setUser that runs during this pass raises
            // a new bit and is picked up by the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvelix.color.bean.dto.UserDto user = mUser;
        java.lang.String userContactExpirationDateDesc = null;
        boolean userContact = false;
        java.lang.String userContactExpirationDateDescInvokeReplaceStringTString = null;
        java.lang.String uiVipTipTvUpgradeTipAndroidStringUgTvUpgradeTip = null;
        java.lang.String uiVipTipTvUpgradeBtnAndroidStringUgTvUpgradeBtn = null;
        boolean uiVipTipShowUpgradeBtn = false;
        boolean uiVipTipShowShowContactDesc = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves certification false and the expiry null, so the uncertified
                // branch is used: the upgrade container is shown and the expiry text is set to
                // null.
                if (user != null) {
                    // read user.certificationExpirationDatetime
                    userContactExpirationDateDesc = user.getCertificationExpirationDatetime();
                    // read user.certification
                    userContact = user.getCertification();
                }
            // These bits are raised only in the local copy, never in mDirtyFlags, and the view
            // writes below test only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(userContact) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // A null expiry stays null. Otherwise every "T" is replaced by a space, so
                // "YYYY-MM-DDThh:mm" becomes "YYYY-MM-DD hh:mm".
                if (userContactExpirationDateDesc != null) {
                    // read user.certificationExpirationDatetime.replace("T", " ")
                    userContactExpirationDateDescInvokeReplaceStringTString = userContactExpirationDateDesc.replace("T", " ");
                }

                // title text depends on whether the shop is certified
                uiVipTipTvUpgradeTipAndroidStringUgTvUpgradeTip = (userContact) ? "恭喜您成为示例认证调漆店！" : "成为示例认证调漆店！";

                // button text: renew when certified, upgrade otherwise
                uiVipTipTvUpgradeBtnAndroidStringUgTvUpgradeBtn = (userContact) ? "立即续费" : "升级认证";

                // read !user.certification ? true : false
                uiVipTipShowUpgradeBtn = (!userContact) ? true : false;
                // read user.certification ? true : false
                uiVipTipShowShowContactDesc = (userContact) ? true : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUpgrade, uiVipTipTvUpgradeBtnAndroidStringUgTvUpgradeBtn);
            // The boolean is passed as is to the shared isVisible adapter, and that adapter
            // decides how visibility is applied.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.llContainer, uiVipTipShowUpgradeBtn);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.tvExpiredTime, uiVipTipShowShowContactDesc);
            // The expiry text is written even on the branch where tvExpiredTime gets false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpiredTime, userContactExpirationDateDescInvokeReplaceStringTString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpgradeTitle, uiVipTipTvUpgradeTipAndroidStringUgTvUpgradeTip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 4 (0x10L): !user.certification
        flag 3 (0x8L), flag 5 (0x20L): user.certification
    flag mapping end*/
}
