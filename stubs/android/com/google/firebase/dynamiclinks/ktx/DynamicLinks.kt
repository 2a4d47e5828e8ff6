// Stand-in for Dynamic Links' Kotlin extension (com.google.firebase:firebase-dynamic-links-ktx), which
// the registry does not serve: Firebase.dynamicLinks is the served FirebaseDynamicLinks instance.
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
