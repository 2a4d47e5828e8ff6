/*
 * Turns a Facebook Graph profile response into a social-login request by copying name and email
 * into the fragment's view model, filling the other social fields, and calling
 * authenticationSocialLogin with those values, using empty strings for nulls. A null profile
 * object leads to no call. If reading a field throws JSONException, the outer handler still
 * submits whatever the view model holds at that point.
 */
package com.cymero.my.views.fragments

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class FacebookProfileCallback(private val loginFragment: LoginFragment) : GraphRequest.GraphJSONObjectCallback {
    override fun onCompleted(`object`: JSONObject?, graphResponse: GraphResponse?) {
        try {
            if (`object` != null) {
                val name = `object`.getString("name")
                // Name is stored before email is read, so a profile without "email" still reaches
                // the fallback call with firstName set, e.g. name "Ann" submits "Ann" plus
                // whatever the other fields held.
                loginFragment.viewModel.firstName.value = name
                val email = `object`.getString("email")
                `object`.getString("id")
                Timber.d("FACEBOOK EMAIL $email")
                Timber.d("FACEBOOK NAME $name")
                try {
                    loginFragment.viewModel.socialEmail.value = email ?: ""
                    loginFragment.viewModel.firstName.value = name
                    loginFragment.viewModel.lastName.value = ""
                    loginFragment.viewModel.socialID.value = "1001"
                    loginFragment.viewModel.socialType.value = "Facebook"
                    // Argument order is first name, last name, social ID, social type, email,
                    // phone; phone is not set here, so it is the view model's existing value or
                    // empty.
                    loginFragment.authenticationSocialLogin(
                        loginFragment.viewModel.firstName.value ?: "",
                        loginFragment.viewModel.lastName.value ?: "",
                        loginFragment.viewModel.socialID.value ?: "",
                        loginFragment.viewModel.socialType.value ?: "",
                        loginFragment.viewModel.socialEmail.value ?: "",
                        loginFragment.viewModel.socialPhoneNo.value ?: "",
                    )
                } catch (e: JSONException) {
                    loginFragment.authenticationSocialLogin(
                        loginFragment.viewModel.firstName.value ?: "",
                        loginFragment.viewModel.lastName.value ?: "",
                        loginFragment.viewModel.socialID.value ?: "",
                        loginFragment.viewModel.socialType.value ?: "",
                        loginFragment.viewModel.socialEmail.value ?: "",
                        loginFragment.viewModel.socialPhoneNo.value ?: "",
                    )
                }
            }
        } catch (e: JSONException) {
            // Any exception from this fallback submission is swallowed, so the stack trace below
            // is still printed.
            try {
                loginFragment.authenticationSocialLogin(
                    loginFragment.viewModel.firstName.value ?: "",
                    loginFragment.viewModel.lastName.value ?: "",
                    loginFragment.viewModel.socialID.value ?: "",
                    loginFragment.viewModel.socialType.value ?: "",
                    loginFragment.viewModel.socialEmail.value ?: "",
                    loginFragment.viewModel.socialPhoneNo.value ?: "",
                )
            } catch (e: Exception) {
            }
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }
}
