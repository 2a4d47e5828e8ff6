/*
 * Wraps Glide to load URLs into ImageViews with automatic disk caching, a placeholder and an
 * optional crop chosen per image kind, along with helpers that warm or clear Glide's caches. The
 * file also builds QR code bitmaps with ZXing. Each loader builds its options and then starts one
 * request bound to the given context's lifecycle.
 */
package com.cymero.my.utills

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.cymero.my.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

object ImageUtils {
    fun loadMenuImage(
        context: Context,
        url: String?,
        imageView: ImageView,
        placeholder: Drawable? = null,
        errorDrawable: Drawable? = null
    ) {
        // If no placeholder is passed, the view's current drawable is used, so the old image stays
        // visible until the new one arrives. centerCrop fills the view and trims the overflow.
        val requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .placeholder(placeholder ?: imageView.drawable)
            .error(errorDrawable)
            .centerCrop()

        // A 200 ms cross-fade blends from the placeholder into the loaded image.
        Glide.with(context)
            .load(url)
            .apply(requestOptions)
            .transition(DrawableTransitionOptions.withCrossFade(200))
            .into(imageView)
    }

    fun loadBannerImage(
        context: Context,
        url: String?,
        imageView: ImageView,
        placeholder: Int = R.drawable.kfc_logo // Default placeholder
    ) {
        // No crop transform is set, so how the image fits depends on the view.
        val requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .placeholder(placeholder)

        Glide.with(context)
            .load(url)
            .apply(requestOptions)
            .into(imageView)
    }

    fun loadProfileImage(
        context: Context,
        url: String?,
        imageView: ImageView,
        placeholder: Int = R.drawable.ic_account_inactive
    ) {
        // circleCrop cuts the image to a circle for round avatars.
        val requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .placeholder(placeholder)
            .circleCrop()

        Glide.with(context)
            .load(url)
            .apply(requestOptions)
            .into(imageView)
    }

    /**
     * Loads a thumbnail version of the image
     */
    fun loadThumbnail(
        context: Context,
        url: String?,
        imageView: ImageView,
        thumbnailSize: Float = 0.3f // Lower value = smaller thumbnail
    ) {
        // The thumbnail multiplier loads a reduced copy first and shows it until the full image is
        // ready. For example, at 0.3 a 1000×800 image first appears at 300×240.
        Glide.with(context)
            .load(url)
            .thumbnail(thumbnailSize)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(imageView)
    }

    /**
     * Preloads an image for later use
     */
    fun preloadImage(context: Context, url: String?) {
        // The image is fetched into Glide's caches without a target, so a later load of the same
        // URL can be served from cache.
        Glide.with(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .preload()
    }

    /**
     * Clears memory caches
     */
    fun clearMemoryCache(context: Context) {
        // Glide requires clearMemory to run on the main thread.
        Glide.get(context).clearMemory()
    }

    /**
     * Clears disk cache (must run on background thread)
     */
    fun clearDiskCache(context: Context) {
        Glide.get(context).clearDiskCache()
    }
}

/** A QR code of [text], black on white, 512 px square; throws WriterException when it can't be encoded. */
fun encodeAsBitmap(text: String): Bitmap? {
    // In the resulting matrix, true at [x, y] marks a dark module.
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 512, 512)
    // RGB_565 has no alpha channel and uses 2 bytes per pixel, so 512×512 takes 524,288 bytes.
    val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.RGB_565)
    for (x in 0 until matrix.width) {
        for (y in 0 until matrix.height) {
            // Pixels are written one by one, which means 262,144 setPixel calls for a 512 px
            // square.
            bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        }
    }
    return bitmap
}
