package com.cymero.my.views.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cymero.my.R
import com.cymero.my.data.Backend
import com.cymero.my.openScreen
import com.cymero.my.repository
import com.cymero.my.screenText
import com.cymero.my.tap
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.getDateInMalasiya
import com.cymero.my.utills.getMalaysiaTimeZone
import com.cymero.my.waitUntil
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.StoreConfigHelper

// Test helpers of the checkout and orders tests: a signed-in customer and a cart, made through the stand-in's own GraphQL.

internal val backendUrl get() = "http://127.0.0.1:${Backend.server.port()}"

/** The store the customer chose to collect from, as the app keeps it (the stand-in's store 101). */
internal const val COLLECT_STORE = """{"storeCmgId":"101","locationId":1,"name":"KL Sentral","address":"Jalan Stesen Sentral 5","city":"Kuala Lumpur",
    "state":"Wilayah Persekutuan","zip":"50470","country":"MY","lat":"3.1340","long":"101.6869","riderType":"inhouse",
    "is_selfcollect":"1","selfcollect_open":"07:00","selfcollect_close":"23:00","dinein":"1","curbside":"1"}"""


/** A customer signed in with the OTP the stand-in sends (on its console), stored as the app's sign-in stores it. */
internal fun signIn(): String {
    val app = RuntimeEnvironment.getApplication()
    // Ten digits, "01" plus eight random ones, so each call very likely makes a customer no
    // earlier test used; the email is built from the same number.
    val mobile = "01" + (10_000_000..99_999_999).random()
    val console = System.out
    val seen = ByteArrayOutputStream()
    // The OTP reaches the test only as a line the server prints to standard output, so output goes
    // to a buffer for the length of the login call; autoflush puts each print in the buffer at
    // once.
    System.setOut(PrintStream(seen, true))
    try {
        gql("""mutation { loginOTP(mobileNumber: "$mobile", email: "c$mobile@example.com") { status } }""")
    } finally {
        // Restored in finally so a failing login call does not leave the rest of the run's console
        // output swallowed.
        System.setOut(console)
    }
    // Throws if no line for this exact number was printed; the first digit group after the number
    // is the code.
    val otp = Regex("OTP for $mobile: (\\d+)").find(seen.toString())!!.groupValues[1]
    // Verifying the OTP returns the bearer token that every later call here, and the caller's own
    // calls, authenticate with.
    val token = gql("""{ loginOTPVerify(mobileNumber: "$mobile", otp: "$otp", email: "c$mobile@example.com") { token } }""")
        .getJSONObject("loginOTPVerify").getString("token")
    // Names the new customer before the details are read back below, so the stored user detail
    // holds the name.
    gql("""mutation { updateCustomer(input: { firstname: "Aina", lastname: "Rahman" }) { customer { id } } }""", token)
    PreferenceUtill.isGuestLogin(app, false)
    PreferenceUtill.setToken(app, token)
    // The stored user detail is the whole data object of the customer query, written as JSON text.
    PreferenceUtill.setUserDetail(app, gql("{ customer { firstname lastname email mobilenumber id } }", token).toString())
    return token
}

/** The customer's cart holding [quantity] Spicy Burgers, chosen for collection at store 101 as the app keeps it. */
internal fun collectCart(token: String, quantity: Int = 2): String {
    val app = RuntimeEnvironment.getApplication()
    // Each customer has one cart on the server; its id is what the cart mutation and
    // PreferenceUtill.setCardID take.
    val cart = gql("{ customerCart { id } }", token).getJSONObject("customerCart").getString("id")
    gql("""mutation { addSimpleProductsToCart(input: { cart_id: "$cart", cart_items: [{ data: { sku: "BRG01", quantity: $quantity } }] }) { cart { id } } }""", token)
    // Stored so the app's screens load this server cart rather than making one of their own.
    PreferenceUtill.setCardID(app, cart)
    // "1" selects self-collect; localizeForDelivery stores "0" for delivery.
    PreferenceUtill.setDeliverySelfCollectSelectedData(app, "1")
    PreferenceUtill.setSelectedStoreData(app, COLLECT_STORE)
    return cart
}

/** The store's config as the app keeps it from its start (price bands, breakfast hours), loaded by the app's own StoreConfigHelper. */
internal fun loadStoreConfig() {
    val app = RuntimeEnvironment.getApplication()
    // Starts the load without waiting; the breakfast hours are taken as the sign that the config
    // has been stored, and the test fails if they never arrive within waitUntil's limit.
    StoreConfigHelper.getStoreConfigInBackground(repository(), app)
    assertTrue(waitUntil { !PreferenceUtill.getBreakFastConfig(app).isNullOrEmpty() })
}

