/*
 * Models one favourite entry as a display name plus drawable resource id.
 */
package com.cymero.my.data.favraite

import com.cymero.my.views.core.ListAdapterItem
import java.io.Serializable

data class FavData(
        val name: String,
        val image: Int,
        override val id: Long = 0
) : ListAdapterItem, Serializable
