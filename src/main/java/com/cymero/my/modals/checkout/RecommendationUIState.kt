/*
 * Holds two immutable flags, both false unless set at construction.
 */
package com.cymero.my.modals.checkout

data class RecommendationUIState(
    val hasSensei: Boolean = false,
    val hasPWP: Boolean = false
)
