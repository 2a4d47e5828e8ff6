package com.cymero.my.views.activity

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cymero.my.data.Backend
import com.cymero.my.utills.PreferenceUtill
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

// Test helpers of the checkout and orders tests: a signed-in customer and a cart, made through the stand-in's own GraphQL.

internal val backendUrl get() = "http://127.0.0.1:${Backend.server.port()}"

/** The store the customer chose to collect from, as the app keeps it (the stand-in's store 101). */
internal const val COLLECT_STORE = """{"storeCmgId":"101","locationId":1,"name":"KL Sentral","address":"Jalan Stesen Sentral 5","city":"Kuala Lumpur",
    "state":"Wilayah Persekutuan","zip":"50470","country":"MY","lat":"3.1340","long":"101.6869","riderType":"inhouse",
    "is_selfcollect":"1","selfcollect_open":"07:00","selfcollect_close":"23:00","dinein":"1","curbside":"1"}"""


/** A customer signed in with the OTP the stand-in sends (on its console), stored as the app's sign-in stores it. */
internal fun signIn(): String {
    val app = RuntimeEnvironment.getApplication()
    val mobile = "01" + (10_000_000..99_999_999).random()
    val console = System.out
    val seen = ByteArrayOutputStream()
    System.setOut(PrintStream(seen, true))
    try {
        gql("""mutation { loginOTP(mobileNumber: "$mobile", email: "c$mobile@example.com") { status } }""")
    } finally {
        System.setOut(console)
    }
    val otp = Regex("OTP for $mobile: (\\d+)").find(seen.toString())!!.groupValues[1]
    val token = gql("""{ loginOTPVerify(mobileNumber: "$mobile", otp: "$otp", email: "c$mobile@example.com") { token } }""")
        .getJSONObject("loginOTPVerify").getString("token")
    gql("""mutation { updateCustomer(input: { firstname: "Aina", lastname: "Rahman" }) { customer { id } } }""", token)
    PreferenceUtill.isGuestLogin(app, false)
    PreferenceUtill.setToken(app, token)
    PreferenceUtill.setUserDetail(app, gql("{ customer { firstname lastname email mobilenumber id } }", token).toString())
    return token
}

/** The customer's cart holding [quantity] Zinger Burgers, chosen for collection at store 101 as the app keeps it. */
internal fun collectCart(token: String, quantity: Int = 2): String {
    val app = RuntimeEnvironment.getApplication()
    val cart = gql("{ customerCart { id } }", token).getJSONObject("customerCart").getString("id")
    gql("""mutation { addSimpleProductsToCart(input: { cart_id: "$cart", cart_items: [{ data: { sku: "BRG01", quantity: $quantity } }] }) { cart { id } } }""", token)
    PreferenceUtill.setCardID(app, cart)
    PreferenceUtill.setDeliverySelfCollectSelectedData(app, "1")
    PreferenceUtill.setSelectedStoreData(app, COLLECT_STORE)
    return cart
}

internal fun gql(query: String, token: String? = null): JSONObject {
    val http = URL("$backendUrl/graphql").openConnection() as HttpURLConnection
    http.requestMethod = "POST"
    http.doOutput = true
    http.setRequestProperty("Content-Type", "application/json")
    token?.let { http.setRequestProperty("Authorization", "Bearer $it") }
    http.outputStream.use { it.write(JSONObject().put("query", query).toString().toByteArray()) }
    val answer = JSONObject(http.inputStream.bufferedReader().readText())
    assertTrue(answer.toString(), !answer.has("errors"))
    return answer.getJSONObject("data")
}

/** The text [view] shows: each shown TextView's text, one a line. */
internal fun textOf(view: View): String = when {
    !view.isShown -> ""
    view is TextView -> view.text.toString()
    view is ViewGroup -> (0 until view.childCount).joinToString("\n") { textOf(view.getChildAt(it)) }.trim()
    else -> ""
}
