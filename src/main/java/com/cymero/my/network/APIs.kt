/*
 * Declares Retrofit suspend endpoints for card and app-update checks, recommendations, account
 * creation, order and store status, store ETA slots, gamification, device tokens, order lookup and
 * multipart support feedback. Retrofit generates the implementation, and callers invoke each
 * method from a coroutine. Most methods return Response<T>, so an HTTP error status reaches the
 * caller as a Response to check with isSuccessful rather than as an exception. Authenticated calls
 * take their token as a header argument on every call, so no credential is held in this interface.
 */
package com.cymero.my.network

import com.google.gson.JsonObject
import com.cymero.my.modals.AppUpdate
import com.cymero.my.modals.orderdetails.OrderDetails
import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.modals.sensi.SensiBaseModal
import com.cymero.my.modals.sensirequest.SenseiRequestV2
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import java.util.HashMap

interface APIs {
        @GET("card-status")
        suspend fun cardStatus(): Response<ResponseBody>

        /**
         * Both no-cache headers make HTTP caches revalidate with the server, so an update check
         * does not receive a stale stored answer.
         */
        @Headers("Cache-Control: no-cache",
                "Pragma: no-cache")
        @GET("app-update")
        suspend fun appUpdate(): Response<AppUpdate>

        /**
         * The caller supplies the API key on each request, the SenseiRequestV2 body is serialized
         * by the Retrofit converter, and the reply is parsed into SensiBaseModal.
         */
        @POST("precs/preconfigured")
        suspend fun getRecommended(
                @Header("x-api-key") value: String,
                @Body body : SenseiRequestV2
        ): Response<SensiBaseModal>

        /**
         * Unlike the other calls, this returns the parsed body itself, so as a suspend function a
         * non-2xx status throws HttpException instead of returning.
         */
        @GET("api/login")
        suspend fun createUserAccount():JsonObject

        @GET("order-status?")
        suspend fun checkOrderStatus(
                @Header("authorizationToken") value: String,
                @Query("orderId") storeType: String, @Query("phoneNumber") storeId: String,
                @Query("riderType") custTel: String, @Query("orderIncrementId") orderIncrementId: String
        ): Response<String>

        @GET("storeinfo-eta")
        suspend fun getStoreInfoETATimeSlots(
                @Header("authorizationToken") value: String,
                @Query("storeType") storeType: String, @Query("delivTime") deliveryTime: String,
                @Query("custLat") customerLat: String, @Query("custLng") customerLng: String,
                @Query("storeId") storeId: String, @Query("channelType") channelType: String,
                @Query("geoJson") polygon: String
        ): Response<StoreInfoETAResponse>


        /**
         * Overloaded with the next method on the same path; this form also sends customer phone,
         * delivery time and coordinates, while the shorter form sends only store type, store ID,
         * polygon and channel.
         */
        @GET("store-status?")
        suspend fun checkStoreStatus(
                @Header("authorizationToken") value: String, @Query("storeType") storeType: String,
                @Query("storeId") storeId: String, @Query("custTel") custTel: String, @Query("delivTime") delivTime: String,
                @Query("custLat") custLat: String, @Query("custLng") custLng: String,
                @Query("geoJson") polygon: String, @Query("channelType") channel: String

        ): Response<String>
        @GET("store-status?")
        suspend fun checkStoreStatus(
                @Header("authorizationToken") value: String, @Query("storeType") storeType: String,
                @Query("storeId") storeId: String, @Query("geoJson") polygon: String,
                @Query("channelType") channel: String
        ): Response<String>

        @GET("gamification/details")
        suspend fun getGameDetails(
                @Header("authorizationToken") value: String
        ): Response<String>

        /**
         * The map is sent as the request body through the configured converter, with the token
         * passed in the authorizationToken header.
         */
        @POST("device-token")
        suspend fun registerFirebaseToken(@Header("authorizationToken") value: String, @Body map: HashMap<String, String>): Response<ResponseBody>

        @GET("store-operation")
        suspend fun checkStoreOperationTiming(
                @Header("authorizationToken") value: String, @Query("storeId") storeId: String, @Query("channelType") channelType: String
        ): Response<String>

        /**
         * The three query keys build one filter in filter group 0 (field, value and condition
         * type), which the server applies to the order search; auth travels in the token and
         * mobileNumber headers.
         */
        @GET("rest/all/V1/orders/?")
        suspend fun getOrderDetails(@Header("token") token: String, @Header("mobileNumber") mobileNumber: String, @Query("searchCriteria[filter_groups][0][filters][0][field]") storeType: String, @Query("searchCriteria[filter_groups][0][filters][0][value]") storeId: String, @Query("searchCriteria[filter_groups][0][filters][0][condition_type]") custTel: String): Response<OrderDetails>

        //Support api's
        @Multipart
        @POST("conversations")
        suspend fun postFeedbackForm(
                @Part("name") name: RequestBody,
                @Part("email") email: RequestBody,
                @Part("subject") subject: RequestBody,
                @Part("message") message: RequestBody,
                @Part("contents") contents: RequestBody,
                @Part("field_values[category]") category: RequestBody,
                @Part file1: MultipartBody.Part? = null,
                @Part file2: MultipartBody.Part? = null,
                @Part file3: MultipartBody.Part? = null,
                @Part file4: MultipartBody.Part? = null,
                @Part file5: MultipartBody.Part? = null,
        ): Response<ResponseBody>

}
