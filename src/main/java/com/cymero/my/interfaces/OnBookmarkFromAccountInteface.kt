/*
 * Single callback that reports a bookmark click by its list position.
 */
package com.cymero.my.interfaces

interface OnBookmarkFromAccountInteface {
    fun onBookmarkClickClick(position: Int)
}
