/*
 * Collects an email address for migrating a user identified by a mobile number and, once the view
 * model reports success, opens the OTP screen. onCreate reads the mobile number and migrate type
 * from the launching intent into fields. The proceed button rejects an empty field and otherwise
 * calls callEmailApi, which observes the view model's result through ResourceObserver callbacks. A
 * text watcher only swaps the button's background drawable; the click listener stays active either
 * way.
 */
package com.cymero.my.views.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.cymero.my.R
import com.cymero.my.databinding.MigrateUserEmailActivityBinding
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.viewmodals.MigrateUserViewModal
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint(AppCompatActivity::class)
class MigrateUserEmailActivity : Hilt_MigrateUserEmailActivity() {
    /**
     * Supplied by the viewModels delegate, so the instance is scoped to this activity and outlives
     * configuration changes.
     */
    private val migrateUserViewModal: MigrateUserViewModal by viewModels()
    /**
     * Both fields stay empty until onCreate copies the extras, and mMigratedType is only
     * forwarded, unchanged, to the OTP screen.
     */
    private var mMobile:String=""
    private var mMigratedType:String=""
    private lateinit var progressDialog: CustomProgressDialog
    private lateinit var binding: MigrateUserEmailActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this,
                R.layout.migrate_user_email_activity)
        binding.header.textScreenTitle.setText(R.string.enter_your_email)
        progressDialog = CustomProgressDialog(this)

        val bundle = intent
        if(bundle!=null){
            // A missing extra yields null, and toString() on null gives the text "null", not an
            // empty string.
            mMobile= bundle.getStringExtra(Constants.MOBILE).toString()
            mMigratedType=bundle.getStringExtra(Constants.MIGRATE_TYPE).toString()
        }
        // Only emptiness is checked here, so any non-empty text, well-formed or not, is sent on.
        binding.btnProceed.setOnClickListener {
            if (binding.email.text.toString().isEmpty()) {
                binding.email.error = resources.getString(R.string.field_is_required)
            } else {
                callEmailApi(binding.email.text.toString(),mMobile)
            }
        }
        binding.email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // count is the number of characters inserted by this edit, so typing one key at a
                // time skips this branch; afterTextChanged covers those edits.
                if (count > 2) {
                    if (isMandatoryEmailFieldNotEmpty()) {
                        binding.btnProceed.setBackgroundResource(R.drawable.login_button)
                    } else {
                        binding.btnProceed.setBackgroundResource(R.drawable.grey_button_disabled)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // When the field is cleared, the background is left as it was and only the input
                // layout's error is reset, not the error set on the field itself.
                if (!s?.toString().isNullOrEmpty()) {
                    if (isMandatoryEmailFieldNotEmpty()) {
                        binding.btnProceed.setBackgroundResource(R.drawable.login_button)
                    } else {
                        binding.btnProceed.setBackgroundResource(R.drawable.grey_button_disabled)
                    }
                } else {
                    binding.emailTxtInputLayout.error = null
                }
            }
        })
    }

    private fun callEmailApi(mEmail: String, mMobile: String) {
        // Every click calls addMigrateEmail again and attaches a new observer, tied to this
        // activity's lifecycle, to the LiveData it returns.
        migrateUserViewModal.addMigrateEmail(mEmail,mMobile).observe(
                this@MigrateUserEmailActivity,
                ResourceObserver(
                        javaClass.simpleName,
                        errorCallBack = {
                            progressDialog.dialog.cancel()
                        },
                        progressCallBack = {
                            progressDialog.show(this,"Loading...")

                        },
                        successCallBack = {
                            Timber.tag("callEmailApi").v(Gson().toJson(it))
                            val intent = Intent(this@MigrateUserEmailActivity, MigrateUserOtpActivity::class.java)
                            intent.putExtra(Constants.MOBILE, mMobile)
                            intent.putExtra(Constants.EMAIL, mEmail)
                            intent.putExtra(Constants.MIGRATE_TYPE, mMigratedType)
                            startActivity(intent)
                        },
                        dataErrorCallBack = {
                            progressDialog.dialog.cancel()
                            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                        }
                )
        )
    }

    /**
     * Besides the result, it sets the required-field error on the field as a side effect, so the
     * text watcher can show that message too.
     */
    private fun isMandatoryEmailFieldNotEmpty(): Boolean {
        if (binding.email.text.toString().isEmpty()) {
            binding.email.error = resources.getString(R.string.field_is_required)
            return false
        }
        return true
    }
}
