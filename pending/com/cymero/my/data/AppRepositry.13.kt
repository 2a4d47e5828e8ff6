package com.cymero.my.data

import com.apollographql.apollo3.api.ApolloResponse
import com.cymero.my.ExtendAuthForBiometricLoginQuery
import com.cymero.my.GetCustomerNameQuery
import com.cymero.my.GetReOrderItemsListQuery
import com.cymero.my.GetReferralCodeQuery
import com.cymero.my.GetReorderDataQuery
import com.cymero.my.GetSavedCardNotificationQuery
import com.cymero.my.HeroBannerPromotionsQuery
import dagger.Module

/**
 * Marked as a Dagger module, yet it declares no provider methods; each call builds its request
 * through getApolloClient() rather than through injection.
 */
@Module
class AppRepositry {

    // Suspended method to fetch Hero Banner Promotions
    // Returns ApolloResponse with the data or null in case of failure
    suspend fun heroBannerPromotions(
        cardId: String,
        ruleId: Int
    ): ApolloResponse<HeroBannerPromotionsQuery.Data>? {
        // A null result means the request threw before a response came back; a returned response
        // can still carry GraphQL errors with null data, so callers must check both.
        return try {
            val response = getApolloClient().query(HeroBannerPromotionsQuery(cardId, ruleId)).execute() // Executes the query using the Apollo Client
            response
        } catch (e: Exception) {
            // Every Exception is caught here, so a coroutine cancellation thrown during execute()
            // also becomes null instead of propagating.
            null // Return null in case of error
        }
    }

    suspend fun getReorderData(
        deliveryTime: String,
        channel: String
    ): ApolloResponse<GetReorderDataQuery.Data>? {
        return try {
            val response = getApolloClient().query(GetReorderDataQuery(deliveryTime, channel)).execute() // Executes the query using the Apollo Client
            response
        } catch (e: Exception) {
            null // Return null in case of error
        }
    }

    suspend fun getReOrderItemListQuesry(
        orderID: String?,
        storeCmgID: String,
        deliveryTime: String?,
        deliveryDateTime: String?
    ): ApolloResponse<GetReOrderItemsListQuery.Data>? {
        return try {
            // orderID, deliveryTime and deliveryDateTime may be null and are passed to the query
            // as given; only storeCmgID is required.
            val response = getApolloClient().query(GetReOrderItemsListQuery(orderID, storeCmgID, deliveryTime, deliveryDateTime)).execute() // Executes the query using the Apollo Client
            response
        } catch (e: Exception) {
            null // Return null in case of error
        }
    }

    suspend fun getCybersourceSavedCardNotification(): ApolloResponse<GetSavedCardNotificationQuery.Data>? {
        return try {
            val response = getApolloClient().query(GetSavedCardNotificationQuery()).execute() // Executes the query using the Apollo Client
            response
        } catch (e: Exception) {
            null // Return null in case of error
        }
    }

    suspend fun getCustomerName(): ApolloResponse<GetCustomerNameQuery.Data>? {
        return try {
            val response = getApolloClient().query(GetCustomerNameQuery()).execute() // Executes the query using the Apollo Client
            response
        } catch (e: Exception) {
            null // Return null in case of error
        }
    }

    suspend fun getReferralCode(): ApolloResponse<GetReferralCodeQuery.Data>? {
        return try {
            val response = getApolloClient().query(GetReferralCodeQuery()).execute() // Executes the query using the Apollo Client
            response
        } catch (e: Exception) {
            null // Return null in case of error
        }
    }

    suspend fun extendAuthForBiometricLogin(sAuth: String): ApolloResponse<ExtendAuthForBiometricLoginQuery.Data>? {
        return try {
            // The sAuth value travels only as the "sauth" HTTP header on this one call; the query
            // itself takes no arguments, so a blank or stale value still sends the request and any
            // rejection surfaces in the response, not as null.
            val response = getApolloClient().query(ExtendAuthForBiometricLoginQuery()).addHttpHeader("sauth", sAuth).execute() // Executes the query using the Apollo Client
            response
        } catch (e: Exception) {
            null // Return null in case of error
        }
    }

}
