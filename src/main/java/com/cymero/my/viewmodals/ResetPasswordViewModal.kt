/*
 * Runs the reset-password mutation through the repository and reports the outcome as a LiveData
 * stream of Resource values: loading first, then one success or error. A thrown ApolloException, a
 * response carrying GraphQL errors and any exception while reading the response each become an
 * error Resource.
 */
package com.cymero.my.viewmodals

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.ResetPasswordDeepLinkMutation
import com.cymero.my.data.AppRepositry
import com.cymero.my.utills.Resource

import javax.inject.Inject

class ResetPasswordViewModal @Inject constructor (private val repository: AppRepositry) :
    ViewModel() {

    fun resetPasswordDeepLink(
        email: String,
        token: String,
        password: String,
    ): LiveData<Resource<ResetPasswordDeepLinkMutation.Data>> =
        liveData {
            emit(Resource.loading(data = null))
            // This fallback message is replaced by the exception text when the call throws.
            var error = "Something went wrong.Please try again later"
            var apollo: ApolloResponse<ResetPasswordDeepLinkMutation.Data>?
            try {
                apollo = repository.resetPasswordDeepLink(email, token, password)
            } catch (e: ApolloException) {
                error = e.toString()
                apollo = null
            }
            try {
                val data = apollo?.data
                // A null response means the call threw, so the message comes from error.
                if (apollo != null) {
                    if (!apollo.hasErrors()) {
                        emit(Resource.success(data = data))
                    } else {
                        // Only the first GraphQL error is reported. An empty errors list makes
                        // get(0) throw, and the outer catch emits that as an error.
                        val localError = apollo.errors?.get(0)
                        emit(Resource.error(data = null, message = localError?.message.toString()))
                    }
                } else {
                    emit(
                        Resource.error(
                            data = null,
                            message = error
                        )
                    )
                }
            } catch (e: Exception) {
                emit(Resource.error(data = null, message = e.toString()))
            }

        }

}
