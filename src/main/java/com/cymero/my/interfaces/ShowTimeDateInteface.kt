/*
 * Single no-argument callback that asks the implementer to show a time dialog.
 */
package com.cymero.my.interfaces

interface ShowTimeDateInteface {
    fun showTimeDialog()
}
