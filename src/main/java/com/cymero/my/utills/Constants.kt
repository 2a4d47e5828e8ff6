/*
 * Gathers app-wide string keys, mutable screen state and helper functions, most of them about time
 * in Malaysia. Date helpers share format and parse: every formatter is built fresh with English
 * names in the Asia/Kuala_Lumpur zone, and parse tries patterns strictly in order, accepting one
 * only if it reads the whole string. Delivery helpers read the saved slot label from
 * PreferenceUtill, split it into date and clock time with slotDate and slotTime, and turn it into
 * a server timestamp; the breakfast and coupon checks build on that timestamp. The rest covers
 * connectivity, views, geocoding, cart promotion comparison and order status wording.
 */
package com.cymero.my.utills

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cymero.my.GetCartQuery
import com.cymero.my.GetCustomerAddressQuery
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import org.json.JSONObject
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Keys, deep-link names and the shared rules of the app: Malaysia time, breakfast hours, the
 * chosen delivery time, addresses and order status names.
 */
object Constants {

    // Intent extras and bundle keys.
    const val EMAIL = "email"
    const val MOBILE = "mobile"
    const val PASSWORD = "password"
    const val MIGRATE_TYPE = "migrate_type"
    const val COUPAN_CODE = "coupan_code"
    const val DEEP_LINK_TITLE = "deep_link_title"
    const val SEARCH_PLACES_KEY = "search_places_key"
    /**
     * A full, package-qualified action string, unlike the short keys around it.
     */
    const val REQUEST_ACCEPT = "com.cymero.my.REQUEST_ACCEPT"

    // Deep-link and "navigation" destinations.
    const val login = "login"
    const val register = "register"
    const val createPassword = "create-password"
    const val menu = "menu"
    /**
     * The same word as menu with a capital M. Kotlin string equality is case-sensitive, so "Menu"
     * and "menu" are distinct values.
     */
    const val menuCamelCase = "Menu"
    const val promotions = "promotions"
    const val promotionDetail = "promotion-detail"
    const val rewards = "rewards"
    const val support = "support"
    const val findmykfc = "find-store"
    const val orderHistory = "order-history"
    /**
     * A bundle key, "order_id", rather than a destination, though it sits among them.
     */
    const val orderId = "order_id"
    const val trackMyOrder = "track-my-order"
    const val myAccountPage = "my-account"
    const val accountInformation = "account-information"
    const val addressBook = "address-book"
    const val savedPayments = "saved-payments"
    const val success = "success"
    const val type_web = "web"
    const val utm_Source = "utm_source"

    // Shared screen state, set by one screen and read by the next.
    var CATEGORY_NAME: String = ""
    /**
     * These vars live in the object for as long as the process does, not for a single screen, and
     * any code can overwrite them. They are lost when the process restarts.
     */
    var FROM: String = ""
    var STATE_ADDRESS: String = ""
    var STATE_DELIVERY_SELF_COLLECT: String = ""

    /**
     * Every date and time here is read and written in this zone, whatever zone the device is set
     * to.
     */
    private const val MALAYSIA_TIME_ZONE = "Asia/Kuala_Lumpur"
    /**
     * The server's timestamp pattern, produced by getEtaTimeCalculated and by
     * getCurrentDateTimeinMalaysia(true).
     */
    internal const val SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss"

    /**
     * Builds a new SimpleDateFormat on every call, since the class keeps mutable parsing state and
     * one instance can't be shared across threads. Locale.ENGLISH keeps month and weekday names
     * such as "Dec" and "Monday" the same in any device language.
     */
    internal fun format(pattern: String): SimpleDateFormat =
        SimpleDateFormat(pattern, Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone(MALAYSIA_TIME_ZONE)
        }

    /** Parses the whole of [value] with the first of [patterns] that reads all of it, else null. */
    internal fun parse(value: String?, vararg patterns: String): Date? {
        // Null, empty and all-blank input all give null before any pattern is tried.
        val text = value?.trim().orEmpty()
        if (text.isEmpty()) return null
        for (pattern in patterns) {
            // A fresh ParsePosition for each pattern, because a partial match by an earlier
            // pattern has already moved the index.
            val position = ParsePosition(0)
            // isLenient = false rejects out-of-range fields, so day 30 of month 02 fails instead
            // of rolling into the next month.
            val date = format(pattern).apply { isLenient = false }.parse(text, position)
            // Requiring index == length rejects trailing text. For example, "10:30 PM" read with
            // "HH:mm" stops at index 5 of 8, so the loop moves on and "hh:mm a" reads it fully.
            if (date != null && position.index == text.length) return date
        }
        return null
    }

