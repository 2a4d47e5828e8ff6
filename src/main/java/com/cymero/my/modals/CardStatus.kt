/*
 * Data holder for one integer savedCardEnabled value. It has no default, so callers must supply
 * it.
 */
package com.cymero.my.modals

data class CardStatus(
    val savedCardEnabled: Int
)
