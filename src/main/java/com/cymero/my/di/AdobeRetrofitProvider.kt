/*
 * Dagger module that provides one singleton AdobeRetrofitManager, built on the OkHttpClient named
 * "AdobeOkHttp". The manager hands out one Retrofit per trimmed base URL, each using a lenient
 * Gson converter. Those Retrofit instances are cached in a map that belongs to the module object.
 */
package com.cymero.my.di

import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object AdobeRetrofitProvider {

    /**
     * Because the map lives on the object, its entries are shared by every manager instance.
     */
    private val retrofitMap = mutableMapOf<String, Retrofit>()

    @Provides
    @Singleton
    fun provideAdobeRetrofit(@Named("AdobeOkHttp") okHttpClient: OkHttpClient): AdobeRetrofitManager {
        return AdobeRetrofitManager(okHttpClient)
    }

    class AdobeRetrofitManager(private val okHttpClient: OkHttpClient) {

        fun getRetrofit(url: String): Retrofit {
            val baseUrl = url.trim()

            return retrofitMap.getOrPut(baseUrl) {
                Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                    .build()
            }
        }
    }
}
