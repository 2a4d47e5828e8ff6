/*
 * Carries one cart line as GraphQL input: sku and quantity are always sent, every other field only
 * when set.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.Optional

/**
 * Each Optional field defaults to Absent, which leaves it out of the request, while
 * Optional.Present(null) sends an explicit null.
 */
data class CartItemInput(
  val sku: String,
  val quantity: Double,
  val options: Optional<List<String?>?> = Optional.Absent,
  val option_value: Optional<List<String?>?> = Optional.Absent,
  val option_qty: Optional<List<String?>?> = Optional.Absent,
  val entered_options: Optional<List<String?>?> = Optional.Absent,
  val parent_sku: Optional<String?> = Optional.Absent,
  val selected_options: Optional<List<String?>?> = Optional.Absent,
  val quantity_per_option: Optional<List<String?>?> = Optional.Absent,
  val child_entered_options: Optional<List<String?>?> = Optional.Absent,
  val option_code: Optional<List<String?>?> = Optional.Absent,
  val option_quantity: Optional<List<String?>?> = Optional.Absent
)
