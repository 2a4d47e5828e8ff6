package com.cymero.my.data

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.cymero.my.GetSensiRecommendationQuery
import com.cymero.my.LogoutMutation
import com.cymero.my.MigrateupdateNumberOTPVerifyQuery
import com.cymero.my.MigrationAddEmailMutation
import com.cymero.my.MigrationUpdateEmailQuery
import com.cymero.my.MigrationupdateAccountOTPMutation
import com.cymero.my.MigrationupdateCustomerAccountMutation
import com.cymero.my.UpdatePaymentInfoMutation
import com.cymero.my.UpdatePaymentStatusMutation
import com.cymero.my.UpdatePreferredPaymentMutation
import dagger.Module

// Suspending repository calls that run GraphQL queries and mutations for payments, logout
// and account migration. Each call returns null when the request fails.
@Module
class AppRepositry {
    suspend fun getSensiRecommendation(environment_id: String, store_code: String, store_id: Int, store_view_code: String, cmg_id: Int, date_time: String, menutype: Int, page_type: String, cart_skus: List<String>): ApolloResponse<GetSensiRecommendationQuery.Data>? {
        return try {
            // The cart SKU list is always wrapped in Optional.Present, so it is sent even when
            // empty; an empty list is not the same as an absent variable.
            getApolloClient().query(GetSensiRecommendationQuery(environment_id ,store_code,store_id,store_view_code,cmg_id,date_time ,menutype,page_type ,Optional.Present(cart_skus))).execute()
        } catch (exception: Exception) {
            // Any thrown exception, network or otherwise, becomes null, so callers cannot tell a
            // failed request from other errors; GraphQL errors returned by the server still arrive
            // inside the response.
            null
        }
    }

    suspend fun updatePaymentInfo(transactionType: String, pymtMethod: String, serviceID: String, paymentID: String, orderNumber: String, amount: String, currencyCode: String, hashValue: String, hashValue2: String, txnID: String, acquirer: String, issuingBank: String, txnStatus: String, txnMessage: String, authCode: String, bankRefNo: String, respTime: String, cardNoMask: String, cardHolder: String, cardType: String, cardExp: String, mCustIp:String?, customerId:String?, token:String?,tokenType:String): ApolloResponse<UpdatePaymentInfoMutation.Data>? {
        return try {
            // Arguments are positional and must stay in the order the generated mutation declares;
            // swapping two String parameters compiles but sends wrong values.
            getApolloClient().mutation( UpdatePaymentInfoMutation(transactionType,
                pymtMethod,
                serviceID,
                paymentID,
                orderNumber,
                amount,
                currencyCode,
                hashValue,
                hashValue2,
                txnID,
                acquirer,
                issuingBank,
                txnStatus,
                txnMessage,
                authCode,
                bankRefNo,
                respTime,
                cardNoMask,
                cardHolder,
                cardType,
                cardExp,mCustIp?:"",customerId,token,tokenType
            ) ).execute()
        } catch (exception: Exception) {
            null
        }
    }

    suspend fun updatePaymentStatus(orderNumber: String, hashedToken: String, isPaymentFailed: Boolean): ApolloResponse<UpdatePaymentStatusMutation.Data>? {
        return try {
            // The flag travels as an HTTP header, not a mutation variable, sent as "1" when the
            // payment failed and "0" otherwise.
            getApolloClient().mutation(UpdatePaymentStatusMutation(orderNumber, hashedToken)).addHttpHeader("is_payment_failed", if(isPaymentFailed) "1" else "0").execute()
        } catch (exception: Exception) {
            null
        }
    }

    suspend fun updatePreferredPayment(payment_code: String, card_details : String, payment_channel_code: String): ApolloResponse<UpdatePreferredPaymentMutation.Data>? {
        return try {
            // The last argument is positional after two named ones, so it must stay in its
            // declared third slot.
            getApolloClient().mutation(UpdatePreferredPaymentMutation(payment_code = payment_code, card_details = card_details, payment_channel_code)).execute()
        } catch (exception: Exception) {
            null
        }
    }

    suspend fun logout(): ApolloResponse<LogoutMutation.Data>? {
        return try {
            getApolloClient().mutation(LogoutMutation()).execute()
        } catch (exception: Exception) {
            null
        }
    }

    suspend fun addMigrateEmail(email: String, mobile: String): ApolloResponse<MigrationAddEmailMutation.Data>? {
        return try {
            getApolloClient().mutation(MigrationAddEmailMutation(email, mobile)).execute()
        } catch (exception: Exception) {
            null
        }
    }

    suspend fun updateMigrateEmail(email: String, mobile: String,otp: String): ApolloResponse<MigrationUpdateEmailQuery.Data>? {
        return try {
            // This runs as a query even though it takes an OTP, so it goes through query handling
            // rather than mutation handling.
            getApolloClient().query(MigrationUpdateEmailQuery(email, mobile,otp)).execute()
        } catch (exception: Exception) {
            null
        }
    }

    suspend fun MigrationupdateAccountOTP(email: String, mobile: String,password: String): ApolloResponse<MigrationupdateAccountOTPMutation.Data>? {
        return try {
            getApolloClient().mutation(MigrationupdateAccountOTPMutation(email, mobile,password)).execute()
        } catch (exception: Exception) {
            null
        }
    }


    /**
     * Verifies the OTP for a mobile number; like the other calls, a thrown exception yields null.
     */
    suspend fun MigrateupdateNumberOTPVerify(mobile: String,otp: String): ApolloResponse<MigrateupdateNumberOTPVerifyQuery.Data>? {
        return try {
            getApolloClient().query(MigrateupdateNumberOTPVerifyQuery(mobile,otp)).execute()
        } catch (exception: Exception) {
            null
        }
    }
    suspend fun MigrationupdateCustomerAccount(email: String, mobile: String,password: String,otp: String): ApolloResponse<MigrationupdateCustomerAccountMutation.Data>? {
        return try {
            // Email, mobile, password and OTP are passed positionally in that order to match the
            // generated mutation.
            getApolloClient().mutation(MigrationupdateCustomerAccountMutation(email, mobile,password,otp)).execute()
        } catch (exception: Exception) {
            null
        }
    }

}
