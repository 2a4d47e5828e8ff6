/*
 * Callback for a recommended product with a count. isRedirect is a String, not a Boolean.
 */
package com.cymero.my.interfaces

import com.cymero.my.modals.SensiProducts

interface OnClickOnRecommandedInterfaces {
    fun onClickOnRecommended(item: SensiProducts, count: Int, isRedirect: String)
}
