/*
 * Builds the rows of an order history list: each row shows an order's number, date, first one or
 * two products, total, type and status, plus buttons to view the order or order again. The adapter
 * only creates holders and hands each one its item, the shared context, the click callback and the
 * channel type; all display logic lives in the holder's bind. Bind first fills the text fields,
 * then picks the order type and status label from the order's channel and payment type, and then
 * styles the row by matching the resulting status text. Clicks decode the order's Base64 id to a
 * UTF-8 string before passing it to the callback.
 */
package com.cymero.my.views.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.cymero.my.GetOrderHistoryListQuery
import com.cymero.my.OrderValueConfigQuery
import com.cymero.my.R
import com.cymero.my.databinding.OrderHistoryListItemBinding
import com.cymero.my.interfaces.OrderClickInterface
import com.cymero.my.utills.ChannelType
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import kotlin.math.roundToInt
import kotlin.text.Charsets
import timber.log.Timber

class OrderHistoryAdapter(private val context: Context, private val items: List<GetOrderHistoryListQuery.Item?>?,private val type: ChannelType,
    private val callbackInterface: OrderClickInterface
) :
    RecyclerView.Adapter<OrderHistoryAdapter.OrdersHistoryViewHolder>() {
    /**
     * Reassigned on every onCreateViewHolder, so it holds only the last inflated row; each holder
     * keeps its own binding.
     */
    private lateinit var binding: OrderHistoryListItemBinding


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersHistoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = OrderHistoryListItemBinding.inflate(inflater, parent, false)
        return OrdersHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrdersHistoryViewHolder, position: Int) {
        // A null list never reaches here, because getItemCount reports 0 for it.
        holder.bind(items?.get(position),context,callbackInterface,type)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    // Each position gets its own view type, so row views are not reused for other rows
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class OrdersHistoryViewHolder(private val binding: OrderHistoryListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("ResourceAsColor")
        fun bind(
            itemsData: GetOrderHistoryListQuery.Item?,context:Context,
            callbackInterface: OrderClickInterface,type:ChannelType
        ) {
            // A null increment_id prints as the text "null", since toString on a nullable value
            // gives that string.
            binding.orderId.text = context.getString(R.string.order_id) + itemsData?.increment_id.toString().ifEmpty { "" }
            binding.date.text = Constants.changeMonthNameDate(itemsData?.order_date.toString())
            // Only the first two products are shown, even if the order has more; name1 stays in
            // its layout state for single-item orders.
            if (itemsData?.items != null && itemsData.items.isNotEmpty()) {
                if (itemsData.items.size == 1) {
                    binding.name.text = itemsData.items[0]?.product_name + " x" + itemsData.items[0]?.quantity_ordered?.toInt()
                } else {
                    binding.name.text = itemsData.items[0]?.product_name + " x" + itemsData.items[0]?.quantity_ordered?.toInt()
                    binding.name1.text =
                        itemsData.items[1]?.product_name + " x" + itemsData.items[1]?.quantity_ordered?.toInt()
                    binding.name1.visibility = View.VISIBLE

                }
            }
            // Formats to two decimals after the currency label, e.g. 12.5 becomes "12.50".
            binding.orderPrice.text =
                context.getString(R.string.currency_code) + String.format(
                    "%.2f",
                    itemsData?.total?.grand_total?.value
                )
            Timber.tag("STATUS==>")
                .v("${itemsData?.status}-${itemsData?.increment_id}")
            // Any channel other than "PICKUP" or "DINEIN", including null, is treated as a
            // delivery order. In each branch, a "CASH" payment type selects the cash-on-delivery
            // variant of the status name.
            if (itemsData?.add_extra_attribute?.channel == "PICKUP") {
                binding.orderType.text = context.getString(R.string.self_collect_order_at) + " " +
                        changeCollectionType(itemsData?.add_extra_attribute?.collection_method ?: "")
                if (itemsData?.add_extra_attribute?.payment_method_channel_type == "CASH") {
                    binding.status.text =
                        Constants.getStatusNameCODSelfCollect(itemsData?.status.toString())
                } else {
                    binding.status.text =
                        Constants.getStatusNameSelfCollect(itemsData?.status.toString())
                }
            } else if (itemsData?.add_extra_attribute?.channel == "DINEIN") {
                binding.orderType.text = context.getString(R.string.dine_in_order)
                if (itemsData?.add_extra_attribute?.payment_method_channel_type == "CASH") {
                    binding.status.text =
                        Constants.getStatusNameCODDineIn(itemsData?.status.toString())
                } else {
                    binding.status.text =
                        Constants.getStatusNameDineIn(itemsData?.status.toString())
                }
            } else {
                binding.orderType.text = context.getString(R.string.delivery_order)
                if (itemsData?.add_extra_attribute?.payment_method_channel_type == "CASH") {
                    binding.status.text =
                        Constants.getStatusNameCODDelivery(itemsData?.status.toString())
                } else {
                    binding.status.text =
                        Constants.getStatusNameDelivery(itemsData?.status.toString())
                }

            }

            // Reorder availability comes from the store config, saved in preferences as JSON and
            // parsed again on every bind.
            val storeConfig = PreferenceUtill.getStoreConfig(context)
            val config =  Gson().fromJson(storeConfig, OrderValueConfigQuery.StoreConfig::class.java)
            // Styling depends on the display label produced above, not on the raw status, so these
            // strings must match what the Constants status functions return. Any other label
            // leaves the row's style and reorder button as the layout defines them.
            when (binding.status.text) {
                "In Progress","Payment Confirmation Pending" -> {
                    binding.reorderButton.visibility = View.GONE
                    binding.status.setTextColor(ContextCompat.getColor(context, R.color.mustard))
                    binding.status.background = context.getDrawable(R.drawable.rounded_mustard)
                    // These values are raw pixels, not dp.
                    binding.status.setPadding(10, 10, 10, 10)
                }
                "Cancelled","Payment Fail","Order Unsuccessful" -> {
                    binding.reorderButton.visibility = View.GONE
                    binding.status.setTextColor(ContextCompat.getColor(context, R.color.grey_login_top_text))
                    binding.status.background = context.getDrawable(R.drawable.rounded_button_grey)
                    binding.status.setPadding(10, 10, 10, 10)
                }
                "Collected","Delivered","Completed" -> {
                    // The flag is compared as the string "true", so any other value hides the
                    // reorder button.
                    if (config.reorder?.is_enabled == "true")
                        binding.reorderButton.visibility = View.VISIBLE
                    else
                        binding.reorderButton.visibility = View.GONE

                    binding.status.setTextColor(ContextCompat.getColor(context, R.color.green))
                    binding.status.background = context.getDrawable(R.drawable.rounded_button_green)
                    binding.status.setPadding(10, 10, 10, 10)

                    binding.points.visibility = View.VISIBLE
                    val earnRewardPoints = itemsData?.rewards_points_details?.am_earn_reward_points
                    val spentRewardPoints = itemsData?.rewards_points_details?.am_spent_reward_points
                    // With both values present, the net is shown rounded. For example, earned
                    // "12.6" and spent "3.4" give 13 minus 3, shown as "+10pts". A zero net hides
                    // the label, and an unparsable value counts as 0.
                    if (!earnRewardPoints.isNullOrEmpty() && !spentRewardPoints.isNullOrEmpty()) {
                        try {
                            val earnPoints =
                                earnRewardPoints.toDoubleOrNull()?.roundToInt() ?: 0
                            val spentPoints =
                                spentRewardPoints.toDoubleOrNull()?.roundToInt() ?: 0
                            val netPoints = earnPoints - spentPoints

                            if (netPoints > 0) {
                                binding.points.text = "+${netPoints}pts"
                                binding.points.visibility = View.VISIBLE
                            } else if (netPoints < 0) {
                                binding.points.text = "${netPoints}pts"
                                binding.points.visibility = View.VISIBLE
                            } else {
                                binding.points.visibility = View.GONE
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (!earnRewardPoints.isNullOrEmpty() && spentRewardPoints.isNullOrEmpty()) {
                        try {
                            val earnPoints =
                                earnRewardPoints.toDoubleOrNull()?.roundToInt()
                            val addpoints = earnPoints?.let { "+${it}pts" }
                            addpoints?.let {
                                binding.points.text = it

                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (earnRewardPoints.isNullOrEmpty() && !spentRewardPoints.isNullOrEmpty()) {
                        try {
                            val spentPoints =
                                spentRewardPoints.toDoubleOrNull()?.roundToInt()
                            val addpoints = spentPoints?.let { "-${it}pts" }
                            addpoints?.let {
                                binding.points.text = it

                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }


            // The position passed here is the holder's own position property from
            // RecyclerView.ViewHolder. The status passed is the displayed label text.
            binding.viewOrder.setOnClickListener {
                // A null id is replaced with an empty string before decoding. The decoded bytes
                // are read as UTF-8 to give the id string the callback receives.
                val decodedString = Base64.decode(itemsData?.id?:"", Base64.DEFAULT)

                callbackInterface.onClick(
                    position,
                    itemsData?.increment_id?:"",
                    binding.status.text.toString(),decodedString.toString(Charsets.UTF_8),type
                )
            }
            // A reorder is only sent when the row has an item; its Base64 id is decoded the same
            // way as for the view click.
            binding.reorderButton.setOnClickListener {
                if(itemsData!=null) {
                    val decodedString = Base64.decode(itemsData.id, Base64.DEFAULT)
                    callbackInterface.onClickReOrder(decodedString.toString(Charsets.UTF_8), type)
                }
            }
        }

        /**
         * Always returns "Order" whatever collection method it is given, so self-collect rows read
         * as the self-collect label followed by "Order".
         */
        private fun changeCollectionType(item: String): String {
            return "Order"
        }
    }
}
