/*
 * Binds a UserDto to a header row made of an avatar image and two text lines. The constructor
 * takes four views from the mapped bindings array, clears their tags and calls invalidateAll so
 * the first pass always runs. setUser stores the user and raises bit 0x1 in mDirtyFlags before it
 * asks for a rebind. executeBindings then takes and clears those bits under a lock on this object,
 * builds the greeting and contact strings, and writes them and the avatar URL into the views.
 * mDirtyFlags is the only state that setters and the binding pass share.
 */
package com.selvelix.color.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvelix.color.R;

public class ItemMyHeaderAvaterLayoutBindingImpl extends ItemMyHeaderAvaterLayoutBinding  {

    /**
     * Both tables stay null, so mapBindings is given no included-layout table and no id table for
     * this layout.
     */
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

    public ItemMyHeaderAvaterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots, and indices 0 to 3 are all used by the private constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyHeaderAvaterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are watched, which is why onFieldChange
        // always returns false. bindings[3] is the avatar, bindings[1] the name text and
        // bindings[2] the phone text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // This is called last, after every view field is set, so the pending pass can write into
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x2 alone is enough, because 0x2 & 0x3 is non-zero
                // and executeBindings then refreshes every view even when no user was ever set.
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
        // Only id 123 is accepted, the same id that setUser passes to notifyPropertyChanged. Any
        // other id returns false and changes nothing. A non-null value that is not a UserDto fails
        // the cast with a ClassCastException.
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
            // OR keeps a 0x2 from invalidateAll that no pass has used yet.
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
        // The bits are copied and zeroed in one locked step, so a setUser that runs during this
        // pass raises a fresh bit and asks for another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvelix.color.bean.dto.UserDto user = mUser;
        java.lang.String userCellphone = null;
        java.lang.String userCompanyName = null;
        java.lang.String userImageUrl = null;
        java.lang.String userContact = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user all four reads are skipped and the strings stay null. Java
                // concatenation then prints them as "null", so the name line becomes "Hi,\nnull"
                // and the phone line "null null". With contact "X" and cellphone "555", the phone
                // line is "X 555".
                if (user != null) {
                    // read user.cellphone
                    userCellphone = user.getCellphone();
                    // read user.companyName
                    userCompanyName = user.getCompanyName();
                    // read user.contact
                    userContact = user.getContact();
                    // read user.avatar
                    userImageUrl = user.getAvatar();
                }


                // read ("Hi,\n") + (userCompanyName)
                userCompanyName = "Hi,\n" + userCompanyName;
                // read (userContact) + (" ")
                userContact = userContact + " ";
                // read (userContact) + (userCellphone)
                userContact = userContact + userCellphone;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL may be null. The placeholder drawable is looked up again from the image
            // view's context on every pass, and the last two arguments are passed through
            // unchanged.
            com.selvelix.common.binding.viewadapter.imageview.ViewAdapter.loadImage(this.ivAvatar, userImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.icon_person_placeholder), null, 36.f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, userContact);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
