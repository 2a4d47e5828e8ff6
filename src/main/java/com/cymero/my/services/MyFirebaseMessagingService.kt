/*
 * Turns incoming Firebase push messages into notifications that open a screen when tapped,
 * choosing the screen from the data payload's TYPE value. onMessageReceived reads the payload and
 * picks one branch for each known type, or a deep-link fallback when TYPE matches none of them. It
 * then passes the title, body and IDs to showNotification, which picks the target activity and
 * extras, wraps them in a PendingIntent and posts the result on one channel. ORDER messages are
 * the only ones that also reach the running app: while it is in the foreground they send a local
 * broadcast and may clear the stored order ID. A message with an unknown TYPE and no deep link
 * produces no notification.
 */
package com.cymero.my.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.cymero.my.R
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.views.activity.OrderConfirmationActivity
import com.cymero.my.views.activity.ProductDetailPageActivity
import com.cymero.my.views.activity.PromotionsActivity
import com.cymero.my.views.activity.SplashActivity

import kotlin.random.Random

import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Log tag for the payload dumps below; the other log calls use their own literal tags.
     */
    val TAG = "FirebaseMessagingService"
    /**
     * Assigned only in the foreground ORDER branch, just before its one use there.
     */
    private lateinit var broadcaster: LocalBroadcastManager
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // These campaign and deep-link fields are read for every message but are forwarded only in
        // the deep-link fallback branch.
        val deepLink = remoteMessage.data["deep_link"]
        val utmCampaign = remoteMessage.data["utm_campaign"]
        val utmSource = remoteMessage.data["utm_source"]
        val urlValue = remoteMessage.data["url_value"]
        val data = remoteMessage.data
        // Kotlin's toString on null gives the text "null", so a payload without TYPE yields mType
        // "null", which matches no branch and falls through to the deep-link check.
        val mType = remoteMessage.data["TYPE"].toString()
        // Kept nullable and used only by the deep-link branch. The typed branches shadow it with a
        // toString copy, so a missing ID reaches them as "null" but reaches the deep-link path as
        // null.
        val mOrderID = remoteMessage.data["ID"]
        // The payload is logged only when the data map has entries.
        if (remoteMessage.data.isNotEmpty()) {
            Timber.tag(TAG).d("Data: %s", remoteMessage.data)
            Timber.tag(TAG).d("Key Data : %s", remoteMessage.data["TYPE"].toString())
        }

        // Order updates are tested first, so an ORDER message that also carries a deep_link still
        // takes this path.
        if (mType == "ORDER") {
            val mOrderID = remoteMessage.data["ID"].toString()
            val mOrderStatus = remoteMessage.data["ORDER_STATUS"].toString()
            val mobileNumber = remoteMessage.data["mobileNumber"].toString()
            // The local broadcast reaches only receivers in this process, so it is sent only while
            // an activity is at least started.
            if (isAppOnForeground()) {
                broadcaster = LocalBroadcastManager.getInstance(baseContext)
                // Any in-app receiver registered for Constants.REQUEST_ACCEPT gets the new status
                // and order number.
                val intent = Intent(Constants.REQUEST_ACCEPT)
                intent.putExtra("ORDER_STATUS", mOrderStatus)
                intent.putExtra("ORDER_NUMBER", mOrderID)
                broadcaster.sendBroadcast(intent)
                val orderNumber = PreferenceUtill.getOrderIDStatus(this@MyFirebaseMessagingService)
                // The stored order ID is wiped only on an exact, case-sensitive "completed" match,
                // so "Completed" leaves it in place. This also happens only in the foreground.
                if (orderNumber != null && orderNumber.isNotEmpty() && mOrderStatus == "completed") {
                    PreferenceUtill.setOrderIDStatus(this, "")
                }

            }
            // The notification is posted whether or not the app is in the foreground.
            showNotification(
                remoteMessage.notification?.title,
                remoteMessage.notification?.body,
                mType,
                mOrderID, mOrderStatus, mobileNumber,
            )
            return

        } else if (remoteMessage.data["TYPE"].equals("MENU_CATEGORY")) {
            val mOrderID = remoteMessage.data["ID"].toString()
            showNotification(
                remoteMessage.notification?.title,
                remoteMessage.notification?.body, mType, mOrderID, ""
            )
            return

        } else if (remoteMessage.data["TYPE"].equals("PDP")) {
            val mOrderID = remoteMessage.data["ID"].toString()
            Timber.tag("999").v(mOrderID)
            showNotification(
                remoteMessage.notification?.title,
                remoteMessage.notification?.body, mType, mOrderID, ""
            )
            return

        } else if (remoteMessage.data["TYPE"].equals("VOUCHER")) {
            val mOrderID = remoteMessage.data["ID"].toString()
            showNotification(
                remoteMessage.notification?.title,
                remoteMessage.notification?.body, mType, mOrderID, ""
            )
            return

        } else if (remoteMessage.data["TYPE"].equals("HOME")) {
            showNotification(
                remoteMessage.notification?.title,
                remoteMessage.notification?.body, mType, "", ""
            )
            return

        } else if (!deepLink.isNullOrEmpty()) {

            // The title falls back from the notification block to data "title", then "push_title",
            // then an empty string. For example, a data-only payload with just push_title "Sale"
            // shows "Sale".
            val notificationTitle = remoteMessage.notification?.title
                ?: data["title"]
                ?: data["push_title"]
                ?: ""

            Timber.tag("NotificationTitle").d("Title: $notificationTitle")

            showNotification(
                notificationTitle, remoteMessage.notification?.body,
                mType, mOrderID, "", mUtmCampaign = utmCampaign, mUtmSource = utmSource, mUrlValue = urlValue,
                mDeepLink = deepLink

            )
            return

        }
    }

    /**
     * Only logs the refreshed token; nothing here stores or sends it.
     */
    override fun onNewToken(token: String) {
        Timber.tag("onNewToken").v(token.toString())
        super.onNewToken(token)
    }

    /**
     * Each of the five typed cases sets the intent. The last case sets it only when mDeepLink is
     * non-empty, which is the only way onMessageReceived reaches it.
     */
    private fun showNotification(
        title: String?,
        body: String?,
        mType: String,
        mOrderID: String?,
        mOrderStatus: String,
        mobileNumber: String = "",
        mUtmCampaign: String? = "",
        mUtmSource: String? = "",
        mUrlValue: String? = "",
        mDeepLink: String? = ""

    ) {
        // Any exception while building or posting ends the method with no notification, including
        // reading the intent when no branch set it.
        try {
            lateinit var intent: Intent
            if (mType == "ORDER") {
                intent = Intent(this, OrderConfirmationActivity::class.java)
                intent.putExtra("ORDER_NUMBER", mOrderID)
                intent.putExtra("notification_type", mType)
                intent.putExtra("ORDER_STATUS", mOrderStatus)
                intent.putExtra("mobileNumber", mobileNumber)
                // CLEAR_TOP reuses a confirmation screen already in the task by finishing the
                // activities above it.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

            } else
                if (mType == "HOME") {
                    intent = Intent(this, SplashActivity::class.java)
                    intent.putExtra("notification_type", mType)

                } else if (mType == "VOUCHER") {
                    intent = Intent(this, PromotionsActivity::class.java)
                    intent.putExtra("notification_type", mType)
                    intent.putExtra("navigation", resources.getString(R.string.promotions_details))
                    intent.putExtra(Constants.COUPAN_CODE, mOrderID)
                    // CLEAR_TASK together with NEW_TASK discards the current back stack, so
                    // Promotions opens as the task's only screen.
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

                } else if (mType == "PDP") {
                    intent = Intent(this, ProductDetailPageActivity::class.java)
                    intent.putExtra("notification_type", mType)
                    intent.putExtra("sku_name", mOrderID)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

                } else if (mType == "MENU_CATEGORY") {
                    intent = Intent(this, SplashActivity::class.java)
                    intent.putExtra("notification_type", mType)
                    intent.putExtra("ID", mOrderID)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

                } else {
                    // The deep-link payload is passed on under its raw keys, including "TYPE"
                    // rather than "notification_type".
                    if (!mDeepLink.isNullOrEmpty()) {

                        intent = Intent(this, SplashActivity::class.java)
                        intent.putExtra("TYPE", mType)
                        intent.putExtra("ID", mOrderID)
                        intent.putExtra("deep_link", mDeepLink)
                        intent.putExtra("utm_campaign", mUtmCampaign)
                        intent.putExtra("utm_source", mUtmSource)
                        intent.putExtra("url_value", mUrlValue)
                        intent.putExtra("title", title)

                    }

                }


            // From API 31 every PendingIntent must state its mutability, so FLAG_MUTABLE is given
            // explicitly. FLAG_UPDATE_CURRENT puts the new extras into any matching PendingIntent
            // that already exists.
            val resultPendingIntent = if (Build.VERSION.SDK_INT >= 31) {
                PendingIntent.getActivity(
                    this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or
                            PendingIntent.FLAG_MUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or
                            PendingIntent.FLAG_MUTABLE
                )
            }

            val notificationId = Random.nextInt()
            // This channel ID must equal the one passed to createNotificationChannel below.
            val mBuilder =
                NotificationCompat.Builder(
                    this,
                    "com.cymero.malaysia"
                )
            mBuilder.setSmallIcon(R.drawable.ic_kfc_noti)
            mBuilder.setContentTitle(title)
            mBuilder.setContentText(body)
            mBuilder.setContentIntent(resultPendingIntent)
            // Auto-cancel removes the notification once the user taps it.
            mBuilder.setAutoCancel(true)
            val mNotificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel again with an existing ID does not reset its importance, so doing
            // it for every message is allowed; the visible channel name can follow the latest
            // mType.
            mNotificationManager.createNotificationChannel(
                NotificationChannel("com.cymero.malaysia", mType, NotificationManager.IMPORTANCE_DEFAULT)
            )
            // A fresh random ID for each post keeps earlier notifications on screen instead of
            // replacing them, unless two IDs happen to collide.
            mNotificationManager.notify(Random.nextInt(), mBuilder.build())
        } catch (_: Exception) {
        }
    }

    /**
     * True when the process lifecycle is STARTED or RESUMED, that is, while at least one activity
     * is visible.
     */
    fun isAppOnForeground(): Boolean {
        return ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

}
