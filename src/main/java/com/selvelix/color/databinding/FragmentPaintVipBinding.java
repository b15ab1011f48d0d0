/*
 * Declares the abstract binding for the fragment_paint_vip layout: seven view fields plus two
 * bindable variables, a PaintVipViewModel and a UserDto. The constructor receives views that a
 * subclass has already located. The setters are abstract, so a concrete subclass defines how a new
 * value is stored and applied. The static inflate and bind methods all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_paint_vip. The overloads without
 * a component use DataBindingUtil's default component.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.bean.dto.UserDto;
import com.selvelix.color.ui.vip.paint.PaintVipViewModel;
import com.selvelix.color.view.GradientTextView;

public abstract class FragmentPaintVipBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btn;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final GradientTextView tvAuthStatus;

    @NonNull
    public final TextView tvStoreName;

    @NonNull
    public final GradientTextView tvUpgradeTitle;

    @NonNull
    public final GradientTextView tvVipAmount;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout vipContainer;

    /**
     * Read back by getPaintViewModel; only the subclass setter is expected to assign it.
     */
    @Bindable
    protected PaintVipViewModel mPaintViewModel;

    @Bindable
    protected UserDto mUserDto;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks; the
     * view arguments are stored unchanged in the final fields.
     */
    protected FragmentPaintVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btn
        , androidx.appcompat.widget.AppCompatImageView ivAvatar
        , com.selvelix.color.view.GradientTextView tvAuthStatus
        , android.widget.TextView tvStoreName
        , com.selvelix.color.view.GradientTextView tvUpgradeTitle
        , com.selvelix.color.view.GradientTextView tvVipAmount
        , androidx.constraintlayout.widget.ConstraintLayout vipContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.ivAvatar = ivAvatar;
        this.tvAuthStatus = tvAuthStatus;
        this.tvStoreName = tvStoreName;
        this.tvUpgradeTitle = tvUpgradeTitle;
        this.tvVipAmount = tvVipAmount;
        this.vipContainer = vipContainer;
    }

    /**
     * Abstract, so every concrete subclass must supply the store-and-rebind logic for this
     * variable.
     */
    public abstract void setPaintViewModel(@Nullable PaintVipViewModel paintViewModel);
    @Nullable
    public PaintVipViewModel getPaintViewModel() {
        return mPaintViewModel;
    }

    public abstract void setUserDto(@Nullable UserDto UserDto);
    @Nullable
    public UserDto getUserDto() {
        return mUserDto;
    }

    @NonNull
    public static FragmentPaintVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPaintVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPaintVipBinding>inflateInternal(inflater, R.layout.fragment_paint_vip, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPaintVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPaintVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPaintVipBinding>inflateInternal(inflater, R.layout.fragment_paint_vip, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one, again with the default
     * component.
     */
    public static FragmentPaintVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPaintVipBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for the given layout id, and the cast expects it to
        // be a FragmentPaintVipBinding.
        return (FragmentPaintVipBinding)bind(component, view, R.layout.fragment_paint_vip);
    }
}
