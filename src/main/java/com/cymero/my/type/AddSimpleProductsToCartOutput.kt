/*
 * Provides the Apollo ObjectType descriptor named AddSimpleProductsToCartOutput, with no
 * interfaces listed.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class AddSimpleProductsToCartOutput {
    companion object {
        val type: ObjectType = ObjectType.Builder("AddSimpleProductsToCartOutput")
        .build()
    }
}
