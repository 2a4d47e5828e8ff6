/*
 * Two Robolectric tests check that a NotificationFragment shows the title "Notifications" and
 * loads the notifications URL in its WebView. The first test reaches the page through the home
 * screen's side menu, starting from the launcher. The second shows the fragment directly and then
 * recreates the activity. Both tests find the fragment through the page helper and wait for its
 * view before reading it.
 */
package com.cymero.my.views.fragments

import com.cymero.my.ClosesScreens
import com.cymero.my.buildScreen
import com.cymero.my.startProviders
import com.cymero.my.goOnline
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import com.cymero.my.R
import com.cymero.my.data.Backend
import com.cymero.my.runFromLauncher
import com.cymero.my.views.activity.HomeActivity
import com.cymero.my.views.activity.OnboardingActivity
import com.cymero.my.views.modals.ChildModel
import com.cymero.my.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Job 12: the home screen's side menu, as the backend's app settings give it, opens the notifications page in NotificationFragment. */
@RunWith(RobolectricTestRunner::class)
class NotificationListTest {

    @get:Rule val screens = ClosesScreens()

    @Test
    fun theSideMenusNotificationsOpenTheirPage() {
        Backend.server
        goOnline()
        // The block returns true only for a HomeActivity whose side menu already has an adapter;
        // on the onboarding screen it first clicks the first shown view carrying the text "Start
        // order now".
        val home = runFromLauncher { activity ->
            if (activity is OnboardingActivity) {
                val found = ArrayList<View>()
                activity.window.decorView.findViewsWithText(found, "Start order now", View.FIND_VIEWS_WITH_TEXT)
                found.firstOrNull { it.isShown }?.performClick()
            }
            activity is HomeActivity && activity.binding.navigationListView.expandableListAdapter != null
        } as HomeActivity

        val menu = home.binding.navigationListView
        assertEquals("Notifications", (menu.expandableListAdapter.getChild(0, 0) as ChildModel).title)
        // Group 0 is expanded before the click so that its child gets a row of its own; with no
        // header views, the group header is row 0 and the child is row 1.
        menu.expandGroup(0)
        menu.performItemClick(null, menu.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)), 0)

        // The fragment's view appears only after the click, so the test waits for it instead of
        // reading it at once.
        assertTrue(waitUntil() { page(home)?.view != null })
        val view = page(home)!!.requireView()
        assertEquals("Notifications", view.findViewById<TextView>(R.id.text_screen_title)!!.text.toString())
        assertEquals("https://shop.example/notifications", shadowOf(view.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl)
    }

    /** The page the system recreated (as on rotation) keeps its title and loads its page again. */
    @Test
    fun recreatedPageKeepsItsTitleAndPage() {
        Backend.server
        startProviders()
        val controller = buildScreen(HomeActivity::class.java).setup()
        NotificationFragment("Notifications", "https://shop.example/notifications").show(controller.get().supportFragmentManager, null)
        assertTrue(waitUntil() { page(controller.get())?.view != null })
        // Recreating rebuilds the activity, so controller.get() and page must be called again to
        // reach the restored fragment.
        controller.recreate()
        assertTrue(waitUntil() { page(controller.get())?.view != null })
        val view = page(controller.get())!!.requireView()
        assertEquals("Notifications", view.findViewById<TextView>(R.id.text_screen_title)!!.text.toString())
        assertEquals("https://shop.example/notifications", shadowOf(view.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl)
    }

    /**
     * Returns null until a NotificationFragment has been added to the activity's fragment manager.
     */
    private fun page(home: HomeActivity) = home.supportFragmentManager.fragments.filterIsInstance<NotificationFragment>().firstOrNull()
}
