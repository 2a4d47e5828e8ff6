/*
 * Fills a vertical RecyclerView of promotions, one row per entry of bannerList, and reports taps
 * and checkbox changes to an OnHomePagePromotionsClickItemsInterface. onBindViewHolder hands each
 * row to PromotionsViewHolder.bind, then attaches the checkbox listener that adds or removes the
 * row's title in myItems and calls the interface. bind sets checkbox, note and description
 * visibility from the coupon code and product SKU, checks rows whose coupon is already applied,
 * and dims rows whose SKU is in the disabled-SKU preference. It also parses the promotag string
 * into chips. For SKU rows with DayPromo chips, it compares the promotion's schedule with either
 * the selected delivery slot or the current time, and the result decides which chips are drawn.
 */
package com.cymero.my.views.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.GetAppliedCouponQuery
import com.cymero.my.GetCartQuery
import com.cymero.my.PromotionDetailsQuery
import com.cymero.my.R
import com.cymero.my.databinding.PromotionsVerticalListItemBinding
import com.cymero.my.interfaces.OnHomePagePromotionsClickItemsInterface
import com.cymero.my.utills.Constants
import com.cymero.my.utills.ImageUtils
import com.cymero.my.utills.PreferenceUtill
import timber.log.Timber

/**
 * isInitial chooses which coupon list bind uses to check rows: applied_couponsPromotions when
 * true, applied_coupons otherwise. isLogInUser enables or disables every row's checkbox.
 */
