/*
 * Lets a migrating user enter a mobile number and request a one-time password for it. Each
 * keystroke is checked by validateUserInput, which decides whether the send button is styled and
 * enabled. On click, a leading "60" is cut to "0" and callPhoneApi asks MigrateUserViewModal for
 * the OTP. The view model's result stream drives the progress dialog, shows errors as toasts, and
 * on success opens MigrateUserOtpActivity. That activity receives the email, password and migrate
 * type read from the launching intent, plus the mobile number.
 */
package com.cymero.my.views.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.cymero.my.R
import com.cymero.my.databinding.MigratedUserPhoneActivityBinding
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.RegexUtils
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.viewmodals.MigrateUserViewModal
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint(AppCompatActivity::class)
class MigratedUserPhoneActivity : Hilt_MigratedUserPhoneActivity() {
    private lateinit var binding: MigratedUserPhoneActivityBinding
    private val migrateUserViewModal: MigrateUserViewModal by viewModels()
    /**
     * Shown while the request is in progress and cancelled by either error callback.
     */
    private lateinit var progressDialog: CustomProgressDialog
    /**
     * The email, password and migrate type are read from the launching intent in onCreate and
     * forwarded unchanged to the OTP screen.
     */
    private var mPassword: String = ""
    private var mEmail: String = ""
    private var mMigratedType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.migrated_user_phone_activity
        )
        
        progressDialog = CustomProgressDialog(this)
        // The button stays disabled until typed input passes validateUserInput.
        binding.sendOtp.isEnabled = false

        binding.header.textScreenTitle.setText(R.string.verify_your_info)

        if (intent != null) {
            mPassword = intent.getStringExtra(Constants.PASSWORD).toString();
            mEmail = intent.getStringExtra(Constants.EMAIL).toString();
            mMigratedType = intent.getStringExtra(Constants.MIGRATE_TYPE).toString();
        }
        binding.mobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (validateUserInput()) {
                    binding.sendOtp.setBackgroundResource(R.drawable.login_button)
                    binding.sendOtp.isEnabled = true;
                    // The inner format puts the one-time-password label, wrapped in bold tags,
                    // into the title template. Html.fromHtml then renders those tags as bold text.
                    binding.titleVerfyInfo2.text = Html.fromHtml(
                        String.format(
                            String.format(
                                resources.getString(R.string.verify_your_info1_title_text),
                                "<b>" + resources.getString(R.string.one_time_password) + "</b>"
                            ),
                            0
                        )
                    )
                } else {
                    binding.sendOtp.setBackgroundResource(R.drawable.grey_button_disabled)
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                // Runs after onTextChanged for the same edit, so it clears any error that
                // validateUserInput set during this keystroke.
                binding.mobileNo.error = null
            }
        })

        binding.sendOtp.setOnClickListener {

            // Catches an empty field when the button is clicked and marks the input layout with a
            // required-field error instead of calling the API.
            if (binding.mobileNumber.text.toString().isEmpty()) {
                binding.mobileNo.error = resources.getString(R.string.field_is_required)
                return@setOnClickListener
            }
            var mobile=binding.mobileNumber.text.toString()
            // Drops only the first character. For example, "60123456789" becomes "0123456789",
            // while a number starting "0" passes through unchanged.
            if (mobile.startsWith("60")) {
                mobile = mobile.substring(1) // removes the leading '6'
            }

            callPhoneApi(mEmail,mobile,mPassword)

        }
    }

    private fun callPhoneApi(mEmail: String, mobile: String, mPassword: String) {
        // Each callback reacts to one state of the returned resource. Progress shows the dialog,
        // and both error kinds cancel it. Success logs the response as JSON and starts the OTP
        // screen, passing the mobile number that was sent.
        migrateUserViewModal.addupdateAccountOTP(mEmail,mobile,mPassword).observe(
            this,ResourceObserver(
                className = this.javaClass.simpleName,
                errorCallBack = {
                    progressDialog.dialog.cancel()
                },
                progressCallBack = {
                    progressDialog.show(this, "Loading...")
                },
                successCallBack = {
                    Timber.tag("callEmailApi").v(Gson().toJson(it))
                    val intent = Intent(this, MigrateUserOtpActivity::class.java)
                    intent.putExtra(Constants.PASSWORD, mPassword);
                    intent.putExtra(Constants.MOBILE, mobile);
                    intent.putExtra(Constants.EMAIL, mEmail);
                    intent.putExtra(Constants.MIGRATE_TYPE, mMigratedType);
                    startActivity(intent)
                },
                dataErrorCallBack = {
                    progressDialog.dialog.cancel()
                    Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                }

            ))
    }

    private fun validateUserInput(): Boolean {
        // Accepts text of 9 to 11 characters inclusive that also passes RegexUtils.isValidPhone.
        // For example, an 8-digit entry fails the length check before the regex is tried.
        if (binding.mobileNumber.text != null && binding.mobileNumber.text.toString().length > 8 && binding.mobileNumber.text.toString().length <= 11 && RegexUtils.isValidPhone(
                binding.mobileNumber.text.toString()
            )
        ) {
            return true
        } else {
            // Any failed check also puts the invalid-number message on the input layout.
            binding.mobileNo.error =
                resources.getString(R.string.enter_valid_phone_no)
            return false
        }
    }
}
