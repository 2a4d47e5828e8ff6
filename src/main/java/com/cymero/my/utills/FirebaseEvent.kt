/*
 * Holds fixed event-name strings in one object so that screens refer to a shared property rather
 * than retyping the text. The names are grouped loosely by screen or flow: login, localisation
 * prompts, menu and cart, checkout, promotions, game, referral and product page. Only the string
 * value is recorded, and it often differs from the property name, so a search should use the
 * value. No state changes after initialisation, and no call order matters.
 */
package com.cymero.my.utills

/**
 * As a Kotlin object this is a single instance built on first access. Each entry is a plain `val`
 * rather than `const val`, so callers read it through a getter instead of having it inlined. Each
 * value is an inferred `String`.
 */
object FirebaseEvent {

    /**
     * Property names and values do not always agree: `loginStart` holds "signInStart" and `logout`
     * holds "signOutSuccess".
     */
    val loginComplete = "loginComplete"
    val loginStart = "signInStart"
    val logout = "signOutSuccess"
    val registrationStart = "registrationStart"
    val registrationFinish = "registrationFinish"
    /**
     * The prompter events share the "Add_Localisation_" prefix, so a prefix filter on that text
     * selects this whole group of six.
     */
    val addressLocalisationPrompter = "Add_Localisation_Trigerred"
    val addressLocalisationPrompterClickedSaved = "Add_Localisation_Click_Save_Address"
    val addressLocalisationPrompterClickedDifferent =
        "Add_Localisation_Click_Different"
    val addressLocalisationPrompterClickedCurrent =
        "Add_Localisation_Click_Current_Location"
    val addressLocalisationPrompterClickedConfirm =
        "Add_Localisation_Click_Confirm"
    val addressLocalisationPrompterClose = "Add_Localisation_Click_Close"

    /**
     * These two carry the "ETA_Localisation_" prefix, unlike the "Homepage_ETA_Localise_" events
     * further down.
     */
    val etaLocalisationClickConfirm = "ETA_Localisation_Click_Confirm"

    val etaLocalisationClickCancel = "ETA_Localisation_Click_Cancel"
    val orderHistoryPageClickReorder = "Order_History_Page_Click_Reorder"
    val homePageClickReorder = "Homepage_Reorder_Click_Reorder"

    /**
     * Value styles are mixed: camelCase ("viewMenu"), snake_case ("select_promotion") and
     * Title_Case ("Cart_Page_View_Page"). Matching is exact, so "viewMenu" and "view_menu" would
     * count as different events.
     */
    val viewMenu = "viewMenu"
    val selectPromotion = "select_promotion"
    val startOrder = "startOrder"
    val changeStore = "changeStore"
    val selectOrdertype = "selectOrdertype"
    val useMyLocation = "useMyLocation"
    /**
     * `openPLP` and `openPDP` hold "view_item_list" and "select_item". The name of the property
     * gives no hint of the recorded text.
     */
    val openPLP = "view_item_list"
    val openPDP = "select_item"
    val AddCart = "add_to_cart"
    val orderNow = "orderNow"
    val navigationLinkClick = "navigationLinkClick"
    val editCartItem = "editCartItem"
    val removeCart = "remove_from_cart"
    val viewOfferDetails = "viewOfferDetails"
    val redeemOffer = "redeemOffer"
    val beginCheckout = "begin_checkout"
    val addShippingInfo = "add_shipping_info"
    val addPaymentInfo = "add_payment_info"
    val checkoutClick = "checkoutClick"
    val purchase = "purchase"
    val transactionFail = "transactionFail"
    val trackOrder = "trackOrder"
    /**
     * `openStatic` records "footerClick".
     */
    val openStatic = "footerClick"
    val notificationClick = "notificationClick"
    val findAStore = "findAStore"
    val storeMoreInformation = "storeMoreInformation"
    val loyality_earned = "loyality_earned"
    val menu_upsize = "menu_upsize"
    /**
     * `track_order` ("track_order") and `trackOrder` ("trackOrder") are distinct strings, so the
     * two count as separate events.
     */
    val track_order = "track_order"
    val promo_banner = "promo_banner"
    val first_order = "first_order"
    /**
     * Each of add-to-cart, begin-checkout and purchase has a "_delivery" and a "_pickup" form next
     * to the plain "add_to_cart", "begin_checkout" and "purchase" values above.
     */
    val add_to_cart_delivery = "add_to_cart_delivery"
    val add_to_cart_pickup = "add_to_cart_pickup"
    val begin_checkout_delivery = "begin_checkout_delivery"
    val begin_checkout_pickup = "begin_checkout_pickup"
    val purchase_delivery = "purchase_delivery"
    val purchase_pickup = "purchase_pickup"

