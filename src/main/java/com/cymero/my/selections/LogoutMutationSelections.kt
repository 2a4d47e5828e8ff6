/*
 * Describes the revokeCustomerToken mutation for Apollo: a root field with no arguments whose
 * nullable RevokeCustomerTokenOutput yields a single result flag.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.cymero.my.type.GraphQLBoolean
import com.cymero.my.type.RevokeCustomerTokenOutput

/**
 * Custom mutation for Logout
 */
object LogoutMutationSelections {
    /**
     * result is wrapped with notNull(), so whenever the output object is present its flag is typed
     * as non-null, unlike the output object itself.
     */
    private val revokeCustomerTokenSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("result", GraphQLBoolean.type.notNull())
            .build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("revokeCustomerToken",
            RevokeCustomerTokenOutput.type)
                .selections(revokeCustomerTokenSelections)
                .build()
    )
}
