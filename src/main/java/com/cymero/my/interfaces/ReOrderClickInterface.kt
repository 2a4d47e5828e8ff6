/*
 * Single callback that requests a reorder of the given order ID.
 */
package com.cymero.my.interfaces

interface ReOrderClickInterface {
    fun onReOrderClick(orderID: String)
}
