/*
 * Robolectric tests that drive the customer's order screens against orders placed through GraphQL
 * mutations rather than through the checkout UI. Each test calls goOnline, signs in, and places a
 * cash order with placeCashOrder, whose delivery date decides whether the order is still due or
 * already past. It then opens HomeActivity or a tracking sheet and polls the views with waitUntil
 * until the order number appears. Detail screens are reached by reading the intent that a row
 * click started through Robolectric's shadow and opening it with openScreen. History tests find
 * the history fragment through the history helper.
 */
package com.cymero.my.views.activity

import com.cymero.my.ClosesScreens
import com.cymero.my.buildScreen
import com.cymero.my.startProviders
import com.cymero.my.goOnline
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.R
import com.cymero.my.openScreen
import com.cymero.my.screenText
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.getCMGID
import com.cymero.my.utills.getMalaysiaTimeZone
import com.cymero.my.views.fragments.OrderHistoryFragment
import com.cymero.my.views.fragments.TrackMyOrderFragments
import com.cymero.my.views.fragments.homePage
import com.cymero.my.waitUntil
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 8: the signed-in customer's orders, their detail, tracking and re-order. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    @get:Rule val screens = ClosesScreens()

    /**
     * Places a pickup order for tomorrow, finds it in the self-collect history, then checks its
     * detail screen's totals.
     */
    @Test
    fun historyListsTheCollectedOrderAndOpensItsDetail() {
        val app = RuntimeEnvironment.getApplication()
        goOnline()
        // Formats the current time in Malaysia's zone to the minute, as "dd MMM yyyy, hh:mm a" in
        // English, matching how the row shows the placed time.
        fun malaysiaNow() = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).apply { timeZone = getMalaysiaTimeZone() }.format(Date())
        // The time is taken both before and after placing, so a minute rolling over between the
        // two (10:59 AM to 11:00 AM) still matches one of them.
        val before = malaysiaNow()
        // daysAhead = 1 dates the order tomorrow, so it is still due when the list is read.
        val order = placeCashOrder(signIn(), daysAhead = 1)
        val after = malaysiaNow()
        // The navigation extra opens the home screen on order history; the lambda keeps openScreen
        // waiting until the history fragment has a view.
        val home = openScreen(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("navigation", Constants.orderHistory)) {
            history(it)?.view != null
        }
        val history = history(home)!!.requireView()
        // The list starts on another tab until the self-collect radio is clicked, so the recycler
        // below is only filled after this.
        history.requireViewById<View>(R.id.radio_self_collect).performClick()
        val list = history.requireViewById<RecyclerView>(R.id.recycler_self_collect)
        assertTrue(textOf(history), waitUntil { order in textOf(list) })
        // placed now by the shop's clock, Malaysia's; still due, so in progress and no Reorder
        assertTrue(textOf(list), before in textOf(list) || after in textOf(list))
        // Row 0 is taken to be the order just placed.
        assertEquals("In Progress", list.getChildAt(0).requireViewById<TextView>(R.id.status).text.toString())
        assertFalse(list.getChildAt(0).requireViewById<View>(R.id.reorder_button).isShown)
        // in the sheet, where it can be seen
        assertTrue(list.getChildAt(0).getGlobalVisibleRect(Rect()))

        // The click only starts the detail activity; the shadow records that intent, and the test
        // reads it without launching anything.
        list.getChildAt(0).requireViewById<View>(R.id.view_order).performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(OrderHistoryDetailActivity::class.java.name, next.component?.className)
        assertEquals(order, next.getStringExtra("ORDER_NUMBER"))
        // The recorded intent is launched here, waiting until the order number is on screen.
        val detail = openScreen(OrderHistoryDetailActivity::class.java, next) { order in screenText(it) }
        assertTrue(screenText(detail), "KL Sentral" in screenText(detail))
        // the whole order: its subtotal before tax, the tax and the points it earns
        assertTrue(screenText(detail), waitUntil { "You will earn 25 rewards points." in screenText(detail) })
        assertEquals("RM24.34", detail.findViewById<TextView>(R.id.sub_total_value)!!.text.toString())
        assertTrue(screenText(detail), listOf("Payment method\nCash on delivery", "Subtotal\nRM24.34").all { it in screenText(detail) })
        assertEquals("RM1.46", detail.findViewById<TextView>(R.id.service_tax_value)!!.text.toString())
        // still due: no re-order bar
        assertFalse(detail.findViewById<View>(R.id.addToCartLayout)!!.isShown)
    }

    /** A delivery order whose time has passed is done: its row offers Reorder, its detail the re-order bar, and its sums add up. */
    @Test
    fun aDeliveredOrderOffersReorderAndItsDetailAddsUp() {
        // Places a delivery order with the default daysAhead of -1, dated yesterday, so its time
        // has passed.
        val app = RuntimeEnvironment.getApplication()
        goOnline()
        loadStoreConfig()
        val order = placeCashOrder(signIn(), channel = "DELIVERY")
        val home = openScreen(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("navigation", Constants.orderHistory)) {
            history(it)?.view != null
        }
        val history = history(home)!!.requireView()
        // Switches the history to its delivery list before reading that recycler.
        history.requireViewById<View>(R.id.radio_delivery_addr).performClick()
        val list = history.requireViewById<RecyclerView>(R.id.recycler_delivery)
        assertTrue(waitUntil { order in textOf(list) })
        assertTrue(list.getChildAt(0).requireViewById<View>(R.id.reorder_button).isShown)
        list.getChildAt(0).requireViewById<View>(R.id.view_order).performClick()
        val detail = openScreen(OrderHistoryDetailActivity::class.java, shadowOf(home).nextStartedActivity) { "You have earned" in screenText(it) }
        assertTrue(screenText(detail), detail.findViewById<View>(R.id.addToCartLayout)!!.isShown)
        // Strips the "RM" prefix and parses the rest, so "RM4.72" reads as 4.72.
        fun amount(id: Int) = detail.findViewById<TextView>(id)!!.text.removePrefix("RM").toString().toDouble()
        assertEquals(4.72, amount(R.id.delivery_fee_value), 1e-9)
        // The total must equal subtotal plus delivery fee plus service tax, within a tolerance of
        // 1e-9.
        assertEquals(amount(R.id.total_value), amount(R.id.sub_total_value) + amount(R.id.delivery_fee_value) + amount(R.id.service_tax_value), 1e-9)
    }

    /**
     * Checks that the tracking sheet's search finds an order only when the mobile number matches.
     */
    @Test
    fun guestFindsAnOrderOnlyWithItsMobileNumber() {
        val app = RuntimeEnvironment.getApplication()
        goOnline()
        val token = signIn()
        val order = placeCashOrder(token)
        // The number is read through the customer query while the signed-in token is still stored,
        // because the next line replaces it.
        val mobile = gql("{ customer { mobilenumber } }", token).getJSONObject("customer").getString("mobilenumber")
        PreferenceUtill.setToken(app, "")
        val home = openScreen(HomeActivity::class.java, Intent(app, HomeActivity::class.java))
        val track = TrackMyOrderFragments()
        track.show(home.supportFragmentManager, track.tag)
        // The sheet's binding is only used after its view exists.
        waitUntil { track.view != null }

        // Both fields are filled, then the search is fired from the mobile field's IME search
        // action, as the keyboard would fire it.
        fun search(number: String) {
            track.binding.searchEditText.setText(order)
            track.binding.mobileNumber.setText(number)
            track.binding.mobileNumber.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        // A number that does not match the order must show the empty view.
        search("0100000000")
        assertTrue(waitUntil { track.binding.emptyView.emptyParent.isShown })
        search(mobile)
        assertTrue(textOf(track.requireView()), waitUntil { order in textOf(track.binding.ongoinOrder) })
    }

    /** The sheet opened to track one order shows that order again once the system recreates it (as on rotation). */
    @Test
    fun recreatedTrackingSheetKeepsItsOrder() {
        val app = RuntimeEnvironment.getApplication()
        goOnline()
        val token = signIn()
        val order = placeCashOrder(token)
        val mobile = gql("{ customer { mobilenumber } }", token).getJSONObject("customer").getString("mobilenumber")
        PreferenceUtill.setToken(app, "")
        startProviders()
        val controller = buildScreen(HomeActivity::class.java).setup()
        // The sheet is given the order and mobile number directly instead of having them typed in.
        TrackMyOrderFragments(order, mobile).show(controller.get().supportFragmentManager, null)
        // The fragment is looked up each time because recreate replaces the instance, so a
        // reference kept from before would be out of date.
        fun track() = controller.get().supportFragmentManager.fragments.filterIsInstance<TrackMyOrderFragments>().firstOrNull()
        assertTrue(waitUntil { track()?.view?.let { order in textOf(track()!!.binding.ongoinOrder) } == true })
        // Robolectric recreates the activity as on a configuration change; the same order must
        // show again afterwards.
        controller.recreate()
        assertTrue(waitUntil { track()?.view?.let { order in textOf(track()!!.binding.ongoinOrder) } == true })
    }

    @Test
    fun reorderFindsNoStoreInSavedDeliveryDataWithoutALocation() {
        // With the selection flag "0" and an empty location list saved, getCMGID must find no
        // store id.
        val app = RuntimeEnvironment.getApplication()
        PreferenceUtill.setDeliverySelfCollectSelectedData(app, "0")
        PreferenceUtill.setLocationData(app, "{\"deliveryLocation\":{\"locations\":[]}}")
        assertEquals("", app.getCMGID())
    }

    /**
     * Re-orders a past order from the home screen's strip and checks the server cart holds its
     * items.
     */
    @Test
    fun reorderOnTheHomeStripPutsThePastOrdersItemsInTheCart() {
        val app = RuntimeEnvironment.getApplication()
        goOnline()
        val token = signIn()
        placeCashOrder(token)
        // the ordered cart is done with: the home screen gets the customer a new one
        PreferenceUtill.setCardID(app, "")
        chooseTomorrowAt(12, 30)
        // Waits for both a re-order row and a new stored cart id before tapping anything.
        val home = openScreen(HomeActivity::class.java) { reorderRow(it) != null && !PreferenceUtill.getCardID(app).isNullOrEmpty() }
        reorderRow(home)!!.requireViewById<View>(R.id.reorder_button).performClick()
        // The reorder button starts ReOrderActivity; its intent is opened here, waiting for the
        // product name.
        val reorder = openScreen(ReOrderActivity::class.java, shadowOf(home).nextStartedActivity) { "Spicy Burger" in screenText(it) }
        reorder.requireViewById<View>(R.id.addToCartButton).performClick()

        // The cart id is read after adding, so it is the one the home screen stored.
        val cart = PreferenceUtill.getCardID(app)!!
        // Lists the cart's lines as SKU-to-quantity pairs from the cart query.
        fun skus() = gql("""{ cart(cart_id: "$cart") { items { product { sku } quantity } } }""", token).getJSONObject("cart").getJSONArray("items")
            .let { items -> (0 until items.length()).map { items.getJSONObject(it).getJSONObject("product").getString("sku") to items.getJSONObject(it).getDouble("quantity") } }
        // Adding finishes asynchronously, so the query is polled until the cart has lines.
        assertTrue(screenText(reorder), waitUntil { skus().isNotEmpty() })
        // Exactly one line is expected: BRG01 with quantity 2.
        assertEquals(listOf("BRG01" to 2.0), skus())
    }

    /** A signed-in customer's cash order from store 101 (for collection unless [channel] says), for 12:30 [daysAhead] days from today in Malaysia, placed as checkout places it. */
    private fun placeCashOrder(token: String, daysAhead: Long = -1, channel: String = "PICKUP"): String {
        val cart = collectCart(token)
        // A shipping method is only set for delivery orders.
        if (channel == "DELIVERY") gql("""mutation { setShippingMethodsOnCart(input: { cart_id: "$cart", shipping_methods: [{ carrier_code: "flatrate", method_code: "flatrate" }] }) { cart { id } } }""", token)
        gql("""mutation { setPaymentMethodOnCart(input: { cart_id: "$cart", payment_method: { code: "cashondelivery" } }) { cart { id } } }""", token)
        // The delivery date is today in Malaysia's zone plus daysAhead, written as an ISO date, so
        // -1 gives yesterday and 1 tomorrow.
        gql("""mutation { setAdditionalCartDetails(input: { cart_id: "$cart", add_extra_attribute: { type: "$channel", storeCmgId: "101",
            latitude: "3.1340", longitude: "101.6869", channel: "$channel", device: "android", email: "", collection_method: "InStore",
            car_plate_number: "", note_to_driver: "", payment_method_channel_type: "CASH", payment_method_channel_code: "cashondelivery",
            payment_method_instruction: "" }, payment_method: { code: "cashondelivery" }, delivery_information: { delivery_comment: "",
            delivery_date: "${LocalDate.now(getMalaysiaTimeZone().toZoneId()).plusDays(daysAhead)}", delivery_time: "12:30:00", contactless_delivery: "0", self_quarantine: "1" }, guest_email: "" }) }""", token)
        // The placeOrder response's order_id is returned as the order number the screens display.
        return gql("""mutation { placeOrder(input: { cart_id: "$cart" }) { order { order_id } } }""", token)
            .getJSONObject("placeOrder").getJSONObject("order").getString("order_id")
    }

    /** The first order of the home page's re-order strip, once shown. */
    private fun reorderRow(home: HomeActivity): View? =
        homePage(home)?.takeIf { it.view != null }?.binding?.recyclerViewReorder?.getChildAt(0)

    /**
     * Returns null until the home screen has added its OrderHistoryFragment.
     */
    private fun history(home: HomeActivity) =
        home.supportFragmentManager.fragments.filterIsInstance<OrderHistoryFragment>().firstOrNull()
}
