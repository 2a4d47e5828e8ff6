package com.cymero.my.viewmodals

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.SetAdditionalCartDetailsMutation
import com.cymero.my.SetPlaceOrderMutation
import com.cymero.my.data.AppRepositry
import com.cymero.my.utills.Resource

/**
 * Each call builds a new LiveData that runs its request once an observer becomes active, so
 * callers should observe the returned instance rather than call again.
 */
class CheckoutViewModal(private val repository: AppRepositry) : ViewModel() {

    fun setAdditionalCartDetails(
        cartId: String,
        type: String,
        storeCmgID: String,
        mLat: String,
        mLong: String,
        mChannel: String,
        mDevice: String,
        mEmail: String,
        mCollectionMethod: String,
        mCarPlateNumber: String,
        mNoteToDriver: String,
        paymentMethodChannelCode: String,
        paymentMethodChannelType: String,
        paymentMethodInstruction: String,
        paymentMethod: String,
        deliveryComment: String,
        deliveryDate: String,
        deliveryTime: String,
        contactlessDelivery: String,
        guestEmail: String): LiveData<Resource<SetAdditionalCartDetailsMutation.Data>> =
    liveData {
        // Loading is emitted first so the screen can show progress before the mutation suspends.
        emit(Resource.loading(data = null))

        var data: SetAdditionalCartDetailsMutation.Data?
        var errorMsg = "Something went wrong.Please try again later"

        // A network failure is reported here and then again below as a missing response
        val response = try {
            repository.setAdditionalCartDetails(
                cartId, type, storeCmgID, mLat, mLong, mChannel, mDevice, mEmail,
                mCollectionMethod, mCarPlateNumber, mNoteToDriver,
                paymentMethodChannelCode, paymentMethodChannelType,
                paymentMethodInstruction, paymentMethod, deliveryComment,
                deliveryDate, deliveryTime, contactlessDelivery, guestEmail
            )
        } catch (e: ApolloException) {
            errorMsg = e.toString()
            emit(Resource.error(data = null, message = errorMsg))
            null
        }

        try {
            data = response?.data
            if (response != null) {
                if (!response.hasErrors()) {
                    // Success may carry null data if the server returned neither data nor errors.
                    emit(Resource.success(data = data))
                } else {
                    // Only the first GraphQL error's message is surfaced. With an empty error
                    // list, get(0) throws and the catch below reports that exception instead; a
                    // null message becomes the text "null".
                    emit(Resource.error(data = null, message = response.errors?.get(0)?.message.toString()))
                }
            } else {
                // Reached only after a caught ApolloException, because the repository call
                // otherwise returns a response; errorMsg then holds that exception's text.
                emit(Resource.error(data = null, message = errorMsg))
            }
        } catch (e: Exception) {
            emit(Resource.error(data = null, message = e.toString()))
        }
    }

    fun setPlaceOrder(cartId: String): LiveData<Resource<SetPlaceOrderMutation.Data>> =
        liveData {
            emit(Resource.loading(data = null))

            var data: SetPlaceOrderMutation.Data?
            var errorMsg = "Something went wrong.Please try again later"

            // A network failure is reported here and then again below as a missing response
            val response = try {
                // Other exception types escape this catch and cancel the liveData block without an
                // error emission.
                repository.setPlaceOrder(cartId)
            } catch (e: ApolloException) {
                errorMsg = e.toString()
                // The exception text replaces the default message, so the later missing-response
                // branch repeats it, and observers receive two consecutive errors for one failure.
                emit(Resource.error(data = null, message = errorMsg))
                null
            }

            try {
                data = response?.data
                if (response != null) {
                    if (!response.hasErrors()) {
                        emit(Resource.success(data = data))
                    } else {
                        emit(Resource.error(data = null, message = response.errors?.get(0)?.message.toString()))
                    }
                } else {
                    emit(Resource.error(data = null, message = errorMsg))
                }
            } catch (e: Exception) {
                emit(Resource.error(data = null, message = e.toString()))
            }
        }
}
