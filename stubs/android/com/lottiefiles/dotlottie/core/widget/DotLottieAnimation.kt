// Stand-in for the DotLottie animation library's DotLottieAnimation view
// (com.lottiefiles.dotlottie.core.widget), which no served package holds: the view a layout inflates
// where the animation plays; it draws nothing, since the player's native renderer can't be had.
package com.lottiefiles.dotlottie.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class DotLottieAnimation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs)
