package com.cymero.my.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object AppModule {

    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context
}
