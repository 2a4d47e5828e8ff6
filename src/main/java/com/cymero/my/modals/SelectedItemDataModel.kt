/*
 * Item record whose parentId, title and quantity can be reassigned; every other field is
 * read-only.
 */
package com.cymero.my.modals

data class SelectedItemDataModel(
    var parentId : Int,
    val id: Int,
    var title: String,
    var quantity: Int,
    val price: Double,
    val dependency : String,
    val sku: String,
    val type: String,
    val weight: Int
)
