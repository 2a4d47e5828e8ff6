/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming message is flattened into JSON and
 * stored in shared preferences when it carries a type field. It is shown as a local notification
 * when it has both a title and a body. A new token is saved, and then an update request is sent
 * whose results are ignored.
 */
package com.cymero.malaysia.services

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.cymero.malaysia.R
import com.cymero.malaysia.application.MainApplication
import com.cymero.malaysia.helpers.HttpHandler
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.Response
import org.json.JSONObject

class FirebaseNewInstanceIdService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val intent = remoteMessage.toIntent()
        val bundle = intent.extras
        if (bundle != null) {
            val pushMessage = JSONObject()
            val keySet = bundle.keySet()
            if (keySet != null) {
                for (key in keySet) {
                    // Every extra becomes a JSON field under its own key, so the notification
                    // fields are read below by their gcm.notification names.
                    pushMessage.put(key, bundle[key])
                }
                if (pushMessage.length() > 0) {
                    // Only messages with a type field are stored, and each one overwrites the one
                    // saved before under the same key.
                    if (pushMessage.has("type"))
                        MainApplication.sharedPreferencesStatic?.edit()
                            ?.putString("PUSH_NOTIFICATION_DATA", pushMessage.toString())?.apply()
                    try {
                        // org.json's getString throws instead of returning null when a key is
                        // absent. A message without a title or body therefore skips the
                        // notification through the empty catch blocks.
                        val pushNotificationTitle = pushMessage.getString("gcm.notification.title")
                        if (pushNotificationTitle != null) {
                            try {
                                val pushNotificationBody =
                                    pushMessage.getString("gcm.notification.body")
                                if (pushNotificationBody != null) {
                                    val notification =
                                        NotificationCompat.Builder(this, "")
                                            .setContentTitle(pushNotificationTitle)
                                            .setContentText(pushNotificationBody)
                                            .setSmallIcon(R.mipmap.ic_launcher)
                                            .setDefaults(NotificationCompat.DEFAULT_SOUND)
                                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                                            .setShowWhen(true).build()
                                    val notificationManager =
                                        NotificationManagerCompat.from(applicationContext)
                                    // The fixed id 0 means each new notification replaces the one
                                    // shown before it.
                                    notificationManager.notify(0, notification)
                                }
                            } catch (e: Exception) {}
                        }
                    } catch (e: Exception) {}
                }
            }
        }
        super.onMessageReceived(remoteMessage)
    }

    override fun onNewToken(token: String) {
        // The token is written before the request is made. The Observer below discards every
        // response and error.
        MainApplication.sharedPreferencesStatic?.edit()?.putString("FCM_TOKEN", token)?.apply()
        HttpHandler().updateFcmToken("YOUR_API_KEY", "&apisource=android&apiidentifier=").subscribe(
            object : Observer<Response> {
                override fun onComplete() {}
                override fun onError(e: Throwable) {}
                override fun onNext(t: Response) {}
                override fun onSubscribe(d: Disposable) {}
            })
        super.onNewToken(token)
    }
}
