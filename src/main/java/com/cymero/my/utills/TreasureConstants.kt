/*
 * Holds the fixed strings used for event logging: a default database and table, table names for
 * form submit events, and event and page-view labels such as the click_text passed to
 * pageViewEvent. The values mix spaced phrases, snake_case and camelCase, and several differ from
 * their constant names, so anything matching on them downstream must use the value, not the name.
 */
package com.cymero.my.utills

object TreasureConstants {
    /**
     * addressFormSubmitEvents passes AddAddressFormEventTable as the table for its event instead
     * of naming one of these.
     */
    const val TREASURE_DEFAULT_DATABASE = "kfc_bronze_db_app_events"
    const val TREASURE_DEFAULT_TABLE = "kfc_bronze_clicks"
    /**
     * The value has a space, not an underscore, unlike the constant name.
     */
    const val registration_fail = "registration fail"
    const val changeStore = "changeStore"
    const val navigationLinkClick = "navigationLinkClick"
    const val storeMoreInformation = "storeMoreInformation"
    const val selectPromotion = "Promotion clicked"
    const val open_push_notification = "openPushNotification"
    const val open_deep_link = "openDeeplink"
    const val redeemOffer = "redeemOffer"
    const val promotionsDetailPage = "view_promotion_details"
    const val loginStart = "Login Page View"
    const val loginStartMobile = "Mobile SignIn start"
    const val loginStartEmail = "Email SignIn start"
    const val loginComplete = "loginComplete"
    /**
     * The value records sign-out success, so logs show signOutSuccess, not logout.
     */
    const val logout = "signOutSuccess"
    const val registrationStart = "registrationStart"
    const val registrationFinish = "registrationFinish"
    const val localisationStart = "localisationStart"
    const val localisationFinish = "localisationFinish"
    const val menu = "Menu Page View"
    const val orderConfirmPageView = "Order Confirmation Page View"
    const val orderHistoryPageView = "Order History Page View"
    const val orderCollectedPageView = "Order Collected Page View"
    const val view_checkout  = "Checkout Page View"
    const val transactionFail = "transactionFail"

    const val chooseAStorePageView = "Choose Store Page View"
    const val profilePageView = "Profile Page View"
    const val paymentMethodsPageView = "Payment Methods Page View"
    const val account_information = "Account Information Page View"
    const val changePasswordPageView = "Change Password Page View"
    const val deliveryAddressMapPageView = "Delivery Address Map Page View"
    const val editDeliveryAddressPageView = "Edit Delivery Address Page View"
    const val savedPlacesPageView = "Saved Places Page View"
    const val rewardsPageView = "Rewards Page View"
    const val loyality_earned = "loyality_earned"
    const val addShippingInfo = "add_shipping_info"
    const val registrationPageView = "SignUp Page View"
    const val orderNow = "orderNow"
    const val selectOrdertype = "selectOrdertype"
    const val startOrder = "startOrder"
    const val editCartItem = "editCartItem"
    /**
     * Not interchangeable with promotionsDetailPage above, whose value is view_promotion_details.
     */
    const val promotionsDetailPageView = "Promotion Detail Page View"
    const val orderHistoryDetailsPageView = "Order History Details Page View"
    const val promotions_click_app = "promotions_click_app"
    const val trackMyOrderPageView = "TrackMyOrder Page View"
    /**
     * Declared val, not const, so it is read through the object's getter at run time and cannot be
     * used where a compile-time constant is required, such as an annotation argument.
     */
    val selectItemPDP = "select_item"
    const val PDPPageView = "PDP Page View"
    /**
     * These two name tables, not events; AddAddressFormEventTable is passed as the table argument
     * of logFormSubmitEvent.
     */
    const val AddAddressFormEventTable = "kfc_bronze_delivery_address_form"
    const val SignUpFormEventTable = "kfc_bronze_create_account_form"
    const val contactUsPageView = "ContactUs Page View"
    const val cart_page_view = "Cart Page View"
    const val gift_voucher = "Gift Voucher"
    const val beginCheckout = "begin_checkout"
    const val addPaymentInfo = "add_payment_info"
    /**
     * Footer clicks are logged under footerClick, not openStatic.
     */
    const val openStatic = "footerClick"
    /**
     * cartPageView carries view_cart while cart_page_view above carries Cart Page View; pick by
     * the value the event needs.
     */
    const val cartPageView = "view_cart"
    const val AddCart = "add_to_cart"
    const val removeCart = "remove_from_cart"
    const val purchase = "purchase"
    const val openPLP ="view_item_list"

    const val checkoutClick = "checkoutClick"
    const val menu_upsize = "menu_upsize"
    const val cart_checkout_initiate = "cart_checkout_initiate"
    const val viewMenu = "menu_viewall_click"

    const val viewAllPromotion = "promotions_view_all_app"
    const val useMyLocation = "useMyLocation"

    const val view_promotion = "view_promotion"

    const val reorderPageView = "Reorder Page View"
    const val banner_clicked = "banner clicked"
    const val findAKfcPageView = "Find A KFC Page View"
    const val resetPasswordPageView = "Reset Password Page View"

    //voucher
    const val vouchers_page_view = "Vouchers Page View"

    //promo_banner

    const val promo_banner = "promo_banner"

    //game
    const val game_start = "game_start"
    /**
     * Each game event value equals its constant name, unlike most constants above.
     */
    const val game_floating_click = "game_floating_click"
    const val game_banner_click = "game_banner_click"
    const val game_replay = "game_replay"
    const val game_quit = "game_quit"
    const val game_view_voucher = "game_view_voucher"
    const val game_share = "game_share"
    const val game_finished = "game_finished"


}
