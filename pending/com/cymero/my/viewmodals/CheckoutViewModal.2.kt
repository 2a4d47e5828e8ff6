package com.cymero.my.viewmodals

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.GuestUserEmailMutation
import com.cymero.my.SetBillingAddressMutation
import com.cymero.my.data.AppRepositry
import com.cymero.my.utills.Resource
import timber.log.Timber

// Checkout calls that set the guest user's email and the billing address, each
// returned as LiveData of Resource values.
class CheckoutViewModal(private val repository: AppRepositry) : ViewModel() {
    /**
     * Each call builds a new LiveData that emits loading first, then one or more results.
     */
    fun setGuestUserEmail(cartID : String,email: String): LiveData<Resource<GuestUserEmailMutation.Data>> = liveData {
        emit(Resource.loading(data = null))
        var response: ApolloResponse<GuestUserEmailMutation.Data>? = null
        // Shown when no response arrived; replaced by the exception text if the mutation call
        // throws.
        var my_error = "Something went wrong.Please try again later"
        try{
            response = repository.setUserEmail(cartID,email)
        }catch (e : ApolloException){
            my_error = e.toString()
            emit(
                Resource.error(
                    data = null, message = my_error
                )
            )
        }
        var responeData : GuestUserEmailMutation.Data?
        try {
            responeData = response?.data
            if(response!=null){
                if(!response.hasErrors()){
                    // Success can carry null data, since data is read before errors are checked.
                    emit(Resource.success(responeData))
                }
                else{
                    // Only the first GraphQL error is reported; if it has no message, toString()
                    // turns null into the text "null".
                    emit(
                        Resource.error(
                            data = null, message = response.errors?.get(0)?.message.toString()
                        )
                    )
                }
            }
            else{
                // Also reached after an ApolloException, so the caller then gets a second error
                // carrying the same exception text.
                emit(
                    Resource.error(
                        data = null, message = my_error
                    )
                )
            }
        }catch (e : Exception){
            // Catches anything thrown while reading or emitting the response and reports it as
            // text.
            emit(
                Resource.error(
                    data = null, message = e.toString()
                )
            )
        }
    }
    fun setBillingAddress(cartId : String, firstName: String,lastName : String, company : String,country_code :String,city:String, street :String, region : String,postcode :String, telephone : String): LiveData<Resource<SetBillingAddressMutation.Data>> = liveData {
        emit(Resource.loading(data = null))
        var response: ApolloResponse<SetBillingAddressMutation.Data>? = null
        var my_error = "Something went wrong.Please try again later"
        try{
            response = repository.setBillingAddress(cartId,firstName,lastName,company,
                country_code, city, street, region, postcode, telephone
            )
        }catch (e: ApolloException){
            my_error = e.toString()
            emit(
                Resource.error(
                    data = null, message = my_error
                )
            )
        }
        var responeData : SetBillingAddressMutation.Data?
        try {
            responeData = response?.data
            if(response!=null){
                if(!response.hasErrors()){
                    emit(Resource.success(responeData))
                    // Logged at error level under a success tag.
                    Timber.tag("Success_billing").e("Success_billing")
                }
                else{
                    // Reports only the first GraphQL error; a missing message becomes the text
                    // "null".
                    emit(
                        Resource.error(
                            data = null, message = response.errors?.get(0)?.message.toString()
                        )
                    )
                }
            }
            else{
                // After an ApolloException this repeats the error already emitted, with the
                // exception text.
                emit(
                    Resource.error(
                        data = null, message = my_error
                    )
                )
            }
        }catch (e : Exception){
            emit(
                Resource.error(
                    data = null, message = e.toString()
                )
            )
        }
    }
}
