/*
 * Typed binding for the success_contact_us layout. It holds six LinearLayouts and six title/value
 * pairs of text views, named after the same six items: full name, email, contact, subject, message
 * and tktId. It also holds a back-to-home button, an image view and a nested header binding.
 * Instances come from inflate, which inflates the layout, or from bind, which wraps a view
 * inflated earlier. Both reach ViewDataBinding with R.layout.success_contact_us. Overloads without
 * a component forward DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

@SuppressWarnings("deprecation")
public abstract class SuccessContactUsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton backToHome;

  @NonNull
  public final AppCompatTextView contactTitle;

  @NonNull
  public final AppCompatTextView contactValue;

  @NonNull
  public final AppCompatTextView emailTitle;

  @NonNull
  public final AppCompatTextView emailValue;

  @NonNull
  public final AppCompatTextView fullNameTitle;

  @NonNull
  public final AppCompatTextView fullNameValue;

  /**
   * header is a binding object, not a view, so the views under it are reached through header's own
   * fields.
   */
  @NonNull
  public final ActivityBackBaseBinding header;

  @NonNull
  public final AppCompatImageView kfcStrip;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llFullName;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final LinearLayout llTktId;

  @NonNull
  public final AppCompatTextView messageTitle;

  @NonNull
  public final AppCompatTextView messageValue;

  @NonNull
  public final AppCompatTextView subjectTitle;

  @NonNull
  public final AppCompatTextView subjectValue;

  @NonNull
  public final AppCompatTextView tktIdTitle;

  @NonNull
  public final AppCompatTextView tktIdValue;

  /**
   * Twenty-one views and bindings arrive in a fixed order. Most parameters share the
   * AppCompatTextView type, so a swapped pair compiles but fills the wrong field. The order here
   * and in the subclass that calls this constructor must change together.
   */
  protected SuccessContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton backToHome, AppCompatTextView contactTitle, AppCompatTextView contactValue,
      AppCompatTextView emailTitle, AppCompatTextView emailValue, AppCompatTextView fullNameTitle,
      AppCompatTextView fullNameValue, ActivityBackBaseBinding header,
      AppCompatImageView kfcStrip, LinearLayout llContact, LinearLayout llEmail,
      LinearLayout llFullName, LinearLayout llMessage, LinearLayout llSubject,
      LinearLayout llTktId, AppCompatTextView messageTitle, AppCompatTextView messageValue,
      AppCompatTextView subjectTitle, AppCompatTextView subjectValue, AppCompatTextView tktIdTitle,
      AppCompatTextView tktIdValue) {
    // The base constructor records the component and root, and _localFieldCount sizes its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backToHome = backToHome;
    this.contactTitle = contactTitle;
    this.contactValue = contactValue;
    this.emailTitle = emailTitle;
    this.emailValue = emailValue;
    this.fullNameTitle = fullNameTitle;
    this.fullNameValue = fullNameValue;
    this.header = header;
    this.kfcStrip = kfcStrip;
    this.llContact = llContact;
    this.llEmail = llEmail;
    this.llFullName = llFullName;
    this.llMessage = llMessage;
    this.llSubject = llSubject;
    this.llTktId = llTktId;
    this.messageTitle = messageTitle;
    this.messageValue = messageValue;
    this.subjectTitle = subjectTitle;
    this.subjectValue = subjectValue;
    this.tktIdTitle = tktIdTitle;
    this.tktIdValue = tktIdValue;
  }

  @NonNull
  public static SuccessContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless set with
    // DataBindingUtil.setDefaultComponent. root only gives layout params unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuccessContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.success_contact_us against root and returns the binding
    // built for it.
    return ViewDataBinding.<SuccessContactUsBinding>inflateInternal(inflater, R.layout.success_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static SuccessContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuccessContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with attachToRoot false leaves the inflated view detached and without
    // parent-derived layout params.
    return ViewDataBinding.<SuccessContactUsBinding>inflateInternal(inflater, R.layout.success_contact_us, null, false, component);
  }

  public static SuccessContactUsBinding bind(@NonNull View view) {
    // view must be the root of an inflated success_contact_us layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuccessContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for view; this cast narrows the ViewDataBinding
    // returned.
    return (SuccessContactUsBinding)bind(component, view, R.layout.success_contact_us);
  }
}
