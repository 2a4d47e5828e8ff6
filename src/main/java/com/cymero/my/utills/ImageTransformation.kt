/*
 * Gives a Picasso transformation that scales a bitmap to the width of a given ImageView while
 * keeping the image's aspect ratio. The width is read when transform runs, not when the
 * transformation is built.
 */
package com.cymero.my.utills

import android.graphics.Bitmap
import android.widget.ImageView
import com.squareup.picasso.Transformation

object ImageTransformation {

    fun getTransformation(imageView: ImageView): Transformation {
        return object : Transformation {
            override fun transform(source: Bitmap): Bitmap {
                val targetWidth: Int = imageView.width
                // Before layout the view's width is 0, so the image passes through unscaled.
                if (targetWidth <= 0) return source

                // For example, a 400×300 source in an 800 px wide view gives a ratio of 0.75 and a
                // height of 600.
                val aspectRatio = source.height.toDouble() / source.width.toDouble()
                val targetHeight = (targetWidth * aspectRatio).toInt()
                val result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false)
                // Picasso expects the source to be recycled when a different bitmap is returned.
                if (result != source) {
                    // Same bitmap is returned if sizes are the same
                    source.recycle()
                }
                return result
            }

            override fun key(): String {
                return "transformation" + " desiredWidth"
            }
        }
    }
}
