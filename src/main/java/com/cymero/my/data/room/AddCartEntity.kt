/*
 * Room entity describing one cart line stored as a row of cart_table.
 */
package com.cymero.my.data.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With id left at 0, Room generates the key on insert.
 */
@Entity(tableName = "cart_table")
data class AddCartEntity(
    @PrimaryKey (autoGenerate = true) val id: Int = 0,
    val cartId:String,
    val itemName: String,
    val sku: String,
    val description: String,
    val customizableOptions: String,
    val qty: Int,
    val itemPrice: Double,
    val subTotal: Double,
    val rewardPoint:Int? = null,
    val itemId:String?="",
    val addedStatus:Boolean? =false,
    val errorMessage:String? =null,
    val apiSync: Int,
)
