/*
 * Models one menu entry as a display name plus drawable resource id.
 */
package com.cymero.my.data.menu

import com.cymero.my.views.core.ListAdapterItem
import java.io.Serializable

data class MenuData(
    val name: String,
    val image: Int,
    override val id: Long = 0
) : ListAdapterItem, Serializable
