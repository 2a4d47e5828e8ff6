package com.cymero.my.viewmodals

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.GetEGHLPaymentFormDetailsQuery
import com.cymero.my.SetDeliveryTimeQuoteMutation
import com.cymero.my.data.AppRepositry
import com.cymero.my.utills.Resource

// Checkout calls exposed as LiveData: EGHL payment form details and delivery time quote.
class CheckoutViewModal(private val repository: AppRepositry) : ViewModel() {

    /**
     * Each call returns a new LiveData whose block runs once it gains an active observer.
     * Observers see loading first, then success or error.
     */
    fun getEGHLInfo(orderID: String, token: String, mcontext: Context): LiveData<Resource<GetEGHLPaymentFormDetailsQuery.Data>> =
        liveData {
            emit(Resource.loading(data = null))
            // Fallback text, replaced by the exception's text if the call throws.
            var msg: Any? = "Something went wrong.Please try again later"
            var response: ApolloResponse<GetEGHLPaymentFormDetailsQuery.Data>? = null
            try {
                response = repository.getEghlInfo(orderID, token, mcontext)
            } catch (e: ApolloException) {
                msg = e.toString()
                emit(Resource.error(data = null, msg = msg.toString()))
            }
            try {
                val data: GetEGHLPaymentFormDetailsQuery.Data? = response?.data
                // Reached after an ApolloException, since response is still null; msg then holds
                // that exception's text, so the error is reported again here.
                if (response == null) {
                    emit(Resource.error(data = null, msg = msg.toString()))
                } else {
                    // Success needs no errors at all; partial data that arrives alongside errors
                    // is dropped.
                    if (!response.hasErrors()) {
                        emit(Resource.success(data = data))
                    } else {
                        // Only the first GraphQL error is shown; if it has no message, the text
                        // becomes "null" through toString.
                        val error = response.errors?.get(0)?.message
                        emit(Resource.error(data = null, msg = error.toString()))
                    }
                }
            } catch (e: Exception) {
                msg = e.toString()
                emit(Resource.error(data = null, msg = msg.toString()))
            }

        }

    /**
     * Same flow as getEGHLInfo: loading, then success or the first error message.
     */
    fun setDeliveryTimeQuote(cartId: String, remark: String,
                             deliveryDate:String, deliveryTime:String,contactless_delivery: Int
                             ): LiveData<Resource<SetDeliveryTimeQuoteMutation.Data>> =
            liveData {
                emit(Resource.loading(data = null))
                var msg: Any? = "Something went wrong.Please try again later"
                var response: ApolloResponse<SetDeliveryTimeQuoteMutation.Data>? = null
                try {
                    response = repository.setDeliveryTimeQuoute(cartId, remark ,deliveryDate,
                        deliveryTime,contactless_delivery)
                } catch (e: ApolloException) {
                    // response stays null, so the null branch below emits this message a second
                    // time.
                    msg = e.toString()
                    emit(Resource.error(data = null, msg = msg.toString()))
                }
                try {
                    val data: SetDeliveryTimeQuoteMutation.Data? = response?.data
                    if (response == null) {
                        emit(Resource.error(data = null, msg = msg.toString()))
                    } else {
                        if (!response.hasErrors()) {
                            emit(Resource.success(data = data))
                        } else {
                            val error = response.errors?.get(0)?.message
                            emit(Resource.error(data = null, msg = error.toString()))
                        }
                    }
                } catch (e: Exception) {
                    msg = e.toString()
                    emit(Resource.error(data = null, msg = msg.toString()))
                }

            }
}
