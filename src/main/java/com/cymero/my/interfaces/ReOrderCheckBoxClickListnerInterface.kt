/*
 * Single callback whose parameter named position holds a list of Boolean check states.
 */
package com.cymero.my.interfaces

interface ReOrderCheckBoxClickListnerInterface {
    fun onCheckClicked(position: ArrayList<Boolean>)
}
