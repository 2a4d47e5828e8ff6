/*
 * Holds one voucher's details in a process-wide mutable field.
 */
package com.cymero.my.modals.singleton

import com.cymero.my.modals.VoucherDetailsItem

object PromoDataHolder {
    var voucherDetailsItem:VoucherDetailsItem?=null
}
