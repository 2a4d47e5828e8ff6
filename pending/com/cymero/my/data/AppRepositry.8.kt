package com.cymero.my.data

import android.content.Context
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.cymero.my.AdditionalParameterMutation
import com.cymero.my.GetCybersourceDetailsQuery
import com.cymero.my.GetEGHLPaymentFormDetailsQuery
import com.cymero.my.GetRazerMSDetailsQuery
import com.cymero.my.GetStoreDetailsQuery
import com.cymero.my.SetAdditionalCartDetailsMutation
import com.cymero.my.SetDeliveryTimeQuoteMutation
import com.cymero.my.SetPaymentMethodMutation
import com.cymero.my.SetPlaceOrderMutation
import com.cymero.my.utills.PreferenceUtill
import dagger.Module

@Module
class AppRepositry {

    suspend fun setPaymentMethod(
        cartId: String, paymentMethod: String
    ): ApolloResponse<SetPaymentMethodMutation.Data>? {
        // Null means the request failed in any way, whether network, HTTP, Apollo or another
        // exception. Callers cannot tell these causes apart and must treat null as a failed
        // request.
        try {
            return apolloClient
                .mutation(
                    SetPaymentMethodMutation(
                        cartId, paymentMethod
                    )
                ).execute()
        } catch (exception: ApolloNetworkException) {
        } catch (exception: ApolloHttpException) {
        } catch (exception: ApolloException) {
        } catch (e: Exception) {
        }
        // Reached only when one of the catches above ran. A non-null response may still hold
        // GraphQL errors and needs its own check.
        return null
    }

