/*
 * Selections for a mutation that creates a customer address and reads back only the new address's
 * integer id.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.CustomerAddress
import com.cymero.my.type.GraphQLInt

object CreateCustomerAddressMutationSelections {
  private val __createCustomerAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * The input map mixes variables with constants that override whatever the caller intends:
   * country_code is always MY and telephone is a fixed string. default_shipping, default_billing
   * and self_collect are false, and delivery_address is true. The state variable is sent nested
   * under region.region, and the postcode key takes the variable spelled postelCode, so variable
   * names differ from input keys in those two places.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createCustomerAddress",
      type = CustomerAddress.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any?>("region" to mapOf(
            "region" to CompiledVariable("state")
          ), "country_code" to "MY", "street" to CompiledVariable("street"), "telephone" to "777777777", "postcode" to CompiledVariable("postelCode"), "city" to CompiledVariable("city"), "firstname" to CompiledVariable("firstname"), "lastname" to CompiledVariable("lastname"), "default_shipping" to false, "default_billing" to false, "address_name" to CompiledVariable("address_name"), "lat" to CompiledVariable("lat"), "long" to CompiledVariable("long"), "note_to_driver" to CompiledVariable("note_to_driver"), "delivery_address" to true, "self_collect" to false, "address_landmark" to CompiledVariable("address_landmark"))
      )
      .build()
    ))
    .selections(__createCustomerAddress)
    .build()
  )
}
