/*
 * Robolectric tests of the EGHL SDK's payment screens. startPayment gives the device a Wi-Fi
 * network, starts the SDK from a plain host activity, and builds the PaymentActivity it asked for
 * from the recorded intent. browse fetches the gateway page over HTTP, then calls the SDK's
 * WebViewClient with onPageFinished and a redirect request for the return URL the page names.
 * Outcomes are read from the activity's recorded result code and result intent. Backend.server's
 * paying switch is set per test and reset to unpaid after each one.
 */
package com.eghl.sdk

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.widget.EditText
import com.cymero.my.BuildConfig
import com.cymero.my.ClosesScreens
import com.cymero.my.buildScreen
import com.cymero.my.data.Backend
import com.cymero.my.tap
import com.cymero.my.waitUntil
import com.eghl.sdk.interfaces.CaptureCallback
import com.eghl.sdk.interfaces.QueryCallback
import com.eghl.sdk.params.CaptureParams
import com.eghl.sdk.params.PaymentParams
import com.eghl.sdk.params.QueryParams
import com.eghl.sdk.payment.CardEntryActivity
import com.eghl.sdk.payment.PaymentActivity
import com.eghl.sdk.response.CaptureResponse
import com.eghl.sdk.response.QueryResponse
import java.net.URL
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Job 14: the gateway SDK's own screens and calls, started through [EGHL.executePayment] as the
 * checkout starts it, against the stand-in's gateway pages (unpaid unless a test says otherwise).
 * Robolectric's WebView loads nothing, so [browse] does what the page does: fetch it and follow its
 * redirect back to the merchant's return URL, which the SDK's WebView client watches.
 */
@RunWith(RobolectricTestRunner::class)
class EghlPaymentTest {
    @get:Rule val screens = ClosesScreens()
    /**
     * browse requires the WebView's loaded URL to start with this address.
     */
    private val gateway = BuildConfig.BACKEND_URL + "gateway/payment"

    /** RootBeer finds su on this host's PATH: the SDK's own test switch lets it run here. */
    @Before
    fun onTestHost() = AppUnitTestingConfig.setRootBeerValidationEnabled(false)

    @After
    fun unpaid() = Backend.server.setGatewayPays(false)

    @Test
    fun paidGatewayAnswersSuccessWithItsTransaction() {
        // The switch is set before the payment starts, so the page browse fetches comes from the
        // paying gateway.
        Backend.server.setGatewayPays(true)
        val payment = startPayment(params("PAY-OK-1"))
        browse(payment)

        assertTrue(payment.isFinishing)
        assertEquals(EGHL.TRANSACTION_SUCCESS, shadowOf(payment).resultCode)
        // The raw response is a JSON string carried as an extra of the result intent.
        val raw = JSONObject(shadowOf(payment).resultIntent.getStringExtra(EGHL.RAW_RESPONSE)!!)
        assertEquals("PAY-OK-1", raw.getString("PaymentID"))
        // params sends "25.9" by default, and the gateway answers "25.90".
        assertEquals("25.90", raw.getString("Amount"))
        // The transaction id begins with the same text given as the service id.
        assertTrue(raw.getString("TxnID").startsWith("SIT"))
        // The SDK's own status query finds the payment the gateway recorded as paid.
        var answer: QueryResponse? = null
        // onError rethrows the exception instead of recording it, so a failed query does not pass
        // silently.
        EGHL.getInstance(payment).executeQuery(payment, QueryParams.Builder().setPaymentId("PAY-OK-1")
            .setServiceId("SIT").setAmount("25.90").setCurrencyCode("MYR").setPaymentGateway(gateway).build(),
            object : QueryCallback {
                override fun onResponse(response: QueryResponse) { answer = response }
                override fun onError(error: Exception) = throw error
            })
        // The callback fills answer later, so the test polls until it is set.
        assertTrue(waitUntil() { answer != null })
        // "0" is the status this paid payment gets; the failed result in the back-button test
        // carries "1".
        assertEquals("0", answer!!.txnStatus)
        // Capturing the paid payment answers captured, as the gateway answers the SDK (not a page),
        // though the gateway now pays no new payment: the capture concerns the one it recorded.
        Backend.server.setGatewayPays(false)
        var captured: CaptureResponse? = null
        EGHL.getInstance(payment).executeCapture(payment, CaptureParams.Builder().setPaymentId("PAY-OK-1")
            .setServiceId("SIT").setAmount("25.90").setCurrencyCode("MYR").setPaymentGateway(gateway).build(),
            object : CaptureCallback {
                override fun onResponse(response: CaptureResponse) { captured = response }
                override fun onError(error: Exception) = throw error
            })
        assertTrue(waitUntil() { captured != null })
        // The capture carries the same payment id, amount and currency as the paid payment.
        assertEquals("0", captured!!.txnStatus)
    }

