/*
 * Describes the mergeCarts mutation for Apollo. Two cart ids come in from operation variables, and
 * only the id of the resulting Cart is selected. The root field and id are both marked non-null
 * with notNull().
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cymero.my.type.Cart
import com.cymero.my.type.GraphQLID

/**
 * Custom mutation for mergeCarts
 */
object MergeCartsMutationSelections {
    private val mergeCartsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull())
            .build()
    )

    /**
     * The schema argument names use snake_case while the variables are camelCase. The operation
     * must therefore declare destinationCartId and sourceCartId, which feed destination_cart_id
     * and source_cart_id respectively.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("mergeCarts",
            Cart.type.notNull())
            .arguments(listOf(
                CompiledArgument.Builder(
                    "destination_cart_id",
                    CompiledVariable("destinationCartId")
                ).build(),
                CompiledArgument.Builder(
                    "source_cart_id",
                    CompiledVariable("sourceCartId")
                ).build()
            ))
                .selections(mergeCartsSelections)
                .build()
    )
}
