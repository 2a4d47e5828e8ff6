package com.dotlottie.dlplayer

/**
 * Thrown when a call across the FFI fails in a way the bindings do not expect.
 */
class InternalException(message: String) : kotlin.Exception(message)
