/*
 * Holds typed references to the views of R.layout.activity_contact_us, a form screen with a header
 * toolbar, four TextInputEditText inputs, subject and message edit texts, several spinners, a
 * date-of-visit field, a media RecyclerView, choose-file and submit buttons, and many error labels
 * whose names match those inputs. Besides the views, it carries two bindable variables, a
 * ContactUsViewModel and a ContactUsMediaFileListAdapter. Their setters are abstract and left to
 * the concrete subclass, while the getters read the protected fields directly. Instances come only
 * from the static inflate or bind overloads, which resolve this layout through ViewDataBinding;
 * the plain overloads supply DataBindingUtil's default component first.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cymero.my.R;
import com.cymero.my.viewmodals.ContactUsViewModel;
import com.cymero.my.views.adapter.ContactUsMediaFileListAdapter;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backMenu;

  @NonNull
  public final AppCompatButton btnChooseFile;

  @NonNull
  public final AppCompatTextView categoryName;

  /**
   * AppCompatSpinner fields are exposed with their widget type, so callers can attach adapters and
   * selection listeners without casting.
   */
  @NonNull
  public final AppCompatSpinner categorySpinner;

  @NonNull
  public final AppCompatTextView chooseKfcOutlet;

  @NonNull
  public final AppCompatTextView chooseKfcState;

  @NonNull
  public final AppCompatSpinner chooseKfcStateOutletSpinner;

  @NonNull
  public final AppCompatSpinner chooseKfcStateSpinner;

  @NonNull
  public final ConstraintLayout constraintGeneralInfo;

  @NonNull
  public final ConstraintLayout constraintInfo;

  @NonNull
  public final ConstraintLayout constraintKfcInfo;

  /**
   * A TextInputLayout holds no text itself; read the entered value from an edit text, for example
   * through getEditText() or the edt-prefixed fields.
   */
  @NonNull
  public final TextInputLayout contact;

  @NonNull
  public final AppCompatTextView contactTitle;

  @NonNull
  public final AppCompatTextView dateOfVisit;

  @NonNull
  public final AppCompatTextView dateOfVisitError;

  @NonNull
  public final AppCompatTextView dateOfVisitValue;

  /**
   * The four TextInputEditText fields are the form's Material text inputs; message and subject
   * below use the plainer AppCompatEditText, so shared handling should go through EditText.
   */
  @NonNull
  public final TextInputEditText edtContact;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtSurname;

  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final AppCompatTextView emailTitle;

  @NonNull
  public final AppCompatTextView feedbackFormDesc;

  @NonNull
  public final AppCompatTextView feedbackFormTitle;

  @NonNull
  public final AppCompatTextView generalInfo;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatTextView kfcInfo;

  @NonNull
  public final AppCompatTextView kfcMessageDetails;

  @NonNull
  public final AppCompatImageView kfcStrip;

  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * AppCompatEditText rather than TextInputEditText, unlike the name, surname, email and contact
   * inputs.
   */
  @NonNull
  public final AppCompatEditText message;

  @NonNull
  public final AppCompatTextView messageError;

  @NonNull
  public final AppCompatTextView messageTitle;

  @NonNull
  public final TextInputLayout name;

  @NonNull
  public final AppCompatTextView nameTitle;

  @NonNull
  public final RecyclerView recyclerViewMedia;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView spinnerCatError;

  @NonNull
  public final AppCompatTextView spinnerKfcOutletError;

  @NonNull
  public final AppCompatTextView spinnerKfcStateError;

  @NonNull
  public final AppCompatTextView spinnerStateError;

  @NonNull
  public final AppCompatTextView spinnerTimeOfVisitError;

  @NonNull
  public final AppCompatTextView spinnerTypeOfVisitError;

  @NonNull
  public final AppCompatTextView state;

  @NonNull
  public final AppCompatSpinner stateSpinner;

  @NonNull
  public final AppCompatEditText subject;

  @NonNull
  public final AppCompatTextView subjectError;

  @NonNull
  public final AppCompatTextView subjectTitle;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final TextInputLayout surname;

  @NonNull
  public final AppCompatTextView surnameTitle;

  /**
   * Plain TextView, unlike the AppCompatTextView labels around it.
   */
  @NonNull
  public final TextView textScreenTitle1;

  @NonNull
  public final AppCompatTextView timeOfVisit;

  @NonNull
  public final AppCompatSpinner timeOfVisitSpinner;

  /**
   * androidx.appcompat Toolbar, the type AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView typeOfVisit;

  @NonNull
  public final AppCompatSpinner typeOfVisitSpinner;

  @NonNull
  public final AppCompatTextView uploadesFiles;

  /**
   * view1 through view4599 are typed only as View, so any method beyond the View API needs a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view23;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view459;

  @NonNull
  public final View view4599;

  @Bindable
  protected ContactUsMediaFileListAdapter mContactUsMediaFileListAdapter;

  /**
   * Same pattern as the adapter field: written by the subclass setter, read through
   * getContactUsViewModel, and null until a value has been set.
   */
  @Bindable
  protected ContactUsViewModel mContactUsViewModel;

  /**
   * Parameters follow the field order, which is alphabetical by field name; each one is stored
   * unchanged in a final field, so the view references never change after construction.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backMenu, AppCompatButton btnChooseFile, AppCompatTextView categoryName,
      AppCompatSpinner categorySpinner, AppCompatTextView chooseKfcOutlet,
      AppCompatTextView chooseKfcState, AppCompatSpinner chooseKfcStateOutletSpinner,
      AppCompatSpinner chooseKfcStateSpinner, ConstraintLayout constraintGeneralInfo,
      ConstraintLayout constraintInfo, ConstraintLayout constraintKfcInfo, TextInputLayout contact,
      AppCompatTextView contactTitle, AppCompatTextView dateOfVisit,
      AppCompatTextView dateOfVisitError, AppCompatTextView dateOfVisitValue,
      TextInputEditText edtContact, TextInputEditText edtEmail, TextInputEditText edtName,
      TextInputEditText edtSurname, TextInputLayout email, AppCompatTextView emailTitle,
      AppCompatTextView feedbackFormDesc, AppCompatTextView feedbackFormTitle,
      AppCompatTextView generalInfo, AppCompatTextView info, AppCompatTextView kfcInfo,
      AppCompatTextView kfcMessageDetails, AppCompatImageView kfcStrip,
      RelativeLayout layoutHeader, AppCompatEditText message, AppCompatTextView messageError,
      AppCompatTextView messageTitle, TextInputLayout name, AppCompatTextView nameTitle,
      RecyclerView recyclerViewMedia, ConstraintLayout rootLayout,
      AppCompatTextView spinnerCatError, AppCompatTextView spinnerKfcOutletError,
      AppCompatTextView spinnerKfcStateError, AppCompatTextView spinnerStateError,
      AppCompatTextView spinnerTimeOfVisitError, AppCompatTextView spinnerTypeOfVisitError,
      AppCompatTextView state, AppCompatSpinner stateSpinner, AppCompatEditText subject,
      AppCompatTextView subjectError, AppCompatTextView subjectTitle, AppCompatButton submit,
      TextInputLayout surname, AppCompatTextView surnameTitle, TextView textScreenTitle1,
      AppCompatTextView timeOfVisit, AppCompatSpinner timeOfVisitSpinner, Toolbar toolbar,
      AppCompatTextView typeOfVisit, AppCompatSpinner typeOfVisitSpinner,
      AppCompatTextView uploadesFiles, View view1, View view2, View view23, View view3, View view4,
      View view459, View view4599) {
    // ViewDataBinding sets up the root view and the tracking for _localFieldCount observed fields
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backMenu = backMenu;
    this.btnChooseFile = btnChooseFile;
    this.categoryName = categoryName;
    this.categorySpinner = categorySpinner;
    this.chooseKfcOutlet = chooseKfcOutlet;
    this.chooseKfcState = chooseKfcState;
    this.chooseKfcStateOutletSpinner = chooseKfcStateOutletSpinner;
    this.chooseKfcStateSpinner = chooseKfcStateSpinner;
    this.constraintGeneralInfo = constraintGeneralInfo;
    this.constraintInfo = constraintInfo;
    this.constraintKfcInfo = constraintKfcInfo;
    this.contact = contact;
    this.contactTitle = contactTitle;
    this.dateOfVisit = dateOfVisit;
    this.dateOfVisitError = dateOfVisitError;
    this.dateOfVisitValue = dateOfVisitValue;
    this.edtContact = edtContact;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtSurname = edtSurname;
    this.email = email;
    this.emailTitle = emailTitle;
    this.feedbackFormDesc = feedbackFormDesc;
    this.feedbackFormTitle = feedbackFormTitle;
    this.generalInfo = generalInfo;
    this.info = info;
    this.kfcInfo = kfcInfo;
    this.kfcMessageDetails = kfcMessageDetails;
    this.kfcStrip = kfcStrip;
    this.layoutHeader = layoutHeader;
    this.message = message;
    this.messageError = messageError;
    this.messageTitle = messageTitle;
    this.name = name;
    this.nameTitle = nameTitle;
    this.recyclerViewMedia = recyclerViewMedia;
    this.rootLayout = rootLayout;
    this.spinnerCatError = spinnerCatError;
    this.spinnerKfcOutletError = spinnerKfcOutletError;
    this.spinnerKfcStateError = spinnerKfcStateError;
    this.spinnerStateError = spinnerStateError;
    this.spinnerTimeOfVisitError = spinnerTimeOfVisitError;
    this.spinnerTypeOfVisitError = spinnerTypeOfVisitError;
    this.state = state;
    this.stateSpinner = stateSpinner;
    this.subject = subject;
    this.subjectError = subjectError;
    this.subjectTitle = subjectTitle;
    this.submit = submit;
    this.surname = surname;
    this.surnameTitle = surnameTitle;
    this.textScreenTitle1 = textScreenTitle1;
    this.timeOfVisit = timeOfVisit;
    this.timeOfVisitSpinner = timeOfVisitSpinner;
    this.toolbar = toolbar;
    this.typeOfVisit = typeOfVisit;
    this.typeOfVisitSpinner = typeOfVisitSpinner;
    this.uploadesFiles = uploadesFiles;
    this.view1 = view1;
    this.view2 = view2;
    this.view23 = view23;
    this.view3 = view3;
    this.view4 = view4;
    this.view459 = view459;
    this.view4599 = view4599;
  }

  /**
   * Abstract, so the concrete subclass decides how the adapter is stored and how dependent
   * bindings are updated; passing null is allowed.
   */
  public abstract void setContactUsMediaFileListAdapter(
      @Nullable ContactUsMediaFileListAdapter contactUsMediaFileListAdapter);

  @Nullable
  public ContactUsMediaFileListAdapter getContactUsMediaFileListAdapter() {
    return mContactUsMediaFileListAdapter;
  }

  /**
   * Abstract like the adapter setter; the subclass implements storing the view model into
   * mContactUsViewModel.
   */
  public abstract void setContactUsViewModel(@Nullable ContactUsViewModel contactUsViewModel);

  @Nullable
  public ContactUsViewModel getContactUsViewModel() {
    // Null until setContactUsViewModel has run, because nothing in this class assigns the field.
    return mContactUsViewModel;
  }

  /**
   * root may be null; with attachToRoot true the inflated tree is added to root, and otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_contact_us and returns the binding the library maps to
    // that layout id, with the component passed through as an Object.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no layout parameters from
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with root fixed to null and attachToRoot false.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating one; use it when the layout was set up by
    // other means, such as setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_contact_us tree, since the library
    // picks the binding class by that layout id.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
