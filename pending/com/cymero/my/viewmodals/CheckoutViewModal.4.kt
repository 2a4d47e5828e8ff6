package com.cymero.my.viewmodals

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.AdditionalParameterMutation
import com.cymero.my.SetPaymentMethodMutation
import com.cymero.my.data.AppRepositry
import com.cymero.my.utills.Resource

/**
 * Checkout requests for the cart, each returned as LiveData moving from loading to success or
 * error.
 */
class CheckoutViewModal : ViewModel() {

    private val repository = AppRepositry()


    /**
     * Each call builds a new LiveData. The request starts when it gains an active observer, so
     * calling this without observing sends nothing.
     */
    fun setPaymentMethod(
        cartId: String,
        paymentMethod: String,
    ): LiveData<Resource<SetPaymentMethodMutation.Data>>  = liveData {
        // Loading is emitted before the network call so observers can show progress while it is in
        // flight.
        emit(Resource.loading(null))
        var errorResponse = "Something went wrong.Please try again later"
        // ApolloException is turned into an error Resource and a null response, so the failure is
        // handled in the when block below.
        val response = try{
            repository.setPaymentMethod(cartId,paymentMethod)
        } catch (e: ApolloException){
            errorResponse = e.toString()
            emit(Resource.error(data = null, msg = errorResponse.toString()))
            null
        }
        // Any exception while reading the response becomes an error Resource, so observers always
        // get a final state after loading.
        try {
            val data = response?.data
            when {
                response == null -> {
                    emit(Resource.error(data = null, msg = errorResponse.toString()))
                    return@liveData
                }
                response.hasErrors() -> {
                    // Only the first GraphQL error's message is shown. If the error list is empty,
                    // get(0) throws, and the outer catch reports that exception instead.
                    emit(Resource.error(data = null, msg = response.errors?.get(0)?.message.toString()))
                    return@liveData
                }
                else -> {
                    emit(Resource.success(data = data))
                    return@liveData
                }
            }
        }catch (e: java.lang.Exception){
            emit(Resource.error(data = null, msg = e.toString()))
        }
    }

    fun setAdditionalParameter(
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
        paymentMethodInstruction: String
    ): LiveData<Resource<AdditionalParameterMutation.Data>>  = liveData {
        emit(Resource.loading(null))
        var errorResponse = "Something went wrong.Please try again later"
        // Parameters are passed to the repository in this exact order, and all of them are
        // required strings.
        val response = try{
            repository.setAdditionalParameter(cartId,type,storeCmgID,mLat,mLong,mChannel,mDevice,mEmail,mCollectionMethod, mCarPlateNumber, mNoteToDriver, paymentMethodChannelCode, paymentMethodChannelType, paymentMethodInstruction)
        } catch (e: ApolloException){
            errorResponse = e.toString()
            emit(Resource.error(data = null, msg = errorResponse.toString()))
            null
        }
        try {
            val data = response?.data
            when {
                response == null -> {
                    emit(Resource.error(data = null, msg = errorResponse.toString()))
                    return@liveData
                }
                response.hasErrors() -> {
                    emit(Resource.error(data = null, msg = response.errors?.get(0)?.message.toString()))
                    return@liveData
                }
                else -> {
                    emit(Resource.success(data = data))
                    return@liveData
                }
            }
        }catch (e: java.lang.Exception){
            emit(Resource.error(data = null, msg = e.toString()))
        }
    }
}
