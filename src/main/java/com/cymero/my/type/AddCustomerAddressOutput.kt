/*
 * Exposes a static Apollo ObjectType descriptor named addCustomerAddressOutput, with no
 * interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class AddCustomerAddressOutput {
    companion object {
        val type: ObjectType = ObjectType.Builder("addCustomerAddressOutput")
        .build()
    }
}
