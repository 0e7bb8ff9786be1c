/*
 * Exposes twenty views of the activity_system__info layout as typed final fields, including text
 * views for RAM and storage sizes, two buttons and two scroll views. Static factories either
 * inflate that layout or wrap a view already inflated from it. The overloads without a component
 * supply DataBindingUtil's default component and delegate to the overload that passes
 * R.layout.activity_system__info to ViewDataBinding and casts the result to this type. The fields
 * are filled once in the constructor, so code that shows the figures writes to these views after
 * creating the binding.
 */
package com.prisazo.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisazo.tracker.R;

public abstract class ActivitySystemInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout MainContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout ban;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final ImageView idImg;

  @NonNull
  public final RelativeLayout idNativeAd;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final FrameLayout nativeAdd;

  @NonNull
  public final TextView ramFree;

  @NonNull
  public final TextView ramSize;

  @NonNull
  public final TextView ramUsed;

  @NonNull
  public final TextView sdFree;

  @NonNull
  public final TextView sdTotal;

  @NonNull
  public final TextView sdcardTotal;

  @NonNull
  public final TextView sdcardUsed;

  @NonNull
  public final Button system1;

  @NonNull
  public final Button system2;

  @NonNull
  public final ScrollView systemLl1;

  @NonNull
  public final ScrollView systemLl2;

  @NonNull
  public final LinearLayout topLl;

  /**
   * The twenty views arrive from the subclass in field order, from MainContainer to topLl, and
   * _localFieldCount is passed on unchanged.
   */
  protected ActivitySystemInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout MainContainer, ImageView back, FrameLayout ban,
      FrameLayout frameMain, ImageView idImg, RelativeLayout idNativeAd, LinearLayout ll1,
      FrameLayout nativeAdd, TextView ramFree, TextView ramSize, TextView ramUsed, TextView sdFree,
      TextView sdTotal, TextView sdcardTotal, TextView sdcardUsed, Button system1, Button system2,
      ScrollView systemLl1, ScrollView systemLl2, LinearLayout topLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MainContainer = MainContainer;
    this.back = back;
    this.ban = ban;
    this.frameMain = frameMain;
    this.idImg = idImg;
    this.idNativeAd = idNativeAd;
    this.ll1 = ll1;
    this.nativeAdd = nativeAdd;
    this.ramFree = ramFree;
    this.ramSize = ramSize;
    this.ramUsed = ramUsed;
    this.sdFree = sdFree;
    this.sdTotal = sdTotal;
    this.sdcardTotal = sdcardTotal;
    this.sdcardUsed = sdcardUsed;
    this.system1 = system1;
    this.system2 = system2;
    this.systemLl1 = systemLl1;
    this.systemLl2 = systemLl2;
    this.topLl = topLl;
  }

  @NonNull
  public static ActivitySystemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemInfoBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    // The layout is inflated with no parent, so the root's layout_ attributes apply only after the
    // caller adds it to a container.
    return (ActivitySystemInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_system__info, null, false, component);
  }

  @NonNull
  public static ActivitySystemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated hierarchy is added to root before
    // the binding is returned.
    return (ActivitySystemInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_system__info, root, attachToRoot, component);
  }

  public static ActivitySystemInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemInfoBinding bind(@NonNull View view,
       @Nullable Object component) {
    // The view must come from activity_system__info, because the returned binding is cast straight
    // to this type.
    return (ActivitySystemInfoBinding)bind(component, view, R.layout.activity_system__info);
  }
}
