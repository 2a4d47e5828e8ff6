/*
 * Runs two repository queries for the UI. The biometric-login extension suspends and reports
 * loading, success or error through a shared flow that screens collect. The storefront fetch runs
 * on its own in the view model's scope and only stores its result in preferences.
 */
package com.cymero.my.viewmodals

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.google.gson.Gson
import com.cymero.my.ExtendAuthForBiometricLoginQuery
import com.cymero.my.data.AppRepositry
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.Resource
import com.cymero.my.utills.generateSAuthHeader
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class AppViewModel @Inject constructor(app: Application, val repository: AppRepositry, private val gson: Gson) : AndroidViewModel(app) {
    val app = app

    /**
     * No replay or buffer is set, so a state emitted while nothing collects is lost; start
     * collecting before calling.
     */
    private val _extendAuthForBiometricLoginState = MutableSharedFlow<Resource<ExtendAuthForBiometricLoginQuery.Data>>()
    val extendAuthForBiometricLoginState = _extendAuthForBiometricLoginState.asSharedFlow()
    suspend fun extendAuthForBiometricLogin(customerId: String) {
        _extendAuthForBiometricLoginState.emit(Resource.loading(null))
        // Stays null after an ApolloException, which makes the branch below send errorMessage.
        var response: ApolloResponse<ExtendAuthForBiometricLoginQuery.Data>? = null
        var errorMessage = "Something went wrong.Please try again later"
        try {
            val myTimestamp = Date().time
            Timber.i("myTimestamp - $myTimestamp")
            val authHeader = generateSAuthHeader(customerId, "YOUR_SECRET_KEY", "YOUR_AUTH_KEY", myTimestamp)
            response = repository.extendAuthForBiometricLogin(authHeader)
        } catch (e: ApolloException) {
            errorMessage = e.toString()
        }
        try {
            val data = response?.data
            // Data may still be null here and is passed on as is.
            if (response != null && !response.hasErrors()) {
                _extendAuthForBiometricLoginState.emit(Resource.success(data))
            } else {
                if (response != null) {
                    // Reports only the first GraphQL error; a null errors list gives the text
                    // "null".
                    _extendAuthForBiometricLoginState.emit(
                        Resource.error(
                            null,
                            response.errors?.get(0)?.message.toString()
                        )
                    )
                }else{
                    _extendAuthForBiometricLoginState.emit(
                        Resource.error(
                            null,
                            errorMessage
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Also catches get(0) on an empty errors list.
            _extendAuthForBiometricLoginState.emit(Resource.error(null, e.toString()))
        }
    }

    /**
     * Fire and forget on the IO dispatcher; it is cancelled when the view model is cleared.
     */
    fun getSenseiStoreFront(){
        viewModelScope.launch(Dispatchers.IO){
            val response = try {
                repository.getSenseiStoreFront()
            }catch (e: ApolloException){
                e.message
                null
            }
            try {
                val data = response?.data
                // Only an error-free response with data is stored, as Gson JSON; any other outcome
                // leaves the saved data unchanged.
                if(response != null && !response.hasErrors() && data != null){
                    val jsonString = gson.toJson(data)
                    Timber.v("SENSI RESPONSE $jsonString")
                    app.baseContext?.let {
                        with(PreferenceUtill) { it.setSenseiStoreFrontData(jsonString) }
                    }
                }else{
                    response?.errors?.get(0)?.message.toString()
                }
            }catch (e: Exception){
                // Serialization or storage failures are only logged.
                Timber.i("SenseiStoreFront error: ${e.message}")
            }
        }
    }
}
