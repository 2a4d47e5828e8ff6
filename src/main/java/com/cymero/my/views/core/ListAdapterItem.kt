/*
 * Each row carries a Long id, which BaseAdapter never reads.
 */
package com.cymero.my.views.core

/**
 * A row of a [BaseAdapter] list: FavData, MenuData and PromotionsData implement it.
 */
interface ListAdapterItem {
    val id: Long
}
