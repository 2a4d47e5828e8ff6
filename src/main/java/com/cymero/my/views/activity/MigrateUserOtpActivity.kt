/*
 * Collects a six-digit code and completes an account migration, either by verifying a phone number
 * or by updating an email. onCreate reads mobile, email, password and migration type from the
 * intent extras into fields, and keeps the verify button disabled until the last code box has
 * text. On tap, the "mobile" type verifies the phone code and then updates the account; every
 * other type calls the email update directly. Each request is observed through ResourceObserver,
 * which shows a progress dialog and cancels it on error. On success, the returned token is saved
 * and HomeActivity starts as a fresh task.
 */
package com.cymero.my.views.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cymero.my.R
import com.cymero.my.databinding.MigrateUserOtpActivityBinding
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.viewmodals.MigrateUserViewModal
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint(AppCompatActivity::class)
class MigrateUserOtpActivity : Hilt_MigrateUserOtpActivity() {

    private lateinit var binding: MigrateUserOtpActivityBinding
    private lateinit var progressDialog:CustomProgressDialog

    /**
     * These fields are filled from intent extras. getStringExtra gives null for a missing extra,
     * and toString() turns that into the text "null", so the fields never hold Kotlin null.
     */
    private var mPassword:String = ""
    private var mMobile:String = ""
    private var mEmail:String = ""
    private var mMigratedType:String = ""


     /**
      * viewModels() scopes the ViewModel to this activity, so it outlives configuration changes
      * such as rotation.
      */
     private val migrateUserViewModal:MigrateUserViewModal by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this,R.layout.migrate_user_otp_activity)
        binding.header.textScreenTitle.setText(R.string.verify_your_info)
        binding.header.imageBackButton.setOnClickListener {
            finish()
        }


        progressDialog = CustomProgressDialog(this)
        if(intent!=null)
        {
            mMobile = intent.getStringExtra(Constants.MOBILE).toString()
            mEmail = intent.getStringExtra(Constants.EMAIL).toString()
            mPassword = intent.getStringExtra(Constants.PASSWORD).toString()
            mMigratedType = intent.getStringExtra(Constants.MIGRATE_TYPE).toString()
        }


        // The button starts disabled; only the TextWatcher on the sixth box below turns it on.
        binding.verifyAndProceed.isEnabled=false

        binding.verifyAndProceed.setOnClickListener {

            // An empty code and a short code show the same required-field error and stop here. For
            // example, "1234" passes the empty check but fails the length check.
            if(binding.otpView.value.toString().length==0)
            {
                binding.otpErr.setError(getResources().getString(R.string.field_is_required))
                return@setOnClickListener
            }
            else if(binding.otpView.value.length < 6){

                binding.otpErr.setError(getResources().getString(R.string.field_is_required))
                return@setOnClickListener

            }
           else{

                val mOtp = binding.otpView.value.toString()

                // Only the exact string "mobile" takes the phone path. Any other value, including
                // "null" from a missing extra, goes to the email update.
                if(mMigratedType.equals("mobile")) {
                    Timber.tag("mMigratedType").v("Mobile")
                    callVerifyPhoneOtp(mMobile, mOtp)

                }else {

                    Timber.tag("mMigratedType").v("Email")
                    callUpdateEmailApi(mEmail,mMobile,mOtp)

                }



                }
            }

        //On change listener
        val vg = binding.otpView
        // The sixth child of the OTP view is cast to EditText, and the cast throws if it is
        // anything else. Only this last box is watched, so the button can turn on while earlier
        // boxes are empty; that is why the click handler checks the length again.
        val edt = vg.getChildAt(5) as EditText
        edt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                if (s.toString().isNotEmpty()) {
                    binding.verifyAndProceed.setBackgroundResource(R.drawable.login_button)
                    binding.verifyAndProceed.isEnabled=true
                } else {
                    binding.verifyAndProceed.setBackgroundResource(R.drawable.grey_button_disabled)
                    binding.verifyAndProceed.isEnabled=false
                }

                Timber.tag("--edit").v(binding.otpView.value.toString())
            }
        })


        }

    /**
     * The email path sends email, mobile and code in one request. On success it stores the token
     * from loginOTPVerify; a null token is stored as the text "null".
     */
    private fun callUpdateEmailApi(mEmail: String,mMobile: String,mOtp: String) {


        migrateUserViewModal.addMigrateUpdateEmail(mEmail,mMobile,mOtp).observe(
            this,
            ResourceObserver(
                className = javaClass.simpleName,
                successCallBack = {
                    PreferenceUtill.setToken(this, it?.loginOTPVerify?.token.toString())
                    startActivity(Intent(this, HomeActivity::class.java)
                        .apply {
                            // CLEAR_TASK together with NEW_TASK drops the existing back stack, so
                            // Back from HomeActivity cannot return to the migration screens.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        })
                    finish()
                },
                progressCallBack = {
                    progressDialog.show(this,"Loading...")
                },
                errorCallBack = {
                    progressDialog.dialog.cancel()
                },
                dataErrorCallBack = {
                    progressDialog.dialog.cancel()
                    Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                },
            ),
        )
    }

    /**
     * This is the first step of the mobile path. updateAccount runs only when the success payload
     * reports status true; a false or null status goes no further in this method.
     */
    private fun callVerifyPhoneOtp(mMobile: String,mOtp: String) {

            migrateUserViewModal.MigrateupdateNumberOTPVerify(mMobile,mOtp).observe(
                this,
                ResourceObserver(
                    className = javaClass.simpleName,
                    successCallBack = {
                         if(it?.updateNumberOTPVerify?.status == true)
                         {
                                // The parameters mMobile and mOtp shadow the fields, while mEmail
                                // and mPassword come from the fields read in onCreate.
                                updateAccount(mEmail,mMobile,mPassword,mOtp)
                         }
                    },
                    progressCallBack = {
                        progressDialog.show(this,"Loading...")
                    },
                    errorCallBack = {
                        progressDialog.dialog.cancel()
                    },
                    dataErrorCallBack = {
                        progressDialog.dialog.cancel()
                        Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                    },
                ),
            )
    }

    /**
     * This is the second step of the mobile path and sends all four values. On success it saves
     * the token from updateCustomerAccount, starts HomeActivity, calls finish(), and only then
     * shows the server's message as a toast.
     */
    private fun updateAccount(mEmail: String,mMobile: String,mPassword: String,mOtp: String) {



            migrateUserViewModal.MigrationupdateCustomerAccount(mEmail,mMobile,mPassword,mOtp).observe(
                this,
                ResourceObserver(
                    className = javaClass.simpleName,
                    successCallBack = {

                        PreferenceUtill.setToken(this, it?.updateCustomerAccount?.token.toString())
                        startActivity(Intent(this, HomeActivity::class.java)
                            .apply {
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            })
                        finish()
                        Toast.makeText(this, it?.updateCustomerAccount?.message.toString(), Toast.LENGTH_SHORT).show()
                    },
                    progressCallBack = {
                        progressDialog.show(this,"Loading...")
                    },
                    errorCallBack = {
                        progressDialog.dialog.cancel()
                    },
                    dataErrorCallBack = {
                        progressDialog.dialog.cancel()
                        Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                    },
                ),
            )
    }


}
