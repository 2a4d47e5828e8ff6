/*
 * Lists advance orders as rows showing the order id, order type, scheduled time, phone number,
 * price and a four-stage progress strip. updateAdvance can replace the list and redraw every row.
 * Each holder records the layout's original stage-four label and the typefaces of the four stage
 * labels when it is created. bindAdvance switches the row between its pickup and delivery layouts
 * and maps the status string to a stage index from 0 to 3. updateDeliveryStatus then calls
 * deliveryStatusReset to restore those recorded values before it highlights that one stage.
 */
package com.cymero.my.views.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.R
import com.cymero.my.TrackAllOrderQuery
import com.cymero.my.databinding.OngoinOrderListItemBinding
import com.cymero.my.views.activity.OrderConfirmationActivity
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale

class TrackMyAdvanceOrderAdapter(
  private val context: Context,
  private var items: List<TrackAllOrderQuery.AdvanceOrder>?,
  private val type: String
) : RecyclerView.Adapter<TrackMyAdvanceOrderAdapter.TrackAdvanceHistoryViewHolder>() {

  /**
   * Holds only the binding inflated most recently; each holder binds through its own copy.
   */
  private lateinit var binding: OngoinOrderListItemBinding

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  )
      : TrackAdvanceHistoryViewHolder {

    binding = OngoinOrderListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return TrackAdvanceHistoryViewHolder(binding)
  }

  override fun onBindViewHolder(holder: TrackAdvanceHistoryViewHolder, position: Int) {
    // A null list gives an item count of zero, so this is only reached while a list is present.
    holder.bindAdvance(
      items?.get(position),
      context
    )
  }

  /**
   * Stores the given list reference itself; notifyDataSetChanged makes every visible row bind
   * again.
   */
  fun updateAdvance(advanceList: List<TrackAllOrderQuery.AdvanceOrder>) {
    this.items = advanceList
    notifyDataSetChanged()
  }

  /**
   * A null list counts as empty.
   */
  override fun getItemCount(): Int = items?.size ?: 0

  class TrackAdvanceHistoryViewHolder(private val binding: OngoinOrderListItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read before any bind changes the label, so this is the text from the layout, which the
     * delivery branch puts back.
     */
    private val stageFourDefaultText: CharSequence = binding.steps.stageFourText.text
    /**
     * Pairs each stage label with the typeface it was inflated with, for deliveryStatusReset to
     * restore.
     */
    private val stageTypefaces = listOf(
      binding.steps.stageOneText, binding.steps.stageTwoText, binding.steps.stageThreeText, binding.steps.stageFourText
    ).map { it to it.typeface }

    fun bindAdvance(itemsData: TrackAllOrderQuery.AdvanceOrder?, context: Context) {

      // A null increment_id turns into the text "null" through toString; all spaces are removed.
      binding.orderId.text = context.getString(R.string.order_id) + " " +
          itemsData?.increment_id.toString().replace(" ", "").trim()

      // Stays empty when the time is null or parsing fails, so the scheduled label then shows only
      // its prefix.
      var deliveryDate = ""
      Timber.tag("DATE OMMM").v(itemsData?.delivery_date.toString())

      Timber.tag("DATE OMMM").v(itemsData?.delivery_time.toString())
      // Only a non-null time triggers parsing, which joins date and time into one "yyyy-MM-dd
      // HH:mm:ss" string; e.g. "2024-03-05 14:30:00" becomes "05-Mar-2024 02:30 PM". A malformed
      // pair leaves the date blank.
      if (itemsData?.delivery_time != null) {
        val simpleDateFormat =  SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val outputFormat = SimpleDateFormat("dd-MMM-yyyy hh:mm aa", Locale.US)
        val parsed = try { simpleDateFormat.parse("${itemsData.delivery_date} ${itemsData.delivery_time}") } catch (e: Exception) { null }
        deliveryDate = parsed?.let { outputFormat.format(it) } ?: ""
      }
      // Pickup orders hide stage three (the delivering step) and relabel stage four as ready; the
      // delivery branch restores them, so a recycled row shows the delivery stages again.
      if (itemsData?.channel != null && itemsData?.channel ==  context.getString(R.string.pickup)) {
        // A null collection_method is rendered as "null" by string concatenation.
        binding.orderType.text = context.getString(R.string.self_collect_order) + " " +
            itemsData.collection_method
        binding.estimatedArrivalTime.text = "Scheduled Self Collect: " +
              deliveryDate.trim()
        binding.steps.stageThree.visibility = View.GONE
        binding.steps.stageThreeText.visibility = View.GONE
        binding.steps.view3.visibility = View.GONE

        binding.steps.stageFourText.text = context.getString(R.string.ready)
      } else {
        binding.orderType.text = context.getString(R.string.delivery_order)
        binding.steps.stageThree.visibility = View.VISIBLE
        binding.steps.stageThreeText.visibility = View.VISIBLE
        binding.steps.view3.visibility = View.VISIBLE
        binding.steps.stageFourText.text = stageFourDefaultText

          binding.estimatedArrivalTime.text = "Scheduled Delivery: " +
              " " + deliveryDate.trim()
      }


      // Same handling as the order id: a null number shows "null" and spaces are stripped.
      binding.mobileNo.text = itemsData?.mobilenumber.toString().replace(" ", "").trim()
      // Removes "RM" from the total before the currency-code string is added in front; e.g.
      // "RM12.50" becomes that code followed by "12.50", and a null total shows only the code.
      binding.orderPrice.text = context.getString(R.string.currency_code) +
          (itemsData?.grand_total?.replace("RM", "") ?: "")

      // Hidden on every bind; the listener would open OrderConfirmationActivity with the order
      // number and mobile number as extras.
      binding.trackMe.visibility = View.GONE
      binding.trackMe.setOnClickListener {
        val intent = Intent(context, OrderConfirmationActivity::class.java)
        intent.putExtra("ORDER_NUMBER", itemsData?.increment_id.toString())
        intent.putExtra("mobileNumber", itemsData?.mobilenumber.toString())
        context.startActivity(intent)
      }

      Timber.tag("TRACK STATUS-->").v(itemsData?.status.toString())

      // The nullable-receiver equals returns false for a null status, so a null or unknown status
      // falls through to stage 0; e.g. "Packed" matches ignoring case and selects stage 1.
      if (itemsData?.status.equals("order_confirm", ignoreCase = true)) {
        updateDeliveryStatus(0)
      } else if (itemsData?.status.equals("cooking", ignoreCase = true)
        || (itemsData?.status.equals("packed", ignoreCase = true))
        || (itemsData?.status.equals("ready", ignoreCase = true))
      ) {
        updateDeliveryStatus(1)
      } else if (itemsData?.status.equals("delivering", ignoreCase = true)) {
        updateDeliveryStatus(2)
      } else if (itemsData?.status.equals("completed", ignoreCase = true)) {
        updateDeliveryStatus(3)
      } else {
        updateDeliveryStatus(0)
      }
    }
    // 0 = order confirmed, 1 = cooking/packed/ready
    // 2 = delivering, 3 = completed
    private fun updateDeliveryStatus(type: Int) {
      // Resets every stage to half alpha and its layout typeface first, because recycled rows
      // would otherwise keep an earlier row's highlight.
      deliveryStatusReset()
      // Loaded on each call from the context of the stage-one view and applied in bold to the
      // single highlighted label.
      val font = ResourcesCompat.getFont(binding.steps.stageOne.context, R.font.national_bold)
      // The else branch covers 3 and any other value, so any index outside 0 to 2 highlights stage
      // four.
      when (type) {
        0 -> {
          binding.steps.stageOne.alpha = 1f
          binding.steps.stageOneText.alpha = 1f
          binding.steps.stageOneText.setTypeface(font, Typeface.BOLD)
        }
        1 -> {
          binding.steps.stageTwo.alpha = 1f
          binding.steps.stageTwoText.alpha = 1f
          binding.steps.stageTwoText.setTypeface(font, Typeface.BOLD)
        }
        2 -> {
          binding.steps.stageThree.alpha = 1f
          binding.steps.stageThreeText.alpha = 1f
          binding.steps.stageThreeText.setTypeface(font, Typeface.BOLD)
        }
        else -> {
          binding.steps.stageFour.alpha = 1f
          binding.steps.stageFourText.alpha = 1f
          binding.steps.stageFourText.setTypeface(font, Typeface.BOLD)
        }
      }
    }

    /**
     * Sets all eight stage icons and labels to half alpha, then puts back each label's recorded
     * typeface, undoing the bold from a previous bind.
     */
    private fun deliveryStatusReset() {
      binding.steps.stageOne.alpha = 0.5f
      binding.steps.stageOneText.alpha = 0.5f
      binding.steps.stageTwo.alpha = 0.5f
      binding.steps.stageTwoText.alpha = 0.5f
      binding.steps.stageThree.alpha = 0.5f
      binding.steps.stageThreeText.alpha = 0.5f
      binding.steps.stageFour.alpha = 0.5f
      binding.steps.stageFourText.alpha = 0.5f
      stageTypefaces.forEach { (text, face) -> text.typeface = face }
    }
  }
}
