/*
 * Connects a signup form's views to a SignupViewModel in both directions. Values held in the view
 * model's LiveData are pushed into text fields, check boxes, error holders and view visibility,
 * and user edits and toggles are written back into the same LiveData. Observed LiveData changes
 * arrive through onFieldChange, which sets one bit per source in mDirtyFlags; setViewModel and
 * invalidateAll set broader bits. executeBindings then takes and clears those flags under the
 * object lock and reruns only the sections whose mask matches. The inverse listeners read
 * mViewModel each time they fire, so they are attached only on a full refresh and keep working
 * after the view model is replaced. The included header binding is invalidated, given the
 * lifecycle owner and rebound alongside this one.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymero.my.R;

/**
 * Keeps one layout's dirty state in mDirtyFlags, which is guarded by synchronized(this) at every
 * read and write. The field starts with all bits set, but the constructor's invalidateAll replaces
 * that with 0x40000 before any binding pass runs. Bits 0x1 to 0x10000 stand for the 17 observed
 * LiveData slots, 0 to 16, and 17 is the count passed to the superclass. 0x20000 means a new view
 * model and 0x40000 means a full refresh. Higher bits appear only in executeBindings' local copy.
 */
public class SignupFragmentBindingImpl extends SignupFragmentBinding  {

    /**
     * Describes the header layout included at binding slot 17 under the root at slot 0. It is
     * shared by all instances and only read after the static block fills it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to slots 18 to 36, so mapBindings can
     * place them in the array that the constructor unpacks.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 is the total number of binding slots, 0 through 36. It must equal the size the public
        // constructor passes to mapBindings, or slot lookups would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // Under the root (index 0), registers one include with tag "activity_back_base" at slot 17
        // with its layout resource. The constructor casts slot 17 to ActivityBackBaseBinding, so
        // the two must agree.
        sIncludes.setIncludes(0, 
            new String[] {"activity_back_base"},
            new int[] {17},
            new int[] {com.cymero.my.R.layout.activity_back_base});
        // Slots 0 to 16 are found from binding markers on the views, and these ids cover the rest.
        // Each number must match the index the constructor casts: for example R.id.register at 33
        // becomes the AppCompatButton argument, and R.id.nested at 19 becomes the
        // NestedScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.kfc_strip, 18);
        sViewsWithIds.put(R.id.nested, 19);
        sViewsWithIds.put(R.id.textView, 20);
        sViewsWithIds.put(R.id.editTextSurName, 21);
        sViewsWithIds.put(R.id.dd, 22);
        sViewsWithIds.put(R.id.edt_dob, 23);
        sViewsWithIds.put(R.id.tv_dob_instruction, 24);
        sViewsWithIds.put(R.id.rl_referral_code, 25);
        sViewsWithIds.put(R.id.til_referral_code, 26);
        sViewsWithIds.put(R.id.et_referral_code, 27);
        sViewsWithIds.put(R.id.trmconditionll, 28);
        sViewsWithIds.put(R.id.termlabel, 29);
        sViewsWithIds.put(R.id.termvalue, 30);
        sViewsWithIds.put(R.id.privacylabel, 31);
        sViewsWithIds.put(R.id.privacyvalue, 32);
        sViewsWithIds.put(R.id.register, 33);
        sViewsWithIds.put(R.id.linear_error_google_recaptcha, 34);
        sViewsWithIds.put(R.id.tv_desc_recaptcha, 35);
        sViewsWithIds.put(R.id.tv_recaptcha_disclaimer, 36);
    }
    /**
     * Two-way link from editTextConfirmPassword back to the view model. The text watcher installed
     * in executeBindings calls onChange after each edit, and the new text ends up in
     * viewModel.getConfirmPassword(), which is observed in slot 14.
     */
    private androidx.databinding.InverseBindingListener editTextConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModelConfirmPassword
            //         is viewModel.getConfirmPassword().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextConfirmPassword);
            // localize variables for thread safety
            // viewModel
            com.cymero.my.viewmodals.SignupViewModel viewModel = mViewModel;
            // viewModel.getConfirmPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getConfirmPassword() != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;



