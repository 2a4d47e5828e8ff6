// Stand-in for Microsoft Clarity's SDK (com.microsoft.clarity), which the registry does not serve:
// records nothing; initialize, pause, resume and maskView do no work.
package com.microsoft.clarity

import android.content.Context
import android.view.View

object Clarity {
    /**
     * Always false; the SDK returns true once it starts.
     */
    @JvmStatic
    fun initialize(context: Context, config: ClarityConfig): Boolean = false

    @JvmStatic
    fun pause(): Boolean = false

    @JvmStatic
    fun resume(): Boolean = false

    @JvmStatic
    fun maskView(view: View): Boolean = false
}
