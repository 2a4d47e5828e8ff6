/*
 * Turns repository calls for customer addresses, delivery time slots, store timing and status,
 * order status, saved stores, cart removal and validation, and credit tokens into LiveData streams
 * of Resource. Each method builds a new LiveData whose coroutine block first emits loading, then
 * makes one request and emits success with the payload or error with a message. GraphQL results
 * are judged by whether the ApolloResponse carries errors, and HTTP results by Retrofit's
 * isSuccessful. A request that throws leaves its response variable null, and the second try block
 * turns that null into an error. The public MutableLiveData holders are not written by any method
 * here.
 */
package com.cymero.my.viewmodals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.DeleteCartsMutation
import com.cymero.my.GetCreditTokenCountQuery
import com.cymero.my.GetCustomerAddressQuery
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.ValidateCartQuery
import com.cymero.my.data.AppRepositry
import com.cymero.my.modals.StoreStatus
import com.cymero.my.modals.response.EtaSlot
import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.network.APIs
import com.cymero.my.utills.Resource
import javax.inject.Inject
import retrofit2.Response
import timber.log.Timber

/**
 * Built through javax.inject constructor injection. Every request below goes through repository,
 * which is internal, so other code in the same module can reach it directly.
 */
class DeliveryAddressViewModel @Inject constructor(
    internal val repository: AppRepositry,
    private val api: APIs
) : ViewModel() {
    val storeStatus = MutableLiveData<StoreStatus>()


    /**
     * A no-argument MutableLiveData starts with a null value rather than an empty list, so readers
     * must handle null until something posts to it.
     */
    val dateLive: MutableLiveData<ArrayList<String>> = MutableLiveData()

    /**
     * Holds slots typed by the EtaSlot nested in the generated GetTimeSlotQuery, while the next
     * holder uses the EtaSlot from modals.response; the two lists are not interchangeable.
     */
    val timeSlots: MutableLiveData<List<GetTimeSlotQuery.EtaSlot>> = MutableLiveData()
    val timeSlotsV2: MutableLiveData<List<EtaSlot>> = MutableLiveData()


    /**
     * Every call returns a new LiveData, so two calls mean two requests. The liveData builder
     * starts the block when an observer becomes active and cancels it if there are no observers
     * for its timeout. It restarts the block from the top on reactivation only if the block had
     * not finished.
     */
    fun getCustmerAddress() = liveData<Resource<GetCustomerAddressQuery.Data>> {
        // Loading goes out before any network work so observers can show progress; it carries null
        // data.
        emit(Resource.loading(data = null))
        var apolloResponse: ApolloResponse<GetCustomerAddressQuery.Data>? = null
        // Replaced by the exception's text if the request throws. Otherwise it is reported only
        // when no response object exists.
        var errorMessage = "Something went wrong.Please try again later"
        try {
            apolloResponse = repository.getCustomerAddress()
        } catch (apolloException: ApolloException) {
            // The text is kept here as well as emitted at once. Because the response stays null,
            // the else branch of the next block emits a second error carrying this same message,
            // so a thrown ApolloException gives two error values in a row.
            errorMessage = apolloException.toString()
            emit(
                Resource.error(
                    data = null,
                    message = errorMessage.toString()
                )
            )
        }
        try {
            // Read before the null check via a safe call. It can be null even when there are no
            // errors, and success is then emitted with null data.
            val data = apolloResponse?.data
            if (apolloResponse != null) {
                // hasErrors is true only when the errors list is non-empty. Any partial data that
                // arrives alongside errors is dropped, because the error branch passes null data.
                if (apolloResponse.hasErrors().not()) {
                    emit(
                        Resource.success(
                            data = data
                        )
                    )
                } else {
                    // Only the first GraphQL error reaches the observer; with errors whose
                    // messages are "A" and "B", the message is "A".
                    emit(
                        Resource.error(
                            data = null,
                            message = apolloResponse.errors?.get(0)?.message.toString()
                        )
                    )
                }
            } else {
                emit(
                    Resource.error(
                        data = null,
                        message = errorMessage.toString()
                    )
                )
            }
        } catch (e: Exception) {
            // Catches anything thrown while checking or emitting the result and reports the
            // exception's toString, which starts with its class name.
            emit(
                Resource.error(
                    data = null,
                    message = e.toString()
                )
            )
        }
    }

    /**
     * Follows the same loading, success and error sequence as getCustmerAddress. startTime and
     * endTime are passed to the repository unchanged and unchecked, so their format is whatever
     * its query expects.
     */
    fun getTimeSlot(startTime: String, endTime: String) =
        liveData<Resource<GetTimeSlotQuery.Data>> {
            emit(Resource.loading(data = null))
            var errorMessage = "Something went wrong.Please try again later"
            var apolloResponse: ApolloResponse<GetTimeSlotQuery.Data>? =
                null
            try {
                apolloResponse = repository.getTimeSlot(
                    startTime, endTime
                )
            } catch (apolloException: ApolloException) {
                errorMessage = apolloException.toString()
                // As in getCustmerAddress, the null response later triggers a second error with
                // this same text.
                emit(
                    Resource.error(
                        data = null,
                        message = errorMessage.toString()
                    )
                )
            }
            try {
                val data = apolloResponse?.data
                if (apolloResponse != null) {
                    if (apolloResponse.hasErrors().not()) {
                        emit(
                            Resource.success(
                                data = data
                            )
                        )
                    } else {
                        // Forwards only the first error's message; later errors are not reported.
                        emit(
                            Resource.error(
                                data = null,
                                message = apolloResponse.errors?.get(0)?.message.toString()
                            )
                        )
                    }
                } else {
                    emit(
                        Resource.error(
                            data = null,
                            message = errorMessage.toString()
                        )
                    )
                }
            } catch (e: Exception) {
                emit(
                    Resource.error(
                        data = null,
                        message = e.toString()
                    )
                )
            }
        }


    /**
     * The response here is a Retrofit Response<String> rather than an ApolloResponse, despite the
     * variable name. The success payload is the raw body string.
     */
    fun checkStoreOperationTiming(storeId: String) =
        liveData<Resource<String>> {
            emit(Resource.loading(data = null))
            var apolloResponse: Response<String>? = null
            var errorMessage = "Something went wrong.Please try again later"
            try {
                apolloResponse = repository.checkStoreOperationTiming(
                    "YOUR_API_KEY",
                    storeId
                )
            } catch (e: java.lang.Exception) {
                errorMessage = e.toString()
                emit(
                    Resource.error(
                        data = null,
                        message = errorMessage.toString()
                    )
                )
            }
            try {
                // body() can be null on a successful response with no content. Success is then
                // emitted with null data.
                val data = apolloResponse?.body()
                if (apolloResponse != null) {
                    // isSuccessful covers status codes 200 to 299. For a 503, for example, the
                    // else branch reports the generic default message, since errorMessage only
                    // changes when the call throws and the error body is never read.
                    if (apolloResponse.isSuccessful) {
                        emit(
                            Resource.success(
                                data = data
                            )
                        )
                    } else {
                        emit(
                            Resource.error(
                                data = null,
                                message = errorMessage.toString()
                            )
                        )
                    }
                } else {
                    emit(
                        Resource.error(
                            data = null,
                            message = errorMessage.toString()
                        )
                    )
                }
            } catch (e: Exception) {
                emit(
                    Resource.error(
                        data = null,
                        message = e.toString()
                    )
                )
            }
        }

    /**
     * Passes all eight strings to checkStoreStatus in this order, after the key. Coordinates and
     * polygon stay as strings and are not parsed or validated here.
     */
    fun checkStoreStatusData(
        storeType: String,
        storeId: String,
        custTel: String,
        delivTime: String,
        custLat: String,
        custLng: String,
        polygon: String,
        channel: String
    ) = liveData<Resource<String>> {
        emit(Resource.loading(data = null))
        var apolloResponse: Response<String>? = null
        var errorMessage = "Something went wrong.Please try again later"
        // Only ApolloException is caught around this Retrofit call. Any other exception type
        // thrown by checkStoreStatus propagates out of the liveData block, and the second try is
        // never reached.
        try {
            apolloResponse = repository.checkStoreStatus(
                "YOUR_API_KEY",
                storeType,
                storeId,
                custTel,
                delivTime,
                custLat,
                custLng,
                polygon,
                channel
            )
        } catch (e: ApolloException) {
            errorMessage = e.toString()
            emit(
                Resource.error(
                    data = null,
                    message = errorMessage.toString()
                )
            )
        }
        try {

            val data = apolloResponse?.body()
            if (apolloResponse != null) {
                // Same status rule as checkStoreOperationTiming: a non-2xx reply reports the
                // generic default message, not the server's error body.
                if (apolloResponse.isSuccessful) {
                    emit(
                        Resource.success(
                            data = data
                        )
                    )
                } else {
                    emit(
                        Resource.error(
                            data = null,
                            message = errorMessage.toString()
                        )
                    )
                }
            } else {
                emit(
                    Resource.error(
                        data = null,
                        message = errorMessage.toString()
                    )
                )
            }
        } catch (e: Exception) {
            emit(
                Resource.error(
                    data = null,
                    message = e.toString()
                )
            )
        }
    }

    /**
     * The outer try encloses the whole request and result handling, unlike the other methods.
     */
    fun getOrderStatus(
        orderId: String,
        phoneNumber: String,
        riderType: String,
        incrementID: String
    ) = liveData<Resource<String>> {
        try {
            emit(Resource.loading(data = null))
            var apolloResponse: Response<String>? = null
            var errorMessage = "Something went wrong.Please try again later"
            // Only ApolloException is caught here. Any other exception from checkOrderStatus skips
            // both inner branches and is absorbed by the outer catch, so loading remains the last
            // value observers see.
            try {
                apolloResponse = repository.checkOrderStatus(
                    "YOUR_API_KEY",
                    orderId,
                    phoneNumber,
                    riderType,
                    incrementID
                )
            } catch (e: ApolloException) {
                errorMessage = e.toString()
                emit(
                    Resource.error(
                        data = null,
                        message = errorMessage.toString()
                    )
                )
            }
            try {
                val data = apolloResponse?.body()
                if (apolloResponse != null) {
                    // A 2xx status gives success with the raw body, which may be null; any other
                    // status reports the generic default message.
                    if (apolloResponse.isSuccessful) {
                        emit(
                            Resource.success(
                                data = data
                            )
                        )
                    } else {
                        emit(
                            Resource.error(
                                data = null,
                                message = errorMessage.toString()
                            )
                        )
                    }
                } else {
                    emit(
                        Resource.error(
                            data = null,
                            message = errorMessage.toString()
                        )
                    )
                }
            } catch (e: Exception) {
                emit(
                    Resource.error(
                        data = null,
                        message = e.toString()
                    )
                )
            }
        } catch (e: Exception) {
            // Any failure while emitting is silently ignored
        }
    }

    /**
     * Takes no arguments; the saved-address query data comes from the repository's
     * getBookMarkStores call.
     */
    fun getSavedStore() =
        liveData<Resource<GetSavedAddressQuery.Data>> {
            emit(Resource.loading(data = null))
            var errorMessage = "Something went wrong.Please try again later"
            var apolloResponse: ApolloResponse<GetSavedAddressQuery.Data>? =
                null
            try {
                apolloResponse = repository.getBookMarkStores(
                )
            } catch (apolloException: ApolloException) {
                errorMessage = apolloException.toString()
                emit(
                    Resource.error(
                        data = null,
                        message = errorMessage.toString()
                    )
                )
            }
            try {
                val data = apolloResponse?.data
                if (apolloResponse != null) {
                    if (apolloResponse.hasErrors().not()) {
                        emit(
                            Resource.success(
                                data = data
                            )
                        )
                    } else {
                        // Only the first GraphQL error's message is passed on, with null data.
                        emit(
                            Resource.error(
                                data = null,
                                message = apolloResponse.errors?.get(0)?.message.toString()
                            )
                        )
                    }
                } else {
                    emit(
                        Resource.error(
                            data = null,
                            message = errorMessage.toString()
                        )
                    )
                }
            } catch (e: Exception) {
                emit(
                    Resource.error(
                        data = null,
                        message = e.toString()
                    )
                )
            }
        }

    /**
     * Runs the delete-carts mutation for the given storeId through the same loading, success and
     * error sequence as the queries above.
     */
    fun removeCart(storeId: String) =
        liveData<Resource<DeleteCartsMutation.Data>> {
            emit(Resource.loading(data = null))
            var errorMessage = "Something went wrong.Please try again later"
            var apolloResponse: ApolloResponse<DeleteCartsMutation.Data>? =
                null
            try {
                apolloResponse = repository.removeCart(
                    storeId
                )
            } catch (apolloException: ApolloException) {
                errorMessage = apolloException.toString()
                emit(
                    Resource.error(
                        data = null,
                        message = errorMessage.toString()
                    )
                )
            }
            try {
                val data = apolloResponse?.data

                if (apolloResponse != null) {
                    if (apolloResponse.hasErrors().not()) {
                        // Logged at error priority under a fixed tag on the success path only,
                        // just before success is emitted.
                        Timber.tag("createEmptyCart_remove").e("createEmptyCart_remove")
                        emit(
                            Resource.success(
                                data = data
                            )
                        )
                    } else {
                        // A mutation that returns GraphQL errors yields an error with the first
                        // message. What the server did with the cart in that case is not known
                        // here.
                        emit(
                            Resource.error(
                                data = null,
                                message = apolloResponse.errors?.get(0)?.message.toString()
                            )
                        )
                    }
                } else {
                    emit(
                        Resource.error(
                            data = null,
                            message = errorMessage.toString()
                        )
                    )
                }
            } catch (e: Exception) {
                emit(
                    Resource.error(
                        data = null,
                        message = e.toString()
                    )
                )
            }
        }

    /**
     * Forwards cartID, storeId, mDeliveryTime and channel to the repository in that order.
     */
    fun validateCart(cartID: String, storeId: String, mDeliveryTime: String,isRemove: Boolean,channel:String) =
        liveData<Resource<ValidateCartQuery.Data>> {
            emit(Resource.loading(data = null))
            var errorMessage = "Something went wrong.Please try again later"
            var apolloResponse: ApolloResponse<ValidateCartQuery.Data>? =
                null
            try {
                apolloResponse = repository.validateCart(
                    cartID, storeId, mDeliveryTime, channel
                )
            } catch (apolloException: ApolloException) {
                errorMessage = apolloException.toString()
                emit(
                    Resource.error(
                        data = null,
                        message = errorMessage.toString()
                    )
                )
            }
            try {
                val data = apolloResponse?.data
                if (apolloResponse != null) {
                    if (apolloResponse.hasErrors().not()) {
                        // Logged at error priority under a fixed tag whenever validation returns
                        // without GraphQL errors, before success is emitted.
                        Timber.tag("Success_validatecart").e("Success_validatecart")
                        emit(
                            Resource.success(
                                data = data
                            )
                        )
                    } else {
                        // Passes on the first validation error's message, with null data.
                        emit(
                            Resource.error(
                                data = null,
                                message = apolloResponse.errors?.get(0)?.message.toString()
                            )
                        )
                    }
                } else {
                    emit(
                        Resource.error(
                            data = null,
                            message = errorMessage.toString()
                        )
                    )
                }
            } catch (e: Exception) {
                emit(
                    Resource.error(
                        data = null,
                        message = e.toString()
                    )
                )
            }
        }

    /**
     * Queries the credit token count for the given order, using the same emission sequence and
     * double-error behaviour on a thrown ApolloException.
     */
    fun getAwardedTokens(orderID: String) =
        liveData<Resource<GetCreditTokenCountQuery.Data>> {
            emit(Resource.loading(data = null))
            var errorMessage = "Something went wrong.Please try again later"
            var apolloResponse: ApolloResponse<GetCreditTokenCountQuery.Data>? =
                null
            try {
                apolloResponse = repository.getCreditTokenCount(
                    orderID
                )
            } catch (apolloException: ApolloException) {
                errorMessage = apolloException.toString()
                emit(
                    Resource.error(
                        data = null,
                        message = errorMessage.toString()
                    )
                )
            }
            try {
                val data = apolloResponse?.data
                if (apolloResponse != null) {
                    if (apolloResponse.hasErrors().not()) {
                        emit(
                            Resource.success(
                                data = data
                            )
                        )
                    } else {
                        // Only the first error's message is kept.
                        emit(
                            Resource.error(
                                data = null,
                                message = apolloResponse.errors?.get(0)?.message.toString()
                            )
                        )
                    }
                } else {
                    emit(
                        Resource.error(
                            data = null,
                            message = errorMessage.toString()
                        )
                    )
                }
            } catch (e: Exception) {
                emit(
                    Resource.error(
                        data = null,
                        message = e.toString()
                    )
                )
            }
        }

    /**
     * Unlike the other methods, this one passes a separate block object, built from the six
     * arguments and this ViewModel, to the liveData builder. What it emits is defined by
     * DeliveryAddressViewModelGetStoreInfoETATimeSlotsClosure, not here. The return type is
     * declared explicitly as LiveData rather than the mutable builder result.
     */
    fun getStoreInfoETATimeSlots(storeType: String, deliveryTime: String, customerLat: String, customerLng: String, storeId: String, geoJson: String): LiveData<Resource<StoreInfoETAResponse>> =
        liveData(
            block = DeliveryAddressViewModelGetStoreInfoETATimeSlotsClosure(
                storeType, deliveryTime, customerLat, customerLng, storeId, geoJson, this
            )
        )

}
