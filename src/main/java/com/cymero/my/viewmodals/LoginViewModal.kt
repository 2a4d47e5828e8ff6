/*
 * Exposes three sign-in requests (password, OTP and social) as LiveData streams of Resource values
 * that wrap Apollo mutation responses from the injected repository. Each method returns a fresh
 * liveData coroutine block that emits a loading state, awaits the repository call, then emits one
 * success or error. An ApolloException from the repository is caught and its text becomes the
 * error message, which is emitted once the response stays null. The MutableLiveData fields hold
 * form values and error texts for the UI, and none of the methods here read or write them.
 */
package com.cymero.my.viewmodals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.AuthenticateCustomerWithSocialLoginMutation
import com.cymero.my.LoginMutation
import com.cymero.my.LoginWithOTPMutation
import com.cymero.my.data.AppRepositry
import com.cymero.my.utills.Resource
import javax.inject.Inject

class LoginViewModal @Inject constructor(private val repository: AppRepositry) : ViewModel() {
    /**
     * The request methods take their inputs as parameters, so values held here reach the
     * repository only if the caller passes them in.
     */
    val emailOrPhoneNo: MutableLiveData<String> = MutableLiveData()
    val firstName: MutableLiveData<String> = MutableLiveData()
    val lastName: MutableLiveData<String> = MutableLiveData()
    val socialPhoneNo: MutableLiveData<String> = MutableLiveData()
    val socialEmail: MutableLiveData<String> = MutableLiveData()
    val socialID: MutableLiveData<String> = MutableLiveData()
    val socialType: MutableLiveData<String> = MutableLiveData()
    val emailOrPhoneNoError: MutableLiveData<String> = MutableLiveData()
    val passwordError: MutableLiveData<String> = MutableLiveData()

    fun login(email: String, password: String): LiveData<Resource<LoginMutation.Data>> {
        // The block runs once the returned LiveData gains an active observer, so every call to
        // login starts a separate request.
        return liveData {
            emit(Resource.loading(null))
            var response_data: ApolloResponse<LoginMutation.Data>? = null
            // Fallback text, kept when the server reports an error whose message is not one of the
            // two recognized below.
            var errorTest = "Something went wrong.Please try again later"
            try {
                response_data = repository.login(email, password)
            } catch (exception: ApolloException) {
                errorTest = exception.toString()
            }
            try {
                val login_data: LoginMutation.Data? = response_data?.data

                // Success needs a response with no GraphQL errors, yet login_data can still be
                // null.
                if (response_data != null && !response_data.hasErrors()) {
                    emit(Resource.success(login_data))
                } else {
                    // A null response means the repository threw, so the elvis branch emits the
                    // exception text.
                    response_data?.let {
                        // The first error message is passed through only on an exact match with
                        // this deactivation text.
                        if (response_data.errors?.get(0)?.message == "This account has been deactivated.") {
                            errorTest = response_data.errors?.get(0)?.message.toString()
                            emit(Resource.error(null, errorTest.toString()))
                        } else {
                            // A case-insensitive substring match also passes the message through,
                            // so "invalid email or password." would be shown as sent.
                            if (response_data.errors?.get(0)?.message != null && response_data.errors?.get(
                                    0
                                )?.message?.contains(
                                    "Invalid email or password", ignoreCase = true
                                ) == true
                            ) {
                                errorTest = response_data.errors?.get(0)?.message.toString()
                                emit(Resource.error(null, errorTest.toString()))
                            } else {
                                // Any other server message is replaced by the fallback text.
                                emit(Resource.error(null, errorTest.toString()))
                            }
                        }
                    } ?: emit(Resource.error(null, errorTest.toString()))

                }
            } catch (err: Exception) {
                // Exceptions thrown while building the result are reported through their toString
                // text, which includes the exception class name.
                emit(Resource.error(null, err.toString()))
            }
        }
    }

    fun loginWithOtp(mobileNumber: String, token: String): LiveData<Resource<LoginWithOTPMutation.Data>> {
        return liveData {
            emit(Resource.loading(null))
            var response_data: ApolloResponse<LoginWithOTPMutation.Data>? = null
            var errorTest = "Something went wrong.Please try again later"
            try {
                response_data = repository.loginWithOtp(mobileNumber, token)
            } catch (exception: ApolloException) {
                errorTest = exception.toString()
            }
            try {
                val login_data: LoginWithOTPMutation.Data? = response_data?.data
                response_data?.let {
                    // Unlike login, every error message from the server is passed through
                    // unfiltered.
                    if (!response_data.hasErrors()) {
                        emit(Resource.success(login_data))
                    } else {
                        // If the first error has a null message, toString yields the literal text
                        // "null" as the error.
                        errorTest = response_data.errors?.get(0)?.message.toString()
                        emit(Resource.error(null, errorTest.toString()))
                    }
                } ?: emit(Resource.error(null, errorTest.toString()))

            } catch (err: Exception) {
                emit(Resource.error(null, err.toString()))
            }
        }
    }

    fun authenticationOfSocialLogin(
        firstName: String,
        lastName: String,
        socialID: String,
        socialType: String,
        email: String,
        mobile: String,
        otp: String,
    ): LiveData<Resource<AuthenticateCustomerWithSocialLoginMutation.Data>> {
        return liveData {
            emit(Resource.loading(null))
            var response_data: ApolloResponse<AuthenticateCustomerWithSocialLoginMutation.Data>? =
                null
            var errorTest = "Something went wrong.Please try again later"
            try {
                // The parameters map by name onto the repository's differently spelled arguments,
                // such as socialType to socialLoginType.
                response_data = repository.authenticationSocialLogin(
                    firstname = firstName,
                    lastname = lastName,
                    email = email,
                    socialID = socialID,
                    socialLoginType = socialType,
                    mobile = mobile,
                    otp = otp,
                )
            } catch (exception: ApolloException) {
                errorTest = exception.toString()
            }
            try {
                val login_data: AuthenticateCustomerWithSocialLoginMutation.Data? =
                    response_data?.data
                response_data?.let {
                    // Success and error follow the same rules as loginWithOtp, with the first
                    // error message shown as received.
                    if (!response_data.hasErrors()) {
                        emit(Resource.success(login_data))
                    } else {
                        errorTest = response_data.errors?.get(0)?.message.toString()
                        emit(Resource.error(null, errorTest.toString()))
                    }
                } ?: emit(Resource.error(null, errorTest.toString()))

            } catch (err: Exception) {
                emit(Resource.error(null, err.toString()))
            }
        }
    }
}
