/*
 * Supplies one AppDatabase stored in the file cymero_database. Destructive fallback means a schema
 * version change without a matching migration drops and recreates the tables, discarding saved
 * cart rows.
 */
package com.cymero.my.data.room

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object DatabaseModule {

    @Provides
    @Singleton
    fun provideAppDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "cymero_database")
            .fallbackToDestructiveMigration()
            .build()
}
