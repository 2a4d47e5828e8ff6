/*
 * Wraps a list of results, which defaults to empty when none are supplied.
 */
package com.cymero.my.modals

data class ProductData(
    val results: List<Result> = listOf()
)
