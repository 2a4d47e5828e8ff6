package com.cymero.my.data

import com.apollographql.apollo3.api.ApolloResponse
import com.cymero.my.DeleteCartsMutation
import com.cymero.my.GetAllPromoTagQuery
import com.cymero.my.GetPaymentMethodQuery
import com.cymero.my.GetRewardsQuery
import com.cymero.my.GuestUserEmailMutation
import com.cymero.my.OrderValueConfigQuery
import com.cymero.my.SelfCollectStorebyLatLongAllQuery
import com.cymero.my.SetBillingAddressMutation
import com.cymero.my.SetShippingAddressMutation
import com.cymero.my.SetShippingMethodMutation
import com.cymero.my.ValidateCartQuery
import dagger.Module

// Suspend functions that run Apollo GraphQL queries and mutations for carts, checkout,
// rewards, stores and promotions, returning the response or null on failure.
@Module
class AppRepositry {

    suspend fun removeCart(cartId : String) : ApolloResponse<DeleteCartsMutation.Data>? {
        // Only thrown exceptions become null, such as Apollo network or parse failures. GraphQL
        // errors come back inside a non-null response, so callers must check both null and
        // response errors.
        return try {
            getApolloClient().mutation(DeleteCartsMutation(cartId)).execute()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The cart, store, delivery time and channel are passed through unchanged. Any format rules
     * for them are enforced by the server, not here.
     */
    suspend fun validateCart(cartId : String, storeID : String, mDeliveryTime : String, channel : String) : ApolloResponse<ValidateCartQuery.Data>? {
        return try {
            getApolloClient().query(ValidateCartQuery(cartId, storeID,mDeliveryTime,channel)).execute()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getCustomerRewardsPoints() : ApolloResponse<GetRewardsQuery.Data>? {
        return try {
            getApolloClient().query(GetRewardsQuery()).execute()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getAllLocationKFCStore() : ApolloResponse<SelfCollectStorebyLatLongAllQuery.Data>? {
        return try {
            getApolloClient().query(SelfCollectStorebyLatLongAllQuery()).execute()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getAllPromoTag() : ApolloResponse<GetAllPromoTagQuery.Data>? {
        return try {
            getApolloClient().query(GetAllPromoTagQuery()).execute()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getStoreConfig() : ApolloResponse<OrderValueConfigQuery.Data>? {
        return try {
            getApolloClient().query(OrderValueConfigQuery()).execute()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getPaymentAvailable(cartId : String) : ApolloResponse<GetPaymentMethodQuery.Data>? {
        return try {
            // The "allpaymentmethods" header is set on this request only. The other calls here go
            // out without it.
            getApolloClient().query(GetPaymentMethodQuery(cartId)).addHttpHeader("allpaymentmethods", "true").execute()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun setUserEmail(cartId : String, email : String) : ApolloResponse<GuestUserEmailMutation.Data>? {
        return try {
            getApolloClient().mutation(GuestUserEmailMutation(cartId,email)).execute()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The parameters follow the same order as the SetBillingAddressMutation arguments. A reorder
     * must be made in both places, because every parameter is a String and a mismatch would still
     * compile.
     */
    suspend fun setBillingAddress(cartId :String, firstName : String, lastName : String, company : String, countryCode : String, city : String, street : String,
                                  region : String, postcode : String, telephone : String,) : ApolloResponse<SetBillingAddressMutation.Data>? {
        return try {
            getApolloClient().mutation(SetBillingAddressMutation(cartId, firstName, lastName, company, countryCode, city, street, region, postcode, telephone)).execute()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * This takes the same fields as setBillingAddress plus landmark, which is passed last.
     */
    suspend fun setShippingAdd(cartId :String, firstName : String, lastName : String, company : String, countryCode : String, city : String, street : String,
                               region : String, postcode : String, telephone : String, landmark : String) : ApolloResponse<SetShippingAddressMutation.Data>? {
        return try {
            getApolloClient().mutation(SetShippingAddressMutation(cartId, firstName, lastName, company, countryCode, city, street, region, postcode, telephone, landmark)).execute()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun setShippingMethod(cartId : String,mSelectedShipmentMethod : String) : ApolloResponse<SetShippingMethodMutation.Data>? {
        return try {
            // The same selected method value is passed as both of the mutation's last two
            // arguments, so callers supply it only once.
            getApolloClient().mutation(SetShippingMethodMutation(cartId, mSelectedShipmentMethod,mSelectedShipmentMethod)).execute()
        } catch (e: Exception) {
            null
        }
    }

}
