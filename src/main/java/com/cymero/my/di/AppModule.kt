/*
 * Hilt module installed in the singleton component that supplies app-wide objects built from the
 * application context. It provides the context itself, the Firebase Analytics instance, and a
 * RewardRepository built from that context and the ApolloClient in the graph.
 */
package com.cymero.my.di

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.cymero.my.repositories.RewardRepository
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context

    @Provides
    fun provideFirebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)

    /**
     * This provider is unscoped, so each injection point gets a newly built RewardRepository.
     */
    @Provides
    fun provideRewardRepository(@ApplicationContext context: Context, apolloClient: ApolloClient): RewardRepository =
        RewardRepository(context, apolloClient)
}
