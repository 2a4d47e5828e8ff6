/*
 * Hands BaseAdapter a fixed PromotionsData list and the promotions_list_item layout id, and takes
 * a PromotionClickListner at construction.
 */
package com.cymero.my.views.adapter

import com.cymero.my.R
import com.cymero.my.data.promotions.PromotionsData
import com.cymero.my.databinding.PromotionsListItemBinding
import com.cymero.my.views.core.BaseAdapter

class PromotionHorizontalRecyclerAdapter(
    private val list: List<PromotionsData>,
    private val promotionListener: PromotionClickListner
) : BaseAdapter<PromotionsListItemBinding, PromotionsData>(list) {

    override val layoutId = R.layout.promotions_list_item

    override fun bind(binding: PromotionsListItemBinding, item: PromotionsData) {

    }
}
