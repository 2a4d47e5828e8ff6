/*
 * Gives typed access to the views of the order filter dialog: a title, an apply button, and a
 * radio group holding four sort-order radio buttons. Every static factory ends in ViewDataBinding
 * with R.layout.order_filter_dialog and a binding component, and the data binding library picks
 * the concrete subclass for that layout id. The class only stores view references and reads no
 * selection itself.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class OrderFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonApply;

  @NonNull
  public final RadioButton highestToLatest;

  @NonNull
  public final RadioButton latestToOldest;

  @NonNull
  public final RadioButton lowestToHeighest;

  @NonNull
  public final RadioButton oldestToLatest;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Passes the root and the count of observed fields to ViewDataBinding, then keeps views a
   * subclass has already located; no lookup happens here.
   */
  protected OrderFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonApply, RadioButton highestToLatest, RadioButton latestToOldest,
      RadioButton lowestToHeighest, RadioButton oldestToLatest, RadioGroup radioGroup,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApply = buttonApply;
    this.highestToLatest = highestToLatest;
    this.latestToOldest = latestToOldest;
    this.lowestToHeighest = lowestToHeighest;
    this.oldestToLatest = oldestToLatest;
    this.radioGroup = radioGroup;
    this.title = title;
  }

  @NonNull
  public static OrderFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component registered through DataBindingUtil.setDefaultComponent, which is null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static OrderFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated dialog; attachToRoot true also adds the view to
    // root.
    return ViewDataBinding.<OrderFilterDialogBinding>inflateInternal(inflater, R.layout.order_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static OrderFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static OrderFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout attributes on the layout's root element take effect only once the
    // view is added to one.
    return ViewDataBinding.<OrderFilterDialogBinding>inflateInternal(inflater, R.layout.order_filter_dialog, null, false, component);
  }

  public static OrderFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static OrderFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for an already-inflated view, so view
    // must come from order_filter_dialog or this cast fails.
    return (OrderFilterDialogBinding)bind(component, view, R.layout.order_filter_dialog);
  }
}
