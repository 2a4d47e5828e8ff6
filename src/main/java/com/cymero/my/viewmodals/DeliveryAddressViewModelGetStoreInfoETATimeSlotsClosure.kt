/*
 * Serves as the suspend block for a LiveData builder that loads store ETA time slots. It first
 * emits loading, then calls the view model's repository with the captured store and customer
 * values. It emits success with the response body passed through updateNowToNow; otherwise it
 * emits an error.
 */
package com.cymero.my.viewmodals

import androidx.lifecycle.LiveDataScope

import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.utills.Resource
import com.cymero.my.utills.updateNowToNow

import timber.log.Timber

internal class DeliveryAddressViewModelGetStoreInfoETATimeSlotsClosure(
    private val storeType: String,
    private val deliveryTime: String,
    private val customerLat: String,
    private val customerLng: String,
    private val storeId: String,
    private val geoJson: String?,
    private val viewModel: DeliveryAddressViewModel
) : suspend (LiveDataScope<Resource<StoreInfoETAResponse>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Resource<StoreInfoETAResponse>>) {
        scope.emit(Resource.loading(null))
        // This default message is used for an unsuccessful response or an empty body. It is
        // replaced by the exception text only when the request throws.
        var errMsg = "Something went wrong.Please try again later"
        // Logs every request input, geoJson included, under the RequestDetails tag.
        Timber.tag("RequestDetails").d("StoreType: $storeType, DeliveryTime: $deliveryTime, CustomerLat: $customerLat, CustomerLng: $customerLng, StoreId: $storeId, GeoJson: $geoJson")
        // A failed request is reported here and then again below as an error with the same message
        val data = try {
            // A null geoJson is sent to the repository as an empty string.
            viewModel.repository.getStoreInfoETATimeSlots(
                authenticationToken = "YOUR_API_SECRET",
                storeType =storeType,
                deliveryTime = deliveryTime,
                customerLat = customerLat,
                customerLng = customerLng,
                storeId = storeId,
                geoJson = geoJson ?: ""
            )
        } catch (exception: Exception) {
                errMsg = exception.toString()
            scope.emit(Resource.error(null ,errMsg.toString()))
            null
        }
        try {
            // Both a null data (after a throw) and a non-successful response end here as an error
            // carrying the current errMsg.
            if (data != null && data.isSuccessful) {
                val response:StoreInfoETAResponse? = data.body()
                if (response != null) {
                    scope.emit(Resource.success(response.updateNowToNow()))
                } else {
                    scope.emit(Resource.error(null , errMsg.toString()))
                }
            } else {
                scope.emit(Resource.error(null, errMsg.toString()))
            }

        }catch (e:Exception){
            // This shadows the outer errMsg and catches failures while reading the body or running
            // updateNowToNow.
            val errMsg = e.toString()
            scope.emit(Resource.error(null ,errMsg.toString()))
        }
    }
}
