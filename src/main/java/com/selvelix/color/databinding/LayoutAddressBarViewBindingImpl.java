/*
 * Implements the address bar binding: it maps the layout's views into an array, keeps a dirty-flag
 * bitmask, and on each rebind copies fields of the current AddressDto into the text views and sets
 * or clears a right-hand arrow drawable on the store name. setAddressDto and invalidateAll set
 * bits and request a rebind. The framework then calls executeBindings, which takes and clears the
 * flags under the object lock and writes the views only when a relevant bit is set. The lock
 * guards mDirtyFlags, which setters and the binding pass share.
 */
package com.selvelix.color.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvelix.color.R;
import com.selvelix.color.bean.dto.AddressDto;

public class LayoutAddressBarViewBindingImpl extends LayoutAddressBarViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's call to invalidateAll then replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // ivIcon has no binding expression, so it is given slot 4 of the bindings array explicitly;
    // mapBindings fills the other slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivIcon, 4);
  }

  public LayoutAddressBarViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and fills a 5-slot array, one slot per view, which the
    // private constructor casts into fields.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutAddressBarViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order matches the superclass parameters: 4 is the icon, 2 the address, 3 the name and
    // phone, 1 the store name; slot 0 is the root ConstraintLayout.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing these tags frees the views' tags after mapBindings; setRootTag then records this
    // binding on the root view.
    this.mboundView0.setTag(null);
    this.tvAddress.setTag(null);
    this.tvNameAndPhone.setTag(null);
    this.tvStoreName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-invalidation bit; it lies inside the 0x3 mask tested in executeBindings,
      // so every bound view is rewritten on the next pass.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means a setter or invalidateAll has run since the last executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 is the id of the addressDto variable
    if (5 == variableId) {
      setAddressDto((AddressDto) variable);
    }
    else {
      // Unknown ids are reported as not set rather than throwing.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAddressDto(@Nullable AddressDto addressDto) {
    this.mAddressDto = addressDto;
    synchronized(this) {
      // Bit 0x1 marks the address as changed; OR keeps any bits already pending.
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that property 5 changed, then schedules a rebind.
    notifyPropertyChanged(5);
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
      // Copying and zeroing the flags inside the lock means a setter running during this pass sets
      // fresh bits for another pass instead of having them lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String companyName = null;
    AddressDto addressDto = mAddressDto;
    String nameAndPhoneTvtvNameAndPhoneAddressDtoContactStringCellPhone = null;
    String cellphone = null;
    String detail = null;
    String tvNameAndPhoneAddressDtoContact = null;
    boolean changeable = false;
    String contact = null;
    Drawable tvStoreNameAndroidDrawableRightDrawableTvStoreNameContextIdDrawableIconArrowRight = null;

    // 0x3 covers the address bit and the full-invalidation bit, so either one recomputes all four
    // values.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null addressDto every string stays null and changeable stays false, so the arrow
      // drawable is removed.
      if (addressDto != null) {
        // read addressDto.companyName
        companyName = addressDto.getCompanyName();
        // read addressDto.cellphone
        cellphone = addressDto.getCellphone();
        // read addressDto.detail
        detail = addressDto.getDetail();
        // read addressDto.contact
        contact = addressDto.getContact();
        // read addressDto.changeable
        changeable = addressDto.getChangeable();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(changeable) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read addressDto.contact + " "
        tvNameAndPhoneAddressDtoContact = (contact) + (" ");

      // When changeable is true the store name gets icon_arrow_right, loaded through
      // AppCompatResources from the view's own context; otherwise the right drawable is cleared.
      if (changeable) {
        tvStoreNameAndroidDrawableRightDrawableTvStoreNameContextIdDrawableIconArrowRight = AppCompatResources.getDrawable(tvStoreName.getContext(), R.drawable.icon_arrow_right);
      } else {
        tvStoreNameAndroidDrawableRightDrawableTvStoreNameContextIdDrawableIconArrowRight = null;
      }


        // read (addressDto.contact + " ") + (addressDto.cellphone)
        nameAndPhoneTvtvNameAndPhoneAddressDtoContactStringCellPhone = (tvNameAndPhoneAddressDtoContact) + (cellphone);
    }
    // Views are written under the same mask, so a pass with no relevant bits leaves them
    // untouched.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.tvAddress, detail);
      // The name-and-phone text is contact, a space and cellphone joined by string concatenation;
      // contact "X" with cellphone "123" gives "X 123".
      TextViewBindingAdapter.setText(this.tvNameAndPhone, nameAndPhoneTvtvNameAndPhoneAddressDtoContactStringCellPhone);
      TextViewBindingAdapter.setDrawableRight(this.tvStoreName, tvStoreNameAndroidDrawableRightDrawableTvStoreNameContextIdDrawableIconArrowRight);
      TextViewBindingAdapter.setText(this.tvStoreName, companyName);
    }
  }
}
