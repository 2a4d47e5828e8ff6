// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which the registry does not
// serve: no one is ever signed in, and a sign-in with a credential fails.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {

    /** Always null: this stand-in signs no one in. */
    val currentUser: FirebaseUser? = null

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> =
        Tasks.forException(IllegalStateException("Firebase sign-in is not available (${credential.provider})"))

    companion object {
        private val instance = FirebaseAuth()

        // Needs no FirebaseApp; the SDK's getInstance throws until the default app is initialized.
        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

/** A signed-in user; the stand-in never has one. */
class FirebaseUser(
    val uid: String,
    val email: String?,
    val phoneNumber: String?,
    val displayName: String?,
)

/** The outcome of a sign-in. */
class AuthResult(val user: FirebaseUser?)

/** What a sign-in is made with: the provider's name and its tokens. */
open class AuthCredential(val provider: String)
