/*
 * Fills the shared promotions-details layout from the voucher held in PromoDataHolder and applies
 * its coupon to the saved cart. onCreateView reads the holder once and, when a voucher is there,
 * sets the texts, the image and the tags. showPromoTags parses the tag string, asks
 * isDayPromoActive which chip group to draw, and addChip renders each chip. Apply sends the cart
 * id, coupon code and computed ETA through a dialog-scoped HomePageViewModal. The two getTimeSlots
 * methods share one timeLive buffer that every call clears and returns.
 */
package com.cymero.my.views.fragments

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.R
import com.cymero.my.databinding.PromotionsDetailsBinding
import com.cymero.my.modals.VoucherDetailsItem
import com.cymero.my.modals.response.Slot
import com.cymero.my.modals.singleton.PromoDataHolder
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.getTimeInPMAM
import com.cymero.my.viewmodals.HomePageViewModal
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Full-screen details of the voucher held in PromoDataHolder: title, description, image and its
 * promo tags, with an apply button that applies the voucher's coupon code to the current cart.
 */
@AndroidEntryPoint(DialogFragment::class)
class VoucherDetailsDailogFragment : Hilt_VoucherDetailsDailogFragment() {

    private lateinit var binding: PromotionsDetailsBinding
    private lateinit var progressDialog: CustomProgressDialog
    /**
     * Scoped to this dialog rather than the activity, so the apply request's state ends with the
     * dialog.
     */
    private val homePageViewModal: HomePageViewModal by viewModels()
    /**
     * Both getTimeSlots methods clear and return this same list object, so a result kept from an
     * earlier call is overwritten by the next one.
     */
    private val timeLive: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must come before the dialog is created, hence onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PromotionsDetailsBinding.inflate(inflater, container, false)
        progressDialog = CustomProgressDialog(requireContext())
        // The back listener is set before the early return below, so it works even with no
        // voucher.
        binding.header.imageBackButton.setOnClickListener { dismiss() }

        // With no voucher held there is nothing to show or apply; only the back button works.
        val voucher = PromoDataHolder.voucherDetailsItem ?: return binding.root
        binding.header.textScreenTitle.text = voucher.title.orEmpty()
        binding.title.text = voucher.title.orEmpty()
        binding.promotionDetailsTitle.text = voucher.productName.orEmpty()
        binding.description.text =
            Html.fromHtml(voucher.description.orEmpty(), Html.FROM_HTML_MODE_COMPACT)
        // Without an image URL the image view is left in whatever state the layout gives it.
        if (!voucher.imageUrl.isNullOrEmpty()) {
            Glide.with(requireContext()).load(voucher.imageUrl).into(binding.imageViewPromoDetails)
        }
        showPromoTags(voucher)

