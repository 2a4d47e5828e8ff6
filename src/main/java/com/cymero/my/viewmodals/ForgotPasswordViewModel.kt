/*
 * Form state for requesting a password reset. validateUserInput checks the trimmed email and sets
 * emailError to empty text or a message. resetPassword returns a LiveData that emits loading and
 * then exactly one success or error.
 */
package com.cymero.my.viewmodals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.cymero.my.ResetPasswordMutation
import com.cymero.my.data.AppRepositry
import com.cymero.my.utills.RegexUtils
import com.cymero.my.utills.Resource
import javax.inject.Inject

class ForgotPasswordViewModel @Inject constructor(private val repository: AppRepositry) : ViewModel() {
    val email = MutableLiveData<String>()
    val emailError = MutableLiveData<String>()

    fun validateUserInput(): Boolean {
        // A null email is checked as an empty string.
        val valid = RegexUtils.isValidEmail(email.value.orEmpty().trim())
        emailError.value = if (valid) "" else "Please enter a valid email address"
        return valid
    }

    fun resetPassword(email: String): LiveData<Resource<ResetPasswordMutation.Data>> = liveData {
        emit(Resource.loading(data = null))
        val response = repository.resetPassword(email)
        if (response == null) {
            // A null response gets a fixed message; a response with errors shows the first error's
            // text.
            emit(Resource.error(data = null, message = "Something went wrong.Please try again later"))
        } else if (response.hasErrors()) {
            emit(Resource.error(data = null, message = response.errors?.get(0)?.message.toString()))
        } else {
            emit(Resource.success(data = response.data))
        }
    }
}
