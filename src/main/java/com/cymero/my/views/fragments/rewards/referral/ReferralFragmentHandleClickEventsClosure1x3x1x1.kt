package com.cymero.my.views.fragments.rewards.referral

import android.content.ClipData
import android.content.Context
import android.content.Intent
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.GAEventSingleton
import com.cymero.my.utills.PreferenceUtill
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class ReferralFragmentHandleClickEventsClosure1x3x1x1(
    private val ctx: Context,
    private val fragment: ReferralFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        try {
            val shareInfoModel = PreferenceUtill.getReferralShareInfo(ctx)

            // Nothing to share when image, link and text are all missing
            if (!shareInfoModel.referralShareImage.isNullOrEmpty() || !shareInfoModel.referralShareLink.isNullOrEmpty() || !shareInfoModel.referralShareText.isNullOrEmpty()) {
                val referralCode = PreferenceUtill.getReferralCode(ctx)
                // With no image set, the download is skipped and only the link or text is shared;
                // a malformed value throws and the catch below ends the share silently.
                val url = shareInfoModel.referralShareImage?.takeIf { it.isNotEmpty() }?.let { URL(it) }

                val bmpUri = if (url == null) null else {
                    fragment.showProgressDialog()
                    try {
                        // The image fetch runs on the IO dispatcher so the caller's thread is free while
                        // the progress dialog shows.
                        val deferred = scope.async(
                            Dispatchers.IO,
                            block = ReferralFragmentHandleClickEventsUriClosure1x3x1x1x1(url, fragment)
                        )

                        deferred.await()
                    } finally {
                        fragment.hideProgressDialog()
                    }
                }

                GAEventSingleton.getInstance().logGAEvent(fragment.requireContext(), FirebaseEvent.referral_share_button_clicked)
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri)
                shareIntent.type = if (bmpUri != null) "image/*" else "text/plain"
                if (bmpUri != null) shareIntent.clipData = ClipData.newRawUri("Share", bmpUri)
                // The receiving app can read the image URI only through this grant plus the
                // ClipData above.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                // With no share text the extra is null; otherwise text, code and the link with the
                // code appended, separated by blank lines.
                val shareText = shareInfoModel.referralShareText?.let {
                    (it + System.lineSeparator() + System.lineSeparator() + "Referral code: " + referralCode + System.lineSeparator() + System.lineSeparator() + shareInfoModel.referralShareLink + referralCode)
                }
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)

                fragment.startActivity(Intent.createChooser(shareIntent, "Share with"))
            }

        } catch (e: Exception) {
            // Any failure, including in the fetch, skips the chooser without telling the user; the
            // dialog is hidden even if the fetch throws.
            e.printStackTrace()
        }
    }
}
