/*
 * Connects the contact-us form layout to a ContactUsViewModel in both directions. Six text fields
 * show values held in MutableLiveData on the view model and write typed text back into the same
 * LiveData, while four error LiveData values are handed to an error adapter on four text input
 * layouts. The views are found once by mapBindings into a 65-slot array and passed to the
 * superclass constructor. Setting the view model, a LiveData change reported through
 * onFieldChange, or invalidateAll each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the object lock, re-reads only the values
 * whose bits are set, re-registers their LiveData observers and pushes the results to the views.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymero.my.R;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding  {

    /**
     * No layout is included here with a binding of its own, so mapBindings receives null for
     * included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Table from view id to a slot in the bindings array for views with no binding expression;
     * slots 0 to 10 are not in this table, so these run from 11 to 64.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index must equal the bindings[...] slot the private constructor casts for that
        // view, and the highest index plus one must equal the 65 passed to mapBindings; adding or
        // moving a view means changing all three places together.
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.layout_header, 12);
        sViewsWithIds.put(R.id.back_menu, 13);
        sViewsWithIds.put(R.id.text_screen_title1, 14);
        sViewsWithIds.put(R.id.kfc_strip, 15);
        sViewsWithIds.put(R.id.feedback_form_title, 16);
        sViewsWithIds.put(R.id.feedback_form_desc, 17);
        sViewsWithIds.put(R.id.constraint_general_info, 18);
        sViewsWithIds.put(R.id.general_info, 19);
        sViewsWithIds.put(R.id.name_title, 20);
        sViewsWithIds.put(R.id.surname_title, 21);
        sViewsWithIds.put(R.id.email_title, 22);
        sViewsWithIds.put(R.id.contact_title, 23);
        sViewsWithIds.put(R.id.constraint_info, 24);
        sViewsWithIds.put(R.id.info, 25);
        sViewsWithIds.put(R.id.categoryName, 26);
        sViewsWithIds.put(R.id.category_spinner, 27);
        sViewsWithIds.put(R.id.view_1, 28);
        sViewsWithIds.put(R.id.spinner_cat_error, 29);
        sViewsWithIds.put(R.id.time_of_visit, 30);
        sViewsWithIds.put(R.id.time_of_visit_spinner, 31);
        sViewsWithIds.put(R.id.view_2, 32);
        sViewsWithIds.put(R.id.spinner_time_of_visit_error, 33);
        sViewsWithIds.put(R.id.type_of_visit, 34);
        sViewsWithIds.put(R.id.type_of_visit_spinner, 35);
        sViewsWithIds.put(R.id.view_23, 36);
        sViewsWithIds.put(R.id.spinner_type_of_visit_error, 37);
        sViewsWithIds.put(R.id.date_of_visit, 38);
        sViewsWithIds.put(R.id.date_of_visit_value, 39);
        sViewsWithIds.put(R.id.view_3, 40);
        sViewsWithIds.put(R.id.date_of_visit_error, 41);
        sViewsWithIds.put(R.id.state, 42);
        sViewsWithIds.put(R.id.state_spinner, 43);
        sViewsWithIds.put(R.id.view_4, 44);
        sViewsWithIds.put(R.id.spinner_state_error, 45);
        sViewsWithIds.put(R.id.constraint_kfc_info, 46);
        sViewsWithIds.put(R.id.kfc_info, 47);
        sViewsWithIds.put(R.id.choose_kfc_state, 48);
        sViewsWithIds.put(R.id.choose_kfc_state_spinner, 49);
        sViewsWithIds.put(R.id.view_459, 50);
        sViewsWithIds.put(R.id.spinner_kfc_state_error, 51);
        sViewsWithIds.put(R.id.choose_kfc_outlet, 52);
        sViewsWithIds.put(R.id.choose_kfc_state_outlet_spinner, 53);
        sViewsWithIds.put(R.id.view_4599, 54);
        sViewsWithIds.put(R.id.spinner_kfc_outlet_error, 55);
        sViewsWithIds.put(R.id.kfc_message_details, 56);
        sViewsWithIds.put(R.id.subject_title, 57);
        sViewsWithIds.put(R.id.subject_error, 58);
        sViewsWithIds.put(R.id.message_title, 59);
        sViewsWithIds.put(R.id.message_error, 60);
        sViewsWithIds.put(R.id.recycler_view_media, 61);
        sViewsWithIds.put(R.id.uploades_files, 62);
        sViewsWithIds.put(R.id.btn_choose_file, 63);
        sViewsWithIds.put(R.id.submit, 64);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtContactandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of edtContact changes. It reads the current text and stores it with
        // setValue only when both the view model and its contactNo LiveData are non-null;
        // otherwise the edit stays in the view only and the view model is left unchanged.
        @Override
        public void onChange() {
            // Inverse of contactUsViewModel.contactNo.getValue()
            //         is contactUsViewModel.contactNo.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtContact);
            // localize variables for thread safety
            // contactUsViewModel != null
            boolean contactUsViewModelJavaLangObjectNull = false;
            // contactUsViewModel
            com.cymero.my.viewmodals.ContactUsViewModel contactUsViewModel = mContactUsViewModel;
            // contactUsViewModel.contactNo
            androidx.lifecycle.MutableLiveData<java.lang.String> contactUsViewModelContactNo = null;
            // contactUsViewModel.contactNo != null
            boolean contactUsViewModelContactNoJavaLangObjectNull = false;



            // With no view model bound yet, typed text is not kept anywhere else; once a view
            // model is set, bit 0x400 makes the next pass overwrite the field with the LiveData
            // value.
            contactUsViewModelJavaLangObjectNull = (contactUsViewModel) != (null);
            if (contactUsViewModelJavaLangObjectNull) {


                contactUsViewModelContactNo = contactUsViewModel.getContactNo();

                contactUsViewModelContactNoJavaLangObjectNull = (contactUsViewModelContactNo) != (null);
                if (contactUsViewModelContactNoJavaLangObjectNull) {




                    // The new value makes the LiveData report a change, which sets bit 0x20
                    // through onFieldChange and schedules a pass; that pass calls setText with the
                    // same string, which TextViewBindingAdapter skips when the text already
                    // matches, so the round trip does not repeat. setValue must run on the main
                    // thread, where text watchers are called.
                    contactUsViewModelContactNo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back path as the contact listener, from edtEmail into the email LiveData, whose
     * change later sets bit 0x2.
     */
    private androidx.databinding.InverseBindingListener edtEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contactUsViewModel.email.getValue()
            //         is contactUsViewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            // localize variables for thread safety
            // contactUsViewModel != null
            boolean contactUsViewModelJavaLangObjectNull = false;
            // contactUsViewModel.email != null
            boolean contactUsViewModelEmailJavaLangObjectNull = false;
            // contactUsViewModel
            com.cymero.my.viewmodals.ContactUsViewModel contactUsViewModel = mContactUsViewModel;
            // contactUsViewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> contactUsViewModelEmail = null;



            contactUsViewModelJavaLangObjectNull = (contactUsViewModel) != (null);
            if (contactUsViewModelJavaLangObjectNull) {


                contactUsViewModelEmail = contactUsViewModel.getEmail();

                contactUsViewModelEmailJavaLangObjectNull = (contactUsViewModelEmail) != (null);
                if (contactUsViewModelEmailJavaLangObjectNull) {




                    contactUsViewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back path, from edtName into the name LiveData, whose change later sets bit 0x1.
     */
    private androidx.databinding.InverseBindingListener edtNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contactUsViewModel.name.getValue()
            //         is contactUsViewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtName);
            // localize variables for thread safety
            // contactUsViewModel.name != null
            boolean contactUsViewModelNameJavaLangObjectNull = false;
            // contactUsViewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> contactUsViewModelName = null;
            // contactUsViewModel
            com.cymero.my.viewmodals.ContactUsViewModel contactUsViewModel = mContactUsViewModel;
            // contactUsViewModel != null
            boolean contactUsViewModelJavaLangObjectNull = false;



            contactUsViewModelJavaLangObjectNull = (contactUsViewModel) != (null);
            if (contactUsViewModelJavaLangObjectNull) {


                contactUsViewModelName = contactUsViewModel.getName();

                contactUsViewModelNameJavaLangObjectNull = (contactUsViewModelName) != (null);
                if (contactUsViewModelNameJavaLangObjectNull) {




                    contactUsViewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back path, from edtSurname into the surName LiveData, whose change later sets bit
     * 0x4.
     */
    private androidx.databinding.InverseBindingListener edtSurnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contactUsViewModel.surName.getValue()
            //         is contactUsViewModel.surName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSurname);
            // localize variables for thread safety
            // contactUsViewModel
            com.cymero.my.viewmodals.ContactUsViewModel contactUsViewModel = mContactUsViewModel;
            // contactUsViewModel != null
            boolean contactUsViewModelJavaLangObjectNull = false;
            // contactUsViewModel.surName
            androidx.lifecycle.MutableLiveData<java.lang.String> contactUsViewModelSurName = null;
            // contactUsViewModel.surName != null
            boolean contactUsViewModelSurNameJavaLangObjectNull = false;



            contactUsViewModelJavaLangObjectNull = (contactUsViewModel) != (null);
            if (contactUsViewModelJavaLangObjectNull) {


                contactUsViewModelSurName = contactUsViewModel.getSurName();

                contactUsViewModelSurNameJavaLangObjectNull = (contactUsViewModelSurName) != (null);
                if (contactUsViewModelSurNameJavaLangObjectNull) {




                    contactUsViewModelSurName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back path, from the message field into the message LiveData, whose change later
     * sets bit 0x200.
     */
    private androidx.databinding.InverseBindingListener messageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contactUsViewModel.message.getValue()
            //         is contactUsViewModel.message.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(message);
            // localize variables for thread safety
            // contactUsViewModel
            com.cymero.my.viewmodals.ContactUsViewModel contactUsViewModel = mContactUsViewModel;
            // contactUsViewModel != null
            boolean contactUsViewModelJavaLangObjectNull = false;
            // contactUsViewModel.message
            androidx.lifecycle.MutableLiveData<java.lang.String> contactUsViewModelMessage = null;
            // contactUsViewModel.message != null
            boolean contactUsViewModelMessageJavaLangObjectNull = false;



            contactUsViewModelJavaLangObjectNull = (contactUsViewModel) != (null);
            if (contactUsViewModelJavaLangObjectNull) {


                contactUsViewModelMessage = contactUsViewModel.getMessage();

                contactUsViewModelMessageJavaLangObjectNull = (contactUsViewModelMessage) != (null);
                if (contactUsViewModelMessageJavaLangObjectNull) {




                    contactUsViewModelMessage.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back path, from the subject field into the subject LiveData, whose change later
     * sets bit 0x40.
     */
    private androidx.databinding.InverseBindingListener subjectandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contactUsViewModel.subject.getValue()
            //         is contactUsViewModel.subject.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(subject);
            // localize variables for thread safety
            // contactUsViewModel != null
            boolean contactUsViewModelJavaLangObjectNull = false;
            // contactUsViewModel.subject
            androidx.lifecycle.MutableLiveData<java.lang.String> contactUsViewModelSubject = null;
            // contactUsViewModel
            com.cymero.my.viewmodals.ContactUsViewModel contactUsViewModel = mContactUsViewModel;
            // contactUsViewModel.subject != null
            boolean contactUsViewModelSubjectJavaLangObjectNull = false;



            contactUsViewModelJavaLangObjectNull = (contactUsViewModel) != (null);
            if (contactUsViewModelJavaLangObjectNull) {


                contactUsViewModelSubject = contactUsViewModel.getSubject();

                contactUsViewModelSubjectJavaLangObjectNull = (contactUsViewModelSubject) != (null);
                if (contactUsViewModelSubjectJavaLangObjectNull) {




                    contactUsViewModelSubject.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-update bits, read and written only inside synchronized(this). The all-ones start
     * makes hasPendingBindings true from construction until the constructor's invalidateAll
     * narrows it to 0x1000. Bits 0 to 9 match the localFieldId of each LiveData, bit 10 is the
     * view model variable, bit 12 is the full refresh, and no code here sets bit 11.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactUsViewModel.name
        flag 1 (0x2L): contactUsViewModel.email
        flag 2 (0x4L): contactUsViewModel.surName
        flag 3 (0x8L): contactUsViewModel.phoneNoError
        flag 4 (0x10L): contactUsViewModel.firstNameError
        flag 5 (0x20L): contactUsViewModel.contactNo
        flag 6 (0x40L): contactUsViewModel.subject
        flag 7 (0x80L): contactUsViewModel.surNameError
        flag 8 (0x100L): contactUsViewModel.emailError
        flag 9 (0x200L): contactUsViewModel.message
        flag 10 (0x400L): contactUsViewModel
        flag 12 (0x1000L): null
    flag mapping end*/

    public ActivityContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the layout's views and puts them into a 65-slot array, indices 0 to 64, using the
        // id table above; the private constructor then casts each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private ActivityContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of LiveData observer slots the superclass keeps, one per
        // localFieldId 0 to 9 used by updateLiveDataRegistration and onFieldChange. The order of
        // the casts must match the superclass constructor's parameters, and a slot holding a
        // different widget type throws ClassCastException here.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[53]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[43]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatButton) bindings[64]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[31]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[54]
            );
        // The eleven views whose tags are cleared here were located by mapBindings through those
        // tags, so the tags are no longer needed.
        this.contact.setTag(null);
        this.edtContact.setTag(null);
        this.edtEmail.setTag(null);
        this.edtName.setTag(null);
        this.edtSurname.setTag(null);
        this.email.setTag(null);
        this.message.setTag(null);
        this.name.setTag(null);
        this.rootLayout.setTag(null);
        this.subject.setTag(null);
        this.surname.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Queues the first full pass, which reads every value, registers every LiveData and
        // attaches the six text watchers.
        invalidateAll();
    }

    /**
     * Forces every part of the next pass to run, whatever was pending before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending bits are replaced by 0x1000, and every mask
                // tested in executeBindings includes 0x1000, so no update is lost.
                mDirtyFlags = 0x1000L;
        }
        // Called outside the lock; executeBindings takes the lock itself when it reads and clears
        // the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value set before the
            // constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by numeric id: 13 selects the view model and 12 the media file list
     * adapter. Any other id returns false so the caller can tell this layout has no such variable.
     * A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setContactUsViewModel((com.cymero.my.viewmodals.ContactUsViewModel) variable);
        }
        else if (12 == variableId) {
            setContactUsMediaFileListAdapter((com.cymero.my.views.adapter.ContactUsMediaFileListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x400 so all ten LiveData blocks rerun and re-register
     * against the new object, reports the change under id 13, then schedules a pass. Passing null
     * makes that pass send null to the six text fields and the four error layouts, because each
     * read falls back to null.
     */
    public void setContactUsViewModel(@Nullable com.cymero.my.viewmodals.ContactUsViewModel ContactUsViewModel) {
        this.mContactUsViewModel = ContactUsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Only keeps the adapter in its field: no dirty bit is set, no pass is scheduled, and
     * executeBindings does not read it.
     */
    public void setContactUsMediaFileListAdapter(@Nullable com.cymero.my.views.adapter.ContactUsMediaFileListAdapter ContactUsMediaFileListAdapter) {
        this.mContactUsMediaFileListAdapter = ContactUsMediaFileListAdapter;
    }

    /**
     * Called when a registered LiveData changes; localFieldId is the slot given to
     * updateLiveDataRegistration, 0 to 9, and each helper sets the bit with the same number. A
     * true return marks the change as one that needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContactUsViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeContactUsViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeContactUsViewModelSurName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeContactUsViewModelPhoneNoError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeContactUsViewModelFirstNameError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeContactUsViewModelContactNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeContactUsViewModelSubject((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeContactUsViewModelSurNameError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeContactUsViewModelEmailError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeContactUsViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 9 is not one this binding registered, so it is ignored.
        return false;
    }
    /**
     * Slot 0, name: sets bit 0x1 when fieldId is 0, the id used when the LiveData's value changes;
     * any other fieldId is ignored and returns false.
     */
    private boolean onChangeContactUsViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ContactUsViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, email: bit 0x2, which later refreshes only edtEmail.
     */
    private boolean onChangeContactUsViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ContactUsViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, surName: bit 0x4, which later refreshes only edtSurname.
     */
    private boolean onChangeContactUsViewModelSurName(androidx.lifecycle.MutableLiveData<java.lang.String> ContactUsViewModelSurName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, phoneNoError: bit 0x8, which later refreshes only the error on contact.
     */
    private boolean onChangeContactUsViewModelPhoneNoError(androidx.lifecycle.MutableLiveData<java.lang.String> ContactUsViewModelPhoneNoError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, firstNameError: bit 0x10, which later refreshes only the error on name.
     */
    private boolean onChangeContactUsViewModelFirstNameError(androidx.lifecycle.MutableLiveData<java.lang.String> ContactUsViewModelFirstNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, contactNo: bit 0x20, which later refreshes only edtContact.
     */
    private boolean onChangeContactUsViewModelContactNo(androidx.lifecycle.MutableLiveData<java.lang.String> ContactUsViewModelContactNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, subject: bit 0x40, which later refreshes only the subject field.
     */
    private boolean onChangeContactUsViewModelSubject(androidx.lifecycle.MutableLiveData<java.lang.String> ContactUsViewModelSubject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, surNameError: bit 0x80, which later refreshes only the error on surname.
     */
    private boolean onChangeContactUsViewModelSurNameError(androidx.lifecycle.MutableLiveData<java.lang.String> ContactUsViewModelSurNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, emailError: bit 0x100, which later refreshes only the error on email.
     */
    private boolean onChangeContactUsViewModelEmailError(androidx.lifecycle.MutableLiveData<java.lang.String> ContactUsViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, message: bit 0x200, which later refreshes only the message field.
     */
    private boolean onChangeContactUsViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ContactUsViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads every needed LiveData and value, re-registering
     * observers as it goes, and only then writes to the views. Each step is gated by its own bit
     * plus 0x400 and 0x1000. For example, after an email edit only 0x2 is set, so only mask 0x1402
     * matches and only the email LiveData and edtEmail are touched, while a new view model sets
     * 0x400 and every mask matches.
     */
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change that arrives while this
        // pass runs sets fresh bits and leads to another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactUsViewModelNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> contactUsViewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> contactUsViewModelSurName = null;
        java.lang.String contactUsViewModelPhoneNoErrorGetValue = null;
        java.lang.String contactUsViewModelSurNameGetValue = null;
        java.lang.String contactUsViewModelFirstNameErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> contactUsViewModelSurNameError = null;
        java.lang.String contactUsViewModelMessageGetValue = null;
        java.lang.String contactUsViewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> contactUsViewModelPhoneNoError = null;
        java.lang.String contactUsViewModelContactNoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> contactUsViewModelMessage = null;
        java.lang.String contactUsViewModelSubjectGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> contactUsViewModelContactNo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> contactUsViewModelFirstNameError = null;
        java.lang.String contactUsViewModelEmailErrorGetValue = null;
        // Read once, so every block in this pass works on the same view model even if
        // setContactUsViewModel runs during the pass.
        com.cymero.my.viewmodals.ContactUsViewModel contactUsViewModel = mContactUsViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> contactUsViewModelEmailError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> contactUsViewModelName = null;
        java.lang.String contactUsViewModelSurNameErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> contactUsViewModelSubject = null;

        // 0x17ff covers bits 0 to 10 and bit 12, every bit a read block below tests; when none is
        // set, nothing is read from the view model.
        if ((dirtyFlags & 0x17ffL) != 0) {


            // Name block, mask 0x1401: bit 0, bit 10 or bit 12.
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (contactUsViewModel != null) {
                        // read contactUsViewModel.name
                        contactUsViewModelName = contactUsViewModel.getName();
                    }
                    // Runs even when the LiveData is null, so the observer on the previous view
                    // model's LiveData is dropped and that object can no longer mark this binding
                    // dirty.
                    updateLiveDataRegistration(0, contactUsViewModelName);


                    // A missing LiveData and a LiveData holding null both leave the local at null,
                    // which the view step then shows.
                    if (contactUsViewModelName != null) {
                        // read contactUsViewModel.name.getValue()
                        contactUsViewModelNameGetValue = contactUsViewModelName.getValue();
                    }
            }
            // Email block, slot 1: same read and re-register pattern; the value goes to edtEmail.
            if ((dirtyFlags & 0x1402L) != 0) {

                    if (contactUsViewModel != null) {
                        // read contactUsViewModel.email
                        contactUsViewModelEmail = contactUsViewModel.getEmail();
                    }
                    updateLiveDataRegistration(1, contactUsViewModelEmail);


                    if (contactUsViewModelEmail != null) {
                        // read contactUsViewModel.email.getValue()
                        contactUsViewModelEmailGetValue = contactUsViewModelEmail.getValue();
                    }
            }
            // SurName block, slot 2; the value goes to edtSurname.
            if ((dirtyFlags & 0x1404L) != 0) {

                    if (contactUsViewModel != null) {
                        // read contactUsViewModel.surName
                        contactUsViewModelSurName = contactUsViewModel.getSurName();
                    }
                    updateLiveDataRegistration(2, contactUsViewModelSurName);


                    if (contactUsViewModelSurName != null) {
                        // read contactUsViewModel.surName.getValue()
                        contactUsViewModelSurNameGetValue = contactUsViewModelSurName.getValue();
                    }
            }
            // PhoneNoError block, slot 3; the value goes to the error adapter on contact.
            if ((dirtyFlags & 0x1408L) != 0) {

                    if (contactUsViewModel != null) {
                        // read contactUsViewModel.phoneNoError
                        contactUsViewModelPhoneNoError = contactUsViewModel.getPhoneNoError();
                    }
                    updateLiveDataRegistration(3, contactUsViewModelPhoneNoError);


                    if (contactUsViewModelPhoneNoError != null) {
                        // read contactUsViewModel.phoneNoError.getValue()
                        contactUsViewModelPhoneNoErrorGetValue = contactUsViewModelPhoneNoError.getValue();
                    }
            }
            // FirstNameError block, slot 4; the value goes to the error adapter on name.
            if ((dirtyFlags & 0x1410L) != 0) {

                    if (contactUsViewModel != null) {
                        // read contactUsViewModel.firstNameError
                        contactUsViewModelFirstNameError = contactUsViewModel.getFirstNameError();
                    }
                    updateLiveDataRegistration(4, contactUsViewModelFirstNameError);


                    if (contactUsViewModelFirstNameError != null) {
                        // read contactUsViewModel.firstNameError.getValue()
                        contactUsViewModelFirstNameErrorGetValue = contactUsViewModelFirstNameError.getValue();
                    }
            }
            // ContactNo block, slot 5; the value goes to edtContact.
            if ((dirtyFlags & 0x1420L) != 0) {

                    if (contactUsViewModel != null) {
                        // read contactUsViewModel.contactNo
                        contactUsViewModelContactNo = contactUsViewModel.getContactNo();
                    }
                    updateLiveDataRegistration(5, contactUsViewModelContactNo);


                    if (contactUsViewModelContactNo != null) {
                        // read contactUsViewModel.contactNo.getValue()
                        contactUsViewModelContactNoGetValue = contactUsViewModelContactNo.getValue();
                    }
            }
            // Subject block, slot 6; the value goes to the subject field.
            if ((dirtyFlags & 0x1440L) != 0) {

                    if (contactUsViewModel != null) {
                        // read contactUsViewModel.subject
                        contactUsViewModelSubject = contactUsViewModel.getSubject();
                    }
                    updateLiveDataRegistration(6, contactUsViewModelSubject);


                    if (contactUsViewModelSubject != null) {
                        // read contactUsViewModel.subject.getValue()
                        contactUsViewModelSubjectGetValue = contactUsViewModelSubject.getValue();
                    }
            }
            // SurNameError block, slot 7; the value goes to the error adapter on surname.
            if ((dirtyFlags & 0x1480L) != 0) {

                    if (contactUsViewModel != null) {
                        // read contactUsViewModel.surNameError
                        contactUsViewModelSurNameError = contactUsViewModel.getSurNameError();
                    }
                    updateLiveDataRegistration(7, contactUsViewModelSurNameError);


                    if (contactUsViewModelSurNameError != null) {
                        // read contactUsViewModel.surNameError.getValue()
                        contactUsViewModelSurNameErrorGetValue = contactUsViewModelSurNameError.getValue();
                    }
            }
            // EmailError block, slot 8; the value goes to the error adapter on email.
            if ((dirtyFlags & 0x1500L) != 0) {

                    if (contactUsViewModel != null) {
                        // read contactUsViewModel.emailError
                        contactUsViewModelEmailError = contactUsViewModel.getEmailError();
                    }
                    updateLiveDataRegistration(8, contactUsViewModelEmailError);


                    if (contactUsViewModelEmailError != null) {
                        // read contactUsViewModel.emailError.getValue()
                        contactUsViewModelEmailErrorGetValue = contactUsViewModelEmailError.getValue();
                    }
            }
            // Message block, slot 9; the value goes to the message field.
            if ((dirtyFlags & 0x1600L) != 0) {

                    if (contactUsViewModel != null) {
                        // read contactUsViewModel.message
                        contactUsViewModelMessage = contactUsViewModel.getMessage();
                    }
                    updateLiveDataRegistration(9, contactUsViewModelMessage);


                    if (contactUsViewModelMessage != null) {
                        // read contactUsViewModel.message.getValue()
                        contactUsViewModelMessageGetValue = contactUsViewModelMessage.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1408L) != 0) {

            // View writes start only after every read has finished. The phoneNoError value, null
            // included, is handed to the app's errorMessageTextInputLayout adapter for the contact
            // layout.
            com.cymero.my.utills.AppBindingAdapters.errorMessageTextInputLayout(this.contact, contactUsViewModelPhoneNoErrorGetValue);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // so text the user just typed and wrote back through edtContactandroidTextAttrChanged
            // is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtContact, contactUsViewModelContactNoGetValue);
        }
        // Watchers are attached only under the full-refresh bit, so they go on in the first pass
        // and stay in place when the view model changes. Each passes null before, on and after
        // callbacks and only the matching inverse listener.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtContact, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtContactandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSurname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSurnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.message, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subject, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, subjectandroidTextAttrChanged);
        }
        // Email text, mask 0x1402, with the same no-change check in setText.
        if ((dirtyFlags & 0x1402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, contactUsViewModelEmailGetValue);
        }
        // Name text, mask 0x1401.
        if ((dirtyFlags & 0x1401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, contactUsViewModelNameGetValue);
        }
        // Surname text, mask 0x1404.
        if ((dirtyFlags & 0x1404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSurname, contactUsViewModelSurNameGetValue);
        }
        // EmailError goes to the error adapter on the email layout, mask 0x1500.
        if ((dirtyFlags & 0x1500L) != 0) {

            com.cymero.my.utills.AppBindingAdapters.errorMessageTextInputLayout(this.email, contactUsViewModelEmailErrorGetValue);
        }
        // Message text, mask 0x1600.
        if ((dirtyFlags & 0x1600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, contactUsViewModelMessageGetValue);
        }
        // FirstNameError goes to the error adapter on the name layout, mask 0x1410.
        if ((dirtyFlags & 0x1410L) != 0) {

            com.cymero.my.utills.AppBindingAdapters.errorMessageTextInputLayout(this.name, contactUsViewModelFirstNameErrorGetValue);
        }
        // Subject text, mask 0x1440.
        if ((dirtyFlags & 0x1440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, contactUsViewModelSubjectGetValue);
        }
        // SurNameError goes to the error adapter on the surname layout, mask 0x1480; this is the
        // last view write of the pass.
        if ((dirtyFlags & 0x1480L) != 0) {

            com.cymero.my.utills.AppBindingAdapters.errorMessageTextInputLayout(this.surname, contactUsViewModelSurNameErrorGetValue);
        }
    }
}
