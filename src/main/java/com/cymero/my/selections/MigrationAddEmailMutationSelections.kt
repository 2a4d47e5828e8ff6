/*
 * Describes a loginOTP mutation for Apollo that sends an email as well as a mobile number, and
 * reads status and message from a MobileLoginOtpOutput. It targets the same root field and output
 * type as LoginWithOTPMutationSelections but with a different argument list.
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
object MigrationAddEmailMutationSelections {
    private val loginOTPSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("status", GraphQLBoolean.type)
                .build(),
        CompiledField.Builder("message", GraphQLString.type)
            .build()
    )

    /**
     * email and mobileNumber come from the variables email and mobile, while websiteId is the
     * literal 1, fixed for every request.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("loginOTP",
            MobileLoginOtpOutput.type)
            .arguments(listOf(
                CompiledArgument.Builder(
                    "email",
                    CompiledVariable("email")
                ).build(),
                CompiledArgument.Builder(
                    "mobileNumber",
                    CompiledVariable("mobile")
                ).build(),
                CompiledArgument.Builder(
                    "websiteId",
                    1
                ).build()))
                .selections(loginOTPSelections)
                .build()
    )
}