class PromotionsListAdapter(
    val mContext: Context,
    private val bannerList: List<PromotionDetailsQuery.AllPromosDatum>,
    private val promotionsClickInterface: OnHomePagePromotionsClickItemsInterface,
    private val isLogInUser: Boolean,
    private val applied_coupons: List<GetCartQuery.Applied_coupon>,
    private val applied_couponsPromotions: List<GetAppliedCouponQuery.Applied_coupon>,
    private val isInitial: Boolean,
) : RecyclerView.Adapter<PromotionsListAdapter.PromotionsViewHolder>() {

    /**
     * Overwritten on every onCreateViewHolder call. Inside the ViewHolder, the binding passed to
     * its own constructor shadows this field, so rows never read it.
     */
    private lateinit var binding: PromotionsVerticalListItemBinding

    /**
     * Titles of the rows whose checkbox is checked, in check order. A null title is stored as an
     * empty string, and remove drops only the first equal entry, so rows sharing a title share
     * entries.
     */
    var myItems: ArrayList<String> = ArrayList()
    // Called when RecyclerView requests a new ViewHolder

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): PromotionsViewHolder {
        binding = PromotionsVerticalListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PromotionsViewHolder(binding)
    }

    // Called by RecyclerView to display the data at the specified position
    override fun onBindViewHolder(holder: PromotionsViewHolder, position: Int) {
        // bind runs before the listener below is attached, so on a freshly created holder an
        // isChecked = true set inside bind is not reported to the interface.
        holder.bind(position, bannerList[position], mContext, promotionsClickInterface)
        // The lambda captures this call's position, so the item added or removed is bannerList at
        // the position bound here.
        holder.radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                myItems.add(bannerList[position].title ?: "")
                promotionsClickInterface.addOnPromotionsItem(position, bannerList[position])
            } else {
                myItems.remove(bannerList[position].title ?: "")
                promotionsClickInterface.removeOnPromotionsItem(position, bannerList[position])
            }
        }
    }


    override fun getItemCount(): Int {
        return bannerList.size
    }

    /**
     * Returning the position gives each row its own view type. RecyclerView then never reuses a
     * holder created for one position at another, so every row inflates its own layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    // Class to hold references to each item view in the RecyclerView
    inner class PromotionsViewHolder(private val binding: PromotionsVerticalListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * Visibility, enabled state and checked state of this checkbox are all set in bind.
         */
        val radioButton: AppCompatCheckBox = binding.radio


        /**
         * Configures one row in a fixed order: text and image, tap handling, checkbox visibility,
         * tag chips, login state, note text, applied-coupon check, then disabled-SKU styling.
         * Later steps can override earlier ones; for example, the disabled-SKU block resets the
         * alpha set for logged-out users.
         */
        @SuppressLint("SetTextI18n")
        fun bind(
            position: Int,
            items: PromotionDetailsQuery.AllPromosDatum,
            mContext: Context,
            promotionsClickInterface: OnHomePagePromotionsClickItemsInterface
        ) { val disbledSKU = PreferenceUtill.getDisbledSKU(mContext)
            binding.title.text = items.title
            // toString turns a null description into the text "null" rather than throwing.
            try {
                binding.description.text = items.description.toString()
            }catch (e :java.lang.Exception){

            }

            Timber.tag("IMAGE PRO").v(items.mobile_image_url.toString())


            ImageUtils.loadMenuImage(
                mContext,
                items.mobile_image_url,
                binding.promotionLitItemImage,
                mContext.getDrawable(R.drawable.blankimage)
            )
            // The inner layout reports a tap only when the disabled-SKU preference is non-null and
            // does not contain this SKU. A null SKU is checked as the string "null".
            binding.llMenuItem.setOnClickListener {
                if(disbledSKU != null && !disbledSKU.contains(items.productSku.toString())) {
                    promotionsClickInterface.onClickOnPromotionsItem(position, items)

                }
            }
            when {
                // With a SKU and no coupon the checkbox is shown, but the non-empty SKU check
                // below hides it again unless the SKU is the empty string.
                items.couponCode == null && items.productSku != null -> {
                    radioButton.visibility = View.VISIBLE
                    binding.description.visibility = View.GONE
                    binding.note.visibility = View.GONE
                }

                // A coupon together with a SKU shows the note line, whose text is filled from
                // remaining_coupon further down.
                items.couponCode != null && items.productSku != null -> {
                    radioButton.visibility = View.GONE
                    binding.description.visibility = View.GONE
                    binding.note.visibility = View.VISIBLE
                }

                items.productSku != null -> {
                    radioButton.visibility = View.VISIBLE
                }

                else -> {
                    // No SKU: the checkbox is hidden when freedelivery equals "1" or
                    // is_title_image_visible equals 1, and shown otherwise. A null freedelivery
                    // counts as not "1".
                    if (!items.freedelivery.equals("1")) {
                        if (items.is_title_image_visible != 1) radioButton.visibility = View.VISIBLE
                        else radioButton.visibility = View.GONE
                    } else radioButton.visibility = View.GONE

                }
            }

            // Runs after the when, so the checkbox can stay visible only for rows whose SKU is
            // null or empty.
            if (!items.productSku.isNullOrEmpty()) {
                radioButton.visibility = View.GONE
            }

            // Chips keep their surrounding quote characters, which the tag functions strip with
            // substring. A promotag of ["Promo#FF0000#iconTag#Sale","B"] yields the two chips
            // Promo#FF0000#iconTag#Sale and B, each still wrapped in quotes. A comma inside a
            // tag's text would split it into two chips.
            val userDataList: ArrayList<String> = arrayListOf()
            if (!items.promotag.isNullOrEmpty()) {
                val data: String =
                    items.promotag.replace("[", "").replace("]", "")
                val stringSet = data.split(",")
                for (chip in stringSet) {
                    // Removes each pair of adjacent double quotes, so an empty entry "" becomes an
                    // empty chip that both tag functions skip.
                    userDataList.add(chip.replace("\"\"", ""))
                }
            }


            // Clears chips from an earlier bind of this holder. Visibility that a tag function set
            // is not reset here; the disabled-SKU block later shows the container again when the
            // preference is non-null.
            binding.llTags.removeAllViews()
            // Rows with a non-empty SKU may go through schedule checks. Rows without one reach the
            // final else, which filters chips before drawing them.
            if (items.productSku != null && items.productSku.isNotEmpty()) {
                // Schedule checks run only when some chip contains DayPromo#. Otherwise every
                // parsed chip is drawn unfiltered by showoldPromoTags.
                if (userDataList.isNotEmpty() && userDataList.any {  it.contains("DayPromo#")  }) {

                    val schedule_time_start = items.starttime
                    val schedule_time_end = items.endttime
                    val schedule_date_start = items.day_wise_start_date
                    val schedule_date_end = items.day_wise_end_date
                    val schedule_days = items.day_wise_promo_day

                    // Date, time and day to check the schedule against: the selected
                    // delivery slot if there is one, otherwise the current Malaysia time
                    val selectedETADate =
                        PreferenceUtill.getDeliveryTime(mContext).toString()
                    // Declared without values and assigned exactly once in each branch below.
                    // Every fallback is the empty string.
                    val currentDate: String
                    val currentTime: String
                    val currentDay: String
                    // If the delivery-time preference returns null, toString yields "null", which
                    // is not empty, so this branch is still taken.
                    if (selectedETADate.isNotEmpty()) {
                        val selectedETA = Constants.getEtaTimeCalculated(mContext)
                        val calculatedETADate =
                            selectedETA.split(" ")
                        // The calculated ETA is read as date then time, separated by a space. With
                        // fewer than two parts, both stay empty.
                        if (calculatedETADate.size >= 2) {
                            currentDate = calculatedETADate[0]
                            currentTime = calculatedETADate[1]
                        } else {
                            currentTime = ""
                            currentDate = ""
                        }
                        // Without "Today" in the stored slot, the day is the text before its first
                        // comma. With "Today" it comes from Constants.getMalaysiaDay applied to
                        // the calculated ETA.
                        currentDay =
                            if (!selectedETADate.contains("Today")) {
                                val daysSp = selectedETADate.split(",")
                                if (daysSp.isNotEmpty()) {
                                    daysSp[0]
                                } else {
                                    ""
                                }

                            } else {
                                Constants.getMalaysiaDay(selectedETA).toString()

                            }
                    } else {
                        val currentDateTime = Constants.getCurrentDateTimeinMalaysia()
                        val dateTimeSp = currentDateTime?.split(" ")
                        // The current date-time string is read as day, date and time separated by
                        // spaces. Fewer than three parts leaves all three empty.
                        if (dateTimeSp != null && dateTimeSp.size >= 3) {
                            currentDay = dateTimeSp[0]
                            currentDate = dateTimeSp[1]
                            currentTime = dateTimeSp[2]
                        } else {
                            currentDay = ""
                            currentDate = ""
                            currentTime = ""
                        }
                    }

                    // Four schedule shapes are tried in turn: real start and end times (neither
                    // "0") with both dates; both times "0" with both dates; both times null with
                    // both dates; anything else. Example: start "0" and end "1800" matches none of
                    // the first three and falls to the final else, which only filters chips.
                    if ("0" != schedule_time_start && ("0" != schedule_time_end && (schedule_time_start != null && schedule_time_end != null && schedule_date_start != null && schedule_date_end != null))) {
                        // A null or "false" day list means the weekday is not checked. Any other
                        // value must also pass Constants.isDayBetween with currentDay.
                        if (schedule_days == null || schedule_days == "false") {
                            // Both schedule dates pass through Constants.convertDateFormat before
                            // being compared with currentDate, here and in every date check below.
                            if (Constants.isTimeBetween(
                                    schedule_time_start,
                                    schedule_time_end,
                                    currentTime
                                ) && Constants.isDateBetween(
                                    Constants.convertDateFormat(schedule_date_start.toString()),
                                    Constants.convertDateFormat(schedule_date_end.toString()),
                                    currentDate.toString()
                                )
                            ) {
                                shownewDayPromoTags(userDataList, mContext)
                            } else {
                                // Returns true for a chip whose second '#' segment is not exactly
                                // DayPromo. The quoted chip "A#DayPromo#x" splits into a quoted A,
                                // DayPromo and a quoted x, so it is kept. A quoted
                                // "DayPromo#FF0000#iconClock#Now" has FF0000 second and is
                                // removed, as is any chip without '#'.
                                fun promoFilter(promo: String): Boolean {
                                    val promoSP: List<String> = promo.split("#")
                                    return !(promoSP.size > 1 && promoSP[1] == "DayPromo")
                                }
                                // removeIf edits userDataList in place, so showoldPromoTags
                                // receives only the chips the filter kept. Every failing schedule
                                // branch below repeats this step.
                                userDataList.removeIf { promo: String ->
                                    promoFilter(
                                        promo
                                    )
                                }
                                showoldPromoTags(userDataList, mContext)

                            }

                        } else {
                            if (Constants.isTimeBetween(
                                    schedule_time_start,
                                    schedule_time_end,
                                    currentTime
                                ) && Constants.isDateBetween(
                                    Constants.convertDateFormat(schedule_date_start.toString()),
                                    Constants.convertDateFormat(schedule_date_end.toString()),
                                    currentDate.toString()
                                ) && Constants.isDayBetween(
                                    schedule_days.toString(),
                                    currentDay
                                )
                            ) {
                                shownewDayPromoTags(userDataList, mContext)
                            } else {
                                fun promoFilter(promo: String): Boolean {
                                    val promoSP: List<String> = promo.split("#")
                                    return !(promoSP.size > 1 && promoSP[1] == "DayPromo")
                                }
                                userDataList.removeIf { promo: String ->
                                    promoFilter(
                                        promo
                                    )
                                }
                                showoldPromoTags(userDataList, mContext)


                            }

                        }


                    } else {
                        // Times of "0" mean only the date range is checked, plus the weekday when
                        // a day list is set.
                        if ("0" == schedule_time_start && "0" == schedule_time_end && schedule_date_start != null && schedule_date_end != null) {
                            if (schedule_days == null || schedule_days == "false") {
                                if (Constants.isDateBetween(
                                        Constants.convertDateFormat(schedule_date_start.toString()),
                                        Constants.convertDateFormat(schedule_date_end.toString()),
                                        currentDate.toString()
                                    )
                                ) {
                                    shownewDayPromoTags(userDataList, mContext)
                                } else {
                                    fun promoFilter(promo: String): Boolean {
                                        val promoSP: List<String> = promo.split("#")
                                        return !(promoSP.size > 1 && promoSP[1] == "DayPromo")
                                    }
                                    userDataList.removeIf { promo: String ->
                                        promoFilter(
                                            promo
                                        )
                                    }
                                    showoldPromoTags(userDataList, mContext)

                                }

                            } else {
                                if (Constants.isDateBetween(
                                        Constants.convertDateFormat(schedule_date_start.toString()),
                                        Constants.convertDateFormat(schedule_date_end.toString()),
                                        currentDate.toString()
                                    ) && Constants.isDayBetween(
                                        schedule_days.toString(),
                                        currentDay
                                    )
                                ) {
                                    shownewDayPromoTags(userDataList, mContext)
                                } else {
                                    fun promoFilter(promo: String): Boolean {
                                        val promoSP: List<String> = promo.split("#")
                                        return !(promoSP.size > 1 && promoSP[1] == "DayPromo")
                                    }
                                    userDataList.removeIf { promo: String ->
                                        promoFilter(
                                            promo
                                        )
                                    }
                                    showoldPromoTags(userDataList, mContext)


                                }

                            }


                        } else {
                            // Null times are handled like "0" times: only dates are checked, plus
                            // the weekday when set.
                            if (schedule_time_start == null && schedule_time_end == null && schedule_date_start != null && schedule_date_end != null) {
                                if (schedule_days == null || schedule_days == "false") {
                                    if (Constants.isDateBetween(
                                            Constants.convertDateFormat(schedule_date_start.toString()),
                                            Constants.convertDateFormat(schedule_date_end.toString()),
                                            currentDate.toString()
                                        )
                                    ) {
                                        shownewDayPromoTags(userDataList, mContext)
                                    } else {
                                        fun promoFilter(promo: String): Boolean {
                                            val promoSP: List<String> = promo.split("#")
                                            return !(promoSP.size > 1 && promoSP[1] == "DayPromo")
                                        }
                                        userDataList.removeIf { promo: String ->
                                            promoFilter(
                                                promo
                                            )
                                        }
                                        showoldPromoTags(userDataList, mContext)

                                    }

                                } else {
                                    if (Constants.isDateBetween(
                                            Constants.convertDateFormat(schedule_date_start.toString()),
                                            Constants.convertDateFormat(schedule_date_end.toString()),
                                            currentDate.toString()
                                        ) && Constants.isDayBetween(
                                            schedule_days.toString(),
                                            currentDay
                                        )
                                    ) {
                                        shownewDayPromoTags(userDataList, mContext)
                                    } else {
                                        fun promoFilter(promo: String): Boolean {
                                            val promoSP: List<String> = promo.split("#")
                                            return !(promoSP.size > 1 && promoSP[1] == "DayPromo")
                                        }
                                        userDataList.removeIf { promo: String ->
                                            promoFilter(
                                                promo
                                            )
                                        }
                                        showoldPromoTags(userDataList, mContext)


                                    }

                                }

                            }

                            else {
                                // Reached when a date is missing or the two times mix "0", null
                                // and real values. Chips are filtered as when the schedule check
                                // fails.
                                fun promoFilter(promo: String): Boolean {
                                    val promoSP: List<String> = promo.split("#")
                                    return !(promoSP.size > 1 && promoSP[1] == "DayPromo")
                                }
                                userDataList.removeIf { promo: String ->
                                    promoFilter(
                                        promo
                                    )
                                }
                                showoldPromoTags(userDataList, mContext)
                            }

                        }
                    }

                } else {
                    // SKU row with no DayPromo chip: every parsed chip goes to showoldPromoTags
                    // unchanged.
                    showoldPromoTags(userDataList, mContext)


                }

            }else {
                // hide DayPromo tags
                fun promoFilter(promo: String): Boolean {
                    val promoSP: List<String> = promo.split("#")
                    return !(promoSP.size > 1 && promoSP[1] == "DayPromo")
                }

                // Rows without a SKU use the same filter, so only chips whose second segment is
                // DayPromo reach showoldPromoTags.
                userDataList.removeIf { promo: String -> promoFilter(promo) }
                showoldPromoTags(userDataList, mContext)
            }







            // Logged-out users get a disabled checkbox and a row at half opacity. The disabled-SKU
            // block below may set the alpha again.
            if (isLogInUser) {
                binding.radio.isEnabled = true
            } else {
                binding.radio.isEnabled = false
                binding.llRow.alpha = 0.5f

            }
            // When remaining_coupon is null or empty, the note text is left unchanged.
            if (!items.remaining_coupon.isNullOrEmpty()) {
                binding.note.text = mContext.getString(
                    R.string.this_offer_is_not_stackable_remainings, items.remaining_coupon
                )

            }
            // Unlike the inner layout's listener, this one has no SKU check. It is set before the
            // disabled-SKU block because setOnClickListener makes the view clickable, and that
            // block must be able to switch clicking off afterwards.
            binding.llRow.setOnClickListener {
                promotionsClickInterface.onClickOnPromotionsItem(position, items)

            }
            // Checks the box when an applied coupon's code equals this row's couponCode; a null
            // code matches a null couponCode. bind never unchecks the box.
            if (!isInitial) {
                if (applied_coupons.isNotEmpty())
                    applied_coupons.forEach { coupon ->
                        if (coupon?.code == items.couponCode) {
                            radioButton.isChecked = true
                        }

                    }
            } else {
                if (isInitial && applied_couponsPromotions.isNotEmpty())
                    applied_couponsPromotions.forEach { coupon ->
                        if (coupon?.code == items.couponCode) {
                            radioButton.isChecked = true
                        }

                    }

            }
            // When the preference is null, none of this runs and the row keeps the state set
            // above. A listed SKU dims the row to 0.4 and stops it taking clicks; any other SKU
            // restores full opacity and clicks. Both cases show the tag container, even if a tag
            // function hid it for an empty chip list.
            if (disbledSKU != null) {
                if (disbledSKU.contains(items.productSku.toString())) {
                    binding.llRow.alpha = 0.4f
                    binding.llRow.isEnabled = false
                    binding.llRow.isClickable = false
                    binding.llTags.visibility = View.VISIBLE

                } else {
                    binding.llRow.alpha = 1f
                    binding.llRow.isEnabled = true
                    binding.llRow.isClickable = true
                    binding.llTags.visibility = View.VISIBLE

                }
            }

            binding.tvFilterTags.text = getPromotionTags(items.channel_type)


        }

        /**
         * Adds one chip view to llTags for each entry of at least two characters. A chip
         * containing Promo# or Regular# (any case) with exactly four '#' segments is styled:
         * segment 4 becomes the text after a leading space, segment 2 is a hex colour tinting the
         * background, and segment 3 picks the left icon. Example: a quoted
         * Promo#FF5722#iconClock#Ends soon shows " Ends soon", tinted #FF5722, with the clock
         * icon.
         */
        private fun showoldPromoTags(userDataList: ArrayList<String>, mContext: Context) {
            if (userDataList.isEmpty()) {
                binding.llTags.visibility = View.GONE
            } else {
                for (chip in userDataList) {
                    if (chip.length < 2) continue
                    val tagText: View =
                        LayoutInflater.from(mContext).inflate(R.layout.tag_text, null)
                    val text: TextView = tagText.findViewById(R.id.tvText)!!
                    // This assumes the chip is wrapped in quotes. A chip shorter than two
                    // characters is skipped above.
                    text.text = chip.substring(1, chip.length - 1)
                    text.setBackgroundDrawable(mContext.getDrawable(R.drawable.ic_chips))
                    if (chip.contains("Promo#", true) || chip.contains("Regular#", true)) {
                        val data1 = chip.substring(1, chip.length - 1)
                        val data: List<String> = data1.split("#")
                        // Any other segment count leaves the chip showing its unquoted raw text,
                        // untinted and without an icon.
                        if (data.size == 4) {
                            text.text = " ${data[3]}"
                            if (data[1].trim().isNotEmpty()) {
                                // Color.parseColor throws IllegalArgumentException for text it
                                // cannot read as a colour, and nothing here catches it.
                                text.background.setColorFilter(Color.parseColor("#${data[1].trim()}"),
                                    PorterDuff.Mode.SRC_ATOP
                                )

                            }
                            // "empty" and any unlisted value leave the chip without an icon.
                            when (data[2].trim()) {
                                "empty" -> {

                                }

                                "iconTag" -> {
                                    text.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_promo_discount_white, 0, 0, 0
                                    )
                                }

                                "iconClock" -> {
                                    text.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_promo_clock_white, 0, 0, 0
                                    )
                                }

                                "iconReward" -> {
                                    text.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_promo_reward_white, 0, 0, 0
                                    )
                                }

                                "iconFlash" -> {
                                    text.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_promo_flash_white, 0, 0, 0
                                    )
                                }
                            }
                        }
                    }

                    binding.llTags.addView(tagText)


                }
            }
        }

        /**
         * Draws only chips containing DayPromo# (any case), styled the same way as in
         * showoldPromoTags. No length check is needed before substring, because such a chip always
         * has more than two characters. If the list is non-empty but holds no such chip, nothing
         * is added and llTags is not hidden.
         */
        private fun shownewDayPromoTags(userDataList: ArrayList<String>, mContext: Context) {
            if (userDataList.isEmpty()) {
                binding.llTags.visibility = View.GONE
            } else {
                for (chip in userDataList) {
                    if (chip.contains("DayPromo#", true)) {
                        // Show Day Promo Products
                        val tagText: View =
                            LayoutInflater.from(mContext).inflate(R.layout.tag_text, null)
                        val text: TextView = tagText.findViewById(R.id.tvText)!!
                        text.text = chip.substring(1, chip.length - 1)
                        text.setBackgroundDrawable(mContext.getDrawable(R.drawable.ic_chips))
                        val data1 = chip.substring(1, chip.length - 1)
                        val data: List<String> = data1.split("#")
                        if (data.size == 4) {
                            text.text = " ${data[3]}"
                            if (data[1].trim().isNotEmpty()) {
                                text.background.setColorFilter(Color.parseColor("#${data[1].trim()}"),
                                    PorterDuff.Mode.SRC_ATOP
                                )

                            }
                            when (data[2].trim()) {
                                "empty" -> {

                                }

                                "iconTag" -> {
                                    text.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_promo_discount_white, 0, 0, 0
                                    )
                                }

                                "iconClock" -> {
                                    text.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_promo_clock_white, 0, 0, 0
                                    )
                                }

                                "iconReward" -> {
                                    text.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_promo_reward_white, 0, 0, 0
                                    )
                                }

                                "iconFlash" -> {
                                    text.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_promo_flash_white, 0, 0, 0
                                    )
                                }
                            }
                        }
                        binding.llTags.addView(tagText)
                    }


                }
            }
        }


    }


}