            // With no view model, or with a view model whose getConfirmPassword returns null, the
            // edit is silently dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPassword = viewModel.getConfirmPassword();

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    // setValue must be called on the main thread. It notifies the observer on slot
                    // 14, which sets bit 0x4000 and schedules a rebind that writes the stored text
                    // back into the same view.
                    viewModelConfirmPassword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern as the confirm-password listener. It copies edits of editTextPassword into
     * viewModel.getPassword(), which is observed in slot 13.
     */
    private androidx.databinding.InverseBindingListener editTextPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModelPassword
            //         is viewModel.getPassword().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPassword);
            // localize variables for thread safety
            // viewModel
            com.cymero.my.viewmodals.SignupViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel.getPassword() != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            // A null view model short-circuits both the lookup and the write, so typing before
            // setViewModel is called changes only the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {



                    // Fires slot 13's observer, so onChangeViewModelPassword sets bit 0x2000 and
                    // the next pass reruns the password text section.
                    viewModelPassword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies edits of the email view into viewModel.getEmail(), which is observed in slot 5 (bit
     * 0x20). The edit is skipped when the view model or the LiveData is null.
     */
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModelEmail
            //         is viewModel.getEmail().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // viewModel
            com.cymero.my.viewmodals.SignupViewModel viewModel = mViewModel;
            // viewModel.getEmail()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel.getEmail() != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // Storing the text makes slot 5 fire; the following pass writes the same
                    // string into email, where the equal text leaves the view unchanged.
                    viewModelEmail.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies edits of the firstName view into viewModel.getFirstName(), which is observed in slot
     * 10 (bit 0x400). The local declarations are ordered differently from the other listeners, but
     * the checks run in the same order.
     */
    private androidx.databinding.InverseBindingListener firstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModelFirstName
            //         is viewModel.getFirstName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getFirstName() != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel.getFirstName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
            // viewModel
            com.cymero.my.viewmodals.SignupViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {


                    // Triggers slot 10, so the first-name text section reruns on the next pass.
                    viewModelFirstName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Check-box counterpart of the text listeners. The checked-change listener that setListeners
     * installs on offers calls it, and it stores offers.isChecked() in viewModel.isSubscribe().
     */
    private androidx.databinding.InverseBindingListener offersandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModelIsSubscribe
            //         is viewModel.isSubscribe().setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = offers.isChecked();
            // localize variables for thread safety
            // viewModel.isSubscribe() != null
            boolean viewModelIsSubscribeJavaLangObjectNull = false;
            // viewModel.isSubscribe()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSubscribe1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.cymero.my.viewmodals.SignupViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsSubscribe1 = viewModel.isSubscribe();

                viewModelIsSubscribeJavaLangObjectNull = (viewModelIsSubscribe1) != (null);
                if (viewModelIsSubscribeJavaLangObjectNull) {


                    // Triggers slot 9 (bit 0x200). The following pass calls setChecked on offers
                    // with the state it already has.
                    viewModelIsSubscribe1.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies edits of the phoneNo view into viewModel.getPhoneNo(), which is observed in slot 15
     * (bit 0x8000).
     */
    private androidx.databinding.InverseBindingListener phoneNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModelPhoneNo
            //         is viewModel.getPhoneNo().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNo);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.cymero.my.viewmodals.SignupViewModel viewModel = mViewModel;
            // viewModel.getPhoneNo()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNo = null;
            // viewModel.getPhoneNo() != null
            boolean viewModelPhoneNoJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNo = viewModel.getPhoneNo();

                viewModelPhoneNoJavaLangObjectNull = (viewModelPhoneNo) != (null);
                if (viewModelPhoneNoJavaLangObjectNull) {


                    // Dropped without effect when getPhoneNo returns null, so a LiveData created
                    // late in the view model never receives earlier typing.
                    viewModelPhoneNo.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Stores the recaptcha check box state into viewModel.getRecaptch(), which is observed in slot
     * 8 (bit 0x100). A null view model or LiveData drops the toggle.
     */
    private androidx.databinding.InverseBindingListener recaptchaandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModelRecaptch
            //         is viewModel.getRecaptch().setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = recaptcha.isChecked();
            // localize variables for thread safety
            // viewModel.getRecaptch()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRecaptch = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getRecaptch() != null
            boolean viewModelRecaptchJavaLangObjectNull = false;
            // viewModel
            com.cymero.my.viewmodals.SignupViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRecaptch = viewModel.getRecaptch();

                viewModelRecaptchJavaLangObjectNull = (viewModelRecaptch) != (null);
                if (viewModelRecaptchJavaLangObjectNull) {


                    // The write fires slot 8, and the rebind calls setChecked on recaptcha with
                    // the same value.
                    viewModelRecaptch.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies edits of the surname view into viewModel.getLastName(), which is observed in slot 7
     * (bit 0x80). This listener is the only path from surname to the view model.
     */
    private androidx.databinding.InverseBindingListener surnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModelLastName
            //         is viewModel.getLastName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(surname);
            // localize variables for thread safety
            // viewModel.getLastName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getLastName() != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel
            com.cymero.my.viewmodals.SignupViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {


                    viewModelLastName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Stores the trmcondition check box state into viewModel.getTermAndConditionChecked(), which
     * is observed in slot 12 (bit 0x1000).
     */
    private androidx.databinding.InverseBindingListener trmconditionandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModelTermAndConditionChecked
            //         is viewModel.getTermAndConditionChecked().setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = trmcondition.isChecked();
            // localize variables for thread safety
            // viewModel
            com.cymero.my.viewmodals.SignupViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getTermAndConditionChecked()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTermAndConditionChecked = null;
            // viewModel.getTermAndConditionChecked() != null
            boolean viewModelTermAndConditionCheckedJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelTermAndConditionChecked = viewModel.getTermAndConditionChecked();

                viewModelTermAndConditionCheckedJavaLangObjectNull = (viewModelTermAndConditionChecked) != (null);
                if (viewModelTermAndConditionCheckedJavaLangObjectNull) {


                    // Writing here reruns the section guarded by 0x61000, which sets
                    // trmcondition's checked state back from the stored value.
                    viewModelTermAndConditionChecked.setValue((callbackArg_0));
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the root view and fills a 37-entry array, using
     * sIncludes for slot 17 and sViewsWithIds for slots 18 to 36, then passes it to the private
     * constructor.
     */
    public SignupFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass constructor expects, in its declared order.
     * The 17 is the number of observable slots used by onFieldChange. If a layout view has a
     * different type, the cast throws ClassCastException here.
     */
    private SignupFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.cymero.my.databinding.ActivityBackBaseBinding) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            );
        // Clears the view tags, which held the markers mapBindings read to locate the views with
        // binding expressions. The lookup is already done at this point.
        this.confirmPassword.setTag(null);
        this.editTextConfirmPassword.setTag(null);
        this.editTextEmail.setTag(null);
        this.editTextFirstName.setTag(null);
        this.editTextPassword.setTag(null);
        this.editTextPhoneNo.setTag(null);
        this.edtPassword.setTag(null);
        this.email.setTag(null);
        this.firstName.setTag(null);
        // Registers the header binding as a child of this one, so that binding work on this layout
        // can reach the included layout.
        setContainedBinding(this.header);
        this.offers.setTag(null);
        this.phoneNo.setTag(null);
        this.recaptcha.setTag(null);
        this.recaptchaErr.setTag(null);
        this.rootLayout.setTag(null);
        this.surname.setTag(null);
        this.termConditionErr.setTag(null);
        this.trmcondition.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Sets the full-refresh bit and requests a rebind. The first executeBindings then fills
        // every view and attaches all nine inverse listeners.
        invalidateAll();
    }

    /**
     * Marks everything stale. Assigning 0x40000, rather than OR-ing it, discards earlier bits,
     * which is enough because every section mask in executeBindings includes 0x40000. The header
     * is invalidated as well before a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any local bit is set or while the header still has pending work. The lock
     * keeps the read consistent with writers such as setViewModel and the onChange handlers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 34, which must be a SignupViewModel or null, or the cast throws
     * ClassCastException. Any other id returns false, so the caller can tell the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((com.cymero.my.viewmodals.SignupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model before setting bit 0x20000, so a pass that sees the bit reads the
     * new object. Every section mask contains 0x20000, so all LiveData are read again and their
     * registrations move to the new view model. Passing null clears text fields and unchecks
     * boxes.
     */
    @Override
    public void setViewModel(@Nullable com.cymero.my.viewmodals.SignupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Announces the change under id 34 to observers of this binding, then schedules
        // executeBindings.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * LiveData registrations are observed through the lifecycle owner. Forwarding it to the header
     * lets the included layout follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observer registered in executeBindings fires. localFieldId is the slot given
     * to updateLiveDataRegistration; for example, slot 14 (getConfirmPassword) routes to
     * onChangeViewModelConfirmPassword. A true result lets the base class schedule a rebind, and
     * an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmPasswordError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRecaptchErr((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTermAndConditionCheckedError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneNoError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeHeader((com.cymero.my.databinding.ActivityBackBaseBinding) object, fieldId);
            case 7 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelRecaptch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsSubscribe((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelPasswordError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelTermAndConditionChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelPhoneNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelFirstNameError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-value change a LiveData reports, and ORs
     * one bit into mDirtyFlags. Here that is slot 0 and bit 0x1, which reruns the confirm-password
     * error section. Any other fieldId returns false and leaves the flags untouched.
     */
    private boolean onChangeViewModelConfirmPasswordError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. Reruns the section that sets recaptchaErr visibility.
     */
    private boolean onChangeViewModelRecaptchErr(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRecaptchErr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4. Reruns the section that passes the email error to editTextEmail.
     */
    private boolean onChangeViewModelEmailError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8. Reruns the section that sets termConditionErr visibility.
     */
    private boolean onChangeViewModelTermAndConditionCheckedError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTermAndConditionCheckedError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10. Reruns the section that passes the phone error to editTextPhoneNo.
     */
    private boolean onChangeViewModelPhoneNoError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNoError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20. Reruns the section that sets the email view's text.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, for changes reported by the included header binding.
     */
    private boolean onChangeHeader(com.cymero.my.databinding.ActivityBackBaseBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80. Reruns the section that sets surname's text from getLastName.
     */
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100. Reruns the section that sets recaptcha's checked state.
     */
    private boolean onChangeViewModelRecaptch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRecaptch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200. Reruns the section that sets offers' checked state from isSubscribe.
     */
    private boolean onChangeViewModelIsSubscribe(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSubscribe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400. Reruns the section that sets firstName's text.
     */
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800. Reruns the section that passes the password error to edtPassword.
     */
    private boolean onChangeViewModelPasswordError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000. Reruns the section that sets trmcondition's checked state.
     */
    private boolean onChangeViewModelTermAndConditionChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTermAndConditionChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000. Reruns the section that sets editTextPassword's text.
     */
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000. Reruns the section that sets editTextConfirmPassword's text.
     */
    private boolean onChangeViewModelConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000. Reruns the section that sets phoneNo's text.
     */
    private boolean onChangeViewModelPhoneNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000, the highest observed slot. Reruns the section that passes the
     * first-name error to editTextFirstName.
     */
    private boolean onChangeViewModelFirstNameError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock. A change that arrives during the pass
     * therefore sets fresh bits and schedules another pass instead of being lost. The first phase
     * reads values for each matching mask and the second writes them into views. Each mask is
     * 0x60000 plus one slot bit, so a section runs on a full refresh, on a new view model, or when
     * its own LiveData fired.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what views receive when the view model, a LiveData or its value is
        // missing: null text, false checked state, and no error.
        java.lang.String viewModelConfirmPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPasswordError = null;
        boolean viewModelRecaptchErrGetValue = false;
        java.lang.String viewModelEmailErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailError = null;
        int viewModelRecaptchErrViewVISIBLEViewGONE = 0;
        int viewModelTermAndConditionCheckedErrorViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPhoneNoErrorGetValue = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        java.lang.String viewModelFirstNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNoError = null;
        java.lang.String viewModelPasswordErrorGetValue = null;
        java.lang.String viewModelLastNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRecaptchErr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTermAndConditionCheckedError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTermAndConditionChecked = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstNameError = null;
        com.cymero.my.viewmodals.SignupViewModel viewModel = mViewModel;
        boolean viewModelIsSubscribeGetValue = false;
        boolean viewModelRecaptchGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRecaptch = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSubscribe = null;
        java.lang.String viewModelPhoneNoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNo = null;
        java.lang.String viewModelFirstNameErrorGetValue = null;
        boolean viewModelTermAndConditionCheckedErrorGetValue = false;
        boolean viewModelTermAndConditionCheckedGetValue = false;
        java.lang.String viewModelConfirmPasswordErrorGetValue = null;

        // 0x7ffbf covers bits 0x1 to 0x40000 except the header bit 0x40. When only the header bit
        // is set, all reads are skipped and only the header rebinds at the end.
        if (((dirtyFlags & 0x7ffbfL) != 0)) {


            // For example, after setViewModel the flags hold 0x20000, and 0x20000 & 0x60001 is
            // nonzero, so the error LiveData is read and slot 0 is registered again.
            if (((dirtyFlags & 0x60001L) != 0)) {
                    // read viewModel.getConfirmPasswordError()
                    viewModelConfirmPasswordError = viewModel != null ? viewModel.getConfirmPasswordError() : null;

                    // Moves slot 0's observer to the LiveData just read, or removes it when that
                    // is null. Later error changes then reach onFieldChange with localFieldId 0
                    // for the current view model only.
                    updateLiveDataRegistration(0, viewModelConfirmPasswordError);


                    if (viewModelConfirmPasswordError != null) {
                        // read viewModel.getConfirmPasswordError().getValue()
                        viewModelConfirmPasswordErrorGetValue = viewModelConfirmPasswordError.getValue();
                    }
            }
            // Runs on bit 0x2, 0x20000 or 0x40000, and reads the Boolean that decides whether
            // recaptchaErr is shown.
            if (((dirtyFlags & 0x60002L) != 0)) {


                    // read viewModel.getRecaptchErr()
                    viewModelRecaptchErr = (viewModel != null) ? viewModel.getRecaptchErr() : null;

                    updateLiveDataRegistration(1, viewModelRecaptchErr);


                    // read viewModel.getRecaptchErr().getValue()
                    viewModelRecaptchErrGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecaptchErr != null ? viewModelRecaptchErr.getValue() : null);
                // Records the branch in the local flag copy: 0x100000 for a true value and 0x80000
                // for false. This never touches mDirtyFlags.
                if((dirtyFlags & 0x60002L) != 0) {
                    if(viewModelRecaptchErrGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModelRecaptchErr.getValue() ? View.VISIBLE : View.GONE
                    viewModelRecaptchErrViewVISIBLEViewGONE = ((viewModelRecaptchErrGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs on bit 0x4 or a full or view-model refresh. A null LiveData leaves the error
            // string null.
            if (((dirtyFlags & 0x60004L) != 0)) {

                    // read viewModel.getEmailError()
                    viewModelEmailError = viewModel != null ? viewModel.getEmailError() : null;

                    updateLiveDataRegistration(2, viewModelEmailError);


                    if (viewModelEmailError != null) {
                        // read viewModel.getEmailError().getValue()
                        viewModelEmailErrorGetValue = viewModelEmailError.getValue();
                    }
            }
            // Follows the recaptcha error pattern: null or false gives View.GONE and true gives
            // View.VISIBLE, with branch bits 0x400000 and 0x200000.
            if (((dirtyFlags & 0x60008L) != 0)) {


                    // read viewModel.getTermAndConditionCheckedError()
                    viewModelTermAndConditionCheckedError = (viewModel != null) ? viewModel.getTermAndConditionCheckedError() : null;

                    updateLiveDataRegistration(3, viewModelTermAndConditionCheckedError);


                    // read viewModel.getTermAndConditionCheckedError().getValue()
                    viewModelTermAndConditionCheckedErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTermAndConditionCheckedError != null ? viewModelTermAndConditionCheckedError.getValue() : null);
                if((dirtyFlags & 0x60008L) != 0) {
                    if(viewModelTermAndConditionCheckedErrorGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModelTermAndConditionCheckedError.getValue() ? View.VISIBLE : View.GONE
                    viewModelTermAndConditionCheckedErrorViewVISIBLEViewGONE = ((viewModelTermAndConditionCheckedErrorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs on bit 0x10 or a refresh, and registers slot 4 for later phone error changes.
            if (((dirtyFlags & 0x60010L) != 0)) {

                    // read viewModel.getPhoneNoError()
                    viewModelPhoneNoError = viewModel != null ? viewModel.getPhoneNoError() : null;

                    updateLiveDataRegistration(4, viewModelPhoneNoError);


                    if (viewModelPhoneNoError != null) {
                        // read viewModel.getPhoneNoError().getValue()
                        viewModelPhoneNoErrorGetValue = viewModelPhoneNoError.getValue();
                    }
            }
            // Runs on bit 0x20, including after the email inverse listener stores an edit.
            if (((dirtyFlags & 0x60020L) != 0)) {

                    // read viewModel.getEmail()
                    viewModelEmail = viewModel != null ? viewModel.getEmail() : null;

                    updateLiveDataRegistration(5, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.getEmail().getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            // Runs on bit 0x80 and reads getLastName, whose value goes into surname.
            if (((dirtyFlags & 0x60080L) != 0)) {

                    // read viewModel.getLastName()
                    viewModelLastName = viewModel != null ? viewModel.getLastName() : null;

                    updateLiveDataRegistration(7, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.getLastName().getValue()
                        viewModelLastNameGetValue = viewModelLastName.getValue();
                    }
            }
            // Runs on bit 0x100. The unboxed value means an unset getRecaptch() leaves the box
            // unchecked.
            if (((dirtyFlags & 0x60100L) != 0)) {


                    // read viewModel.getRecaptch()
                    viewModelRecaptch = (viewModel != null) ? viewModel.getRecaptch() : null;

                    updateLiveDataRegistration(8, viewModelRecaptch);


                    // read viewModel.getRecaptch().getValue()
                    viewModelRecaptchGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecaptch != null ? viewModelRecaptch.getValue() : null);
            }
            // Runs on bit 0x200 and reads isSubscribe for offers. A null value becomes false
            // through safeUnbox.
            if (((dirtyFlags & 0x60200L) != 0)) {


                    // read viewModel.isSubscribe()
                    viewModelIsSubscribe = (viewModel != null) ? viewModel.isSubscribe() : null;

                    updateLiveDataRegistration(9, viewModelIsSubscribe);


                    // read viewModel.isSubscribe().getValue()
                    viewModelIsSubscribeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubscribe != null ? viewModelIsSubscribe.getValue() : null);
            }
            // Runs on bit 0x400 and reads getFirstName for the firstName view.
            if (((dirtyFlags & 0x60400L) != 0)) {

                    // read viewModel.getFirstName()
                    viewModelFirstName = viewModel != null ? viewModel.getFirstName() : null;

                    updateLiveDataRegistration(10, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.getFirstName().getValue()
                        viewModelFirstNameGetValue = viewModelFirstName.getValue();
                    }
            }
            // Runs on bit 0x800 and reads the password error passed to edtPassword.
            if (((dirtyFlags & 0x60800L) != 0)) {

                    // read viewModel.getPasswordError()
                    viewModelPasswordError = viewModel != null ? viewModel.getPasswordError() : null;

                    updateLiveDataRegistration(11, viewModelPasswordError);


                    if (viewModelPasswordError != null) {
                        // read viewModel.getPasswordError().getValue()
                        viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
                    }
            }
            // Runs on bit 0x1000. A null terms value unboxes to false, so trmcondition shows
            // unchecked.
            if (((dirtyFlags & 0x61000L) != 0)) {


                    // read viewModel.getTermAndConditionChecked()
                    viewModelTermAndConditionChecked = (viewModel != null) ? viewModel.getTermAndConditionChecked() : null;

                    updateLiveDataRegistration(12, viewModelTermAndConditionChecked);


                    // read viewModel.getTermAndConditionChecked().getValue()
                    viewModelTermAndConditionCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTermAndConditionChecked != null ? viewModelTermAndConditionChecked.getValue() : null);
            }
            // Runs on bit 0x2000 and reads the password text for editTextPassword.
            if (((dirtyFlags & 0x62000L) != 0)) {

                    // read viewModel.getPassword()
                    viewModelPassword = viewModel != null ? viewModel.getPassword() : null;

                    updateLiveDataRegistration(13, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.getPassword().getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            // Runs on bit 0x4000 and reads the confirm-password text for editTextConfirmPassword.
            if (((dirtyFlags & 0x64000L) != 0)) {

                    // read viewModel.getConfirmPassword()
                    viewModelConfirmPassword = viewModel != null ? viewModel.getConfirmPassword() : null;

                    updateLiveDataRegistration(14, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read viewModel.getConfirmPassword().getValue()
                        viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                    }
            }
            // Runs on bit 0x8000 and reads the phone number for phoneNo.
            if (((dirtyFlags & 0x68000L) != 0)) {

                    // read viewModel.getPhoneNo()
                    viewModelPhoneNo = viewModel != null ? viewModel.getPhoneNo() : null;

                    updateLiveDataRegistration(15, viewModelPhoneNo);


                    if (viewModelPhoneNo != null) {
                        // read viewModel.getPhoneNo().getValue()
                        viewModelPhoneNoGetValue = viewModelPhoneNo.getValue();
                    }
            }
            // 0x70000 is 0x40000, 0x20000 and 0x10000 together, covering a full refresh, a new
            // view model, or the first-name error in slot 16.
            if (((dirtyFlags & 0x70000L) != 0)) {

                    // read viewModel.getFirstNameError()
                    viewModelFirstNameError = viewModel != null ? viewModel.getFirstNameError() : null;

                    updateLiveDataRegistration(16, viewModelFirstNameError);


                    if (viewModelFirstNameError != null) {
                        // read viewModel.getFirstNameError().getValue()
                        viewModelFirstNameErrorGetValue = viewModelFirstNameError.getValue();
                    }
            }
        }
        // In the second phase, each write uses the same mask as its read, so a view only receives
        // a value that was read in this pass. Sections that did not run leave their views as they
        // were.
        if ((dirtyFlags & 0x60001L) != 0) {

            // Passes the error string to AppBindingAdapters.errorMessageTextInputLayout; the
            // string is null when the view model, the LiveData or its value is missing.
            com.cymero.my.utills.AppBindingAdapters.errorMessageTextInputLayout(this.confirmPassword, viewModelConfirmPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already matches.
            // This stops an edit from bouncing between the inverse listener and this write.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextConfirmPassword, viewModelConfirmPasswordGetValue);
        }
        // Runs only on a full refresh, meaning the constructor or invalidateAll. A new view model
        // alone does not reattach the listeners, because they read mViewModel when they fire. The
        // null before, on and after callbacks leave the inverse listener as the only hook.
        if ((dirtyFlags & 0x40000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            // For check boxes, setListeners installs a checked-change listener that calls the
            // inverse listener; no extra OnCheckedChangeListener is supplied.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.offers, (android.widget.CompoundButton.OnCheckedChangeListener)null, offersandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNoandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.recaptcha, (android.widget.CompoundButton.OnCheckedChangeListener)null, recaptchaandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.surname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, surnameandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.trmcondition, (android.widget.CompoundButton.OnCheckedChangeListener)null, trmconditionandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            // editTextEmail receives the email error, while the email view itself receives the
            // text at the section guarded by 0x60020.
            com.cymero.my.utills.AppBindingAdapters.errorMessageTextInputLayout(this.editTextEmail, viewModelEmailErrorGetValue);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            // Uses mask 0x70000, the first-name error slot.
            com.cymero.my.utills.AppBindingAdapters.errorMessageTextInputLayout(this.editTextFirstName, viewModelFirstNameErrorGetValue);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            // Sets the password text after the watcher is attached on a full refresh. An equal
            // value is ignored by setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            // Phone error for editTextPhoneNo; a null string is passed on unchanged.
            com.cymero.my.utills.AppBindingAdapters.errorMessageTextInputLayout(this.editTextPhoneNo, viewModelPhoneNoErrorGetValue);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            // Password error for edtPassword, read under the 0x60800 mask.
            com.cymero.my.utills.AppBindingAdapters.errorMessageTextInputLayout(this.edtPassword, viewModelPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            // Email text for the email view. This is the write that follows the email listener's
            // setValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            // First-name text for the firstName view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            // CompoundButtonBindingAdapter.setChecked changes the box only when the state differs,
            // so an equal value does not trigger the offers listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.offers, viewModelIsSubscribeGetValue);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            // Phone number text for the phoneNo view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNo, viewModelPhoneNoGetValue);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            // Checked state of recaptcha from getRecaptch, false when unset.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.recaptcha, viewModelRecaptchGetValue);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            // Shows or hides recaptchaErr with the VISIBLE or GONE value chosen in the first
            // phase.
            this.recaptchaErr.setVisibility(viewModelRecaptchErrViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            // Last-name text goes into the surname view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surname, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            // Shows or hides termConditionErr from the terms error flag, using GONE when the flag
            // is null or false.
            this.termConditionErr.setVisibility(viewModelTermAndConditionCheckedErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            // Checked state of trmcondition from getTermAndConditionChecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.trmcondition, viewModelTermAndConditionCheckedGetValue);
        }
        // Runs any pending bindings of the included header after this layout's views are updated.
        // It is called on every pass, whatever bits were set.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
