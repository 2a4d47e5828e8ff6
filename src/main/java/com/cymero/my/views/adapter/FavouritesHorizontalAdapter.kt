/*
 * Fills each favourites row by handing its FavData and the shared FavClickListener to the
 * data-binding layout, which does the rendering.
 */
package com.cymero.my.views.adapter

import com.cymero.my.R
import com.cymero.my.data.favraite.FavData
import com.cymero.my.databinding.FavouritesListItemBinding
import com.cymero.my.views.core.BaseAdapter

class FavouritesHorizontalAdapter(private val list: List<FavData>,private val favListener: FavClickListener) :
    BaseAdapter<FavouritesListItemBinding, FavData>(list) {


    override val layoutId: Int = R.layout.favourites_list_item

    override fun bind(binding: FavouritesListItemBinding, item: FavData) {
        binding.favData = item
        binding.favListener = favListener
        // Applies the new variables now rather than on the next frame, so a reused row does not
        // briefly show the previous item.
        binding.executePendingBindings()

    }


}
