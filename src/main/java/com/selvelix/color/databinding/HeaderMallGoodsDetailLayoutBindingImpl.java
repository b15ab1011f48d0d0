/*
 * Shows one MallGoodsDto in a product-detail header: a banner of images, the category name, a name
 * line led by the serial number, a price line built from the formatted channel price and unit, two
 * spec labels that show only when their text is non-empty, and one view that shows only when the
 * details list has entries. Pending work is a bit mask, mDirtyFlags. setMallGoods sets 0x1 and
 * invalidateAll sets 0x2, and both then request a rebind. executeBindings takes the mask under the
 * object lock, clears it, reads the DTO and pushes the values to the views. Bit 0x2 alone also
 * drives the background styling of the spec labels, which does not depend on the DTO.
 */
package com.selvelix.color.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;

public class HeaderMallGoodsDetailLayoutBindingImpl extends HeaderMallGoodsDetailLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are mapped to fixed slots of the bindings
     * array: the tag container to slot 8 and the barrier to slot 9, which is where the constructor
     * reads them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTagsContainer, 8);
        sViewsWithIds.put(R.id.barrier, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;

    public HeaderMallGoodsDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array. Slots 0 to 7 hold views
        // that carry binding tags, and slots 8 and 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private HeaderMallGoodsDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The DTO is held as a plain object, so
        // nothing is observed and onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tag that mapBindings used to find the view, so the view's tag is free
        // again once it has been resolved.
        this.banner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsPrice.setTag(null);
        this.tvGoodsSpecs01.setTag(null);
        this.tvGoodsSpecs02.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        // The first pass sets bit 0x2, which falls inside both the 0x3 and 0x2 masks in
        // executeBindings, so every view and both backgrounds get bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than OR-ed. This loses nothing, because 0x2 alone
                // already selects every block in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 73 is the one setMallGoods reports through notifyPropertyChanged. Any other id
        // returns false, so a caller can tell that the variable was not accepted.
        if (73 == variableId) {
            setMallGoods((com.selvelix.color.bean.dto.MallGoodsDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the reference is stored. Changing fields on the same DTO later does not refresh the
     * views until setMallGoods or invalidateAll is called again, because nothing observes the
     * object.
     */
    public void setMallGoods(@Nullable com.selvelix.color.bean.dto.MallGoodsDto MallGoods) {
        this.mMallGoods = MallGoods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls before the next pass collapse into one bind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed inside the lock. A setter that runs during binding then
        // sets fresh bits, which start another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvelix.color.bean.dto.MallGoodsDto mallGoods = mMallGoods;
        java.lang.String mallGoodsChannelPrice = null;
        java.lang.String categoryName = null;
        int mallGoodsDetailsSize = 0;
        boolean mallGoodsDetailsSizeInt0 = false;
        java.util.List<java.lang.String> mallGoodsBanners = null;
        java.lang.String mallGoodsUnit = null;
        java.lang.String mallGoodsSerialNo = null;
        java.lang.String mallGoodsSpecification = null;
        boolean methodTagIsEmptyMallGoodsTag = false;
        java.lang.String amountUtilsAmountFormatWithMarkMallGoodsChannelPricePara = null;
        java.lang.String stringValueOfMallGoodsSerialNo = null;
        java.lang.String stringValueOfMallGoodsName = null;
        java.lang.String stringValueOfMallGoods = null;
        boolean methodSpecificationIsEmptyMallGoodsSpecification = false;
        java.lang.String mallGoodsName = null;
        com.selvelix.color.bean.dto.MallGoodsCategoryDto mallGoodsCategory = null;
        java.util.List<java.lang.String> mallGoodsDetails = null;
        java.lang.String mallGoodsTag = null;
        java.lang.String stringValueOfMallGoodsPrice = null;

        // Mask 0x3 covers both a new DTO (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null DTO, every local keeps its default: null strings, size 0 and false
                // visibilities.
                if (mallGoods != null) {
                    // read mallGoods.channelPrice
                    mallGoodsChannelPrice = mallGoods.getChannelPrice();
                    // read mallGoods.category
                    mallGoodsCategory = mallGoods.getCategory();
                    // read mallGoods.details
                    mallGoodsDetails = mallGoods.getDetails();
                    // read mallGoods.banners
                    mallGoodsBanners = mallGoods.getBanners();
                    // read mallGoods.unit
                    mallGoodsUnit = mallGoods.getUnit();
                    // read mallGoods.serialNo
                    mallGoodsSerialNo = mallGoods.getSerialNo();
                    // read mallGoods.specification
                    mallGoodsSpecification = mallGoods.getSpecification();
                    // read mallGoods.tag
                    mallGoodsTag = mallGoods.getTag();
                    // read mallGoods.name
                    mallGoodsName = mallGoods.getName();
                }


                // read com.selvelix.common.utils.AmountUtils.amountFormatWithMark(mallGoods.channelPrice, true)
                amountUtilsAmountFormatWithMarkMallGoodsChannelPricePara = com.selvelix.common.utils.AmountUtils.amountFormatWithMark(mallGoodsChannelPrice, true);
                // read mallGoods.serialNo + " "
                stringValueOfMallGoodsSerialNo = mallGoodsSerialNo + " ";
                // read TextUtils.isEmpty(mallGoods.specification)
                methodSpecificationIsEmptyMallGoodsSpecification = android.text.TextUtils.isEmpty(mallGoodsSpecification);
                // read TextUtils.isEmpty(mallGoods.tag)
                methodTagIsEmptyMallGoodsTag = android.text.TextUtils.isEmpty(mallGoodsTag);
                // A missing category leaves categoryName null, and that null is what the category
                // TextView receives.
                if (mallGoodsCategory != null) {
                    // read mallGoods.category.name
                    categoryName = mallGoodsCategory.getName();
                }
                // A null details list keeps the size at 0, so the view in slot 7 is bound as not
                // visible.
                if (mallGoodsDetails != null) {
                    // read mallGoods.details.size()
                    mallGoodsDetailsSize = mallGoodsDetails.size();
                }

                // read amountUtilsAmountFormatWithMarkMallGoodsChannelPricePara + "/"
                stringValueOfMallGoods = amountUtilsAmountFormatWithMarkMallGoodsChannelPricePara + "/";
                // read mallGoods.serialNo + " " + mallGoods.name
                stringValueOfMallGoodsName = stringValueOfMallGoodsSerialNo + mallGoodsName;
                // read (TextUtils.isEmpty(mallGoods.specification)) ? (false) : (true)
                methodSpecificationIsEmptyMallGoodsSpecification = ((methodSpecificationIsEmptyMallGoodsSpecification) ? (false) : (true));
                // read (TextUtils.isEmpty(mallGoods.tag)) ? (false) : (true)
                methodTagIsEmptyMallGoodsTag = ((methodTagIsEmptyMallGoodsTag) ? (false) : (true));
                // read (mallGoods.details.size() > 0)
                mallGoodsDetailsSizeInt0 = ((mallGoodsDetailsSize) > (0));
                // read stringValueOfMallGoods + mallGoodsUnit
                stringValueOfMallGoodsPrice = stringValueOfMallGoods + mallGoodsUnit;
        }
        // Uses the same mask as the computation above, so the views only receive values computed
        // in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            com.selvelix.color.binding.banner.ViewAdapter.setImages(this.banner, mallGoodsBanners);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, categoryName);
            // Example: a details list of size 3 gives 3 > 0, which is true, so the view is shown;
            // an empty or null list gives false.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, mallGoodsDetailsSizeInt0);
            // Example: serialNo "A12" and name "Primer" become "A12 " and then "A12 Primer".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, stringValueOfMallGoodsName);
            // The price text is the formatted channel price, then "/", then the unit. For example,
            // unit "L" gives the formatted amount followed by "/L".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPrice, stringValueOfMallGoodsPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsSpecs01, mallGoodsTag);
            // Example: tag "" makes TextUtils.isEmpty return true, which is flipped to false, so
            // the label is hidden. Tag "New" is shown.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.tvGoodsSpecs01, methodTagIsEmptyMallGoodsTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsSpecs02, mallGoodsSpecification);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.tvGoodsSpecs02, methodSpecificationIsEmptyMallGoodsSpecification);
        }
        // Runs only on invalidation (0x2), not after setMallGoods alone (0x1), because the styling
        // below reads nothing from the DTO.
        if ((dirtyFlags & 0x2L) != 0) {
            // The only non-null arguments are a color resolved from R.color.color_fdecee against
            // the view's context and 12F. Every other positional argument is null.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.setViewBackground(this.tvGoodsSpecs01, null,
                    androidx.databinding.ViewDataBinding.getColorFromResource(tvGoodsSpecs01, R.color.color_fdecee), null, null, null, null, 12F, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            // Same styling as the first spec label, applied to the second one.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.setViewBackground(this.tvGoodsSpecs02, null,
                    androidx.databinding.ViewDataBinding.getColorFromResource(tvGoodsSpecs02, R.color.color_fdecee), null, null, null, null, 12F, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mallGoods
        flag 1 (0x2L): null
    flag mapping end*/
}
