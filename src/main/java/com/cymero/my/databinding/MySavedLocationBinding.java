/*
 * Abstract data binding for the my_saved_location layout, exposing the included header binding, a
 * RadioGroup, three RadioButtons (radioDeliveryAddr, radioDineIn, radioSelfCollect) and the root
 * ConstraintLayout. The constructor sets each final reference once from what the concrete subclass
 * found in the tree. The inflate overloads build the binding from that layout, and bind wraps a
 * view already inflated from it. Overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class MySavedLocationBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included header layout rather than a View; the header's own
   * views are reached through its fields.
   */
  @NonNull
  public final ActivityBackBaseBinding header;

  @NonNull
  public final RadioButton radioDeliveryAddr;

  @NonNull
  public final RadioButton radioDineIn;

  @NonNull
  public final RadioButton radioSelfCollect;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * _localFieldCount is forwarded unchanged to the base class, which sizes its observable slots
   * from it.
   */
  protected MySavedLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityBackBaseBinding header, RadioButton radioDeliveryAddr, RadioButton radioDineIn,
      RadioButton radioSelfCollect, RadioGroup radiogroup, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.radioDeliveryAddr = radioDeliveryAddr;
    this.radioDineIn = radioDineIn;
    this.radioSelfCollect = radioSelfCollect;
    this.radiogroup = radiogroup;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static MySavedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MySavedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MySavedLocationBinding>inflateInternal(inflater, R.layout.my_saved_location, root, attachToRoot, component);
  }

  @NonNull
  public static MySavedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorthand for inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MySavedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent-derived layout params.
    return ViewDataBinding.<MySavedLocationBinding>inflateInternal(inflater, R.layout.my_saved_location, null, false, component);
  }

  @NonNull
  public static MySavedLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MySavedLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from my_saved_location; the layout id selects the matching
    // binding class.
    return (MySavedLocationBinding)bind(component, view, R.layout.my_saved_location);
  }
}
