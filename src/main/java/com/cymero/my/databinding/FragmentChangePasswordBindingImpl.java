/*
 * Binds the change-password form's three password fields and their three error messages to a
 * ChangePasswordViewModel, in both directions. Each of the six LiveData values has its own dirty
 * bit, and setting the view model marks all six. executeBindings snapshots the bits, re-reads and
 * re-observes only the affected LiveData, then writes text with TextViewBindingAdapter.setText and
 * errors with AppBindingAdapters.errorMessageTextInputLayout. Typing in a field runs one of three
 * inverse listeners, which write the text back into the matching LiveData. The included header
 * binding is invalidated, given the lifecycle owner and executed along with this one.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cymero.my.R;
import com.cymero.my.viewmodals.ChangePasswordViewModel;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are eleven slots: the root at 0, the included activity_back_base at 7, and nested,
        // forgot_password and change_pass_button at 8 to 10 by view id; slots 1 to 6 hold the
        // three input layouts and edit texts cast in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
                0, new String[]{"activity_back_base"}, new int[]{7}, new int[]{R.layout.activity_back_base});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested, 8);
        sViewsWithIds.put(R.id.forgot_password, 9);
        sViewsWithIds.put(R.id.change_pass_button, 10);
    }

    /**
     * Copies confNewPassText's current text into the view model's confirmNewPassword; with no view
     * model or a null LiveData the text is not stored.
     */
    private androidx.databinding.InverseBindingListener confNewPassTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmNewPassword.getValue()
            String confNewPassTextandroidTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confNewPassText);
            ChangePasswordViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<String> viewModelConfirmNewPassword = null;
            if (viewModel != null) {
                viewModelConfirmNewPassword = viewModel.getConfirmNewPassword();
                // viewModel.confirmNewPassword.setValue(java.lang.String)
                if (viewModelConfirmNewPassword != null) {
                    viewModelConfirmNewPassword.setValue(confNewPassTextandroidTextGetTextString);
                }
            }
        }
    };
    /**
     * Same pattern, from currentPassText into currentPassword.
     */
    private androidx.databinding.InverseBindingListener currentPassTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPassword.getValue()
            String currentPassTextandroidTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(currentPassText);
            ChangePasswordViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<String> viewModelCurrentPassword = null;
            if (viewModel != null) {
                viewModelCurrentPassword = viewModel.getCurrentPassword();
                // viewModel.currentPassword.setValue(java.lang.String)
                if (viewModelCurrentPassword != null) {
                    viewModelCurrentPassword.setValue(currentPassTextandroidTextGetTextString);
                }
            }
        }
    };
    /**
     * Same pattern, from newPassText into newPassword.
     */
    private androidx.databinding.InverseBindingListener newPassTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.getValue()
            String newPassTextandroidTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPassText);
            ChangePasswordViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<String> viewModelNewPassword = null;
            if (viewModel != null) {
                viewModelNewPassword = viewModel.getNewPassword();
                // viewModel.newPassword.setValue(java.lang.String)
                if (viewModelNewPassword != null) {
                    viewModelNewPassword.setValue(newPassTextandroidTextGetTextString);
                }
            }
        }
    };
    // Bit flags marking which binding expressions need to be re-evaluated.
    private long mDirtyFlags = -1;

    public FragmentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, ids 0 to 6 in onFieldChange. By slot: 0 is the
        // root, 1 and 2 the current-password layout and text, 3 and 4 the new-password pair, 5 and
        // 6 the confirmation pair.
        super(bindingComponent, root, 7
                , (androidx.appcompat.widget.AppCompatButton) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (com.cymero.my.databinding.ActivityBackBaseBinding) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                );
        // Clears the tags mapBindings used on the seven bound views, then registers header as a
        // contained binding.
        this.confNewPassInputLayout.setTag(null);
        this.confNewPassText.setTag(null);
        this.currentPassInputLayout.setTag(null);
        this.currentPassText.setTag(null);
        setContainedBinding(this.header);
        this.newPassInputLayout.setTag(null);
        this.newPassText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // First full bind; the three text watchers depend on bit 0x100 and would otherwise never
        // be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly 0x100, and every mask in executeBindings contains 0x100, so all six
            // reads, all six view writes and the watcher setup run.
            mDirtyFlags = 0x100L;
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
        // Pending header work counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 34 maps to the view model, the id setViewModel reports; any other id returns
        // false.
        if (34 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is in all six masks from 0x182 to 0x1c0, so the next pass re-reads every
            // LiveData from the new view model and re-targets all six observers; the watchers,
            // tied to 0x100, are kept because each listener reads mViewModel when called.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to header as well so its LiveData bindings observe with the same owner.
        this.header.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateLiveDataRegistration calls in executeBindings plus 0 for header;
        // each handler sets one bit and returns true so the base class schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((com.cymero.my.databinding.ActivityBackBaseBinding) object, fieldId);
            case 1:
                return onChangeViewModelNewPasswordError((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelConfirmNewPassword((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelCurrentPassword((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelConfirmNewPasswordError((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelNewPassword((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeViewModelCurrentPasswordError((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(com.cymero.my.databinding.ActivityBackBaseBinding Header, int fieldId) {
        // Only fieldId 0 sets a bit. Bit 0x1 is in none of the masks in executeBindings; the
        // header's bindings run via executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, selecting mask 0x182: the error is re-read and applied to newPassInputLayout.
     */
    private boolean onChangeViewModelNewPasswordError(androidx.lifecycle.MutableLiveData<String> ViewModelNewPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4, selecting mask 0x184: the value is re-read and set on confNewPassText.
     */
    private boolean onChangeViewModelConfirmNewPassword(androidx.lifecycle.MutableLiveData<String> ViewModelConfirmNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x8, selecting mask 0x188: the value is re-read and set on currentPassText.
     */
    private boolean onChangeViewModelCurrentPassword(androidx.lifecycle.MutableLiveData<String> ViewModelCurrentPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x10, selecting mask 0x190: the error is re-read and applied to confNewPassInputLayout.
     */
    private boolean onChangeViewModelConfirmNewPasswordError(androidx.lifecycle.MutableLiveData<String> ViewModelConfirmNewPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x20, selecting mask 0x1a0: the value is re-read and set on newPassText.
     */
    private boolean onChangeViewModelNewPassword(androidx.lifecycle.MutableLiveData<String> ViewModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x40, selecting mask 0x1c0: the error is re-read and applied to currentPassInputLayout.
     */
    private boolean onChangeViewModelCurrentPasswordError(androidx.lifecycle.MutableLiveData<String> ViewModelCurrentPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears under the lock; bits that observers set during this pass wait for
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewPasswordErrorGetValue = null;
        java.lang.String viewModelConfirmNewPasswordGetValue = null;
        java.lang.String viewModelConfirmNewPasswordErrorGetValue = null;
        java.lang.String viewModelNewPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmNewPasswordErrorGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmNewPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPassword = null;
        java.lang.String viewModelCurrentPasswordErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPasswordError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPasswordError = null;
        java.lang.String viewModelCurrentPasswordGetValue1 = null;
        com.cymero.my.viewmodals.ChangePasswordViewModel viewModel = mViewModel;

        // 0x1fe covers every bit but header's 0x1, so a header-only change skips all reads.
        if ((dirtyFlags & 0x1feL) != 0) {
            // Each block tests 0x180 plus its own bit, so a full invalidation or a new view model
            // reloads all six values while a single change reloads one. For example, typing a new
            // password sets 0x20: 0x20 & 0x182 = 0 but 0x20 & 0x1a0 = 0x20, so only newPassword is
            // re-read.
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPasswordError
                    viewModelNewPasswordError = viewModel.getNewPasswordError();
                }
                // Points slot 1's observer at the current LiveData; a null one clears the slot and
                // leaves the value null.
                updateLiveDataRegistration(1, viewModelNewPasswordError);


                if (viewModelNewPasswordError != null) {
                    // read viewModel.newPasswordError.getValue()
                    viewModelNewPasswordErrorGetValue = viewModelNewPasswordError.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmNewPassword
                    viewModelConfirmNewPassword = viewModel.getConfirmNewPassword();
                }
                updateLiveDataRegistration(2, viewModelConfirmNewPassword);


                if (viewModelConfirmNewPassword != null) {
                    // read viewModel.confirmNewPassword.getValue()
                    viewModelConfirmNewPasswordGetValue = viewModelConfirmNewPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentPassword
                    viewModelCurrentPassword = viewModel.getCurrentPassword();
                }
                updateLiveDataRegistration(3, viewModelCurrentPassword);


                if (viewModelCurrentPassword != null) {
                    // read viewModel.currentPassword.getValue()
                    viewModelCurrentPasswordGetValue1 = viewModelCurrentPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmNewPasswordError
                    viewModelConfirmNewPasswordErrorGet = viewModel.getConfirmNewPasswordError();
                }
                updateLiveDataRegistration(4, viewModelConfirmNewPasswordErrorGet);


                if (viewModelConfirmNewPasswordErrorGet != null) {
                    // read viewModel.confirmNewPasswordError.getValue()
                    viewModelConfirmNewPasswordErrorGetValue = viewModelConfirmNewPasswordErrorGet.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.getNewPassword();
                }
                updateLiveDataRegistration(5, viewModelNewPassword);


                if (viewModelNewPassword != null) {
                    // read viewModel.newPassword.getValue()
                    viewModelNewPasswordGetValue = viewModelNewPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentPasswordError
                    viewModelCurrentPasswordError = viewModel.getCurrentPasswordError();
                }
                updateLiveDataRegistration(6, viewModelCurrentPasswordError);


                if (viewModelCurrentPasswordError != null) {
                    // read viewModel.currentPasswordError.getValue()
                    viewModelCurrentPasswordErrorGetValue = viewModelCurrentPasswordError.getValue();
                }
            }
        }
        // Writes use the same masks as the reads, so a view is updated only when the value feeding
        // it was re-read in this pass.
        if ((dirtyFlags & 0x190L) != 0) {

            com.cymero.my.utills.AppBindingAdapters.errorMessageTextInputLayout(this.confNewPassInputLayout, viewModelConfirmNewPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confNewPassText, viewModelConfirmNewPasswordGetValue);
        }
        // The watchers are attached only on a full invalidation; each listener looks up mViewModel
        // when the text changes.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confNewPassText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confNewPassTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currentPassText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, currentPassTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPassText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPassTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.cymero.my.utills.AppBindingAdapters.errorMessageTextInputLayout(this.currentPassInputLayout, viewModelCurrentPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPassText, viewModelCurrentPasswordGetValue1);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.cymero.my.utills.AppBindingAdapters.errorMessageTextInputLayout(this.newPassInputLayout, viewModelNewPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPassText, viewModelNewPasswordGetValue);
        }
        // Runs the header's pending bindings in the same pass.
        executeBindingsOn(header);
    }
}
