/*
 * Shows a fixed list of ordered lines. Each holder's bind turns one possibly null line into its
 * count, name, option values and total.
 */
package com.cymero.my.views.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.R
import com.cymero.my.databinding.OrderConfirmationListItemBinding
import com.cymero.my.modals.orderdetails.OnlyItems
import org.json.JSONObject

/** The confirmed order's lines: each one's count ("2x"), name, chosen options and line total. */
class OrderConfirmationListAdapter(private val items: List<OnlyItems?>) :
    RecyclerView.Adapter<OrderConfirmationListAdapter.OrderConfirmationListItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OrderConfirmationListItemViewHolder(
        OrderConfirmationListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: OrderConfirmationListItemViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    class OrderConfirmationListItemViewHolder(private val binding: OrderConfirmationListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OnlyItems?) {
            val quantity = item?.qtyOrdered ?: 0.0
            // The quantity is truncated: 2.0 shows "2x", and a null line shows "0x".
            binding.count.text = "${quantity.toInt()}x"
            binding.itemName.text = item?.name.orEmpty()
            // each option comes as {"label", "value"}: its value, one a line
            binding.items.text = item?.extensionAttributesItemOptionDetail?.itemOptionDetail.orEmpty()
                .joinToString("\n") { JSONObject(it.toString()).optString("value") }
            // The line total is unit price times quantity: 12.5 × 2 gives 25.00 after the currency
            // string.
            binding.price.text = binding.root.context.getString(R.string.currency_code) +
                String.format("%.2f", (item?.price ?: 0.0) * quantity)
        }
    }
}
