/*
 * Runs the app from its launcher under Robolectric against a backend server on the port from the
 * backend.port property, and prints the screen it settles on. runFromLauncher keeps its own stack
 * of ActivityControllers. It builds each activity the app starts, moves the lifecycle of the one
 * beneath, and asks a caller's predicate every round. screenText turns the visible TextViews into
 * lines, and both the printout and the predicates compare those lines. runFromLauncher calls
 * startProviders itself before the launcher activity is created, so the manifest's providers exist
 * first. StartTest uses the same helpers.
 */
package com.cymero.my

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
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
import org.robolectric.android.controller.ActivityController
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
    // Integer.getInteger falls back to 4000 when the property is unset or is not a number.
    val server = BackendServer.start(Integer.getInteger("backend.port", 4000))
    goOnline()
    // The finally block stops the server even when the run throws.
    try {
      var last = ""
      // The settling timer restarts each time the text changes, so only an unchanged screen
      // counts.
      var stableSince = System.currentTimeMillis()
      val screen = runFromLauncher { activity ->
        // a first start shows the onboarding, which the user leaves by its button
        if (activity is OnboardingActivity) {
          val buttons = ArrayList<View>()
          activity.window.decorView.findViewsWithText(buttons, "Start order now", View.FIND_VIEWS_WITH_TEXT)
          // Only a shown button is clicked. When none matches, firstOrNull gives null and nothing
          // is clicked.
          buttons.firstOrNull { it.isShown }?.performClick()
        }
        val text = screenText(activity)
        // the splash shows no text while it loads: wait for a screen that shows something
        if (text != last || text.isBlank()) {
          last = text
          stableSince = System.currentTimeMillis()
        }
        // The screen counts as settled after more than 3000 ms with the same non-blank text. For
        // example, text first seen at 10.0 s and unchanged passes on the first check after 13.0 s.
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
 * front or [timeoutMs] passes. Returns that activity. As on a device, the activity a new one opens
 * over is paused and stopped, and one that finished is destroyed (its observers and coroutines stop);
 * the one under it then comes back to the front.
 */
fun runFromLauncher(timeoutMs: Long = 60_000, reached: (Activity) -> Boolean): Activity {
  val app = RuntimeEnvironment.getApplication()
  startProviders()
  // When the manifest declares no launcher, requireNotNull throws an IllegalArgumentException with
  // this message.
  val launch = requireNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)) {
    "the manifest names no launcher"
  }
  // Controllers are kept bottom to top: the last one is the activity in front.
  val task = ArrayList<ActivityController<out Activity>>()
  var next: Intent? = launch
  val deadline = System.currentTimeMillis() + timeoutMs
  while (true) {
    if (next != null) {
      // Every started intent needs an explicit component. An implicit one fails here on the !!.
      val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
      val below = task.lastOrNull()
      // The pause, setup, stop order follows a device: the old front pauses, the new one is
      // created and resumed, and only then is the old one stopped.
      below?.pause()
      task += buildScreen(type, next).setup()
      below?.stop()
    }
    // nextStartedActivity removes the intent it returns. Continuing the loop builds every activity
    // started in one round before any finishing is handled.
    next = shadowOf(app).nextStartedActivity
    if (next != null) continue
    // an activity that finished is destroyed; when it was in front, the one under it comes back
    val front = task.last()
    // filter copies the list, so removing from task inside the loop is allowed.
    for (done in task.filter { it.get().isFinishing }) {
      // Only the front activity is still resumed; the ones below were already stopped. So only the
      // front one needs pause and stop before destroy.
      if (done === front) done.pause().stop()
      done.destroy()
      task -= done
    }
    // When every activity has finished, the last front activity is returned even though it is
    // already destroyed.
    if (task.isEmpty()) return front.get()
    // When the front one was removed, the new top was stopped earlier and is restarted and
    // resumed.
    if (front !== task.last()) task.last().restart().resume()
    val activity = task.last().get()
    // The deadline is checked before the predicate, so on timeout the activity comes back without
    // reached holding. Callers must check what they got.
    if (System.currentTimeMillis() >= deadline) return activity
    // idleFor moves the looper clock on 100 ms and runs the tasks that fall due in that time.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    // A finishing activity never satisfies reached. The next round destroys it instead.
    if (!activity.isFinishing && reached(activity)) return activity
    // Sleeping in real time lets work on other threads, such as network replies, move on between
    // rounds.
    Thread.sleep(50)
  }
}

/** The text the screen shows: each visible TextView's text, one a line, in layout order. */
fun screenText(activity: Activity): String {
  val lines = mutableListOf<String>()
  fun walk(view: View) {
    // isShown is false when the view or any ancestor is hidden, so hidden subtrees are skipped
    // whole.
    if (!view.isShown) return
    // Blank texts are dropped and the rest trimmed: "  Menu  " becomes the line "Menu".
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
  // orEmpty covers a package that declares no providers, where the array is null.
  for (provider in info.providers.orEmpty()) {
    if (provider.name.startsWith("androidx.core.content.FileProvider")) continue
    // Each provider is registered under its manifest authority. Class.forName throws when a
    // declared class is not on the classpath.
    Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider::class.java), provider.authority)
  }
}
