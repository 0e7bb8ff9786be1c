/*
 * Holds direct references to the views of the activity_recharge_new_data layout and offers static
 * ways to create the binding, either by inflating that layout or by wrapping a view already
 * inflated from it. Each overload without a component argument forwards to the matching one that
 * takes DataBindingUtil's default component. That overload passes the layout id to ViewDataBinding
 * and casts the result back to this type. The view fields are set once in the constructor and are
 * final, so callers read them after inflate or bind returns.
 */
package com.prisazo.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisazo.tracker.R;

public abstract class ActivityRechargeNewDataBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout BannerContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout linerMain;

  @NonNull
  public final Spinner locSpinner;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final Spinner operatorspinner;

  @NonNull
  public final RelativeLayout viewplan;

  /**
   * Subclasses pass in views already found in the layout, in the order of the fields, and
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityRechargeNewDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout BannerContainer, ImageView back, RelativeLayout linerMain,
      Spinner locSpinner, FrameLayout nativeContainer, Spinner operatorspinner,
      RelativeLayout viewplan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BannerContainer = BannerContainer;
    this.back = back;
    this.linerMain = linerMain;
    this.locSpinner = locSpinner;
    this.nativeContainer = nativeContainer;
    this.operatorspinner = operatorspinner;
    this.viewplan = viewplan;
  }

  @NonNull
  public static ActivityRechargeNewDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeNewDataBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent, so the layout_
    // attributes on the layout's root element are not applied until the caller adds it to a
    // container.
    return (ActivityRechargeNewDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_recharge_new_data, null, false, component);
  }

  @NonNull
  public static ActivityRechargeNewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeNewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, and the binding is still
    // returned for it.
    return (ActivityRechargeNewDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_recharge_new_data, root, attachToRoot, component);
  }

  public static ActivityRechargeNewDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeNewDataBinding bind(@NonNull View view,
       @Nullable Object component) {
    // The view passed in is expected to come from activity_recharge_new_data, because the result
    // is cast straight to this binding type.
    return (ActivityRechargeNewDataBinding)bind(component, view, R.layout.activity_recharge_new_data);
  }
}
