package com.cymero.my.data

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.cymero.my.CreateCustomerAddressMutation
import com.cymero.my.CreateEmptyCartMutation
import com.cymero.my.CreateEmptyCustomerCartQuery
import com.cymero.my.DeleteCustomerAddressMutation
import com.cymero.my.GetCartQuery
import com.cymero.my.GetCustomerAddressQuery
import com.cymero.my.GetPDPDetailQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.SelfCollectStorebyLatLongQuery
import com.cymero.my.UpdateCustomerAddressMutation
import dagger.Module

// This file is an excerpt of the AppRepositry class. It holds the suspend calls that run
// product, address, store, and cart requests through the Apollo client.
// Members used here but declared elsewhere in the class:
//   val apolloClient: ApolloClient
@Module
class AppRepositry {

    // Get Product Detail
    suspend fun getProductDetailApi(
        productUrl: String,
        productStoreCode: String
    ): ApolloResponse<GetPDPDetailQuery.Data>? =
        try {
            // The product is looked up by its URL key and store code, so the same URL can resolve
            // differently per store.
            val response = apolloClient.query(
                GetPDPDetailQuery(
                    productUrl,
                    productStoreCode)
            ).execute()
            // A returned response may still carry GraphQL errors with partial or null data; only
            // thrown exceptions become null, so callers must check both.
            response
        } catch (e: Exception) {
            null
        }

    /**
     * Takes no arguments; which customer's addresses come back depends on the client's configured
     * identity, not on anything passed here.
     */
    suspend fun getCustomerAddress():
            ApolloResponse<GetCustomerAddressQuery.Data>? =
        try {
            val response =
                apolloClient
                    .query(
                        GetCustomerAddressQuery()
                    ).execute()
            response
        } catch (e: Exception) {
            null
        }


    //      address create
    suspend fun createCustomerAddress(
        address_name: String,
        firstname: String,
        lastname: String,
        street: String,
        city: String,
        state: String,
        lat: String,
        district: String,
        note_to_driver: String,
        postelCode: String,
        addressLandmark: String
    ): ApolloResponse<CreateCustomerAddressMutation.Data>? {
        val streetList = mutableListOf<String>()
        streetList.add(street)
        // The shadowing local wraps the single street line as a one-element list, which is the
        // list shape the mutation takes; presentIfNotNull always yields Present here because the
        // list is never null.
        val street: Optional<List<String?>?> = Optional.presentIfNotNull(streetList)
        return try {
            // Any exception from building or executing the request, such as a network failure, is
            // swallowed and turned into null, so callers cannot tell why the call failed.
            val response = apolloClient
                .mutation(
                    CreateCustomerAddressMutation(
                        address_name,
                        firstname,
                        lastname,
                        street,
                        city,
                        state,
                        lat,
                        district,
                        note_to_driver,
                        postelCode,
                        addressLandmark,
                    )
                )
                .execute()
            response
        } catch (e: Exception) {
            null
        }
    }

    //delete address
    suspend fun deleteCustomerAddress(
        id: Int
    ): ApolloResponse<DeleteCustomerAddressMutation.Data>? {
        // Null means the request threw; it does not say whether the address with this id was
        // deleted.
        return try {
            val response = apolloClient
                .mutation(
                    DeleteCustomerAddressMutation(id)
                )
                .execute()
            response
        } catch (e: Exception) {
            null
        }
    }


    //   update address
    suspend fun updateCustomerAddress(
        id: Int,
        address_name: String,
        firstname: String,
        lastname: String,
        street: String,
        city: String,
        state: String,
        lat: String,
        district: String,
        note_to_driver: String,
        postelCode: String,
        addressLandmark: String
    ): ApolloResponse<UpdateCustomerAddressMutation.Data>? {
        val streetList = mutableListOf<String>()
        streetList.add(street)
        // Same wrapping as in createCustomerAddress: the one street string becomes a one-element
        // list sent as a present value.
        val street: Optional<List<String?>?> = Optional.presentIfNotNull(streetList)
        return try {
            // Arguments go in the order this mutation's constructor declares, which puts lat,
            // district, note and postcode before city and state; this differs from
            // CreateCustomerAddressMutation, so match by constructor position, not by the create
            // call.
            val response = apolloClient
                .mutation(
                    UpdateCustomerAddressMutation(
                        id,
                        address_name,
                        firstname,
                        lastname,
                        street,
                        lat,
                        district,
                        note_to_driver,
                        postelCode,
                        city,
                        state,
                        addressLandmark

                    )
                )
                .execute()
            response
        } catch (e: Exception) {
            null
        }
    }


    // Get Store By LatLong
    suspend fun getStoreByLatLong(
        lat: Double,
        lng: Double,
    ): ApolloResponse<GetStoreByLatLongQuery.Data>? =
        try {
            // Coordinates are passed as Doubles straight to the query with no range check.
            val response =
                apolloClient
                    .query(
                        GetStoreByLatLongQuery(
                            lat,
                            lng,
                        )
                    ).execute()
            response
        } catch (e: Exception) {
            null
        }

    /**
     * Same null-on-exception contract as getStoreByLatLong, but the self-collect query returns its
     * own data type.
     */
    suspend fun getSefCollectStoresByLatLong(
        lat: Double,
        lng: Double,
    ): ApolloResponse<SelfCollectStorebyLatLongQuery.Data>? =
        try {
            val response = apolloClient
                .query(
                    SelfCollectStorebyLatLongQuery(
                        lat,
                        lng,
                    )
                )
                .execute()
            response
        } catch (e: Exception) {
            null
        }


    /**
     * Sent as a mutation, unlike createEmptyCustomerCart, which runs the same kind of request as a
     * query.
     */
    suspend fun createEmptyCart(
    ): ApolloResponse<CreateEmptyCartMutation.Data>? =
        try {
            val response =
                apolloClient
                    .mutation(
                        CreateEmptyCartMutation()
                    ).execute()
            response
        } catch (e: Exception) {
            null
        }

    /**
     * Despite its name this runs as a query, so it goes through the client's query path rather
     * than the mutation path.
     */
    suspend fun createEmptyCustomerCart(

    ): ApolloResponse<CreateEmptyCustomerCartQuery.Data>? =
        try {
            val response =
                apolloClient
                    .query(
                        CreateEmptyCustomerCartQuery()
                    ).execute()
            response
        } catch (e: Exception) {
            null
        }

    suspend fun getCartItems(
        cartToken: String,

        ): ApolloResponse<GetCartQuery.Data>? =
        try {
            // The cart token picks the cart; an empty or unknown token is not rejected here and
            // reaches the server as is.
            val response = apolloClient
                .query(
                    GetCartQuery(
                        cartToken
                    )
                )
                .execute()
            response
        } catch (e: Exception) {
            null
        }

}
