package com.cymero.my.data

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpMethod
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import com.cymero.my.DeleteCardMutation
import com.cymero.my.GetMPGSSavedPaymentsQuery
import com.cymero.my.GetSenseiStoreFrontQuery
import com.cymero.my.GetgiftTokenDailyQuery
import com.cymero.my.PromotionDetailsQuery
import com.cymero.my.SalesRuleDetailsQuery
import com.cymero.my.SearchByOrderIDQuery
import com.cymero.my.TrackAllOrderQuery
import com.cymero.my.di.AdobeRetrofitProvider
import com.cymero.my.di.RetrofitSensiHelper
import com.cymero.my.modals.adobe.PwpResponse
import com.cymero.my.modals.sensi.SensiBaseModal
import com.cymero.my.modals.sensirequest.SenseiRequestV2
import com.cymero.my.network.APIs
import com.cymero.my.network.AdobeAPIs
import dagger.Module

import retrofit2.Response

// Suspending repository calls that run Apollo queries and mutations, and Retrofit
// calls to the Adobe and Sensei services. Each call returns null when it fails.
@Module
class AppRepositry (private val adobeRetrofitManager: AdobeRetrofitProvider.AdobeRetrofitManager){

    /**
     * An Apollo response with GraphQL errors is returned as is, so callers must check both for
     * null and for errors in the response.
     */
    suspend fun getMPGSSavedCard(provider:String): ApolloResponse<GetMPGSSavedPaymentsQuery.Data>? {
        try {
            val response = apolloClient.query(GetMPGSSavedPaymentsQuery(provider)).execute()
            return response
        }catch (e: Exception) {
            return null
        }
    }

    /**
     * hashkey selects which saved card is deleted for the given provider.
     */
    suspend fun deleteCard(hashkey:String,provider:String): ApolloResponse<DeleteCardMutation.Data>? {
        try {
            val response = apolloClient.mutation(DeleteCardMutation(hashkey,provider)).execute()
            return response
        }catch (e: Exception) {
            return null
        }
    }

    suspend fun getPWPData(cartId:String,sku:String): ApolloResponse<SalesRuleDetailsQuery.Data>? {
        try {
            val response = apolloClient.query(SalesRuleDetailsQuery(cartId,sku)).execute()
            return response
        }catch (e: Exception) {
            return null
        }
    }

    /**
     * A Retrofit instance is built for the given base url on each call and the Adobe API interface
     * is created from it; a malformed url throws here and yields null.
     */
    suspend fun getPwpProducts(mSKU: String, url: String): Response<PwpResponse>? {
        try {
            return adobeRetrofitManager.getRetrofit(url).create(AdobeAPIs::class.java).getPwpProducts(mSKU)
        }catch (e: Exception) {
            return null
        }
    }

    suspend fun searchOrder(orderId: String, mobile: String): ApolloResponse<SearchByOrderIDQuery.Data>? {
        try {
            val response = apolloClient.query(SearchByOrderIDQuery(orderId, mobile)).execute()
            return response
        } catch (e: Exception) {
            return null
        }
    }

    suspend fun listTrackOrder(): ApolloResponse<TrackAllOrderQuery.Data>? {
        try {
            // Both query arguments are passed as empty strings, so this request never narrows the
            // order list by either value.
            val response = apolloClient.query(TrackAllOrderQuery("","")).execute()
            return response
        }catch (e: Exception) {
            return null
        }
    }

    suspend fun promotionDetails(cartId: String): ApolloResponse<PromotionDetailsQuery.Data>? {
        // Sent as an HTTP GET with an "allpromo" header set to "1", and the fetch policy is
        // NetworkOnly, so the HTTP cache is neither read nor written and every call hits the
        // network.
        try {
            val response = apolloClient.query(PromotionDetailsQuery(cartId))
                .httpMethod(HttpMethod.Get)
                .addHttpHeader("allpromo" , "1")
                .httpFetchPolicy(HttpFetchPolicy.NetworkOnly).execute()
            return response
        }catch (e: Exception) {
            return null
        }
    }

    suspend fun getDailyToken(): ApolloResponse<GetgiftTokenDailyQuery.Data>? {
        try {
            val response = apolloClient.query(GetgiftTokenDailyQuery()).execute()
            return response
        }catch (e: Exception) {
            return null
        }
    }



    /**
     * The token and request body go straight to the Sensei recommendation endpoint. A non-2xx
     * reply still comes back as a Response, and only thrown errors become null.
     */
    suspend fun setSenseRequest(authenticationToken: String,map:SenseiRequestV2): Response<SensiBaseModal?>? {
        try {
            return RetrofitSensiHelper.getInstance().create(APIs::class.java).getRecommended(authenticationToken,map)
        }catch (e: Exception) {
            return null
        }
    }
    suspend fun getSenseiStoreFront(): ApolloResponse<GetSenseiStoreFrontQuery.Data>? {
        try {
            return apolloClient.query(GetSenseiStoreFrontQuery()).execute()
        }catch (e: Exception) {
            return null
        }
    }
}
