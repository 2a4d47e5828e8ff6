package com.cymero.my.viewmodals

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.UpdatePaymentInfoMutation
import com.cymero.my.UpdatePaymentStatusMutation
import com.cymero.my.data.AppRepositry
import com.cymero.my.utills.Resource
import com.cymero.my.utills.Resource.Companion.error
import com.cymero.my.utills.Resource.Companion.loading
import com.cymero.my.utills.Resource.Companion.success

// Checkout view model: runs the payment update calls on the repository and exposes the results as live data.
class CheckoutViewModal(private val repository: AppRepositry) : ViewModel() {

    /**
     * Sends the gateway's payment result fields to the repository and reports loading, then
     * success with the mutation data or an error. mCustIp is the only argument that may be null.
     */
    fun updatePaymentInfo(

        transactionType: String,
        pymtMethod: String,
        serviceID: String,
        paymentID: String,
        orderNumber: String,
        amount: String,
        currencyCode: String,
        hashValue: String,
        hashValue2: String,
        txnID: String,
        acquirer: String,
        issuingBank: String,
        txnStatus: String,
        txnMessage: String,
        authCode: String,
        bankRefNo: String,
        respTime: String,
        cardNoMask: String,
        cardHolder: String,
        cardType: String,
        cardExp: String,
        mCustIp: String?,
        customerId: String,
        token: String,
        tokenType: String,
    ):
            LiveData<Resource<UpdatePaymentInfoMutation.Data>> {

        // The block starts when the LiveData gains an active observer, and runs in that coroutine
        // scope.
        return liveData {

            // Observers see loading first, so the UI can show progress before the network call
            // finishes.
            emit(loading(null))
            var response: ApolloResponse<UpdatePaymentInfoMutation.Data>? = null
            // Default text for the case where no response and no exception message is available. A
            // GraphQL error replaces it further down.
            var errorMessage: String? = "Something went wrong.Please try again later"

            try {
                response = repository.updatePaymentInfo(
                    transactionType,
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
                    cardExp,
                    mCustIp,
                    customerId,
                    token,
                    tokenType
                )
            } catch (e: ApolloException) {
                errorMessage = e.toString()
                emit(error(null, errorMessage.toString()))

            }
            try {
                val totalData = response?.data

                // The response is null only when the repository call threw ApolloException. The
                // message is then the exception text, or the default if no exception text was set.
                if (response == null) {
                    emit(error(null, errorMessage.toString()))

                } else if (!response.hasErrors()) {
                    emit(success(totalData))

                } else {
                    // Only the first GraphQL error's message is reported. If its message is null,
                    // toString() turns it into the text "null". If the error list is empty, get(0)
                    // throws and the catch below emits that exception's text instead.
                    errorMessage = response.errors?.get(0)?.message
                    emit(error(null, errorMessage.toString()))

                }
            } catch (e: Exception) {
                // Any failure while reading the response is turned into an error resource, so
                // observers always get a final state after loading.
                emit(error(null, e.toString()))

            }


        }

    }

    /**
     * Reports the order's payment outcome with its hashed token. Loading, success and error follow
     * the same order as updatePaymentInfo.
     */
    fun updatePaymentStatus(
        orderNumber: String,
        hashedToken: String,
        isPaymentFailed: Boolean
    ):
            LiveData<Resource<UpdatePaymentStatusMutation.Data>> {


        return liveData {

            emit(loading(null))
            var response: ApolloResponse<UpdatePaymentStatusMutation.Data>? = null
            var errorMessage: String? = "Something went wrong.Please try again later"

            try {
                response = repository.updatePaymentStatus(
                    orderNumber,
                    hashedToken,
                    isPaymentFailed
                )
            } catch (e: ApolloException) {
                errorMessage = e.toString()
                emit(error(null, errorMessage.toString()))

            }
            try {
                val totalData = response?.data

                // Null here means the call threw ApolloException.
                if (response == null) {
                    emit(error(null, errorMessage.toString()))

                } else if (!response.hasErrors()) {
                    emit(success(totalData))

                } else {
                    // First error message only. An empty error list falls through to the catch
                    // below.
                    errorMessage = response.errors?.get(0)?.message
                    emit(error(null, errorMessage.toString()))

                }
            } catch (e: Exception) {
                emit(error(null, e.toString()))

            }

        }

    }


}