    @Test
    fun cardPageRefusesABadNumberAndTheUnpaidGatewayDeclines() {
        // With method "CC" and the card page on, the SDK first starts CardEntryActivity, which the
        // next recorded start shows.
        val payment = startPayment(params("PAY-CARD-1", method = "CC", cardPage = true))
        val cardPage = shadowOf(payment).nextStartedActivityForResult
        assertEquals(CardEntryActivity::class.java.name, cardPage.intent.component!!.className)
        // Robolectric only records started activities, so the card screen is built from that
        // intent by hand.
        val card = buildScreen(CardEntryActivity::class.java, cardPage.intent).setup().get()
        // fields() returns the direct EditText children in layout order; the test takes the first
        // four as holder, number, expiry and CVV.
        val (holder, number, expiry, cvv) = card.fields()
        // This number differs from the accepted one below only in its last digit.
        holder.setText("Ali Test"); number.setText("4111 1111 1111 1112"); expiry.setText("122030"); cvv.setText("123")
        card.tap("Pay")
        // The refusal shows as an error on the number field, and the card screen stays open.
        assertEquals("Invalid card number", number.error?.toString())
        assertFalse(card.isFinishing)

        number.setText("4111 1111 1111 1111")
        card.tap("Pay")
        assertTrue(card.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(card).resultCode)
        // The result carries the typed number with its spaces removed.
        assertEquals("4111111111111111", shadowOf(card).resultIntent.getStringExtra("CardNo"))

        // The card screen's result is handed back with the original intent, as the system would
        // pass it to the payment screen.
        shadowOf(payment).receiveResult(cardPage.intent, Activity.RESULT_OK, shadowOf(card).resultIntent)
        // The number reaches the gateway inside the URL the WebView loads.
        assertTrue(shadowOf(payment.webView).lastLoadedUrl.contains("CardNo=4111111111111111"))
        browse(payment)
        // The gateway is unpaid in this test, so browsing ends in a failed transaction.
        assertEquals(EGHL.TRANSACTION_FAILED, shadowOf(payment).resultCode)
        assertEquals("Payment declined by the stand-in gateway", shadowOf(payment).resultIntent.getStringExtra(EGHL.TXN_MESSAGE))
    }

    @Test
    fun leavingCancelsBeforeTheGatewayAndAsksTheGatewayAfterIt() {
        // Back before any page loaded: the buyer cancelled.
        val early = startPayment(params("PAY-BACK-1"))
        // Back opens a confirmation dialog; exit() presses its positive button.
        early.onBackPressed()
        exit()
        assertEquals(EGHL.TRANSACTION_CANCELLED, shadowOf(early).resultCode)
        assertEquals("Buyer cancelled", shadowOf(early).resultIntent.getStringExtra(EGHL.TXN_MESSAGE))

        // Back from the bank's page, after the gateway recorded the payment: the SDK queries it.
        val late = startPayment(params("PAY-BACK-2"))
        // The gateway page is fetched directly so the gateway records the payment.
        val page = shadowOf(late.webView).lastLoadedUrl
        URL(page).readText()
        // The client is then told a later page finished, so the SDK counts as past the gateway
        // when back is pressed.
        shadowOf(late.webView).webViewClient.onPageFinished(late.webView, "http://127.0.0.1/bank/fpx")
        late.onBackPressed()
        exit()
        // This result comes only after the SDK's query, so the test waits for the activity to
        // finish.
        assertTrue(waitUntil() { late.isFinishing })
        assertEquals(EGHL.TRANSACTION_FAILED, shadowOf(late).resultCode)
        assertEquals("1", JSONObject(shadowOf(late).resultIntent.getStringExtra(EGHL.RAW_RESPONSE)!!).getString("TxnStatus"))
    }

