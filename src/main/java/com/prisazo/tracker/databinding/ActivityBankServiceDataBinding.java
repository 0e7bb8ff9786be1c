/*
 * Gives typed access to the views of the activity_bank_service_data layout, among them a
 * RecyclerView grid, and the static entry points that inflate the layout or bind to an existing
 * view. The no-component overloads look up DataBindingUtil's default component and delegate to the
 * overloads that take one. Those overloads pass R.layout.activity_bank_service_data to
 * ViewDataBinding. The protected constructor receives the views from a subclass and fixes them in
 * final fields.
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

public abstract class ActivityBankServiceDataBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout BannerContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout ban;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final ImageView idImg;

  @NonNull
  public final RelativeLayout idNativeAd;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Arguments are matched to fields by order. ban and frameMain are both FrameLayout, and
   * idNativeAd and topLl are both RelativeLayout, so a subclass swapping either pair would compile
   * yet point the fields at the wrong views.
   */
  protected ActivityBankServiceDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout BannerContainer, ImageView back, FrameLayout ban,
      FrameLayout frameMain, RecyclerView gridView, ImageView idImg, RelativeLayout idNativeAd,
      RelativeLayout topLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BannerContainer = BannerContainer;
    this.back = back;
    this.ban = ban;
    this.frameMain = frameMain;
    this.gridView = gridView;
    this.idImg = idImg;
    this.idNativeAd = idNativeAd;
    this.topLl = topLl;
  }

  @NonNull
  public static ActivityBankServiceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot pass through untouched.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankServiceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the cast result always has the field set
    // declared above.
    return ViewDataBinding.<ActivityBankServiceDataBinding>inflateInternal(inflater, R.layout.activity_bank_service_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankServiceDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankServiceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching return a detached view tree that the caller must place
    // itself.
    return ViewDataBinding.<ActivityBankServiceDataBinding>inflateInternal(inflater, R.layout.activity_bank_service_data, null, false, component);
  }

  public static ActivityBankServiceDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankServiceDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is told the expected layout by id; its result is cast to this binding
    // type.
    return (ActivityBankServiceDataBinding)bind(component, view, R.layout.activity_bank_service_data);
  }
}
