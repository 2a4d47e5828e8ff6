package com.cymero.my

import android.content.Intent
import android.os.Looper
import android.view.View
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.views.activity.HomeActivity
import com.cymero.my.views.activity.MaintenanceActivity
import com.cymero.my.views.activity.OnboardingActivity
import com.cymero.my.views.activity.SplashActivity
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.cymero.my.data.Backend

/**
 * Job 1: on a connected device, the launcher's splash reads the store's config and leads to the home screen, which shows the
 * backend's promotions, or with maintenance on stops on the maintenance page.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

  @get:Rule val screens = ClosesScreens()

  private val held = listOf("RM5 off above RM30", "20% off for members", "Spicy Week", "Members save 20%")

  private var found = arrayListOf<View>()

  @Test
  fun launcherReachesHomeShowingTheBackendsPromotions() {
    Backend.server
    goOnline()
    val screen = runFromLauncher { activity ->
      // a first start shows the onboarding, which the user leaves by its button
      if (activity is OnboardingActivity) activity.window.decorView.findViewsWithText(ArrayList<View>().also { found = it }, "Start order now", View.FIND_VIEWS_WITH_TEXT)
      found.firstOrNull { it.isShown }?.performClick().also { found = arrayListOf() }
      activity is HomeActivity && held.any { it in screenText(activity) }
    }
    val text = screenText(screen)
    assertTrue("${screen.javaClass.name}:\n$text", screen is HomeActivity && held.any { it in text })
  }

  @Test
  fun theSplashsPushTokenRequestFailsOnlyForWantOfThePushServer() {
    goOnline()
    startProviders()
    val token = FirebaseMessaging.getInstance().token
    assertTrue(waitUntil { token.isComplete })
    assertTrue("${token.exception}", token.exception is IOException)
  }

  @Test
  fun maintenanceStopsTheAppOnTheMaintenancePage() {
    @Suppress("UNCHECKED_CAST") val config = Backend.server.held("storeConfig") as MutableMap<String, Any?>
    val was = config.put("app_maintenance", "1")
    try {
      goOnline()
      // it stops there once nothing the app scheduled is left to run
      val screen = runFromLauncher { it is MaintenanceActivity && shadowOf(Looper.getMainLooper()).nextScheduledTaskTime == Duration.ZERO }
      assertTrue("${screen.javaClass.name}:\n${screenText(screen)}", screen is MaintenanceActivity && "We will be back online soon" in screenText(screen))
    } finally {
      config["app_maintenance"] = was
    }
  }

  @Test
  fun offlineTheSplashStillLeadsHome() {
    // a later start, with no connection (Robolectric's default network doesn't reach the internet)
    PreferenceUtill.isFirstTimeOnBoardingScreen(RuntimeEnvironment.getApplication(), true)
    val splash = openScreen(SplashActivity::class.java, timeoutMs = 10_000) { shadowOf(it).peekNextStartedActivity() != null }
    assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
  }

  @Test
  fun aTrackOrderLinkWithAnotherParameterAfterTheOrderIdTracksThatOrder() {
    val opened = openLink("cymero:///track-my-order/order_id?orderId=100000123&utm_source=sms")
    assertEquals(HomeActivity::class.java.name, opened.component?.className)
    assertEquals("100000123", opened.getStringExtra("ORDER_NUMBER"))
    assertEquals(Constants.trackMyOrder, opened.getStringExtra("action"))
  }

  @Test
  fun aPaidOrderLinkEndingInASlashShowsThatOrder() {
    val opened = openLink("cymero:///checkout/onepage/success/order_id/orderId/MTAwMDAwMTIz/")
    assertEquals(HomeActivity::class.java.name, opened.component?.className)
    assertEquals("100000123", opened.getStringExtra("ORDER_NUMBER"))
    assertEquals(Constants.success, opened.getStringExtra("action"))
  }

  @Test
  fun aPaidOrderLinkWithNoOrderIdLeadsHome() {
    val opened = openLink("cymero:///checkout/onepage/success/order_id/orderId/")
    assertEquals(HomeActivity::class.java.name, opened.component?.className)
  }

  /** What the splash opens for [link], which the app was opened by and Branch hands on as no link of its own. */
  private fun openLink(link: String): Intent {
    Backend.server
    startProviders()
    goOnline()
    val splash = buildScreen(SplashActivity::class.java).create().get()
    splash.handleBranchCallback(JSONObject().put("+non_branch_link", link), null)
    return shadowOf(splash).nextStartedActivity
  }
}
