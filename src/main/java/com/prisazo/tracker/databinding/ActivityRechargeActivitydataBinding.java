/*
 * Offers typed fields for the activity_recharge_activitydata layout's views, including an
 * AppBarLayout, a TabLayout, a ViewPager and a ProgressBar. It also provides static factories that
 * inflate the layout or bind to an existing view. The component-free overloads fetch
 * DataBindingUtil's default component and pass it on. The component-taking overloads call
 * ViewDataBinding with R.layout.activity_recharge_activitydata. A subclass gives the protected
 * constructor the located views, and each is stored once in a final field.
 */
package com.prisazo.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.prisazo.tracker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityRechargeActivitydataBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout BannerContainer;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout ban;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final ProgressBar simpleProgressBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout topLl;

  /**
   * Views are assigned by position. BannerContainer and ban are both FrameLayout, so a subclass
   * swapping them would compile but mix up the two containers. topLl is a LinearLayout in this
   * layout.
   */
  protected ActivityRechargeActivitydataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout BannerContainer, AppBarLayout appbar, ImageView back,
      FrameLayout ban, ViewPager container, ProgressBar simpleProgressBar, TabLayout tabs,
      LinearLayout topLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BannerContainer = BannerContainer;
    this.appbar = appbar;
    this.back = back;
    this.ban = ban;
    this.container = container;
    this.simpleProgressBar = simpleProgressBar;
    this.tabs = tabs;
    this.topLl = topLl;
  }

  @NonNull
  public static ActivityRechargeActivitydataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component, with root and attachToRoot passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeActivitydataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what is inflated; the binding comes back typed to this class.
    return ViewDataBinding.<ActivityRechargeActivitydataBinding>inflateInternal(inflater, R.layout.activity_recharge_activitydata, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeActivitydataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeActivitydataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is left without a parent, because null and false are passed for the parent
    // and for attaching.
    return ViewDataBinding.<ActivityRechargeActivitydataBinding>inflateInternal(inflater, R.layout.activity_recharge_activitydata, null, false, component);
  }

  public static ActivityRechargeActivitydataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeActivitydataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is bound on the assumption that it belongs to this layout id, and the result is
    // cast to this type.
    return (ActivityRechargeActivitydataBinding)bind(component, view, R.layout.activity_recharge_activitydata);
  }
}
