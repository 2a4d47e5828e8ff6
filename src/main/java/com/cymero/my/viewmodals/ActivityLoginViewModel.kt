/*
 * Holds whether the login button is enabled, starting false and then following the email validity
 * the screen reports.
 */
package com.cymero.my.viewmodals

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import jakarta.inject.Inject

class ActivityLoginViewModel @Inject constructor() : ViewModel(){
    val isLoginBtnEnabled = MutableLiveData<Boolean>()

    init{
        isLoginBtnEnabled.value = false
    }

    fun updateLoginButtonState(isEmailValid: Boolean) {
        isLoginBtnEnabled.value = isEmailValid
    }
}
