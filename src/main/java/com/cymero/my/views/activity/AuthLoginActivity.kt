/*
 * Runs the login screen. A tap on the login button checks that both fields are non-empty, shows a
 * progress dialog, and posts the view model's username and password as JSON to the validate
 * endpoint on an IO coroutine. If the reply's data.isValid is true, it stores a flag in
 * preferences and replaces this screen with HomeActivity. Otherwise, or on any failure, it closes
 * the dialog and posts a message to viewModel.usernameError.
 */
package com.cymero.my.views.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.cymero.my.R
import com.cymero.my.databinding.AuthLoginBinding
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.viewmodals.AuthLoginModal
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

@AndroidEntryPoint(AppCompatActivity::class)
class AuthLoginActivity : Hilt_AuthLoginActivity() {
    private lateinit var progressDialog: CustomProgressDialog

    private lateinit var binding: AuthLoginBinding
    private val viewModel: AuthLoginModal by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.auth_login)
        // Setting a lifecycle owner lets the layout observe the view model's LiveData, so values
        // posted later, such as usernameError, reach the screen.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        progressDialog = CustomProgressDialog(this)

        binding.login.setOnClickListener {

            // Only empty text is rejected, so spaces pass. Each check returns early, so only the
            // first missing field gets an error.
            if(binding.username.text.toString().isEmpty()){
                binding.editTextUsername.error = resources.getString(R.string.field_is_required)
                return@setOnClickListener
            }
            if(binding.editTextPassword.text.toString().isEmpty()){
                binding.edtPassword.error = resources.getString(R.string.field_is_required)
                return@setOnClickListener
            }
            // Errors left from an earlier failed tap are cleared before the new request starts.
            binding.editTextUsername.error = null
            binding.edtPassword.error = null
            progressDialog.show(this)
            checkappAuthenticate()
        }
    }
    /**
     * A new client is built on every call, with 120-second connect, read and write timeouts.
     */
    private fun checkappAuthenticate(){
        try {
            // The outer try only catches what launch itself throws. Failures inside the coroutine
            // go to the inner catch.
            lifecycleScope.launch(Dispatchers.IO) {
                val okHttpClient:OkHttpClient = OkHttpClient()
                    .newBuilder()
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .build()
                val data = JSONObject()
                    .put("email", viewModel.username.value.toString())
                    .put("pswd", viewModel.password.value.toString())
                    .toString()
                val mediaType = "application/json".toMediaTypeOrNull()
                val body = data.toRequestBody(mediaType)
                val request: Request = Request.Builder()
                    .url("https://auth.example/mvp1/user/validate")
                    .method("POST", body)
                    .build()
                try {
                    // execute blocks until the reply arrives, which is why this runs on
                    // Dispatchers.IO rather than the main thread.
                    val response: Response = okHttpClient.newCall(request).execute()
                    // A null body becomes the text "null", which JSONObject rejects; the throw
                    // lands in the catch below, which closes the dialog and reports the error.
                    val json = JSONObject(response.body?.string().toString())
                    // A missing "data" object or "isValid" key also throws into the catch, which
                    // reports the error to the user.
                    if (json.getJSONObject("data")
                            .getBoolean("isValid")
                    ) {
                        progressDialog.dialog.cancel()
                        // The preference is written before navigation, so the login result is
                        // stored even though this activity finishes right after.
                        PreferenceUtill.setAuthLoginScreen(this@AuthLoginActivity, true)
                        val intent = Intent(this@AuthLoginActivity, HomeActivity::class.java)
                        // finish removes the login screen, so Back from HomeActivity does not
                        // return here.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        finish()
                    } else {
                        progressDialog.dialog.cancel()
                        // postValue is used because this code runs off the main thread.
                        viewModel.usernameError.postValue(resources.getString(R.string.incorrect_username_password))
                    }
                }catch (e:Exception){
                    progressDialog.dialog.cancel()
                    Log.e("AuthLoginActivity", "Login request failed", e)
                    // localizedMessage can be null, so the exception's toString is shown instead.
                    viewModel.usernameError.postValue(e.localizedMessage ?: e.toString())
                }
            }
        }catch (e:Exception){
            progressDialog.dialog.cancel()
        }
    }
}
