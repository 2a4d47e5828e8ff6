package com.cymero.my.data

import com.apollographql.apollo3.api.ApolloResponse
import com.cymero.my.CashVoucherCancelQuery
import com.cymero.my.GetOrderHistoryListQuery
import com.cymero.my.GetSavedPaymentsQuery
import com.cymero.my.di.KayakoRetrofitHelper
import com.cymero.my.network.APIs
import dagger.Module
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response

@Module
class AppRepositry {
    suspend
    fun cashVoucherCancel(
        couponCode: String,
        cartId: String,
    ): ApolloResponse<CashVoucherCancelQuery.Data>? {
        // Failures are swallowed and returned as null; GraphQL errors inside a returned response
        // are passed through unchanged.
        return try {
            getApolloClient().query(
                CashVoucherCancelQuery(
                    couponCode = couponCode,
                    cartId = cartId
                )
            ).execute()

        } catch (e: Exception) {
            null
        }
    }

    suspend
    fun getOrderHistory(
        orders_limit: Int,
        currentPageIndex: Int,
    ): ApolloResponse<GetOrderHistoryListQuery.Data>? {
        // Pages are chosen by orders_limit and currentPageIndex together, so changing the limit
        // shifts which orders a given index returns.
        return try {
            getApolloClient().query(
                GetOrderHistoryListQuery(
                    orders_limit,
                    currentPageIndex
                )
            ).execute()

        } catch (e: Exception) {
            null
        }
    }

    suspend
    fun postFeedbackForm(
        name: String,
        email: String,
        subject: String,
        message: String,
        contents: String,
        category: String,
        fileList: ArrayList<File>
    ): Response<okhttp3.ResponseBody>? {
        val apis = KayakoRetrofitHelper.getInstance().create(APIs::class.java)

        // Each text field becomes its own plain-text part, so none of them is URL-encoded or
        // merged into JSON.
        val nameBody = name.toRequestBody("text/plain".toMediaTypeOrNull())
        val emailBody = email.toRequestBody("text/plain".toMediaTypeOrNull())
        val subjectBody = subject.toRequestBody("text/plain".toMediaTypeOrNull())
        val messageBody = message.toRequestBody("text/plain".toMediaTypeOrNull())
        val contentsBody = contents.toRequestBody("text/plain".toMediaTypeOrNull())
        val categoryBody = category.toRequestBody("text/plain".toMediaTypeOrNull())

        // Up to five files are attached; any other count sends the form without files.
        val fileBodies = if (fileList.size in 1..5) {
            fileList.map {
                val name = it.name
                // A null media type leaves the part without a content type of its own.
                val requestFile = it.asRequestBody(null)
                // Every file goes under the same field name "files[]", so the parts read as one
                // array field, each carrying its own file name.
                MultipartBody.Part.createFormData("files[]", name, requestFile)
            }
        } else {
            listOf()
        }

        // Extract each file body from the list (if available) or pass null.
        val file0 = fileBodies.getOrNull(0)
        val file1 = fileBodies.getOrNull(1)
        val file2 = fileBodies.getOrNull(2)
        val file3 = fileBodies.getOrNull(3)
        // Indices beyond the list give null, so an empty or oversized list sends all five file
        // parts as null, and a list of three leaves file3 and file4 null.
        val file4 = fileBodies.getOrNull(4)

        // Any exception from the call, such as a network failure, becomes a null result, so
        // callers must treat null as failure rather than as an empty response.
        return try {
            apis.postFeedbackForm(
                nameBody,
                emailBody,
                subjectBody,
                messageBody,
                contentsBody,
                categoryBody,
                file0,
                file1,
                file2,
                file3,
                file4
            )
        } catch (e: Exception) {
            null
        }
    }

    suspend
    fun getSavedCard(provider: String): ApolloResponse<GetSavedPaymentsQuery.Data>? {
        return try {
            getApolloClient().query(GetSavedPaymentsQuery(provider = provider)).execute()
        } catch (e: Exception) {
            null
        }
    }


}
