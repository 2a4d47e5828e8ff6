/*
 * Describes the updateCustomerAccount mutation for Apollo, which sends account details together
 * with an OTP and reads token and message from a MobileCreateCustomerAccountOutput. The leaf list
 * is built first and attached to the root field in __root.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.MobileCreateCustomerAccountOutput

/**
 * Custom mutation for updateCustomerAccount
 */
object MigrationupdateCustomerAccountMutationSelections {
    private val updateCustomerAccountSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("token", GraphQLString.type)
                .build(),
        CompiledField.Builder("message", GraphQLString.type)
            .build()
    )

    /**
     * The input argument is an input object given as a map: the object itself is assembled here,
     * while its email and password fields each resolve from a variable. Of the other arguments,
     * mobileNumber reads the variable mobile, otp reads otp, and websiteId is the literal 1.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("updateCustomerAccount",
            MobileCreateCustomerAccountOutput.type)
            .arguments(listOf(
                CompiledArgument.Builder(
                    "input",
                    mapOf<String, CompiledVariable>(
                        "email" to CompiledVariable("email"),
                        "password" to CompiledVariable("password"))
                ).build(),
                CompiledArgument.Builder(
                    "mobileNumber",
                    CompiledVariable("mobile")
                ).build(),
                CompiledArgument.Builder(
                    "otp",
                    CompiledVariable("otp")
                ).build(),
                CompiledArgument.Builder(
                    "websiteId",
                    1
                ).build()))
                .selections(updateCustomerAccountSelections)
                .build()
    )
}
