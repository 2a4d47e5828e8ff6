package com.cymero.my.views.fragments

import android.content.Intent
import com.cymero.my.ClosesScreens
import com.cymero.my.data.AppRepositry
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.cymero.my.R
import com.cymero.my.goOnline
import com.cymero.my.modals.response.Slot
import java.util.Calendar
import java.util.TimeZone
import com.cymero.my.views.activity.gql
import com.cymero.my.views.activity.signIn
import com.cymero.my.views.activity.textOf
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.cymero.my.buildScreen
import com.cymero.my.openScreen
import com.cymero.my.views.activity.ChooseAStoreActivity
import com.cymero.my.views.bottomsheets.LocationCartPageBottomSheetFragment
import com.cymero.my.screenText
import com.cymero.my.tap
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.views.activity.HomeActivity
import com.cymero.my.views.activity.addedToCart
import com.cymero.my.views.activity.guestAtStore
import com.cymero.my.views.activity.lineButton
import com.cymero.my.views.activity.productPage
import com.cymero.my.repository
import com.cymero.my.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A new customer signed up with the OTP the stand-in sends (it prints it, as the SMS would
 * arrive) and signed in as the OTP screen stores it.
 */
private fun signUp(repository: AppRepositry, mobile: String, email: String) = runBlocking {
    val console = System.out
    val sms = ByteArrayOutputStream()
    System.setOut(PrintStream(sms, true))
    try { repository.register(mobile, email, "Secret123!", "", "") } finally { System.setOut(console) }
    val otp = Regex("OTP for $mobile: (\\d{6})").find(sms.toString())!!.groupValues[1]
    val token = repository.createCustomerAccount("Aina", "Tan", mobile, otp, email, "Secret123!", "1990-01-01", false, "")!!.data!!.createCustomerAccount!!.token!!
    val context = RuntimeEnvironment.getApplication()
    PreferenceUtill.isGuestLogin(context, false)
    PreferenceUtill.setToken(context, token)
}

@RunWith(RobolectricTestRunner::class)
class CartFragmentsTest {

    @get:Rule val screens = ClosesScreens()

    /**
     * Job 6: a product added on its page shows in the cart the home screen opens, with the
     * stand-in's totals; raising its quantity updates the server's cart and the totals shown.
     */
    @Test
    fun cartShowsTheAddedProductAndItsQuantityChangesTheTotal() {
        val repository = repository()
        val cartId = guestAtStore(repository)
        val app = RuntimeEnvironment.getApplication()
        // the home screen loads the cart first, as the app starts
        openScreen(HomeActivity::class.java) { !PreferenceUtill.getCartItems(app).isNullOrEmpty() }
        productPage("CHK02", "Chicken Bucket (6pc)").findViewById<View>(R.id.addToCartButton)!!.performClick()
        assertTrue(waitUntil { addedToCart(repository, PreferenceUtill.getCardID(app)!!) })

        val home = openScreen(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("navigation", app.getString(R.string.cart))) {
            "Chicken Bucket (6pc)" in screenText(it)
        }
        assertTrue(screenText(home), "RM32.90" in screenText(home))

        home.lineButton("Chicken Bucket (6pc)", R.id.increase).performClick()
        assertTrue(screenText(home), waitUntil { "RM65.80" in screenText(home) })
        val cart = runBlocking { repository.getCartItems(cartId) }!!.data!!.cart!!
        assertEquals(2.0, cart.items!!.single()!!.quantity, 0.0)
        assertEquals(65.8, cart.prices!!.grand_total!!.value!!, 1e-9)
    }

    /**
     * Job 6: a signed-in customer picks a promo code from the cart's offers; the stand-in applies
     * it to the cart and the cart shows the discounted total.
     */
    @Test
    fun promoCodeChosenFromTheOffersDiscountsTheCart() {
        val repository = repository()
        guestAtStore(repository)
        val app = RuntimeEnvironment.getApplication()
        signUp(repository, "0123400611", "promo@example.com")
        // the home screen takes the customer's cart, as after signing in
        openScreen(HomeActivity::class.java) { !PreferenceUtill.getCartItems(app).isNullOrEmpty() }
        productPage("CHK02", "Chicken Bucket (6pc)").findViewById<View>(R.id.addToCartButton)!!.performClick()
        assertTrue(waitUntil { addedToCart(repository, PreferenceUtill.getCardID(app)!!) })
        val home = openScreen(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("navigation", app.getString(R.string.cart))) {
            "Chicken Bucket (6pc)" in screenText(it)
        }

        home.findViewById<View>(R.id.rr_voucher_promo_code)!!.performClick()
        val offersIntent = shadowOf(home).nextStartedActivityForResult.intent
        val offers = openScreen(VoucherAndPromoCodeActivity::class.java, offersIntent) { "RM5 off" in screenText(it) }
        offers.lineButton("RM5 off", R.id.card_view).performClick()
        offers.findViewById<View>(R.id.btn_apply)!!.performClick()
        assertTrue(screenText(offers), waitUntil { offers.isFinishing })
        shadowOf(home).receiveResult(offersIntent, shadowOf(offers).resultCode, shadowOf(offers).resultIntent)

        assertTrue(screenText(home), waitUntil { "RM27.90" in screenText(home) })
        val cart = runBlocking { repository.getCartItems(PreferenceUtill.getCardID(app)!!) }!!.data!!.cart!!
        assertEquals(listOf("SAVE5"), cart.applied_coupons!!.map { it!!.code })
        assertEquals(27.9, cart.prices!!.grand_total!!.value!!, 1e-9)
    }