    @Test
    fun anAmountInTheMillionsReachesTheGatewayToTheSen() {
        val payment = startPayment(params("PAY-BIG-1", amount = "1234567.89"))
        // The amount reaches the URL exactly as given, with no rounding and no exponent form.
        assertTrue(shadowOf(payment.webView).lastLoadedUrl.contains("Amount=1234567.89"))
    }

    @Test
    fun offlineDeviceAnswersNoConnectionWithoutLoadingTheGateway() {
        // No capabilities are set, so the network has none: the result is no connection, and the
        // WebView has loaded nothing (null).
        val payment = startPayment(params("PAY-OFF-1"), online = false)
        assertEquals(EGHL.TRANSACTION_NO_INTERNET_CONNECTION, shadowOf(payment).resultCode)
        assertEquals(null, shadowOf(payment.webView).lastLoadedUrl)
    }

    /** The request CheckOutActivity builds from the order's payment form, at the stand-in's gateway. */
    private fun params(paymentId: String, method: String = "ANY", cardPage: Boolean = false, amount: String = "25.9"): Bundle = PaymentParams.Builder()
        .setTransactionType("SALE").setPaymentMethod(method).setServiceId("SIT").setPaymentId(paymentId)
        .setOrderNumber(paymentId).setPaymentDesc("Order $paymentId").setAmount(amount).setCurrencyCode("MYR")
        .setCustIp("127.0.0.1").setCustName("Ali Test").setCustEmail("ali@example.com").setCustPhone("0123456789")
        .setLanguageCode("EN").setPageTimeout("600").setMerchantReturnUrl(BuildConfig.BACKEND_URL + "gateway/return")
        .setMerchantCallbackUrl(BuildConfig.BACKEND_URL + "gateway/callback").setPaymentGateway(gateway)
        .setCardPageEnabled(cardPage).build()

    /** Starts the SDK from a host screen as the checkout does, and opens the screen it asks for. */
    private fun startPayment(params: Bundle, online: Boolean = true): PaymentActivity {
        // Backend.server is read before the SDK starts; its value is not kept.
        Backend.server
        // Robolectric's default network has no capabilities until given some: a phone on Wi-Fi.
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        if (online) shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI); shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val host = buildScreen(Activity::class.java).setup().get()
        EGHL.getInstance(host).executePayment(params, host)
        val started = shadowOf(host).nextStartedActivityForResult
        // The request code shows the SDK started its payment screen for a result.
        assertEquals(EGHL.REQUEST_PAYMENT, started.requestCode)
        return buildScreen(PaymentActivity::class.java, started.intent).setup().get()
    }

    /** The WebView's part: load the gateway page, show it, then follow its redirect to the return URL. */
    private fun browse(payment: PaymentActivity) {
        val view = payment.webView
        val url = shadowOf(view).lastLoadedUrl
        // On failure, the URL itself is shown as the assertion message.
        assertTrue(url, url.startsWith(gateway))
        // The regex takes the text after url= up to the next double quote. In url=X" it captures
        // X, and !! fails if the page has no such text.
        val back = Regex("url=([^\"]+)\"").find(URL(url).readText())!!.groupValues[1]
        val client = shadowOf(view).webViewClient
        // The page is reported finished before the redirect, matching a loaded page that then
        // sends the browser on.
        client.onPageFinished(view, url)
        // The request describes a main-frame GET redirect with no user gesture, which is the shape
        // a page redirect has.
        client.shouldInterceptRequest(view, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(back)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    private fun exit() {
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the work the button click posted run before the result is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun CardEntryActivity.fields(): List<EditText> {
        // The content view's first child is taken as the form; EditTexts nested deeper than its
        // direct children are not found.
        val form = findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.view.ViewGroup
        return (0 until form.childCount).map { form.getChildAt(it) }.filterIsInstance<EditText>()
    }
}