    /**
     * Calendar fields read from this give Malaysian wall-clock values, matching what format
     * prints.
     */
    internal fun malaysiaCalendar(): Calendar =
        Calendar.getInstance(TimeZone.getTimeZone(MALAYSIA_TIME_ZONE))

    /** Minutes from midnight of a "HH:mm[:ss]" or "hh:mm a" time, or null. */
    internal fun minutesOfDay(time: String?): Int? {
        // Parsing a bare time fills in a default day. Only hour and minute are taken from the
        // result, so that day never matters.
        val date = parse(time, "HH:mm:ss", "HH:mm", "hh:mm a", "h:mm a") ?: return null
        val calendar = malaysiaCalendar().apply { this.time = date }
        // For example, "13:45:20" gives 13 * 60 + 45 = 825, with seconds dropped, and "12:00 AM"
        // gives 0.
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
    }

    //region Malaysia time
    /**
     * The current time in Malaysia: "EEEE yyyy-MM-dd HH:mm:ss" (day, date, time), or without the
     * day when [withoutDay] is true, as the server takes it.
     */
    fun getCurrentDateTimeinMalaysia(withoutDay: Boolean = false): String? =
        format(if (withoutDay) SERVER_DATE_TIME else "EEEE $SERVER_DATE_TIME").format(Date())

    /** The weekday ("Monday") of a "yyyy-MM-dd[ HH:mm:ss]" date in Malaysia, or null. */
    fun getMalaysiaDay(dateTime: String?): String? {
        // Accepts a full timestamp or a bare date; anything else gives null.
        val date = parse(dateTime, SERVER_DATE_TIME, "yyyy-MM-dd") ?: return null
        // EEEE with Locale.ENGLISH gives the full English weekday name whatever the device
        // language.
        return format("EEEE").format(date)
    }

    /** A server date ("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy" or "yyyy-MM-dd") as "yyyy-MM-dd". */
    fun convertDateFormat(date: String): String {
        val parsed = parse(date, SERVER_DATE_TIME, "yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy")
            ?: return date
        return format("yyyy-MM-dd").format(parsed)
    }

    /** True when the "yyyy-MM-dd" date [current] lies from [start] to [end], both included. */
    fun isDateBetween(start: String, end: String, current: String): Boolean {
        // If any of the three strings fails to parse, the result is false rather than an
        // exception.
        val from = parse(start, "yyyy-MM-dd") ?: return false
        val to = parse(end, "yyyy-MM-dd") ?: return false
        val now = parse(current, "yyyy-MM-dd") ?: return false
        // Both ends are included, so a current date equal to start or end counts as between.
        return !now.before(from) && !now.after(to)
    }

    /**
     * True when the time [current] lies from [start] to [end], both included; an [end] before
     * [start] runs past midnight.
     */
    fun isTimeBetween(start: String?, end: String?, current: String?): Boolean {
        val from = minutesOfDay(start) ?: return false
        val to = minutesOfDay(end) ?: return false
        val now = minutesOfDay(current) ?: return false
        // For example, start "22:00", end "02:00" and current "01:00" give from 1320 > to 120, so
        // the wrap-around branch applies, and 60 <= 120 makes it true. With current "12:00" (720),
        // neither side holds and the result is false.
        return if (from <= to) now in from..to else now >= from || now <= to
    }

    /** True when the comma separated weekday list [days] names [currentDay] (any case). */
    fun isDayBetween(days: String, currentDay: String): Boolean =
        currentDay.isNotBlank() &&
            days.split(",").any { it.trim().equals(currentDay.trim(), ignoreCase = true) }

    /** "HH:mm[:ss]" as "hh:mm a"; an unreadable time is returned as given. */
    fun getAmPm(context: Context, time: String?): String {
        // Only 24-hour input is accepted. A time already in "hh:mm a" form fails both patterns and
        // comes back unchanged, and null becomes an empty string.
        val parsed = parse(time, "HH:mm:ss", "HH:mm") ?: return time.orEmpty()
        // For example, "13:05" gives "01:05 PM"; hh pads the hour to two digits.
        return format("hh:mm a").format(parsed)
    }

