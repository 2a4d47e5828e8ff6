package com.dotlottie.dlplayer

/**
 * Marker used with the secondary constructor of [ObserverImpl] to build an
 * object that has no connected Rust pointer.
 */
object NoPointer
