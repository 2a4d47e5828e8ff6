package com.cymero.my.views.activity

import com.cymero.my.ClosesScreens
import com.cymero.my.goOnline
import com.cymero.my.repository
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.cymero.my.R
import android.net.NetworkCapabilities
import android.os.Looper
import com.cymero.my.data.AppRepositry
import com.cymero.my.data.Backend
import com.cymero.my.data.room.DatabaseModule
import com.cymero.my.di.AdobeRetrofitProvider
import com.cymero.my.di.NetworkModule
import com.cymero.my.openScreen
import com.cymero.my.screenText
import com.cymero.my.tap
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.waitUntil
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A guest ordering self-collect at the stand-in's KL Sentral store, as the store picker and the
 * home screen leave it: the chosen store and time, and a new guest cart. Returns the cart's id.
 */
internal fun guestAtStore(repository: AppRepositry): String = runBlocking {
    val context: Context = RuntimeEnvironment.getApplication()
    // the device is online, as the product page checks before it loads
    goOnline()
    repository.clearCartItem()
    val cartId = repository.createEmptyCart()!!.data!!.createEmptyCart!!
    PreferenceUtill.setCardID(context, cartId)
    PreferenceUtill.setDeliverySelfCollectSelectedData(context, "1")
    PreferenceUtill.setSelectedStoreData(context, """{"storeCmgId":"101","locationId":1,"name":"KL Sentral","address":"Jalan Stesen Sentral 5","lat":"3.1340","long":"101.6869","riderType":"inhouse","is_selfcollect":"1","is_delivery":"1","dinein":"1"}""")
    PreferenceUtill.setDeliveryTime(context, "ASAP")
    cartId
}

/** The product page as the menu opens it: by url key and SKU. */
internal fun productPage(sku: String, name: String): ProductDetailPageActivity =
    openScreen(
        ProductDetailPageActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ProductDetailPageActivity::class.java)
            .putExtra("item_name", name).putExtra("sku_name", sku).putExtra("is_edit", false)
    ) { name in screenText(it) }

/** Whether the line the product page added stands in the local cart and has reached the server's cart [cartId]. */
internal fun addedToCart(repository: AppRepositry, cartId: String): Boolean = runBlocking {
    repository.getAllCartItem().isNotEmpty() && !repository.getCartItems(cartId)?.data?.cart?.items.isNullOrEmpty()
}

/** The button [id] on the shown line (list row) that holds the text [name]. */
internal fun Activity.lineButton(name: String, id: Int): View {
    val found = ArrayList<View>()
    window.decorView.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT)
    var row: View? = requireNotNull(found.firstOrNull { it.isShown }) { "no line \"$name\":\n${screenText(this)}" }
    while (row != null && row.findViewById<View>(id) == null) row = row.parent as? View
    return requireNotNull(row?.findViewById(id))
}

/** Ticks the shown radio button of [text], as the user picks a drink or flavour. */
internal fun Activity.choose(text: String) {
    val found = ArrayList<View>()
    window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    requireNotNull(found.firstOrNull { it is RadioButton && it.isShown }) { "no choice \"$text\":\n${screenText(this)}" }.performClick()
}

/** Runs [block] with [product] in the stand-in's catalogue, as data.json would list it, and takes it out again. */
internal fun withProduct(product: Map<String, Any?>, block: () -> Unit) {
    @Suppress("UNCHECKED_CAST") val products = Backend.server.held("products") as MutableList<Map<String, Any?>>
    products += product
    try {
        block()
    } finally {
        products -= product
    }
}

/** A set in no category whose drinks (one radio option per list of free titles) go large for RM2.00. */
private fun upsizeSet(vararg drinks: List<String>): Map<String, Any?> = mapOf(
    "id" to 91, "sku" to "SET01", "name" to "Burger Set", "cat" to listOf<Any>(), "price" to 15.9, "portion" to "combo",
    "options" to drinks.mapIndexed { i, titles ->
        mapOf("id" to 911 + i, "title" to "Drink ${i + 1}", "type" to "radio", "div_class" to "collapse", "required" to true,
            "values" to titles.mapIndexed { j, title -> mapOf("id" to 9110 + 10 * i + j, "title" to title, "sku" to "SD$i$j", "price" to 0.0) })
    } + mapOf("id" to 919, "title" to "Upsize", "type" to "radio", "div_class" to "optionupsize", "required" to true,
        "values" to listOf(mapOf("id" to 9191, "title" to "STANDARD", "sku" to "UPS01", "price" to 0.0), mapOf("id" to 9192, "title" to "GO LARGE", "sku" to "UPS02", "price" to 2.0)))
)

