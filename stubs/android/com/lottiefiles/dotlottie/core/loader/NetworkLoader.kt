// Stand-in for the DotLottie animation library's NetworkLoader (com.lottiefiles.dotlottie.core.loader), which no
// served package holds: names an animation file at a url; it keeps the source and loads nothing, since the
// player's native renderer can't be had.
package com.lottiefiles.dotlottie.core.loader

import android.content.Context

class NetworkLoader(private val context: Context, private val url: String)
