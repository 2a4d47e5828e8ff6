/*
 * Room database holding only cart_table, reached through addCartDao.
 */
package com.cymero.my.data.room

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [AddCartEntity::class], version = 3,exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun addCartDao(): AddCartDao
}