/** The order time chosen in the time picker, tomorrow at [hour]:[minute] Malaysia time, saved as the picker saves it. */
internal fun chooseTomorrowAt(hour: Int, minute: Int) {
    // Only day, hour and minute are set; seconds stay those of the call. Example: (12, 30) gives
    // tomorrow at 12:30 in Malaysia time, whatever zone the device is in.
    val at = Calendar.getInstance(getMalaysiaTimeZone()).apply { add(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute) }
    // Formats in Malaysia time with English month and AM/PM names, so (12, 30) gives the time part
    // "12:30 PM".
    fun format(pattern: String) = SimpleDateFormat(pattern, Locale.ENGLISH).apply { timeZone = getMalaysiaTimeZone() }.format(at.time)
    // The date part goes through getDateInMalasiya and the joined text through
    // Constants.getValidDeliveryTime before it is stored.
    PreferenceUtill.setDeliveryTime(RuntimeEnvironment.getApplication(), Constants.getValidDeliveryTime("${getDateInMalasiya(format("yyyy-MM-dd"))}, ${format("hh:mm a")}"))
}

/**
 * The cart's "Review payment" tapped, for the customer's cart (loaded by the home screen as the app
 * starts) chosen for collection at its store tomorrow at 12:30. Returns the checkout it opens.
 */
internal fun checkoutFromTheCart(): Intent {
    val app = RuntimeEnvironment.getApplication()
    // Config first, since the cart and checkout read the stored price bands and hours.
    loadStoreConfig()
    PreferenceUtill.setDefaultGuestAddress(app, "Jalan Stesen Sentral 5, Kuala Lumpur")
    chooseTomorrowAt(12, 30)
    // This first open only lets the home screen fetch the cart into preferences; a cart with items
    // must already exist, as signIn and collectCart leave it, or the wait never ends.
    openScreen(HomeActivity::class.java) { !PreferenceUtill.getCartItems(app).isNullOrEmpty() }
    // Reopened with the navigation extra naming the cart tab, and waited on until the burger's
    // line is drawn.
    val cart = openScreen(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("navigation", app.getString(R.string.cart))) {
        "Spicy Burger" in screenText(it)
    }
    cart.tap("Review payment")
    var checkout: Intent? = null
    // Polls the shadow's record of activities started for a result and keeps the first intent
    // found.
    waitUntil { shadowOf(cart).nextStartedActivityForResult?.intent?.also { checkout = it } != null }
    // The failure message carries the cart's text, so a refusal shown on screen appears in the
    // report.
    assertEquals("the cart opened no checkout:\n" + screenText(cart), CheckOutActivity::class.java.name, checkout?.component?.className)
    // The same intent must also be the next plain started activity the shadow recorded.
    assertEquals(checkout, shadowOf(cart).nextStartedActivity)
    return checkout!!
}

internal fun gql(query: String, token: String? = null): JSONObject {
    // A fresh connection per call; nothing is shared between queries.
    val http = URL("$backendUrl/graphql").openConnection() as HttpURLConnection
    http.requestMethod = "POST"
    http.doOutput = true
    http.setRequestProperty("Content-Type", "application/json")
    // Without a token the query runs as a guest, which is how guest carts are filled.
    token?.let { http.setRequestProperty("Authorization", "Bearer $it") }
    http.outputStream.use { it.write(JSONObject().put("query", query).toString().toByteArray()) }
    // HttpURLConnection's input stream throws on an HTTP error status, so a rejected request fails
    // here before the errors check.
    val answer = JSONObject(http.inputStream.bufferedReader().readText())
    // A GraphQL error can still come back as a readable answer under an errors key; the assertion
    // then fails with the whole answer as its message.
    assertTrue(answer.toString(), !answer.has("errors"))
    return answer.getJSONObject("data")
}

/** The text [view] shows: each shown TextView's text, one a line. */
internal fun textOf(view: View): String = when {
    // Hidden views and everything under them give nothing, so the text matches what a user could
    // read.
    !view.isShown -> ""
    view is TextView -> view.text.toString()
    // Recurses into each child, one line each; hidden or empty children leave blank lines between,
    // and only the two ends are trimmed.
    view is ViewGroup -> (0 until view.childCount).joinToString("\n") { textOf(view.getChildAt(it)) }.trim()
    else -> ""
}
