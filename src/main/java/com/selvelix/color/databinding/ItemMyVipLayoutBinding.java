/*
 * Declares the views and the user variable of the VIP item layout, plus the static methods that
 * create a binding for it. All four inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_my_vip_layout. The default component from DataBindingUtil is used when the caller
 * gives none. bind wraps a view that is already inflated. setUser is abstract: a subclass must
 * store the value into mUser and refresh the views, and getUser only reads that field.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.bean.dto.UserDto;
import com.selvelix.color.view.GradientTextView;

public abstract class ItemMyVipLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnUpgrade;
    @NonNull
    public final LinearLayoutCompat llContainer;
    @NonNull
    public final TextView tvExpiredTime;
    @NonNull
    public final GradientTextView tvUpgradeTitle;

    /**
     * Written only through a subclass's setUser and read by its binding pass and by getUser; it
     * stays null until a user is set.
     */
    @Bindable
    protected UserDto mUser;

    /**
     * The subclass picks the four views out of its mapped bindings array and passes them here.
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected ItemMyVipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnUpgrade, LinearLayoutCompat llContainer, TextView tvExpiredTime,
        GradientTextView tvUpgradeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpgrade = btnUpgrade;
        this.llContainer = llContainer;
        this.tvExpiredTime = tvExpiredTime;
        this.tvUpgradeTitle = tvUpgradeTitle;
    }

    public abstract void setUser(@Nullable UserDto user);

    @Nullable
    public UserDto getUser() {
        return mUser;
    }

    @NonNull
    public static ItemMyVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload only adds the default component; the deprecated overload below does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The parent and the attach flag are passed through unchanged to inflateInternal together
        // with the VIP layout id.
        return ViewDataBinding.<ItemMyVipLayoutBinding>inflateInternal(inflater, R.layout.item_my_vip_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the new view is not attached anywhere and gets no
        // layout params from a parent.
        return ViewDataBinding.<ItemMyVipLayoutBinding>inflateInternal(inflater, R.layout.item_my_vip_layout, null, false, component);
    }

    public static ItemMyVipLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyVipLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view, and the result
        // is cast to this type.
        return (ItemMyVipLayoutBinding)bind(component, view, R.layout.item_my_vip_layout);
    }
}
