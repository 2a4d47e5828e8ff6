/*
 * Holds one coupon's details in a process-wide mutable field.
 */
package com.cymero.my.modals.singleton

import com.cymero.my.CouponDetailsQuery

object CouponDataHolder {
    var couponDetailsItem:CouponDetailsQuery.CouponDetails?=null
}
