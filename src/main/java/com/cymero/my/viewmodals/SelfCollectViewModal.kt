/*
 * Turns two repository store queries into LiveData streams of Resource states: one near a given
 * latitude and longitude, and one for all locations. Each call returns a fresh liveData builder
 * that emits loading, runs the Apollo query, and then maps the outcome to a success or error
 * Resource. The two methods follow the same steps and differ only in the query and its arguments.
 */
package com.cymero.my.viewmodals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.SelfCollectStorebyLatLongAllQuery
import com.cymero.my.SelfCollectStorebyLatLongQuery
import com.cymero.my.data.AppRepositry
import com.cymero.my.utills.Resource
import javax.inject.Inject

class SelfCollectViewModal @Inject constructor(private val repository: AppRepositry) :
    ViewModel() {

    var realData = MutableLiveData<SelfCollectStorebyLatLongQuery.Data?>()
    var kfcStoreList = MutableLiveData<SelfCollectStorebyLatLongAllQuery.Data?>()
    val findKFCselectedValue = MutableLiveData<ArrayList<String?>>()

    var allKfcStore =
        MutableLiveData<ArrayList<SelfCollectStorebyLatLongAllQuery.Location>>()

    fun getSelfCollectStoreByLatLong(
        latitude: Double,
        longitude: Double
    ): LiveData<Resource<SelfCollectStorebyLatLongQuery.Data?>> {
        // The builder block starts when the returned LiveData gains an active observer. The
        // loading state is emitted before the network call, so observers see it first.
        return liveData {
            emit(Resource.loading(null))
            var response: ApolloResponse<SelfCollectStorebyLatLongQuery.Data>? = null
            var errorData: String? = "Something went wrong.Please try again later"
            try {
                // Only ApolloException is caught here. Any other exception thrown by the
                // repository call propagates out of the builder.
                response = repository.getSefCollectStoresByLatLong(
                    lat = latitude,
                    lng = longitude
                )
            } catch (e: ApolloException) {
                // The exception text replaces the default message. Because response stays null,
                // the second block reports this same text again.
                errorData = e.toString()
                emit(Resource.error(null, errorData))
            }
            try {
                val apolloResponse: SelfCollectStorebyLatLongQuery.Data? =
                    response?.data
                // Success requires a non-null response without GraphQL errors. Its data may still
                // be null and is passed through unchanged.
                if (response != null && !response.hasErrors()) {
                    emit(Resource.success(apolloResponse))
                } else {
                    if (response != null) {
                        // In this branch hasErrors() was true, so errors is non-empty, and only
                        // the first error's message is reported.
                        emit(
                            Resource.error(
                                null,
                                response.errors?.get(0)?.message.toString()
                            )
                        )
                    } else {
                        emit(Resource.error(null, errorData.toString()))
                    }
                }
            } catch (e: Exception) {
                // Failures while mapping the response still end the stream in an error state.
                emit(Resource.error(null, e.toString()))
            }
        }
    }

    public fun getAllLocationKFCStore(): LiveData<Resource<SelfCollectStorebyLatLongAllQuery.Data?>> {
        // Follows the same loading, fetch and mapping steps as the lookup by coordinates, but the
        // query takes no location arguments.
        return liveData {
            emit(Resource.loading(null))
            var response: ApolloResponse<SelfCollectStorebyLatLongAllQuery.Data>? = null
            var errorData: String? = "Something went wrong.Please try again later"
            try {
                response = repository.getAllLocationKFCStore()
            } catch (e: ApolloException) {
                errorData = e.toString()
                emit(Resource.error(null, errorData))
            }
            try {
                val apolloResponse: SelfCollectStorebyLatLongAllQuery.Data? =
                    response?.data
                if (response != null && !response.hasErrors()) {
                    emit(Resource.success(apolloResponse))
                } else {
                    if (response != null) {
                        emit(
                            Resource.error(
                                null,
                                response.errors?.get(0)?.message.toString()
                            )
                        )
                    } else {
                        emit(Resource.error(null, errorData.toString()))
                    }
                }
            } catch (e: Exception) {
                emit(Resource.error(null, e.toString()))
            }
        }
    }
}
