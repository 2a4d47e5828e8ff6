// Stand-in for the Places SDK's AutocompleteSessionToken (com.google.android.libraries.places:places):
// a fresh id that ties an autocomplete session's requests together.
package com.google.android.libraries.places.api.model

import java.util.UUID

class AutocompleteSessionToken private constructor(private val id: String) {
    override fun toString(): String = "AutocompleteSessionToken{$id}"

    companion object {
        @JvmStatic
        fun newInstance(): AutocompleteSessionToken = AutocompleteSessionToken(UUID.randomUUID().toString())
    }
}
