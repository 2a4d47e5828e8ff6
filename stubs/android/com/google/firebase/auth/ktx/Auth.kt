// Stand-in for Firebase Authentication's Kotlin extension (com.google.firebase:firebase-auth-ktx), which
// the registry does not serve: Firebase.auth is the stand-in FirebaseAuth.
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
