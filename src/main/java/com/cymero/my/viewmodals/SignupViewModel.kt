/*
 * Backs a sign-up screen. createAccount sends a register mutation through the repository and
 * reports the outcome as a LiveData of Resource states, starting with loading and then an error or
 * success. The MutableLiveData fields hold the form's input and its validation messages for the UI
 * to bind to. clearErrorMessages and clearField reset that state with postValue, so they can be
 * called from any thread and take effect later on the main thread.
 */
package com.cymero.my.viewmodals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.RegisterMutation
import com.cymero.my.data.AppRepositry
import com.cymero.my.utills.Resource

import javax.inject.Inject

class SignupViewModel @Inject constructor(private val repository: AppRepositry) :
    ViewModel() {
    /**
     * referralCode defaults to an empty string, so callers without a code can omit it.
     */
    fun createAccount(
        mobileNumber: String,

        email: String,
        password: String,
        token: String,
        referralCode: String = "",
    ): LiveData<Resource<RegisterMutation.Data>> {
        // The liveData builder runs this block only once the returned LiveData has an active
        // observer, so nothing is sent until the UI observes it.
        return liveData {
            emit(Resource.loading(data = null))
            var response: ApolloResponse<RegisterMutation.Data>? = null
            // Stays as the error message unless the request throws an ApolloException.
            var failureMessage: String? = "Something went wrong.Please try again later"
            try {
                response = repository.register(
                    mobileNumber,

                    email,
                    password,
                    token,
                    referralCode
                )
            } catch (ex: ApolloException) {
                // A failed request leaves response null, so the block below reports this message.
                failureMessage = ex.toString()
            }
            try {
                val data = response?.data
                // Success needs a response with no GraphQL errors. The emitted data may still be
                // null.
                if (response != null && !response.hasErrors()) {
                    emit(Resource.success(data = data))
                } else {
                    emit(
                        Resource.error(
                            data = null,
                            message = if (response?.errors?.isNotEmpty() == true) {
                                // Only the first GraphQL error is shown. For example, with two
                                // errors returned, the second message is dropped.
                                response.errors?.get(0)?.message.toString()
                            } else {
                                failureMessage.toString()
                            }

                        )
                    )
                }
            } catch (exception: java.lang.Exception) {
                // Catches anything thrown while building the result and turns it into an error
                // state carrying the exception text.
                emit(
                    Resource.error(
                        data = null, message = exception.toString()

                    )

                )

            }
        }
    }

    /**
     * Two-way form state: the screen writes these and reads them back when it validates and
     * submits.
     */
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val phoneNo = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String>()
    val dateOfBirth = MutableLiveData<String>()
    val isSubscribe = MutableLiveData<Boolean>()
    val isSaveData = MutableLiveData<Boolean>()
    val termAndConditionChecked = MutableLiveData<Boolean>()
    val recaptch = MutableLiveData<Boolean>()

    //error msg
    val firstNameError = MutableLiveData<String>()

    val phoneNoError = MutableLiveData<String>()
    var emailError: MutableLiveData<String> = MutableLiveData<String>()
    var passwordError: MutableLiveData<String> = MutableLiveData<String>()
    var confirmPasswordError: MutableLiveData<String> = MutableLiveData<String>()


    //error msg
    var termAndConditionCheckedError: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var recaptchErr: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Also resets the terms and recaptcha flags to false, so the user must tick them again.
     */
    fun clearErrorMessages() {
        firstNameError.postValue("")
        phoneNoError.postValue("")
        emailError.postValue("")
        passwordError.postValue("")
        confirmPasswordError.postValue("")
        termAndConditionChecked.postValue(false)
        recaptch.postValue(false)
        recaptchErr.postValue(false)
    }

    /**
     * Leaves isSubscribe, isSaveData and the error fields untouched.
     */
    fun clearField() {
        firstName.postValue("")
        lastName.postValue("")
        phoneNo.postValue("")
        email.postValue("")
        password.postValue("")
        confirmPassword.postValue("")
        dateOfBirth.postValue("")
        termAndConditionChecked.postValue(false)
        recaptch.postValue(false)
        recaptchErr.postValue(false)
    }

    /**
     * isSaveData starts false. Because postValue is used, observers see it only after the main
     * thread handles the post.
     */
    init {
        isSaveData.postValue(false)
    }
}
