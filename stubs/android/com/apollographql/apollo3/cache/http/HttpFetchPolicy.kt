// Stand-in for Apollo Kotlin 3's HTTP cache (com.apollographql.apollo3:apollo-http-cache), which the
// registry does not serve: there is no HTTP cache, so every call goes to the network, which is what
// NetworkOnly asks for.
package com.apollographql.apollo3.cache.http

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Operation

/**
 * Apollo's enum also has CacheFirst, CacheOnly and NetworkFirst.
 */
enum class HttpFetchPolicy { NetworkOnly }

fun <D : Operation.Data> ApolloCall<D>.httpFetchPolicy(httpFetchPolicy: HttpFetchPolicy): ApolloCall<D> = this
