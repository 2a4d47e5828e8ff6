/*
 * Logs a token response body at verbose level; string() consumes the body.
 */
package com.cymero.my.views.activity

import okhttp3.ResponseBody
import timber.log.Timber

object HomeActivityRegisterTokenClosure3 : Function1<ResponseBody, Unit> {
    override fun invoke(res: ResponseBody) {
        Timber.tag("TOKEN RESPONSE==>").v(res.string())
    }
}
