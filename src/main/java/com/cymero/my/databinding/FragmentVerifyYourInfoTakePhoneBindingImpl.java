/*
 * Implements the phone-entry binding by keeping the view model's phoneNo and phoneError LiveData
 * in step with the number field and its input layout, in both directions. The constructor maps ten
 * view slots, including the included header binding, then invalidates everything so the first
 * executeBindings pass reads every value and attaches the text watcher. Changes reach
 * executeBindings as bits in mDirtyFlags: setViewModel, the LiveData observers through
 * onFieldChange, and invalidateAll each set bits. executeBindings takes and clears them under the
 * lock, then updates only the views whose masks match. Typing in the number field flows back into
 * phoneNo through the inverse listener.
 */
package com.cymero.my.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymero.my.R;
import com.cymero.my.viewmodals.VerifyYourInfoTakePhoneViewModel;

public class FragmentVerifyYourInfoTakePhoneBindingImpl extends FragmentVerifyYourInfoTakePhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the header layout, and its binding lands in slot 3 of the
        // ten-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"activity_back_base"},
            new int[] {3},
            new int[] {R.layout.activity_back_base});
        // Views that have ids but no expressions get slots 4 through 9; slots 0 to 2 are the
        // tagged views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.kfc_strip, 4);
        sViewsWithIds.put(R.id.image_view, 5);
        sViewsWithIds.put(R.id.title_verfy_info2, 6);
        sViewsWithIds.put(R.id.send_otp, 7);
        sViewsWithIds.put(R.id.linear_error_google_recaptcha, 8);
        sViewsWithIds.put(R.id.tv_desc_recaptcha, 9);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mobileNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each text change of mobileNumber once executeBindings has installed the
        // watcher; writing into phoneNo then comes back as onFieldChange for slot 2.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNo.getValue()
            String phoneNumberInput = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileNumber);
            // viewModel
            VerifyYourInfoTakePhoneViewModel viewModel = mViewModel;
            // An edit made before setViewModel, or while getPhoneNo returns null, is stored
            // nowhere.
            if (viewModel != null) {
                // viewModel.phoneNo
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNo = viewModel.getPhoneNo();
                if (viewModelPhoneNo != null) {
                    // viewModel.phoneNo.setValue(((java.lang.String) phoneNumberInput))
                    viewModelPhoneNo.setValue(((java.lang.String) phoneNumberInput));
                }
            }
        }
    };
    // Dirty flags
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and fills a ten-slot array using sIncludes and sViewsWithIds, and the
     * private constructor then unpacks that array.
     */
    public FragmentVerifyYourInfoTakePhoneBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyYourInfoTakePhoneBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, Object[] bindings) {
        // The 3 is the number of observed slots: 0 for the header, 1 for phoneError and 2 for
        // phoneNo, matching the ids used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.cymero.my.databinding.ActivityBackBaseBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Makes the header binding route its rebind requests through this binding.
        setContainedBinding(this.header);
        // Clears the tags that marked these three views for mapping; the root then gets the
        // binding itself through setRootTag, which is how a later bind on the same view finds it.
        this.mobileNo.setTag(null);
        this.mobileNumber.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it the field would start empty and no text
        // watcher would be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 alone stands for a full refresh, because every mask in executeBindings
            // includes it. The header's own bit 0x1 is left unset because the header is
            // invalidated directly on the next line.
            mDirtyFlags = 0x10L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any own bit is set or the included header still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the id this binding uses for the view model variable; any other id returns false,
        // so the caller can tell the value was not taken.
        if (34 == variableId) {
            setViewModel((com.cymero.my.viewmodals.VerifyYourInfoTakePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cymero.my.viewmodals.VerifyYourInfoTakePhoneViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a new view model object. Both the phoneError and phoneNo masks contain it,
            // so both values are re-read from the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        // Schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header's LiveData bindings need the same owner, or they would not follow changes.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, or slot 0 for the
        // contained header; returning true marks the change as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.cymero.my.databinding.ActivityBackBaseBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.cymero.my.databinding.ActivityBackBaseBinding Header, int fieldId) {
        // Only field id 0, a change of the whole object, is tracked here and in the two handlers
        // below; any other id returns false and leaves the flags untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets 0x1, which no mask in executeBindings tests; the header's own
                        // refresh runs through executeBindingsOn at the end of the pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPhoneError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets 0x2, which only the error mask 0x1a and the outer mask 0x1e
                        // contain.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets 0x4, which reaches the text update through mask 0x1c but leaves the
                        // error message alone.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting the flags inside the lock means a change that arrives during
            // the pass sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneError = null;
        java.lang.String viewModelPhoneNoGetValue = null;
        com.cymero.my.viewmodals.VerifyYourInfoTakePhoneViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNo = null;

        // 0x1e is every bit except the header's, and the masks 0x1a (error, view model, full
        // refresh) and 0x1c (number, view model, full refresh) split it. For example, a typed
        // digit sets only 0x4: 0x4 & 0x1a is 0, so the error is not re-read, while 0x4 & 0x1c is
        // 0x4, so the text is read and set.
        if ((dirtyFlags & 0x1eL) != 0) {
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneError
                            viewModelPhoneError = viewModel.getPhoneError();
                        }
                        // Registers slot 1 again on every read, so a new view model moves the
                        // observer to its own LiveData; with a null view model the slot is
                        // registered with null and the error value below stays null.
                        updateLiveDataRegistration(1, viewModelPhoneError);


                        if (viewModelPhoneError != null) {
                            // read viewModel.phoneError.getValue()
                            viewModelPhoneErrorGetValue = viewModelPhoneError.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneNo
                            viewModelPhoneNo = viewModel.getPhoneNo();
                        }
                        // Does the same for slot 2 with phoneNo, so later number changes arrive as
                        // onFieldChange(2).
                        updateLiveDataRegistration(2, viewModelPhoneNo);


                        if (viewModelPhoneNo != null) {
                            // read viewModel.phoneNo.getValue()
                            viewModelPhoneNoGetValue = viewModelPhoneNo.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null value reaches the adapter when the view model or its phoneError is absent or
            // has no value yet.
            com.cymero.my.utills.AppBindingAdapters.errorMessageTextInputLayout(this.mobileNo, viewModelPhoneErrorGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Text the inverse listener wrote into phoneNo comes back here as bit 0x4 and is set
            // on the same field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumber, viewModelPhoneNoGetValue);
        }
        // The watcher is installed only on a full refresh, so ordinary value updates neither add
        // nor replace it.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileNumberandroidTextAttrChanged);
        }
        // Runs the header's pending bindings within the same pass, after this layout's own views
        // are updated.
        executeBindingsOn(header);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.phoneError
        flag 2 (0x4L): viewModel.phoneNo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
