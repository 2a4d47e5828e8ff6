// Stand-in for Firebase Authentication's GoogleAuthProvider (com.google.firebase:firebase-auth), which
// the registry does not serve: wraps Google's tokens into a credential.
package com.google.firebase.auth

class GoogleAuthProvider private constructor() {
    private class GoogleAuthCredential(val idToken: String?, val accessToken: String?) : AuthCredential("google.com")

    companion object {
        @JvmStatic
        fun getCredential(idToken: String?, accessToken: String?): AuthCredential =
            GoogleAuthCredential(idToken, accessToken)
    }
}
