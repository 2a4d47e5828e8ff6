/*
 * Callback for an add-on related product, which may be null, with a count.
 */
package com.cymero.my.interfaces

import com.cymero.my.GetPDPDetailQuery

interface OnClickOnAddOnInterfaces {
    fun onClickOnAddOn(relatedProduct: GetPDPDetailQuery.Related_product?, count: Int)
}
