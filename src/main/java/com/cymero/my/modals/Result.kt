/*
 * Immutable record of one result unit with counts, products and page placement.
 */
package com.cymero.my.modals

/**
 * All parameters default, giving nulls, zeros and an empty product list.
 */
data class Result(
    val unitId: String? = null,
    val unitName: String? = null,
    val unitType: String? = null,
    val searchTime: Int = 0,
    val totalProducts: Int = 0,
    val primaryProducts: Int = 0,
    val backupProducts: Int = 0,
    val products: List<Product> = emptyList(),
    val pageType: String? = null,
    val typeId: String? = null,
    val storefrontLabel: String? = null,
    val pagePlacement: String? = null,
    val displayNumber: Int = 0,
    val displayOrder: Int = 0
)
