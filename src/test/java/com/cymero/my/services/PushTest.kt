/*
 * Creates MyFirebaseMessagingService through Robolectric and feeds it RemoteMessages built from a
 * Bundle. It then reads the posted notifications from the shadow NotificationManager, and the
 * intent inside each content PendingIntent. Pushes within one test accumulate in the same manager,
 * so counts include earlier pushes.
 */
package com.cymero.my.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.cymero.my.R
import com.cymero.my.utills.Constants
import com.cymero.my.views.activity.PromotionsActivity
import com.cymero.my.views.activity.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 12: a push message the app receives becomes a notification whose tap opens the screen its type names. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    private val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
    private val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * The body is derived from the title: "Hello" gives "Hello body". Each data pair becomes a
     * plain string entry in the bundle.
     */
    private fun push(title: String, vararg data: Pair<String, String>) = service.onMessageReceived(RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1")
        putString("gcm.n.title", title)
        putString("gcm.n.body", "$title body")
        data.forEach { (k, v) -> putString(k, v) }
    }))

    /**
     * The last entry of the list is taken as the latest notification.
     */
    private fun last(): Notification = notifications.allNotifications.last()

    @Test
    fun aVoucherPushOpensThatPromotionsDetails() {
        push("RM5 off today", "TYPE" to "VOUCHER", "ID" to "RM5OFF")

        assertEquals(1, notifications.allNotifications.size)
        assertEquals("RM5 off today", last().extras.getString(Notification.EXTRA_TITLE))
        // savedIntent is the Intent the PendingIntent wraps, which is what a tap would start.
        val tap = shadowOf(last().contentIntent).savedIntent
        assertEquals(PromotionsActivity::class.java.name, tap.component!!.className)
        assertEquals("RM5OFF", tap.getStringExtra(Constants.COUPAN_CODE))
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.promotions_details), tap.getStringExtra("navigation"))
    }

    @Test
    fun eachTypeLeadsItsTapAndAnUnknownPushPostsNothing() {
        push("Hello", "TYPE" to "HOME")
        assertEquals(SplashActivity::class.java.name, shadowOf(last().contentIntent).savedIntent.component!!.className)

        push("Deal", "deep_link" to "app://promo", "utm_source" to "push")
        val deep = shadowOf(last().contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, deep.component!!.className)
        assertEquals("app://promo", deep.getStringExtra("deep_link"))
        assertEquals("push", deep.getStringExtra("utm_source"))

        push("Nothing to open", "TYPE" to "SOMETHING_ELSE")
        // Three pushes but two notifications: the unknown type posted nothing.
        assertEquals(2, notifications.allNotifications.size)
    }
}
