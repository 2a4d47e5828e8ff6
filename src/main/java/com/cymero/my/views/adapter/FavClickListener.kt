/*
 * Callback for a tap on a favourite, receiving the tapped FavData.
 */
package com.cymero.my.views.adapter

import com.cymero.my.data.favraite.FavData

interface FavClickListener {
    fun onFavClick(menus: FavData)
}
