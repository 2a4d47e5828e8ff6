// Stand-in for the DotLottie animation library's AssetLoader (com.lottiefiles.dotlottie.core.loader), which no
// served package holds: names an animation file in the app's assets; it keeps the source and loads nothing, since the
// player's native renderer can't be had.
package com.lottiefiles.dotlottie.core.loader

import android.content.Context

class AssetLoader(private val context: Context, private val assetPath: String)
