/*
 * Shows an order's line items in a RecyclerView, one row per OnlyItems entry, with quantity, name,
 * line total and option text. onBindViewHolder picks a divider by position, then hands the item to
 * the holder's bind. bind fills the texts and can override that divider choice for items paid with
 * redeem points. The context and showPriceFlag given to the adapter go unchanged to every bind
 * call, and a null list yields no rows.
 */
package com.cymero.my.views.adapter

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.R
import com.cymero.my.databinding.OrdersDetailListItemBinding
import com.cymero.my.modals.orderdetails.OnlyItems
import org.json.JSONObject

class OrdersDetailMenuAdapter(
    private val context: Context,
    private val items: List<OnlyItems?>?,
    private val showPriceFlag: Boolean
) :

    RecyclerView.Adapter<OrdersDetailMenuAdapter.OrdersDetailListItemViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrdersDetailListItemViewHolder {
        val binding =
            OrdersDetailListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return OrdersDetailListItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrdersDetailListItemViewHolder, position: Int) {

        // The list is non-null whenever rows exist, because getItemCount reports 0 for a null
        // list. An element may still be null and is passed on as such.
        val items: OnlyItems? = items?.get(position)
        val binding = holder.binding
        // The last row shows viewItem1 instead of viewItem, and every other row the reverse. Both
        // are set each time because holders are reused across positions.
        if (position == itemCount - 1) {
            binding.viewItem.visibility = View.GONE
            binding.viewItem1.visibility = View.VISIBLE
        } else {
            binding.viewItem.visibility = View.VISIBLE
            binding.viewItem1.visibility = View.GONE
        }

        // Runs after the divider choice, so bind's redeem-points branch can hide both dividers.
        holder.bind(items, context, showPriceFlag)
    }

    override fun getItemCount(): Int {
        if (items != null)
            return items.size
        return 0
    }

    class OrdersDetailListItemViewHolder(val binding: OrdersDetailListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemsData: OnlyItems?, context: Context, showPriceFlag: Boolean) {
            binding.itemCount.text = "${itemsData?.qtyOrdered?.toInt()}" + "x".trim()
            binding.itemName.text = itemsData?.name.toString().trim()
            // The line total is unit price times ordered quantity, so 12.5 × 2 prints 25.00 after
            // the currency_code string. A null item prints 0.00.
            binding.price.text = context.getString(R.string.currency_code) + String.format(
                "%.2f",
                if (itemsData != null) itemsData.price * itemsData.qtyOrdered else 0.00
            )

            // A true showPriceFlag hides the price, but the redeem-points branch below can show it
            // again.
            if (showPriceFlag) {
                binding.price.visibility = View.GONE
            } else {
                binding.price.visibility = View.VISIBLE
            }
            val redeemPoints =
                itemsData?.extensionAttributesItemOptionDetail?.redeemPoints

            // An item with positive redeem points gets a tinted background, and its price text is
            // replaced by the points, so 150 shows as "- 150 pts" whatever showPriceFlag is.
            if (redeemPoints != null && redeemPoints > 0) {
                binding.viewForeground.setBackgroundColor(Color.parseColor("#FFF9E5"))
                binding.price.visibility = View.VISIBLE
                binding.price.text = "- $redeemPoints pts"
                //hide items not in redeem points background
                binding.viewItem.visibility = View.GONE
                binding.viewItem1.visibility = View.GONE
                // Convert 10dp to pixels for top and bottom padding
                val paddingInPixels = (10 * Resources.getSystem().displayMetrics.density).toInt()
                // At a display density of 2.0 this padding is 20 px. The system metrics are read,
                // not the passed context's.
                binding.viewForeground.setPadding(
                    binding.viewForeground.paddingLeft,
                    paddingInPixels,
                    binding.viewForeground.paddingRight,
                    paddingInPixels
                )
            }else{
                // Reset top and bottom padding to 0dp
                binding.viewForeground.setPadding(
                    binding.viewForeground.paddingLeft,
                    0,
                    binding.viewForeground.paddingRight,
                    0
                )
            }

            if (itemsData?.extensionAttributesItemOptionDetail?.itemOptionDetail?.size == 0) {
                binding.rlSubItem.visibility = View.GONE
            } else {
                binding.rlSubItem.visibility = View.VISIBLE
                var modifiers = ""
                // Cleared first so a recycled row does not keep the previous item's modifiers.
                binding.subItems.text = ""
                itemsData?.extensionAttributesItemOptionDetail?.itemOptionDetail?.forEach {
                    // Each option is re-parsed from its string form, and getString throws a
                    // JSONException if label or value is missing.
                    val jsonObject = JSONObject(it.toString())
                    if (jsonObject.getString("label") != "CONDIMENT") {
                        // Values are HTML-decoded and CONDIMENT entries are skipped. A value that
                        // starts with a digit is kept as is; otherwise "1 " is prefixed, so "Extra
                        // cheese" becomes "1 Extra cheese" while "2 Sauce" stays.
                        if (Html.fromHtml(jsonObject.getString("value"), Html.FROM_HTML_MODE_LEGACY).toString().firstOrNull()?.let { c -> Character.isDigit(c) } == true) {
                            modifiers += (Html.fromHtml(jsonObject.getString("value"), Html.FROM_HTML_MODE_LEGACY).toString() + "\n")
                            binding.subItems.text = modifiers.trim()
                        } else {
                            modifiers += ("1 " + Html.fromHtml(jsonObject.getString("value"), Html.FROM_HTML_MODE_LEGACY).toString() + "\n")
                            binding.subItems.text = modifiers.trim()
                        }
                    }
                }
            }
        }
    }
}
