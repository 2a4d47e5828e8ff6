/*
 * Robolectric tests that reach the promotions screen the way a user does, through the home page's
 * "view all", and then act on its list. openFromHome runs before every check: it sets up
 * localization and connectivity, opens the home screen, and builds PromotionsActivity from the
 * intent the click recorded. The list is then read one row at a time, with scrollTo laying out
 * each position and texts collecting that row's strings. rowOf turns a visible text into the view
 * that takes the tap. details finds the dialog fragment a promotion opens.
 */
package com.cymero.my.views.activity

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.openScreen
import com.cymero.my.ClosesScreens
import com.cymero.my.buildScreen
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.viewmodals.EditDeliveryAddrViewModel
import com.google.gson.Gson
import com.cymero.my.views.fragments.PromotionDetailsDailogFragment
import com.cymero.my.views.fragments.homeIntent
import com.cymero.my.views.fragments.homePage
import com.cymero.my.views.fragments.localizeForDelivery
import com.cymero.my.views.fragments.online
import com.cymero.my.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Job 11: the home page's "view all" opens the backend's promotions; a promotion opens its details, a product promotion its product. */
@RunWith(RobolectricTestRunner::class)
class PromotionsTest {

    @get:Rule val screens = ClosesScreens()

    @Test
    fun listsTheBackendsPromotionsAndOpensOnesDetails() {
        val promotions = openFromHome().get()
        val list = promotions.binding.recyclerViewPromotions
        // the user scrolls through the list, one promotion after another
        val seen = (0 until list.adapter!!.itemCount).map { texts(scrollTo(list, it)).joinToString("\n") }
        // The message is every row's text, so a failing count shows what the list actually held.
        assertEquals(seen.joinToString("\n--\n"), 3, seen.size)
        for (title in listOf("RM5 off above RM30", "20% off for members", "Fries for RM1.50")) {
            assertTrue(title, seen.any { title in it })
        }
        // The row texts are joined strings, so this is a substring check. One matching row is
        // enough to fail.
        assertFalse(seen.any { "Expired 10%" in it })
        // each promotion's tag, drawn from its parts (text#colour#icon#label) as its label
        assertTrue(seen.joinToString("\n--\n"), seen.any { " RM1.50 FRIES" in it.lines() })

        // rowOf takes only shown views, so the first row has to be laid out on screen again after
        // scrolling to the end.
        scrollTo(list, 0)
        rowOf(promotions, "RM5 off above RM30").performClick()
        // The dialog fragment gets its view only after its transaction runs on the looper, so the
        // test waits for it rather than reading it straight after the click.
        waitUntil { details(promotions)?.view != null }
        val shown = details(promotions)!!.requireView()
        // texts returns a list, so `in` needs one TextView's whole text to equal the sentence, not
        // just contain it.
        assertTrue(texts(shown).toString(), "RM5 off your order of RM30 or more" in texts(shown))
    }

    @Test
    fun aProductPromotionOpensItsProductWhereTheDeliveryStoreSellsIt() {
        val promotions = openFromHome().get()
        // the store that delivers to the address, as the localization keeps it
        val located = ViewModelProvider(promotions)[EditDeliveryAddrViewModel::class.java].updateLocation(3.1340, 101.6869)
        // A result is stored only when its data is non-null, and it goes in as Gson JSON where
        // PreferenceUtill keeps the location.
        located.observe(promotions) { if (it.data != null) PreferenceUtill.setLocationData(promotions, Gson().toJson(it.data)) }
        // Gson writes no spaces, so the raw fragment matches the stored JSON as written. orEmpty
        // keeps the check going while nothing is stored yet.
        waitUntil { PreferenceUtill.getLocationData(promotions).orEmpty().contains("\"storeCmgId\":\"101\"") }

        val list = promotions.binding.recyclerViewPromotions
        // Scrolling to each position in turn also leaves the fries row on screen for rowOf. first
        // throws if no row holds that title.
        val fries = (0 until list.adapter!!.itemCount).first { "Fries for RM1.50" in texts(scrollTo(list, it)) }
        rowOf(promotions, "Fries for RM1.50").performClick()
        // Robolectric records started activities instead of running them. Peeking leaves the
        // intent queued, so the next line can still take it.
        waitUntil { shadowOf(promotions).peekNextStartedActivity() != null }
        val opened = shadowOf(promotions).nextStartedActivity
        assertEquals("promotion $fries", ProductDetailPageActivity::class.java.name, opened?.component?.className)
        assertEquals("SID01", opened.getStringExtra("sku_name"))
        // The default is false, so a missing extra fails the check.
        assertTrue(opened.getBooleanExtra("is_promo", false))
    }

    /** A promotion's details the system recreated (as on rotation) show that promotion again. */
    @Test
    fun recreatedDetailsKeepTheirPromotion() {
        // The controller is kept because recreate swaps in a new activity, and each get()
        // afterwards returns that new instance.
        val promotions = openFromHome()
        rowOf(promotions.get(), "RM5 off above RM30").performClick()
        assertTrue(waitUntil { details(promotions.get())?.view != null })
        // The fragment manager restores the dialog from saved state into the new activity, so
        // details must read from controller.get() again.
        promotions.recreate()
        assertTrue(waitUntil { details(promotions.get())?.view != null })
        val shown = details(promotions.get())!!.requireView()
        assertTrue(texts(shown).toString(), "RM5 off your order of RM30 or more" in texts(shown))
    }

    /** The home page's "view all" opens the promotions, as the user reaches them, online and localized for delivery. */
    private fun openFromHome(): ActivityController<PromotionsActivity> {
        // Both run before the home screen opens, so it starts localized for delivery and online.
        localizeForDelivery()
        online()
        // The condition waits for a stored card ID and for the home page fragment to have a view.
        val home = openScreen(HomeActivity::class.java, homeIntent()) {
            !PreferenceUtill.getCardID(it).isNullOrEmpty() && homePage(it)?.view != null
        }
        homePage(home)!!.binding.viewAllPromotions.performClick()
        // This takes the intent the click recorded. If nothing was started it is null, and the
        // safe call makes the class-name check fail.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(PromotionsActivity::class.java.name, intent?.component?.className)
        // Building from the recorded intent gives the promotions screen exactly the extras the
        // home page sent.
        val promotions = buildScreen(PromotionsActivity::class.java, intent).setup()
        // The adapter may not be set yet, so a null adapter counts as zero items and the wait goes
        // on.
        waitUntil { (promotions.get().binding.recyclerViewPromotions.adapter?.itemCount ?: 0) > 0 }
        return promotions
    }

    /** The list scrolled to [position]; returns that item's view. */
    private fun scrollTo(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        // scrollToPosition only requests a scroll, and the row is laid out on a later pass. Until
        // then its view holder is null.
        waitUntil(5_000) { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * This returns null when no such fragment is attached.
     */
    private fun details(activity: PromotionsActivity) =
        activity.supportFragmentManager.fragments.firstOrNull { it is PromotionDetailsDailogFragment } as DialogFragment?

    /** The clickable row that holds the shown text, as the user taps it. */
    private fun rowOf(activity: PromotionsActivity, text: String): View {
        val found = ArrayList<View>()
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given text, ignoring case, so
        // a longer label can match too.
        activity.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // first throws when none of the matches is shown.
        var view: View? = found.first { it.isShown }
        // The walk stops at the root, whose parent is not a View. view then becomes null and
        // requireNotNull fails with the text in its message.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        return requireNotNull(view) { "no clickable row holds \"$text\"" }
    }

    /**
     * Children are read depth-first in child order, and hidden views count as well.
     */
    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