    /** An order's "yyyy-MM-dd HH:mm:ss" as "dd MMM yyyy, hh:mm a". */
    fun changeMonthNameDate(dateTime: String): String {
        // Accepts the timestamp with or without seconds; anything else is returned as given.
        val parsed = parse(dateTime, SERVER_DATE_TIME, "yyyy-MM-dd HH:mm") ?: return dateTime
        // MMM gives the short English month name, and hh with a gives a 12-hour time such as
        // "06:30 PM".
        return format("dd MMM yyyy, hh:mm a").format(parsed)
    }

    /** An order's "yyyy-MM-dd[ HH:mm:ss]" as "dd MMM yyyy". */
    fun changeMonthNameDateWithoutTime(dateTime: String): String {
        val parsed = parse(dateTime, SERVER_DATE_TIME, "yyyy-MM-dd") ?: return dateTime
        return format("dd MMM yyyy").format(parsed)
    }

    /** A "yyyy-MM-dd" date as "EEE, dd MMM yyyy", for showing an order's date. */
    fun changeDateWithShow(date: String): String {
        // Also accepts the day-first order, so both server date orders display the same way.
        val parsed = parse(date, "yyyy-MM-dd", "dd-MM-yyyy") ?: return date
        return format("EEE, dd MMM yyyy").format(parsed)
    }

    /** A "HH:mm[:ss]" time as "hh:mm a". */
    fun changeTime12NameDate(time: String): String {
        // The same conversion as getAmPm, taking a non-null time and no context.
        val parsed = parse(time, "HH:mm:ss", "HH:mm") ?: return time
        return format("hh:mm a").format(parsed)
    }
    //endregion

    //region Delivery time
    /**
     * The saved form of a chosen slot: the date label and time label joined as "date, time"
     * (e.g. "Today 13 Dec 2026, NOW" or "Monday, 14 Dec 2026, 10:30 AM"), trimmed, with runs of
     * spaces made one.
     */
    fun getValidDeliveryTime(dateAndTime: String): String =
        dateAndTime.trim().replace(Regex("\\s+"), " ")

    /** True when the saved delivery time names a clock time rather than "NOW" or an ETA. */
    fun getIsTimeBased(context: Context): Boolean =
        slotTime(PreferenceUtill.getDeliveryTime(context).orEmpty()) != null

    /**
     * The chosen delivery time as "yyyy-MM-dd HH:mm:ss": a timed slot as chosen; "NOW" (or no
     * choice) is now plus the store's minimum ETA.
     */
    fun getEtaTimeCalculated(context: Context): String =
        deliveryDateTime(context, PreferenceUtill.getEtaMin(context)?.trim()?.toIntOrNull() ?: 0)

    /** Like [getEtaTimeCalculated], without the ETA: the time the coupon's rules are checked at. */
    fun getEtaTimeCalculatedCoupan(context: Context): String = deliveryDateTime(context, 0)

    /**
     * Starts from now in Malaysia, moves to the slot's date if the label has one, then either sets
     * the slot's clock time with seconds zeroed or adds etaMinutes. For example, label "NOW" with
     * an ETA of 30 at 12:10:45 gives today at 12:40:45. A label ending in ", 10:30 AM" gives
     * 10:30:00 on its date, ignoring the ETA.
     */
    private fun deliveryDateTime(context: Context, etaMinutes: Int): String {
        // A missing preference has no comma, so both slot parts come back null and the ETA is
        // simply added to now.
        val label = PreferenceUtill.getDeliveryTime(context).orEmpty()
        val calendar = malaysiaCalendar()
        val slotDate = slotDate(label)
        val slotMinutes = slotTime(label)
        if (slotDate != null) {
            val day = malaysiaCalendar().apply { time = slotDate }
            // Copies only year, month and day. The hour and minute still come from now until the
            // next step sets or shifts them.
            calendar.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        }
        if (slotMinutes != null) {
            calendar.set(Calendar.HOUR_OF_DAY, slotMinutes / 60)
            calendar.set(Calendar.MINUTE, slotMinutes % 60)
            // Zeroing the seconds makes a timed slot land on an exact minute.
            calendar.set(Calendar.SECOND, 0)
        } else {
            // add rolls over hours and days, so 23:50 plus 30 minutes becomes 00:20 on the
            // following day.
            calendar.add(Calendar.MINUTE, etaMinutes)
        }
        return format(SERVER_DATE_TIME).format(calendar.time)
    }

