/*
 * Single callback that hands over the voucher chosen from the cart query.
 */
package com.cymero.my.interfaces

import com.cymero.my.GetCartQuery

interface OnClickOnCashVoucherPromoCodeInterface {
    fun onCLickOnCashVoucher(item: GetCartQuery.AllVoucher)
}
