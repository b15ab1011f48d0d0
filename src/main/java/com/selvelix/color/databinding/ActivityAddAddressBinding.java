/*
 * Typed binding for the activity_add_address layout: it exposes the layout's views as final
 * fields, holds the bound AddAddressViewModel, and offers static factories that inflate or bind
 * the layout. Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_add_address, and every bind path in ViewDataBinding.bind with the same layout
 * id; that call creates the concrete subclass. Setting the view model is left abstract so that the
 * subclass can mark its bindings dirty and schedule a rebind.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.ui.address.add.AddAddressViewModel;
import com.selvelix.common.databinding.ToolbarWhiteBinding;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etDetailAddress;

  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  @NonNull
  public final TextView tvChooseAreaTitle;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvDetailAddressTitle;

  @NonNull
  public final TextView tvReceiverTitle;

  @NonNull
  public final TextView tvSetDefaultAddressTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Read as-is by getAddAddressViewModel; only the subclass's setter assigns it, and that setter
   * must also request a rebind for the views to update.
   */
  @Bindable
  protected AddAddressViewModel mAddAddressViewModel;

  /**
   * Called only from the concrete subclass once it has located each view; _localFieldCount tells
   * the base class how many observable fields it must track.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etDetailAddress, ToolbarWhiteBinding toolbarLayout,
      TextView tvChooseAreaTitle, TextView tvContactTitle, TextView tvDetailAddressTitle,
      TextView tvReceiverTitle, TextView tvSetDefaultAddressTitle, View viewLine,
      View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDetailAddress = etDetailAddress;
    this.toolbarLayout = toolbarLayout;
    this.tvChooseAreaTitle = tvChooseAreaTitle;
    this.tvContactTitle = tvContactTitle;
    this.tvDetailAddressTitle = tvDetailAddressTitle;
    this.tvReceiverTitle = tvReceiverTitle;
    this.tvSetDefaultAddressTitle = tvSetDefaultAddressTitle;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  public abstract void setAddAddressViewModel(@Nullable AddAddressViewModel addAddressViewModel);

  @Nullable
  public AddAddressViewModel getAddAddressViewModel() {
    return mAddAddressViewModel;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot has the usual
    // LayoutInflater meaning of adding the new root view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied, and the caller must
    // attach getRoot() itself.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding class the base lookup creates, and the cast
    // assumes the view came from activity_add_address.
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