    /** The date of a saved slot label ("Today 13 Dec 2026, …" or "Monday, 14 Dec 2026, …"). */
    internal fun slotDate(label: String): Date? {
        // Splits the label on commas: the "Today …" form gives two parts and the weekday form
        // three, with the date second to last.
        val parts = label.split(",").map { it.trim() }
        // A label without a comma, such as a bare "NOW", has no date.
        if (parts.size < 2) return null
        val datePart = if (parts[0].startsWith("Today")) parts[0].removePrefix("Today").trim()
        else parts.getOrNull(parts.size - 2).orEmpty()
        // Accepts a day with or without a leading zero. Month names must be English, since parse
        // uses Locale.ENGLISH.
        return parse(datePart, "dd MMM yyyy", "d MMM yyyy")
    }

    /** The clock time of a saved slot label in minutes of the day, or null for "NOW" or an ETA. */
    internal fun slotTime(label: String): Int? {
        // A label without a comma has no clock time.
        if (!label.contains(",")) return null
        // Only the text after the last comma is read as the time. "NOW" or an ETA text fails every
        // time pattern and gives null.
        return minutesOfDay(label.substringAfterLast(",").trim())
    }

    /** True when the chosen delivery time is at or after the store's re-open time [openRemark]. */
    fun delTimeGreaterOpenRemark(context: Context, openRemark: String): Boolean {
        // The re-open time may omit seconds. An unreadable re-open time gives false, and so does
        // an unreadable chosen time on the next line.
        val open = parse(openRemark, SERVER_DATE_TIME, "yyyy-MM-dd HH:mm") ?: return false
        // Uses the ETA-adjusted time, so with "NOW" the store's re-open time is compared against
        // now plus the minimum ETA.
        val chosen = parse(getEtaTimeCalculated(context), SERVER_DATE_TIME) ?: return false
        // Equal times count as at or after, so the result is true.
        return !chosen.before(open)
    }
    //endregion

    //region Breakfast
    private fun breakfastTime(context: Context): JSONObject? = try {
        // Follows the JSON path storeConfig.breakfast_time in the saved config. A missing level
        // gives null through optJSONObject, and malformed JSON gives null through
        // createJsonObject.
        createJsonObject(PreferenceUtill.getBreakFastConfig(context).orEmpty())
            ?.optJSONObject("storeConfig")?.optJSONObject("breakfast_time")
    } catch (e: Exception) {
        null
    }

    /** True when the shop's breakfast menu is switched on (breakfast_time.status "1"). */
    fun isBreakfastEnabled(context: Context): Boolean =
        breakfastTime(context)?.optString("status") == "1"

