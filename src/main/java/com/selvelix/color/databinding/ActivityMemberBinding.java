/*
 * Declares the typed handle for the member screen's layout, exposing a RecyclerView and the
 * included toolbar's binding as public final fields, plus a bindable MemberViewModel slot. The
 * static inflate overloads inflate R.layout.activity_member with or without a parent, and bind
 * attaches to a view already inflated from it. Each returns the concrete subclass, which fills the
 * fields. The view model slot does not drive any view, since the subclass reads nothing from it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selvelix.color.R;
import com.selvelix.color.ui.member.MemberViewModel;
import com.selvelix.common.databinding.ToolbarWhiteBinding;

@SuppressWarnings("unchecked")
public abstract class ActivityMemberBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding for the included toolbar layout, through which the toolbar's children are reached.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  /**
   * Null until set through the subclass setter; getMemberViewModel returns whatever was last
   * stored.
   */
  @Bindable
  protected MemberViewModel mMemberViewModel;

  /**
   * Receives views already found in the inflated tree; the subclass passes zero observed local
   * fields.
   */
  protected ActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ToolbarWhiteBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setMemberViewModel(@Nullable MemberViewModel MemberViewModel);

  @Nullable
  public MemberViewModel getMemberViewModel() {
    return mMemberViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component. With attachToRoot true, the tree is added
   * to root.
   */
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is left detached for the
   * caller to place.
   */
  @NonNull
  @Deprecated
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, null, false, component);
  }

  public static ActivityMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMemberBinding)bind(component, view, R.layout.activity_member);
  }
}
