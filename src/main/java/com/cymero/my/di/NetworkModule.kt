/*
 * Dagger module for networking. One OkHttpClient with 60-second connect, read and write timeouts
 * is the base. The named variant, the ApolloClient and the Retrofit instance all build on it, and
 * APIs is created from that Retrofit. Every provider here is a singleton.
 */
package com.cymero.my.di

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.cymero.my.BuildConfig
import com.cymero.my.network.APIs
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()

    /**
     * newBuilder shares the base client's pool and settings, so the extra interceptor applies only
     * to clients that ask for this named variant.
     */
    @Provides
    @Singleton
    @Named("AdobeOkHttp")
    fun provideAdobeOkHttpClient(context: Context, okHttpClient: OkHttpClient): OkHttpClient =
        okHttpClient.newBuilder().addInterceptor(AdobeHeaderInterceptor(context)).build()

    /**
     * GraphQL calls go to BuildConfig.GRAPHQL_URL over the base client, without the named client's
     * interceptor.
     */
    @Provides
    @Singleton
    fun provideApolloClient(context: Context, okHttpClient: OkHttpClient): ApolloClient = ApolloClient.Builder()
        .serverUrl(BuildConfig.GRAPHQL_URL)
        .okHttpClient(okHttpClient)
        .addInterceptor(ApolloResponseInterceptor(context))
        .build()

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl(BuildConfig.BACKEND_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    @Provides
    @Singleton
    fun provideAPIs(retrofit: Retrofit): APIs = retrofit.create(APIs::class.java)
}
