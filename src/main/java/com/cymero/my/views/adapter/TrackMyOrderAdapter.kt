/*
 * Shows each ongoing order as a card with an order number, a header for its channel, an estimated
 * time, a four-stage progress bar, the phone number, the total, and buttons to open order details
 * or get directions. The adapter holds a nullable list that updateUIONE replaces as a whole, and
 * each bind passes one order and the adapter's context to the view holder. The holder records the
 * layout's starting stage alphas, typefaces and fourth label when it is created. Every bind
 * restores them before highlighting a stage, so a reused card never keeps another order's state.
 */
package com.cymero.my.views.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.R
import com.cymero.my.TrackAllOrderQuery
import com.cymero.my.databinding.OngoinOrderListItemBinding
import com.cymero.my.views.activity.OrderConfirmationActivity
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

class TrackMyOrderAdapter
constructor(
    private val context: Context,
    private var items: List<TrackAllOrderQuery.OngoingOrder>?,
    private val type: String
) : RecyclerView.Adapter<TrackMyOrderAdapter.TrackHistoryViewHolder>() {

    // Holds the most recently inflated row; each holder is given its own binding and keeps it, so
    // rows are drawn through the holder's reference.
    private lateinit var binding: OngoinOrderListItemBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackHistoryViewHolder {
        binding = OngoinOrderListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrackHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TrackHistoryViewHolder, position: Int) {
        // Positions come from getItemCount, which is 0 when the list is null, so this get is only
        // reached when a list exists.
        holder.bind(items?.get(position), context)
    }

    override fun getItemCount(): Int {
        // A null list, as before any update, counts as empty.
        return if (items != null) {
            items!!.size
        } else {
            0
        }
    }

    class TrackHistoryViewHolder(private val binding: OngoinOrderListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Pairs each stage marker and label with the alpha it has when first inflated, which is
         * the baseline that bind restores.
         */
        private val stageAlphas = listOf<View>(
            binding.steps.stageOne, binding.steps.stageTwo, binding.steps.stageThree, binding.steps.stageFour,
            binding.steps.stageOneText, binding.steps.stageTwoText, binding.steps.stageThreeText, binding.steps.stageFourText
        ).map { it to it.alpha }
        private val stageTypefaces = listOf<TextView>(
            binding.steps.stageOneText, binding.steps.stageTwoText, binding.steps.stageThreeText, binding.steps.stageFourText
        ).map { it to it.typeface }
        /**
         * Kept because the pickup branch overwrites the fourth label with the ready text, and the
         * delivery branch must put this back on a reused card.
         */
        private val stageFourDefaultText: CharSequence = binding.steps.stageFourText.text

        fun bind(itemsData: TrackAllOrderQuery.OngoingOrder?, context: Context) {
            // A null order or id shows the text "null" after the label, since toString on null
            // gives "null"; every space in the id is removed.
            binding.orderId.text = context.getString(R.string.order_id) + " " + itemsData?.increment_id.toString().replace(" ","").ifEmpty { "" }
            // Everything after this point is inside the try. A throw from any step skips every later
            // step, including the click listeners. A date that does not parse leaves the time blank.
            try {

                // fmt reads the server's date and time joined by one space; format2 produces the
                // shown form: day, short month name, year, then 12-hour time with AM or PM.
                val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                val format2 = SimpleDateFormat("dd MMM yyyy hh:mm aa", Locale.US)

                // The inner catch keeps a bad or missing date (a null order gives "null null")
                // from reaching the outer catch, so the rest of the card still binds with an empty
                // time.
                val estimated = try { fmt.parse(itemsData?.delivery_date + " " + itemsData?.delivery_time) } catch (e: Exception) { null }
                val final = estimated?.let { format2.format(it) } ?: ""

                // Dine-in cards show the directions button but no time and no stages.
                if (itemsData?.channel == "DINEIN") {
                    binding.orderType.text = context.getString(R.string.dine_in_order)
                    binding.trackMe.text = context.getString(R.string.view_order_detail)
                    binding.directionToKfc.visibility = View.VISIBLE
                    binding.estimatedArrivalTime.visibility = View.GONE
                    binding.steps.root.visibility = View.GONE
                }
                else if (itemsData?.channel == "PICKUP") {
                    // Pickup shortens the bar to three stages by hiding stage three and its
                    // connector view3, and relabels stage four as ready.
                    binding.orderType.text = context.getString(R.string.self_collect_order) + " " + itemsData?.collection_method
                    binding.trackMe.text = context.getString(R.string.view_order_detail)
                    binding.directionToKfc.visibility = View.VISIBLE
                    binding.estimatedArrivalTime.text = "Estimated Collection Time: ".plus(" ").plus(final.toString().ifEmpty { "" })
                    binding.estimatedArrivalTime.visibility = View.VISIBLE
                    binding.steps.root.visibility = View.VISIBLE
                    binding.steps.stageThree.visibility = View.GONE
                    binding.steps.stageThreeText.visibility = View.GONE
                    binding.steps.view3.visibility = View.GONE
                    binding.steps.stageFourText.text= context.getString(R.string.ready)
                } else {
                    // Any other channel, null included, is drawn as delivery; it re-shows stage
                    // three, its connector and the original fourth label, which a pickup bind on
                    // this reused card may have hidden or replaced.
                    binding.orderType.text = context.getString(R.string.delivery_order)
                    binding.trackMe.text = context.getString(R.string.track_my_order)
                    binding.directionToKfc.visibility = View.GONE
                    binding.estimatedArrivalTime.visibility = View.VISIBLE
                    binding.steps.root.visibility = View.VISIBLE
                    binding.steps.stageThree.visibility = View.VISIBLE
                    binding.steps.stageThreeText.visibility = View.VISIBLE
                    binding.steps.view3.visibility = View.VISIBLE
                    binding.steps.stageFourText.text = stageFourDefaultText
                    binding.estimatedArrivalTime.text = "Estimated Delivery Time: ".plus(" ").plus(final.toString().ifEmpty { "" })
                }

                Timber.tag("STATUS").v(itemsData?.status.toString())

                itemsData?.let { outGoingFilterList ->



                    Timber.tag("TAG").d("STatus==%s", outGoingFilterList.status)
                    Timber.tag("TAG").d("OrderNo==%s", outGoingFilterList.increment_id)

                    val popppins = ResourcesCompat.getFont(context, R.font.national_bold)
                    // The reset comes first so that only the stage matched below is highlighted.
                    stageAlphas.forEach { (view, alpha) -> view.alpha = alpha }
                    stageTypefaces.forEach { (text, face) -> text.typeface = face }
                    when {
                        // The first matching group lights one stage at full alpha in the bold
                        // font. The order-accepted text is compared ignoring case but including
                        // its trailing space, and a status in no group leaves every stage at its
                        // baseline.
                        outGoingFilterList.status == "pending"
                            || outGoingFilterList.status == "processing"
                            || outGoingFilterList.status == "order_confirm"
                            || outGoingFilterList.status.equals("order_confirm_pending", ignoreCase = true)
                            || outGoingFilterList.status.equals("order_confirm_processing",ignoreCase = true)
                            || outGoingFilterList.status.equals("Order Accepted ", ignoreCase = true) -> {

                            binding.steps.stageOne.alpha = 1F
                            binding.steps.stageOneText.alpha = 1F
                            binding.steps.stageOneText.setTypeface(popppins, Typeface.BOLD)
                        }
                        // Cooking and packing statuses both map to stage two.
                        outGoingFilterList.status == "cooking"
                            || outGoingFilterList.status == "cooking_processing"
                            || outGoingFilterList.status == "cooking_pending"
                            ||outGoingFilterList.status == "packing"
                            || outGoingFilterList.status == "packed_processing" -> {

                            binding.steps.stageTwo.alpha = 1F
                            binding.steps.stageTwoText.alpha = 1F
                            binding.steps.stageTwoText.setTypeface(popppins, Typeface.BOLD)
                        }
                        outGoingFilterList.status == "delivering"
                            || outGoingFilterList.status == "delivering_processing"
                            || outGoingFilterList.status == "delivering_pending"-> {

                            binding.steps.stageThree.alpha = 1F
                            binding.steps.stageThreeText.alpha = 1F
                            binding.steps.stageThreeText.setTypeface(popppins, Typeface.BOLD)
                        }
                        // The ready statuses share stage four with complete; for pickup orders
                        // this stage carries the ready label.
                        outGoingFilterList.status == "complete"
                                ||outGoingFilterList.status == "ready_processing"
                                ||outGoingFilterList.status == "ready" -> {

                            binding.steps.stageFour.alpha = 1F
                            binding.steps.stageFourText.alpha = 1F
                            binding.steps.stageFourText.setTypeface(popppins, Typeface.BOLD)
                        }
                    }
                }

                val number = itemsData?.mobilenumber
                if (number != null) {
                    // A number starting with "60" loses its first character, e.g. "6012345"
                    // becomes "012345"; any other number is kept.
                    val num = number!!.startsWith("60").let {

                        if (it) {
                            number!!.substring(1)
                        } else {
                            number
                        }
                    }

                    // Next, a leading "00" is cut to a single "0", e.g. "00123" becomes "0123".
                    val num1 = num.startsWith("00").let {

                        if (it) {
                            num.substring(1)
                        } else {
                            num
                        }
                    }

                    // Spaces are stripped. A null number skips this block and leaves whatever the
                    // card last showed.
                    binding.mobileNo.text = num1!!.replace(" ", "").ifEmpty { "" }
                }

                // The currency code resource replaces any "RM" in the total, e.g. "RM12.50" shows
                // as the code followed by "12.50"; a null total shows only the code.
                binding.orderPrice.text = context.getString(R.string.currency_code) + (itemsData?.grand_total?.replace("RM", "") ?: "")

                // Opens order details with the order number, the "track_order" source and the raw
                // phone number; null values arrive as the string "null".
                binding.trackMe.setOnClickListener {
                    val intent = Intent(context, OrderConfirmationActivity::class.java)
                    intent.putExtra("ORDER_NUMBER", itemsData?.increment_id.toString())
                    intent.putExtra("NAVIGATE_FROM", "track_order")
                    intent.putExtra("mobileNumber", itemsData?.mobilenumber.toString())
                    context.startActivity(intent)
                }

                binding.directionToKfc.setOnClickListener {
                    // Only a positive latitude counts as a location; a null one is read as 0.0 and
                    // leads to the toast.
                    if ((itemsData?.latitude?.toDouble() ?: 0.0) > 0) {
                        val uri = "waze://?ll=${itemsData?.latitude}, ${itemsData?.longitude}&navigate=yes"
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage("com.waze")

                        val uri2 = "google.navigation:q=${itemsData?.latitude}, ${itemsData?.longitude}"
                        val intent2 = Intent(Intent.ACTION_VIEW, Uri.parse(uri2)).setPackage("com.google.android.apps.maps")

                        // The chooser is built on the second navigation intent and lists the first
                        // through EXTRA_INITIAL_INTENTS, so either app can be picked.
                        val chooserIntent = Intent.createChooser(intent2, context.getString(R.string.app_name))
                        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(intent))
                        context.startActivity(chooserIntent)
                    } else {
                        Toast.makeText(context, "No direction available", Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    // Replaces the list of orders and refreshes the view.
    fun updateUIONE(outGoingFilterList: List<TrackAllOrderQuery.OngoingOrder>) {
        this.items = outGoingFilterList
        notifyDataSetChanged()
    }
}
