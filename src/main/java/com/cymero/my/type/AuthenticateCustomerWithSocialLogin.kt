/*
 * Provides a static Apollo ObjectType descriptor named AuthenticateCustomerWithSocialLogin, with
 * no interfaces declared.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class AuthenticateCustomerWithSocialLogin {
    companion object {
        val type: ObjectType = ObjectType.Builder("AuthenticateCustomerWithSocialLogin")
        .build()
    }
}
