/*
 * Describes the updateNumberOTPVerify query for Apollo, which sends a mobile number and OTP and
 * reads message and status from a MobileForgotPassworOTPVerifyOtpOutput. The leaf list is declared
 * before __root so it is already initialized when __root attaches it.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.GraphQLBoolean
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.MobileForgotPassworOTPVerifyOtpOutput

/**
 * Custom query for updateNumberOTPVerify
 */
object MigrateupdateNumberOTPVerifyQuerySelections {
    private val updateNumberOTPVerifySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("message", GraphQLString.type)
                .build(),
        CompiledField.Builder("status", GraphQLBoolean.type)
            .build()
    )

    /**
     * The mobileNumber argument reads the operation variable named mobile, not mobileNumber. The
     * argument and variable names therefore differ, and the operation must declare mobile.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("updateNumberOTPVerify",
            MobileForgotPassworOTPVerifyOtpOutput.type)
            .arguments(listOf(
                CompiledArgument.Builder(
                    "mobileNumber",
                    CompiledVariable("mobile")
                ).build(),
                CompiledArgument.Builder(
                    "otp",
                    CompiledVariable("otp")
                ).build()))
                .selections(updateNumberOTPVerifySelections)
                .build()
    )
}
