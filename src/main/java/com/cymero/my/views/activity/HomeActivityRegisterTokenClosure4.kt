/*
 * Logs a token error at verbose level; a null message logs as "null".
 */
package com.cymero.my.views.activity

import timber.log.Timber

object HomeActivityRegisterTokenClosure4 : Function1<String?, Unit> {
    override fun invoke(res: String?) {
        Timber.tag("TOKEN RESPONSE Error").v(res.toString())
    }
}
