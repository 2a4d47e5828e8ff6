/*
 * Describes the generateCustomerToken mutation for Apollo. The root field takes email and password
 * from operation variables and returns a CustomerToken, from which only token and message are
 * read. The private selection list is initialized first and attached to the root field, and __root
 * is what callers use.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.CustomerToken
import com.cymero.my.type.GraphQLString

/**
 * Custom mutation for Login
 */
object LoginMutationSelections {
    private val generateCustomerTokenSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("token", GraphQLString.type)
                .build(),
        CompiledField.Builder("message", GraphQLString.type)
            .build()
    )

    /**
     * Both arguments are bound to variables of the same name, so the operation must declare email
     * and password variables.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("generateCustomerToken",
            CustomerToken.type)
                .arguments(listOf(
                        CompiledArgument.Builder(
                                "email",
                                CompiledVariable("email")
                        ).build(),
                        CompiledArgument.Builder(
                                "password",
                                CompiledVariable("password")
                        ).build()
                ))
                .selections(generateCustomerTokenSelections)
                .build()
    )
}
