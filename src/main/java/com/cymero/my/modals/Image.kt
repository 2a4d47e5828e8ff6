/*
 * Holds an optional label and URL for one image; both can be omitted.
 */
package com.cymero.my.modals

data class Image(
        val label: String? = null,
        val url: String? = ""
)
