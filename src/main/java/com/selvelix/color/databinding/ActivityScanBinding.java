/*
 * Declares the typed view handles for the scan screen, and the static entry points that inflate or
 * bind the activity_scan layout. The constructor stores each view passed by the subclass in a
 * final field, so the handles are fixed for the life of the binding. A ScanViewModel is attached
 * later through the abstract setter, and the getter returns it, or null before it is set.
 */
package com.selvelix.color.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.R;
import com.selvelix.color.ui.scan.ScanViewModel;
import com.selvelix.color.view.ScanResultButtonViewGroup;
import com.selvelix.color.view.scan.ScanBottomNavigationView;
import com.selvelix.color.view.scan.ScanCameraView;

public abstract class ActivityScanBinding extends ViewDataBinding {
  /**
   * The custom bottom navigation view at the foot of the scan screen.
   */
  @NonNull
  public final ScanBottomNavigationView bottomNavigationView;

  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  /**
   * The name is kept as it is in the layout id, and code that refers to this field must use that
   * same spelling.
   */
  @NonNull
  public final LinearLayoutCompat contaierMiddle;

  /**
   * Each of ivAlbum, ivBack, ivLight and ivRefresh is a plain ImageView, so any click handling is
   * attached by the screen code, not by this binding.
   */
  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * The custom camera view the screen scans through.
   */
  @NonNull
  public final ScanCameraView scanCameraView;

  /**
   * The field name keeps the layout id's spelling.
   */
  @NonNull
  public final ScanResultButtonViewGroup scanResulButtontView;

  /**
   * Unlike the other screens' bindings, this toolbar is a plain LinearLayout field and not a
   * nested ToolbarWhiteBinding, so its children are not exposed here.
   */
  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TextView tvResult;

  @Bindable
  protected ScanViewModel mScanViewModel;

  /**
   * The subclass must pass the views in this exact order. Several arguments share a type, for
   * example four ImageViews, so a wrong order would still compile.
   */
  protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ScanBottomNavigationView bottomNavigationView, @NonNull AppCompatButton btn,
      @NonNull ConstraintLayout buttonsContainer, @NonNull LinearLayoutCompat contaierMiddle,
      @NonNull ImageView ivAlbum, @NonNull ImageView ivBack, @NonNull ImageView ivLight,
      @NonNull ImageView ivRefresh, @NonNull ScanCameraView scanCameraView,
      @NonNull ScanResultButtonViewGroup scanResulButtontView, @NonNull LinearLayout toolbarLayout,
      @NonNull TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.btn = btn;
    this.buttonsContainer = buttonsContainer;
    this.contaierMiddle = contaierMiddle;
    this.ivAlbum = ivAlbum;
    this.ivBack = ivBack;
    this.ivLight = ivLight;
    this.ivRefresh = ivRefresh;
    this.scanCameraView = scanCameraView;
    this.scanResulButtontView = scanResulButtontView;
    this.toolbarLayout = toolbarLayout;
    this.tvResult = tvResult;
  }

  /**
   * Implemented in the subclass, which stores the model.
   */
  public abstract void setScanViewModel(@Nullable ScanViewModel scanViewModel);

  @Nullable
  public ScanViewModel getScanViewModel() {
    return mScanViewModel;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root.
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller give a parent for layout params and choose whether to attach, using the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_scan tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_scan.
    return (ActivityScanBinding)bind(component, view, R.layout.activity_scan);
  }
}
