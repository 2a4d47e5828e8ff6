/*
 * Single click callback that passes a position and a string item.
 */
package com.cymero.my.interfaces

interface OnCLickAccountInterfaces {
    fun onClick(position: Int, item: String)
}
