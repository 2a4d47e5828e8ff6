/*
 * Presents a full-screen dialog where a signed-in user enters the current password, a new password
 * and its confirmation, then submits the change through the view model. Three text watchers toggle
 * the submit button and clear field errors as the user types. On submit, validateUserInput runs
 * the full rule set on the view model's LiveData values before any request is made. The request's
 * LiveData is observed through ResourceObserver, which drives the progress dialog and routes to
 * onSuccess or onError. On success a non-cancelable popup blanks the stored session preferences,
 * marks the user as a guest and restarts MainActivity.
 */
package com.cymero.my.views.fragments

import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.cymero.my.ChangeCustomerPasswordMutation
import com.cymero.my.R
import com.cymero.my.databinding.CustomPopLayoutBinding
import com.cymero.my.databinding.FragmentChangePasswordBinding
import com.cymero.my.modals.singleton.SavedPlacesSingleton
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.INetworkConnection
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureCommonEvents
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.RegexUtils
import com.cymero.my.utills.applyLightSystemBars
import com.cymero.my.viewmodals.ChangePasswordViewModel
import com.cymero.my.views.activity.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint(DialogFragment::class)
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {

    /**
     * Scoped to this fragment; its currentPassword, newPassword and confirmNewPassword values are
     * bound to the layout through binding.viewModel, and its error LiveData fields receive the
     * messages posted by validateUserInput and onError.
     */
    private val viewModel: ChangePasswordViewModel by viewModels()
    /**
     * Created in onCreateView; hideLoading, showLoading, onError and onSuccess all use it, so none
     * of them may run before the view is created.
     */
    private lateinit var progressDialog: CustomProgressDialog

    override fun onStart() {
        super.onStart()
        // Only on API 35 and above; requireView() relies on onCreateView having returned a view,
        // which holds by onStart.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            dialog?.window?.applyLightSystemBars(requireView())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before DialogFragment builds its dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding: FragmentChangePasswordBinding =
            FragmentChangePasswordBinding.inflate(inflater, container, false)

        // Setting the lifecycle owner lets the layout's bound LiveData values refresh on screen as
        // they change.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.header.textScreenTitle.text = getString(R.string.change_password)
        progressDialog = CustomProgressDialog(requireContext())

        // listener for back icon press
        binding.header.imageBackButton.setOnClickListener {
            dismiss()
        }
        binding.forgotPassword.setOnClickListener {
            // Opens MainActivity with a "navigation" extra whose value is the localized
            // change-password title string.
            val intent = Intent(requireContext(), MainActivity::class.java)
            intent.putExtra(
                "navigation",
                resources.getString(R.string.change_password)
            )
            startActivity(intent)
        }

        // Each of the three watchers sets the button state from its own field only, so whichever
        // field was edited last decides the button; for example, a 3-letter current password
        // disables it, and then typing a valid confirmation enables it again.
        binding.currentPassText.addTextChangedListener(
            currentPasswordWatcher(
                binding
            )
        )

        binding.newPassText.addTextChangedListener(
            currentNewPasswordWatcher(
                binding
            )
        )
        binding.confNewPassText.addTextChangedListener(
            confirmPasswordWatcher(
                binding
            )
        )

        // connection observer for network check
        INetworkConnection(requireActivity()).observe(viewLifecycleOwner) { isConnected ->
            if (!isConnected && isAdded) {
                val newFragment = NoInternetDialogFragment()
                newFragment.show(childFragmentManager, newFragment.tag)
            }
        }


        binding.changePassButton.setOnClickListener {
            // validateUserInput only runs when online, and it returns true only when
            // currentPassword and newPassword are non-null, which keeps the !! arguments below
            // from throwing.
            if (Constants.isOnline(requireContext()) && validateUserInput()) {
                // Each click creates and observes a new request LiveData with this fragment as
                // owner; ResourceObserver receives the class's simple name and the loading,
                // success and error callbacks.
                viewModel.changePassword(
                    viewModel.currentPassword.value!!,
                    viewModel.newPassword.value!!
                )
                    .observe(
                        this,
                        ResourceObserver(
                            this@ChangePasswordFragment::class.java.simpleName,
                            ::hideLoading,
                            ::showLoading,
                            ::onSuccess,
                            ::onError
                        )
                    )
            }
        }

        logPageViewEvent()

        return binding.root
    }

    private fun logPageViewEvent() {
        // Called from onCreateView, so every recreation of the view logs another page view.
        TreasureCommonEvents.pageViewEvent(requireActivity(), "Change Password Page View")
    }

    private class currentPasswordWatcher(private val binding: FragmentChangePasswordBinding) :
        TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Enables the button once the current password is at least 4 characters; for example,
            // "abc" disables it and "abcd" enables it.
            if (binding.currentPassText.text.toString().length > 3) {
                binding.changePassButton.setBackgroundResource(R.drawable.login_button)
                binding.changePassButton.isEnabled = true
            } else {
                binding.changePassButton.setBackgroundResource(R.drawable.grey_button_disabled)
                binding.changePassButton.isEnabled = false
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Clears the layout's error after each edit, so a message posted by validateUserInput
            // or onError disappears as soon as the user types.
            binding.currentPassInputLayout.error = null
        }

    }

    private class currentNewPasswordWatcher(private val binding: FragmentChangePasswordBinding) :
        TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val password = binding.newPassText.text.toString()
            when {
                // Enablement depends only on RegexUtils.isValidPass; validateUserInput checks the
                // new password again with its own regex on submit.
                RegexUtils.isValidPass(password) -> {
                    binding.changePassButton.setBackgroundResource(R.drawable.login_button)
                    binding.changePassButton.isEnabled = true
                }
                else -> {
                    binding.changePassButton.setBackgroundResource(R.drawable.grey_button_disabled)
                    binding.changePassButton.isEnabled = false
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            binding.newPassInputLayout.error = null
        }

    }

    private class confirmPasswordWatcher(private val binding: FragmentChangePasswordBinding) :
        TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val password = binding.confNewPassText.text.toString()
            when {
                // Checks the confirmation field on its own; whether it matches the new password is
                // checked only in validateUserInput.
                RegexUtils.isValidPass(password) -> {
                    binding.changePassButton.setBackgroundResource(R.drawable.login_button)
                    binding.changePassButton.isEnabled = true
                }
                else -> {
                    binding.changePassButton.setBackgroundResource(R.drawable.grey_button_disabled)
                    binding.changePassButton.isEnabled = false
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            binding.confNewPassInputLayout.error = null
        }

    }

    private fun hideLoading() {
        // Cancels the progress dialog; onError and onSuccess also cancel it directly.
        progressDialog.dialog.cancel()
    }

    private fun showLoading() {
        progressDialog.show(requireActivity(), "Sending...")
    }

    /**
     * errorMessage is not used: any failure is shown on the current-password field as an invalid
     * current password.
     */
    private fun onError(errorMessage: String?) {
        progressDialog.dialog.cancel()
        viewModel.currentPasswordError.postValue(resources.getString(R.string.invalid_current_password))
    }

    private fun onSuccess(changePassword: ChangeCustomerPasswordMutation.Data) {
        progressDialog.dialog.cancel()
        val title = resources.getString(R.string.password_changed)
        val desc = resources.getString(R.string.you_can_now_log_in_with_new_pass)
        val buttonName = resources.getString(R.string.okay)
        showDialog(title, desc, buttonName)
    }

    private fun validateUserInput(): Boolean {

        when {
            // The checks run in order and stop at the first failure, so each click posts at most
            // one error; postValue delivers the message to observers on the main thread.
            viewModel.currentPassword.value == null || viewModel.currentPassword.value!!.isEmpty() -> {
                viewModel.currentPasswordError.postValue(resources.getString(R.string.enter_password_should_not_empty))
                return false
            }
            // The new password must be 8 to 15 characters with at least one digit, one lowercase
            // letter, one uppercase letter and one listed symbol; for example, "Passw0rd!" passes,
            // while "password1!" fails for lacking an uppercase letter, and any 16-character value
            // fails on length.
            viewModel.newPassword.value == null || viewModel.newPassword.value!!.length <= 7 || !Regex(
                "^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#\$%^&*()_+\\-=\\[\\]{};':\"\\\\|,.<>\\/?]).{8,15}\$"
            ).matches(viewModel.newPassword.value!!) -> {
                viewModel.newPasswordError.postValue(resources.getString(R.string.enter_valid_password))
                return false
            }
            // Plain string equality, so the confirmation must match the new password exactly,
            // including case.
            viewModel.confirmNewPassword.value == null || viewModel.confirmNewPassword.value != viewModel.newPassword.value -> {
                viewModel.confirmNewPasswordError.postValue(resources.getString(R.string.password_not_match))
                return false
            }
            // Reached only after the new password is valid and confirmed, so reusing the current
            // password is reported on the new-password field rather than as a mismatch.
            viewModel.currentPassword.value == null || viewModel.currentPassword.value == viewModel.newPassword.value -> {
                viewModel.newPasswordError.postValue(resources.getString(R.string.new_pass_can_not_be_same_as_current_pass))
                return false
            }

        }
        return true
    }

    private fun showDialog(title: String, desc: String, buttonName: String) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so the popup closes only through its button, which also clears the
        // session.
        dialog.setCancelable(false)
        val inflate: CustomPopLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.custom_pop_layout, null, false
        )

        val displaymetrics = Rect()
        dialog.window?.decorView?.getWindowVisibleDisplayFrame(displaymetrics)
        // With margin 1 the minimum width equals the full visible frame width; for example, a
        // 1080-pixel-wide frame gives a minimum width of 1080.
        val margin = 1
        val minWidth = (displaymetrics.width() * margin).toFloat()
        inflate.root.rootView.minimumWidth = minWidth.roundToInt()
        dialog.setContentView(inflate.root)
        inflate.textViewTitle.text = title
        inflate.textViewDescription.text = desc
        inflate.btnOk.text = buttonName
        inflate.btnOk.setOnClickListener {
            // remove shared preference and user detail, then restart the main screen
            PreferenceUtill.setToken(requireContext(), "")
            PreferenceUtill.setCardID(requireContext(), "")
            PreferenceUtill.setUserName(requireContext(), "")
            PreferenceUtill.setCartItems(requireContext(), "")
            // Together with the blanked token, card, user name and cart values and the emptied
            // SavedPlacesSingleton, this puts the restarted app into a guest session.
            PreferenceUtill.isGuestLogin(requireContext(), true)
            PreferenceUtill.saveReferralCode(requireContext(), "")
            PreferenceUtill.setNavigationTitle(requireContext(), "")
            PreferenceUtill.setSavedStoreLocationID(requireContext(), "")
            SavedPlacesSingleton.clear()
            dialog.dismiss()

            // Finishing the current activity before launching a fresh MainActivity keeps back
            // navigation from returning to this screen.
            requireActivity().finish()
            startActivity(Intent(requireContext(), MainActivity::class.java))

        }
        dialog.show()
    }

    override fun onStop() {
        super.onStop()
        // Uploads any events buffered by TreasureDataLogger each time the fragment stops.
        TreasureDataLogger.uploadAllBufferedEvents()
    }
}
