// Stand-in for reCAPTCHA Enterprise's RecaptchaAction (com.google.android.recaptcha), which the
// registry does not serve: the named actions a token is asked for.
package com.google.android.recaptcha

class RecaptchaAction private constructor(val action: String) {
    companion object {
        val LOGIN = RecaptchaAction("login")
        val SIGNUP = RecaptchaAction("signup")
    }
}
