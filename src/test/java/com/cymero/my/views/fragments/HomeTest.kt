/*
 * Robolectric tests that drive HomeActivity end to end and check what its home page shows and
 * opens: banners, shortcut tabs, the delivery card, order links and the guest cart. Each test
 * seeds state through PreferenceUtill, the signed-in backend or the network shadow, then opens the
 * screen with openScreen or buildScreen. It then polls with waitUntil, because the screen's data
 * arrives through asynchronous callbacks after setup. The helpers at the bottom find the home
 * fragment inside the navigation host, read views off its binding, and drive the ordering sheet.
 * One test edits the backend's held store hours and puts them back in a finally block.
 */
package com.cymero.my.views.fragments

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cymero.my.R
import com.cymero.my.ClosesScreens
import com.cymero.my.buildScreen
import com.cymero.my.data.Backend
import com.cymero.my.databinding.RvShortCutTabItemBinding
import com.cymero.my.openScreen
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.autoScroll
import com.cymero.my.views.activity.HomeActivity
import com.cymero.my.views.activity.OrderConfirmationActivity
import com.cymero.my.views.activity.ProductDetailPageActivity
import com.cymero.my.views.activity.SplashActivity
import com.cymero.my.views.activity.gql
import com.cymero.my.views.activity.signIn
import com.cymero.my.views.bottomsheets.DateTimeBottomSheets
import com.google.android.material.tabs.TabLayout
import com.cymero.my.waitUntil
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
import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/** Job 2: the home page shows the backend's banners and shortcut tabs as it gives them, and each opens what it names. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @get:Rule val screens = ClosesScreens()

    @Test
    fun guestSeesTheBackendsBannersAndTheFirstOpensItsProduct() {
        localizeForDelivery()
        // banners returns null until the home fragment's view exists, so the count falls back to 0
        // and the wait continues instead of throwing.
        val home = openScreen(HomeActivity::class.java, homeIntent()) { (banners(it)?.adapter?.count ?: 0) > 0 }
        val pager = banners(home)!!
        // a guest gets the active banners for everyone, not the members' one
        assertEquals(2, pager.adapter!!.count)

        // shownPage picks the child whose left edge matches the pager's scroll offset, so the
        // click lands on the visible page rather than a neighbour the pager keeps laid out
        // offscreen.
        shownPage(pager).performClick()
        // nextStartedActivity takes the intent the click queued; if nothing started, opened is
        // null and the class assertion fails first.
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(ProductDetailPageActivity::class.java.name, opened?.component?.className)
        assertEquals("BRG01", opened.getStringExtra("sku_name"))
    }

    @Test
    fun autoScrollingBannersStopWhenTheScreenIsDestroyed() {
        localizeForDelivery()
        val screen = buildScreen(HomeActivity::class.java, homeIntent()).setup()
        // At least two banners are needed, since with one page currentItem could never change and
        // the check below would pass whatever happens.
        waitUntil { (banners(screen.get())?.adapter?.count ?: 0) > 1 }
        val pager = banners(screen.get())!!
        pager.autoScroll(3_000)
        // Torn down in lifecycle order; the page is read only after destroy, so any later change
        // could come only from scrolling that outlived the screen.
        screen.pause().stop().destroy()
        val page = pager.currentItem
        // Idling ten seconds, well past the 3_000 given to autoScroll, runs every main-looper task
        // posted in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(page, pager.currentItem)
    }

    @Test
    fun shortcutTabsComeFromTheStoresConfigByPriorityAndRewardsOpensRewards() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceUtill.isFirstTimeOnBoardingScreen(app, true) // a later start: the splash goes straight home
        online()
        // the splash goes home on its own callbacks while the app settings (the shortcut tabs among them) may still be on their way
        val splash = openScreen(SplashActivity::class.java) {
            shadowOf(it).peekNextStartedActivity() != null && PreferenceUtill.getHomePageShortcutTabs(app).isNotEmpty()
        }
        // Home is built from the exact intent the splash started, carrying whatever extras the
        // splash added.
        val home = buildScreen(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // The view check comes first because binding is only usable once the fragment's view is
        // created.
        waitUntil { (homePage(home)?.takeIf { it.view != null }?.binding?.shortCutLayout?.rvShortCutTabs?.childCount ?: 0) > 0 }
        val tabs = homePage(home)!!.binding.shortCutLayout.rvShortCutTabs
        // the user swipes along the row, one tab after another
        val titles = (0 until tabs.adapter!!.itemCount).map { RvShortCutTabItemBinding.bind(scrollTo(tabs, it)).tvTitle.text.toString() }
        // The expected order is the store config's priority order, not the order the tabs were
        // read in.
        assertEquals(listOf("Rewards", "Track order", "My orders"), titles)

        val navigation = homePage(home)!!.findNavController()
        // Tab 0 is scrolled back into view, as the earlier swipe to the last tab may have recycled
        // its holder.
        scrollTo(tabs, 0).performClick()
        waitUntil { navigation.currentDestination?.id == R.id.rewards }
        assertEquals(R.id.rewards, navigation.currentDestination?.id)
    }

    @Test
    fun aCurrentLocationTheGeocoderCannotNameShowsNoNullWords() {
        val app = RuntimeEnvironment.getApplication()
        // the device is near KL Sentral; Robolectric's geocoder knows no address there
        PreferenceUtill.setCurrentLat(app, "3.1340")
        PreferenceUtill.setCurrentLong(app, "101.6869")
        online()
        // The wait ends once the location has been turned into a saved guest address, whatever
        // text the geocoder gave back.
        val home = openScreen(HomeActivity::class.java, homeIntent()) { !PreferenceUtill.getDefaultGuestAddress(app).isNullOrEmpty() }
        val shown = homePage(home)!!.binding.deliveryNDateTimeComponent.deliverAddress.text.toString()
        // The address is the failure message, so a failing run shows the text that held "null".
        assertTrue(PreferenceUtill.getDefaultGuestAddress(app)!!, "null" !in PreferenceUtill.getDefaultGuestAddress(app)!! && "null" !in shown)
    }

    @Test
    fun storeChosenFromTheOrderCardShowsOnItAndTheTimeIsAskedNext() {
        // the customer saved the store Petaling Jaya SS2 earlier, as the store list's bookmark saves it
        gql("{ addCustomerAddress(locationid: 2) { status } }", signIn())
        localizeForDelivery()
        online()
        // Waits only for the fragment's view; the card's own text is checked later by polling.
        val home = openScreen(HomeActivity::class.java, homeIntent()) { homePage(it)?.view != null }
        val page = homePage(home)!!
        // The edit button opens the ordering sheet in the home fragment's child manager, which
        // chooseSavedStore drives.
        page.binding.deliveryNDateTimeComponent.editButton.performClick()
        chooseSavedStore(page.childFragmentManager)
        assertTrue(waitUntil { page.binding.deliveryNDateTimeComponent.deliverAddress.text.toString() == "Petaling Jaya SS2" })
        // The date and time sheet is looked for in the parent manager, not the child one that held
        // the store sheet.
        assertTrue(waitUntil { page.parentFragmentManager.fragments.any { it is DateTimeBottomSheets } })
    }

    @Test
    fun atAClosedStoreTheOrderCardTakesALaterDaysTime() {
        // at any hour Petaling Jaya SS2 is closed now with no slot left today (slots start 30 minutes on):
        // it closed a minute ago or, before 1:00, opens in 20 minutes and closes 5 minutes later
        @Suppress("UNCHECKED_CAST") val store = (Backend.server.held("stores") as List<MutableMap<String, Any?>>).first { it["storeName"] == "Petaling Jaya SS2" }
        val hours = listOf("delivery_open", "delivery_close", "selfcollect_open", "selfcollect_close")
        // The old values are kept so the finally block can restore them; the writes below go into
        // the map the server's store list holds.
        val was = hours.associateWith { store[it] }
        // Taken in Kuala Lumpur time and cut to whole minutes, so the hours below print as plain
        // HH:mm.
        val now = LocalDateTime.now(ZoneId.of("Asia/Kuala_Lumpur")).truncatedTo(ChronoUnit.MINUTES)
        // At 14:37 this gives open 00:00 and close 14:36; at 00:40 it gives 01:00 to 01:05, a
        // window that a slot 30 minutes on cannot reach today.
        val (open, close) = if (now.hour >= 1) LocalTime.MIDNIGHT to now.toLocalTime().minusMinutes(1) else now.toLocalTime().run { plusMinutes(20) to plusMinutes(25) }
        // Both delivery and self-collect get the same pair, so neither mode has a slot left today.
        hours.forEach { store[it] = (if (it.endsWith("open")) open else close).toString() }
        try {
            gql("{ addCustomerAddress(locationid: 2) { status } }", signIn())
            localizeForDelivery()
            online()
            val home = openScreen(HomeActivity::class.java, homeIntent()) { homePage(it)?.view != null }
            val card = homePage(home)!!.binding.deliveryNDateTimeComponent
            card.editButton.performClick()
            chooseSavedStore(homePage(home)!!.childFragmentManager)
            // The popup is ready once its date spinner has a selected item.
            assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.findViewById<Spinner>(R.id.date)?.selectedItem != null })
            val popup = ShadowDialog.getLatestDialog()
            assertEquals("Oops, the store is closed", popup.requireViewById<TextView>(R.id.title).text.toString())
            val date = popup.requireViewById<Spinner>(R.id.date)
            val time = popup.requireViewById<Spinner>(R.id.time)
            // the first day says "Today" only if it is today
            val first = date.getItemAtPosition(0).toString()
            // Any date that says "Today" must be exactly "Today" plus now as "dd MMM yyyy" in
            // English.
            assertTrue(first, "Today" !in first || first == "Today " + now.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)))

            // The current adapter is kept so the wait below can tell, by identity, when choosing a
            // date has installed a new time list.
            val shown = time.adapter
            date.setSelection(date.count - 1)
            assertTrue(waitUntil { time.adapter !== shown && time.count > 0 })
            time.setSelection(time.count - 1)
            popup.requireViewById<View>(R.id.continue_button).performClick()
            // The card joins the chosen date and time with ", ".
            assertTrue(waitUntil { card.deliverTime.text.toString() == "${date.selectedItem}, ${time.selectedItem}" })
        } finally {
            // Restoring in finally keeps the changed hours from reaching later tests even when an
            // assertion fails.
            store.putAll(was)
        }
    }

    @Test
    fun anOrderLinkOpensItsConfirmationOnceAndNotAgainWhenTheScreenTurns() {
        val app = RuntimeEnvironment.getApplication()
        // The order number and success action make setup launch the confirmation screen at once.
        val screen = buildScreen(HomeActivity::class.java, homeIntent().putExtra("ORDER_NUMBER", "100000001").putExtra("action", Constants.success)).setup()
        // The launch is recorded on the application's shadow, and reading it here consumes it.
        assertEquals(OrderConfirmationActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        screen.recreate()
        // Null means recreating the screen, which keeps the same intent, started no second
        // confirmation.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aGuestCartTheShopNoLongerHoldsGivesWayToTheCustomersCart() {
        val app = RuntimeEnvironment.getApplication()
        val customerCart = gql("{ customerCart { id } }", signIn()).getJSONObject("customerCart").getString("id")
        // A guest cart id the backend holds no cart for.
        PreferenceUtill.setCardID(app, "guest-cart-gone")
        online()
        // The wait ends only when the stored id has switched to the customer's cart and that
        // cart's items are cached.
        openScreen(HomeActivity::class.java, homeIntent()) { PreferenceUtill.getCardID(app) == customerCart && !PreferenceUtill.getCartItems(app).isNullOrEmpty() }
        assertEquals(customerCart, PreferenceUtill.getCardID(app))
        assertTrue(PreferenceUtill.getCartItems(app)!!.contains(customerCart))
    }
}

/** In the ordering sheet [manager] shows, self-collect from the customer's saved store (the only one). */
internal fun chooseSavedStore(manager: FragmentManager) {
    // The sheet is found by its tag, and its view must exist before its controls can be used.
    assertTrue(waitUntil { manager.findFragmentByTag("NewLocalizationSlideUpDialogFragment")?.view != null })
    val sheet = manager.findFragmentByTag("NewLocalizationSlideUpDialogFragment")!!
    val view = sheet.requireView()
    view.findViewById<RadioGroup>(R.id.toggle)!!.check(R.id.self_collect_store)
    // Self-collect loads its tabs asynchronously; the second tab is chosen once both are present.
    assertTrue(waitUntil { view.findViewById<TabLayout>(R.id.dine_in_self_collect_tab_layout)?.tabCount == 2 })
    view.findViewById<TabLayout>(R.id.dine_in_self_collect_tab_layout)!!.getTabAt(1)!!.select()
    val select = ArrayList<View>()
    // The list is cleared and refilled on each poll, since rows are rebuilt as data arrives, and
    // only shown matches count.
    assertTrue(waitUntil { select.apply { clear(); view.findViewsWithText(this, "Select store", View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown } })
    select.first { it.isShown }.performClick()
    // The sheet leaving its manager shows that the store choice closed it.
    assertTrue(waitUntil { !sheet.isAdded })
}

/** HomeActivity as the splash opens it. */
internal fun homeIntent(): Intent =
    Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("cart_initial", true)

/** A delivery address, its store and an order time, as the localization keeps them. */
internal fun localizeForDelivery() {
    val app = RuntimeEnvironment.getApplication()
    PreferenceUtill.setDefaultGuestAddress(app, "Jalan Stesen Sentral 5, Kuala Lumpur")
    // "0" is the delivery mode, matching the delivery address set above.
    PreferenceUtill.setDeliverySelfCollectSelectedData(app, "0")
    PreferenceUtill.setSavedStoreId(app, "101")
    PreferenceUtill.setDeliveryTime(app, "12:30")
}

/** The device's network reaches the internet (Robolectric's default network doesn't say so). */
internal fun online() {
    val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    // Wi-Fi transport plus the internet capability is what marks the network as reaching the
    // internet.
    shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    // The capabilities are set on the active network, the one code reads when it checks
    // connectivity.
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

/** The home page HomeActivity's navigation host shows. */
internal fun homePage(home: HomeActivity): HomeFragment? =
    (home.supportFragmentManager.findFragmentById(R.id.activity_home_nav_host_fragment) as? NavHostFragment)
        ?.childFragmentManager?.fragments?.firstOrNull { it is HomeFragment } as? HomeFragment

/**
 * Null until the home fragment's view exists, because its binding is read from that view.
 */
private fun banners(home: HomeActivity): ViewPager? = homePage(home)?.takeIf { it.view != null }?.binding?.pager

/** The row scrolled to [position]; returns that item's view. */
private fun scrollTo(row: RecyclerView, position: Int): View {
    row.scrollToPosition(position)
    // The holder appears only after a layout pass, so it is polled for rather than read straight
    // after the scroll.
    waitUntil(5_000) { row.findViewHolderForAdapterPosition(position) != null }
    return row.findViewHolderForAdapterPosition(position)!!.itemView
}

/** The page the pager shows now. */
private fun shownPage(pager: ViewPager): View =
    (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }
