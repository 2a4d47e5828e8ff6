/*
 * Runs a suspending Apollo GraphQL call and converts the outcome into a Resource. A response with
 * GraphQL errors becomes an error Resource carrying only the first error's message, and its data
 * is dropped. Any thrown exception is logged and reported with one fixed generic message.
 */
package com.cymero.my.common

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.utills.Resource
import com.newrelic.agent.android.instrumentation.LogInstrumentation

abstract class BaseApiResponse {
    suspend fun <T : Operation.Data> safeApiCall(
        apiCall: suspend () -> ApolloResponse<T>,
    ): Resource<T> {
        try {
            val response = apiCall.invoke()
            if (response.hasErrors()) {
                return Resource.error(
                    null,
                    response.errors?.get(0)?.message.toString()
                )
            } else {
                return Resource.success(response.data)
            }
        } catch (e: ApolloException) {
            LogInstrumentation.i(
                "BaseApiResponse", "invoke: " + e.message
            )
            return Resource.error(null, "Something went wrong.")
        } catch (e: Exception) {
            LogInstrumentation.i(
                "BaseApiResponse", "invoke: " + e.message
            )
            return Resource.error(null, "Something went wrong.")
        }
    }
}
