/*
 * Logs a token response body at verbose level; string() consumes the body, so it can be read only
 * once.
 */
package com.cymero.my.views.activity

import okhttp3.ResponseBody
import timber.log.Timber

internal object CheckOutActivityRegisterTokenClosure3 : Function1<ResponseBody, kotlin.Unit> {
	override fun invoke(it: ResponseBody) {
		Timber.tag("TOKEN RESPONSE").v("${it.string()}")
	}
}
