/*
 * Implements the angle-measure binding: each setter stores its value, sets a dirty bit under a
 * lock, notifies listeners and asks for a rebind. executeBindings later takes and clears those
 * bits and recomputes only what depends on changed inputs: the selection picks the background of
 * bgAngle0, the angle rotates the first image and sets the degree label, and the ColorPanelDto
 * together with the angle decides whether the second image is shown and whether it holds a tick or
 * a close icon.
 */
package com.selvelix.color.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selvelix.color.R;
import com.selvelix.color.bean.dto.ColorPanelDto;
import com.selvelix.common.binding.viewadapter.view.ViewAdapter;

public class LayoutSpectralAngleMeasureViewBindingImpl extends LayoutSpectralAngleMeasureViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Bits are 0x1 isSelected, 0x2 angle, 0x4 colorPanelDto and 0x8 full invalidation; the initial
     * -1 is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = -1L;

    public LayoutSpectralAngleMeasureViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five tagged views into an array: index 0 is the root,
        // 1 the background view, 2 and 3 the images and 4 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSpectralAngleMeasureViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        // Tags are cleared after lookup, and setRootTag then links the root view to this binding.
        this.bgAngle0.setTag(null); 
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass fill every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (63 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setAngle((java.lang.Integer) variable);
        }
        else if (26 == variableId) {
            setColorPanelDto((com.selvelix.color.bean.dto.ColorPanelDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags, so the change is either picked up by a running pass or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setAngle(@Nullable java.lang.Integer Angle) {
        this.mAngle = Angle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setColorPanelDto(@Nullable com.selvelix.color.bean.dto.ColorPanelDto ColorPanelDto) {
        this.mColorPanelDto = ColorPanelDto;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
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
            // Copying and zeroing in one locked step means setters that run during binding mark
            // new bits and cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSelected = mIsSelected;
        Integer angle = mAngle;
        ColorPanelDto colorPanelDto = mColorPanelDto;
        boolean safeUnboxIsSelected = false;
        Drawable angleBackground = null;
        int safeUnboxAngle = 0;
        String angleText = null;
        boolean hasColorPanelDto = false;
        boolean angleIsZero = false;
        boolean colorPanelDtoIsPass = false;
        boolean passed = false;
        boolean showTick = false;
        Drawable resultIcon = null;

        // 0x9 means isSelected changed or a full invalidation; a null isSelected unboxes to false
        // and picks the plain background.
        if ((dirtyFlags & 0x9L) != 0) {
            // read IsSelected
            safeUnboxIsSelected = ViewDataBinding.safeUnbox(isSelected);
            if ((dirtyFlags & 0x9L) != 0) {
                if (safeUnboxIsSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            angleBackground = safeUnboxIsSelected ? AppCompatResources.getDrawable(bgAngle0.getContext(), R.drawable.app_bg_ebfcfa_stoke_188c8c_radius_8) : AppCompatResources.getDrawable(bgAngle0.getContext(), R.drawable.app_bg_f5f5f5_radius_8);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read Angle
            safeUnboxAngle = ViewDataBinding.safeUnbox(angle);
            // Example: angle -30 gives the label "30°" while the image below still rotates by -30;
            // a null angle unboxes to 0 and shows "0°".
            angleText = Math.abs(safeUnboxAngle) + "\u00b0";
        }
        if ((dirtyFlags & 0xeL) != 0) {
            hasColorPanelDto = colorPanelDto != null;
            if ((dirtyFlags & 0xeL) != 0) {
                if (hasColorPanelDto) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // 0x800 is set only when a ColorPanelDto is present, so without one the angle test and
        // isPass are skipped and passed stays false.
        if ((dirtyFlags & 0x800L) != 0) {
            // read Angle == 0
            safeUnboxAngle = ViewDataBinding.safeUnbox(angle);
            angleIsZero = safeUnboxAngle == 0;
            if ((dirtyFlags & 0x800L) != 0) {
                if (angleIsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0 && colorPanelDto != null) {
            // read colorPanelDto.isPass
            colorPanelDtoIsPass = colorPanelDto.isPass();
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // the straight-on angle always counts as passed
            passed = angleIsZero ? true : colorPanelDtoIsPass;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: a dto with angle 15 and isPass false shows the close icon, a dto with angle
            // 0 shows the tick whatever isPass returns, and no dto always yields the close icon.
            showTick = hasColorPanelDto ? passed : false;
            if ((dirtyFlags & 0xeL) != 0) {
                if (showTick) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            resultIcon = showTick ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_checkbox_tick_checked) : AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_close_circel);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setBackground(this.bgAngle0, angleBackground);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // View.setRotation exists from API 11, so older builds leave the image unrotated.
            if (getBuildSdkInt() >= 11) {
                mboundView2.setRotation(safeUnboxAngle);
            }
            TextViewBindingAdapter.setText(this.mboundView4, angleText);
        }
        // Visibility depends only on whether a dto exists, so an angle change alone (0x2) does not
        // reapply it.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.isVisible(this.mboundView3, hasColorPanelDto);
        }
        // The icon depends on both angle and dto, so it is reapplied on 0xe, while a change to
        // isSelected alone leaves it as it is.
        if ((dirtyFlags & 0xeL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, resultIcon);
        }
    }
}
