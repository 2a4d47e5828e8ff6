/*
 * Contract to start shake detection with a callback, and later stop it.
 */
package com.cymero.malaysia.helpers

interface IShakeDetectorHelper {
    fun ShakeDetectorStart(listener: () -> Unit): Boolean
    fun ShakeDetectorStop()
}
