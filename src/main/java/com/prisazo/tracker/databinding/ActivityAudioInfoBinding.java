/*
 * Holds typed references to the views of the activity_audio__info layout, and static factories
 * that either inflate that layout or attach to a view tree that already exists. The inflate and
 * bind overloads that take no component fetch DataBindingUtil's default component and forward it
 * to the overloads that do. Those overloads pass the layout id to ViewDataBinding's
 * inflateInternal or bind. A concrete subclass hands the located views to the protected
 * constructor, which stores each one in a final field, so a binding's view references are fixed
 * once it is built.
 */
package com.prisazo.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisazo.tracker.R;

public abstract class ActivityAudioInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout BannerContainer;

  @NonNull
  public final TextView alarm;

  @NonNull
  public final LinearLayout alarmSelect;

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
  public final LinearLayout notificationSelect;

  @NonNull
  public final LinearLayout ringtoneSelect;

  @NonNull
  public final RelativeLayout topLl;

  @NonNull
  public final CheckBox virbRinging;

  /**
   * Views are matched to fields by position, not by type. Three parameters are LinearLayout and
   * three are FrameLayout, so a subclass that passes two of them in swapped order still compiles
   * but wires the wrong views. _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected ActivityAudioInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout BannerContainer, TextView alarm, LinearLayout alarmSelect, ImageView back,
      FrameLayout frameMain, ImageView idImg, RelativeLayout idNativeAd,
      FrameLayout nativeContainer, LinearLayout notificationSelect, LinearLayout ringtoneSelect,
      RelativeLayout topLl, CheckBox virbRinging) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BannerContainer = BannerContainer;
    this.alarm = alarm;
    this.alarmSelect = alarmSelect;
    this.back = back;
    this.frameMain = frameMain;
    this.idImg = idImg;
    this.idNativeAd = idNativeAd;
    this.nativeContainer = nativeContainer;
    this.notificationSelect = notificationSelect;
    this.ringtoneSelect = ringtoneSelect;
    this.topLl = topLl;
    this.virbRinging = virbRinging;
  }

  @NonNull
  public static ActivityAudioInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that never set one get the same behaviour as the
    // four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflation unchanged; the layout id selects which layout is
    // inflated and which binding type comes back.
    return ViewDataBinding.<ActivityAudioInfoBinding>inflateInternal(inflater, R.layout.activity_audio__info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the returned binding's root view has no
    // parent until the caller adds it somewhere.
    return ViewDataBinding.<ActivityAudioInfoBinding>inflateInternal(inflater, R.layout.activity_audio__info, null, false, component);
  }

  public static ActivityAudioInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view is expected to belong to. The
    // result is then cast to this binding type.
    return (ActivityAudioInfoBinding)bind(component, view, R.layout.activity_audio__info);
  }
}
