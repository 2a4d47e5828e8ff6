/*
 * One stateless helper: a content query runs only for non-file schemes, and `use` closes its
 * cursor.
 */
package com.cymero.my.utills

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object UriPathUtils {

    /** The file path behind a content [uri] from the media store, the uri's own path for a file uri, else null. */
    fun getRealPathFromURI(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        return try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                // A missing column (index -1), an empty cursor or any thrown exception yields
                // null.
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
            }
        } catch (e: Exception) {
            null
        }
    }
}
