/*
 * Runs a blocking OkHttp POST of the supplied body inside a suspend lambda and hides the
 * activity's loading animation whatever the outcome. On a 200 reply it clears the large-order
 * delivery-time flag and then opens order confirmation; exceptions are only logged.
 */
package com.cymero.my.views.activity

import com.cymero.my.utills.PreferenceUtill
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import timber.log.Timber

// Posts the payment info and, on HTTP 200, continues to the order confirmation page.
internal class CheckOutActivityUpdateRazerInfoClosure(
    private val body: RequestBody,
    private val activity: CheckOutActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = OkHttpClient().newBuilder()
            .build()
        val request = Request.Builder()
            .url("https://shop.example/seamless")
            .method("POST", body)
            .build()
        var response: Response?
        var error: String?
        try {
            // execute() blocks the calling thread, so the coroutine scope that calls invoke
            // decides which thread waits on the network.
            response = client.newCall(request).execute()
            error = null
        } catch (e: Exception) {
            activity.hideLoadingAnimation()
            error = e.toString()
            response = null
        }
        activity.hideLoadingAnimation()
        if (response != null) {
            // Any other status code leaves the user on checkout, with nothing logged.
            if (response.code == 200) {
                PreferenceUtill.setIsDeliveryTimeIncrementedLargeOrder(
                    activity,
                    false
                )

                activity.navigateToOrderConfirmationPage()
            }

        } else {
            activity.hideLoadingAnimation()
            // The logged text is the caught exception's toString.
            Timber.v("error %s", error.toString())
        }
    }
}
