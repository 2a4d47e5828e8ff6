/*
 * Describes the loginOTPVerify query for Apollo. Its root field takes a mobile number and OTP from
 * operation variables and returns message, status and token from a MobileLoginVerifyOtpOutput. The
 * leaf list is built before __root, which wraps it together with the arguments.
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
object LoginOTPVerifyQuerySelections {
    private val loginOTPVerifySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("message", GraphQLString.type)
            .build(),
        CompiledField.Builder("status", GraphQLBoolean.type)
            .build(),
        CompiledField.Builder("token", GraphQLString.type)
            .build()
    )

    /**
     * Unlike mobileNumber and otp, websiteId is passed as the literal 1 rather than a variable.
     * Every request built from these selections therefore carries that same value, and callers
     * cannot change it through variables.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("loginOTPVerify",
            MobileLoginVerifyOtpOutput.type)
            .arguments(listOf(
                CompiledArgument.Builder(
                    "mobileNumber",
                    CompiledVariable("mobileNumber")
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
