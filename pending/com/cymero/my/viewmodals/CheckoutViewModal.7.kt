package com.cymero.my.viewmodals

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.GetCybersourceDetailsQuery
import com.cymero.my.GetRazerMSDetailsQuery
import com.cymero.my.GetSenseiStoreFrontQuery
import com.cymero.my.data.AppRepositry
import com.cymero.my.utills.Resource

// Loads payment and store front details and exposes them as live data, emitting
// a loading state first and then success or error states.
class CheckoutViewModal(private val repository: AppRepositry) : ViewModel() {

    val razerMSDetails = MutableLiveData<Resource<GetRazerMSDetailsQuery.Data>>()

    /**
     * Each call builds a new LiveData that runs the request while it has an active observer. The
     * razerMSDetails field is not updated.
     */
    fun getRazerMsDetail(
        orderNumber: String,mcontext: Context

    ): LiveData<Resource<GetRazerMSDetailsQuery.Data>> = liveData {


        // Observers see loading before any network result, so progress can show at once.
        emit(Resource.loading(data = null))
        // fetching the payment details from the repository and storing them in the response.
        var response: ApolloResponse<GetRazerMSDetailsQuery.Data>? = null
        // This default message is used only when no exception text replaces it.
        var error = "Something went wrong.Please try again later"
        try {
            // Only ApolloException is caught here. Any other exception from the repository escapes
            // the liveData block instead of becoming an error state.
            response = repository.getRazerPaymentDetail(orderNumber,mcontext)
        }  catch (apiException: ApolloException) {
            error = apiException.toString()
            // After this error, response stays null, so the null branch below emits the same
            // message a second time.
            emit(Resource.error(data = null, message = error.toString()))
        }

        try {// if the response has no errors its data is emitted as success.
            val data = response?.data
            if (response != null) {
                if (!response.hasErrors()) {
                    // A response without errors counts as success even if data is null.
                    emit(Resource.success(data = data))
                } else {
                    // Only the first GraphQL error is reported. If errors is null despite
                    // hasErrors, toString turns the missing message into the text "null".
                    emit(Resource.error(data = null, message = response.errors?.get(0)?.message.toString()))
                }
            }
            else
            {
                emit(Resource.error(data = null, message = error.toString()))
            }

        } catch (exception: Exception) {
            // This catches failures while reading the response, so the stream still ends in an
            // error state.
            emit(Resource.error(data = null, message = exception.toString()))

        }
    }

    val cyberSourceDetail = MutableLiveData<Resource<GetCybersourceDetailsQuery.Data>>()

    /**
     * Each call returns a fresh LiveData. The cyberSourceDetail field is not written here.
     */
    fun getCybersourceDetail(
        orderNumber: String,savedCard:String,token:String,mcontext: Context

    ): LiveData<Resource<GetCybersourceDetailsQuery.Data>> = liveData {


        emit(Resource.loading(data = null))
        // fetching the payment details from the repository and storing them in the response.
        var response: ApolloResponse<GetCybersourceDetailsQuery.Data>? = null
        var error = "Something went wrong.Please try again later"
        try {
            response = repository.getCybersourceDetail(orderNumber,savedCard,token,mcontext)
        }  catch (apiException: ApolloException) {
            error = apiException.toString()
            // As in getRazerMsDetail, a thrown ApolloException leads to two identical error
            // emissions.
            emit(Resource.error(data = null, message = error.toString()))
        }

        try {// if the response has no errors its data is emitted as success.
            val data = response?.data
            if (response != null) {
                if (!response.hasErrors()) {
                    emit(Resource.success(data = data))
                } else {
                    emit(Resource.error(data = null, message = response.errors?.get(0)?.message.toString()))
                }
            }
            else
            {
                emit(Resource.error(data = null, message = error.toString()))
            }

        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.toString()))

        }
    }
    val senseiStoreFront = MutableLiveData<Resource<GetSenseiStoreFrontQuery.Data>>()

    /**
     * Each call returns a fresh LiveData. The senseiStoreFront field is not written here.
     */
    fun getSenseiStoreFront(): LiveData<Resource<GetSenseiStoreFrontQuery.Data>> = liveData {


        emit(Resource.loading(data = null))
        // fetching the store front from the repository and storing it in the response.
        var response: ApolloResponse<GetSenseiStoreFrontQuery.Data>? = null
        var error = "Something went wrong.Please try again later"
        try {
            response = repository.getSenseiStoreFront()
        }  catch (apiException: ApolloException) {
            error = apiException.toString()
            // As in getRazerMsDetail, a thrown ApolloException leads to two identical error
            // emissions.
            emit(Resource.error(data = null, message = error.toString()))
        }

        try {// if the response has no errors its data is emitted as success.
            val data = response?.data
            if (response != null) {
                if (!response.hasErrors()) {
                    emit(Resource.success(data = data))
                } else {
                    emit(Resource.error(data = null, message = response.errors?.get(0)?.message.toString()))
                }
            }
            else
            {
                emit(Resource.error(data = null, message = error.toString()))
            }

        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.toString()))

        }
    }
}
