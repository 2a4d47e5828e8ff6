/*
 * Wraps the create, update and delete address calls and two store lookups by coordinate as
 * LiveData streams of Resource states for the UI. Each public method builds a new liveData
 * coroutine. That coroutine first emits loading, then calls one AppRepositry method, then maps its
 * Apollo response to success with the response data or to error with a message. Thrown
 * ApolloExceptions become error emissions and do not propagate. A response carrying GraphQL errors
 * shows only its first error's message.
 */
package com.cymero.my.viewmodals

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.data.AppRepositry
import com.cymero.my.utills.Resource
import javax.inject.Inject

/**
 * The repository arrives through constructor injection. Every request method delegates to it and
 * keeps no per-request state, so each call stands on its own.
 */
class EditDeliveryAddrViewModel @Inject internal constructor(
    private val repository: AppRepositry
): ViewModel() {
    /**
     * Passes all eleven address fields to the repository in their declared order. lat and long
     * stay strings here, so any number formatting is up to the caller. The liveData block runs
     * only once the returned LiveData is observed, and each call builds a new LiveData and so a
     * new request.
     */
    fun createCustmerAddress(
        address_name: String,
        firstname: String,
        lastname: String,
        street: String,
        city: String,
        state: String,
        lat: String,
        long: String,
        note_to_driver: String,
        postelCode: String,
        addressLandmark: String
    ) = liveData {
        // Loading goes out before the network call so observers can show progress at once.
        emit(Resource.loading(data = null))
        // The try is used as an expression: a caught ApolloException yields null, and the null
        // branch below handles that case.
        val apolloResponse = try {
            repository.createCustomerAddress(
                address_name,
                firstname,
                lastname,
                street,
                city,
                state,
                lat,
                long,
                note_to_driver,
                postelCode,
                addressLandmark
            )
        } catch (e: ApolloException) {
            emit(Resource.error(null, e.toString()))
            null
        }
        // The safe call is needed because apolloResponse is null after a caught exception.
        val data = apolloResponse?.data
        try {
            if (apolloResponse != null) {
                // hasErrors reports GraphQL-level errors in a response that did arrive, whose data
                // may then be partial. Success is emitted only when there are none.
                if (!apolloResponse.hasErrors()) {
                    emit(Resource.success(data = data))
                } else {
                    // Only the first error's message is shown. If errors is an empty list, get(0)
                    // throws and the outer catch turns that into an error emission.
                    val error = apolloResponse.errors?.get(0)?.message
                    emit(
                        Resource.error(
                            null, error.toString()
                        )
                    )
                }
            } else {
                emit(
                    Resource.error(
                        null,
                        "Something went wrong.Please try again later"
                    )
                )
            }
        } catch (e: Exception) {
            // Any other exception while mapping the response, such as the index case above,
            // becomes an error carrying the exception's text, so the coroutine does not fail.
            emit(Resource.error(null, e.toString()))
        }
    }

    /**
     * Follows the same loading, call and mapping steps as address creation, keyed only by the
     * address id.
     */
    fun deleteCustomerAddress(
        id:Int
    ) = liveData {
        emit(Resource.loading(data = null))
        val apolloResponse = try {
            repository.deleteCustomerAddress(id)
        } catch (e: ApolloException) {
            emit(Resource.error(null, e.toString()))
            null
        }
        val data = apolloResponse?.data
        try {
            if (apolloResponse != null) {
                if (!apolloResponse.hasErrors()) {
                    emit(Resource.success(data = data))
                } else {
                    val error = apolloResponse.errors?.get(0)?.message
                    emit(
                        Resource.error(
                            null, error.toString()
                        )
                    )
                }
            } else {
                emit(
                    Resource.error(
                        null,
                        "Something went wrong.Please try again later"
                    )
                )
            }
        } catch (e: Exception) {
            emit(Resource.error(null, e.toString()))
        }
    }





    /**
     * Takes the id of the address to change, then the same fields in the same order as
     * createCustmerAddress, and maps the result the same way.
     */
    fun updateCustomerAddress(
        id:Int,
        address_name: String,
        firstname: String,
        lastname: String,
        street: String,
        city: String,
        state: String,
        lat: String,
        long: String,
        note_to_driver: String,
        postelCode: String,
        addressLandmark: String) = liveData {
        emit(Resource.loading(data = null))
        val apolloResponse = try {
            repository.updateCustomerAddress(
                id,
                address_name,
                firstname,
                lastname,
                street,
                city,
                state,
                lat,
                long,
                note_to_driver,
                postelCode,
                addressLandmark
            )
        } catch (e: ApolloException) {
            emit(Resource.error(null, e.toString()))
            null
        }
        val data = apolloResponse?.data
        try {
            if (apolloResponse != null) {
                if (!apolloResponse.hasErrors()) {
                    emit(Resource.success(data = data))
                } else {
                    val error = apolloResponse.errors?.get(0)?.message
                    emit(
                        Resource.error(
                            null, error.toString()
                        )
                    )
                }
            } else {
                emit(
                    Resource.error(
                        null,
                        "Something went wrong.Please try again later"
                    )
                )
            }
        } catch (e: Exception) {
            emit(Resource.error(null, e.toString()))
        }
    }



    /**
     * Looks up self-collect stores near a coordinate. The Double values go straight to the
     * repository, and on success the response data is emitted unchanged.
     */
    fun getSelfCollectStoreByLatLong(latitude: Double, longitude: Double) = liveData {
        emit(Resource.loading(data = null))
        val apolloResponse = try {
            repository.getSefCollectStoresByLatLong(latitude,longitude)
        } catch (e: ApolloException) {
            emit(Resource.error(null, e.toString()))
            null
        }
        val data = apolloResponse?.data
        try {
            if (apolloResponse != null) {
                if (!apolloResponse.hasErrors()) {
                    emit(Resource.success(data = data))
                } else {
                    val error = apolloResponse.errors?.get(0)?.message
                    emit(
                        Resource.error(
                            null, error.toString()
                        )
                    )
                }
            } else {
                emit(
                    Resource.error(
                        null,
                        "Something went wrong.Please try again later"
                    )
                )
            }
        } catch (e: Exception) {
            emit(Resource.error(null, e.toString()))
        }
    }

    val latitude = MutableLiveData<Double>()
    val longitude = MutableLiveData<Double>()
    val name = MutableLiveData<String>()
    val city = MutableLiveData<String>()
    val state = MutableLiveData<String>()
    val country = MutableLiveData<String>()
    val zipcode = MutableLiveData<String>()

    /**
     * Only fetches the store for the given coordinate through getStoreByLatLong. It does not write
     * to the latitude, longitude or address fields declared above, so callers must set those
     * themselves if needed.
     */
    fun updateLocation(latitude: Double, longitude: Double) = liveData {
        emit(Resource.loading(data = null))
        val apolloResponse = try {
            repository.getStoreByLatLong(latitude, longitude)
        } catch (e: ApolloException) {
            emit(Resource.error(null, e.toString()))
            null
        }
        val data = apolloResponse?.data
        try {
            if (apolloResponse != null) {
                if (!apolloResponse.hasErrors()) {
                    emit(Resource.success(data = data))
                } else {
                    val error = apolloResponse.errors?.get(0)?.message
                    emit(
                        Resource.error(
                            null, error.toString()
                        )
                    )
                }
            } else {
                emit(
                    Resource.error(
                        null,
                        "Something went wrong.Please try again later"
                    )
                )
            }
        } catch (e: Exception) {
            emit(Resource.error(null, e.toString()))
        }
    }



}
