/*
 * Input value holding exactly one CartItemInput under the field name data.
 */
package com.cymero.my.type

/**
 * Being a data class, two instances compare equal when their data values are equal.
 */
data class SimpleProductCartItemInput(
  val `data`: CartItemInput
)
