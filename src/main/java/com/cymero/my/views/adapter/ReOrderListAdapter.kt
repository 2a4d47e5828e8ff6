/*
 * Shows reorder items in a RecyclerView. Each row gives the item name, its quantity with no
 * decimal part, and a line total floored to two decimals. Each row's checkbox writes its state
 * into the caller's allItems list at that row's position. The adapter and its caller share
 * allItems, so that list needs one entry for each item. Every bind and every checkbox change
 * passes the whole list to onCheckClicked. Rows whose status is "false" are dimmed and cannot be
 * checked.
 */
package com.cymero.my.views.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.GetReOrderItemsListQuery
import com.cymero.my.databinding.ReorderListItemBinding
import com.cymero.my.interfaces.ReOrderCheckBoxClickListnerInterface
import java.math.RoundingMode

class ReOrderListAdapter(
    private val mContext: Context,
    private val reOrderItems: List<GetReOrderItemsListQuery.OrderItem?>?,
    private var allItems: ArrayList<Boolean>,
    private val callbackInterface: ReOrderCheckBoxClickListnerInterface
) : RecyclerView.Adapter<ReOrderListAdapter.ReOrderListAdapterViewHolder>() {

    class ReOrderListAdapterViewHolder(val binding: ReorderListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(reOrderData: GetReOrderItemsListQuery.OrderItem?, mContext: Context) {
            binding.apply {
                // The comparison ignores case, so "FALSE" also disables the row. A null status
                // counts as available.
                if (reOrderData?.status.equals("false", true)) {
                    itemView.isEnabled = false
                    checkBox.isEnabled = false
                    checkBox.visibility = View.INVISIBLE
                    notAvailable.visibility = View.VISIBLE
                    value.visibility = View.GONE
                    text.alpha = 0.5f
                } else {
                    itemView.isEnabled = true
                    checkBox.isEnabled = true
                    notAvailable.visibility = View.GONE
                    value.visibility = View.VISIBLE
                    checkBox.visibility = View.VISIBLE
                    text.alpha = 1f
                }

                reOrderData?.let {
                    val str = it.quantity
                    // show the quantity without its decimal part
                    if (str?.contains(".") == true) {
                        val digits = str.split(Regex("\\.")).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        text.text = "${it.name} x${digits[0]}"
                    } else {
                        text.text = "${it.name} x${it.quantity}"
                    }
                    // If quantity or price is null, the row skips setting a total. A value that is
                    // not numeric makes toBigDecimal throw.
                    val quantity = it.quantity?.toString()?.toBigDecimal() ?: return@let
                    val price = it.price?.toString()?.toBigDecimal() ?: return@let
                    // Both factors are floored to two decimals before they are multiplied. For
                    // example, quantity 2.50 times price 3.999 becomes 2.50 × 3.99 = 9.9750, which
                    // floors to 9.97 and shows as "RM9.97".
                    val quantityPrice =
                        quantity.setScale(2, RoundingMode.FLOOR)
                            .multiply(price.setScale(2, RoundingMode.FLOOR))
                            .setScale(2, RoundingMode.FLOOR)
                    value.text = "RM$quantityPrice"
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReOrderListAdapter.ReOrderListAdapterViewHolder {
        val binding =
            ReorderListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReOrderListAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReOrderListAdapter.ReOrderListAdapterViewHolder, position: Int) {
        val reOrderData = reOrderItems?.get(position)

        reOrderData?.let {
            holder.bind(it, mContext)
        }

        // The listener is set again on each bind, so it always writes to this row's current
        // position in allItems.
        holder.binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            allItems[position] = isChecked
            callbackInterface.onCheckClicked(allItems)
        }

        // The caller is notified on every bind too, not only when a checkbox changes.
        callbackInterface.onCheckClicked(allItems)
    }

    override fun getItemCount(): Int {
        return reOrderItems?.size ?: 0
    }

    /**
     * Giving each position its own view type means RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
