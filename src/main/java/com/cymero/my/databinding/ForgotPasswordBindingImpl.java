/*
 * Keeps the forgot-password screen's email field and its error message in step with a
 * ForgotPasswordViewModel, in both directions. Setting the view model, or a change in its email or
 * emailError LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits, re-reads just the affected LiveData, moves the observers onto them and
 * pushes the values into the views. Text the user types goes back through emailTextAttrChanged
 * into viewModel.email, and the included header binding is invalidated, given the lifecycle owner
 * and executed along with this one.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cymero.my.R;
import com.cymero.my.viewmodals.ForgotPasswordViewModel;

public class ForgotPasswordBindingImpl extends ForgotPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are six binding slots: the root at 0 and the included activity_back_base layout at
        // 3, with slots 4 and 5 taken from the view ids below; slots 1 and 2, the input layout and
        // edit text cast in the constructor, are named in neither table.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                0, new String[]{"activity_back_base"}, new int[]{3}, new int[]{R.layout.activity_back_base});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_label, 4);
        sViewsWithIds.put(R.id.forgot_pass_send, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Reads the field's current text and writes it into viewModel.email; if no view model is set
     * or its email LiveData is null, the typed text is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener emailTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            String emailValue = TextViewBindingAdapter.getTextString(email);
            ForgotPasswordViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<String> viewModelEmail = null;
            if (viewModel != null) {
                viewModelEmail = viewModel.getEmail();
                // viewModel.email.setValue(java.lang.String)
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(emailValue);
                }
            }
        }
    };
    // Bit flags marking which binding expressions need to be re-evaluated.
    private long mDirtyFlags = -1;

    public ForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (com.cymero.my.databinding.ActivityBackBaseBinding) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // Drops the view tags that mapBindings used to find these views, then registers header as
        // a child binding so it rebinds with this one.
        this.email.setTag(null);
        this.emailInputLayout.setTag(null);
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without bit 0x10 the text watcher would never be
        // installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing sets exactly 0x10, and every mask in executeBindings
            // contains 0x10, so all reads, all view writes and the watcher setup run.
            mDirtyFlags = 0x10L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 34 is the variable id mapped to the view model, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false.
        if (34 == variableId) {
            setViewModel((ForgotPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in both masks 0x1a and 0x1c, so the next pass re-reads email and emailError
            // from the new view model and re-targets both observers; the watcher, tied to 0x10,
            // stays since the listener reads mViewModel on each change.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to header too, since LiveData bindings only observe once they have a lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id is the slot used when registering: 0 header, 1 email, 2 emailError; true tells
        // the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((com.cymero.my.databinding.ActivityBackBaseBinding) object, fieldId);
            case 1:
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelEmailError((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(com.cymero.my.databinding.ActivityBackBaseBinding Header, int fieldId) {
        // Only fieldId 0 sets a bit. Bit 0x1 is in none of the masks in executeBindings; the
        // header's own bindings run through executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmailError(androidx.lifecycle.MutableLiveData<String> ViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets fresh bits for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelEmailErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailError = null;
        com.cymero.my.viewmodals.ForgotPasswordViewModel viewModel = mViewModel;

        // 0x1e is the union of the two read masks, so a header-only change (0x1) skips all reads.
        if ((dirtyFlags & 0x1eL) != 0) {
            // 0x1a = 0x10 | 0x8 | 0x2. After setViewModel the flags are 0x8, and 0x8 & 0x1a = 0x8,
            // so email is re-read.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                // Moves slot 1's observer to the current LiveData; when it is null the slot is
                // cleared and the field gets null text.
                updateLiveDataRegistration(1, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            // 0x1c = 0x10 | 0x8 | 0x4: full invalidation, a new view model or an emailError
            // change.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailError
                    viewModelEmailError = viewModel.getEmailError();
                }
                updateLiveDataRegistration(2, viewModelEmailError);


                if (viewModelEmailError != null) {
                    // read viewModel.emailError.getValue()
                    viewModelEmailErrorGetValue = viewModelEmailError.getValue();
                }
            }
        }
        // View writes reuse the read masks, so an email-only change (0x2) updates the text without
        // touching the error.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The error string, possibly null, goes to the app's errorMessageTextInputLayout
            // adapter.
            com.cymero.my.utills.AppBindingAdapters.errorMessageTextInputLayout(this.emailInputLayout, viewModelEmailErrorGetValue);
        }
        // Runs the header's pending bindings in the same pass.
        executeBindingsOn(header);
    }
}
