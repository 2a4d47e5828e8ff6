/*
 * Single callback with no arguments, trySelfcollect, for implementers to act on.
 */
package com.cymero.my.interfaces

interface TrySelfCollectInterface {
    fun trySelfcollect()
}
