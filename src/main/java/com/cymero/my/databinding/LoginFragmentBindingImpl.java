/*
 * Ties the email field, its error, the password error and the login button's enabled state to
 * LiveData in two view models, and forwards lifecycle, invalidation and execution to the included
 * header binding. Setting a view model, or a change in one of its observed LiveData objects, sets
 * a bit in mDirtyFlags and asks for a rebind; executeBindings then reads and clears the bits,
 * re-registers the LiveData it reads and updates only the views whose masks match. Typing in the
 * email field runs the inverse listener, which pushes the text back into the view model.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cymero.my.R;
import com.cymero.my.utills.AppBindingAdapters;
import com.cymero.my.viewmodals.ActivityLoginViewModel;
import com.cymero.my.viewmodals.LoginViewModal;

public class LoginFragmentBindingImpl extends LoginFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 19 matches the bindings array; the activity_back_base include sits inside the view
        // at slot 1 and its binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1
            , new String[] {"activity_back_base"}
            , new int[] {6}
            , new int[] {R.layout.activity_back_base});
        // Views with ids and no expressions take slots 7 to 18; slots 0 to 5 are views the layout
        // marks with tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aoLines, 7);
        sViewsWithIds.put(R.id.pass_text, 8);
        sViewsWithIds.put(R.id.forgot_password, 9);
        sViewsWithIds.put(R.id.linear_error_google_recaptcha, 10);
        sViewsWithIds.put(R.id.tv_desc_recaptcha, 11);
        sViewsWithIds.put(R.id.tv_recaptcha_disclaimer, 12);
        sViewsWithIds.put(R.id.btn_google_login, 13);
        sViewsWithIds.put(R.id.FrameLayout1, 14);
        sViewsWithIds.put(R.id.buttonFacebookLogin, 15);
        sViewsWithIds.put(R.id.btn_fb_login, 16);
        sViewsWithIds.put(R.id.sign_up, 17);
        sViewsWithIds.put(R.id.as_guest, 18);
    }
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Two-way half of the email binding: it stores the field's current text in
     * viewmodel.emailOrPhoneNo, and drops the text when there is no view model or no LiveData.
     * Storing fires the LiveData observer, sets bit 0x4 and reruns setText on the next pass, which
     * leaves the field alone when the text is unchanged, so no loop forms.
     */
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.emailOrPhoneNo.getValue()
            //         is viewmodel.emailOrPhoneNo.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            LoginViewModal viewmodel = mViewmodel;
            boolean viewmodelEmailOrPhoneNoJavaLangObjectNull = false;
            MutableLiveData<String> viewmodelEmailOrPhoneNo = null;
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelEmailOrPhoneNo = viewmodel.getEmailOrPhoneNo();

                viewmodelEmailOrPhoneNoJavaLangObjectNull = (viewmodelEmailOrPhoneNo) != (null);
                if (viewmodelEmailOrPhoneNoJavaLangObjectNull) {
                    viewmodelEmailOrPhoneNo.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    public LoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings also creates the header binding for slot 6 from sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves local field ids 0 to 4, the ids used by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (FrameLayout) bindings[14]
            , (AppCompatImageView) bindings[7]
            , (TextView) bindings[18]
            , (AppCompatButton) bindings[16]
            , (AppCompatButton) bindings[13]
            , (LoginButton) bindings[15]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[2]
            , (TextView) bindings[9]
            , (ActivityBackBaseBinding) bindings[6]
            , (LinearLayout) bindings[10]
            , (MaterialButton) bindings[5]
            , (TextInputLayout) bindings[4]
            , (TextInputEditText) bindings[8]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[17]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.email.setTag(null);
        this.emailInputLayout.setTag(null);
        // Makes this binding the header's parent, so a rebind request from the header is routed
        // through this binding.
        setContainedBinding(this.header);
        this.loginButton.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.passInputLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // First pass: bit 0x80 makes every mask in executeBindings match.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough because each mask in executeBindings includes it; it is
                // also the only bit that installs the text watcher.
                mDirtyFlags = 0x80L;
        }
        // The header keeps its own flags, so it has to be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts too, since executeBindings ends by running it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 37 are the ids the setters below pass to notifyPropertyChanged; any other id
        // returns false so the caller knows this layout has no such variable.
        if (2 == variableId) {
            setActViewModel((ActivityLoginViewModel) variable);
        }
        else if (37 == variableId) {
            setViewmodel((LoginViewModal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20 so the button mask 0xa8 matches on the next pass, notifies property observers
     * of id 2 and schedules a rebind; the view itself is not touched here.
     */
    public void setActViewModel(@Nullable ActivityLoginViewModel ActViewModel) {
        this.mActViewModel = ActViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in masks 0xc2, 0xc4 and 0xd0, so a new view model rereads the email text, the
     * email error and the password error, but not the button state.
     */
    public void setViewmodel(@Nullable LoginViewModal Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header needs the same owner, or LiveData in its own expressions would not be
        // observed.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the first argument of updateLiveDataRegistration in executeBindings: 1
        // email error, 2 email text, 3 button enabled, 4 password error; 0 goes to the header
        // handler.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ActivityBackBaseBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelEmailOrPhoneNoError((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewmodelEmailOrPhoneNo((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeActViewModelIsLoginBtnEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelPasswordError((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ActivityBackBaseBinding HeaderObj, int fieldId) {
        // Only field id 0 marks anything, and the four LiveData handlers below follow the same
        // rule with their own bit. Bit 0x1 is in none of the masks in executeBindings, so it only
        // makes hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmailOrPhoneNoError(MutableLiveData<String> ViewmodelEmailOrPhoneNoError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmailOrPhoneNo(MutableLiveData<String> ViewmodelEmailOrPhoneNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears only in mask 0xa8, so a change reruns just loginButton.setEnabled.
     */
    private boolean onChangeActViewModelIsLoginBtnEnabled(MutableLiveData<Boolean> ActViewModelIsLoginBtnEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPasswordError(MutableLiveData<String> ViewmodelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelEmailOrPhoneNoErrorGetValue = null;
        String viewmodelEmailOrPhoneNoGetValue = null;
        String viewmodelPasswordErrorGetValue = null;
        ActivityLoginViewModel actViewModel = mActViewModel;
        LoginViewModal viewmodel = mViewmodel;

        boolean actViewModelIsLoginBtnEnabledGetValue = false;
        MutableLiveData<Boolean> actViewModelIsLoginBtnEnabled = null;
        MutableLiveData<String> viewmodelEmailOrPhoneNoError = null;
        MutableLiveData<String> viewmodelEmailOrPhoneNo = null;
        MutableLiveData<String> viewmodelPasswordError = null;

        // 0xa8 is 0x80 | 0x20 | 0x8: full invalidation, a new activity view model, or a change in
        // its isLoginBtnEnabled.
        if ((dirtyFlags & 0xa8L) != 0) {
                if (actViewModel != null) {
                    // read actViewModel.isLoginBtnEnabled
                    actViewModelIsLoginBtnEnabled = actViewModel.isLoginBtnEnabled();
                }
                // Runs even when actViewModel is null, so the observer moves to the new LiveData
                // or is dropped when there is none.
                updateLiveDataRegistration(3, actViewModelIsLoginBtnEnabled);

                // read actViewModel.isLoginBtnEnabled.getValue(), null counts as false
                actViewModelIsLoginBtnEnabledGetValue = ViewDataBinding.safeUnbox(actViewModelIsLoginBtnEnabled != null ? actViewModelIsLoginBtnEnabled.getValue() : null);
        }
        // 0xd6 is 0xc2 | 0xc4 | 0xd0, so the view model is consulted only when one of the three
        // masks below matches.
        if ((dirtyFlags & 0xd6L) != 0) {
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.emailOrPhoneNoError
                            viewmodelEmailOrPhoneNoError = viewmodel.getEmailOrPhoneNoError();
                        }
                        updateLiveDataRegistration(1, viewmodelEmailOrPhoneNoError);

                        // A null LiveData leaves the value null, and null is what the error
                        // adapter then receives.
                        if (viewmodelEmailOrPhoneNoError != null) {
                            // read viewmodel.emailOrPhoneNoError.getValue()
                            viewmodelEmailOrPhoneNoErrorGetValue = viewmodelEmailOrPhoneNoError.getValue();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.emailOrPhoneNo
                            viewmodelEmailOrPhoneNo = viewmodel.getEmailOrPhoneNo();
                        }
                        updateLiveDataRegistration(2, viewmodelEmailOrPhoneNo);

                        if (viewmodelEmailOrPhoneNo != null) {
                            // read viewmodel.emailOrPhoneNo.getValue()
                            viewmodelEmailOrPhoneNoGetValue = viewmodelEmailOrPhoneNo.getValue();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.passwordError
                            viewmodelPasswordError = viewmodel.getPasswordError();
                        }
                        updateLiveDataRegistration(4, viewmodelPasswordError);

                        if (viewmodelPasswordError != null) {
                            // read viewmodel.passwordError.getValue()
                            viewmodelPasswordErrorGetValue = viewmodelPasswordError.getValue();
                        }
                }
        }
        // Example: after setViewmodel alone dirtyFlags is 0x40, and 0x40 & 0xc4 is nonzero, so the
        // email field shows the view model's current text; a null value is passed on as null.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.email, viewmodelEmailOrPhoneNoGetValue);
        }
        // Only full invalidation installs the watcher, so it is set on the first pass and after
        // each invalidateAll, not on every change.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.email, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Receives null when there is no view model, no error LiveData or no value in it.
            AppBindingAdapters.errorMessageTextInputLayout(this.emailInputLayout, viewmodelEmailOrPhoneNoErrorGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // False whenever actViewModel, its LiveData or that LiveData's value is null.
            this.loginButton.setEnabled(actViewModelIsLoginBtnEnabledGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            AppBindingAdapters.errorMessageTextInputLayout(this.passInputLayout, viewmodelPasswordErrorGetValue);
        }
        // Runs after this binding's own views are set, so the header's pending bindings execute
        // within the same pass.
        executeBindingsOn(header);
    }

    /**
     * Bits: 0x1 header, 0x2 emailOrPhoneNoError, 0x4 emailOrPhoneNo, 0x8 isLoginBtnEnabled, 0x10
     * passwordError, 0x20 actViewModel, 0x40 viewmodel, 0x80 full invalidation. All ones at first;
     * the constructor's invalidateAll replaces this with 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
