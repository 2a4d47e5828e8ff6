/*
 * Holds the current cart in a process-wide mutable field.
 */
package com.cymero.my.modals.singleton

import com.cymero.my.GetCartQuery

object CartInfoSingleton {
    var cartData: GetCartQuery.Cart?=null
}
