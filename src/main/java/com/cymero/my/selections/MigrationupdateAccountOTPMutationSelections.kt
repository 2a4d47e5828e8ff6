/*
 * Describes the updateAccountOTP mutation for Apollo, which sends an email, mobile number and
 * password and reads message and status from a MobileCreateAccountOtpOutput. The result fields are
 * declared before __root, which attaches them to the root field.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.GraphQLBoolean
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.MobileCreateAccountOtpOutput

/**
 * Custom mutation for updateAccountOTP
 */
object MigrationupdateAccountOTPMutationSelections {
    private val updateAccountOTPSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("message", GraphQLString.type)
                .build(),
        CompiledField.Builder("status", GraphQLBoolean.type)
            .build()
    )

    /**
     * All three arguments are variables. mobileNumber reads the variable mobile, while email and
     * password read variables with their own names. Unlike the other OTP selections, no websiteId
     * argument is sent here.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("updateAccountOTP",
            MobileCreateAccountOtpOutput.type)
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
                    "password",
                    CompiledVariable("password")
                ).build()))
                .selections(updateAccountOTPSelections)
                .build()
    )
}
