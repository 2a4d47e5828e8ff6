/*
 * Holds one media item: title, optional bitmap, required drawable, optional path, type.
 */
package com.cymero.my.modals

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

data class MediaFile(val fileTitle:String,val bitmap:Bitmap?,val drawable: Drawable,val filePath:String?,val type:String)
