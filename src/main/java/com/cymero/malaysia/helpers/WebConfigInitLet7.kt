/*
 * Handles a successful maintenance-check response. onNext loads the web app on the UI thread, and
 * onComplete then stores INIT so that later starts without a network skip the retry dialog.
 */
package com.cymero.malaysia.helpers

import android.app.Activity
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.Response

class WebConfigInitLet7(internal val config: WebConfig) : Observer<Response> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(response: Response) {
        (config.context as Activity).runOnUiThread(WebConfigInitLet7Run1(this))
    }

    override fun onError(e: Throwable) {
        // Errors load the app only if INIT was stored earlier.
        if (config.generalPreferences.sharedPreferences.getBoolean(GeneralPreferences.PreferenceKeys.INIT.toString(), false)) {
            (config.context as Activity).runOnUiThread(WebConfigInitLet7Run2(this))
        }
    }

    override fun onComplete() {
        val editor = config.generalPreferences.sharedPreferences.edit()
        editor.putBoolean(GeneralPreferences.PreferenceKeys.INIT.toString(), true)
        editor.apply()
    }
}
