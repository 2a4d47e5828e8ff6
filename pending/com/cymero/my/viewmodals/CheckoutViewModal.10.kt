package com.cymero.my.viewmodals

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.GetSavedCardNotificationQuery
import com.cymero.my.UpdatePreferredPaymentMutation
import com.cymero.my.data.AppRepositry
import com.cymero.my.utills.Resource

/**
 * Each call returns a fresh LiveData that emits loading first, then one or more error or success
 * states.
 */
class CheckoutViewModal(private val repository: AppRepositry) : ViewModel() {

    fun updatePreferredPayment(payment_code: String, card_details: String,payment_channel_code:String
): LiveData<Resource<UpdatePreferredPaymentMutation.Data?>> {
        return liveData {
            var response : ApolloResponse<UpdatePreferredPaymentMutation.Data?>? = null
            var error = "Something went wrong.Please try again later"
            emit(Resource.loading(data = null))

            try {
                response = repository.updatePreferredPayment(payment_code,card_details,payment_channel_code)
            } catch (e: ApolloException) {
                // Keeping the exception text lets the null-response branch below report it instead
                // of the default message.
                error = e.toString()
                // The response stays null here, so the second block also emits an error with this
                // same text.
                emit(Resource.error(data = null, message = e.toString()))
            }
            try {
                val result = response?.data
                if (response != null) {
                    // A response with GraphQL errors is reported as an error even when partial
                    // data came back.
                    if (!response.hasErrors()) {
                        emit(Resource.success(data = result))
                    } else {
                        // Only the first GraphQL error's message is shown; an empty error list
                        // throws and is reported by the catch below.
                        emit(Resource.error(data = null, message = response.errors?.get(0)?.message.toString()))
                    }
                } else {
                    emit(Resource.error(data = null, message = error.toString()))
                }
            }catch (e:Exception){
                emit(Resource.error(data = null, message = e.toString()))
            }
        }
    }

    fun getSavedCardNotification(): LiveData<Resource<GetSavedCardNotificationQuery.Data?>> {
        return liveData {
            var response : ApolloResponse<GetSavedCardNotificationQuery.Data?>? = null
            var error = "Something went wrong.Please try again later"
            emit(Resource.loading(data = null))

            try {
                // Only ApolloException is caught; any other exception leaves the liveData block
                // without an error state.
                response = repository.getCybersourceSavedCardNotification()
            } catch (e: ApolloException) {
                error = e.toString()
                emit(Resource.error(data = null, message = e.toString()))
            }
            try {
                val result = response?.data
                if (response != null) {
                    if (!response.hasErrors()) {
                        emit(Resource.success(data = result))
                    } else {
                        emit(Resource.error(data = null, message = response.errors?.get(0)?.message.toString()))
                    }
                } else {
                    emit(Resource.error(data = null, message = error.toString()))
                }
            }catch (e:Exception){
                emit(Resource.error(data = null, message = e.toString()))
            }
        }
    }

}
