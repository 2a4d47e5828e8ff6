/*
 * Holds the login form's username and password as observable LiveData, each paired with a LiveData
 * for its validation error message.
 */
package com.cymero.my.viewmodals

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cymero.my.data.AppRepositry

import javax.inject.Inject

class AuthLoginModal @Inject constructor(private val repository: AppRepositry) : ViewModel() {
    val username = MutableLiveData<String>();
    val usernameError = MutableLiveData<String>();

    val password = MutableLiveData<String>()
    val passwordError = MutableLiveData<String>()
}
