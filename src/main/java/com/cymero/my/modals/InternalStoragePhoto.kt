/*
 * Pairs an in-memory bitmap with its name and file path; all three are required and non-null.
 */
package com.cymero.my.modals

import android.graphics.Bitmap

data class InternalStoragePhoto(
    val name: String,
    val bmp: Bitmap,
    val path : String
)
