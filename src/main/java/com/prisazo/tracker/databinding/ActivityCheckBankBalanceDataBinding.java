/*
 * Exposes the views of the activity_check_bank_balance_data layout as typed fields: text views,
 * images and containers for banner and native content. It also provides the static inflate and
 * bind factories for that layout. Overloads without a component obtain DataBindingUtil's default
 * one and forward it. The component-taking overloads call ViewDataBinding with
 * R.layout.activity_check_bank_balance_data. A subclass supplies the views through the protected
 * constructor, which assigns each to a final field.
 */
package com.prisazo.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisazo.tracker.R;

public abstract class ActivityCheckBankBalanceDataBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout BannerContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView balanceNumber;

  @NonNull
  public final ImageView bnkImg;

  @NonNull
  public final TextView bnkName;

  @NonNull
  public final ImageView checkBalance;

  @NonNull
  public final ImageView checkCustomer;

  @NonNull
  public final TextView customerNumber;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Parameters are matched to fields by position, and several share a type: four ImageView, three
   * TextView, two FrameLayout. A subclass must keep this exact order, because a swap between
   * same-typed views still compiles.
   */
  protected ActivityCheckBankBalanceDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout BannerContainer, ImageView back, TextView balanceNumber,
      ImageView bnkImg, TextView bnkName, ImageView checkBalance, ImageView checkCustomer,
      TextView customerNumber, FrameLayout nativeContainer, RelativeLayout topLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BannerContainer = BannerContainer;
    this.back = back;
    this.balanceNumber = balanceNumber;
    this.bnkImg = bnkImg;
    this.bnkName = bnkName;
    this.checkBalance = checkBalance;
    this.checkCustomer = checkCustomer;
    this.customerNumber = customerNumber;
    this.nativeContainer = nativeContainer;
    this.topLl = topLl;
  }

  @NonNull
  public static ActivityCheckBankBalanceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the other arguments pass through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckBankBalanceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed to this abstract class. The object actually returned is whatever
    // ViewDataBinding builds for this layout id.
    return ViewDataBinding.<ActivityCheckBankBalanceDataBinding>inflateInternal(inflater, R.layout.activity_check_bank_balance_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckBankBalanceDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckBankBalanceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller receives a detached root view to add where it
    // wants.
    return ViewDataBinding.<ActivityCheckBankBalanceDataBinding>inflateInternal(inflater, R.layout.activity_check_bank_balance_data, null, false, component);
  }

  public static ActivityCheckBankBalanceDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckBankBalanceDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is what ViewDataBinding.bind checks the view against, and the returned binding
    // is cast to this type.
    return (ActivityCheckBankBalanceDataBinding)bind(component, view, R.layout.activity_check_bank_balance_data);
  }
}
