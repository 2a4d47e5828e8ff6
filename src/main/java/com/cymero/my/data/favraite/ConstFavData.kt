/*
 * Supplies one shared, mutable in-memory list of favourites, each a name plus drawable resource
 * id, all with id 0.
 */
package com.cymero.my.data.favraite

import com.cymero.my.R

object ConstFavData {
    var favList = mutableListOf(
        FavData("15-Pc Celebration Bucket", R.drawable.menu_one),
        FavData("Zinger Fillet Nasi Lemak KFC Combo", R.drawable.menu_two),
        FavData("Variety A", R.drawable.menu_three),
        FavData("KFC x Mobile Legends: Bang Bang", R.drawable.kfc_banner)
    )
}
