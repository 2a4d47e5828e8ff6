/*
 * Saves delivery slots in preferences in the label format the pickers use, then checks the utility
 * rules that read them. These cover timed versus NOW slots, the server ETA string, the
 * thirty-minute and large-order checks, moving a slot, reopening remarks, choosing store hours and
 * breakfast. Times are computed in the Malaysia zone from the real clock, so minute checks allow
 * for a minute passing mid-test. Each test writes the preferences it reads before asserting.
 */
package com.cymero.my.utills

import com.cymero.my.modals.response.OperationsHour
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The rules that read the chosen delivery time, the store's hours and breakfast from preferences. */
@RunWith(RobolectricTestRunner::class)
class ChosenTimeRulesTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * The current time in the Malaysia zone, shifted by the given minutes; a negative value lies
     * in the past.
     */
    private fun inMalaysia(minutesFromNow: Int): Calendar =
        Calendar.getInstance(getMalaysiaTimeZone()).apply { add(Calendar.MINUTE, minutesFromNow) }

    /**
     * Locale.ENGLISH keeps month names and AM/PM in English whatever the default locale is.
     */
    private fun format(pattern: String, calendar: Calendar) =
        SimpleDateFormat(pattern, Locale.ENGLISH).apply { timeZone = getMalaysiaTimeZone() }.format(calendar.time)

    /** A day ahead at a fixed time of day. */
    private fun dayAhead(days: Int, hour: Int, minute: Int = 0): Calendar = inMalaysia(0).apply {
        // Seconds are left as they were; the formats used below drop or zero them.
        add(Calendar.DAY_OF_MONTH, days); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute)
    }

    private fun chooseSlot(minutesFromNow: Int): Calendar = chooseSlot(inMalaysia(minutesFromNow))

    /** Saves the slot label the pickers save: "Today dd MMM yyyy, hh:mm a" or "EEEE, dd MMM yyyy, hh:mm a". */
    private fun chooseSlot(at: Calendar): Calendar {
        val day = format("yyyy-MM-dd", at)
        // A slot on today's date gets "Today " in front of the date label; any other day uses
        // getDateInMalasiya alone.
        val date = if (day == format("yyyy-MM-dd", inMalaysia(0))) "Today " + getTodayDateInMalasiya(day) else getDateInMalasiya(day)
        // The label is passed through getValidDeliveryTime before saving, e.g. a date label
        // followed by ", 02:30 PM".
        PreferenceUtill.setDeliveryTime(context, Constants.getValidDeliveryTime("$date, ${format("hh:mm a", at)}"))
        return at
    }

    @Test
    fun aTimedSlotIsSentAsChosenAndNowAddsTheStoresEta() {
        val at = chooseSlot(dayAhead(1, 14, 30))
        assertTrue(Constants.getIsTimeBased(context))
        // A timed slot comes back as its own time with seconds zeroed.
        assertEquals(format("yyyy-MM-dd HH:mm:00", at), Constants.getEtaTimeCalculated(context))
        assertEquals(Constants.getEtaTimeCalculated(context), Constants.getEtaTimeCalculatedCoupan(context))

        // A NOW label marks the slot as not time-based, so the ETA is computed from the store's
        // minutes.
        PreferenceUtill.setDeliveryTime(context, "Today ${getTodayDateInMalasiya(format("yyyy-MM-dd", inMalaysia(0)))}, NOW")
        PreferenceUtill.setEtaMin(context, "45")
        assertFalse(Constants.getIsTimeBased(context))
        val eta = SimpleDateFormat(Constants.SERVER_DATE_TIME, Locale.ENGLISH).apply { timeZone = getMalaysiaTimeZone() }
            .parse(Constants.getEtaTimeCalculated(context))!!
        // With 45 ETA minutes the ETA lies about 45 minutes from now, within one minute.
        assertEquals(45.0, (eta.time - System.currentTimeMillis()) / 60_000.0, 1.0)
    }

    @Test
    fun aChosenTimeUnderThirtyMinutesAwayIsTooLateAndLargeOrdersNeedTheirLeadTime() {
        chooseSlot(20)
        assertTrue(checkETATimeLessThanThirtyMinute(context))
        assertTrue(checkETATimeGreaterThanCurrent(context))
        assertTrue(checkIsNeedToChangeTime(context, 60))
        // The slot is cut to whole minutes and time passes during the test, so the difference can
        // read below 20.
        assertTrue(checkDineInDifferenceinMin(context) in 18..20)

        chooseSlot(120)
        assertFalse(checkETATimeLessThanThirtyMinute(context))
        assertFalse(checkIsNeedToChangeTime(context, 60))
        // The pair holds whether a time was chosen and the minutes until it, here about 120.
        val (chosen, minutes) = getLargeOrderComparision(context)
        assertTrue(chosen && minutes in 118..120)

        // Five minutes in the past is neither later than now nor thirty minutes away.
        chooseSlot(-5)
        assertFalse(checkETATimeGreaterThanCurrent(context))
        assertTrue(checkETATimeLessThanThirtyMinute(context))
    }

    @Test
    fun movingTheTimeForALargeOrderSavesTheNewSlotAndMarksIt() {
        val at = chooseSlot(dayAhead(3, 13, 0))
        // 13:00 plus 90 minutes gives 14:30, saved as the new label.
        val label = addTimeInDelivery(context, 90)
        assertEquals(getDateInMalasiya(format("yyyy-MM-dd", at)) + ", 02:30 PM", label)
        assertEquals(label, PreferenceUtill.getDeliveryTime(context))
        assertTrue(PreferenceUtill.getIsDeliveryTimeIncrementedLargeOrder(context))
        // Subtracting 90 returns only the time part.
        assertEquals("01:00 PM", decreaseTimeInDelivery(context, 90))
        releaseHomePrefValue(context)
        assertFalse(PreferenceUtill.getIsDeliveryTimeIncrementedLargeOrder(context))

        PreferenceUtill.setStoreOpenTime(context, "10:00")
        // 270 is the number of minutes from 10:00 to the 02:30 PM slot.
        assertEquals(Pair(true, 270), getLargeOrderComparisionforStoreOpenTime(context))
    }

    @Test
    fun reopeningRemarksCompareWithTheChosenTime() {
        val at = chooseSlot(dayAhead(2, 12, 0))
        // Remark times half an hour before and after the chosen slot.
        val before = format(Constants.SERVER_DATE_TIME, (at.clone() as Calendar).apply { add(Calendar.MINUTE, -30) })
        val after = format(Constants.SERVER_DATE_TIME, (at.clone() as Calendar).apply { add(Calendar.MINUTE, 30) })
        assertTrue(Constants.delTimeGreaterOpenRemark(context, before))
        assertFalse(Constants.delTimeGreaterOpenRemark(context, after))
        assertTrue(isAdvanceOrderTimeAfterOpenRemark(context, before))
        // A remark that is not a date-time gives false.
        assertFalse(isAdvanceOrderTimeAfterOpenRemark(context, "soon"))
    }

    @Test
    fun theChosenSlotPicksTheStoreHoursSaved() {
        // As the assertions read them, each OperationsHour gives the closing time first and the
        // opening time second.
        val hours = listOf(OperationsHour("11:00", "07:00"), OperationsHour("23:00", "11:00"))
        updateStoreOperationalHours(context, "08:30 AM", hours)
        assertEquals("07:00" to "11:00", PreferenceUtill.getStoreOpenTime(context) to PreferenceUtill.getStoreCLoseTime(context))
        updateStoreOperationalHours(context, "09:00 PM", hours)
        assertEquals("11:00" to "23:00", PreferenceUtill.getStoreOpenTime(context) to PreferenceUtill.getStoreCLoseTime(context))
        // 11:45 PM lies in neither window, and the open time read back is 07:00.
        updateStoreOperationalHours(context, "11:45 PM", hours)
        assertEquals("07:00", PreferenceUtill.getStoreOpenTime(context))
    }

    @Test
    fun breakfastNeedsTheSwitchOnAndTheTimeInItsHours() {
        chooseSlot(dayAhead(1, 8, 30))
        // Writes breakfast config JSON with the given status and a 07:00 to 11:00 window.
        fun config(status: String) = PreferenceUtill.setBreakFastConfig(
            context, """{"storeConfig":{"breakfast_time":{"status":"$status","start_time":"07:00","end_time":"11:00"}}}"""
        )
        config("1")
        assertTrue(Constants.isBreakfastEnabled(context))
        assertTrue(Constants.checkETAisBreakfast(context))
        config("0")
        assertFalse(Constants.checkETAisBreakfast(context))
        config("1")
        // A slot at exactly 11:00, the window's end time, is not breakfast.
        chooseSlot(dayAhead(1, 11, 0))
        assertFalse(Constants.checkETAisBreakfast(context))
    }
}