    val localisationStart = "localisationStart"
    val localisationFinish = "localisationFinish"

    val view_cart = "view_cart"
    val cart_checkout_initiate = "cart_checkout_initiate"
    val view_checkout = "view_checkout"

    val delivery_map_localization = "delivery_map_localization"
    val delivery_localization_completed = "delivery_localization_completed"
    val selfcollect_localization_view = "selfcollect_localization_view"
    val selfcollect_localization_completed = "selfcollect_localization_completed"

    val promotions_click_app = "promotions_click_app"
    val viewPromotion = "view_promotion_details"
    val viewHomePageOffer = "promotions_view_all_app"

    /**
     * The game events all start with "game_", except `game_played` further down, which also does.
     */
    val game_start = "game_start"
    val game_banner_click = "game_banner_click"
    val game_floating_click = "game_floating_click"
    val game_page_load = "game_page_load"
    val game_quit = "game_quit"
    val game_view_voucher = "game_view_voucher"
    val game_replay = "game_replay"
    val game_share = "game_share"
    val game_finished = "game_finished"

    val guest_user = "guest_user"
    val game_played = "game_played"


    /**
     * Both values are camelCase even though the property names use snake_case.
     */
    val open_deep_link = "openDeeplink"
    val open_push_notification = "openPushNotification"

    /**
     * No value in this object is longer than 40 characters. Many land exactly on 40:
     * "Homepage_ETA_Localise_Prompt_Clk_Confirm" is 8+1+3+1+8+1+6+1+3+1+7 = 40. Any new value
     * written in this style should be counted before it is added.
     */
    val homepage_ETA_Localisation_Prompter_Trigerred =
        "Homepage_ETA_Localise_Prompt_Triggered"
    val homepage_ETA_Localisation_Prompter_click_Confirm =
        "Homepage_ETA_Localise_Prompt_Clk_Confirm"
    val homepage_ETA_Localisation_Prompter_click_close =
        "Homepage_ETA_Localise_Prompt_Click_Close"
    val homepage_click_Edit_Location = "Homepage_Click_Edit_Location"
    val homepage_click_Edit_ETA = "Homepage_Click_Edit_ETA"
    val localisation_Map_Page_View_page = "Localisation_Map_Page_View_Page"
    val localisation_Map_page_Click_Confirm_Location =
        "Localise_Map_Page_Click_Confirm_Location"
    val localisation_Map_page_Click_Back = "Localisation_Map_Page_Click_Back"
    /**
     * The value starts "Add_Details_" while its neighbours start "Address_Details_", which brings
     * it to exactly 40 characters.
     */
    val address_Details_page_click_Save_this_address =
        "Add_Details_Page_Click_Save_This_address"
    val address_Details_page_click_Add_a_label =
        "Address_Details_Page_Click_Add_A_Label"
    val address_Details_page_click_Continue =
        "Address_Details_Page_Click_Continue"
    val cart_Page_View_Page = "Cart_Page_View_Page"
    val cart_Page_click_Review_payment_and_address =
        "Cart_Page_Click_Review_Payment_N_Address"
    val cart_Page_click_Back = "Cart_Page_Click_Back"
    val cart_Page_click_Edit_location = "Cart_Page_Click_Edit_Location"
    val cart_Page_click_Edit_ETA = "Cart_Page_Click_Edit_ETA"
    val cart_Offers_And_Rewards_Page_Click_Back =
        "Cart_Offers_And_Rewards_Page_Click_Back"
    val checkout_Page_View_Page = "Checkout_Page_View_Page"
    val checkout_Page_click_Proceed = "Checkout_Page_Click_Proceed"
    val checkout_Page_click_Back = "Checkout_Page_Click_Back"
    val cart_Page_Click_Add_Location_Details =
        "Cart_Page_Click_Add_Location_Details"
    val homepage_View_Page_Menu_Categories = "Homepage_View_Page_Menu_Categories"

