/*
 * Acts as a suspending block that turns an image URL into a shareable content Uri. It downloads
 * and decodes the image, writes it as ref_image.png under an images cache folder, then asks
 * FileProvider for a Uri to that name under the activity's cache. The fragment supplies only the
 * context.
 */
package com.cymero.my.views.fragments.rewards.referral

import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import com.facebook.FacebookSdk
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.FileOutputStream
import java.net.URL

// Downloads the referral image, caches it as a PNG and returns a shareable content Uri for it.
internal class ReferralFragmentHandleClickEventsUriClosure1x3x1x1x1(
    private val url: URL,
    private val fragment: ReferralFragment
) : suspend (CoroutineScope) -> Uri {

    override suspend fun invoke(scope: CoroutineScope): Uri {
        // The connection and decode block the calling thread, so the caller's dispatcher decides
        // whether this runs off the main thread.
        val bitmap = BitmapFactoryInstrumentation.decodeStream(
            URLConnectionInstrumentation.openConnection(url.openConnection()).inputStream
        )
        val targetFile = File(FacebookSdk.getCacheDir(), "images")
        targetFile.mkdirs()
        val outputStream = FileOutputStream("$targetFile/ref_image.png")
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        outputStream.close()
        val myImageFile = File(fragment.requireActivity().cacheDir, "images")
        val imageFile = File(myImageFile, "ref_image.png")
        val provider = if (listOf("stagging", "stagging2").contains("production")) {
            "com.cymero.my.fileprovider"
        } else {
            "com.cymero.malaysia.fileprovider"
        }
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for that authority.
        return FileProvider.getUriForFile(
            fragment.requireContext(), provider,
            imageFile
        )
    }
}
