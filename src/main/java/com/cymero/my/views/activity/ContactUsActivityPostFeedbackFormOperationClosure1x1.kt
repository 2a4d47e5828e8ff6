/*
 * Scans the photos in the activity's internal storage and keeps those whose name equals some media
 * file's title in the view model. Each match is appended to the view model's camera picture list
 * and, as a File built from its path, to the caller's temp list, which this call mutates.
 */
package com.cymero.my.views.activity

import java.io.File

import kotlinx.coroutines.CoroutineScope

internal class ContactUsActivityPostFeedbackFormOperationClosure1x1(private val activity: ContactUsActivity, private val tempFileList: ArrayList<File>): suspend (CoroutineScope) -> Any {
    // Returns Unit on success, or the exception message on failure
    override suspend fun invoke(scope: CoroutineScope): Any {
        return try {
            val photos = activity.loadPhotosFromInternalStorage()
            photos.forEachIndexed { _, photo ->
                activity.contactUsViewModel.mediaFileList.value?.filter { it.fileTitle == photo.name }?.let { filterList ->
                    if (filterList.isNotEmpty()) {
                        // A photo is added once, even if several media entries share its name. A
                        // null list skips it.
                        activity.contactUsViewModel.cameraPic.value?.add(photo)
                        tempFileList.add(File(photo.path))
                    }
                }

            }

        } catch (ex: Exception) {
            // A null message becomes the string "null".
            ex.message.toString()
        }
    }
}