    /** The chosen store's breakfast flag: "1" when it serves breakfast, else "0". */
    fun getIsBreakfast(context: Context): String = try {
        // When the saved mode is "0", the flag comes from the first location of the saved location
        // lookup; any other mode reads it from the selected store's saved address.
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(context) == "0") {
            // Gson fills the query's Data class from stored JSON. A null link anywhere in the
            // chain, or any parse error caught below, gives "0".
            Gson().fromJson(PreferenceUtill.getLocationData(context), GetStoreByLatLongQuery.Data::class.java)
                ?.deliveryLocation?.locations?.firstOrNull()?.is_breakfast ?: "0"
        } else {
            Gson().fromJson(PreferenceUtill.getSelectedStoreData(context), GetSavedAddressQuery.AllAddress::class.java)
                ?.is_breakfast ?: "0"
        }
    } catch (e: Exception) {
        "0"
    }

    private fun isBreakfastAt(context: Context, time: String?): Boolean {
        val breakfast = breakfastTime(context) ?: return false
        // When breakfast is switched off, the result is false even inside the hours.
        if (breakfast.optString("status") != "1") return false
        val start = minutesOfDay(breakfast.optString("start_time")) ?: return false
        val end = minutesOfDay(breakfast.optString("end_time")) ?: return false
        val now = minutesOfDay(time) ?: return false
        // start is included and end excluded. With hours 06:00 to 11:00, a time of 10:59 (659)
        // counts as breakfast, while 11:00 (660) does not.
        return now in start until end
    }

    /** True when the chosen delivery time falls in the breakfast hours. */
    fun checkETAisBreakfast(context: Context): Boolean =
        isBreakfastAt(context, getEtaTimeCalculated(context).substringAfter(" "))

    /** True when Malaysia's current time falls in the breakfast hours. */
    fun checkServerTimerisBreakfast(context: Context): Boolean =
        isBreakfastAt(context, getCurrentDateTimeinMalaysia(true)?.substringAfter(" "))
    //endregion

    //region Session, network and views
    /** The "customer" header: "1" for a signed-in customer, "0" for a guest. */
    fun getLoggedIn(context: Context): String =
        if (PreferenceUtill.getToken(context).isNullOrEmpty()) "0" else "1"

    fun isOnline(context: Context): Boolean {
        // No ConnectivityManager, no active network, or no capabilities all give false.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // Checks only that the active network has the INTERNET capability.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun hideKeyboard(activity: Activity) {
        // Falls back to a new, unattached View when nothing has focus.
        val view = activity.currentFocus ?: View(activity)
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** A vector drawable as a map marker icon. */
    fun BitmapFromVector(context: Context, vectorResId: Int): BitmapDescriptor? {
        val drawable = ContextCompat.getDrawable(context, vectorResId) ?: return null
        // Bounds are set before draw; a drawable with empty bounds draws nothing.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        // coerceAtLeast(1) is needed because createBitmap throws on a zero or negative size, and a
        // drawable with no intrinsic size reports -1.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        drawable.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /** Pads the pager so the neighbouring pages show [left] and [right] pixels at its sides. */
    fun showHorizontalPreview(viewPager: ViewPager2, left: Int, right: Int, pageMargin: Int) {
        // One offscreen page on each side keeps the neighbouring pages laid out, so their edges
        // can show.
        viewPager.offscreenPageLimit = 1
        // ViewPager2's first child is its internal RecyclerView. Padding it with clipToPadding off
        // lets the pages draw into the padding.
        val recyclerView = viewPager.getChildAt(0) as? RecyclerView
        recyclerView?.setPadding(left, 0, right, 0)
        recyclerView?.clipToPadding = false
        // Each page shifts by -pageMargin times its position, so the page one to the right
        // (position 1) moves pageMargin pixels left.
        viewPager.setPageTransformer { page, position -> page.translationX = -pageMargin * position }
    }

    fun createJsonObject(json: String): JSONObject? = try {
        // Invalid JSON, or a top-level array, gives null instead of throwing.
        JSONObject(json)
    } catch (e: Exception) {
        null
    }

    /**
     * Compares the promotions of the saved cart [oldCart] with [newCart] (both JSON of
     * GetCartQuery.Cart): -1 when a promotion was unlocked, 1 when one became unavailable, 0 when
     * the same or with no saved cart.
     */
    fun compareCartItems(context: Context, oldCart: String?, newCart: String): Int {
        // With no saved cart there is nothing to compare, so the result is 0.
        if (oldCart.isNullOrBlank()) return 0
        return try {
            val gson = Gson()
            // Counts the non-null discount entries; a missing prices or discounts list counts as
            // 0.
            val before = gson.fromJson(oldCart, GetCartQuery.Cart::class.java)?.prices?.discounts
                ?.count { it != null } ?: 0
            val after = gson.fromJson(newCart, GetCartQuery.Cart::class.java)?.prices?.discounts
                ?.count { it != null } ?: 0
            when {
                // More discounts than before reads as unlocked (-1) and fewer as lost (1); going
                // from 1 to 2 gives -1. Only the count is compared, so swapping one discount for
                // another gives 0.
                after > before -> -1
                after < before -> 1
                else -> 0
            }
        } catch (e: Exception) {
            // Unparsable JSON in either cart gives 0.
            0
        }
    }
    //endregion

    //region Addresses
    /** The one-line text of a saved delivery address. */
    fun changeDeliveryAddress(item: GetCustomerAddressQuery.Address?, activity: Activity): String {
        if (item == null) return ""
        // Drops blank street lines and blank or missing parts. For example, street lines A and a
        // blank, city C, no postcode and region R give "A, C, R".
        return listOfNotNull(
            item.street?.filterNotNull()?.filter { it.isNotBlank() }?.joinToString(", "),
            item.city, item.postcode, item.region?.region
        ).filter { it.isNotBlank() }.joinToString(", ")
    }

    private fun geocode(context: Context, latitude: Double, longitude: Double): Address? = try {
        // The synchronous Geocoder call blocks the calling thread until the lookup answers. Any
        // exception, such as no network, gives null.
        @Suppress("DEPRECATION")
        Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1)?.firstOrNull()
    } catch (e: Exception) {
        null
    }

    fun getAddressObjectFromLatLong(context: Context, latitude: Double, longitude: Double): Address? =
        geocode(context, latitude, longitude)

    /** The address line at a position, or "" when none is found. */
    fun getAddress(context: Context, latitude: Double, longitude: Double): String =
        geocode(context, latitude, longitude)?.getAddressLine(0).orEmpty()

    /**
     * The parts of the address at a position: address (its first line), thoroughfare, subLocality,
     * city, state, zipcode, country and countryCode; empty when none is found.
     */
    fun getZipCode(context: Context, latitude: Double, longitude: Double): HashMap<String, String> {
        val parts = HashMap<String, String>()
        // When nothing is found the map comes back empty, so callers can't count on all eight
        // keys.
        val address = geocode(context, latitude, longitude) ?: return parts
        parts["address"] = address.getAddressLine(0).orEmpty()
        parts["thoroughfare"] = address.thoroughfare.orEmpty()
        parts["subLocality"] = address.subLocality.orEmpty()
        // Keys don't follow Address names one for one: "city" is locality, "state" is adminArea
        // and "zipcode" is postalCode.
        parts["city"] = address.locality.orEmpty()
        parts["state"] = address.adminArea.orEmpty()
        parts["zipcode"] = address.postalCode.orEmpty()
        parts["country"] = address.countryName.orEmpty()
        parts["countryCode"] = address.countryCode.orEmpty()
        return parts
    }

    /** The position of an address text, or null when it can't be found. */
    fun getLocationFromAddress(context: Context, address: String): LatLng? = try {
        // Uses the device's default locale and keeps only the first match.
        @Suppress("DEPRECATION")
        Geocoder(context).getFromLocationName(address, 1)?.firstOrNull()
            ?.let { LatLng(it.latitude, it.longitude) }
    } catch (e: Exception) {
        null
    }
    //endregion

    //region Order status names
    private val received = setOf("pending", "processing", "order_confirm", "order accepted")
    private val preparing = setOf("cooking", "cooking_processing", "cooking_pending", "packing", "packed_processing")
    private val delivering = setOf("delivering", "delivering_processing", "delivering_pending")
    private val ready = setOf("ready", "ready_processing")

    /** The words the order screens decide on: "In Progress", "Payment Confirmation Pending", "Cancelled" and the channel's done word. */
    private fun statusName(status: String, paid: Boolean, done: String): String {
        // Trimmed and lower-cased in English, so "Cooking " and "COOKING" both match "cooking".
        val key = status.trim().lowercase(Locale.ENGLISH)
        return when {
            (key == "pending" || key == "pending_payment") && paid -> "Payment Confirmation Pending"
            key in received || key in preparing || key in delivering || key in ready -> "In Progress"
            // Only the exact key "complete" maps to the channel's done word.
            key == "complete" -> done
            key == "canceled" || key == "cancelled" -> "Cancelled"
            else -> status
        }
    }

    /**
     * The six entry points differ only in paid and the done word; the COD ones pass paid false.
     */
    fun getStatusNameDelivery(status: String) = statusName(status, true, "Delivered")
    fun getStatusNameCODDelivery(status: String) = statusName(status, false, "Delivered")
    fun getStatusNameSelfCollect(status: String) = statusName(status, true, "Collected")
    fun getStatusNameCODSelfCollect(status: String) = statusName(status, false, "Collected")
    fun getStatusNameDineIn(status: String) = statusName(status, true, "Completed")
    fun getStatusNameCODDineIn(status: String) = statusName(status, false, "Completed")
    //endregion
}

/**
 * The Places suggestions for [query] in the autocomplete session [sessionToken]. It waits for the
 * answer, so it runs off the main thread (the place list's filter); a failed lookup suggests nothing.
 */
fun Constants.getAutocomplete(
    placesClient: com.google.android.libraries.places.api.net.PlacesClient,
    query: String,
    sessionToken: com.google.android.libraries.places.api.model.AutocompleteSessionToken?
): List<com.google.android.libraries.places.api.model.AutocompletePrediction> {
    // The session token ties this request to one autocomplete session in the Places service.
    val request = com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest.builder()
        .setSessionToken(sessionToken)
        .setQuery(query)
        .build()
    return try {
        // Tasks.await blocks the calling thread for up to 60 seconds. It throws when called on the
        // main thread, on timeout, or when the task fails, and all of these land in the catch.
        com.google.android.gms.tasks.Tasks.await(
            placesClient.findAutocompletePredictions(request), 60, java.util.concurrent.TimeUnit.SECONDS
        ).autocompletePredictions
    } catch (e: Exception) {
        timber.log.Timber.tag("Autocomplete").e(e)
        // Returns an empty list, not null, so the caller always gets a list.
        emptyList()
    }
}
