/*
 * Ties the car orientation fragment layout to its CarView and RecyclerView and to one
 * CarOrientationViewModel variable. The static inflate and bind factories look up
 * R.layout.fragment_car_orientation through ViewDataBinding, which returns the concrete subclass.
 * Callers then hand over the view model through the abstract setter and can read it back through
 * the getter. The overloads that take no component pass DataBindingUtil's default component.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelix.color.R;
import com.selvelix.color.ui.spray.orientation.CarOrientationViewModel;
import com.selvelix.color.view.CarView;

public abstract class FragmentCarOrientationBinding extends ViewDataBinding {
  @NonNull
  public final CarView carView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the last view model given to the setter; the getter returns it, so it is null until a
   * setter call stores one.
   */
  @Bindable
  protected CarOrientationViewModel mCarOrientationViewModel;

  /**
   * Keeps the two view references for direct access; _localFieldCount goes to the superclass as
   * the number of observed local fields.
   */
  protected FragmentCarOrientationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CarView carView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carView = carView;
    this.recyclerView = recyclerView;
  }

  public abstract void setCarOrientationViewModel(CarOrientationViewModel carOrientationViewModel);

  public CarOrientationViewModel getCarOrientationViewModel() {
    return mCarOrientationViewModel;
  }

  @NonNull
  public static FragmentCarOrientationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, so the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarOrientationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentCarOrientationBinding>inflateInternal(inflater, R.layout.fragment_car_orientation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarOrientationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarOrientationBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root is neither attached nor
    // given layout params from a parent.
    return ViewDataBinding.<FragmentCarOrientationBinding>inflateInternal(inflater, R.layout.fragment_car_orientation, null, false, component);
  }

  public static FragmentCarOrientationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarOrientationBinding bind(View view, Object component) {
    // The cast assumes the view is the root of a fragment_car_orientation layout.
    return (FragmentCarOrientationBinding)bind(component, view, R.layout.fragment_car_orientation);
  }
}
