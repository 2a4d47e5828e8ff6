/*
 * Checks the date, time-window, slot-label, store-hour and price-band helpers directly. Each test
 * feeds them fixed strings, or strings built from the current clock in Malaysia's zone. The
 * malaysia helper formats "now" shifted by days and minutes, so assertions about today, tomorrow
 * or the next few minutes hold on whatever day the suite runs. The data helper wraps operating
 * hours and ETA slots in a response object whose store status is fixed. Robolectric supplies the
 * application context that some helpers take, and nothing is stored between tests.
 */
package com.cymero.my.utills

import com.cymero.my.modals.ETAChangeOnPrice
import com.cymero.my.modals.response.Coordinates
import com.cymero.my.modals.response.Data
import com.cymero.my.modals.response.Eta
import com.cymero.my.modals.response.EtaSlot
import com.cymero.my.modals.response.OperationsHour
import com.cymero.my.modals.response.Slot
import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.modals.response.StoreStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The rules of dates, slot labels, store hours and price bands that read no saved state. */
@RunWith(RobolectricTestRunner::class)
class TimeRulesTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Days are added before minutes on one calendar in Malaysia's zone, and the formatter uses the
     * same zone, so the string matches the zone the helpers compare in; the English locale keeps
     * month and day names fixed.
     */
    private fun malaysia(pattern: String, daysFromToday: Int = 0, minutesFromNow: Int = 0): String {
        val calendar = Calendar.getInstance(getMalaysiaTimeZone())
        calendar.add(Calendar.DAY_OF_MONTH, daysFromToday)
        calendar.add(Calendar.MINUTE, minutesFromNow)
        return SimpleDateFormat(pattern, Locale.ENGLISH).apply { timeZone = getMalaysiaTimeZone() }.format(calendar.time)
    }

    /**
     * Only hours and slots vary between tests; the store status is always built from the same
     * fixed values.
     */
    private fun data(hours: List<OperationsHour>, slots: List<EtaSlot> = emptyList()) = Data(
        Eta(slots), hours,
        StoreStatus("", "", Coordinates("0", "0"), "30", "45", "", "", "", "", "kfc", false, "1", "Store", "open", "")
    )

    @Test
    fun datesCompareByDayAndRangesIncludeTheirEnds() {
        assertTrue(checkDateIsSame("2026-12-14", "2026-12-14 10:00:00"))
        assertFalse(checkDateIsSame("2026-12-14", "2026-12-15"))
        // A string that is not a full year-month-day date gives false rather than throwing.
        assertFalse(checkDateIsSame("12/05", "2026-12-05"))

        // Both the first and the last day of the range count as inside; the day after the end does
        // not.
        assertTrue(Constants.isDateBetween("2026-12-01", "2026-12-31", "2026-12-01"))
        assertTrue(Constants.isDateBetween("2026-12-01", "2026-12-31", "2026-12-31"))
        assertFalse(Constants.isDateBetween("2026-12-01", "2026-12-31", "2027-01-01"))
        assertEquals("2026-12-05", Constants.convertDateFormat("2026-12-05 11:29:20"))
        // Both a date-time string and a day-month-year string come back as year-month-day.
        assertEquals("2026-12-05", Constants.convertDateFormat("05-12-2026"))

        // Day names match regardless of case and of a space after the comma; an empty day matches
        // nothing.
        assertTrue(Constants.isDayBetween("Monday, Tuesday", "tuesday"))
        assertFalse(Constants.isDayBetween("Monday,Tuesday", ""))
        assertEquals("Monday", Constants.getMalaysiaDay("2026-12-14 09:00:00"))
    }

    @Test
    fun timeWindowsIncludeTheirEndsAndMayRunPastMidnight() {
        // Windows accept times with or without seconds, and both ends are inclusive, so 22:00:00
        // is inside 10:00–22:00 while 22:01 is not.
        assertTrue(Constants.isTimeBetween("10:00:00", "22:00:00", "10:00:00"))
        assertTrue(Constants.isTimeBetween("10:00", "22:00", "22:00:00"))
        assertFalse(Constants.isTimeBetween("10:00", "22:00", "22:01"))
        // A start later than the end wraps past midnight: 22:00–02:00 holds 01:30 but not 03:00.
        assertTrue(Constants.isTimeBetween("22:00", "02:00", "01:30"))
        assertFalse(Constants.isTimeBetween("22:00", "02:00", "03:00"))
        // Bounds that cannot be read as times give false.
        assertFalse(Constants.isTimeBetween("0", "0", "10:00"))
    }

    @Test
    fun reopeningMoreThanThreeDaysAwayAndTheMinuteAfterIt() {
        // Exactly three days ahead is not more than three, while four is; past dates and malformed
        // strings give false.
        assertFalse(checkIfDateIsMoreThanThreeDays(malaysia("yyyy-MM-dd", 3)))
        assertTrue(checkIfDateIsMoreThanThreeDays(malaysia("yyyy-MM-dd", 4)))
        assertFalse(checkIfDateIsMoreThanThreeDays(malaysia("yyyy-MM-dd", -10)))
        assertFalse(checkIfDateIsMoreThanThreeDays("12/05"))

        val hours = data(emptyList())
        // Adding a minute to 23:59:00 rolls over to midnight of the next day; text that is not a
        // date-time is returned unchanged.
        assertEquals("2026-12-15 00:00:00", addOneMinuteToOpenRemark(context, hours, "2026-12-14 23:59:00"))
        assertEquals("later", addOneMinuteToOpenRemark(context, hours, "later"))
    }

    @Test
    fun slotLabelsAndHourFractions() {
        assertEquals("01:05 PM", getTimeInPMAM("13:05"))
        assertEquals("NOW", getTimeInPMAM("NOW"))
        assertEquals("Monday, 14 Dec 2026", getDateInMalasiya("2026-12-14"))
        assertEquals("14 Dec 2026", getTodayDateInMalasiya("2026-12-14"))
        // Leading and trailing spaces are trimmed and repeated inner spaces collapse to one.
        assertEquals("Today 14 Dec 2026, NOW", Constants.getValidDeliveryTime("  Today 14 Dec 2026,   NOW "))

        // Only the minutes beyond whole hours show, as a fraction: 0 gives an empty string, 30
        // gives .5, and 75 minutes is 1 hour 15 minutes, so .25.
        assertEquals("", convertMinIntoHour(0))
        assertEquals(".5", convertMinIntoHour(30))
        assertEquals(".25", convertMinIntoHour(75))
    }

    @Test
    fun storeOpensForOrdersFifteenMinutesAfterOpeningInItsOwnFormat() {
        // The fifteen minutes keep the input's shape: hours:minutes stays hours:minutes,
        // hours:minutes:seconds keeps its seconds, and 23:50:00 wraps to 00:05:00; text that is
        // not a time passes through unchanged.
        assertEquals("10:15", addFifteenMinInDeliveryOpenTime("10:00", context))
        assertEquals("00:05:00", addFifteenMinInSelfCollectOpenTime("23:50:00", context))
        assertEquals("closed", addFifteenMinInDeliveryOpenTime("closed", context))

        // Any current time is at or after midnight and never before a 00:00 closing time; "-"
        // cannot be parsed and gives false.
        assertTrue(currentTimeisGreaterThan("00:00"))
        assertFalse(currentTimeIsLessThanCloseStoreTime("00:00"))
        assertFalse(currentTimeisGreaterThan("-"))
    }

    @Test
    fun firstSlotTakesThePeriodThatHoldsItAndNowNeedsThatPeriodOpen() {
        val breakfast = OperationsHour(closingTime = "11:00", openingTime = "07:00")
        val regular = OperationsHour(closingTime = "23:00:00", openingTime = "11:00:00")
        val hours = data(listOf(breakfast, regular))
        // 08:30 AM falls in 07:00–11:00. 09:15 PM is 21:15, inside the second period even though
        // its times carry seconds. 11:30 PM is after both periods and NOW is no clock time, so
        // both give null.
        assertEquals(breakfast, getOperationHourForFirstTimeSlot(hours, "08:30 AM"))
        assertEquals(regular, getOperationHourForFirstTimeSlot(hours, "09:15 PM"))
        assertNull(getOperationHourForFirstTimeSlot(hours, "11:30 PM"))
        assertNull(getOperationHourForFirstTimeSlot(hours, "NOW"))

        assertFalse(currentTimeSlotIsApplicable(null))
        // A period from five minutes ago to five minutes ahead contains now; one opening in twenty
        // minutes does not, checked here through the extension form.
        val aroundNow = OperationsHour(closingTime = malaysia("HH:mm", minutesFromNow = 5), openingTime = malaysia("HH:mm", minutesFromNow = -5))
        val later = OperationsHour(closingTime = malaysia("HH:mm", minutesFromNow = 40), openingTime = malaysia("HH:mm", minutesFromNow = 20))
        assertTrue(currentTimeSlotIsApplicable(aroundNow))
        assertFalse(later.currentTimeSlotIsApplicable())
    }

    @Test
    fun slotsDecideNowAndAdvanceOrderingAndNowIsWrittenOneWay() {
        val today = EtaSlot(malaysia("yyyy-MM-dd"), listOf(Slot("now"), Slot("10:00")))
        val tomorrow = EtaSlot(malaysia("yyyy-MM-dd", 1), listOf(Slot("10:00")))
        // Availability needs today's entry with at least one slot; tomorrow's slots alone, an
        // empty today or no entries at all each give false.
        assertTrue(isETASlotAvailableFormatted(listOf(today, tomorrow)))
        assertFalse(isETASlotAvailableFormatted(listOf(tomorrow)))
        assertFalse(isETASlotAvailableFormatted(listOf(today.copy(slots = emptyList()))))
        assertFalse(isETASlotAvailableFormatted(emptyList()))

        // Advance ordering stays on while any later day has slots, even when today has none.
        assertFalse(isAdvanceOrderingOff(data(emptyList(), listOf(today.copy(slots = emptyList()), tomorrow))))
        assertTrue(isAdvanceOrderingOff(data(emptyList(), listOf(today.copy(slots = emptyList())))))

        val response = StoreInfoETAResponse(data(emptyList(), listOf(today, tomorrow)), "OK", "200")
        // Only the lowercase now slot is rewritten to NOW; other times and other days are left as
        // they were.
        val updated = response.updateNowToNow().data.eta.etaSlots
        assertEquals(listOf("NOW", "10:00"), updated[0].slots.map { it.time })
        assertEquals(listOf("10:00"), updated[1].slots.map { it.time })
    }

    @Test
    fun cartValueHighlightsInItsHalfOpenPriceBand() {
        val bands = listOf(ETAChangeOnPrice("1", 100, 200, 60), ETAChangeOnPrice("2", 200, 500, 90))
        // Bands are half-open: 100 starts the first band and 99.99 is below it, while 500.00 is
        // the end of the last band and so outside. "1,99.5" has its comma dropped and reads as
        // 199.5, inside the first band. An empty value highlights nothing.
        assertFalse(checkIsNeedToHighLight(context, "99.99", bands))
        assertTrue(checkIsNeedToHighLight(context, "100", bands))
        assertTrue(checkIsNeedToHighLight(context, "1,99.5", bands))
        assertFalse(checkIsNeedToHighLight(context, "500.00", bands))
        assertFalse(checkIsNeedToHighLight(context, "", bands))
    }
}
