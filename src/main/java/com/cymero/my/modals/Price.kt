/*
 * Immutable price pair; regular_price and special_price both default to 0.0 when omitted.
 */
package com.cymero.my.modals

data class Price(val regular_price:Double=0.0, val special_price:Double=0.0)