    /** Job 6: a promo code the cart can't take is refused with the backend's own message. */
    @Test
    fun aPromoCodeTheCartCannotTakeIsRefusedWithTheBackendsMessage() {
        val app = RuntimeEnvironment.getApplication()
        val cart = customerCartWith("SID01")
        PreferenceUtill.setCardID(app, cart)
        val offers = openScreen(VoucherAndPromoCodeActivity::class.java, Intent(app, VoucherAndPromoCodeActivity::class.java)) { "RM5 off" in screenText(it) }
        offers.lineButton("RM5 off", R.id.card_view).performClick()
        offers.findViewById<View>(R.id.btn_apply)!!.performClick()
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("Spend at least RM30 to use \"SAVE5\".", ShadowToast.getTextOfLatestToast())
    }

    /** Job 6: the code the cart holds starts ticked among the offers, and a tap on its tick takes the tick off. */
    @Test
    fun theCartsCodeIsUntickedAmongTheOffersByATap() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceUtill.setCardID(app, customerCartWith("CHK02"))
        // the cart as the app keeps it, holding SAVE5
        PreferenceUtill.setCartItems(app, """{"applied_coupons":[{"code":"SAVE5"}]}""")
        val offers = openScreen(VoucherAndPromoCodeActivity::class.java, Intent(app, VoucherAndPromoCodeActivity::class.java)) { "RM5 off" in screenText(it) }
        fun tick() = offers.lineButton("RM5 off", R.id.radio_selector) as CheckBox
        assertTrue(tick().isChecked)
        tick().performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(tick().isChecked)
    }

    /**
     * Job 6: a signed-in customer's delivery cart below the free-delivery limit pays the delivery
     * fee, and the cart says how much more makes delivery free.
     */
    @Test
    fun aDeliveryCartBelowTheFreeDeliveryLimitPaysTheFee() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceUtill.setCardID(app, customerCartWith("BRG01"))
        localizeForDelivery()
        keepStoreConfig()
        // the home screen loads the cart first, as the app starts
        openScreen(HomeActivity::class.java) { !PreferenceUtill.getCartItems(app).isNullOrEmpty() }
        val home = openScreen(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("navigation", app.getString(R.string.cart))) {
            it.findViewById<TextView>(R.id.delivery_fee_value)?.text.toString() == "RM5.00"
        }
        assertEquals(screenText(home), "RM5.00", home.findViewById<TextView>(R.id.delivery_fee_value)!!.text.toString())
        // RM12.90 is RM12.17 before tax: RM27.83 short of the RM40 limit
        assertTrue(screenText(home), waitUntil { "Add RM27.83 more for free delivery" in screenText(home) })
    }

    /** Job 6: review payment on a cart below the backend's minimum order is refused with the backend's message. */
    @Test
    fun reviewPaymentRefusesACartBelowTheMinimumOrder() {
        val repository = repository()
        val cartId = guestAtStore(repository)
        val app = RuntimeEnvironment.getApplication()
        gql("""mutation { addSimpleProductsToCart(input: { cart_id: "$cartId", cart_items: [{ data: { sku: "SID01", quantity: 1 } }] }) { cart { id } } }""")
        // collection tomorrow at 12:30 from the chosen store, as the time picker keeps it
        PreferenceUtill.setDefaultGuestAddress(app, "Jalan Stesen Sentral 5, Kuala Lumpur")
        val tomorrow = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(Date(System.currentTimeMillis() + 86_400_000L))
        PreferenceUtill.setDeliveryTime(app, "Tomorrow, $tomorrow, 12:30 PM")
        keepStoreConfig()
        openScreen(HomeActivity::class.java) { !PreferenceUtill.getCartItems(app).isNullOrEmpty() }
        val home = openScreen(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("navigation", app.getString(R.string.cart))) {
            "Fries" in screenText(it)
        }
        home.findViewById<View>(R.id.review_payment)!!.performClick()
        fun notice() = ShadowDialog.getLatestDialog()?.window?.decorView?.let { textOf(it) }.orEmpty()
        assertTrue(notice(), waitUntil { "The minimum order is RM10.00" in notice() })
    }

    /** Job 6: a cart with no place to order from asks for one; the store chosen in the ordering sheet then shows in the cart. */
    @Test
    fun storeChosenFromTheCartShowsInIt() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceUtill.setCardID(app, customerCartWith("BRG01"))
        // for self-collect, with the store Petaling Jaya SS2 saved but none chosen yet
        PreferenceUtill.setDeliverySelfCollectSelectedData(app, "1")
        gql("{ addCustomerAddress(locationid: 2) { status } }", PreferenceUtill.getToken(app))
        openScreen(HomeActivity::class.java) { !PreferenceUtill.getCartItems(app).isNullOrEmpty() }
        val home = openScreen(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("navigation", app.getString(R.string.cart))) {
            "Please enter your location" in screenText(it)
        }
        home.tap("Review payment")
        val cart = home.supportFragmentManager.findFragmentById(R.id.activity_home_nav_host_fragment)!!.childFragmentManager.fragments.single()
        chooseSavedStore(cart.childFragmentManager)
        assertTrue(screenText(home), waitUntil { "Jalan SS2/24" in screenText(home) })
    }

    /** The cart's location sheet the system recreated (as on rotation) still hands the cart the customer's choice of another store. */
    @Test
    fun recreatedLocationSheetStillAnswersTheCart() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceUtill.setCardID(app, customerCartWith("BRG01"))
        PreferenceUtill.setDeliverySelfCollectSelectedData(app, "1")
        openScreen(HomeActivity::class.java) { !PreferenceUtill.getCartItems(app).isNullOrEmpty() }
        val controller = buildScreen(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("navigation", app.getString(R.string.cart))).setup()
        fun cart() = controller.get().supportFragmentManager.findFragmentById(R.id.activity_home_nav_host_fragment)?.childFragmentManager?.fragments?.firstOrNull { it is CartFragments } as CartFragments?
        fun sheet() = cart()?.childFragmentManager?.findFragmentByTag(LocationCartPageBottomSheetFragment.TAG)?.let { it as LocationCartPageBottomSheetFragment }
        assertTrue(waitUntil { cart()?.view != null })
        LocationCartPageBottomSheetFragment(cart()).show(cart()!!.childFragmentManager, LocationCartPageBottomSheetFragment.TAG)
        assertTrue(waitUntil { sheet()?.dialog?.isShowing == true })
        controller.recreate()
        assertTrue(waitUntil { sheet()?.dialog?.isShowing == true })
        sheet()!!.dialog!!.findViewById<View>(R.id.use_another_location)!!.performClick()
        assertEquals(ChooseAStoreActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity?.component?.className)
    }

    /** Job 6: in the afternoon the cart's time sheet offers none of today's slots that have passed. */
    @Test
    fun afternoonTimeSlotsLeaveOutTodaysPassedSlots() {
        val zone = TimeZone.getDefault()
        // the device's clock at 13:xx, whatever the hour the test runs at
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC"))[Calendar.HOUR_OF_DAY]
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+d".format(13 - utcHour)))
        try {
            val offered = CartFragments().getTimeSlotsV2(listOf(Slot("10:00"), Slot("23:30")), 0)
            assertEquals(listOf("11:30 PM"), offered)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /** The store's config (limits, price bands, free delivery) kept as the splash keeps it when the app starts. */
    private fun keepStoreConfig() =
        PreferenceUtill.setStoreConfig(RuntimeEnvironment.getApplication(), Gson().toJson(runBlocking { repository().getStoreConfig() }!!.data!!.storeConfig))

    /** A signed-in customer's cart (made through the stand-in) holding one [sku]; returns its id. */
    private fun customerCartWith(sku: String): String {
        goOnline()
        val token = signIn()
        val cart = gql("{ customerCart { id } }", token).getJSONObject("customerCart").getString("id")
        gql("""mutation { addSimpleProductsToCart(input: { cart_id: "$cart", cart_items: [{ data: { sku: "$sku", quantity: 1 } }] }) { cart { id } } }""", token)
        return cart
    }
}
