/*
 * Declares the typed handle for the repair home layout: public final fields for six views and the
 * header's nested binding, plus one bindable view-model slot that subclasses fill through the
 * abstract setter. The static inflate and bind overloads all resolve the fixed
 * fragment_repair_my_home resource. Those without a component pass DataBindingUtil's default
 * component, while the deprecated ones take it explicitly. Callers get this abstract type, and the
 * concrete subclass does the view updates.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelix.color.R;
import com.selvelix.color.ui.home.my.repair.RepairMyHomeViewModel;
import com.selvelix.color.view.GradientTextView;

public abstract class FragmentRepairMyHomeBinding extends ViewDataBinding {
  @NonNull
  public final GradientTextView btnVip;

  @NonNull
  public final ItemMyHeaderAvaterLayoutBinding headerAvaterContainer;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final AppCompatImageView ivStore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final ConstraintLayout vipContainer;

  /**
   * Read by the subclass in executeBindings; it should change only through the setter, because the
   * subclass setter also marks the binding dirty and requests a rebind.
   */
  @Bindable
  protected RepairMyHomeViewModel mRepairMyHomeViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the subclass
   * passes 2.
   */
  protected FragmentRepairMyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientTextView btnVip, ItemMyHeaderAvaterLayoutBinding headerAvaterContainer,
      ImageView ivSettings, AppCompatImageView ivStore, RecyclerView recyclerView, View viewStatus,
      ConstraintLayout vipContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVip = btnVip;
    this.headerAvaterContainer = headerAvaterContainer;
    this.ivSettings = ivSettings;
    this.ivStore = ivStore;
    this.recyclerView = recyclerView;
    this.viewStatus = viewStatus;
    this.vipContainer = vipContainer;
  }

  public abstract void setRepairMyHomeViewModel(@Nullable RepairMyHomeViewModel repairMyHomeViewModel);

  @Nullable
  public RepairMyHomeViewModel getRepairMyHomeViewModel() {
    return mRepairMyHomeViewModel;
  }

  @NonNull
  public static FragmentRepairMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters registered app-wide apply to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRepairMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentRepairMyHomeBinding>inflateInternal(inflater, R.layout.fragment_repair_my_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRepairMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRepairMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentRepairMyHomeBinding>inflateInternal(inflater, R.layout.fragment_repair_my_home, null, false, component);
  }

  @NonNull
  public static FragmentRepairMyHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRepairMyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the layout id tells data binding which binding class
    // to create for it.
    return (FragmentRepairMyHomeBinding)bind(component, view, R.layout.fragment_repair_my_home);
  }
}
