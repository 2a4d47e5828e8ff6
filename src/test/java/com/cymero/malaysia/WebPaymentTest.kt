/*
 * Robolectric tests of the web payment flow through its page bridge. Each test gets a host screen
 * and bridge from bridge() and then drives the payment screen, link handling or API calls against
 * the fake backend. The tests see the app's replies to the page as javascript: URLs in
 * lastLoadedUrl, and they call the bridge methods directly.
 */
package com.cymero.malaysia

import android.app.Activity
import android.provider.Settings
import android.webkit.WebView
import com.cymero.malaysia.activity.PaymentActivity
import com.cymero.malaysia.application.MainApplication
import com.cymero.malaysia.helpers.GeneralPreferences
import com.cymero.malaysia.helpers.HttpHandler
import com.cymero.malaysia.helpers.WebAppInterface
import com.cymero.my.data.Backend
import com.cymero.my.startProviders
import com.cymero.my.ClosesScreens
import com.cymero.my.buildScreen
import com.cymero.my.waitUntil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 14, the older web version: its page talks to the app through the "Android" bridge
 * ([WebAppInterface]); its Application is [MainApplication]. Robolectric's WebView runs no script,
 * so the tests call the bridge's hooks as the page's script does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WebPaymentTest {

    @get:Rule val screens = ClosesScreens()

    /** The page's own bridge, on a host screen the way the older version's main screen holds it. */
    private fun bridge(): Pair<Activity, WebAppInterface> {
        // Touched first, so the backend object exists before the providers and screens below
        // start.
        Backend.server
        // A device always has its ANDROID_ID, which MainApplication reads in onCreate; Robolectric's has none until set.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        startProviders()
        val host = buildScreen(Activity::class.java).setup().get()
        return host to WebAppInterface(host, WebView(host), HttpHandler(), null, null, null, null, null)
    }

    @Test
    fun pageOpensThePaymentScreenWhichLoadsAfterTheMaintenanceCheckAndReturnsTheTicket() {
        val (host, page) = bridge()
        page.startPaymentActivity("checkout/pay.html")
        // Drains the main looper, so any posted start has happened before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val started = shadowOf(host).nextStartedActivityForResult
        // The start must be for a result, with code 3001.
        assertEquals(3001, started.requestCode)

        // Robolectric records the start without launching it, so the test builds the payment
        // screen from the recorded Intent.
        val payment = buildScreen(PaymentActivity::class.java, started.intent).setup().get()
        val view = payment.findViewById<WebView>(R.id.payment_webView)!!
        // The page loads only after the maintenance check, so the test waits instead of reading
        // the URL at once.
        assertTrue(waitUntil() { shadowOf(view).lastLoadedUrl != null })
        // The relative path resolves under the app's public asset folder.
        assertEquals("file:///android_asset/public/checkout/pay.html", shadowOf(view).lastLoadedUrl)
        // INIT is set in GeneralPreferences by the time the page loads.
        assertTrue(GeneralPreferences.getInstance(payment).sharedPreferences.getBoolean("INIT", false))

        payment.findViewById<android.view.View>(R.id.payment_close_button)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Closing does not finish the screen; it asks the page to dismiss itself through
        // $paymentDismiss.
        assertEquals("javascript:\$paymentDismiss()", shadowOf(view).lastLoadedUrl)

        // The payment screen registers its own bridge under the name Android, and that bridge, not
        // the host's, receives the ticket.
        val bridge = shadowOf(view).getJavascriptInterface("Android") as WebAppInterface
        bridge.initPaymentTicket("""{"orderId":"MY1001","amount":"25.90"}""")
        bridge.finalisePaymentTicket("payment_success")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(payment.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(payment).resultCode)
        // A ticket followed by a finalise event ends the screen with RESULT_OK. paymentData
        // returns the ticket JSON with the event name added as eventName.
        val ticket = JSONObject(shadowOf(payment).resultIntent.getStringExtra("paymentData")!!)
        assertEquals("MY1001", ticket.getString("orderId"))
        assertEquals("payment_success", ticket.getString("eventName"))
    }

    @Test
    fun aDialLinkNoAppOpensAndAFinishWithNoTicketLeaveThePaymentScreenOpen() {
        val (host, _) = bridge()
        val payment = buildScreen(PaymentActivity::class.java,
            android.content.Intent(host, PaymentActivity::class.java).putExtra("url", "checkout/pay.html")).setup().get()
        val view = payment.findViewById<WebView>(R.id.payment_webView)!!
        assertTrue(waitUntil() { shadowOf(view).lastLoadedUrl != null })
        // Makes Robolectric refuse any start that no installed activity can handle.
        shadowOf(payment.application).checkActivities(true)
        // The tel link must still be taken by the app, returning true, rather than loaded in the
        // WebView, even though nothing can open it.
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "tel:1300000000"))

        val bridge = shadowOf(view).getJavascriptInterface("Android") as WebAppInterface
        // An unparseable ticket leaves nothing to return, so finalising leaves the screen open.
        bridge.initPaymentTicket("{")
        bridge.finalisePaymentTicket("payment_success")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(payment.isFinishing)
    }

    @Test
    fun apiCallsAnswerThePageUnderTheirTicketAndOnlyA200IsAResponse() {
        val (_, page) = bridge()
        page.callapi("""{"ticket":"t1","method":"GET","url":"app-update"}""")
        // Each call names a ticket. The answer comes back as a javascript:$apiResponse call whose
        // JSON argument repeats that ticket along with the backend's data.
        assertTrue(waitUntil() { shadowOf(page.webView).lastLoadedUrl?.startsWith("javascript:\$apiResponse") == true })
        val answer = JSONObject(shadowOf(page.webView).lastLoadedUrl.removePrefix("javascript:\$apiResponse(").removeSuffix(")"))
        assertEquals("t1", answer.getString("ticket"))
        assertEquals(0, answer.getJSONObject("data").getInt("android_app_maintenance"))

        // A call the backend does not know goes to $apiError instead, still tagged with its
        // ticket.
        page.callapi("""{"ticket":"t2","method":"GET","url":"no-such-call"}""")
        assertTrue(waitUntil() { shadowOf(page.webView).lastLoadedUrl?.startsWith("javascript:\$apiError") == true })
        assertEquals("t2", JSONObject(shadowOf(page.webView).lastLoadedUrl.removePrefix("javascript:\$apiError(").removeSuffix(")")).getString("ticket"))
    }
}
