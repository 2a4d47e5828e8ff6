package com.cymero.my

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cymero.my.views.activity.OnboardingActivity
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * README's start command: starts the backend's stand-in, runs the app from its launcher under
 * Robolectric and prints the text of the screen it reaches. Not part of `mvn verify`'s tests; run
 * by name: `mvn -B -q -pl app -am verify -Dtest=StartScreen -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
class StartScreen {

  @Test
  fun start() {
    val server = BackendServer.start(Integer.getInteger("backend.port", 4000))
    goOnline()
    try {
      var last = ""
      var stableSince = System.currentTimeMillis()
      val screen = runFromLauncher { activity ->
        // a first start shows the onboarding, which the user leaves by its button
        if (activity is OnboardingActivity) {
          val buttons = ArrayList<View>()
          activity.window.decorView.findViewsWithText(buttons, "Start order now", View.FIND_VIEWS_WITH_TEXT)
          buttons.firstOrNull { it.isShown }?.performClick()
        }
        val text = screenText(activity)
        // the splash shows no text while it loads: wait for a screen that shows something
        if (text != last || text.isBlank()) {
          last = text
          stableSince = System.currentTimeMillis()
        }
        System.currentTimeMillis() - stableSince > 3000
      }
      println("Screen: ${screen.javaClass.name}")
      println(screenText(screen))
    } finally {
      server.stop()
    }
  }
}

/**
 * Starts the activity the manifest names as launcher and follows each activity it starts, running
 * the main looper (and its clock) while the app works, until [reached] holds for the activity in
 * front or [timeoutMs] passes. Returns that activity.
 */
fun runFromLauncher(timeoutMs: Long = 60_000, reached: (Activity) -> Boolean): Activity {
  val app = RuntimeEnvironment.getApplication()
  startProviders()
  val launch = requireNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)) {
    "the manifest names no launcher"
  }
  var intent = launch
  var activity: Activity
  val deadline = System.currentTimeMillis() + timeoutMs
  while (true) {
    val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
    activity = Robolectric.buildActivity(type, intent).setup().get()
    var next = shadowOf(app).nextStartedActivity
    while (next == null && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
      if (!activity.isFinishing && reached(activity)) return activity
      Thread.sleep(50)
      next = shadowOf(app).nextStartedActivity
    }
    if (next == null) return activity
    intent = next
  }
}

/** The text the screen shows: each visible TextView's text, one a line, in layout order. */
fun screenText(activity: Activity): String {
  val lines = mutableListOf<String>()
  fun walk(view: View) {
    if (!view.isShown) return
    if (view is TextView && view.text.isNotBlank()) lines += view.text.toString().trim()
    if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
  }
  walk(activity.window.decorView)
  return lines.joinToString("\n")
}

/**
 * Creates the content providers the manifest declares, as Android does when the app's process
 * starts (Robolectric doesn't): FirebaseInitProvider sets up Firebase from the app's resources.
 */
fun startProviders() {
  val app = RuntimeEnvironment.getApplication()
  val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
  for (provider in info.providers.orEmpty()) {
    if (provider.name.startsWith("androidx.core.content.FileProvider")) continue
    Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider::class.java), provider.authority)
  }
}
