/*
 * Declares the view fields and the view-model variable for the fragment_foundation layout, along
 * with static factories that inflate that layout or bind an existing view through the data binding
 * library. Each factory without a component argument forwards to its component-taking overload
 * with DataBindingUtil.getDefaultComponent(). Those overloads pass R.layout.fragment_foundation to
 * inflateInternal or bind and cast the result to this type. Subclasses supply
 * setFoundationViewModel and the binding logic.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelix.color.R;
import com.selvelix.color.ui.jobdetail.formula.JobFormulaViewModel;
import com.selvelix.common.databinding.ViewStubEmptyErrorBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFoundationBinding extends ViewDataBinding {
  public final Barrier barrier;

  /**
   * Holds the binding of an included layout rather than a plain view; the subclass attaches it as
   * a contained binding and forwards its own binding work to it.
   */
  public final ViewStubEmptyErrorBinding containerEmptyAndError;

  public final ConstraintLayout containerWorkerOrder;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  public final TextView tvAddService;

  public final TextView tvAlert;

  public final TextView tvToggleWorkerOrder;

  public final TextView tvVehicleSpec;

  public final TextView tvWorkerOrderTitle;

  /**
   * Returned by the getter exactly as the subclass setter last stored it; it is null before any
   * set.
   */
  @Bindable
  protected JobFormulaViewModel mFoundationViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. Each view argument is
   * stored as given in its final field.
   */
  protected FragmentFoundationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ViewStubEmptyErrorBinding containerEmptyAndError,
      ConstraintLayout containerWorkerOrder, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView tvAddService, TextView tvAlert,
      TextView tvToggleWorkerOrder, TextView tvVehicleSpec, TextView tvWorkerOrderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.containerEmptyAndError = containerEmptyAndError;
    this.containerWorkerOrder = containerWorkerOrder;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAddService = tvAddService;
    this.tvAlert = tvAlert;
    this.tvToggleWorkerOrder = tvToggleWorkerOrder;
    this.tvVehicleSpec = tvVehicleSpec;
    this.tvWorkerOrderTitle = tvWorkerOrderTitle;
  }

  public abstract void setFoundationViewModel(@Nullable JobFormulaViewModel foundationViewModel);

  @Nullable
  public JobFormulaViewModel getFoundationViewModel() {
    return mFoundationViewModel;
  }

  @NonNull
  public static FragmentFoundationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoundationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFoundationBinding>inflateInternal(inflater, R.layout.fragment_foundation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFoundationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoundationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root's layout params are not
    // resolved against any container.
    return ViewDataBinding.<FragmentFoundationBinding>inflateInternal(inflater, R.layout.fragment_foundation, null, false, component);
  }

  @NonNull
  public static FragmentFoundationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoundationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view. The cast expects that
    // binding to be of this type.
    return (FragmentFoundationBinding)bind(component, view, R.layout.fragment_foundation);
  }
}
