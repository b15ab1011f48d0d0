/*
 * Binds the order detail header layout to two variables, an order DTO and a nullable expand flag,
 * and to an included address bar binding. Each setter stores its value, sets a dirty bit (0x2
 * order, 0x4 expand), and requests a rebind; invalidateAll sets 0x8 and an address bar change sets
 * 0x1. executeBindings then takes and clears those bits under the lock. It derives texts, colors,
 * icon, arrow rotation and row visibility only for the groups whose bits are set, writes them to
 * the views, and finally runs the included binding. Mask 0xa means order or full refresh, 0xc
 * means flag or full refresh, and 0xe means any of the three.
 */
package com.selvelix.color.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvelix.color.R;
import com.selvelix.color.bean.dto.AddressDto;
import com.selvelix.color.bean.dto.MallOrderDto;
import com.selvelix.color.bean.enums.MallOrderStatus;
import com.selvelix.common.binding.viewadapter.view.ViewAdapter;
import com.selvelix.common.dto.LookupDto;
import com.selvelix.common.utils.AmountUtils;

public class LayoutMallOrderDetailHeaderBindingImpl extends LayoutMallOrderDetailHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot table for 18 bound views: slot 0, the root, includes the address bar layout, whose
        // binding lands in slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_address_bar_view"},
            new int[] {13},
            new int[] {com.selvelix.color.R.layout.layout_address_bar_view});
        // Views that have ids but no binding expressions get slots 14 to 17, which the constructor
        // passes to the base class as named fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvelix.color.R.id.llStatus, 14);
        sViewsWithIds.put(com.selvelix.color.R.id.tvTitle, 15);
        sViewsWithIds.put(com.selvelix.color.R.id.tvCopy, 16);
        sViewsWithIds.put(com.selvelix.color.R.id.llLookMore, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView finishedTimeText;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView amountSmallText;
    @NonNull
    private final android.widget.TextView serialNoText;
    @NonNull
    private final android.widget.TextView totalAmountText;
    /**
     * The three row containers (prepared, paid, finished) only have their visibility toggled;
     * their time text views receive the formatted datetimes.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat preparedLayout;
    @NonNull
    private final android.widget.TextView preparedTimeText;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat paidLayout;
    @NonNull
    private final android.widget.TextView paidTimeText;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat finishedLayout;
    @NonNull
    private final android.widget.TextView expandText;
    @NonNull
    private final android.widget.ImageView expandArrow;

    /**
     * mapBindings walks the root and fills an 18-slot array using the include and id tables above;
     * the private constructor then unpacks that array.
     */
    public LayoutMallOrderDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutMallOrderDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field; the address bar binding is that field, with
        // local id 0, and its changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.selvelix.color.databinding.LayoutAddressBarViewBinding) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Registers the include so that its property changes are reported back through
        // onFieldChange.
        setContainedBinding(this.addressBarView);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag removes the marker the layout used to locate the view during mapping.
        this.rootLayout.setTag(null);
        this.finishedTimeText = (android.widget.TextView) bindings[10];
        this.finishedTimeText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[1];
        this.statusText.setTag(null);
        this.amountSmallText = (android.widget.TextView) bindings[2];
        this.amountSmallText.setTag(null);
        this.serialNoText = (android.widget.TextView) bindings[3];
        this.serialNoText.setTag(null);
        this.totalAmountText = (android.widget.TextView) bindings[4];
        this.totalAmountText.setTag(null);
        this.preparedLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.preparedLayout.setTag(null);
        this.preparedTimeText = (android.widget.TextView) bindings[6];
        this.preparedTimeText.setTag(null);
        this.paidLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.paidLayout.setTag(null);
        this.paidTimeText = (android.widget.TextView) bindings[8];
        this.paidTimeText.setTag(null);
        this.finishedLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.finishedLayout.setTag(null);
        this.expandText = (android.widget.TextView) bindings[11];
        this.expandText.setTag(null);
        this.expandArrow = (android.widget.ImageView) bindings[12];
        this.expandArrow.setTag(null);
        // Links the root back to this binding; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the bits instead of ORing them: a full refresh (0x8) already covers every
        // group. On construction this also overwrites the field's initial all-ones value.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty state, so it must be refreshed separately.
        addressBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or its include still has unbound changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addressBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not applied. A value of the wrong type for a known id fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 77: mallOrderDto
        if (77 == variableId) {
            setMallOrderDto((com.selvelix.color.bean.dto.MallOrderDto) variable);
        }
        // 60: isExpand
        else if (60 == variableId) {
            setIsExpand((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMallOrderDto(@Nullable com.selvelix.color.bean.dto.MallOrderDto MallOrderDto) {
        // The value is stored before the bit is set, so the next executeBindings reads it. A null
        // order is accepted and clears all order texts.
        this.mMallOrderDto = MallOrderDto;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setIsExpand(@Nullable java.lang.Boolean IsExpand) {
        // Null is accepted; safeUnbox later treats it as false, which hides the expandable rows.
        this.mIsExpand = IsExpand;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the include observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        addressBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the address bar binding, is observed. Any other id returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressBarView((com.selvelix.color.databinding.LayoutAddressBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressBarView(com.selvelix.color.databinding.LayoutAddressBarViewBinding AddressBarView, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            // Bit 0x1 is in none of the masks used in executeBindings, so this change only leads
            // to executeBindingsOn rebinding the include.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a setter racing with this pass
        // sets fresh bits that wait for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MallOrderDto mallOrderDto = mMallOrderDto;
        java.lang.Boolean isExpand = mIsExpand;
        // A value not computed in this pass keeps its default of null, false or 0, and is written
        // to a view only when the same group mask guards that write.
        LookupDto mallOrderDtoStatus = null;
        AddressDto mallOrderDtoReceiveAddress = null;
        String mallOrderDtoPreparedDatetime = null;
        String mallOrderDtoFinishedDatetime = null;
        String mallOrderDtoPaidDatetime = null;
        String mallOrderDtoTotalAmount = null;
        String mallOrderDtoSerialNo = null;
        String mallOrderDtoStatusCode = null;
        String mallOrderDtoStatusMessage = null;
        String mallOrderDtoPreparedDatetimeReplaceTT = null;
        String mallOrderDtoFinishedDatetimeReplaceTT = null;
        String mallOrderDtoPaidDatetimeReplaceTT = null;
        SpannableStringBuilder totalAmountSmallFormat = null;
        String totalAmountFormat = null;
        boolean isWaitingForPay = false;
        boolean isWaitingForDelivery = false;
        boolean isFinished = false;
        Drawable finishedDrawable = null;
        int statusTextColor = 0;
        boolean isExpandUnboxed = false;
        String expandTextValue = null;
        int expandArrowRotation = 0;
        boolean hasPreparedDatetime = false;
        boolean hasFinishedDatetime = false;
        boolean hasPaidDatetime = false;
        boolean showPrepared = false;
        boolean showPaid = false;
        boolean showFinished = false;

        // Read from Model
        if ((dirtyFlags & 0xaL) != 0) {
                // Status matching compares the order's status code with the message code of each
                // enum constant. A null order or null status leaves the code null and every match
                // false.
                String finishedMessageCode = MallOrderStatus.FINISHED.getMessageCode();
                String waitingForPayMessageCode = MallOrderStatus.WAITING_FOR_PAY.getMessageCode();

                // With a null order every field stays null, so each text view ends up with empty
                // text.
                if (mallOrderDto != null) {
                    // read MallOrderDto.preparedDatetime
                    mallOrderDtoPreparedDatetime = mallOrderDto.getPreparedDatetime();
                    // read MallOrderDto.finishedDatetime
                    mallOrderDtoFinishedDatetime = mallOrderDto.getFinishedDatetime();
                    // read MallOrderDto.totalAmount
                    mallOrderDtoTotalAmount = mallOrderDto.getTotalAmount();
                    // read MallOrderDto.status
                    mallOrderDtoStatus = mallOrderDto.getStatus();
                    // read MallOrderDto.paidDatetime
                    mallOrderDtoPaidDatetime = mallOrderDto.getPaidDatetime();
                    // read MallOrderDto.receiveAddress
                    mallOrderDtoReceiveAddress = mallOrderDto.getReceiveAddress();
                    // read MallOrderDto.serialNo
                    mallOrderDtoSerialNo = mallOrderDto.getSerialNo();
                }

                // read MallOrderDto.preparedDatetime.replace("T"," ")
                mallOrderDtoPreparedDatetimeReplaceTT = (mallOrderDtoPreparedDatetime) != null ? mallOrderDtoPreparedDatetime.replace("T"," ") : null;
                // read MallOrderDto.finishedDatetime.replace("T"," ")
                mallOrderDtoFinishedDatetimeReplaceTT = (mallOrderDtoFinishedDatetime) != null ? mallOrderDtoFinishedDatetime.replace("T"," ") : null;
                // The small and full amount texts are both built from the same raw total string
                // and go to separate views.
                totalAmountSmallFormat = AmountUtils.amountSmallFormatWithMark(mallOrderDtoTotalAmount, 16, true);
                totalAmountFormat = AmountUtils.amountFormatWithMark(mallOrderDtoTotalAmount, true);
                // Message and code stay null when the order has no status, which leaves the status
                // text empty.
                if (mallOrderDtoStatus != null) {
                    // read MallOrderDto.status.getMessage()
                    mallOrderDtoStatusMessage = mallOrderDtoStatus.getMessage();
                    // read MallOrderDto.status.getCode()
                    mallOrderDtoStatusCode = mallOrderDtoStatus.getCode();
                }
                // read MallOrderDto.paidDatetime.replace("T"," ")
                mallOrderDtoPaidDatetimeReplaceTT = (mallOrderDtoPaidDatetime) != null ? mallOrderDtoPaidDatetime.replace("T"," ") : null;

                // Calling equals on the constant's code tolerates a null order code and yields
                // false. The branch bit 0x400 later enables the waiting-for-delivery check only
                // when payment is not awaited.
                isWaitingForPay = waitingForPayMessageCode != null ? waitingForPayMessageCode.equals(mallOrderDtoStatusCode) : false;
                if(isWaitingForPay) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                // Unlike the two other status checks, this one ignores case, so a code that
                // differs only in letter case still counts as finished.
                isFinished = finishedMessageCode != null ? finishedMessageCode.equalsIgnoreCase(mallOrderDtoStatusCode) : false;
                if(isFinished) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                // Only a finished order gets the done icon; null clears any icon left from an
                // earlier bind.
                finishedDrawable = isFinished ? AppCompatResources.getDrawable(statusText.getContext(), R.drawable.icon_mall_order_done) : null;
        }
        // safeUnbox maps a null flag to false. When the flag is true, bits 0x20, 0x20000 and
        // 0x80000 enable the finished, prepared and paid datetime checks below.
        if ((dirtyFlags & 0xeL) != 0) {
                isExpandUnboxed = ViewDataBinding.safeUnbox(isExpand);
                if(isExpandUnboxed) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }

                // The label and arrow depend only on the flag, so an order-only change (0x2) skips
                // them and leaves the current text and rotation in place.
                if ((dirtyFlags & 0xcL) != 0) {
                    if(isExpandUnboxed) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }

                    // read isExpand ? "收起" : "查看更多"
                    expandTextValue = isExpandUnboxed ? "\u6536\u8d77" : "\u67e5\u770b\u66f4\u591a";
                    // 180 turns the arrow over when expanded; 0 restores it.
                    expandArrowRotation = isExpandUnboxed ? 180 : 0;
                }
        }
        // This is the union of the three enable bits, and they are set only when the flag is true.
        if ((dirtyFlags & 0xa0020L) != 0) {
                if ((dirtyFlags & 0x20000L) != 0) {
                    // Reads through the order object because an expand-only pass (0x4) skips the
                    // order block and leaves the local copy null. For example, expanding an order
                    // with a prepared time set gives true; null or empty text gives false.
                    hasPreparedDatetime = !TextUtils.isEmpty(mallOrderDto != null ? mallOrderDto.getPreparedDatetime() : mallOrderDtoPreparedDatetime);
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    hasFinishedDatetime = !TextUtils.isEmpty(mallOrderDto != null ? mallOrderDto.getFinishedDatetime() : mallOrderDtoFinishedDatetime);
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    hasPaidDatetime = !TextUtils.isEmpty(mallOrderDto != null ? mallOrderDto.getPaidDatetime() : mallOrderDtoPaidDatetime);
                }
        }
        // Bit 0x400 is set only when not waiting for payment, so this lookup is skipped when the
        // status is already known to be highlighted.
        if ((dirtyFlags & 0x400L) != 0) {
                String waitingForDeliveryMessageCode = MallOrderStatus.WAITING_FOR_DELIVERY.getMessageCode();
                isWaitingForDelivery = waitingForDeliveryMessageCode != null ? waitingForDeliveryMessageCode.equals(mallOrderDtoStatusCode) : false;
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // Each row shows only when the flag is true and its datetime is non-empty; a false
                // or null flag hides all three rows.
                showPrepared = isExpandUnboxed ? hasPreparedDatetime : false;
                showFinished = isExpandUnboxed ? hasFinishedDatetime : false;
                showPaid = isExpandUnboxed ? hasPaidDatetime : false;
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // waiting for payment or delivery is shown highlighted
                boolean isStatusHighlighted = isWaitingForPay ? true : isWaitingForDelivery;
                if(isStatusHighlighted) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                // Example: a waiting-for-delivery code fails the payment match, sets 0x400, passes
                // the delivery match and gets color_E34D59. Any other status, or no status, gets
                // color_d9000000.
                statusTextColor = isStatusHighlighted ? getColorFromResource(statusText, R.color.color_E34D59) : getColorFromResource(statusText, R.color.color_d9000000);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
                // Set on the include before executeBindingsOn runs at the end, so the address
                // binds in this same pass.
                this.addressBarView.setAddressDto(mallOrderDtoReceiveAddress);
                TextViewBindingAdapter.setDrawableLeft(this.statusText, finishedDrawable);
                this.statusText.setTextColor(statusTextColor);
                // All order texts are rewritten together, so a null order clears every one of
                // them.
                TextViewBindingAdapter.setText(this.statusText, mallOrderDtoStatusMessage);
                TextViewBindingAdapter.setText(this.finishedTimeText, mallOrderDtoFinishedDatetimeReplaceTT);
                TextViewBindingAdapter.setText(this.amountSmallText, totalAmountSmallFormat);
                TextViewBindingAdapter.setText(this.serialNoText, mallOrderDtoSerialNo);
                TextViewBindingAdapter.setText(this.totalAmountText, totalAmountFormat);
                TextViewBindingAdapter.setText(this.preparedTimeText, mallOrderDtoPreparedDatetimeReplaceTT);
                TextViewBindingAdapter.setText(this.paidTimeText, mallOrderDtoPaidDatetimeReplaceTT);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                TextViewBindingAdapter.setText(this.expandText, expandTextValue);
                // setRotation needs API level 11; below that the arrow keeps its current rotation.
                if(getBuildSdkInt() >= 11) {
                    this.expandArrow.setRotation(expandArrowRotation);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // Guarded by the wider 0xe mask because visibility depends on both the order
                // datetimes and the flag.
                ViewAdapter.isVisible(this.preparedLayout, showPrepared);
                ViewAdapter.isVisible(this.paidLayout, showPaid);
                ViewAdapter.isVisible(this.finishedLayout, showFinished);
        }
        // Runs on every pass, so pending address bar changes (bit 0x1) are applied even when no
        // local group was dirty.
        executeBindingsOn(addressBarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
