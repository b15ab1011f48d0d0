/*
 * Concrete binding for a member row. mapBindings fills a three-slot array with the root and the
 * two text views, whose tags are then cleared. setMember stores the DTO, marks bit 0x1 and
 * requests a rebind. executeBindings reads the name and cellphone once and sets both texts when
 * the member changed or everything was invalidated.
 */
package com.selvelix.color.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_member_layout: mboundView1 shows the member's name and mboundView2 the phone number.
 */
public class ItemMemberLayoutBindingImpl extends ItemMemberLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups or includes are needed, because all three views are reached through
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMemberLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the name view and the phone view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMemberLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // If the first pass runs before setMember, both texts are set from a null member.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Other ids return false.
        if (81 == variableId) {
            setMember((com.selvelix.color.bean.dto.MemberDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMember(@Nullable com.selvelix.color.bean.dto.MemberDto Member) {
        this.mMember = Member;
        synchronized(this) {
            // OR keeps a pending 0x2, so calling the setter right after construction still yields
            // one full pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setMember call during the pass is not
            // lost.
            mDirtyFlags = 0;
        }
        com.selvelix.color.bean.dto.MemberDto member = mMember;
        java.lang.String memberName = null;
        java.lang.String memberCellphone = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null member leaves both strings null, and those nulls are still written to the
                // views.
                if (member != null) {
                    // read member.name
                    memberName = member.getName();
                    // read member.cellphone
                    memberCellphone = member.getCellphone();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Flags 0x1 and 0x2 both pass the 0x3 mask; for example, 0x1 & 0x3 = 1 after
            // setMember.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, memberName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, memberCellphone);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): null
    flag mapping end*/
}
