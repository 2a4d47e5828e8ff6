/*
 * Fetches reward catalogue data over GraphQL, both top-level categories and items for given
 * category IDs, each wrapped in a Resource by safeApiCall. Both queries are sent as HTTP GET.
 */
package com.cymero.my.repositories

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpMethod
import com.cymero.my.GetCategoryItemsForRewardsQuery
import com.cymero.my.GetTopLevelCategoryQuery
import com.cymero.my.common.BaseApiResponse
import com.cymero.my.utills.Resource
import com.cymero.my.utills.getStoreCMGId
import com.newrelic.agent.android.instrumentation.LogInstrumentation

class RewardRepository(
    val context: Context,
    val apolloClient: ApolloClient
):BaseApiResponse() {
   suspend fun getTopCategory(): Resource<GetTopLevelCategoryQuery.Data> {

        return safeApiCall {

            // HttpMethod.Get puts the query in the URL instead of a POST body.
            apolloClient.query(GetTopLevelCategoryQuery())
                .httpMethod(HttpMethod.Get)
                .execute()
        }
    }

    suspend fun getCategoryItem(categoryIds: List<String>): Resource<GetCategoryItemsForRewardsQuery.Data> {
        // The store ID is read on every call, so a store change takes effect on the next request;
        // it is also logged and sent as the Storecmgid header.
        val storeCMGIdnew =  getStoreCMGId(context)
        LogInstrumentation.i("storecmgID-test", "ID: " + storeCMGIdnew)
        return safeApiCall {
            apolloClient.query(GetCategoryItemsForRewardsQuery(categoryIds))
                .httpMethod(HttpMethod.Get)
                .addHttpHeader("Storecmgid", storeCMGIdnew)
                .execute()
        }
    }
}
