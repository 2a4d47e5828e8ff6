/*
 * Adds per-request HTTP headers to Apollo GraphQL calls, built from values saved in preferences
 * (token, store tier, location, channel, delivery time, customer), then forwards the request and
 * reports timings and failures to New Relic. `intercept` decodes the saved location and store JSON
 * with Gson and picks one header set from a fixed branch order. It then builds a log URL and
 * passes the request down the chain, recording a success event before each response is emitted. On
 * any exception it records error events and rethrows. The private helpers turn the operation into
 * loggable text and cut every logged value to the companion limits.
 */
package com.cymero.my.di

import android.content.Context
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Executable
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okio.Buffer
import timber.log.Timber
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

class ApolloResponseInterceptor(private val context: Context) : ApolloInterceptor {

    /**
     * Length caps for New Relic attributes: 4096 for response bodies, 1000 for query text and
     * request bodies, 200 for URLs.
     */
    companion object {
        private const val MAX_STRING_LENGTH = 4096
        private const val MAX_BODY_LENGTH = 1000
        private const val MAX_URL_LENGTH = 200
    }

    /**
     * Returns a cold flow, so header building, timing and logging all run again on each
     * collection, not when `intercept` is called.
     */
    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> = flow {
        // Assigned only after the headers are chosen, so the error path logs the URL of the
        // request that was actually sent.
        var url = ""
        var etaTime = ""

        // Build modified request with additional headers
        val modifiedRequest = try {
            // Any exception from here to the end of the `when` (malformed JSON, preference access,
            // list indexing) is caught below and replaced by the fallback headers.
            val gson = Gson()

            // A null decode result skips the location branch, and the choice moves to the saved
            // store and then to the fixed tier.
            val locationData = PreferenceUtill.getLocationData(context)
            val locationsModel: GetStoreByLatLongQuery.Data? = gson.fromJson(locationData, GetStoreByLatLongQuery.Data::class.java)

            val selectedStoreData = PreferenceUtill.getSelectedStoreData(context)
            val selectedStore: GetSavedAddressQuery.AllAddress? = Gson().fromJson(selectedStoreData, GetSavedAddressQuery.AllAddress::class.java)

            // `etaTime` stays empty unless a delivery time is saved, and the empty value is still
            // sent as the `deliveryDateTime` header.
            if (PreferenceUtill.getDeliveryTime(context).toString().isNotEmpty()) etaTime =
                Constants.getEtaTimeCalculated(context)
            Timber.d("NM DateTime=====1-$etaTime")

            // Branch order matters: a decoded location wins over a saved store, and only when both
            // are absent is the hard-coded tier used.
            when {
                locationsModel != null -> {
                    // Only the stored value "0" means DELIVERY, and any other value, including
                    // null, becomes SELF-COLLECT.
                    val channel = if (PreferenceUtill.getDeliverySelfCollectSelectedData(context) == "0") "DELIVERY" else "SELF-COLLECT"

                    // Location-based headers are used only for delivery with a tier on the first
                    // location. Otherwise control drops to the saved-store lookup, even in
                    // delivery mode.
                    if (channel == "DELIVERY" && locationsModel.deliveryLocation?.locations?.get(0)?.delivery_tier != null) {
                        if (!PreferenceUtill.getLocationData(context).isNullOrEmpty()) {
                            // String interpolation turns a null `locationId` into the literal text
                            // "null" rather than leaving the header out.
                            request.newBuilder()
                                .addHttpHeader("Authorization", "Bearer " + PreferenceUtill.getToken(context))
                                .addHttpHeader("store", locationsModel.deliveryLocation?.locations?.get(
                                    0
                                )?.delivery_tier.toString())
                                .addHttpHeader("location", "${locationsModel.deliveryLocation?.locations?.get(0)?.locationId}")
                                .addHttpHeader("device", "android")
                                .addHttpHeader("channel", "DELIVERY")
                                .addHttpHeader("deliveryDateTime", etaTime)
                                .addHttpHeader("customer", Constants.getLoggedIn(context))
                                .build()
                        } else {
                            // Reached when the raw location preference is null or empty, so no
                            // `location` header is sent and the store is "default".
                            request.newBuilder()
                                .addHttpHeader("Authorization", "Bearer " + PreferenceUtill.getToken(context))
                                .addHttpHeader("store", "default")
                                .addHttpHeader("device", "android")
                                .addHttpHeader("channel", "DELIVERY")
                                .addHttpHeader("deliveryDateTime", etaTime)
                                .addHttpHeader("customer", Constants.getLoggedIn(context))
                                .build()
                        }
                    } else {
                        // Handles self-collect, or delivery where the first location has no
                        // `delivery_tier`, by using the saved store's self-collect tier if there
                        // is one.
                        when {
                            selectedStore != null -> {
                                if (!PreferenceUtill.getSelectedStoreData(context).isNullOrEmpty() && selectedStore.selfcollect_tier != null) {
                                    request.newBuilder()
                                        .addHttpHeader("Authorization", "Bearer " + PreferenceUtill.getToken(context))
                                        .addHttpHeader("store", selectedStore.selfcollect_tier.toString())
                                        .addHttpHeader("location", "${selectedStore.locationId}")
                                        .addHttpHeader("device", "android")
                                        .addHttpHeader("channel", "SELF-COLLECT")
                                        .addHttpHeader("deliveryDateTime", etaTime)
                                        .addHttpHeader("customer", Constants.getLoggedIn(context))
                                        .build()
                                } else {
                                    // The channel is worked out again here, so a delivery user
                                    // with no usable tier still sends DELIVERY with store
                                    // "default".
                                    request.newBuilder()
                                        .addHttpHeader("Authorization", "Bearer " + PreferenceUtill.getToken(context))
                                        .addHttpHeader("store", "default")
                                        .addHttpHeader("device", "android")
                                        .addHttpHeader(
                                            "channel",
                                            if (PreferenceUtill.getDeliverySelfCollectSelectedData(context) == "0") "DELIVERY" else "SELF-COLLECT"
                                        )
                                        .addHttpHeader("deliveryDateTime", etaTime)
                                        .addHttpHeader("customer", Constants.getLoggedIn(context))
                                        .build()
                                }
                            }
                            else -> {
                                // No saved store either, so the same default headers as the
                                // fallback are sent.
                                request.newBuilder()
                                    .addHttpHeader("Authorization", "Bearer " + PreferenceUtill.getToken(context))
                                    .addHttpHeader("store", "default")
                                    .addHttpHeader("device", "android")
                                    .addHttpHeader(
                                        "channel",
                                        if (PreferenceUtill.getDeliverySelfCollectSelectedData(context) == "0") "DELIVERY" else "SELF-COLLECT"
                                    )
                                    .addHttpHeader("deliveryDateTime", etaTime)
                                    .addHttpHeader("customer", Constants.getLoggedIn(context))
                                    .build()
                            }
                        }
                    }
                }
                // No location data, so the saved store decides with the same rules as the nested
                // branch above.
                selectedStore != null -> {
                    if (!PreferenceUtill.getSelectedStoreData(context).isNullOrEmpty() && selectedStore.selfcollect_tier != null) {
                        request.newBuilder()
                            .addHttpHeader("Authorization", "Bearer " + PreferenceUtill.getToken(context))
                            .addHttpHeader("store", selectedStore.selfcollect_tier.toString())
                            .addHttpHeader("location", "${selectedStore.locationId}")
                            .addHttpHeader("device", "android")
                            .addHttpHeader("channel", "SELF-COLLECT")
                            .addHttpHeader("deliveryDateTime", etaTime)
                            .addHttpHeader("customer", Constants.getLoggedIn(context))
                            .build()
                    } else {
                        request.newBuilder()
                            .addHttpHeader("Authorization", "Bearer " + PreferenceUtill.getToken(context))
                            .addHttpHeader("store", "default")
                            .addHttpHeader("device", "android")
                            .addHttpHeader(
                                "channel",
                                if (PreferenceUtill.getDeliverySelfCollectSelectedData(context) == "0") "DELIVERY" else "SELF-COLLECT"
                            )
                            .addHttpHeader("deliveryDateTime", etaTime)
                            .addHttpHeader("customer", Constants.getLoggedIn(context))
                            .build()
                    }
                }
                else -> {
                    // Neither location nor store data decoded, so a fixed store tier is sent
                    // instead of "default".
                    request.newBuilder()
                        .addHttpHeader("Authorization", "Bearer " + PreferenceUtill.getToken(context))
                        .addHttpHeader("store", "my_deliverytier_1")
                        .addHttpHeader("device", "android")
                        .addHttpHeader(
                            "channel",
                            if (PreferenceUtill.getDeliverySelfCollectSelectedData(context) == "0") "DELIVERY" else "SELF-COLLECT"
                        )
                        .addHttpHeader("deliveryDateTime", etaTime)
                        .addHttpHeader("customer", Constants.getLoggedIn(context))
                        .build()
                }
            }
        } catch (e: Exception) {
            // Every `when` branch builds a request, so null, and with it the `run` fallback, comes
            // only from a thrown exception. For example, malformed preference JSON makes Gson
            // throw and the request goes out with store "default". The fallback keeps whatever
            // `etaTime` held when the exception happened.
            null
        } ?: run {
            request.newBuilder()
                .addHttpHeader("Authorization", "Bearer " + PreferenceUtill.getToken(context))
                .addHttpHeader("store", "default")
                .addHttpHeader("device", "android")
                .addHttpHeader(
                    "channel",
                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(context) == "0") "DELIVERY" else "SELF-COLLECT"
                )
                .addHttpHeader("deliveryDateTime", etaTime)
                .addHttpHeader("customer", Constants.getLoggedIn(context))
                .build()
        }

