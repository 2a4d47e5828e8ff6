/*
 * Describes the loginOTP mutation for Apollo, which sends a mobile number and reads only status
 * and message from a MobileLoginOtpOutput. The result fields are declared first and attached to
 * the root field in __root.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.GraphQLBoolean
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.MobileLoginOtpOutput

/**
 * Custom mutation for loginOTP
 */
object LoginWithOTPMutationSelections {
    private val loginOTPSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("status", GraphQLBoolean.type)
                .build(),
        CompiledField.Builder("message", GraphQLString.type)
            .build()
    )

    /**
     * mobileNumber resolves from the operation variable of the same name, while websiteId is fixed
     * at 1 here and is not supplied by callers.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("loginOTP",
            MobileLoginOtpOutput.type)
            .arguments(listOf(
                CompiledArgument.Builder(
                    "mobileNumber",
                    CompiledVariable("mobileNumber")
                ).build(),
                CompiledArgument.Builder(
                    "websiteId",
                    1
                ).build()))
                .selections(loginOTPSelections)
                .build()
    )
}
