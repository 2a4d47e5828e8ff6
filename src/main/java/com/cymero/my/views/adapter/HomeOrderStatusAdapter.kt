/*
 * A ListAdapter of order cards. Submitted lists are diffed by order number and then by contents,
 * and each card shows status, channel and timing and forwards taps.
 */
package com.cymero.my.views.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.databinding.HomeOrderStatusListItemBinding
import com.cymero.my.modals.CustomOrderList

/**
 * The home page's strip of the customer's ongoing and advance orders (home_order_status_list_item).
 * A tap hands the order number and mobile number to [onClick].
 */
class HomeOrderStatusAdapter(private val onClick: (String, String) -> Unit) :
    ListAdapter<CustomOrderList, HomeOrderStatusAdapter.OrderStatusViewHolder>(
        object : DiffUtil.ItemCallback<CustomOrderList>() {
            /**
             * Two entries are the same order when increment_id matches, including when both are
             * null.
             */
            override fun areItemsTheSame(oldItem: CustomOrderList, newItem: CustomOrderList): Boolean =
                oldItem.increment_id == newItem.increment_id

            /**
             * Uses equals, so a card is redrawn only when its order no longer equals the old one.
             */
            override fun areContentsTheSame(oldItem: CustomOrderList, newItem: CustomOrderList): Boolean =
                oldItem == newItem
        }
    ) {

    class OrderStatusViewHolder(val binding: HomeOrderStatusListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderStatusViewHolder =
        OrderStatusViewHolder(
            HomeOrderStatusListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: OrderStatusViewHolder, position: Int) {
        val order = getItem(position)
        holder.binding.status.text = order.status.orEmpty()
        holder.binding.orderType.text = order.channel.orEmpty()
        /**
         * Null parts are dropped before joining: a null date with time "3:00 PM" shows "3:00 PM",
         * and both null show nothing.
         */
        holder.binding.time.text = listOfNotNull(order.delivery_date, order.delivery_time).joinToString(" ")
        holder.binding.estimatedArrivalTime.text = order.delivery_time.orEmpty()
        /**
         * The listener keeps the order bound at this moment; a null number or mobile number
         * reaches onClick as an empty string.
         */
        holder.binding.cvContainer.setOnClickListener {
            onClick(order.increment_id.orEmpty(), order.mobilenumber.orEmpty())
        }
    }
}
