/*
 * Describes a loginOTPVerify query for Apollo that sends an email, mobile number and OTP, and
 * reads message, status and token from a MobileLoginVerifyOtpOutput. Its leaf list matches
 * LoginOTPVerifyQuerySelections. Only the argument list differs: it adds email and takes the
 * number from a variable called mobile.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.GraphQLBoolean
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.MobileLoginVerifyOtpOutput

/**
 * Custom query for Login OTP verify
 */
object MigrationUpdateEmailQuerySelections {
    private val loginOTPVerifySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("message", GraphQLString.type)
            .build(),
        CompiledField.Builder("status", GraphQLBoolean.type)
            .build(),
        CompiledField.Builder("token", GraphQLString.type)
            .build()
    )

    /**
     * Four arguments are sent. email, mobileNumber and otp resolve at execution time from the
     * variables email, mobile and otp, and websiteId is the fixed literal 1. The operation
     * therefore has to declare exactly those three variable names.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("loginOTPVerify",
                        MobileLoginVerifyOtpOutput.type)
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
                                "otp",
                                CompiledVariable("otp")
                        ).build(),
                        CompiledArgument.Builder(
                                "websiteId",
                                1
                        ).build()))
                .selections(loginOTPVerifySelections)
                .build()
    )
}
