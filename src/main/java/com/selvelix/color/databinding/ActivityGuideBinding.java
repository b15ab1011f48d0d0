/*
 * Declares the guide screen's view fields and its GuideViewModel slot, plus the static entry
 * points that create or attach a binding for R.layout.activity_guide. The inflate overloads
 * inflate that layout and bind it. The bind overloads attach to a view that already exists. The
 * overloads without a component use DataBindingUtil's default component, and the view model is set
 * through the abstract setGuideViewModel and read back through getGuideViewModel.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selvelix.color.R;
import com.selvelix.color.ui.guide.GuideViewModel;
import com.selvelix.color.view.GuideIndicatorView;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final GuideIndicatorView guideIndicatorView;

  @NonNull
  public final AppCompatImageView ivGuideNext;

  @NonNull
  public final TextView tvImmidiateExperience;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Holds the last view model given to setGuideViewModel and stays null until one is set.
   */
  @Bindable
  protected GuideViewModel mGuideViewModel;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the view references are
   * fixed here and never reassigned.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomContainer, GuideIndicatorView guideIndicatorView,
      AppCompatImageView ivGuideNext, TextView tvImmidiateExperience, TextView tvSkip,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.guideIndicatorView = guideIndicatorView;
    this.ivGuideNext = ivGuideNext;
    this.tvImmidiateExperience = tvImmidiateExperience;
    this.tvSkip = tvSkip;
    this.viewPager2 = viewPager2;
  }

  public abstract void setGuideViewModel(@Nullable GuideViewModel guideViewModel);

  @Nullable
  public GuideViewModel getGuideViewModel() {
    return mGuideViewModel;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated views are added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters that depend on a parent are not applied to the
    // root element.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    // Attaches to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
