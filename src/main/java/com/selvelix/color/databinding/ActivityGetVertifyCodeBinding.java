/*
 * Declares the typed holder for the activity_get_vertify_code layout, exposing seven of its views
 * as final fields and one bindable GetVertifyCodeViewModel slot. The static inflate and bind
 * factories pass this layout id to ViewDataBinding, which builds the binding and supplies those
 * views to the constructor; callers then set the view model through the abstract setter and read
 * it back with the getter.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.ui.vertifycode.GetVertifyCodeViewModel;

public abstract class ActivityGetVertifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  /**
   * btnGetVertifyCode and btnLogin are TextViews, not Button instances, so code using them sees
   * only the TextView API.
   */
  @NonNull
  public final TextView btnGetVertifyCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayoutCompat llPassword;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setVertifyViewModel stores a value; the getter returns it unchanged.
   */
  @Bindable
  protected GetVertifyCodeViewModel mVertifyViewModel;

  /**
   * Parameter order fixes which found view lands in which field; each is stored once and the
   * fields are final.
   */
  protected ActivityGetVertifyCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, TextView btnGetVertifyCode, TextView btnLogin,
      EditText etPassword, EditText etPhone, LinearLayoutCompat llPassword, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnGetVertifyCode = btnGetVertifyCode;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.llPassword = llPassword;
    this.tvTitle = tvTitle;
  }

  public abstract void setVertifyViewModel(@Nullable GetVertifyCodeViewModel vertifyViewModel);

  @Nullable
  public GetVertifyCodeViewModel getVertifyViewModel() {
    return mVertifyViewModel;
  }

  @NonNull
  public static ActivityGetVertifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetVertifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetVertifyCodeBinding>inflateInternal(inflater, R.layout.activity_get_vertify_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetVertifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetVertifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivityGetVertifyCodeBinding>inflateInternal(inflater, R.layout.activity_get_vertify_code, null, false, component);
  }

  public static ActivityGetVertifyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetVertifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from activity_get_vertify_code rather than inflating anew;
    // the cast assumes the lookup yields this layout's binding.
    return (ActivityGetVertifyCodeBinding)bind(component, view, R.layout.activity_get_vertify_code);
  }
}
