/*
 * Gives typed, final references to the views of the activity_setting layout, plus static factories
 * that either inflate the layout or bind a view already inflated from it. The overloads without a
 * component fill in DataBindingUtil's default component and delegate. The delegated call asks
 * ViewDataBinding for a binding of R.layout.activity_setting and casts it to this type. The fields
 * are assigned once in the constructor, so they stay fixed for the life of the binding.
 */
package com.prisazo.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisazo.tracker.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout BannerContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final ImageView idImg;

  @NonNull
  public final RelativeLayout idNativeAd;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final LinearLayout rlAudioInfo;

  @NonNull
  public final LinearLayout rlSystemInfo;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * The nine views come from the subclass in field order, and _localFieldCount is handed on
   * unchanged.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout BannerContainer, ImageView back, FrameLayout frameMain, ImageView idImg,
      RelativeLayout idNativeAd, FrameLayout nativeContainer, LinearLayout rlAudioInfo,
      LinearLayout rlSystemInfo, RelativeLayout topLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BannerContainer = BannerContainer;
    this.back = back;
    this.frameMain = frameMain;
    this.idImg = idImg;
    this.idNativeAd = idNativeAd;
    this.nativeContainer = nativeContainer;
    this.rlAudioInfo = rlAudioInfo;
    this.rlSystemInfo = rlSystemInfo;
    this.topLl = topLl;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose layout_ attributes take
    // effect only once it is added to a container.
    return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The caller's parent is used when attaching and for resolving the root's layout params, and
    // the same binding type is returned either way.
    return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view,
       @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_setting, so a view from another
    // layout must not be passed here.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
