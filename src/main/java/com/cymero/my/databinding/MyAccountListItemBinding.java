/*
 * Abstract binding for one my_account_list_item row that exposes a single bindable account
 * variable. The variable is read through getAccount and written through the abstract setAccount,
 * which the concrete subclass implements to mark the row dirty and schedule a rebind. The static
 * inflate and bind overloads create or attach the binding for that layout. The overloads without a
 * component fall back to DataBindingUtil's default component.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;
import com.cymero.my.data.myaccountlist.MyAccountData;

public abstract class MyAccountListItemBinding extends ViewDataBinding {
  /**
   * Null until setAccount runs. The subclass reads it at rebind time, so assigning it directly
   * sets no dirty flag and schedules no rebind.
   */
  @Bindable
  protected MyAccountData mAccount;

  /**
   * There are no typed view fields here; the row's views are kept privately by the concrete class.
   */
  protected MyAccountListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MyAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyAccountListItemBinding>inflateInternal(inflater, R.layout.my_account_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyAccountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyAccountListItemBinding>inflateInternal(inflater, R.layout.my_account_list_item, null, false, component);
  }

  @NonNull
  public static MyAccountListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyAccountListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyAccountListItemBinding)bind(component, view, R.layout.my_account_list_item);
  }

  /**
   * Returns the last value passed to setAccount, which may be null.
   */
  @Nullable
  public MyAccountData getAccount() {
    return mAccount;
  }

  /**
   * The implementation stores the value, sets dirty bit 0 and requests a rebind; passing null
   * makes the next rebind clear the row's title and image.
   */
  public abstract void setAccount(@Nullable MyAccountData Account);
}