        // Generate URL with query and variables
        url = buildGraphQLUrl(modifiedRequest)
        // A single start time is shared, so if the chain emits several responses, each duration is
        // measured from this point.
        val startTime = System.nanoTime()

        // Because `emit` runs inside `collect`, exceptions thrown by downstream collectors also
        // pass through this catch and get logged as network errors.
        try {
            // Safe request body extraction
            val requestBody = safelyGetRequestBody(modifiedRequest)

            // Proceed with the modified request
            chain.proceed(modifiedRequest).collect { response ->
                val endTime = System.nanoTime()
                // Example: 250,000,000 ns elapsed gives 250 ms.
                val timeTaken = TimeUnit.NANOSECONDS.toMillis(endTime - startTime)
                // The status sent to New Relic is not the HTTP code: it is 200 when the response
                // has data and 0 otherwise, and the cache field is always fixed.
                val cacheInfo = "NOT_CACHED"

                // Log success
                logGraphQLSuccess(
                    operationName = modifiedRequest.operation.name(),
                    durationMs = timeTaken,
                    statusCode = response.data?.let { 200 } ?: 0,
                    networkUrl = url,
                    cacheInfo = cacheInfo
                )

                // Each response is emitted only after its success event is recorded, in the order
                // the chain produced it.
                emit(response)
            }

        } catch (e: Exception) {
            // Error details are logged here and then sent to New Relic below, before the exception
            // is rethrown.
            Timber.e(e, "ApolloInterceptor %s", "Exception during interception: ${e.message}")

            // Handle error cases
            when (e) {
                is ApolloHttpException -> {
                    // Extract HTTP error details safely
                    val statusCode = e.statusCode
                    // Built from the modified request, so the logged headers are the ones sent,
                    // with the token hidden.
                    val headers = headersForLog(modifiedRequest)
                    // `use` closes the error body source after reading. A null body and a read
                    // failure both give the same placeholder, and the text is cut to 4096
                    // characters.
                    val responseBody = try {
                        e.body?.use { source ->
                            source.readUtf8()
                        }?.take(MAX_STRING_LENGTH) ?: "No response body"
                    } catch (bodyException: Exception) {
                        "No response body"
                    }

                    // Receives the real HTTP status, so `errorType` can become CLIENT_ERROR or
                    // SERVER_ERROR.
                    logErrorToNewRelic(
                        statusCode = statusCode,
                        headers = headers,
                        requestBody = safelyGetRequestBody(modifiedRequest),
                        responseBody = responseBody ,
                        message = e.message ?: "",
                        networkUrl = url
                    )
                }
                else -> {
                    // Handle network/other errors
                    logErrorToNewRelic(
                        statusCode = 0,
                        headers = headersForLog(modifiedRequest),
                        requestBody = safelyGetRequestBody(modifiedRequest),
                        responseBody = "No response body",
                        message = e.message ?: "",
                        networkUrl = url
                    )
                }
            }
            // Rethrown so callers still see the failure, because New Relic logging is only a side
            // effect.
            throw e
        }
    }

    /**
     * Safely build GraphQL URL
     */
    private fun buildGraphQLUrl(request: ApolloRequest<*>): String {
        // Builds a URL string used only for logging. URLEncoder uses form encoding, where a space
        // becomes "+", so "query Foo" turns into "query+Foo" and then "query%20Foo". A literal
        // plus was already "%2B" and is unaffected. The operation name is inserted without
        // encoding.
        return try {
            val encodedQuery = URLEncoder.encode(
                request.operation.document(),
                "UTF-8"
            ).replace("+", "%20") // Fix space encoding

            val operationName = request.operation.name()

            val encodedVariables = URLEncoder.encode(
                request.operation.variablesJson(CustomScalarAdapters.Empty),
                "UTF-8"
            ).replace("+", "%20") // Fix space encoding

            "https://shop.example/graphql?operationName=$operationName&variables=$encodedVariables&query=$encodedQuery"
        } catch (e: Exception) {
            "Failed to construct GraphQL URL"
        }
    }

    /**
     * `serializeVariables` writes only the name/value pairs, so the surrounding begin/end object
     * calls are needed to produce a JSON object, for example {"id":5}. Any serialization error
     * yields an empty string instead of throwing.
     */
    private fun <D : Executable.Data> Executable<D>.variablesJson(
        customScalarAdapters: CustomScalarAdapters
    ) = try {
        Buffer().let {
            // The writer buffers into the okio `Buffer`, which is returned so its contents can be
            // read as UTF-8 once the object is closed.
            val jsonWriter = BufferedSinkJsonWriter(it)
            jsonWriter.beginObject()
            serializeVariables(jsonWriter, customScalarAdapters)
            jsonWriter.endObject()
            it
        }.readUtf8()
    } catch (e: Exception) {
        ""
    }

    /**
     * Only the query text is capped at 1000 characters here, and the variables are appended in
     * full. `logErrorToNewRelic` later caps the combined string at 1000 again through `sanitize`.
     */
    private fun safelyGetRequestBody(request: ApolloRequest<*>): String {
        return try {
            val operation = request.operation
            val document = operation.document()
            val variables = operation.variablesJson(CustomScalarAdapters.Empty)
            buildString {
                append("Query:\n")
                append(document.take(MAX_BODY_LENGTH))  // Limit query length
                append("\n\nVariables:\n")
                append(variables)
            }
        } catch (e: Exception) {
            Timber.tag("ApolloInterceptor").e("Failed to parse request body: ${e.message}")
            "Failed to parse request body"
        }
    }

    /**
     * Headers are joined with "&", and the Authorization value is hidden whatever its letter case,
     * e.g. "device: android&Authorization: [REDACTED]". A null header list gives the placeholder,
     * while an empty list gives an empty string.
     */
    private fun headersForLog(request: ApolloRequest<*>): String {
        return request.httpHeaders?.joinToString("&") {
            if (it.name.equals("Authorization", ignoreCase = true)) "${it.name}: [REDACTED]" else "${it.name}: ${it.value}"
        } ?: "No headers available"
    }

    /**
     * Uses the data object's `toString` form, capped at 4096 characters, and returns a placeholder
     * when there is no data or `toString` throws.
     */
    fun <D : Operation.Data> safelyGetResponseBody(response: ApolloResponse<D>): String {
        return try {
            response.data?.toString()?.take(MAX_STRING_LENGTH)
                ?: "No response body"
        } catch (e: Exception) {
            Timber.tag("ApolloInterceptor").e("Failed to parse response body: ${e.message}")
            "Failed to parse response body"
        }
    }

    /**
     * All attributes are sent as strings. The URL is cut to 200 characters, so most of the encoded
     * query is usually dropped. Exceptions from New Relic are logged and swallowed, so reporting
     * can never break the response flow.
     */
    fun logGraphQLSuccess(
        operationName: String,
        durationMs: Long,
        statusCode: Int,
        networkUrl: String,
        cacheInfo: String
    ) {
        try {
            NewRelic.recordCustomEvent("GraphQLRequestSuccess", mapOf(
                "operationName" to operationName,
                "durationMs" to durationMs.toString(),
                "statusCode" to statusCode.toString(),
                "networkUrl" to networkUrl.take(MAX_URL_LENGTH),
                "cacheInfo" to cacheInfo.take(100),
                "success" to "true"
            ))
        } catch (e: Exception) {
            Timber.e(e, "Failed to log GraphQL success to New Relic: ${e.message}")
        }
    }

    // New Relic error logging function
    fun logErrorToNewRelic(
        statusCode: Int,
        headers: String,
        requestBody: String,
        responseBody: String,
        message: String,
        networkUrl: String
    ) {
        // Each failure produces two events: a detailed one with headers and bodies, and a short
        // one classified by status. For example, 404 maps to CLIENT_ERROR, 503 to SERVER_ERROR and
        // 302 to UNKNOWN_ERROR.
        try {
            // Record custom event to New Relic
            NewRelic.recordCustomEvent("NetworkErrorAndroid", mapOf(
                "status" to statusCode.toString(),
                "headers" to headers.take(500), // Limit headers length
                "request_body" to requestBody.sanitize(maxLength = MAX_BODY_LENGTH), // Sanitize request body
                "network_url" to networkUrl.take(MAX_URL_LENGTH),
                "response_body" to responseBody.sanitize(maxLength = MAX_STRING_LENGTH), // Sanitize response body
                "message" to message.take(500) // Limit message length
            ))

            // Also record as a GraphQL error event
            NewRelic.recordCustomEvent("GraphQLRequestError", mapOf(
                "statusCode" to statusCode.toString(),
                "networkUrl" to networkUrl.take(MAX_URL_LENGTH),
                "message" to message.take(500),
                "success" to "false",
                "errorType" to when (statusCode) {
                    in 400..499 -> "CLIENT_ERROR"
                    in 500..599 -> "SERVER_ERROR"
                    // Status 0 is what the non-HTTP exception branch in `intercept` passes.
                    0 -> "NETWORK_ERROR"
                    else -> "UNKNOWN_ERROR"
                }
            ))

        } catch (e: Exception) {
            Timber.e(e, "ApolloInterceptor %s", "Failed to log error to New Relic: ${e.message}")
        }
    }

    /**
     * Truncates first and only then checks for emptiness, so "" becomes "No data available" while
     * a whitespace-only string is kept as it is.
     */
    private fun String.sanitize(maxLength: Int): String {
        return take(maxLength).takeIf { it.isNotEmpty() } ?: "No data available" // Handle empty body gracefully
    }
}
