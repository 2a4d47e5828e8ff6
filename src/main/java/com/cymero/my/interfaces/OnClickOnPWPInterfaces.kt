/*
 * Single callback that passes a PWP product and a count.
 */
package com.cymero.my.interfaces

import com.cymero.my.modals.adobe.PwpProduct

interface OnClickOnPWPInterfaces {
    fun onClickOnPWP(pwpProduct: PwpProduct, count: Int)
}