    /**
     * Arguments are passed to the mutation in this exact order, so a reordered parameter list
     * changes which field receives which value.
     */
    suspend fun setAdditionalParameter(
        cartId: String, type: String, storeCmgID: String, mLat: String,
        mLong: String, mChannel: String, mDevice: String, mEmail: String, mCollectionMethod: String,
        mCarPlateNumber: String, mNoteToDriver: String, paymentMethodChannelCode:String,
        paymentMethodChannelType: String, paymentMethodInstruction: String
    ): ApolloResponse<AdditionalParameterMutation.Data>? {
        try {
            return apolloClient
                .mutation(
                    AdditionalParameterMutation(
                        cartId, type, storeCmgID, mLat, mLong, mChannel, mDevice, mEmail,
                        mCollectionMethod, mCarPlateNumber, mNoteToDriver,paymentMethodChannelCode,
                        paymentMethodChannelType, paymentMethodInstruction
                    )
                ).execute()
        } catch (exception: ApolloNetworkException) {
        } catch (exception: ApolloHttpException) {
        } catch (exception: ApolloException) {
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Extends the additional-parameter call with payment, delivery and guest fields. Argument
     * order must match the mutation's constructor, and a mismatch between same-typed strings fails
     * silently.
     */
    suspend fun setAdditionalCartDetails(
        cartId: String, type: String, storeCmgID: String, mLat: String,
        mLong: String, mChannel: String, mDevice: String, mEmail: String, mCollectionMethod: String,
        mCarPlateNumber: String, mNoteToDriver: String, paymentMethodChannelCode: String,
        paymentMethodChannelType: String, paymentMethodInstruction: String,
        paymentMethod: String, deliveryComment: String, deliveryDate: String, deliveryTime: String,
        contactlessDelivery: String, guestEmail: String
    ): ApolloResponse<SetAdditionalCartDetailsMutation.Data>? {
        try {
            return apolloClient
                .mutation(
                    SetAdditionalCartDetailsMutation(
                        cartId,
                        type,
                        storeCmgID,
                        mLat,
                        mLong,
                        mChannel,
                        mDevice,
                        mEmail,
                        mCollectionMethod,
                        mCarPlateNumber,
                        mNoteToDriver,
                        paymentMethodChannelCode,
                        paymentMethodChannelType,
                        paymentMethodInstruction,
                        paymentMethod,
                        deliveryComment,
                        deliveryDate,
                        deliveryTime,
                        contactlessDelivery,
                        guestEmail
                    )
                ).execute()
        } catch (exception: ApolloNetworkException) {
        } catch (exception: ApolloHttpException) {
        } catch (exception: ApolloException) {
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Returns null on any exception, so a null here does not show whether the order was placed on
     * the server.
     */
    suspend fun setPlaceOrder(
        cartId: String): ApolloResponse<SetPlaceOrderMutation.Data>? {
        try {
            return apolloClient
                .mutation(
                    SetPlaceOrderMutation(
                        cartId
                    )
                ).execute()
        } catch (exception: ApolloNetworkException) {
        } catch (exception: ApolloHttpException) {
        } catch (exception: ApolloException) {
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Any failure gives null rather than an exception, the same as the other calls in this class.
     */
    suspend fun getStoreDetails(storeCmgId:String): ApolloResponse<GetStoreDetailsQuery.Data>? {
        try {
            return apolloClient
                .query(
                    GetStoreDetailsQuery(storeCmgId)
                ).execute()
        } catch (exception: ApolloNetworkException) {
        } catch (exception: ApolloHttpException) {
        } catch (exception: ApolloException) {
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * The token argument goes into the query body. The header token is read from preferences, so
     * the two may differ.
     */
    suspend fun getEghlInfo(
        orderNumber: String, token: String,mcontext: Context
    ): ApolloResponse<GetEGHLPaymentFormDetailsQuery.Data>? {
        try {
            // Signed-in users send their token; otherwise the mobile number identifies the user
            val token1 :String? = PreferenceUtill.getToken(mcontext)
            var tokenData =""
            var mobileNumberData =""
            // The token is read again after the check, so the header uses a second read of the
            // preference.
            if (token1 != null && !token1.isBlank()) {
                tokenData = PreferenceUtill.getToken(mcontext).toString()
            } else {
                mobileNumberData = PreferenceUtill.getmobileNumber(mcontext).toString()
            }
            // Both headers are always attached, and only one carries a value; the other goes out
            // as an empty string. The query's own token argument is separate from the stored
            // sign-in token used for the header.
            return apolloClient.query(
                    GetEGHLPaymentFormDetailsQuery(orderNumber, token)
                ).addHttpHeader("token",tokenData).addHttpHeader("mobileNumber",mobileNumberData)
                .execute()
        } catch (exception: ApolloNetworkException) {
        } catch (exception: ApolloHttpException) {
        } catch (exception: ApolloException) {
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * The mutation takes contactlessDelivery as a string, so the Int is converted first; for
     * example 1 becomes "1".
     */
    suspend fun setDeliveryTimeQuoute(
        cartId: String, remark: String, deliveryDate: String, deliveryTime: String, contactlessDelivery: Int
    ): ApolloResponse<SetDeliveryTimeQuoteMutation.Data>? {
        try {
            return apolloClient
                .mutation(
                    SetDeliveryTimeQuoteMutation(
                        cartId, remark, deliveryDate, deliveryTime, contactlessDelivery.toString()
                    )
                ).execute()
        } catch (exception: ApolloNetworkException) {
        } catch (exception: ApolloHttpException) {
        } catch (exception: ApolloException) {
        } catch (e: Exception) {
        }
        return null
    }

    suspend fun getRazerPaymentDetail(
        orderNumber: String,mcontext: Context
    ): ApolloResponse<GetRazerMSDetailsQuery.Data>? {
        // Unlike the methods above, failures here are logged with a stack trace before null is
        // returned, so errors from this call show up in the log.
        return try {
            val token :String? = PreferenceUtill.getToken(mcontext)
            var tokenData =""
            var mobileNumberData =""
            // Signed-in users are identified by the stored token and guests by the mobile number,
            // so exactly one of the two header values is filled.
            if (token != null && !token.isBlank()) {
                tokenData = PreferenceUtill.getToken(mcontext).toString()
            } else {
                mobileNumberData = PreferenceUtill.getmobileNumber(mcontext).toString()
            }
             apolloClient.query(GetRazerMSDetailsQuery(orderNumber)).addHttpHeader("token",tokenData)
                 .addHttpHeader("mobileNumber",mobileNumberData).execute()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The savedCard and token arguments belong to the query itself. The identity headers are
     * chosen from stored preferences in the same way as the Razer and eGHL lookups.
     */
    suspend fun getCybersourceDetail(
        orderNumber: String, savedCard: String, token: String, mcontext: Context
    ): ApolloResponse<GetCybersourceDetailsQuery.Data>? {
        return try {
            val token1 :String? = PreferenceUtill.getToken(mcontext)
            var tokenData =""
            var mobileNumberData =""
            // Same identity rule as the other payment lookups: a blank or missing stored token
            // falls back to the mobile number header.
            if (token1 != null && !token1.isBlank()) {
                tokenData = PreferenceUtill.getToken(mcontext).toString()
            } else {
                mobileNumberData = PreferenceUtill.getmobileNumber(mcontext).toString()
            }
            apolloClient.query(GetCybersourceDetailsQuery(orderNumber, savedCard, token)).addHttpHeader("token",tokenData)
                .addHttpHeader("mobileNumber",mobileNumberData)
                .execute()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
