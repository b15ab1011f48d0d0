/*
 * Keeps the four-angle panel views in step with ten variables through one dirty-flag word. Most
 * setters store their value, register observables in slots 0 to 5 so that later changes come back
 * through onFieldChange, set their flag bit and request a rebind; the onChange handlers only set
 * the bit. executeBindings then snapshots and clears the flags under the lock, computes only the
 * values whose bits are set and pushes them to the views through the binding adapters. Flag 9
 * stands for a full refresh: invalidateAll sets only that bit, and every mask in executeBindings
 * includes it, so the first pass updates every view.
 */
package com.selvelix.color.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;

/**
 * Binds layout_four_angle_color_panel_view. The four angle views (0, 90, 180 and 270 degrees) show
 * the panel stored for their angle and mark the current angle. The measure button sits at the bottom
 * or at the right after direction, is hidden in show-only mode, follows enabled, and reads measuring,
 * finishedText or mearsure.
 */
public class LayoutFourAngleColorPanelViewBindingImpl extends LayoutFourAngleColorPanelViewBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no sub-bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the two views that have only an id into slots 9 and 10 of the bindings array; the
        // other slots are filled from the binding tags the layout carries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTitlesContainer, 9);
        sViewsWithIds.put(R.id.llAngles, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Title text view, filled from title in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Angle views for 90, 180 and 270 degrees; the 0-degree view is btnAngle0 from the base class.
     */
    @NonNull
    private final com.selvelix.color.view.SpectralAngleMeasureView mboundView4;
    @NonNull
    private final com.selvelix.color.view.SpectralAngleMeasureView mboundView5;
    @NonNull
    private final com.selvelix.color.view.SpectralAngleMeasureView mboundView6;

    public LayoutFourAngleColorPanelViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 11 slots (indices 0 to 10), which
        // the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutFourAngleColorPanelViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding tracks, matching registration ids 0
        // to 5 used by the setters and onFieldChange; the casts hand the views at indices 2, 3, 7,
        // 8, 9 and 10 to the base class.
        super(bindingComponent, root, 6
            , (com.selvelix.color.view.SpectralAngleMeasureView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags mapBindings used to locate the bound views; the root then gets this
        // binding's own tag through setRootTag.
        this.btnAngle0.setTag(null);
        this.btnBottomMeasure.setTag(null);
        this.btnRightMeasure.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.selvelix.color.view.SpectralAngleMeasureView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.selvelix.color.view.SpectralAngleMeasureView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.selvelix.color.view.SpectralAngleMeasureView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBottomMeasure.setTag(null);
        setRootTag(root);
        // Sets the full-refresh flag and schedules the first pass, so every view gets its initial
        // state without any setter being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: only flag 9 stays set, and since each mask in
                // executeBindings contains 0x200, that single bit makes every block run.
                mDirtyFlags = 0x200L;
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
        if (7 == variableId) {
            setAngle((androidx.databinding.ObservableInt) variable);
        }
        else if (61 == variableId) {
            setIsMeasuring((androidx.databinding.ObservableBoolean) variable);
        }
        else if (62 == variableId) {
            setIsOnlyForShow((androidx.databinding.ObservableBoolean) variable);
        }
        else if (9 == variableId) {
            setAngleColorPanels((androidx.databinding.ObservableArrayMap<java.lang.Integer, com.selvelix.color.view.FourAngleColorPanelDto>) variable);
        }
        else if (13 == variableId) {
            setCanableMeasure((androidx.databinding.ObservableBoolean) variable);
        }
        else if (42 == variableId) {
            setFinished((androidx.databinding.ObservableBoolean) variable);
        }
        else if (121 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setDirection((com.selvelix.color.view.FourAngleColorPanelView.Direction) variable);
        }
        else if (43 == variableId) {
            setFinishedText((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setEnabled((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAngle(@Nullable androidx.databinding.ObservableInt Angle) {
        updateRegistration(0, Angle);
        this.mAngle = Angle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIsMeasuring(@Nullable androidx.databinding.ObservableBoolean IsMeasuring) {
        updateRegistration(1, IsMeasuring);
        this.mIsMeasuring = IsMeasuring;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setIsOnlyForShow(@Nullable androidx.databinding.ObservableBoolean IsOnlyForShow) {
        updateRegistration(2, IsOnlyForShow);
        this.mIsOnlyForShow = IsOnlyForShow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setAngleColorPanels(@Nullable androidx.databinding.ObservableArrayMap<java.lang.Integer, com.selvelix.color.view.FourAngleColorPanelDto> AngleColorPanels) {
        updateRegistration(3, AngleColorPanels);
        this.mAngleColorPanels = AngleColorPanels;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setCanableMeasure(@Nullable androidx.databinding.ObservableBoolean CanableMeasure) {
        this.mCanableMeasure = CanableMeasure;
    }
    @Override
    public void setFinished(@Nullable androidx.databinding.ObservableBoolean Finished) {
        updateRegistration(4, Finished);
        this.mFinished = Finished;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // A plain string is not observable, so nothing is registered; a new title shows only after
        // another setTitle call.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setDirection(@Nullable com.selvelix.color.view.FourAngleColorPanelView.Direction Direction) {
        this.mDirection = Direction;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setFinishedText(@Nullable java.lang.String FinishedText) {
        this.mFinishedText = FinishedText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable androidx.databinding.ObservableBoolean Enabled) {
        updateRegistration(5, Enabled);
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAngle((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeIsMeasuring((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIsOnlyForShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeAngleColorPanels((androidx.databinding.ObservableArrayMap<java.lang.Integer, com.selvelix.color.view.FourAngleColorPanelDto>) object, fieldId);
            case 4 :
                return onChangeFinished((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAngle(androidx.databinding.ObservableInt Angle, int fieldId) {
        // Only BR._all counts, the whole-value notification these observables send when set; any
        // other field id returns false and no rebind follows.
        if (fieldId == com.selvelix.color.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsMeasuring(androidx.databinding.ObservableBoolean IsMeasuring, int fieldId) {
        if (fieldId == com.selvelix.color.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsOnlyForShow(androidx.databinding.ObservableBoolean IsOnlyForShow, int fieldId) {
        if (fieldId == com.selvelix.color.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAngleColorPanels(androidx.databinding.ObservableArrayMap<java.lang.Integer, com.selvelix.color.view.FourAngleColorPanelDto> AngleColorPanels, int fieldId) {
        if (fieldId == com.selvelix.color.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFinished(androidx.databinding.ObservableBoolean Finished, int fieldId) {
        if (fieldId == com.selvelix.color.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(androidx.databinding.ObservableBoolean Enabled, int fieldId) {
        if (fieldId == com.selvelix.color.BR._all) {
            synchronized(this) {
                    // Slot 5 maps to flag 8 (0x100), not to bit 5, which belongs to title: flag
                    // bits follow the variable order in the mapping below, not the slot order.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass leaves its fresh
        // bit for the next pass instead of having it cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every block works on one consistent set of
        // references even if a setter replaces one mid-pass.
        androidx.databinding.ObservableInt angle = mAngle;
        androidx.databinding.ObservableBoolean isMeasuring = mIsMeasuring;
        androidx.databinding.ObservableBoolean isOnlyForShow = mIsOnlyForShow;
        androidx.databinding.ObservableArrayMap<java.lang.Integer, com.selvelix.color.view.FourAngleColorPanelDto> angleColorPanels = mAngleColorPanels;
        androidx.databinding.ObservableBoolean finished = mFinished;
        java.lang.String title = mTitle;
        com.selvelix.color.view.FourAngleColorPanelView.Direction direction = mDirection;
        java.lang.String finishedText = mFinishedText;
        androidx.databinding.ObservableBoolean enabled = mEnabled;
        boolean angleInt0 = false;
        boolean angleInt90 = false;
        boolean angleInt180 = false;
        boolean angleInt270 = false;
        com.selvelix.color.bean.dto.ColorPanelDto angleColorPanelsGet0ColorPanel = null;
        com.selvelix.color.bean.dto.ColorPanelDto angleColorPanelsGet90ColorPanel = null;
        com.selvelix.color.bean.dto.ColorPanelDto angleColorPanelsGet180ColorPanel = null;
        com.selvelix.color.bean.dto.ColorPanelDto angleColorPanelsGet270ColorPanel = null;
        boolean isMeasuringGet = false;
        boolean notIsMeasuringGet = false;
        java.lang.String measureText = null;
        boolean showRightMeasure = false;
        boolean showBottomMeasure = false;
        boolean enabledGet = false;

        // 0x201 is angle (0x1) plus full refresh (0x200). For example, a holder with 180 makes
        // only angleInt180 true, while a value such as 45 leaves all four false and marks no angle
        // view.
        if ((dirtyFlags & 0x201L) != 0) {

                // Re-registering here keeps slot 0 listening to whatever holder is current,
                // including on the first pass after invalidateAll.
                updateRegistration(0, angle);


                // read angle.get(); a null holder counts as angle 0
                int angleGet = angle != null ? angle.get() : 0;

                angleInt0 = angleGet == 0;
                angleInt90 = angleGet == 90;
                angleInt180 = angleGet == 180;
                angleInt270 = angleGet == 270;
        }
        // 0x208 is angleColorPanels plus full refresh. The map is read with the keys 0, 90, 180
        // and 270, boxed to Integer, so a panel stored under any other key is never shown.
        if ((dirtyFlags & 0x208L) != 0) {

                updateRegistration(3, angleColorPanels);

                com.selvelix.color.view.FourAngleColorPanelDto angleColorPanelsGet0 = null;
                com.selvelix.color.view.FourAngleColorPanelDto angleColorPanelsGet90 = null;
                com.selvelix.color.view.FourAngleColorPanelDto angleColorPanelsGet180 = null;
                com.selvelix.color.view.FourAngleColorPanelDto angleColorPanelsGet270 = null;
                if (angleColorPanels != null) {
                    // read angleColorPanels.get(0), (90), (180) and (270)
                    angleColorPanelsGet0 = angleColorPanels.get(0);
                    angleColorPanelsGet90 = angleColorPanels.get(90);
                    angleColorPanelsGet180 = angleColorPanels.get(180);
                    angleColorPanelsGet270 = angleColorPanels.get(270);
                }

                // read angleColorPanels.get(n).colorPanel; a missing angle shows no panel
                angleColorPanelsGet0ColorPanel = angleColorPanelsGet0 != null ? angleColorPanelsGet0.getColorPanel() : null;
                angleColorPanelsGet90ColorPanel = angleColorPanelsGet90 != null ? angleColorPanelsGet90.getColorPanel() : null;
                angleColorPanelsGet180ColorPanel = angleColorPanelsGet180 != null ? angleColorPanelsGet180.getColorPanel() : null;
                angleColorPanelsGet270ColorPanel = angleColorPanelsGet270 != null ? angleColorPanelsGet270.getColorPanel() : null;
        }
        // 0x292 joins isMeasuring (0x2), finished (0x10), finishedText (0x80) and full refresh,
        // the inputs of the measure label. For example, measuring true shows the measuring string
        // whatever finished holds; measuring false with finished true shows finishedText, which
        // may be null; both false fall back to the mearsure string.
        if ((dirtyFlags & 0x292L) != 0) {

                updateRegistration(1, isMeasuring);
                updateRegistration(4, finished);


                // read isMeasuring.get()
                isMeasuringGet = isMeasuring != null ? isMeasuring.get() : false;
                // The inverse drives btnAngle0's enabled state, so that view is disabled while
                // measuring is true.
                notIsMeasuringGet = !isMeasuringGet;
                // read finished.get()
                boolean finishedGet = finished != null ? finished.get() : false;

                // read isMeasuring.get() ? @string/measuring : (finished.get() ? finishedText : @string/mearsure)
                measureText = isMeasuringGet ? tvBottomMeasure.getResources().getString(R.string.measuring)
                        : (finishedGet ? finishedText : tvBottomMeasure.getResources().getString(R.string.mearsure));
        }
        // 0x244 joins isOnlyForShow (0x4), direction (0x40) and full refresh. For example,
        // direction BOTTOM with show-only false gives showBottomMeasure true and showRightMeasure
        // false, and a null direction hides both.
        if ((dirtyFlags & 0x244L) != 0) {

                updateRegistration(2, isOnlyForShow);


                // read !isOnlyForShow.get()
                boolean notIsOnlyForShowGet = !(isOnlyForShow != null ? isOnlyForShow.get() : false);

                // read direction == Direction.RIGHT / Direction.BOTTOM; the button shows only where
                // direction puts it, and never in show-only mode
                showRightMeasure = direction == com.selvelix.color.view.FourAngleColorPanelView.Direction.RIGHT && notIsOnlyForShowGet;
                showBottomMeasure = direction == com.selvelix.color.view.FourAngleColorPanelView.Direction.BOTTOM && notIsOnlyForShowGet;
        }
        // 0x300 is enabled plus full refresh; a null holder reads as false, which disables both
        // measure buttons.
        if ((dirtyFlags & 0x300L) != 0) {

                updateRegistration(5, enabled);


                // read enabled.get()
                enabledGet = enabled != null ? enabled.get() : false;
        }
        // batch finished
        if ((dirtyFlags & 0x220L) != 0) {

            // Title changes only through setTitle (0x20) or a full refresh, since nothing observes
            // the string itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // Each angle view is marked selected only when the current angle equals its own
            // degree.
            com.selvelix.color.binding.spectralangleview.SpectralAngleMeasureViewAdapter.setAngleSelected(this.btnAngle0, angleInt0);
            com.selvelix.color.binding.spectralangleview.SpectralAngleMeasureViewAdapter.setAngleSelected(this.mboundView4, angleInt90);
            com.selvelix.color.binding.spectralangleview.SpectralAngleMeasureViewAdapter.setAngleSelected(this.mboundView5, angleInt180);
            com.selvelix.color.binding.spectralangleview.SpectralAngleMeasureViewAdapter.setAngleSelected(this.mboundView6, angleInt270);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            // A null panel passes on to the adapter as is; it comes from a null map, a missing key
            // or getColorPanel returning null.
            com.selvelix.color.binding.spectralangleview.SpectralAngleMeasureViewAdapter.setAngleColorPanel(this.btnAngle0, angleColorPanelsGet0ColorPanel);
            com.selvelix.color.binding.spectralangleview.SpectralAngleMeasureViewAdapter.setAngleColorPanel(this.mboundView4, angleColorPanelsGet90ColorPanel);
            com.selvelix.color.binding.spectralangleview.SpectralAngleMeasureViewAdapter.setAngleColorPanel(this.mboundView5, angleColorPanelsGet180ColorPanel);
            com.selvelix.color.binding.spectralangleview.SpectralAngleMeasureViewAdapter.setAngleColorPanel(this.mboundView6, angleColorPanelsGet270ColorPanel);
        }
        if ((dirtyFlags & 0x292L) != 0) {

            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isEnabled(this.btnAngle0, notIsMeasuringGet);
            // Both measure labels get the same text and resources, whichever of the two buttons is
            // visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRightMeasure, measureText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottomMeasure, measureText);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            // Visibility and enabled state sit in separate blocks, so a change to enabled does not
            // re-run the direction check, and the reverse.
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.btnRightMeasure, showRightMeasure);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isVisible(this.btnBottomMeasure, showBottomMeasure);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isEnabled(this.btnRightMeasure, enabledGet);
            com.selvelix.common.binding.viewadapter.view.ViewAdapter.isEnabled(this.btnBottomMeasure, enabledGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): angle
        flag 1 (0x2L): isMeasuring
        flag 2 (0x4L): isOnlyForShow
        flag 3 (0x8L): angleColorPanels
        flag 4 (0x10L): finished
        flag 5 (0x20L): title
        flag 6 (0x40L): direction
        flag 7 (0x80L): finishedText
        flag 8 (0x100L): enabled
        flag 9 (0x200L): null
    flag mapping end*/
}
