/*
 * Declares the selection for getReferralCode: a root field with no arguments holding one nullable
 * referral_code string, so every call shares one cache field.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.ReferralCodeOutput

public object GetReferralCodeQuerySelections {
  private val __getReferralCode: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "referral_code",
      type = GraphQLString.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getReferralCode",
      type = ReferralCodeOutput.type
    ).selections(__getReferralCode)
    .build()
  )
}
