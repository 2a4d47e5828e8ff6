/*
 * Runs the password-reset screen that is opened with a token and an email in its intent extras. In
 * onCreate it fills the email field, watches connectivity, and wires the continue button to check
 * both password fields in a fixed order. Only when every check passes does it call the view
 * model's resetPasswordDeepLink and observe the result through a ResourceObserver, passing this
 * activity's loading, success and error methods as callbacks. A true reset result opens a
 * non-cancelable dialog that sends the user to MainActivity on a fresh task.
 */
package com.cymero.my.views.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import com.cymero.my.R
import com.cymero.my.ResetPasswordDeepLinkMutation
import com.cymero.my.databinding.ResetPasswordActivityBinding
import com.cymero.my.hilt.App
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureCommonEvents
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.viewmodals.ResetPasswordViewModal
import com.cymero.my.views.fragments.NoInternetDialogFragment
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class ResetPasswordActivity : Hilt_ResetPasswordActivity() {
    /**
     * Read from the "token" extra in onCreate; stays null if the extra is absent.
     */
    var mToken: String? = null
    var mEmail: String? = null
    /**
     * The viewModels delegate scopes the view model to this activity, so it outlives configuration
     * changes.
     */
    private val viewModel: ResetPasswordViewModal by viewModels()
    /**
     * Assigned in onCreate before any click can reach showLoading, hideLoading, onError or
     * onSuccess, all of which use it.
     */
    private lateinit var progressDialog: CustomProgressDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val binding = DataBindingUtil.setContentView<ResetPasswordActivityBinding>(
                this,
                R.layout.reset_password_activity
        )
        progressDialog = CustomProgressDialog(this)

        try {
            // Shows a new NoInternetDialogFragment each time the observed connectivity value is
            // false while this activity is at least started.
            App.instance.networkManager.isConnected.observe(this) { isConnected ->
                if (!isConnected) {
                    val dialogFragment = NoInternetDialogFragment()
                    dialogFragment.show(supportFragmentManager, dialogFragment.tag)
                }
            }
        } catch (e: Exception) {
        }

        if (intent != null) {
            mToken = intent.getStringExtra("token")
            mEmail = intent.getStringExtra("email")
        }
        // A missing email extra leaves the field empty, and the user can still type one, since the
        // request reads the field rather than mEmail.
        binding.email.setText(mEmail)

        binding.header.textScreenTitle.text = getString(R.string.reset_password)

        binding.header.imageBackButton.setOnClickListener {
            finish()
        }
        binding.continueButton.setOnClickListener {

            // Concatenating with an empty string turns the field text into a plain String for the
            // checks below.
            val newPassword = "" + binding.newPassword.text
            val confirmPassword = "" + binding.confirmPassText.text
            val etEmail = "" + binding.email.text
            // 8-15 characters with at least one digit, one lowercase, one uppercase and one special character
            val patter = "^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#\$%^&*()_+\\-=\\[\\]{};':\"\\\\|,.<>\\/?]).{8,15}$"
            // When offline, the click does nothing: no error is set and no request is sent.
            if (Constants.isOnline(this)) {
                // Checks stop at the first failure, so only one kind of error is shown per click;
                // for example, new password "Abcdef1!" passes but confirm "Abcdef1" has no special
                // character and fails at the confirm-pattern check.
                if (newPassword.isEmpty() && confirmPassword.isEmpty()) {
                    binding.newPasswordLayout.error = getString(R.string.field_is_required)
                    // Passing 0 removes the error icon so only the text is shown.
                    binding.newPasswordLayout.setErrorIconDrawable(0)
                    binding.confirmPassInputLayout.error = getString(R.string.field_is_required)
                    binding.confirmPassInputLayout.setErrorIconDrawable(0)
                } else if (newPassword.isEmpty()) {
                    binding.newPasswordLayout.error = getString(R.string.field_is_required)
                    binding.newPasswordLayout.setErrorIconDrawable(0)
                } else if (newPassword.length < 7 || !Regex(patter).matches(newPassword)) {
                    binding.newPasswordLayout.error = getString(R.string.enter_valid_password)
                    binding.newPasswordLayout.setErrorIconDrawable(0)
                } else if (confirmPassword.isEmpty()) {
                    binding.confirmPassInputLayout.error = getString(R.string.field_is_required)
                    binding.confirmPassInputLayout.setErrorIconDrawable(0)
                } else if (confirmPassword.length < 7 || !Regex(patter)
                                .matches(confirmPassword)
                ) {
                    binding.confirmPassInputLayout.error = getString(R.string.enter_valid_password)
                    binding.confirmPassInputLayout.setErrorIconDrawable(0)
                } else if (newPassword != confirmPassword) {
                    binding.newPasswordLayout.error = getString(R.string.password_mismatch)
                    binding.newPasswordLayout.setErrorIconDrawable(0)
                    binding.confirmPassInputLayout.error = getString(R.string.password_mismatch)
                    binding.confirmPassInputLayout.setErrorIconDrawable(0)
                } else {
                    // The string template turns a null token into the text "null" rather than
                    // passing null.
                    viewModel.resetPasswordDeepLink(etEmail, "$mToken", newPassword)
                            .observe(
                                    this, ResourceObserver(
                                    this.javaClass.simpleName,
                                    this::hideLoading,
                                    this::showLoading,
                                    this::onSuccess,
                                    this::onError
                            )
                            )
                }
            }
        }
        logPageViewEvent()


    }

    private fun logPageViewEvent() {
        TreasureCommonEvents.pageViewEvent(this, "Reset Password Page View")
    }

    fun hideLoading() {
        // Cancels the dialog created by CustomProgressDialog.show.
        progressDialog.dialog.cancel()
    }

    fun showLoading() {
        progressDialog.show(this, "Please wait...")
    }

    fun onError(message: String?) {
        progressDialog.dialog.cancel()
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    fun onSuccess(data: ResetPasswordDeepLinkMutation.Data?) {
        progressDialog.dialog.cancel()
        // Comparing with true treats null data or a null resetPassword as not done, so nothing
        // follows apart from closing the progress dialog.
        if (data?.resetPassword == true) {
            showDialog()

        }
    }


    private fun showDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The user cannot dismiss it with back or an outside tap and must press OK.
        dialog.setCancelable(false)
        dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.setContentView(R.layout.custom_pop_layout)
        // The non-null assertions throw if custom_pop_layout lacks these ids.
        val textViewTitle = dialog.findViewById<TextView>(R.id.textViewTitle)!!
        val textViewDescription = dialog.findViewById<TextView>(R.id.textViewDescription)!!
        textViewTitle.text = getString(R.string.password_changed)
        textViewDescription.text = getString(R.string.login_with_new_password)
        val btnOk = dialog.findViewById<AppCompatButton>(R.id.btn_ok)!!
        btnOk.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(this, MainActivity::class.java)
            // Start the main screen on a fresh task
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
        dialog.show()
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, so the page-view event logged in onCreate is sent even if the screen
        // is left without a reset.
        TreasureDataLogger.uploadAllBufferedEvents()
    }
}
