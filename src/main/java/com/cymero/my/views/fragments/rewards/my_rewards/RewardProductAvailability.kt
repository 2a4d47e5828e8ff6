/*
 * Decides whether a reward can be redeemed by collecting readable reasons against it, and an empty
 * list means yes. Both public checks copy the same fields from a query item or a RewardProduct
 * into rewardProductUnavailableReasons, so each rule is written once. The schedule checks format
 * the moment in malaysiaTimeZone and leave the comparisons to Constants. setBoldAndLargeNumber
 * separately styles the points balance.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

import android.content.Context
import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.graphics.Typeface
import android.widget.TextView
import com.cymero.my.GetCategoryItemsForRewardsQuery
import com.cymero.my.R
import com.cymero.my.utills.Constants
import com.cymero.my.utills.malaysiaTimeZone
import com.cymero.my.views.fragments.rewards.data.RewardProduct
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// When a reward can be redeemed: its SKU is not disabled at the store, a breakfast-menu reward only
// while breakfast is served, and a day-wise reward only on its dates, weekdays and hours, checked
// at the chosen delivery or collection moment (no moment chosen: no schedule check).

private const val REGULAR_MENU = "reward regular menu"
/**
 * Lowercase, because category names are lowercased before the membership test.
 */
private const val BREAKFAST_MENU = "reward breakfast menu"

/** True when the catalogue card can be redeemed now; see [rewardProductUnavailableReasons]. */
fun checkIfRewardProductIsAvailable(
    item: GetCategoryItemsForRewardsQuery.Item?,
    isBreakfast: Boolean,
    disabledSku: String?,
    eta: Date?
): Boolean = item != null && rewardProductUnavailableReasons(
    item.sku, item.categories?.map { it?.name }, item.is_day_wise_promo, item.day_wise_start_date,
    item.day_wise_end_date, item.day_wise_promo_day, item.starttime, item.endttime, isBreakfast, disabledSku, eta
).isEmpty()

/**
 * The reasons the reward cannot be redeemed at [eta], empty when it can. When the ordering channel
 * was just changed ([deliveryTypeChanged]) the moment is not settled yet, so the schedule is not
 * judged against it.
 */
fun checkIfRewardProductIsAvailableAndProvideErrorMessage(
    product: RewardProduct,
    isBreakfast: Boolean,
    disabledSku: String?,
    eta: Date,
    deliveryTypeChanged: Boolean
): List<String> = rewardProductUnavailableReasons(
    product.sku, product.categories?.map { it?.name }, product.is_day_wise_promo, product.day_wise_start_date,
    product.day_wise_end_date, product.day_wise_promo_day, product.starttime, product.endttime, isBreakfast,
    disabledSku, if (deliveryTypeChanged) null else eta
)

/**
 * Reasons are appended in a fixed order (store, breakfast, dates, weekdays, hours), and every
 * failing check is reported.
 */
private fun rewardProductUnavailableReasons(
    sku: String?,
    categories: List<String?>?,
    isDayWisePromo: Boolean?,
    startDate: String?,
    endDate: String?,
    promoDays: String?,
    startTime: String?,
    endTime: String?,
    isBreakfast: Boolean,
    disabledSku: String?,
    eta: Date?
): List<String> {
    val reasons = ArrayList<String>()
    // This is a containment test on the disabledSku text: the sku blocks when it occurs anywhere
    // in it. A null or empty sku, or a null disabledSku, never blocks.
    if (!sku.isNullOrEmpty() && disabledSku?.contains(sku) == true) {
        reasons.add("This reward is not available at the selected store")
    }
    val names = categories.orEmpty().mapNotNull { it?.lowercase() }
    // Example: the names [reward breakfast menu] with isBreakfast false add the breakfast reason.
    // Also listing reward regular menu clears it.
    if (!isBreakfast && BREAKFAST_MENU in names && REGULAR_MENU !in names) {
        reasons.add("This reward is available during breakfast hours only")
    }
    // A null isDayWisePromo counts as false and skips all three schedule checks.
    if (isDayWisePromo == true && eta != null) {
        // The fixed zone keeps date, weekday and time the same on every device. Locale.ENGLISH
        // yields weekday names such as Monday.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply { timeZone = malaysiaTimeZone }.format(eta)
        val day = SimpleDateFormat("EEEE", Locale.ENGLISH).apply { timeZone = malaysiaTimeZone }.format(eta)
        val time = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).apply { timeZone = malaysiaTimeZone }.format(eta)
        // Checked only when both bounds are non-empty; one bound alone imposes nothing.
        if (!startDate.isNullOrEmpty() && !endDate.isNullOrEmpty() && !Constants.isDateBetween(
                Constants.convertDateFormat(startDate), Constants.convertDateFormat(endDate), date
            )
        ) {
            // take(10) keeps the first ten characters of each bound, a yyyy-MM-dd prefix.
            reasons.add("This reward is available from ${startDate.take(10)} to ${endDate.take(10)} only")
        }
        // A null or "false" day list means no weekday restriction, as for the promotions.
        if (!promoDays.isNullOrEmpty() && promoDays != "false" && !Constants.isDayBetween(promoDays, day)) {
            reasons.add("This reward is available on $promoDays only")
        }
        // "0" for both times means the whole day.
        if (startTime != null && endTime != null && startTime != "0" && endTime != "0" &&
            !Constants.isTimeBetween(startTime, endTime, time)
        ) {
            // Reached only when both times are non-null, neither is "0", and the HH:mm:ss moment
            // falls outside them according to Constants.isTimeBetween.
            reasons.add("This reward is available from $startTime to $endTime only")
        }
    }
    return reasons
}

/** "You have N pts" with the number in bold and larger than the rest. */
fun setBoldAndLargeNumber(textView: TextView, number: Int, resources: Resources, context: Context) {
    val value = number.toString()
    val text = resources.getString(R.string.you_have_pts, value)
    // This finds the first occurrence of the digits; for 250 the spans cover those three
    // characters.
    val start = text.indexOf(value)
    val spannable = SpannableString(text)
    // When the digits are not found, indexOf gives -1 and the text is shown unstyled.
    if (start >= 0) {
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(RelativeSizeSpan(1.5f), start, start + value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    textView.text = spannable
}
