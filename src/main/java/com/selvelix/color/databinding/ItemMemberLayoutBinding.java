/*
 * Declares the typed handle for item_member_layout, a row that holds a bindable MemberDto and
 * exposes no view fields. The static inflate helpers create a row from the layout, with or without
 * a parent and attachment, and bind attaches to an existing view. The shorter forms pass the
 * default component to the deprecated ones.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.bean.dto.MemberDto;

/**
 * Binding of item_member_layout, one member row showing the member's name and phone.
 */
public abstract class ItemMemberLayoutBinding extends ViewDataBinding {
  /**
   * Read back by getMember and set only through the subclass setter, which schedules the text
   * update.
   */
  @Bindable
  protected MemberDto mMember;

  protected ItemMemberLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMember(@Nullable MemberDto member);

  @Nullable
  public MemberDto getMember() {
    return mMember;
  }

  @NonNull
  public static ItemMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent, and attachToRoot decides whether the row is added to it.
    return ViewDataBinding.<ItemMemberLayoutBinding>inflateInternal(inflater, R.layout.item_member_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller places the row.
    return ViewDataBinding.<ItemMemberLayoutBinding>inflateInternal(inflater, R.layout.item_member_layout, null, false, component);
  }

  public static ItemMemberLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing row view instead of inflating a new one.
    return (ItemMemberLayoutBinding)bind(component, view, R.layout.item_member_layout);
  }
}
