/*
 * Backs the step where a social sign-up confirms a phone number. socialCreateAccountOTP sends an
 * OTP mutation through the repository and exposes the result as a LiveData of Resource states,
 * first loading and then an error or success. The remaining MutableLiveData fields carry the
 * social profile, OTP and error text that the screen reads and writes.
 */
package com.cymero.my.viewmodals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.SocialCreateAccountOTPMutation
import com.cymero.my.data.AppRepositry
import com.cymero.my.utills.Resource

import javax.inject.Inject

class VerifyYourInfoTakePhoneViewModel @Inject constructor(private val repository: AppRepositry) :
    ViewModel() {
    fun socialCreateAccountOTP(
        mobileNumber: String,
        token: String
    ): LiveData<Resource<SocialCreateAccountOTPMutation.Data>>{
        return liveData {
            // Observers get a loading state before the request starts.
            emit(Resource.loading(data = null))
            var response: ApolloResponse<SocialCreateAccountOTPMutation.Data>? = null
            var failureMessage: String? = "Something went wrong.Please try again later"
            try {
                response = repository.socialCreateAccountOTP(
                    mobileNumber,
                    token
                )
            } catch (ex: ApolloException) {
                // A thrown ApolloException leaves response null, so the last branch below reports
                // this text.
                failureMessage = ex.toString()
            }
            try {
                val data = response?.data
                if (response != null && !response.hasErrors()) {
                    emit(Resource.success(data = data))
                } else if (response != null) {
                    emit(Resource.error(data = null, message = response.errors?.get(0)?.message.toString()))
                } else {
                    emit(Resource.error(data = null, message = failureMessage.toString()))
                }
            } catch (exception: java.lang.Exception) {
                // Any exception raised while mapping the response becomes an error state, so the
                // caller never sees a thrown exception.
                emit(Resource.error(data = null, message = exception.toString()))
            }
        }
    }
    /**
     * Form state for the social sign-up, set by the screen and read back when the OTP is verified.
     */
    val firstName=MutableLiveData<String>()
    val lastName=MutableLiveData<String>()
    val phoneNo=MutableLiveData<String>()
    val otp=MutableLiveData<String>()
    val email=MutableLiveData<String>()
    val password=MutableLiveData<String>()
    val dateOfBirth=MutableLiveData<String>()
    val socialID=MutableLiveData<String>()
    val socialType=MutableLiveData<String>()
    val isSubscribe=MutableLiveData<Boolean>()
    /**
     * Holds an integer whose meanings are set by the code that writes it.
     */
    val type=MutableLiveData<Int>()
    val phoneError=MutableLiveData<String>()
    val emailError=MutableLiveData<String>()

}
