/*
 * Exposes three order lookups as LiveData streams of Resource states, each fetching through the
 * injected repository. Every method runs the same sequence: it emits a loading state, calls the
 * repository inside a try that catches ApolloException, then inspects the response and emits
 * either success with the payload or an error with a message. The order confirmation uses a
 * Retrofit Response checked by HTTP status, while the search and tracking results are Apollo
 * responses checked for GraphQL errors.
 */
package com.cymero.my.viewmodals

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.SearchByOrderIDQuery
import com.cymero.my.TrackAllOrderQuery
import com.cymero.my.data.AppRepositry
import com.cymero.my.modals.orderdetails.OrderDetails
import com.cymero.my.utills.Resource
import javax.inject.Inject
import retrofit2.Response

class OrderConfirmationViewModal  @Inject constructor(
        private val repository: AppRepositry
) : ViewModel() {

    /**
     * Returns a LiveData whose block runs in a coroutine when it is observed, so the repository
     * call happens lazily rather than at invocation.
     */
    fun getConfirmsOrder(orderID : String,token: String,mobileNumber :String): LiveData<Resource<OrderDetails>> =
            liveData {
                // Loading is emitted before the suspending repository call so observers can show
                // progress while the request is pending.
                emit(Resource.loading(data = null))
                var responseStatus: Response<OrderDetails>? = null
                // This default text is the error message whenever no more specific one replaces
                // it, for example when the server answers with a non-2xx status.
                var message: String? = "Something went wrong.Please try again later"
                try {
                    responseStatus = repository.getOrderConfirmation(orderID,token,mobileNumber)
                } catch (exception: ApolloException) {
                    message = exception.toString()
                    emit(Resource.error(data = null, message = message.toString()))
                }
                try {
                    // For a non-2xx Retrofit response the body is null, but this value is only
                    // emitted on the success branch.
                    val data = responseStatus?.body()
                    if (responseStatus != null) {
                        // isSuccessful holds for HTTP codes 200 to 299, so a 404 reply takes the
                        // else branch and reports the default message.
                        if (responseStatus.isSuccessful) {
                            emit(Resource.success(data))
                        } else {
                            emit(
                                    Resource.error(
                                            data = null,
                                            message = message.toString()
                                    )
                            )
                        }
                    } else {
                        emit(Resource.error(data = null, message = message.toString()))
                    }
                } catch (exception: Exception) {
                    message = exception.toString()
                    emit(Resource.error(data = null, message = message.toString()))
                }
            }

    /**
     * Follows the same loading, fetch and classify flow, but success is decided by the absence of
     * GraphQL errors rather than by HTTP status.
     */
    fun searchByOrder(orderID:String,mobile:String): LiveData<Resource<SearchByOrderIDQuery.Data>> =
        liveData {
            emit(Resource.loading(data = null))
            var responseStatus: ApolloResponse<SearchByOrderIDQuery.Data>? = null
            var message: String? = "Something went wrong.Please try again later"
            try {
                responseStatus = repository.searchOrder(orderID,mobile)
            } catch (exception: ApolloException) {
                message = exception.toString()
                emit(Resource.error(data = null, message = message.toString()))
            }
            try {
                val data = responseStatus?.data
                if (responseStatus != null) {
                    // hasErrors is true when the response carries a non-empty GraphQL errors list;
                    // any partial data alongside those errors is not emitted.
                    if (!responseStatus.hasErrors()) {
                        emit(Resource.success(data))
                    } else {
                        emit(
                            Resource.error(
                                data = null,
                                message = responseStatus.errors?.get(0)?.message.toString()
                            )
                        )
                    }
                } else {
                    emit(Resource.error(data = null, message = message.toString()))
                }
            } catch (exception: Exception) {
                message = exception.toString()
                emit(Resource.error(data = null, message = message.toString()))
            }
        }

    /**
     * The repository call here takes no arguments, so the result does not depend on orderID or
     * mobileNumber.
     */
    fun trackAllOrder(orderID:String,mobileNumber:String?): LiveData<Resource<TrackAllOrderQuery.Data>> =
        liveData {
            emit(Resource.loading(data = null))
            var responseStatus: ApolloResponse<TrackAllOrderQuery.Data>? = null
            var message: String? = "Something went wrong.Please try again later"
            try {
                responseStatus = repository.listTrackOrder()
            } catch (exception: ApolloException) {
                message = exception.toString()
                emit(Resource.error(data = null, message = message.toString()))
            }
            try {
                val data = responseStatus?.data
                if (responseStatus != null) {
                    // As in searchByOrder, data is emitted only when the response has no GraphQL
                    // errors; otherwise the first error's message is used.
                    if (!responseStatus.hasErrors()) {
                        emit(Resource.success(data))
                    } else {
                        emit(
                            Resource.error(
                                data = null,
                                message = responseStatus.errors?.get(0)?.message.toString()
                            )
                        )
                    }
                } else {
                    emit(Resource.error(data = null, message = message.toString()))
                }
            } catch (exception: Exception) {
                message = exception.toString()
                emit(Resource.error(data = null, message = message.toString()))
            }
        }

}
