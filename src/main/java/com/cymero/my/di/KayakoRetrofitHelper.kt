/*
 * Holds one Retrofit instance, built on the first getInstance call and pointed at
 * BuildConfig.BACKEND_URL with a default Gson converter. No client is set, so Retrofit uses its
 * own default.
 */
package com.cymero.my.di

import com.cymero.my.BuildConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object KayakoRetrofitHelper {

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BuildConfig.BACKEND_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun getInstance(): Retrofit = retrofit
}
