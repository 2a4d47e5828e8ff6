// Stand-in for the DotLottie animation library's ResLoader (com.lottiefiles.dotlottie.core.loader), which no
// served package holds: names an animation file in the app's raw resources; it keeps the source and loads nothing, since the
// player's native renderer can't be had.
package com.lottiefiles.dotlottie.core.loader

import android.content.Context
import androidx.annotation.RawRes

class ResLoader(private val context: Context, @RawRes private val resourceId: Int)
