package com.cymero.my.viewmodals

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.SetShippingAddressMutation
import com.cymero.my.SetShippingMethodMutation
import com.cymero.my.data.AppRepositry
import com.cymero.my.utills.Resource

import timber.log.Timber

/**
 * Each call returns a new LiveData, so every call sends a fresh request.
 */
class CheckoutViewModal(private val repository: AppRepositry): ViewModel() {



    fun setShippingAdd(
        cartId:String,
        firstName: String,
        lastName: String,
        company: String,
        country_code: String,
        city: String,
        street: String,
        region: String,
        postcode: String,
        telephone: String,
        addressLandmark: String
    ): LiveData<Resource<SetShippingAddressMutation.Data>> {

        // The block starts when the LiveData gains an active observer, and observers always see
        // loading before any result.
        return liveData {

            emit(Resource.loading(null))


            var error = "Something went wrong.Please try again later"
            var response: ApolloResponse<SetShippingAddressMutation.Data>? = null

            try {

                response = repository.setShippingAdd(
                    cartId,
                    firstName,
                    lastName,
                    company,
                    country_code,
                    city,
                    street,
                    region,
                    postcode,
                    telephone,
                    addressLandmark
                )


            } catch (exception1: ApolloException) {

                error = exception1.toString()
                emit(Resource.error(null, error.toString()))
            }

            // After an ApolloException the response stays null, so this block emits a second error
            // carrying the same exception text as the one just emitted.
            try {

                val data = response?.data

                if (response != null) {

                    if (!response.hasErrors()) {


                        emit(Resource.success(data))

                    } else {

                        // Only the first GraphQL error is shown. A null message becomes the text
                        // "null", and an empty list makes get(0) throw, which the catch below
                        // turns into an error.
                        error = response.errors?.get(0)?.message.toString()
                        emit(Resource.error(null, error.toString()))

                    }

                } else {
                    // Reached when the request threw, in which case error already holds the
                    // exception text rather than the default message.
                    emit(Resource.error(null, error.toString()))
                }

            } catch (exception2: Exception) {
                error = exception2.toString()
                emit(Resource.error(null, error.toString()))

            }

        }

    }



    @SuppressLint("SuspiciousIndentation")
    fun setShippingMethod(
        cartId: String,
        shippingType:String
    ): LiveData<Resource<SetShippingMethodMutation.Data>> {

        return liveData {

            emit(Resource.loading(null))


            var error = "Something went wrong.Please try again later"
            var response: ApolloResponse<SetShippingMethodMutation.Data>? = null

            try {

                response = repository.setShippingMethod(cartId, shippingType)


            } catch (exception1: ApolloException) {

                // The null response then also triggers the error emitted at the fallback branch
                // below.
                error = exception1.toString()
                emit(Resource.error(null, error.toString()))
            }

            try {

                // Success may still carry null data, since only hasErrors() is checked.
                val data = response?.data

                if (response != null) {

                    if (!response.hasErrors()) {


                        emit(Resource.success(data))

                        Timber.tag("Success_shipping_method").e("Success_shipping_method")

                    } else {

                        // Same first-error rule as the address call: a null message reads "null",
                        // and an empty list throws into the catch below.
                        error = response.errors?.get(0)?.message.toString()
                        emit(Resource.error(null, error.toString()))

                    }

                } else {
                    emit(Resource.error(null, error.toString()))
                }

            } catch (exception2: Exception) {
                error = exception2.toString()
                emit(Resource.error(null, error.toString()))

            }

        }

    }








}
