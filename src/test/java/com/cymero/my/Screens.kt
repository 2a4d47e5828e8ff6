/*
 * Shared Robolectric support for the screen tests. It opens activities and records them, closes
 * them after each test, runs the main looper until a condition holds, clicks views by their
 * visible text, reports a connected network and builds the real repository. openScreen and
 * buildScreen add every controller to the file-level built list; the ClosesScreens rule clears
 * that list before a test and closes its entries, newest first, after it. Waits use real
 * wall-clock deadlines while they advance Robolectric's main looper.
 */
package com.cymero.my

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import com.cymero.my.data.AppRepositry
import com.cymero.my.data.Backend
import com.cymero.my.data.room.DatabaseModule
import com.cymero.my.di.AdobeRetrofitProvider
import com.cymero.my.di.NetworkModule
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Opens [type] with [intent] as the app would (the backend's stand-in running, the manifest's
 * providers created) and runs the main looper, while the app's calls go to the stand-in, until
 * [reached] holds or [timeoutMs] passes. Returns the activity.
 */
fun <T : Activity> openScreen(type: Class<T>, intent: Intent? = null, timeoutMs: Long = 30_000, reached: (T) -> Boolean = { true }): T {
  // Backend.server is read before anything else, so it exists before the app makes its first call.
  Backend.server
  startProviders()
  // setup() moves the activity through create, start, post-create, resume and visible in turn.
  val activity = buildScreen(type, intent).setup().get()
  // The result is ignored: on timeout the activity is still returned, and the caller's own
  // assertions report what was not reached.
  waitUntil(timeoutMs) { reached(activity) }
  return activity
}

/** The activities built in this test, most recent last, which [ClosesScreens] closes when it ends. */
private val built = ArrayList<ActivityController<out Activity>>()

/** [type]'s activity built with [intent] as Robolectric builds it, and kept to be closed when the test ends. */
fun <T : Activity> buildScreen(type: Class<T>, intent: Intent? = null): ActivityController<T> =
  Robolectric.buildActivity(type, intent).also { built += it }

/**
 * Leaves nothing of a test running into the next one: each activity built through [buildScreen] that is
 * still alive is paused, stopped and destroyed as a device does when the app goes away (its observers and
 * coroutines stop), most recent first; then the main looper runs what is due until the stand-in has answered
 * every call it took and what the answers posted has run. Its clock stands still meanwhile, so no timer of a
 * closed screen fires. A test class that opens screens declares it: `@get:Rule val screens = ClosesScreens()`.
 */
class ClosesScreens : ExternalResource() {
  // what a class without this rule built belongs to an earlier test's app: not this test's to close
  override fun before() = built.clear()

  override fun after() {
    // Takes a reversed copy and then clears the list, so the newest activity closes first and the
    // loop never walks the shared list.
    val screens = built.asReversed().toList()
    built.clear()
    screens.forEach { it.close() }
    val main = shadowOf(Looper.getMainLooper())
    // A thirty-second real-time limit; once it passes, check throws IllegalStateException with the
    // number of calls still in flight.
    val deadline = System.currentTimeMillis() + 30_000
    // Keeps going while calls are in flight or tasks are queued, because a late answer posts new
    // tasks to the looper.
    while (Backend.server.callsInFlight() > 0 || !main.isIdle) {
      check(System.currentTimeMillis() < deadline) { "the app's calls to the stand-in did not end: ${Backend.server.callsInFlight()} in flight" }
      // idle() runs only the tasks already due, without moving the looper's clock.
      main.idle()
      Thread.sleep(10)
    }
  }
}

/** Runs the main looper (and its clock) until [done] holds or [timeoutMs] passes; returns whether it held. */
fun waitUntil(timeoutMs: Long = 30_000, done: () -> Boolean): Boolean {
  val deadline = System.currentTimeMillis() + timeoutMs
  while (System.currentTimeMillis() < deadline) {
    // Each round moves the looper's clock forward by 100 ms, so delayed posts and timers fire.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    if (done()) return true
    // A short real sleep gives background threads time to deliver responses between rounds.
    Thread.sleep(50)
  }
  return false
}

/** The shown view whose text is [text], clicked as the user does. */
fun Activity.tap(text: String) {
  val found = ArrayList<View>()
  window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
  // If no shown view matches, the error lists the screen's text so the missing label can be seen.
  requireNotNull(found.firstOrNull { it.isShown }) { "no shown view with text \"$text\" on ${javaClass.simpleName}:\n${screenText(this)}" }.performClick()
}

/** The device has a connection, as the app checks before each call. */
internal fun goOnline() {
  val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
  val capabilities = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
  shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

/** The repository as the app's modules provide it. */
internal fun repository(): AppRepositry {
  Backend.server
  val context = RuntimeEnvironment.getApplication()
  // One OkHttp client is passed to the Adobe, Apollo and Retrofit builders alike.
  val okHttp = NetworkModule.provideOkHttpClient()
  return AppRepositry(
    DatabaseModule.provideAppDatabase(context),
    AdobeRetrofitProvider.provideAdobeRetrofit(NetworkModule.provideAdobeOkHttpClient(context, okHttp))
  ).apply {
    // These are set after construction, since the constructor takes only the database and the
    // Adobe Retrofit.
    apolloClient = NetworkModule.provideApolloClient(context, okHttp)
    provideRetrofit = NetworkModule.provideRetrofit(okHttp, NetworkModule.provideGson())
    provideContext = context
  }
}
