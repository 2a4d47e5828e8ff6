/*
 * Exposes GraphQL sign-up, login and one-time-password checks for a phone-verification screen as
 * LiveData streams, and holds the screen's form fields. Each public method calls one method on the
 * injected repository inside a liveData builder. Each stream first emits a loading Resource, then
 * exactly one success or error Resource. The form fields are not read by any method here, so
 * callers must pass every value in as an argument.
 */
package com.cymero.my.viewmodals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.AuthenticateCustomerWithSocialLoginMutation
import com.cymero.my.CreateAccountOtpVerifyQuery
import com.cymero.my.CreateCustomerAccountMutation
import com.cymero.my.LoginOTPVerifyQuery
import com.cymero.my.LoginWithOTPMutation
import com.cymero.my.RegisterMutation
import com.cymero.my.SocialCreateAccountOTPMutation
import com.cymero.my.SocialCreateAccountOTPVerifyQuery
import com.cymero.my.data.AppRepositry
import com.cymero.my.utills.Resource
import javax.inject.Inject

/**
 * The repository is the only dependency the methods use, and it is supplied by constructor
 * injection. Each method call builds a fresh LiveData, so a second call starts a second request
 * rather than reusing the first one.
 */
class VerifyYourMobileWithOtpViewModel @Inject constructor(private val repository: AppRepositry): ViewModel() {

    /**
     * Form state the screen binds to; the request methods below neither read nor update these
     * holders.
     */
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val phoneNo = MutableLiveData<String>()
    val otp = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val dateOfBirth = MutableLiveData<String>()
    val isSubscribe = MutableLiveData<Boolean>()
    val type = MutableLiveData<Int>()
    val socialID = MutableLiveData<String>()
    val socialType = MutableLiveData<String>()
    /**
     * Nothing in this class assigns this value; whatever writes it lives outside the view model.
     */
    val otpError = MutableLiveData<String>()


    /**
     * Checks a sign-up code for a mobile number. The builder block runs once the returned LiveData
     * gains an active observer.
     */
    fun createAccountOtpVerify(mobileNumber : String, otp : String) = liveData {
        // Loading is emitted before the network call so an observer can show progress while the
        // suspend call is pending.
        emit(Resource.loading(null))
        var response : ApolloResponse<CreateAccountOtpVerifyQuery.Data>? = null
        // This fallback text is shown whenever no response arrives and the failure was not an
        // ApolloException.
        var errorMessage = "Something went wrong.Please try again later"
        try {
            // Only ApolloException is caught here; its toString() replaces the fallback message
            // and leaves response null.
            response = repository.createAccountOtpVerify(mobileNumber = mobileNumber, otp = otp)
        } catch (e: ApolloException) {
            errorMessage = e.toString()
        }

        // The second try makes sure a failure while reading the result still ends the stream with
        // an error Resource instead of leaving it at loading.
        try {
            val data = response?.data
            when {
                // Success needs a response with no GraphQL errors. A response that carries errors
                // falls to the else branch with the fallback text, so the server's own message is
                // dropped here.
                response != null && !response.hasErrors() -> emit(Resource.success(data))
                else -> emit(Resource.error(data = null, message = errorMessage))
            }
        } catch(e : Exception) {
            emit(
                Resource.error(
                    data = null,
                    message = e.toString()
                )
            )
        }
    }

    /**
     * Sends the full sign-up form together with the code. The arguments pass straight through to
     * the repository, and the result handling matches createAccountOtpVerify.
     */
    fun createCustomerAccount(firstname : String, lastname : String, mobileNumber : String, otp: String, email : String, password : String,
                              dateOfBirth : String, isSubscribed : Boolean, referralCode : String) = liveData {
        emit(Resource.loading(null))
        var response : ApolloResponse<CreateCustomerAccountMutation.Data>? = null
        var errorMessage = "Something went wrong.Please try again later"
        try {
            response = repository.createCustomerAccount(firstname = firstname, lastname = lastname,
                mobileNumber = mobileNumber, otp = otp, email = email, password = password, dateOfBirth = dateOfBirth,
                isSubscribed = isSubscribed, referralCode = referralCode)

        } catch (e: ApolloException) {
            errorMessage = e.toString()
        }

        try {
            val data = response?.data
            when {
                response != null && !response.hasErrors() -> emit(Resource.success(data))
                else -> emit(Resource.error(data = null, message = errorMessage))
            }
        } catch(e : Exception) {
            emit(
                Resource.error(
                    data = null,
                    message = e.toString()
                )
            )
        }
    }

    /**
     * Registers through repository.register with the given token; the referral code is always sent
     * as an empty string from here.
     */
    fun createAccount(mobileNumber: String, email : String, password : String, token: String) = liveData {
        emit(Resource.loading(null))
        var response : ApolloResponse<RegisterMutation.Data>? = null
        var errorMessage = "Something went wrong.Please try again later"
        try {
            response = repository.register(mobileNumber = mobileNumber, email = email, password = password, token = token, referralCode = "")
        } catch (e: ApolloException) {
            errorMessage = e.toString()
        }

        try {
            val data = response?.data
            when {
                response != null && !response.hasErrors() -> emit(Resource.success(data))
                else -> emit(Resource.error(data = null, message = errorMessage))
            }
        } catch(e : Exception) {
            emit(
                Resource.error(
                    data = null,
                    message = e.toString()
                )
            )
        }
    }