        // The voucher read at creation is captured, so a later change to PromoDataHolder does not
        // affect this button.
        binding.btnApply.setOnClickListener { applyVoucher(voucher) }
        return binding.root
    }

    private fun applyVoucher(voucher: VoucherDetailsItem) {
        // A missing cart id is sent as an empty string.
        val cartId = PreferenceUtill.getCardID(requireActivity()).orEmpty()
        // The ETA is computed at tap time, not when the dialog opened.
        homePageViewModal.applyCouponToCart(
            cartId,
            voucher.couponCode,
            Constants.getEtaTimeCalculated(requireContext())
        ).observe(this, ResourceObserver(javaClass.simpleName,
            { progressDialog.dialog.cancel() },
            { progressDialog.show(requireActivity(), "Loading...") },
            {
                progressDialog.dialog.cancel()
                // A successful apply closes the details dialog.
                dismiss()
            },
            {
                progressDialog.dialog.cancel()
                // The toast shows the failure value's toString, whatever that value is.
                Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show()
            }
        ))
    }

    /**
     * The tag text looks like `["Promo#FF0000#iconTag#Hot","x#DayPromo#..."]`. While the voucher's
     * day-wise schedule holds for the current Malaysia time only the "DayPromo#" chips are drawn;
     * otherwise the other chips are.
     */
    private fun showPromoTags(voucher: VoucherDetailsItem) {
        // Existing chips are removed, so a repeated call does not duplicate them.
        binding.llTags.removeAllViews()
        // For example `["Promo#FF0000#iconTag#Hot"]` becomes one entry that keeps its surrounding
        // quotes. Only doubled quotes are removed, so an empty `""` entry turns empty and the
        // length filter drops it.
        val chips = voucher.promoTag.orEmpty().replace("[", "").replace("]", "")
            .split(",").map { it.replace("\"\"", "") }.filter { it.length >= 2 }
        if (chips.isEmpty()) {
            binding.llTags.visibility = View.GONE
            return
        }
        binding.llTags.visibility = View.VISIBLE
        // Day-promo chips are drawn only when some exist and the schedule holds; otherwise every
        // chip without "DayPromo#" is drawn.
        val shown = if (chips.any { it.contains("DayPromo#") } && isDayPromoActive(voucher)) {
            chips.filter { it.contains("DayPromo#") }
        } else {
            chips.filterNot { it.contains("DayPromo#") }
        }
        shown.forEach { addChip(it, requireContext()) }
    }

    private fun isDayPromoActive(voucher: VoucherDetailsItem): Boolean {
        // Missing start or end dates mean the schedule never holds.
        val startDate = voucher.day_wise_start_date ?: return false
        val endDate = voucher.day_wise_end_date ?: return false
        val now = Constants.getCurrentDateTimeinMalaysia()?.split(" ") ?: return false
        // The current Malaysia time must split into at least day, date and time; anything shorter
        // counts as inactive, and extra words are ignored.
        if (now.size < 3) return false
        val (day, date, time) = now
        // The voucher's dates are converted before comparison, while today's date is used as split
        // from the string.
        if (!Constants.isDateBetween(
                Constants.convertDateFormat(startDate),
                Constants.convertDateFormat(endDate),
                date
            )
        ) return false
        val start = voucher.enable_start_time
        val end = voucher.enable_end_time
        // The hour window is checked only when both bounds are set and neither is "0", so "0"
        // turns the time check off.
        if (start != null && end != null && start != "0" && end != "0" &&
            !Constants.isTimeBetween(start, end, time)
        ) return false
        val days = voucher.day_wise_promo_day
        // A null or "false" day list allows every day; otherwise the day name is searched
        // case-insensitively, so days "Mon,Fri" accept a day of "fri".
        return days == null || days == "false" || days.contains(day, true)
    }

    private fun addChip(chip: String, mContext: Context) {
        val tagText: View = LayoutInflater.from(mContext).inflate(R.layout.tag_text, null)
        val text: TextView = tagText.findViewById(R.id.tvText) ?: return
        // Cuts the first and last characters, the quotes left by showPromoTags; its length filter
        // guarantees at least two characters.
        val data1 = chip.substring(1, chip.length - 1)
        text.text = data1
        text.setBackgroundDrawable(mContext.getDrawable(R.drawable.ic_chips))
        val data: List<String> = data1.split("#")
        // The same four-part rule: "Promo#FF0000#iconTag#Hot" shows " Hot" tinted FF0000 with the
        // discount icon, and any other shape keeps the raw text.
        if (data.size == 4) {
            text.text = " ${data[3]}"
            if (data[1].trim().isNotEmpty()) {
                text.background.setColorFilter(
                    Color.parseColor("#${data[1].trim()}"), PorterDuff.Mode.SRC_ATOP
                )
            }
            // An unknown icon name gives 0, which means no left drawable.
            val icon = when (data[2].trim()) {
                "iconTag" -> R.drawable.ic_promo_discount_white
                "iconClock" -> R.drawable.ic_promo_clock_white
                "iconReward" -> R.drawable.ic_promo_reward_white
                "iconFlash" -> R.drawable.ic_promo_flash_white
                else -> 0
            }
            text.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        }
        binding.llTags.addView(tagText)
    }

    /** Time labels of one day's slots; for the first day (index 0) only slots after now. */
    fun getTimeSlots(slots: List<GetTimeSlotQuery.Slot?>?, parentIndex: Int): ArrayList<String> {
        timeLive.clear()
        val c = Calendar.getInstance()
        // Hours and minutes are not zero-padded, but "9:5" still parses as 09:05 because the colon
        // separates the fields. Both times parse onto the same base day, so only the time of day
        // is compared.
        val date = parseDate("${c.get(Calendar.HOUR_OF_DAY)}:${c.get(Calendar.MINUTE)}")
        slots?.forEach { timeSlot ->
            if (parentIndex == 0) {
                parseDate(timeSlot?.time.toString())?.let { time ->
                    if (time.after(date)) timeLive.add(getTimeInPMAM(timeSlot?.time.toString()))
                }
            } else {
                timeLive.add(getTimeInPMAM(timeSlot?.time.toString()))
            }
        }
        return timeLive
    }

    /** getTimeSlots for the store-info ETA response's slots. */
    fun getTimeSlotsV2(list: List<Slot?>?, parentIndex: Int): ArrayList<String> {
        timeLive.clear()
        val c = Calendar.getInstance()
        val date = parseDate("${c.get(Calendar.HOUR_OF_DAY)}:${c.get(Calendar.MINUTE)}")
        list?.forEach { slot ->
            if (parentIndex == 0) {
                parseDate(slot?.time.toString())?.let { time ->
                    if (time.after(date)) timeLive.add(getTimeInPMAM(slot?.time.toString()))
                }
            } else {
                timeLive.add(getTimeInPMAM(slot?.time.toString()))
            }
        }
        return timeLive
    }

    /**
     * A new formatter is built on every call. Locale.US fixes the digits, and any unparseable text
     * yields null instead of throwing.
     */
    private fun parseDate(string: String): Date? = try {
        SimpleDateFormat("HH:mm", Locale.US).parse(string)
    } catch (e: Exception) {
        null
    }
}
