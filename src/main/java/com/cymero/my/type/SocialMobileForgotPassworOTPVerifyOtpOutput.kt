/*
 * Exposes one shared Apollo ObjectType descriptor named
 * SocialMobileForgotPassworOTPVerifyOtpOutput; the name string is used exactly as spelled.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class SocialMobileForgotPassworOTPVerifyOtpOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("SocialMobileForgotPassworOTPVerifyOtpOutput").build()
  }
}
