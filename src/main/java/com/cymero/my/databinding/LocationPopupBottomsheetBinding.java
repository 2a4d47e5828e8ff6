/*
 * Exposes every view with an id in the location_popup_bottomsheet layout as a final field, so
 * callers reach the radio group, location rows, progress bar and saved-places list directly
 * instead of looking them up. The static inflate and bind methods go through the data binding
 * library, which builds LocationPopupBottomsheetBindingImpl and passes the views it found into the
 * protected constructor. The layout declares no variables, so there are no setters and the fields
 * are the whole interface.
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

public abstract class LocationPopupBottomsheetBinding extends ViewDataBinding {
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

  @NonNull
  public final RecyclerView saveRecyclerView;

  @NonNull
  public final TextView savedPlacesText;

  @NonNull
  public final RadioButton selfCollectStore;

  @NonNull
  public final RadioGroup toggle;

  @NonNull
  public final TextView useAnotherLocation;

  @NonNull
  public final TextView useMyLocationText;

  /**
   * The subclass calls this with views it has already cast from the mapped bindings array;
   * _localFieldCount sizes the table of observed objects and is 0 here because nothing in this
   * layout is observed.
   */
  protected LocationPopupBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addressAll, AppCompatButton clickButton,
      RelativeLayout currentLocationLayout, TextView currentLocationText,
      RadioButton deliveryRadioButton, RadioButton dineInStore, View divider,
      LinearLayout editLocation, ImageView editLocationImage, TextView editLocationText,
      ProgressBar progress, RecyclerView saveRecyclerView, TextView savedPlacesText,
      RadioButton selfCollectStore, RadioGroup toggle, TextView useAnotherLocation,
      TextView useMyLocationText) {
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

  /**
   * With attachToRoot true the inflated tree is added to root; with false, a non-null root only
   * supplies layout parameters. The default component is used, the same one the other no-component
   * overload picks.
   */
  @NonNull
  public static LocationPopupBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to inflateInternal, which inflates R.layout.location_popup_bottomsheet
   * and returns its binding cast to this type.
   */
  @NonNull
  @Deprecated
  public static LocationPopupBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationPopupBottomsheetBinding>inflateInternal(inflater, R.layout.location_popup_bottomsheet, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view carries no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static LocationPopupBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationPopupBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocationPopupBottomsheetBinding>inflateInternal(inflater, R.layout.location_popup_bottomsheet, null, false, component);
  }

  /**
   * The view must be the root of an inflated location_popup_bottomsheet layout; the cast in the
   * overload below assumes the library returns a binding of this class.
   */
  public static LocationPopupBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationPopupBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LocationPopupBottomsheetBinding)bind(component, view, R.layout.location_popup_bottomsheet);
  }
}
