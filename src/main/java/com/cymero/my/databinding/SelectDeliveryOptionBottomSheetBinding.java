/*
 * Declares the views of the delivery-option bottom sheet: a RadioGroup with three RadioButtons, a
 * current-location area with its text, button and edit controls, a divider, and a saved-places
 * RecyclerView with a progress bar and a text to use another location. Every field is final and
 * set once by the protected constructor, which a subclass calls after locating each view. The
 * static inflate overloads fill in the default component when none is given and then call
 * inflateInternal with this sheet's layout id. bind wraps a view that is already inflated instead
 * of inflating a new one.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymero.my.R;

public abstract class SelectDeliveryOptionBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressAll;

  @NonNull
  public final AppCompatButton clickButton;

  @NonNull
  public final RelativeLayout currentLocationLayout;

  @NonNull
  public final TextView currentLocationText;

  @NonNull
  public final RadioButton deliveryRadioButton;

  @NonNull
  public final RadioButton dineInStore;

  /**
   * divider is typed as plain View, so any view kind in the layout satisfies the subclass cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout editLocation;

  @NonNull
  public final ImageView editLocationImage;

  @NonNull
  public final TextView editLocationText;

  @NonNull
  public final ProgressBar progress;

  /**
   * The RecyclerView is only exposed; this binding gives it no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView saveRecyclerView;

  @NonNull
  public final TextView savedPlacesText;

  @NonNull
  public final RadioButton selfCollectStore;

  /**
   * toggle is the RadioGroup; the three RadioButtons are also held as separate fields, and this
   * binding keeps no checked state.
   */
  @NonNull
  public final RadioGroup toggle;

  @NonNull
  public final TextView useAnotherLocation;

  @NonNull
  public final TextView useMyLocationText;

  /**
   * A subclass must pass the seventeen views in this parameter order, since each one is assigned
   * to the field of the same name.
   */
  protected SelectDeliveryOptionBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addressAll, AppCompatButton clickButton,
      RelativeLayout currentLocationLayout, TextView currentLocationText,
      RadioButton deliveryRadioButton, RadioButton dineInStore, View divider,
      LinearLayout editLocation, ImageView editLocationImage, TextView editLocationText,
      ProgressBar progress, RecyclerView saveRecyclerView, TextView savedPlacesText,
      RadioButton selfCollectStore, RadioGroup toggle, TextView useAnotherLocation,
      TextView useMyLocationText) {
    // The local field count is the number of observable fields the parent tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressAll = addressAll;
    this.clickButton = clickButton;
    this.currentLocationLayout = currentLocationLayout;
    this.currentLocationText = currentLocationText;
    this.deliveryRadioButton = deliveryRadioButton;
    this.dineInStore = dineInStore;
    this.divider = divider;
    this.editLocation = editLocation;
    this.editLocationImage = editLocationImage;
    this.editLocationText = editLocationText;
    this.progress = progress;
    this.saveRecyclerView = saveRecyclerView;
    this.savedPlacesText = savedPlacesText;
    this.selfCollectStore = selfCollectStore;
    this.toggle = toggle;
    this.useAnotherLocation = useAnotherLocation;
    this.useMyLocationText = useMyLocationText;
  }

  @NonNull
  public static SelectDeliveryOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call and passed to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectDeliveryOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, layout params come from root but the view is
    // not added to it.
    return ViewDataBinding.<SelectDeliveryOptionBottomSheetBinding>inflateInternal(inflater, R.layout.select_delivery_option_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static SelectDeliveryOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectDeliveryOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view detached.
    return ViewDataBinding.<SelectDeliveryOptionBottomSheetBinding>inflateInternal(inflater, R.layout.select_delivery_option_bottom_sheet, null, false, component);
  }

  public static SelectDeliveryOptionBottomSheetBinding bind(@NonNull View view) {
    // bind uses the default component, the same as the parameterless inflate path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectDeliveryOptionBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class to build; the cast holds only if view came from
    // select_delivery_option_bottom_sheet.
    return (SelectDeliveryOptionBottomSheetBinding)bind(component, view, R.layout.select_delivery_option_bottom_sheet);
  }
}
