/*
 * Unit tests of checkIfRewardProductIsAvailableAndProvideErrorMessage, whose answer is a list of
 * reasons; an empty list means the reward can be redeemed. reward() builds a RewardProduct in
 * which only the SKU, the category name and the day-wise fields vary. reasons() passes the
 * breakfast flag, a comma-separated list of disabled SKUs, the fixed Wednesday noon and the
 * channel-change flag. The assertions count reasons rather than reading their texts, so each case
 * breaks exactly one rule.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

import com.cymero.my.utills.getMalaysiaTimeZone
import com.cymero.my.views.fragments.rewards.data.RewardProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.Date

/** When a reward can be redeemed: store's disabled SKUs, breakfast menu, day-wise schedule. */
@RunWith(RobolectricTestRunner::class)
class RewardProductAvailabilityTest {

    /** Wednesday 5 March 2025, 12:00 in Malaysia. */
    private val wednesdayNoon: Date = Calendar.getInstance(getMalaysiaTimeZone()).apply {
        // clear() zeroes every field first, so seconds and milliseconds are 0 instead of carrying
        // over from the current time.
        clear(); set(2025, Calendar.MARCH, 5, 12, 0)
    }.time

    /**
     * With the defaults, the reward is not day-wise, sits in the regular reward menu, and has SKU
     * R-1.
     */
    private fun reward(
        sku: String = "R-1",
        menu: String = "Reward Regular Menu",
        dayWise: Boolean = false,
        days: String? = null,
        from: String? = null,
        to: String? = null,
        start: String? = null,
        end: String? = null
    ) = RewardProduct(
        1, "Reward", sku, "reward", dayWise, days, null, from, to, start, end,
        listOf(RewardProduct.Category(menu, 7)), null, RewardProduct.Reward_catalog(100, null, null, false)
    )

    private fun reasons(product: RewardProduct, breakfast: Boolean = false, disabled: String? = null, changed: Boolean = false) =
        checkIfRewardProductIsAvailableAndProvideErrorMessage(product, breakfast, disabled, wednesdayNoon, changed)

    @Test
    fun storeAndBreakfastRules() {
        assertTrue(reasons(reward()).isEmpty())
        // R-9 matches one entry of the disabled list and gives exactly one reason; R-2 does not
        // concern this reward.
        assertEquals(1, reasons(reward(sku = "R-9"), disabled = "R-2,R-9").size)
        // A breakfast-menu reward only while breakfast is served; a regular one at any time.
        assertEquals(1, reasons(reward(menu = "Reward Breakfast Menu")).size)
        assertTrue(reasons(reward(menu = "Reward Breakfast Menu"), breakfast = true).isEmpty())
        assertTrue(reasons(reward(), breakfast = true).isEmpty())
    }

    @Test
    fun dayWiseScheduleIsCheckedAtTheChosenMoment() {
        // Every rule holds here: Wednesday is listed, the date range covers the moment, and noon
        // falls between 11:00 and 14:00.
        val inWindow = reward(dayWise = true, days = "Monday,Wednesday", from = "2025-03-01", to = "2025-03-31", start = "11:00:00", end = "14:00:00")
        assertTrue(reasons(inWindow).isEmpty())
        // Each copy breaks one rule and gives one reason. Friday is the wrong day, the end date
        // falls before the moment, and 15:00–18:00 starts after noon.
        assertEquals(1, reasons(inWindow.copy(day_wise_promo_day = "Friday")).size)
        assertEquals(1, reasons(inWindow.copy(day_wise_end_date = "2025-03-04")).size)
        assertEquals(1, reasons(inWindow.copy(starttime = "15:00:00", endttime = "18:00:00")).size)
        // "0" for both hours means all day.
        assertTrue(reasons(inWindow.copy(starttime = "0", endttime = "0")).isEmpty())
        // After a channel change the moment is not settled, so the schedule is not judged.
        assertTrue(reasons(inWindow.copy(day_wise_promo_day = "Friday"), changed = true).isEmpty())
    }
}
