/*
 * Holds one flavour option's title, id, price, SKU and quantity limits; only default_qty and
 * quantity can be changed after construction.
 */
package com.cymero.my.modals

data class FlavoursDataModel(
        val title: String?,
        val option_type_id: Int?,
        val price: Double?,
        var default_qty : Int?,
        var quantity:  Int = 0,
        val maxValue: Int?,
        val sku: String?)