    val menu_Page_PLP_View_Page = "Menu_Page_PLP_View_Page"
    val choose_A_Store_Page_Click_Save_Store_Icon =
        "Choose_A_Store_Page_Click_Save_Store"

    val choose_A_Store_Page_Click_Select_Store =
        "Choose_A_Store_Page_Click_Select_Store"

    val homepage_Click_View_All_For_Promotion_Reel =
        "Homepage_Clk_View_All_For_Promotion_Reel"

    val homepage_Promotions_Page_Click_Promo_Tile =
        "Homepage_Promotions_Page_Clk_Promo_Tile"

    val homepage_Promotions_Details_Page_Click_Redeem =
        "Homepage_Promo_Details_Page_Click_Redeem"

    val homepage_Promotions_Details_Page_Click_Got_It =
        "Homepage_Promo_Details_Page_Click_Got_It"

    /**
     * The value uses "Detail" and "Clk", giving 40 characters, while the property name spells out
     * "Details" and "Click".
     */
    val homepage_Promotions_Details_Page_Click_Back =
        "Homepage_Promotions_Detail_Page_Clk_Back"
    val cart_Page_Click_Offers_And_Rewards = "Cart_Page_Click_Offers_And_Rewards"
    val cart_VoucherDetailsPage_Click_Redeem = "Cart_VoucherDetailsPage_Click_Redeem"
    val cart_VoucherDetailsPage_Click_Back = "Cart_VoucherDetailsPage_Click_Back"
    val cart_Offers_And_Rewards_Page_Click_Apply = "Cart_Offers_And_Rewards_Page_Click_Apply"
    /**
     * "Pg", "Clk" and "Offr" bring the value to 40 characters; "Pag" and "Detail" do the same on
     * the next line.
     */
    val cart_Offers_And_Rewards_Page_Click_Continue_Without_Offer = "Cart_Offers_Pg_Clk_Continue_Without_Offr"
    val cart_Offers_And_Rewards_Page_Voucher_Details_Click_Close = "Cart_Offers_Pag_Voucher_Detail_Clk_Close"
    /**
     * The property name is far longer than its 40-character value
     * "Cart_Offer_Page_Loyalty_Redeem_Clk_Apply".
     */
    val cart_Offers_And_Rewards_Page_Click_Apply_At_Loyalty_Points_Redemption_Prompter = "Cart_Offer_Page_Loyalty_Redeem_Clk_Apply"

    val homepage_referral_tab_clicked = "homepage_referral_tab_clicked"
    val homepage_referral_banner_clicked="homepage_referral_banner_clicked"
    val my_account_referral_image_clicked = "my_account_referral_image_clicked"
    val invite_friends_clicked = "invite_friends_clicked"
    val invite_friends_back_button_clicked = "invite_friends_back_button_clicked"
    val invite_friends_login_button_clicked = "invite_friends_login_button_clicked"
    val referral_code_copied = "referral_code_copied"
    val referral_share_button_clicked = "referral_share_button_clicked"
    val referral_link_copied = "referral_link_copied"
    val referral_link_clicked = "referral_link_clicked"
    val referral_registration_success = "referral_registration_success"
    val referral_login_page_back_button_clicked = "referral_login_page_back_button_clicked"
    /**
     * The value shortens "registration" to "reg", giving 37 characters, while the login
     * counterpart above it reaches 39.
     */
    val referral_registration_page_back_button_clicked = "referral_reg_page_back_button_clicked"
    val rewards_page_referral_banner_clicked="rewards_page_referral_banner_clicked"
    val homepage_viewall_bm = "homepage_viewall_bm"
    val homepage_viewall_rm = "homepage_viewall_rm"

    /**
     * These two record the quantity stepper on the product page, as increment and decrement.
     */
    val pdp_page_qty_inc = "pdp_page_qty_inc"
    val pdp_page_qty_dec = "pdp_page_qty_dec"

    val pdpViewPage = "pdp_view_page"
    val pdpPageAddToCart = "pdp_page_add_to_cart"
    /**
     * These lowercase cart trigger values sit apart from the Title_Case "Cart_Page_" values above,
     * so a case-sensitive prefix match on "Cart_Page_" does not select them.
     */
    val cart_page_add_items_trigger = "cart_page_add_items_trigger"
    val cart_page_pwp_atc_trigger = "cart_page_pwp_atc_trigger"

    //Order detail page
    val order_detail_page_view = "order_detail_page_view"

}
