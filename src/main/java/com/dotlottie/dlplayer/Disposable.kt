/*
 * DotLottiePlayer implements this; its destroy releases the native object once.
 */
package com.dotlottie.dlplayer

/**
 * Something that holds a native object and frees it when destroyed.
 */
interface Disposable {
    fun destroy()
}
