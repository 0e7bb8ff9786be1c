/*
 * Exposes the four views of the activity_sim_info_data layout as final fields, with static
 * factories that either inflate that layout or wrap a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to the one that takes it. That one
 * hands the layout id to ViewDataBinding and casts the result to this type. myRecyclerView is a
 * RecyclerView, so the caller still has to attach its own adapter and layout manager.
 */
package com.prisazo.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.tracker.R;

public abstract class ActivitySimInfoDataBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout BannerContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Views arrive from the subclass in field order, and _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected ActivitySimInfoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout BannerContainer, ImageView back, RecyclerView myRecyclerView,
      RelativeLayout topLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BannerContainer = BannerContainer;
    this.back = back;
    this.myRecyclerView = myRecyclerView;
    this.topLl = topLl;
  }

  @NonNull
  public static ActivitySimInfoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimInfoDataBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    // The root is inflated without a parent, so its layout_ attributes stay unresolved until the
    // caller adds it to a container.
    return (ActivitySimInfoDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sim_info_data, null, false, component);
  }

  @NonNull
  public static ActivitySimInfoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimInfoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is given and attachToRoot is true, the inflated layout is added under root, and
    // the binding is returned in both cases.
    return (ActivitySimInfoDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sim_info_data, root, attachToRoot, component);
  }

  public static ActivitySimInfoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimInfoDataBinding bind(@NonNull View view,
       @Nullable Object component) {
    // The view is expected to be the root of activity_sim_info_data, since the result is cast
    // directly to this binding type.
    return (ActivitySimInfoDataBinding)bind(component, view, R.layout.activity_sim_info_data);
  }
}
