package com.cymero.my.views.activity

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cymero.my.GetPDPDetailQuery
import com.cymero.my.R
import com.cymero.my.databinding.ProductDetailPageActivityBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnAddOnInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkIsExpandableInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourFlavoursInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductDetailPageActivity : Hilt_ProductDetailPageActivity(), OnClickOnChooseYourFlavoursInterfaces,
    OnClickOnChooseYourDrinkInterfaces, OnClickOnChooseYourDrinkIsExpandableInterfaces,
    LocationDialogInterfaces, OnClickOnAddOnInterfaces, OnClickOnPWPInterfaces, OnProgressStateChanged {
    private lateinit var binding: ProductDetailPageActivityBinding
    private var itemDetails: GetPDPDetailQuery.Item? = null

    private lateinit var viewModel: ProductDetailPageViewModal
    /**
     * When this is true, showpromoListRemove leaves the list untouched.
     */
    private var flagCategoryPromo: Boolean = true


    // Resolves the product's promo tag ids to their labels and shows them, honouring day-wise promo windows.
    private fun updatePromoTagsData(productPromoTags: String?) {
        val promoList = arrayListOf<String>()
        //Pattern : #backgroundColor#IconNameOrEmpty#textContent
        val idList = if (!productPromoTags.isNullOrEmpty()) productPromoTags.split(",") else listOf()
        for (item in idList) {
            // A promo id is kept only when the view model's tag list has an entry with the same
            // value, and only the first match's label is used. Unknown ids are dropped silently.
            // The order of labels follows the order of the ids.
            val match = (viewModel.pormoTagsList.value)?.filter { it?.value == item }
            if (!match.isNullOrEmpty()) {
                match?.get(0)?.label?.let {
                    promoList.add(it)
                }
            }
        }
        // The container is cleared first so that calling this again does not stack duplicate
        // chips.
        binding.llPromoTagView.removeAllViews()
        if (promoList.isNotEmpty()) {

            for (tag in promoList) {
                // Only the first "DayPromo#" label triggers the window check. Its outcome decides
                // how the entire list is rendered, not just that one tag.
                if(tag.contains("DayPromo#")) {
                    val startTime = itemDetails?.starttime
                    val endTime = itemDetails?.endttime
                    val day_wise_start_date = itemDetails?.day_wise_start_date
                    val day_wise_end_date = itemDetails?.day_wise_end_date
                    val dayWiseStart = itemDetails?.day_wise_promo_day
                    var currentMalayDay = ""
                    var nowTime = ""
                    var nowDate = ""
                    // If a delivery time is stored, the day and time are taken from the ETA-based
                    // clock rather than the current clock. This lets a scheduled order be checked
                    // against the promo window for its delivery slot.
                    val deliveryTime = PreferenceUtill.getDeliveryTime(this).toString()
                    if (deliveryTime.isNotEmpty()) {
                        val currentMalaystime = Constants.getEtaTimeCalculated(this)
                        val dateTime = currentMalaystime.split(" ")
                        // The ETA string is expected to be "date time". If it has fewer tokens,
                        // nowDate and nowTime stay empty strings.
                        if (dateTime.size >= 2) {
                            nowDate = dateTime[0]
                            nowTime = dateTime[1]
                        }

                        // For a slot that is not "Today", the day name is the text before the
                        // first comma of the stored delivery time. For example, "Friday, 2:00 PM"
                        // gives "Friday".
                        if(!deliveryTime.contains("Today")) {
                            val parts = deliveryTime.split(",")
                            if (parts.isNotEmpty()) {
                                 currentMalayDay = parts[0]
                            }
                        }else{
                            currentMalayDay=Constants.getMalaysiaDay(currentMalaystime).toString()
                        }

                    } else {
                        val currentMalaystime = Constants.getCurrentDateTimeinMalaysia()
                        val dateTime = currentMalaystime?.split(" ")
                        // The current-time string is expected to be "day date time". If it has
                        // fewer than three tokens, all three values stay empty and are passed to
                        // the range checks as they are.
                        if (dateTime != null && dateTime.size >= 3) {
                            currentMalayDay = dateTime[0]
                            nowDate = dateTime[1]
                            nowTime = dateTime[2]
                        }
                    }
                    // "0" for both times means the promo has a date window but no time window.
                    // Both times null (checked further down) is handled the same way, but in a
                    // separate branch. Any other mix of times, or a missing date, falls through to
                    // the final else.
                    if (startTime == "0" && endTime == "0" && day_wise_start_date != null && day_wise_end_date != null) {  // date-wise promo without a time window
                        if (dayWiseStart != null) {
                            val date = Constants.isDateBetween(
                                Constants.convertDateFormat(day_wise_start_date.toString()),
                                Constants.convertDateFormat(day_wise_end_date.toString()),
                                nowDate
                            )
                            val day = Constants.isDayBetween(dayWiseStart.toString(), currentMalayDay)
                            if (date && day) {
                                shownewDayPromoTags(promoList)
                            } else {
                                // When the promo window is not met, labels matching this predicate
                                // are removed. The rest are then trimmed by showpromoListRemove
                                // and drawn with the regular tag rendering.
                                val checknameStart: (String) -> Boolean = ProductDetailPageActivityUpdatePromoTagsDataClosure5
                                promoList.removeIf { checknameStart(it) }
                                showpromoListRemove(promoList)
                                showoldPromoTags(promoList)
                            }
                        }
                        else{
                            val date = Constants.isDateBetween(Constants.convertDateFormat(day_wise_start_date.toString()),Constants.convertDateFormat(day_wise_end_date.toString()),nowDate)
                            if (date) {
                                shownewDayPromoTags(promoList)
                            } else{
                                val checknameStart: (String) -> Boolean = ProductDetailPageActivityUpdatePromoTagsDataClosure6
                                promoList.removeIf { checknameStart(it) }
                                showpromoListRemove(promoList)
                                showoldPromoTags(promoList)
                            }
                        }

                    }else if (startTime != "0" && endTime != "0" && startTime != null && endTime != null && day_wise_start_date != null && day_wise_end_date != null)  { // time and date wise promo, optionally day wise
                        if (dayWiseStart != null) {

                            val time = Constants.isTimeBetween(startTime, endTime, nowTime)
                            val date = Constants.isDateBetween(Constants.convertDateFormat(day_wise_start_date.toString()),Constants.convertDateFormat(day_wise_end_date.toString()),nowDate)
                            val day = Constants.isDayBetween(dayWiseStart.toString(), currentMalayDay)
                            if (time && date && day) {
                                shownewDayPromoTags(promoList)
                            } else {
                                val checknameStart: (String) -> Boolean = ProductDetailPageActivityUpdatePromoTagsDataClosure3
                                promoList.removeIf { checknameStart(it) }
                                showpromoListRemove(promoList)
                                showoldPromoTags(promoList)
                            }
                        }
                        else {
                            val time = Constants.isTimeBetween(startTime, endTime, nowTime)
                            val date = Constants.isDateBetween(Constants.convertDateFormat(day_wise_start_date.toString()),Constants.convertDateFormat(day_wise_end_date.toString()),nowDate)

                            if (time && date) {
                                shownewDayPromoTags(promoList)
                            } else {

                                val checknameStart: (String) -> Boolean = ProductDetailPageActivityUpdatePromoTagsDataClosure4
                                promoList.removeIf { checknameStart(it) }
                                showpromoListRemove(promoList)
                                showoldPromoTags(promoList)
                            }
                        }

                    }else if (startTime == null && endTime == null && day_wise_start_date != null && day_wise_end_date != null)  { // date (and optional day) wise promo, no time
                        if (dayWiseStart != null) {
                            val date = Constants.isDateBetween(Constants.convertDateFormat(day_wise_start_date.toString()),Constants.convertDateFormat(day_wise_end_date.toString()),nowDate)
                            val day = Constants.isDayBetween(dayWiseStart.toString(), currentMalayDay)
                            if (date && day) {
                                shownewDayPromoTags(promoList)
                            } else {
                                val checknameStart: (String) -> Boolean = ProductDetailPageActivityUpdatePromoTagsDataClosure7
                                promoList.removeIf { checknameStart(it) }
                                showpromoListRemove(promoList)
                                showoldPromoTags(promoList)
                            }
                        }
                        else {
                            val date = Constants.isDateBetween(Constants.convertDateFormat(day_wise_start_date.toString()),Constants.convertDateFormat(day_wise_end_date.toString()),nowDate)


                            if (date) {

                                shownewDayPromoTags(promoList)
                            } else {
                                val checknameStart: (String) -> Boolean = ProductDetailPageActivityUpdatePromoTagsDataClosure8
                                promoList.removeIf { checknameStart(it) }
                                showpromoListRemove(promoList)
                                showoldPromoTags(promoList)
                            }
                        }

                    }else {
                        val checknameStart: (String) -> Boolean = ProductDetailPageActivityUpdatePromoTagsDataClosure9
                        promoList.removeIf { checknameStart(it) }
                        showpromoListRemove(promoList)
                        showoldPromoTags(promoList)
                    }


                    // The method returns after the first tag containing "DayPromo#", so later tags
                    // in the loop are never examined here. Every branch above has already rendered
                    // the whole list through shownewDayPromoTags or showoldPromoTags.
                    return
                }
            }
            // This is reached only when no label contains "DayPromo#".
            showpromoListRemove(promoList)
            showoldPromoTags(promoList)

        } else {

                binding.llPromoTagView.visibility = View.GONE

        }

    }

    /**
     * This renders only labels containing "DayPromo#" (case-insensitive). Any other labels in the
     * list are skipped.
     */
    private fun shownewDayPromoTags(promoList: ArrayList<String>){
        if(promoList.isEmpty()){
            binding.llPromoTagView.visibility = View.GONE
        }else{
            for (promo in promoList) {
                if(promo.contains("DayPromo#", true)) {
                    val tagView =
                        LayoutInflater.from(this).inflate(R.layout.tag_text, null)
                    val tagName: TextView = tagView.findViewById(R.id.tvText)

                    /// Pattern : #backgroundColor#IconNameOrEmpty#textContent
                    tagName.text = promo
                    tagName.setBackgroundDrawable(getDrawable(R.drawable.ic_chips))
                    // The label is styled only when splitting on "#" gives exactly four parts. For
                    // example, "#FF0000#iconClock#Hot" gives ["", "FF0000", "iconClock", "Hot"].
                    // Otherwise the raw label stays as the text.
                    val substrings: List<String> = promo.split("#")
                        if (substrings.size == 4) {
                            tagName.text = " " + substrings[3]

                            if(substrings[1].trim().isNotEmpty()){
                                // The color part is written without its "#", so the prefix is
                                // added back. Color.parseColor throws IllegalArgumentException if
                                // the result is not a valid color.
                                val colorcode = "#"+substrings[1].trim()
                                tagName.background.setColorFilter(
                                    Color.parseColor(colorcode),
                                    PorterDuff.Mode.SRC_ATOP
                                )
                            }
                            val iconName: String = substrings[2].trim()
                            // "empty" means no icon. Unrecognised icon names also leave the chip
                            // without an icon.
                            if (iconName != "empty") {
                                when (iconName) {
                                    "iconClock" -> tagName.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_promo_clock_white,
                                        0,
                                        0,
                                        0
                                    )

                                    "iconFlash" -> tagName.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_promo_flash_white,
                                        0,
                                        0,
                                        0
                                    )

                                    "iconReward" -> tagName.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_promo_reward_white,
                                        0,
                                        0,
                                        0
                                    )

                                    "iconTag" -> tagName.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_promo_discount_white, 0, 0, 0
                                    )

                                    else -> {}
                                }

                            }
                    }
                    binding.llPromoTagView.addView(tagView)
                }
            }
        }
    }
    /**
     * This only applies when flagCategoryPromo is false. It removes the last label containing
     * "Promo#", which also matches "DayPromo#" labels, and removes at most one entry.
     */
    private fun showpromoListRemove(promoList: ArrayList<String>) {

        if (!flagCategoryPromo) {
             var promoIndex = -1

            for (item in promoList.withIndex()) {
                if (item.value.contains("Promo#")) {
                    promoIndex = item.index
                }
            }

            if (promoIndex >= 0) {
                promoList.removeAt(promoIndex)
            }
        }
    }

    /**
     * Every label gets a chip. Only labels containing "Promo#" or "Regular#" (case-insensitive)
     * are parsed for color, icon and text; any other label is shown as its raw string.
     */
    private fun showoldPromoTags(promoList: ArrayList<String>) {
        if(promoList.isEmpty()){
            binding.llPromoTagView.visibility = View.GONE
        }else {
            for (promo in promoList) {

                val tagView = LayoutInflater.from(this).inflate(R.layout.tag_text, null)
                val tagName: TextView = tagView.findViewById(R.id.tvText)

                /// Pattern : #backgroundColor#IconNameOrEmpty#textContent
                tagName.text = promo
                tagName.setBackgroundDrawable(getDrawable(R.drawable.ic_chips))
                if (promo.contains("Promo#", true) || promo.contains("Regular#", true)) {

                    val substrings: List<String> = promo.split("#")
                    // Same four-part rule as in shownewDayPromoTags: any other part count leaves
                    // the raw label as the text.
                    if (substrings.size == 4) {
                        tagName.text = " " + substrings[3]
                        if(substrings[1].trim().isNotEmpty()){
                            val colorcode = "#"+substrings[1].trim()
                            tagName.background.setColorFilter(
                                Color.parseColor(colorcode),
                                PorterDuff.Mode.SRC_ATOP
                            )
                        }


                        val iconName: String = substrings[2].trim()
                        if (iconName != "empty") {
                            when (iconName) {
                                "iconClock" -> tagName.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_promo_clock_white,
                                    0,
                                    0,
                                    0
                                )

                                "iconFlash" -> tagName.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_promo_flash_white,
                                    0,
                                    0,
                                    0
                                )

                                "iconReward" -> tagName.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_promo_reward_white,
                                    0,
                                    0,
                                    0
                                )

                                "iconTag" -> tagName.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_promo_discount_white,
                                    0,
                                    0,
                                    0
                                )

                                else -> {}
                            }

                        }
                    }
                }
                binding.llPromoTagView.addView(tagView)
            }
        }
    }

    /**
     * Enables the add-to-cart button only when every mandatory parent id has at least one
     * selection, and returns the same result. If mandatoryList is empty, containsAll is always
     * true, so the button is enabled.
     */
    private fun checkAllRequiredIdDone(): Boolean {
        // The list is rebuilt on every call, so deselected options stop counting. Parent ids are
        // de-duplicated.
        selectedList.clear()
        viewModel.selectedData.value?.forEach {
            if (!selectedList.contains(it.parentId.toString())){
                selectedList.add(it.parentId.toString())
            }
        }
        if (selectedList.containsAll(mandatoryList)) {
            binding.addToCartButton.setBackgroundResource(R.drawable.login_button)
            // Clickability is toggled together with the background so the disabled look matches
            // the behaviour.
            binding.addToCartButton.setClickable(true);
        } else {
            binding.addToCartButton.setBackgroundResource(R.drawable.grey_button_disabled)
            binding.addToCartButton.setClickable(false);
        }
        return selectedList.containsAll(mandatoryList)
    }

    /**
     * The string ids here are compared with parentId.toString(), so both must use the same textual
     * form.
     */
    private val mandatoryList: ArrayList<String> = ArrayList()
    private val selectedList: ArrayList<String> = ArrayList()
}
