/*
 * String constants naming analytics events and their parameter keys, grouped into a self-collect
 * set and a delivery set. Nothing here is computed; callers pass these values when logging.
 */
package com.cymero.my.utills

object FacebookEvents {

    const val EVENT_NAME_ORDER_TRACKING = "track_order"
    const val EVENT_NAME_PROMO_BANNER_REELS = "promo_banner"
    const val EVENT_NAME_LOYALTY_POINTS = "loyality_earned"
    const val BANNER_TITLE = "banner_title"
    const val EARNED_POINTS = "earned_points"

    /**
     * SELF COLLECT Events
     * */
    const val FACEBOOK_SELF_CONTENT_VIEW = "selfcollect_content_view"
    const val FACEBOOK_COLLECT_ADD_TO_CART = "selfcollect_add_to_cart"
    const val FACEBOOK_SELF_INITIAL_CHECKOUT = "selfcollect_initiated_checkout"
    const val FACEBOOK_SELFC_PURCHASE = "selfcollect_purchase"

    /**
     * DELIVERY Events
     * */
    const val FACEBOOK_DELIVERY_CONTENT_VIEW = "delivery_content_view"
    const val FACEBOOK_DELIVERY_ADD_TO_CART = "delivery_add_to_cart"
    const val FACEBOOK_DELIVERY_INITIAL_CHECKOUT = "delivery_initiated_checkout"
    const val FACEBOOK_DELIVERY_PURCHASE = "delivery_purchase"

    /**
     * The self-collect and delivery sets share the same four steps: content view, add to cart,
     * initiated checkout and purchase.
     */
    const val APP_INSTALL = "fb_auto_published"
}