    /**
     * Verifies a login code. A response that carries GraphQL errors yields the fallback message,
     * not the server's text.
     */
    fun loginOtpVerify(mobileNumber : String, otp : String) = liveData {
        emit(Resource.loading(null))
        var response : ApolloResponse<LoginOTPVerifyQuery.Data>? = null
        var errorMessage = "Something went wrong.Please try again later"
        try {
            response = repository.loginOtpVerify(mobileNumber = mobileNumber, otp = otp)
        } catch (e: ApolloException) {
            errorMessage = e.toString()
        }

        try {
            val data = response?.data
            when {
                response != null && !response.hasErrors() -> emit(Resource.success(data))
                else -> emit(Resource.error(data = null, message = errorMessage))
            }
        } catch(e : Exception) {
            emit(
                Resource.error(
                    data = null,
                    message = e.toString()
                )
            )
        }
    }

    /**
     * Unlike the verify methods, this one has three outcomes: success, a server-reported error, or
     * a transport failure.
     */
    fun loginWithOtp(mobileNumber: String, token : String) = liveData {
        emit(Resource.loading(null))
        var response : com.apollographql.apollo3.api.ApolloResponse<LoginWithOTPMutation.Data>? = null
        var errorMessage = "Something went wrong.Please try again later"
        try {
            response = repository.loginWithOtp(mobileNumber = mobileNumber, token = token)
        } catch (e: ApolloException) {
            errorMessage = e.toString()
        }

        try {
            val data = response?.data
            when {
                response != null && !response.hasErrors() -> emit(Resource.success(data))
                // This branch is reached only when a response arrived but hasErrors() was true.
                // The first error's message becomes the Resource message, so a rejected number
                // surfaces the server's wording rather than the fallback.
                response != null -> emit(Resource.error(null, response.errors?.get(0)?.message.toString()))
                else -> emit(Resource.error(data = null, message = errorMessage))
            }
        } catch(e : Exception) {
            emit(
                Resource.error(
                    data = null,
                    message = e.toString()
                )
            )
        }
    }

    /**
     * Verifies the code for the social sign-up path. Server-reported errors are replaced by the
     * fallback message, as in loginOtpVerify.
     */
    fun socialCreateAccountOTPVerify(mobileNumber : String, otp : String) = liveData {
        emit(Resource.loading(null))
        var response : ApolloResponse<SocialCreateAccountOTPVerifyQuery.Data>? = null
        var errorMessage = "Something went wrong.Please try again later"
        try {
            response = repository.socialCreateAccountOTPVerify(mobileNumber = mobileNumber, otp = otp)
        } catch (e: ApolloException) {
            errorMessage = e.toString()
        }

        try {
            val data = response?.data
            when {
                response != null && !response.hasErrors() -> emit(Resource.success(data))
                else -> emit(Resource.error(data = null, message = errorMessage))
            }
        } catch(e : Exception) {
            emit(
                Resource.error(
                    data = null,
                    message = e.toString()
                )
            )
        }
    }

    /**
     * Completes a social login by sending the profile, the social identifiers and the verified
     * mobile and code in a single mutation.
     */
    fun authenticationOfSocialLogin(firstName: String, lastName : String, email: String, socialID : String,
                                    socialType : String, mobile : String, otp : String) = liveData {
        emit(Resource.loading(null))
        var response : ApolloResponse<AuthenticateCustomerWithSocialLoginMutation.Data>? = null
        var errorMessage = "Something went wrong.Please try again later"
        try {
            response = repository.authenticationSocialLogin(firstname = firstName, lastname = lastName,
                email = email, socialID = socialID, socialLoginType = socialType, mobile = mobile,
                otp = otp)
        } catch (e: ApolloException) {
            errorMessage = e.toString()
        }

        try {
            val data = response?.data
            when {
                response != null && !response.hasErrors() -> emit(Resource.success(data))
                // As in loginWithOtp, the first GraphQL error's message is forwarded to the
                // observer.
                response != null -> emit(Resource.error(null, response.errors?.get(0)?.message.toString()))
                else -> emit(Resource.error(data = null, message = errorMessage))
            }
        } catch(e : Exception) {
            emit(
                Resource.error(
                    data = null,
                    message = e.toString()
                )
            )
        }
    }

    /**
     * Requests a code for social sign-up with the given token. Server errors are reported through
     * the same three-way branch used by loginWithOtp.
     */
    fun socialCreateAccountOTP(mobileNumber : String, token : String) = liveData {
        emit(Resource.loading(null))
        var response : ApolloResponse<SocialCreateAccountOTPMutation.Data>? = null
        var errorMessage = "Something went wrong.Please try again later"
        try {
            response = repository.socialCreateAccountOTP(mobileNumber = mobileNumber, token = token)
        } catch (e: ApolloException) {
            errorMessage = e.toString()
        }

        try {
            val data = response?.data
            when {
                response != null && !response.hasErrors() -> emit(Resource.success(data))
                // A response with errors produces its first error's message, while a missing
                // response falls through to the exception text or the fallback.
                response != null -> emit(Resource.error(null, response.errors?.get(0)?.message.toString()))
                else -> emit(Resource.error(data = null, message = errorMessage))
            }
        } catch(e : Exception) {
            emit(
                Resource.error(
                    data = null,
                    message = e.toString()
                )
            )
        }
    }
}
