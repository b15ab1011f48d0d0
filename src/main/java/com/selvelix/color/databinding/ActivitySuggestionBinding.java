/*
 * Declares the typed view holder for the suggestion screen layout. It exposes the remark input,
 * the toolbar include, the counter and the submit views as fields, and holds the bindable
 * suggestion view model. Every static inflate and bind overload ends in the library's
 * inflateInternal or bind with the activity_suggestion layout; the shorter forms supply the
 * default binding component. A concrete subclass supplies setSuggestionViewModel and the view
 * updates, so callers set the view model after inflating.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.ui.suggestion.SuggestionViewModel;
import com.selvelix.common.databinding.ToolbarWhiteBinding;

/**
 * Abstract so that the concrete binding for this layout decides how the view model drives the
 * views; get instances from the static factories below.
 */
public abstract class ActivitySuggestionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Written only by the subclass setter; getSuggestionViewModel returns null until one is set.
   */
  @Bindable
  protected SuggestionViewModel mSuggestionViewModel;

  protected ActivitySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemark, ToolbarWhiteBinding toolbarLayout, TextView tvCount, TextView tvSubmit) {
    // The local field count tells the base class how many observable sources this binding can
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.toolbarLayout = toolbarLayout;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setSuggestionViewModel(@Nullable SuggestionViewModel suggestionViewModel);

  @Nullable
  public SuggestionViewModel getSuggestionViewModel() {
    return mSuggestionViewModel;
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller must add
    // the inflated view itself.
    return ViewDataBinding.<ActivitySuggestionBinding>inflateInternal(inflater, R.layout.activity_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<ActivitySuggestionBinding>inflateInternal(inflater, R.layout.activity_suggestion, null, false, component);
  }

  public static ActivitySuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_suggestion layout for the cast to hold.
    return (ActivitySuggestionBinding)bind(component, view, R.layout.activity_suggestion);
  }
}
