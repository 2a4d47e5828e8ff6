/*
 * Models one promotion banner as a title and drawable resource id, with default id 0.
 */
package com.cymero.my.data.promotions

import com.cymero.my.views.core.ListAdapterItem
import java.io.Serializable

data class PromotionsData(
        val name: String,
        val image: Int,
        override val id: Long=0
) : ListAdapterItem, Serializable
