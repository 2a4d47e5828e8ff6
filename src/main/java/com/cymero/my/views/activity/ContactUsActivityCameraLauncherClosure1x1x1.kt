/*
 * Saves the given photo bitmap to the activity's internal storage under the given random id, run
 * as a coroutine body.
 */
package com.cymero.my.views.activity

import android.graphics.Bitmap

import kotlinx.coroutines.CoroutineScope

internal class ContactUsActivityCameraLauncherClosure1x1x1(private val activity: ContactUsActivity, private val uuIdRandom: String, private val photo: Bitmap) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.savePhotoToInternalStorage(uuIdRandom, photo)
    }
}
