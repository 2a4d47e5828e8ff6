/*
 * Defines Room queries over cart_table: suspending calls for single reads, writes and deletes,
 * plus one Flow that emits the full table again whenever it changes.
 */
package com.cymero.my.data.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface AddCartDao {

    /**
     * A row with the same id is replaced; with id 0 a new id is generated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCartItem(cart: AddCartEntity)

    @Update
    suspend fun updateCartItem(cart: AddCartEntity)

    /**
     * The desc argument is matched against customizableOptions; returns null when nothing matches.
     */
    @Query("SELECT * FROM cart_table WHERE sku = :sku AND itemName = :itemName AND customizableOptions = :desc LIMIT 1")
    suspend fun getCartItem(sku: String, itemName: String, desc: String): AddCartEntity?

    @Query("SELECT * FROM cart_table WHERE id = :id LIMIT 1")
    suspend fun getCartItemByID(id: Int): AddCartEntity?

    @Query("SELECT * FROM cart_table WHERE sku = :sku AND itemName = :itemName")
    suspend fun getCartItemsBySkuAndName(
        sku: String,
        itemName: String
    ): List<AddCartEntity>

    /**
     * Matches the row by primary key id only.
     */
    @Delete
    suspend fun deleteCartItem(cart: AddCartEntity)

    @Query("SELECT * FROM cart_table")
    suspend fun getAllCartItem(): List<AddCartEntity>

    @Query("SELECT * FROM cart_table")
    fun getAllCartItemFlow(): Flow<List<AddCartEntity>>


    @Query("DELETE FROM cart_table")
    suspend fun clearCartItem()

    /**
     * Default abort strategy: an id already present makes the insert throw.
     */
    @Insert
    suspend fun insertMultipleCartItems(items: List<AddCartEntity>)
    @Insert
    suspend fun insertSingleCartItem(cart: AddCartEntity)

    @Query("DELETE FROM cart_table WHERE id= :id")
    suspend fun deleteCartItemsByIds(id: Int)


    /**
     * Updates every row with this sku, whatever its itemName or options.
     */
    @Query("UPDATE cart_table SET addedStatus=:addedStatus, errorMessage=:errorMessage, itemId=:itemId WHERE sku=:sku")
    suspend fun updateStatusAndErrorBySku(
        sku: String,
        addedStatus: Boolean,
        errorMessage: String,
        itemId: String
    )

    /**
     * Changes only the row with this primary key.
     */
    @Query("UPDATE cart_table SET itemId=:itemId WHERE id=:id")
    suspend fun updateItemIdByID(
        id: Int,
        itemId: String
    )

}
