/*
 * Immutable record of a suggested reward: integer id, title and price.
 */
package com.cymero.my.modals

data class RewardSuggestionItem(
    val id: Int,
    val title: String,
    val price: Double
)
