/*
 * Exposes one shared Apollo ObjectType descriptor named SocialMobileCreateAccountOtpOutput, built
 * with no declared interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class SocialMobileCreateAccountOtpOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("SocialMobileCreateAccountOtpOutput").build()
  }
}
