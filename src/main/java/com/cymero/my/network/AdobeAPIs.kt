/*
 * Declares a Retrofit endpoint that fetches PWP products for a skus query string, sending no-cache
 * so results are not served from cache.
 */
package com.cymero.my.network

import com.cymero.my.modals.adobe.PwpResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface AdobeAPIs {

    @Headers("Cache-Control: no-cache")
    @GET("get-pwp-products")
    suspend fun getPwpProducts(
        @Query("skus") skus: String
    ): Response<PwpResponse>
}