/** The "Go large" switch ticked, as the user upsizes the set's drinks. */
private fun Activity.goLarge() {
    findViewById<View>(R.id.upsize_main_layout)!!.findViewById<View>(R.id.radio)!!.performClick()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

/** Whether the page shows its "drink not available for upsize" popup. */
private fun Activity.upsizeRefused(): Boolean = ShadowDialog.getShownDialogs().any {
    it.isShowing && it.findViewById<TextView>(R.id.textViewTitle)?.text == getString(R.string.sorry_the_drink_you_have_selected_is_not_availble_for_upsize)
}

@RunWith(RobolectricTestRunner::class)
class ProductDetailPageActivityTest {

    @get:Rule val screens = ClosesScreens()

    /**
     * Job 5: the page shows the stand-in's product with its drinks, flavours and add-ons; the
     * chosen drink's and add-on's prices add to the total, and adding puts the customised line
     * and the add-on's own line in the local and the server's cart.
     */
    @Test
    fun customisedProductGoesToTheCart() {
        val repository = repository()
        val cartId = guestAtStore(repository)
        val page = productPage("BRG01", "Spicy Burger")
        // each choice named once, by its radio; no group carries the portion label; an add-on's count reads 0
        val shown = screenText(page)
        assertTrue(shown, shown.lines().count { it == "Iced Lemon Tea" } == 1 && "Choose your portion" !in shown)
        assertEquals("0", (page.lineButton("Fries", R.id.item_count_on_add_del) as TextView).text.toString())
        page.choose("Iced Lemon Tea")
        assertTrue(screenText(page), waitUntil() { "14.40" in screenText(page) })
        page.lineButton("Fries", R.id.increase).performClick()
        assertTrue(screenText(page), waitUntil() { "18.90" in screenText(page) })
        page.findViewById<View>(R.id.addToCartButton)!!.performClick()

        assertTrue(waitUntil { addedToCart(repository, cartId) && runBlocking { repository.getAllCartItem() }.size == 2 })
        val lines = runBlocking { repository.getAllCartItem() }.sortedBy { it.sku }
        assertEquals(listOf("BRG01", "SID01"), lines.map { it.sku })
        assertEquals(listOf(14.4, 4.5), lines.map { it.subTotal })
        val items = runBlocking { repository.getCartItems(cartId) }!!.data!!.cart!!.items!!.filterNotNull().sortedBy { it.product.sku }
        assertEquals(listOf("BRG01", "SID01"), items.map { it.product.sku })
        assertEquals(listOf(14.4, 4.5), items.map { it.prices!!.price.value })
        assertEquals(listOf("Iced Lemon Tea", "Original"), items[0].onSimpleCartItem!!.customizable_options.flatMap { it!!.values.map { v -> v!!.label } })
    }

    /** Job 5: the burger's add-ons are offered; the two chosen go with the burger to the server's cart, at their prices. */
    @Test
    fun anAddOnChosenGoesWithTheBurgerToTheCart() {
        val repository = repository()
        val cartId = guestAtStore(repository)
        val page = productPage("BRG01", "Spicy Burger")
        page.lineButton("Cheese", R.id.increase).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the second add-on can still be added
        assertTrue(screenText(page), page.lineButton("Egg", R.id.increase).isEnabled)
        page.lineButton("Egg", R.id.increase).performClick()
        page.findViewById<View>(R.id.addToCartButton)!!.performClick()

        assertTrue(waitUntil { addedToCart(repository, cartId) })
        val item = runBlocking { repository.getCartItems(cartId) }!!.data!!.cart!!.items!!.filterNotNull().single { it.product.sku == "BRG01" }
        assertEquals(16.4, item.prices!!.price.value!!, 1e-9)
        assertEquals(setOf("Soda", "Original", "Cheese", "Egg"), item.onSimpleCartItem!!.customizable_options.flatMap { it!!.values.map { v -> v!!.label } }.toSet())
    }

    /** Job 5: the fried chicken's extra sides are offered; the one chosen goes with it to the server's cart, at its price. */
    @Test
    fun anExtraSideGoesWithTheChickenToTheCart() {
        val repository = repository()
        val cartId = guestAtStore(repository)
        val page = productPage("CHK01", "2pc Fried Chicken")
        page.lineButton("Coleslaw", R.id.increase).performClick()
        page.findViewById<View>(R.id.addToCartButton)!!.performClick()

        assertTrue(screenText(page), waitUntil { addedToCart(repository, cartId) })
        val item = runBlocking { repository.getCartItems(cartId) }!!.data!!.cart!!.items!!.filterNotNull().single { it.product.sku == "CHK01" }
        assertEquals(15.4, item.prices!!.price.value!!, 1e-9)
        assertEquals(setOf("Original", "Coleslaw"), item.onSimpleCartItem!!.customizable_options.flatMap { it!!.values.map { v -> v!!.label } }.toSet())
    }

    /** Job 5: the combo's required drink is offered with its size; once chosen the combo goes to the server's cart. */
    @Test
    fun theComboWithItsDrinkChosenGoesToTheCart() {
        val repository = repository()
        val cartId = guestAtStore(repository)
        val page = productPage("BRG02", "Cheese Burger Combo")
        page.choose("Iced Lemon Tea")
        assertTrue(screenText(page), waitUntil() { "19.00" in screenText(page) })
        page.findViewById<View>(R.id.addToCartButton)!!.performClick()

        assertTrue(screenText(page), waitUntil { addedToCart(repository, cartId) })
        val item = runBlocking { repository.getCartItems(cartId) }!!.data!!.cart!!.items!!.filterNotNull().single { it.product.sku == "BRG02" }
        assertEquals(setOf("Regular", "Iced Lemon Tea"), item.onSimpleCartItem!!.customizable_options.flatMap { it!!.values.map { v -> v!!.label } }.toSet())
    }

    /** Job 5: dips picked in different counts that fill the pack of three leave the add button enabled. */
    @Test
    fun dipsInDifferentCountsThatFillThePackCanBeAdded() {
        guestAtStore(repository())
        val dips = mapOf("id" to 901, "title" to "Dips", "type" to "checkbox", "div_class" to "optionsauceselection", "group_qty" to "3", "required" to false,
            "values" to listOf(mapOf("id" to 9011, "title" to "Chilli Dip", "sku" to "DIP01", "price" to 0.0), mapOf("id" to 9012, "title" to "Garlic Dip", "sku" to "DIP02", "price" to 0.0)))
        withProduct(mapOf("id" to 90, "sku" to "WNG01", "name" to "Chicken Wings", "cat" to listOf<Any>(), "price" to 9.9, "portion" to "ala-carte", "options" to listOf(dips))) {
            val page = productPage("WNG01", "Chicken Wings")
            for (dip in listOf("Chilli Dip", "Chilli Dip", "Garlic Dip")) {
                page.lineButton(dip, R.id.increase).performClick()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
            assertTrue(screenText(page), page.findViewById<View>(R.id.addToCartButton)!!.isClickable)
        }
    }

    /** Job 5: going large turns the chosen regular drink into its free large one, whatever other capitals its name holds. */
    @Test
    fun goingLargeTurnsTheRegularDrinkIntoItsLargeOne() {
        guestAtStore(repository())
        withProduct(upsizeSet(listOf("Root Beer (R)", "Root Beer (L)"))) {
            val page = productPage("SET01", "Burger Set")
            page.goLarge()
            assertTrue(!page.upsizeRefused())
            assertTrue(screenText(page), waitUntil { ArrayList<View>().also { page.window.decorView.findViewsWithText(it, "Root Beer (L)", View.FIND_VIEWS_WITH_TEXT) }.any { it is RadioButton && it.isChecked } })
        }
    }

    /** Job 5: going large and back again leaves the regular drink chosen, not the large one. */
    @Test
    fun goingLargeAndBackLeavesTheRegularDrinkChosen() {
        guestAtStore(repository())
        withProduct(upsizeSet(listOf("Root Beer (R)", "Root Beer (L)"))) {
            val page = productPage("SET01", "Burger Set")
            page.goLarge()
            page.goLarge()
            val chosen = { ArrayList<View>().also { page.window.decorView.findViewsWithText(it, "Root Beer", View.FIND_VIEWS_WITH_TEXT) }.filter { it is RadioButton && it.isChecked }.map { (it as TextView).text.toString() } }
            assertTrue(screenText(page), waitUntil { chosen() == listOf("Root Beer (R)") })
        }
    }

    /** Job 5: going large is refused while one of the chosen drinks has no large size, whichever drink comes last. */
    @Test
    fun goingLargeIsRefusedWhileOneDrinkHasNoLargeSize() {
        guestAtStore(repository())
        withProduct(upsizeSet(listOf("Soda (R)", "Soda (L)"), listOf("Iced Lemon Tea (R)"))) {
            val page = productPage("SET01", "Burger Set")
            page.goLarge()
            assertTrue(page.upsizeRefused())
        }
    }
}
