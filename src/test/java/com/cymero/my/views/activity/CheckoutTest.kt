package com.cymero.my.views.activity

import com.cymero.my.goOnline
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.R
import com.cymero.my.ClosesScreens
import com.cymero.my.ValidateCartQuery
import com.cymero.my.buildScreen
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.data.Backend
import com.cymero.my.openScreen
import com.cymero.my.screenText
import com.cymero.my.startProviders
import com.cymero.my.views.bottomsheets.SelectPaymentOptionBottomSheet
import com.cymero.my.views.fragments.checkout_payment.CheckoutPaymentMethodDialogFragment
import com.cymero.my.waitUntil
import com.eghl.sdk.AppUnitTestingConfig
import com.eghl.sdk.payment.PaymentActivity
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 7: checkout of a signed-in customer's self-collect cart from the cart's "Review payment", paid by card through the gateway SDK's pages. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {

    @get:Rule val screens = ClosesScreens()

    /** The host the tests run on counts as a rooted emulator: the gateway SDK's own switch for unit tests skips that check. */
    @Before
    fun unitTestHost() = AppUnitTestingConfig.setRootBeerValidationEnabled(false)

    @After
    fun unpaid() = Backend.server.setGatewayPays(false)

    @Test
    fun paidCardOrderReachesTheConfirmation() {
        Backend.server.setGatewayPays(true)
        val (order, next) = checkoutByCard()
        assertEquals(OrderConfirmationActivity::class.java.name, next?.component?.className)
        assertEquals(order, next!!.getStringExtra("ORDER_NUMBER"))
        assertEquals("processing", orderStatus(order))
        val confirmation = openScreen(OrderConfirmationActivity::class.java, next) { order in screenText(it) }
        // the order's items, listed
        assertTrue(screenText(confirmation), waitUntil { "Spicy Burger" in textOf(confirmation.requireViewById<RecyclerView>(R.id.items_recycler_view)) })
        assertTrue(screenText(confirmation), order in screenText(confirmation))
        // in words: the order is in progress, paid by card
        assertEquals("In Progress", confirmation.findViewById<TextView>(R.id.order_status_title)!!.text.toString())
        assertEquals("Credit or debit card", confirmation.findViewById<TextView>(R.id.payment_name)!!.text.toString())
        // two Spicy Burgers: the subtotal before tax, the 6% tax and the total they add up to, as the backend's order gives them
        assertEquals("RM24.34", confirmation.findViewById<TextView>(R.id.sub_total_value)!!.text.toString())
        assertEquals("RM1.46", confirmation.findViewById<TextView>(R.id.service_tax_value)!!.text.toString())
        assertEquals("RM25.80", confirmation.findViewById<TextView>(R.id.total_value)!!.text.toString())
    }

    @Test
    fun unpaidCardOrderIsNotConfirmed() {
        val (order, next) = checkoutByCard()
        assertEquals(null, next)
        assertEquals("pending_payment", orderStatus(order))
    }

    @Test
    fun itemTheStoreDisabledIsTakenOutWithANotice() {
        val app = RuntimeEnvironment.getApplication()
        goOnline()
        val token = signIn()
        val cart = collectCart(token)
        gql("""mutation { addSimpleProductsToCart(input: { cart_id: "$cart", cart_items: [{ data: { sku: "SID03", quantity: 1 } }] }) { cart { id } } }""", token)
        fun notice() = ShadowDialog.getLatestDialog()?.window?.decorView?.let { textOf(it) }.orEmpty()
        openScreen(CheckOutActivity::class.java, Intent(app, CheckOutActivity::class.java)) { "not available at this store" in notice() }
        assertTrue(notice(), "not available at this store" in notice())
        val left = gql("""{ cart(cart_id: "$cart") { items { product { sku } } } }""", token).getJSONObject("cart").getJSONArray("items")
        assertEquals(listOf("BRG01"), (0 until left.length()).map { left.getJSONObject(it).getJSONObject("product").getString("sku") })
    }

    @Test
    fun aCartAlreadyOrderedOffersToStartAgain() {
        val app = RuntimeEnvironment.getApplication()
        goOnline()
        val token = signIn()
        val cart = collectCart(token)
        // its card order placed, as checkout places it before the gateway's page (which then declined it)
        gql("""mutation { setPaymentMethodOnCart(input: { cart_id: "$cart", payment_method: { code: "eghlpayment" } }) { cart { id } } }""", token)
        gql("""mutation { placeOrder(input: { cart_id: "$cart" }) { order { order_id } } }""", token)
        fun popup() = ShadowDialog.getLatestDialog()?.window?.decorView?.let { textOf(it) }.orEmpty()
        openScreen(CheckOutActivity::class.java, Intent(app, CheckOutActivity::class.java)) { "Try Again" in popup() }
        assertTrue(popup(), "Try Again" in popup())
        ArrayList<View>().also { ShadowDialog.getLatestDialog()!!.window!!.decorView.findViewsWithText(it, "Try Again", View.FIND_VIEWS_WITH_TEXT) }.first().performClick()
        // back home without the old cart, where a new one is made
        assertEquals("", PreferenceUtill.getCardID(app))
    }

    @Test
    fun anEmptyCartAtProceedStopsThePaymentWithANotice() {
        val app = RuntimeEnvironment.getApplication()
        goOnline()
        collectCart(signIn())
        val checkout = openScreen(CheckOutActivity::class.java, Intent(app, CheckOutActivity::class.java)) { it.binding.totalValue.text.isNotEmpty() }
        // the backend's answer to Proceed's validation when the cart was emptied meanwhile (on another device, say)
        CheckOutActivityValidateCartClosure3(false, checkout, "proceed")
            .invoke(ValidateCartQuery.Data(ValidateCartQuery.CartValidation("0", "Your cart is empty", "0", "", "0", "cart_empty")))
        fun notice() = ShadowDialog.getLatestDialog()?.window?.decorView?.let { textOf(it) }.orEmpty()
        assertTrue(notice(), waitUntil(5_000) { "Items not available" in notice() })
    }

    /** The saved-cards sheet the system recreated (as on rotation) has lost its cards and listener: it closes rather than stay open and empty. */
    @Test
    fun theSavedCardsSheetRecreatedCloses() {
        val app = RuntimeEnvironment.getApplication()
        goOnline()
        val token = signIn()
        saveACard(token)
        collectCart(token)
        startProviders()
        val screen = buildScreen(CheckOutActivity::class.java, Intent(app, CheckOutActivity::class.java)).setup()
        assertTrue(waitUntil { screen.get().binding.totalValue.text.isNotEmpty() })
        screen.get().binding.clPaymentMethod.performClick()
        val methods = { screen.get().supportFragmentManager.findFragmentByTag(CheckoutPaymentMethodDialogFragment.TAG) as CheckoutPaymentMethodDialogFragment? }
        val sheet = { screen.get().supportFragmentManager.fragments.firstOrNull { it is SelectPaymentOptionBottomSheet } }
        assertTrue(waitUntil { methods()?.view != null })
        // its saved cards loaded
        waitUntil(1_000) { false }
        assertTrue(waitUntil { Backend.server.callsInFlight() == 0 })
        methods()!!.binding.clCard.performClick()
        // the saved card and "Add new card"
        assertTrue(waitUntil { sheet()?.view?.findViewById<RecyclerView>(R.id.recycler)?.adapter?.itemCount == 2 })
        screen.recreate()
        assertTrue(waitUntil(5_000) { sheet() == null })
        // the payment methods, restored, load their cards again and open it anew
        waitUntil(1_000) { false }
        assertTrue(waitUntil { Backend.server.callsInFlight() == 0 && methods()?.view != null })
        methods()!!.binding.clCard.performClick()
        assertTrue(waitUntil { sheet()?.view?.findViewById<RecyclerView>(R.id.recycler)?.adapter?.itemCount == 2 })
    }

    /** A card the customer saved paying an earlier order: the gateway took it and the backend kept it. */
    private fun saveACard(token: String) {
        val cart = collectCart(token, 1)
        gql("""mutation { setPaymentMethodOnCart(input: { cart_id: "$cart", payment_method: { code: "eghlpayment" } }) { cart { id } } }""", token)
        val order = gql("""mutation { placeOrder(input: { cart_id: "$cart" }) { order { order_id } } }""", token).getJSONObject("placeOrder").getJSONObject("order").getString("order_id")
        Backend.server.setGatewayPays(true)
        URL("$backendUrl/gateway/pay?PaymentID=P$order&OrderNumber=$order&Token=T$order").readText()
        Backend.server.setGatewayPays(false)
        gql("""mutation { updateEghlOrderPayment(input: { order_id: "$order", payment_id: "P$order", token: "T$order", card_no_mask: "411111******1111" }) { status } }""", token)
    }

    /**
     * Signs a customer in, fills a cart, opens checkout from the cart's "Review payment", picks a new
     * card, proceeds and pays on the gateway's page. Returns the order placed and the screen checkout
     * opens next, if any.
     */
    private fun checkoutByCard(): Pair<String, Intent?> {
        goOnline()
        collectCart(signIn())

        val checkout = openScreen(CheckOutActivity::class.java, checkoutFromTheCart()) {
            it.binding.totalValue.text.isNotEmpty()
        }
        // the top row's label, as the cart words it for self-collect; no location details card for self-collect
        assertEquals("Self collect at", checkout.binding.layoutSectionOne!!.deliverToText.text.toString())
        assertTrue(screenText(checkout), !checkout.binding.layoutSectionOne!!.cvLocationDetails.isShown)
        checkout.binding.clPaymentMethod.performClick()
        waitUntil { checkout.supportFragmentManager.findFragmentByTag(CheckoutPaymentMethodDialogFragment.TAG)?.view != null }
        (checkout.supportFragmentManager.findFragmentByTag(CheckoutPaymentMethodDialogFragment.TAG) as CheckoutPaymentMethodDialogFragment)
            .binding.clCard.performClick()
        assertTrue("Proceed stays disabled:\n" + screenText(checkout), waitUntil { checkout.binding.proceed.isEnabled })
        checkout.binding.proceed.performClick()

        var gateway: Intent? = null
        waitUntil { shadowOf(checkout).nextStartedActivityForResult?.intent?.also { gateway = it } != null }
        val started = requireNotNull(gateway) { "checkout opened no gateway page: " + ShadowDialog.getLatestDialog()?.window?.decorView?.let { textOf(it) } }
        assertEquals(PaymentActivity::class.java.name, started.component?.className)
        assertEquals(started, shadowOf(checkout).nextStartedActivity)
        val order = started.getStringExtra("OrderNumber")!!

        // The gateway's page, as the browser shows it: the customer pays and it returns to the shop.
        val page = buildScreen(PaymentActivity::class.java, started).setup().get()
        val web = shadowOf(page.webView)
        val html = (URL(web.lastLoadedUrl).openConnection() as HttpURLConnection).inputStream.bufferedReader().readText()
        val back = Regex("url=([^\"]+)\"").find(html)!!.groupValues[1]
        web.webViewClient.onPageStarted(page.webView, back, null)
        assertTrue(page.isFinishing)
        shadowOf(checkout).receiveResult(started, shadowOf(page).resultCode, shadowOf(page).resultIntent)

        var next: Intent? = null
        waitUntil(5_000) { shadowOf(checkout).nextStartedActivity?.also { next = it } != null }
        return order to next
    }

    private fun orderStatus(order: String): String =
        JSONObject(URL("$backendUrl/order-status?orderId=$order").readText()).getString("status")
}
