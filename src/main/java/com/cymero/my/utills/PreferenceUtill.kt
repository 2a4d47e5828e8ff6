/*
 * Stores and reads back dozens of small values (strings, flags, numbers and JSON text) as
 * key-value entries in one private SharedPreferences file, through a singleton whose methods each
 * open that file with preferences() and then read or write one or a few keys. Getters hand back a
 * fixed fallback when a key was never written: mostly "", "0" or false, true for getFirstOrder and
 * getFirstOpen, 5 for the payment loader time and 0 for numbers. Callers therefore cannot tell an
 * absent entry from one that holds the fallback. Setters stage changes on an Editor and finish
 * with apply(), which updates the shared in-memory copy at once and writes to disk in the
 * background, so a getter called right after a setter in the same process sees the new value. A
 * few entries carry JSON text that Gson or org.json converts to or from model objects. The Context
 * extension members near the end work on the same file as the plain methods, so both styles must
 * agree on the key constants.
 */
package com.cymero.my.utills

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cymero.my.GetPDPDetailQuery
import com.cymero.my.GetSenseiStoreFrontQuery
import com.cymero.my.modals.AppUpdate
import com.cymero.my.modals.dashboard.ReferralShareModel
import com.cymero.my.modals.dashboard.ShortcutTabs
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

object PreferenceUtill {

    /**
     * Each constant's string value is the key under which its entry lives in the file; renaming a
     * constant is harmless, but changing its value leaves data saved under the old key
     * unreachable, and the matching getter then falls back to its default.
     */
    private const val KEY_TOKEN = "TOKEN"
    private const val CART_ID = "CART_ID"
    private const val CART_DATA = "CART_DATA"
    private const val CART_ITEMS = "CART_ITEMS"
    private const val LOCATION_FIRST_TIME_ASKED = "first_time_asked_rationale"
    private const val IS_FIRST_ADDRESS_LOAD_DONE = "is_first_address_load_done"
    private const val LOCATION_FIRST_TIME_DENIED = "denied_one_rationale"
    private const val LOCATION_SECOND_TIME_DENIED = "denied_two_rationale"
    private const val CMG_STORE_STATUS = "CMG_STORE_STATUS"
    private const val DEFAULT_GUEST_ADDRESS = "default_guest_address"
    private const val IS_DELIVERY_TYPE_CHANGE = "is_delivery_type_change"
    private const val DEFUALT_LATITUDE = "default_latitude"
    private const val DEFUALT_LONGITUDE = "default_longitude"
    private const val LOCATION_DATA = "location_data"
    private const val DELIVERY_SELF_COLLECTED = "delivery_self_collected"
    private const val STORE_DATA = "store_data"
    private const val DELIVERY_TIME = "delivery_time"
    private const val PRIMARY_DELIVERY_TIME = "primary_delivery_time"
    private const val CURRENT_LAT = "lat"
    private const val CURRENT_LONG = "long"
    private const val CURRENT_ADDRESS = "address"
    private const val SAVED_STORE_LOCATION_ID = "saved_store_location_id"
    private const val SAVED_STORE_ID = "saved_store_id"
    private const val SAVED_STORE_NAME = "saved_store_name"
    private const val SAVED_DELIVERY_ID = "saved_delivery_id"
    private const val NOTES = "notes"
    private const val ADDRESS_UNIT_FLOOR_BLOCK_NAME = "address_unit_floor_block_name"
    private const val ADDRESS_TITLE = "address_title"
    private const val ADDRESS_TYPE = "address_type"
    private const val ADDRESS_LANDMARK = "address_landmark"
    private const val FILTER_STORE_DATA = "filter_store_data"
    private const val LOGIN_METHOD = "LOGIN_METHOD"
    private const val MARK_LAT = "MARK_LAT"
    private const val MARK_LONG = "MARK_LONG"
    private const val IS_ALREADY_AGRRED = "IS_ALREADY_AGRRED"
    private const val COD_SELECTED = "COD_SELECTED"
    private const val OPEN_TIME = "OPEN_TIME"
    private const val CLOSE_TIME = "CLOSE_TIME"
    private const val TOP_CATEGORY = "TOP_CATEGORY"
    private const val FIRST_ORDER = "FIRST_ORDER"
    private const val GUEST_MOBILE_TRACKING = "GUEST_MOBILE_TRACKING"
    private const val GUEST_TIME = "GUEST_TIME"
    private const val FIRST_OPEN = "FIRST_OPEN"
    private const val CART_ID_STATUS = "CART_ID_STATUS"
    private const val CART_ID_STATUS_TYPE = "CART_ID_STATUS_TYPE"
    private const val SENSEI_STORE_FRONT_DATA = "SENSEI_STORE_FRONT_DATA"
    private const val TEMP_CART_ITEM_FOR_SENSEI = "TEMP_CART_ITEM_FOR_SENSEI"
    private const val RYDER_TYPE = "RYDER_TYPE"

    private const val IS_LOCALIZATION_START = "IS_LOCALIZATION_START"
    private const val SENSI_ENABLED = "SENSI_ENABLED"
    private const val PAYMENT_LOADER_TIME = "PAYMENT_LOADER_TIME"
    private const val ENABLE_FACEBOOK_LOGIN = "ENABLE_FACEBOOK_LOGIN"
    private const val GAMIFICATION_ENABLED = "GAMIFICATION_ENABLED"
    private const val MENU_ENABLED = "androidmenu_enabled"
    private const val ORDER_ENABLED = "androidorders_enabled"
    private const val ORDERS_LIMIT = "orders_limit"
    private const val SAVE_MOBILE_NUMBER = "save_mobile_number"
    private const val IS_LARGE_ORDER_TIME_ADDED = "is_large_order_time_added"
    private const val USER_DETAIL = "user_detail"
    private const val STORE_DATA_SELECT = "STORE_DATA_SELECT"
    private const val ShowDialog = "ShowDialog"
    private const val IS_DMS_DELIVERY = "is_dms_delivery"
    private const val IS_DMS_SELF_COLLECT = "is_dms_self_collect"
    private const val FAB = "fab"
    private const val ANDROID_SWITCH = "android_switch"

    private const val UPDATE_STORE_ALTERNATE = "update_store_alternate"

    private const val HAMBURGER_SIDE_MENU_HOME = "hamburger_side_menu_home"
    private const val CUSTOMER_ID = "customer_id"
    private const val CUSTOMER_REWARD_POINTS = "CUSTOMER_REWARD_POINTS"
    private const val SCHOLARSHIP_ENABLED = "scholarship_enabled"
    private const val SCHOLARSHIP_URL = "scholarship_url"
    private const val DEVICE_ID = "device_id"
    private const val SESSION_ID = "session_id"
    private const val UTM_SOURCE_TRACKING = "utm_source_tracking"
    private const val ENABLE_NOW_SLOTS_INTEGRATION = "enable_now_slots_integration"
    private const val IS_FACEBOOK_CATALOGUE_CLICKED = "is_facebook_catalogue_clicked"
    private const val FACEBOOK_CAT_STORE_TIER = "facebook_cat_store_tier"
    private const val FACEBOOK_CAT_SKU = "facebook_cat_sku"
    private const val FACEBOOK_CAT_URL_KEY = "facebook_cat_url_key"
    private const val UNSUBSCRIBE_ENABLED = "unsubscribe_enabled"
    private const val UNSUBSCRIBE_URL = "unsubscribe_url"
    private const val KIOSK_QR = "kiosk_qr_login_android"
    private const val KIOSK_QR_TIMER = "kiosk_qr_timer"
    private const val Android_Authenticate = "android_authenticate"
    private const val IS_QR_GENERATED = "is_qr_generated"

    private const val ANDROID_REFERRAL_ENABLED = "android_referral_enabled"
    private const val HOME_PAGE_SHORTCUT_TABS = "home_page_shortcut_tabs"

    private const val MERGE_CART_LOADING = "merge_cart_loading"

    private const val ETA_MIN = "ETA_MIN"
    private const val ETA_MAX = "ETA_MAX"
    private const val PROMO_TAGS = "PROMO_TAGS"
    private const val PROMO_DATA = "PROMO_DATA"
    private const val PROMO_DETAILS = "PROMO_DETAILS"
    private const val STORE_CONFIG = "STORE_CONFIG"
    private const val QR_EXPIRY_IN_MILLISECONDS = "qr_expiry_in_milliseconds"

    private const val FIREBASE_TOKEN = "firebase_token"

    private const val TEMP_NOTES = "TEMP_NOTES"
    private const val TEMP_ADDRESS_UNIT_FLOOR_BLOCK_NAME = "TEMP_LOCALIZED_TO_CURRENT_LOCATION"
    private const val TEMP_ADDRESS_TITLE = "TEMP_ADDRESS_TITLE"
    private const val IS_GUEST_LOGIN = "IS_GUEST_LOGIN"
    private const val FIRST_TIME_ONBOARDING_SCREEN = "ONBOARDING_SCREEN"
    private const val AUTH_LOGIN_SCREEN = "AUTH_LOGIN_SCREEN"
    private const val FIRST_TIME_TOOLTIP = "TOOLTIP"
    private const val REFERRAL_CODE = "referral_code"
    private const val REFERRAL_SHARE_INFO = "referral_share_info"
    private const val BILLING_WITH_SHIPPING_STATUS = "billing_with_shipping_status"
    private const val SHIPPING_CART_ID = "shipping_cart_id"

    private const val GAME_PLAYED = "game_played"
    private const val ORDER_QUEUE_NO_ENABLED = "order_queue_no_enabled"

    // Reward catalog
    private const val REWARD_CATALOG_ENABLED = "reward_catalog_enabled"

    private const val GAMIFICATION_FLOATING_ICONURL = "gamification_floating_iconurl"
    private const val GAMIFICATION_FLOATING_ACTIONURL = "gamification_floating_actionurl"
    private const val GAMIFICATION_POPUP_ENABLED = "gamification_popupenabled"

    private const val BANNER_DATA = "BANNER_DATA"
    private const val BANNER_IMAGE = "BANNER_IMAGE"
    private const val NAVIGATION_TITLE = "NAVIGATION_TITLE"
    private const val SHOULD_AUTO_LOCALIZE = "SHOULD_AUTO_LOCALIZE"

    private const val FLOATING_ENABLED = "floating_enabled"
    private const val FLOATING_ICONURL = "floating_iconurl"
    private const val FLOATING_ACTIONURL = "floating_actionurl"

    private const val PROMO_LIST_DATA = "PROMO_LIST_DATA"

    private const val SHOULD_SHOW_GPS_DIALOG_ONCE = "SHOULD_SHOW_GPS_DIALOG_ONCE"
    private const val SHOULD_SHOW_PERMISSION_DIALOG_ONCE = "SHOULD_SHOW_PERMISSION_DIALOG_ONCE"
    private const val LOCALIZED_TO_CURRENT_LOCATION = "LOCALIZED_TO_CURRENT_LOCATION"
    private const val BIOMETRIC_AUTHENTICATION_ENABLED = "BIOMETRIC_AUTHENTICATION_ENABLED"
    private const val BIOMETRIC_ASKED_FOR_REFRESH_ONCE = "BIOMETRIC_ASKED_FOR_REFRESH_ONCE"
    private const val FORCE_UPDATE_TRIGGERED = "FORCE_UPDATE_TRIGGERED"

    private const val BREAKFAST_CONFIG = "BREAKFAST_CONFIG"
    private const val BREAKFAST_DELETE = "DELETE_BREAKFAST"
    private const val BREAKFAST_TICKER = "DELETE_TICKER"
    private const val API_CALLED = "api_called"

    private const val PDPDATA = "api_called"

    private const val ALL_STORE_DATA = "all_store_data"

    private const val DMS = "dms_key"
    private const val REORDER_DATA = "REORDER_DATA"

    private const val TIER_NAME = "tier_name"

    private const val DISABLED_SKU = "disabled_skus"

    private const val ANDROID_DINEIN_ENABLED = "android_dinein_enabled"

    /**
     * Every accessor goes through this one helper, so all entries share a single file opened with
     * MODE_PRIVATE; Context returns the same cached SharedPreferences object for a given name, so
     * calling this on every access does not reload the file, and an activity or application
     * Context reaches the same data.
     */
    private fun preferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("kfc_my", Context.MODE_PRIVATE)
    }

    /**
     * getBoolean returns a primitive, so this never yields null even though the return type allows
     * it; it reads false until the overload below has stored true.
     */
    fun isGuestLogin(context: Context): Boolean? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getBoolean(IS_GUEST_LOGIN, false)
    }

    /**
     * Same name as the reader above, told apart only by the extra flag argument; passing false
     * overwrites a stored true rather than removing the entry, which reads the same either way
     * because the getter's default is false.
     */
    fun isGuestLogin(context: Context, flag: Boolean) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putBoolean(IS_GUEST_LOGIN, flag)
        editor.apply()
    }

    /**
     * Reads false on a fresh install, so callers that treat false as "not yet shown" see the first
     * run until the setter below stores true.
     */
    fun isFirstTimeOnBoardingScreen(context: Context): Boolean? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getBoolean(FIRST_TIME_ONBOARDING_SCREEN, false)
    }

    /**
     * Overload of the reader above; it shares the FIRST_TIME_ONBOARDING_SCREEN key with that
     * reader, so both must keep using the same constant.
     */
    fun isFirstTimeOnBoardingScreen(context: Context, flag: Boolean) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putBoolean(FIRST_TIME_ONBOARDING_SCREEN, flag)
        editor.apply()
    }

    /**
     * Unlike the neighbouring flag readers, this returns a non-null Boolean; it is false until
     * setAuthLoginScreen stores true.
     */
    fun getAuthLoginScreen(context: Context): Boolean {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getBoolean(AUTH_LOGIN_SCREEN, false)
    }

    fun setAuthLoginScreen(context: Context, flag: Boolean) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putBoolean(AUTH_LOGIN_SCREEN, flag)
        editor.apply()
    }

    /**
     * Same pattern as the onboarding flag: false until isFirstTimeToolTip(context, true) has been
     * applied, and never null in practice.
     */
    fun isFirstTimeToolTip(context: Context): Boolean? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getBoolean(FIRST_TIME_TOOLTIP, false)
    }

    fun isFirstTimeToolTip(context: Context, flag: Boolean) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putBoolean(FIRST_TIME_TOOLTIP, flag)
        editor.apply()
    }

    /**
     * Returns "" rather than null when no token has been saved or after removeToken has run, so a
     * caller must test for emptiness, not for null, to detect that case.
     */
    fun getToken(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(KEY_TOKEN, "")
    }

    /**
     * Overwrites any earlier token; there is one token slot for the whole file, so switching
     * accounts replaces the value rather than keeping both.
     */
    fun setToken(context: Context, token: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(KEY_TOKEN, token)
        editor.apply()
    }

    /**
     * Removes the entry instead of writing "", so getToken falls back to its default; the user
     * name, customer id and other account values stored here are left as they are and need their
     * own setters to be cleared.
     */
    fun removeToken(context: Context) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.remove(KEY_TOKEN)
        editor.apply()
    }

    /**
     * Declared here rather than with the other keys; const vals in an object are compile-time
     * constants, so position does not matter, and the same holds for ADDRESS_MAP and the
     * saved-place keys further down.
     */
    private const val USER_NAME = "USER_NAME"
    fun getUserName(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(USER_NAME, "")
    }

    /**
     * Writes the given text under USER_NAME; the parameter name does not affect which key is
     * written.
     */
    fun setUserName(context: Context, token: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(USER_NAME, token)
        editor.apply()
    }

    /**
     * Reads the entry under CART_ID, the key setCardID writes; it is separate from
     * SHIPPING_CART_ID, which has its own pair of accessors further down.
     */
    fun getCardID(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(CART_ID, "")
    }

    /**
     * Stores the identifier as given, with no check for blank text, so writing "" reads back the
     * same as never having saved one.
     */
    fun setCardID(context: Context, cardID: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(CART_ID, cardID)
        editor.apply()
    }

    fun getTopCategory(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(TOP_CATEGORY, "")
    }

    fun setTopCategory(context: Context, token: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(TOP_CATEGORY, token)
        editor.apply()
    }

    /**
     * The configuration is kept as opaque text; any parsing happens in callers, so whatever format
     * is written here must match what they expect.
     */
    fun getBreakFastConfig(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(BREAKFAST_CONFIG, "")
    }

    fun setBreakFastConfig(context: Context, token: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(BREAKFAST_CONFIG, token)
        editor.apply()
    }

    /**
     * CART_DATA and CART_ITEMS are separate keys, so updating one of them through its setter
     * leaves the other unchanged.
     */
    fun getCartData(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(CART_DATA, "")
    }

    fun setCartData(context: Context, cartData: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(CART_DATA, cartData)
        editor.apply()
    }

    fun getCartItems(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(CART_ITEMS, "")
    }

    /**
     * Stores the given text as is under CART_ITEMS; no serialisation happens here, so the caller
     * decides the format.
     */
    fun setCartItems(context: Context, cartItem: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(CART_ITEMS, cartItem)
        editor.apply()
    }

    /**
     * Location-permission bookkeeping uses three independent flags (first asked, first denied,
     * second denied), each defaulting to false; no method in this object clears them together, so
     * a reset must call each setter.
     */
    fun getFirstTimeAsked(context: Context): Boolean? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getBoolean(LOCATION_FIRST_TIME_ASKED, false)
    }

    fun setFirstTimeAsked(context: Context, flag: Boolean) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putBoolean(LOCATION_FIRST_TIME_ASKED, flag)
        editor.apply()
    }

    /**
     * Non-null counterpart of the other flag readers; false until setIsFirstAddressLoadDone stores
     * true.
     */
    fun getIsFirstAddressLoadDone(context: Context): Boolean {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getBoolean(IS_FIRST_ADDRESS_LOAD_DONE, false)
    }

    fun setIsFirstAddressLoadDone(context: Context, flag: Boolean) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putBoolean(IS_FIRST_ADDRESS_LOAD_DONE, flag)
        editor.apply()
    }

    /**
     * Reads the first-denial flag; it is independent of the second-denial flag, so both may be
     * true at once.
     */
    fun getFirstTimeDeny(context: Context): Boolean? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getBoolean(LOCATION_FIRST_TIME_DENIED, false)
    }

    fun setFirstTimeDeny(context: Context, flag: Boolean) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putBoolean(LOCATION_FIRST_TIME_DENIED, flag)
        editor.apply()
    }

    fun getSecondTimeDeny(context: Context): Boolean? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getBoolean(LOCATION_SECOND_TIME_DENIED, false)
    }

    fun setSecondTimeDeny(context: Context, flag: Boolean) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putBoolean(LOCATION_SECOND_TIME_DENIED, flag)
        editor.apply()
    }

    /**
     * Logs the value read through Timber at info level with an "AddressState :" prefix before
     * returning it; Timber only emits output if a Tree has been planted elsewhere.
     */
    fun getDefaultGuestAddress(context: Context): String? {
        val sharedPreferences = preferences(context)
        val address = sharedPreferences.getString(DEFAULT_GUEST_ADDRESS, "")
        Timber.i("AddressState : " + "getDefaultGuestAddress $address")
        return address
    }

    /**
     * Logs the incoming value before writing it, so the log entry appears even though the disk
     * write that apply() starts finishes later.
     */
    fun setDefaultGuestAddress(context: Context, flag: String) {
        Timber.i("AddressState : " + "setDefaultGuestAddress $flag")
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(DEFAULT_GUEST_ADDRESS, flag)
        editor.apply()
    }

    /**
     * Returns 0.0f when nothing was saved, which cannot be told apart from a stored latitude of
     * exactly 0; the value is a Float, so a coordinate such as 123.4567891 keeps only about seven
     * significant digits and reads back near 123.45679.
     */
    fun getDefaultLatitude(context: Context): Float? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getFloat(DEFUALT_LATITUDE, 0.0f)
    }

    /**
     * putFloat keeps the 32-bit value as given; any rounding from a Double happens in the caller
     * before this is reached.
     */
    fun setDefaultLatitude(context: Context, latitude: Float) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putFloat(DEFUALT_LATITUDE, latitude)
        editor.apply()
    }

    /**
     * Same fallback and precision rules as getDefaultLatitude, under its own key; the pair is read
     * and written separately, so one can be updated without the other.
     */
    fun getDefaultLongitude(context: Context): Float? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getFloat(DEFUALT_LONGITUDE, 0.0f)
    }

    fun setDefaultLongitude(context: Context, longitude: Float) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putFloat(DEFUALT_LONGITUDE, longitude)
        editor.apply()
    }

    /**
     * Holds location information as opaque text; the format is whatever the caller of
     * setLocationData wrote.
     */
    fun getLocationData(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(LOCATION_DATA, "")
    }

    fun setLocationData(context: Context, flag: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(LOCATION_DATA, flag)
        editor.apply()
    }

    /**
     * Reads STORE_DATA_SELECT, a different key from the STORE_DATA used by getSelectedStoreData,
     * so these two store readers return independent values despite their similar names.
     */
    fun getStoreData(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(STORE_DATA_SELECT, "")
    }

    fun setStoreData(context: Context, flag: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(STORE_DATA_SELECT, flag)
        editor.apply()
    }

    /**
     * Holds the full store data as text under its own key, separate from both single-store
     * entries.
     */
    fun getAllStoreData(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(ALL_STORE_DATA, "")
    }

    fun setAllStoreData(context: Context, flag: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(ALL_STORE_DATA, flag)
        editor.apply()
    }


    /**
     * Falls back to "0" rather than "" when nothing was saved, so callers comparing against "0"
     * treat an unset value as that choice.
     */
    fun getDeliverySelfCollectSelectedData(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(DELIVERY_SELF_COLLECTED, "0")
    }

    fun setDeliverySelfCollectSelectedData(context: Context, flag: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(DELIVERY_SELF_COLLECTED, flag)
        editor.apply()
    }

    /**
     * Reads STORE_DATA; see getStoreData for the similarly named entry kept under a different key.
     */
    fun getSelectedStoreData(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(STORE_DATA, "")
    }

    fun setSelectedStoreData(context: Context, flag: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(STORE_DATA, flag)
        editor.apply()
    }

    /**
     * DELIVERY_TIME and PRIMARY_DELIVERY_TIME are independent entries; writing one does not copy
     * it into the other.
     */
    fun getDeliveryTime(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(DELIVERY_TIME, "")
    }

    fun setDeliveryTime(context: Context, flag: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(DELIVERY_TIME, flag)
        editor.apply()
    }

    fun getPrimaryDeliveryTime(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(PRIMARY_DELIVERY_TIME, "")
    }

    fun setPrimaryDeliveryTime(context: Context, flag: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(PRIMARY_DELIVERY_TIME, flag)
        editor.apply()
    }

    /**
     * The saved location id, store id and delivery id are three separate entries, each defaulting
     * to "" and each written only by its own setter here, apart from resetLocalizationForDelivery,
     * which blanks the delivery id.
     */
    fun getSavedStoreLocationId(context: Context):String?{
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(SAVED_STORE_LOCATION_ID, "")
    }

    fun setSavedStoreLocationID(context: Context, flag: String){
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(SAVED_STORE_LOCATION_ID, flag)
        editor.apply()
    }

    fun getSavedStoreId(context: Context):String?{
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(SAVED_STORE_ID, "")
    }

    /**
     * Stores the id as given; there is no trimming or validation, so callers must pass the exact
     * form that later lookups compare against.
     */
    fun setSavedStoreId(context: Context, flag: String){
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(SAVED_STORE_ID, flag)
        editor.apply()
    }

    fun getSavedDeliveryId(context: Context):String?{
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(SAVED_DELIVERY_ID, "")
    }

     /**
      * Also called from resetLocalizationForDelivery with "" to blank the saved delivery id.
      */
     fun setSavedDeliveryId(context: Context, flag: String){
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(SAVED_DELIVERY_ID, flag)
        editor.apply()
    }

    /**
     * Writes all three address fields through one editor, so they become visible together on
     * apply(); a null note is equivalent to removing NOTES, after which getNotes returns "".
     * Address type and landmark are not touched here.
     */
    fun setSelectedDeliveryAddressInfo(context: Context, unitFloorBlockName: String, addressTitle: String, noteToRider: String?) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(ADDRESS_UNIT_FLOOR_BLOCK_NAME, unitFloorBlockName)
        editor.putString(ADDRESS_TITLE, addressTitle)
        editor.putString(NOTES, noteToRider)
        editor.apply()
    }

    /**
     * Stages a pending address in the TEMP_* keys plus ADDRESS_MAP together with a should-save
     * flag, all applied in one step; the flag key is a string literal that must stay identical to
     * the one in getShouldSaveAddressAfterLogin, and a null note or map removes that entry.
     */
    fun setSelectedDeliveryAddressInfoTemporarilyToBeSavedAfterLogin(
        context: Context,
        shouldSaveAddressAfterLogin: Boolean = false,
        unitFloorBlockName: String, addressTitle: String, noteToRider: String?,
        addressHashMap: String? = ""
    ) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        // Calling without the named flag stores false here, so the temporary address is saved
        // while the flag reads as not pending.
        editor.putBoolean(
            "should_save_address_after_login",
            shouldSaveAddressAfterLogin
        )
        editor.putString(TEMP_ADDRESS_UNIT_FLOOR_BLOCK_NAME, unitFloorBlockName)
        editor.putString(TEMP_ADDRESS_TITLE, addressTitle)
        editor.putString(TEMP_NOTES, noteToRider)
        // ADDRESS_MAP is read back by getTempSavedAddressMap through Gson, so the text passed here
        // must be a JSON object of string pairs for that reader to return its contents.
        editor.putString(ADDRESS_MAP, addressHashMap)
        editor.apply()
    }

    /**
     * Reads the literal key written by
     * setSelectedDeliveryAddressInfoTemporarilyToBeSavedAfterLogin; false when that method has
     * never run.
     */
    fun getShouldSaveAddressAfterLogin(context: Context): Boolean {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getBoolean(
            "should_save_address_after_login",
            false
        )
    }

    /**
     * Returns the pending address parts in the order unit/floor/block name, title, note; a part
     * that was never stored or was removed by a null write comes back as "".
     */
    fun getTemporaryAddressTobeSaved(context: Context): Triple<String, String, String> {
        val unit_floor_block_name =
            preferences(context).getString(TEMP_ADDRESS_UNIT_FLOOR_BLOCK_NAME, "")
        val title = preferences(context).getString(TEMP_ADDRESS_TITLE, "")
        val noteToRider = preferences(context).getString(TEMP_NOTES, "")

        return Triple(unit_floor_block_name ?: "", title ?: "", noteToRider ?: "")
    }

    /**
     * Reads ADDRESS_MAP with a null fallback; Gson returns null for null input, the safe cast then
     * yields null and the elvis gives an empty map. Stored text {"k":"v"} yields a map with k
     * mapped to v. Malformed JSON makes Gson throw, and nothing here catches it.
     */
    fun getTempSavedAddressMap(context: Context): HashMap<String, String> {
        val gson = Gson()
        val json = preferences(context).getString(ADDRESS_MAP, null)
        val type = object : TypeToken<HashMap<String?, String?>?>() {}.type
        return gson.fromJson<Any>(json, type) as? HashMap<String, String> ?: HashMap()
    }

    /**
     * Records a store id to apply later, using two string-literal keys that
     * getStoreIdToBeSavedAfterLoginTemporarilyInfo must repeat exactly; a null storeId removes the
     * stored id.
     */
    fun setStoreIdToBeSavedAfterLoginTemporarily(
        context: Context,
        shouldSave: Boolean = false,
        storeId: String?
    ) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putBoolean("should_save_bookmark_store_after_login", shouldSave)
        editor.putString("store_id_to_be_saved", storeId)

        editor.apply()
    }

    /**
     * The id half is "" when nothing was saved or after a null write, so the String? in the Pair
     * is not null in practice; the flag half defaults to false.
     */
    fun getStoreIdToBeSavedAfterLoginTemporarilyInfo(context: Context): Pair<Boolean, String?> {
        val shouldSave =
            preferences(context).getBoolean("should_save_bookmark_store_after_login", false)
        val storeId = preferences(context).getString("store_id_to_be_saved", "")

        return Pair(shouldSave, storeId)
    }

    /**
     * Reads the value written by setSelectedDeliveryAddressInfo; this object has no setter that
     * writes this key on its own.
     */
    fun getAddressUnitFloorBlockName(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(ADDRESS_UNIT_FLOOR_BLOCK_NAME, "")

    }

    /**
     * Like the reader above, this key is only written by setSelectedDeliveryAddressInfo.
     */
    fun getAddressTitle(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(ADDRESS_TITLE, "")
    }

    /**
     * Defaults to false; getBoolean cannot return null, so the nullable result type is never
     * exercised.
     */
    fun getDeliveryTypeChange(context: Context): Boolean? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getBoolean(IS_DELIVERY_TYPE_CHANGE, false)
    }

    fun setDeliveryTypeChange(context: Context, flag: Boolean) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putBoolean(IS_DELIVERY_TYPE_CHANGE, flag)
        editor.apply()
    }


    /**
     * Stores a status string as given; callers interpret its values.
     */
    fun getCMGStoreStatus(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(CMG_STORE_STATUS, "")
    }

    fun setCMGStoreStatus(context: Context, storeStatus: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(CMG_STORE_STATUS, storeStatus)
        editor.apply()
    }

    /**
     * User detail text is kept verbatim; any structure inside it is handled by callers, not here.
     */
    fun getUserDetail(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(USER_DETAIL, "")
    }

    fun setUserDetail(context: Context, token: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(USER_DETAIL, token)
        editor.apply()
    }

    /**
     * Stored as text, so numeric ids round-trip as strings and must be converted by callers.
     */
    fun getCustomerID(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(CUSTOMER_ID, "")
    }

    fun setCustomerID(context: Context, token: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(CUSTOMER_ID, token)
        editor.apply()
    }

    /**
     * ETA bounds are kept as strings; callers that need numbers must parse them and handle the ""
     * fallback.
     */
    fun getEtaMin(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(ETA_MIN, "")
    }

    fun setEtaMin(context: Context, etaMin: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(ETA_MIN, etaMin)
        editor.apply()
    }

    fun getEtaMax(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(ETA_MAX, "")
    }

    /**
     * Chained form of the same put-and-apply steps the other setters spell out on separate lines.
     */
    fun setEtaMax(context: Context, etaMax: String) {
        val sharedPreferences = preferences(context)
        sharedPreferences.edit().putString(ETA_MAX, etaMax).apply()
    }

    /**
     * PROMO_TAGS, PROMO_DETAILS and PROMO_DATA are three independent entries with their own
     * setters; none of them is derived from another here.
     */
    fun getPromoTag(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(PROMO_TAGS, "")
    }

    fun setPromoTag(context: Context, promoTag: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(PROMO_TAGS, promoTag)
        editor.apply()
    }

    fun getPromoDetails(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(PROMO_DETAILS, "")
    }

    fun setPromoDetails(context: Context, promoDetails: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(PROMO_DETAILS, promoDetails)
        editor.apply()
    }

    fun getPromotionData(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(PROMO_DATA, "")
    }

    fun setPromotionData(context: Context, promoData: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(PROMO_DATA, promoData)
        editor.apply()
    }

    /**
     * Store configuration is kept as opaque text; the parameter name does not change that it is
     * written under STORE_CONFIG.
     */
    fun getStoreConfig(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(STORE_CONFIG, "")
    }

    fun setStoreConfig(context: Context, promoTag: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(STORE_CONFIG, promoTag)
        editor.apply()
    }

    /**
     * Current latitude and longitude are strings under the keys "lat" and "long", independent of
     * the Float default coordinates above.
     */
    fun getCurrentLat(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(CURRENT_LAT, "")
    }

    /**
     * Accepts null, and writing null removes the entry, so getCurrentLat then returns "".
     */
    fun setCurrentLat(context: Context, lat: String?) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(CURRENT_LAT, lat)
        editor.apply()
    }

    fun getCurrentLong(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(CURRENT_LONG, "")
    }

    /**
     * Unlike setCurrentLat this takes a non-null String, so the longitude cannot be cleared
     * through a null argument.
     */
    fun setCurrentLong(context: Context, lat: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(CURRENT_LONG, lat)
        editor.apply()
    }

    fun getCurrentAddress(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(CURRENT_ADDRESS, "")
    }

    fun setCurrentAddress(context: Context, address: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(CURRENT_ADDRESS, address)
        editor.apply()
    }

    /**
     * NOTES is shared with setSelectedDeliveryAddressInfo; whichever of the two writes last
     * decides what this returns.
     */
    fun getNotes(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(NOTES, "")
    }

    /**
     * Overwrites only the note, leaving the unit/floor/block name and title stored by
     * setSelectedDeliveryAddressInfo as they were.
     */
    fun setNotes(context: Context, address: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(NOTES, address)
        editor.apply()
    }

    /**
     * Also blanked by resetLocalizationForDelivery, which writes "" here.
     */
    fun getAddressType(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(ADDRESS_TYPE, "")
    }

    fun setAddressType(context: Context, address: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(ADDRESS_TYPE, address)
        editor.apply()
    }

    /**
     * Stores the messaging token string exactly as supplied; nothing here requests or refreshes
     * it.
     */
    fun getFirebaseToken(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(FIREBASE_TOKEN, "")
    }

    fun setFirebaseToken(context: Context, address: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(FIREBASE_TOKEN, address)
        editor.apply()
    }

    /**
     * Filter state is stored as opaque text under its own key.
     */
    fun getFilterStore(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(FILTER_STORE_DATA, "")
    }

    fun setFilterStore(context: Context, flag: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(FILTER_STORE_DATA, flag)
        editor.apply()
    }

    /**
     * The login method is whatever string the caller chose; this object does not check it against
     * a set of values.
     */
    fun getLoginMethod(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(LOGIN_METHOD, "")
    }

    fun setLoginMethod(context: Context, loginMethod: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(LOGIN_METHOD, loginMethod)
        editor.apply()
    }

    /**
     * Marked-store coordinates are strings under MARK_LAT and MARK_LONG, separate from both the
     * Float defaults and the current lat/long strings.
     */
    fun getMarkStoreLat(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(MARK_LAT, "")
    }

    fun setMarkStoreLat(context: Context, loginMethod: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(MARK_LAT, loginMethod)
        editor.apply()
    }

    fun getMarkStoreLong(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(MARK_LONG, "")
    }

    fun setMarkStoreLong(context: Context, loginMethod: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(MARK_LONG, loginMethod)
        editor.apply()
    }

    /**
     * Defaults to false, so a user who has never had this stored reads as not yet agreed.
     */
    fun getIsAlreadyAgrred(context: Context): Boolean? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getBoolean(IS_ALREADY_AGRRED, false)
    }

    fun setIsAlreadyAgrred(context: Context, agreed: Boolean) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putBoolean(IS_ALREADY_AGRRED, agreed)
        editor.apply()
    }

    /**
     * Stored as text and defaulting to "", so callers comparing against a specific marker must
     * handle the empty case.
     */
    fun getCODSelected(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(COD_SELECTED, "")
    }

    fun setCODSelected(context: Context, agreed: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(COD_SELECTED, agreed)
        editor.apply()
    }

    /**
     * Defaults to true, so a fresh install reads as first order until setFirstOrder(context,
     * false) is applied.
     */
    fun getFirstOrder(context: Context): Boolean {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getBoolean(FIRST_ORDER, true)
    }

    fun setFirstOrder(context: Context, agreed: Boolean) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putBoolean(FIRST_ORDER, agreed)
        editor.apply()
    }

    /**
     * Defaults to true like getFirstOrder; storing false is what marks later launches.
     */
    fun getFirstOpen(context: Context): Boolean {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getBoolean(FIRST_OPEN, true)
    }

    fun setFirstOpen(context: Context, agreed: Boolean) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putBoolean(FIRST_OPEN, agreed)
        editor.apply()
    }

    /**
     * Setter placed before its getter; both use GUEST_MOBILE_TRACKING.
     */
    fun setGuestMobileForTracking(context: Context, agreed: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(GUEST_MOBILE_TRACKING, agreed)
        editor.apply()
    }

    fun getGuestMobileForTracking(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(GUEST_MOBILE_TRACKING, "")
    }

    /**
     * Reads CART_ID_STATUS; the value is whatever setOrderIDStatus last stored.
     */
    fun getOrderIDStatus(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(CART_ID_STATUS, "")
    }

    fun setOrderIDStatus(context: Context, orderID: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(CART_ID_STATUS, orderID)
        editor.apply()
    }

    /**
     * Open and close times are kept as strings; parsing and time-zone handling belong to callers.
     */
    fun getStoreOpenTime(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(OPEN_TIME, "")
    }

    fun setStoreOpenTime(context: Context, orderID: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(OPEN_TIME, orderID)
        editor.apply()
    }

    fun getStoreCLoseTime(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(CLOSE_TIME, "")
    }

    fun setStoreCloseTime(context: Context, orderID: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(CLOSE_TIME, orderID)
        editor.apply()
    }

    /**
     * Stores the given text under RYDER_TYPE; the parameter name does not describe its content.
     */
    fun getRyderType(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(RYDER_TYPE, "")
    }

    fun setRyderType(context: Context, orderID: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(RYDER_TYPE, orderID)
        editor.apply()
    }

    /**
     * Non-null flag, false until setLocalizationStart stores true.
     */
    fun getLocalizationStart(context: Context): Boolean {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getBoolean(IS_LOCALIZATION_START, false)
    }

    fun setLocalizationStart(context: Context, flag: Boolean) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putBoolean(IS_LOCALIZATION_START, flag)
        editor.apply()
    }

    /**
     * Falls back to "0" instead of "", so an unset switch reads the same as a stored "0".
     */
    fun getSensiEnabled(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(SENSI_ENABLED, "0")
    }

    fun setSensiEnabled(context: Context, isEnabled: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(SENSI_ENABLED, isEnabled)
        editor.apply()
    }

    /**
     * Stored as an Int, unlike most switches here, which are strings.
     */
    fun setPaymentLoaderTime(context: Context, paymentLoaderTime: Int) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putInt(PAYMENT_LOADER_TIME, paymentLoaderTime)
        editor.apply()
    }

    /**
     * Returns 5 when no value has been stored; the unit is decided by callers.
     */
    fun getPaymentLoaderTime(context: Context): Int {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getInt(PAYMENT_LOADER_TIME, 5)
    }

    /**
     * Both breakfast entries fall back to "0"; their keys differ from the constant names, being
     * DELETE_BREAKFAST and DELETE_TICKER.
     */
    fun getBreakFastDelete(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(BREAKFAST_DELETE, "0")
    }

    fun setBreakfastDelete(context: Context, isEnabled: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(BREAKFAST_DELETE, isEnabled)
        editor.apply()
    }

    fun getBreakFastTicker(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(BREAKFAST_TICKER, "0")
    }

    fun setBreakfastTicker(context: Context, isEnabled: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(BREAKFAST_TICKER, isEnabled)
        editor.apply()
    }

    /**
     * Switch text with "" fallback; callers decide which stored values count as enabled.
     */
    fun getEnableFacebookLogin(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(ENABLE_FACEBOOK_LOGIN, "")
    }

    fun setEnableFacebookLogin(context: Context, isEnabled: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(ENABLE_FACEBOOK_LOGIN, isEnabled)
        editor.apply()
    }
    /**
     * Falls back to "0"; the key constant is spelled ShowDialog and its value is the same text.
     */
    fun getShowDialog(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(ShowDialog, "0")
    }

    fun setShowDialog(context: Context, isEnabled: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(ShowDialog, isEnabled)
        editor.apply()
    }

    /**
     * Writes FAB, the key getFab reads; the setter and getter names differ, but they address the
     * same entry.
     */
    fun setGameFab(context: Context, isEnabled: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(FAB, isEnabled)
        editor.apply()
    }

    fun getFab(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(FAB, "")
    }


    /**
     * The gamification switch, floating icon URL, action URL and popup switch are four independent
     * entries, each defaulting to "".
     */
    fun setGameEnabled(context: Context, isEnabled: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(GAMIFICATION_ENABLED, isEnabled)
        editor.apply()
    }

    fun getGameEnabled(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(GAMIFICATION_ENABLED, "")
    }

    /**
     * Stores the text under GAMIFICATION_FLOATING_ICONURL; despite the parameter name it holds the
     * icon URL, not a switch.
     */
    fun setGamificationFloatingIconurl(context: Context, isEnabled: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(GAMIFICATION_FLOATING_ICONURL, isEnabled)
        editor.apply()
    }

    fun getGamificationFloatingIconurl(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(GAMIFICATION_FLOATING_ICONURL, "")
    }

    fun setGamificationFloatingActionurl(context: Context, isEnabled: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(GAMIFICATION_FLOATING_ACTIONURL, isEnabled)
        editor.apply()
    }

    fun getGamificationFloatingActionurl(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(GAMIFICATION_FLOATING_ACTIONURL, "")
    }

    fun setGamificationPopupEnabled(context: Context, isEnabled: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(GAMIFICATION_POPUP_ENABLED, isEnabled)
        editor.apply()
    }

    fun getGamificationPopupEnabled(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(GAMIFICATION_POPUP_ENABLED, "")
    }

    /**
     * Menu and order switches use keys that begin with "android", while their constant names do
     * not.
     */
    fun setMenuEnabled(context: Context, isEnabled: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(MENU_ENABLED, isEnabled)
        editor.apply()
    }

    fun getMenuEnabled(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(MENU_ENABLED, "")
    }

    fun setOrderEnabled(context: Context, isEnabled: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(ORDER_ENABLED, isEnabled)
        editor.apply()
    }

    fun getOrderEnabled(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(ORDER_ENABLED, "")
    }

    /**
     * The limit is stored as a string, so callers must parse it and deal with the "" fallback.
     */
    fun setOrderLimit(context: Context, isEnabled: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(ORDERS_LIMIT, isEnabled)
        editor.apply()
    }

    fun getOrderLimit(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(ORDERS_LIMIT, "")
    }

    /**
     * Writes under DMS, whose stored key is "dms_key"; getDateDMS reads the same entry.
     */
    fun setDateForDMS(context: Context, isEnabled: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(DMS, isEnabled)
        editor.apply()
    }

    fun getDateDMS(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(DMS, "")
    }

    fun setAPICalled(context: Context, isEnabled: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(API_CALLED, isEnabled)
        editor.apply()
    }

    fun getAPICalled(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(API_CALLED, "")
    }

    fun setPDPData(context: Context, isEnabled: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(PDPDATA, isEnabled)
        editor.apply()
    }

    fun getPDPDta(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(PDPDATA, "")
    }

    /**
     * Tier name text with "" fallback.
     */
    fun setTierName(context: Context, isEnabled: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(TIER_NAME, isEnabled)
        editor.apply()
    }

    fun getTierName(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(TIER_NAME, "")
    }

    /**
     * Kept as one string; how several SKUs are joined or encoded is up to the caller.
     */
    fun setDisbledSKU(context: Context, isEnabled: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(DISABLED_SKU, isEnabled)
        editor.apply()
    }

    fun getDisbledSKU(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(DISABLED_SKU, "")
    }

    /**
     * Merge-cart loading state is a string, not a Boolean, so callers compare text.
     */
    fun getMergeCartLoading(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(MERGE_CART_LOADING, "")
    }

    fun setMergeCartLoading(context: Context, cartLoading: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(MERGE_CART_LOADING, cartLoading)
        editor.apply()
    }

    /**
     * The floating switch, icon URL and action URL here are separate from the gamification
     * floating entries above, with different keys.
     */
    fun setFloatingEnabled(context: Context, isEnabled: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(FLOATING_ENABLED, isEnabled)
        editor.apply()
    }

    fun getFloatingEnabled(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(FLOATING_ENABLED, "")
    }
    /**
     * Stores the switch text under ANDROID_SWITCH as given.
     */
    fun setAndroidSwitch(context: Context, switch: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(ANDROID_SWITCH, switch)
        editor.apply()
    }

    fun getAndroidSwitch(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(ANDROID_SWITCH, "")
    }

    fun setFloatingIconurl(context: Context, icon_url: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(FLOATING_ICONURL, icon_url)
        editor.apply()
    }

    fun getFloatingIconurl(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(FLOATING_ICONURL, "")
    }

    fun setFloatingActionurl(context: Context, action_url: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(FLOATING_ACTIONURL, action_url)
        editor.apply()
    }

    fun getFloatingActionurl(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(FLOATING_ACTIONURL, "")
    }

    /**
     * Saves the number as given under SAVE_MOBILE_NUMBER; it is separate from the guest tracking
     * number.
     */
    fun setmobileNumber(context: Context, mobileNumber: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(SAVE_MOBILE_NUMBER, mobileNumber)
        editor.apply()
    }

    fun getmobileNumber(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(SAVE_MOBILE_NUMBER, "")
    }

    /**
     * Non-null flag, false until set; it records whether extra time has already been added, so
     * callers can avoid adding it twice.
     */
    fun getIsDeliveryTimeIncrementedLargeOrder(context: Context): Boolean {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getBoolean(IS_LARGE_ORDER_TIME_ADDED, false)
    }

    fun setIsDeliveryTimeIncrementedLargeOrder(context: Context, flag: Boolean) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putBoolean(IS_LARGE_ORDER_TIME_ADDED, flag)
        editor.apply()
    }

    /**
     * The delivery and self-collect DMS markers are two independent string entries, each
     * defaulting to "".
     */
    fun setisDMSDelivery(context: Context, dms: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(IS_DMS_DELIVERY, dms)
        editor.apply()
    }

    fun getisDMSDelivery(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(IS_DMS_DELIVERY, "")
    }


    fun setisDMSelfCollect(context: Context, dms: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(IS_DMS_SELF_COLLECT, dms)
        editor.apply()
    }

    fun getisDMSelfCollect(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(IS_DMS_SELF_COLLECT, "")
    }

    /**
     * Alternate-store update text, stored and returned without change.
     */
    fun setUpdateStoreAlternate(context: Context, storeAlternate:String){
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(UPDATE_STORE_ALTERNATE, storeAlternate)
        editor.apply()
    }

    fun getUpdateStoreAlternate(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(UPDATE_STORE_ALTERNATE, "")
    }

    /**
     * The side-menu content is stored as one string; any array inside it is parsed by callers.
     */
    fun setHamburgerSideMenuHome(context: Context, sideMenuArray: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(HAMBURGER_SIDE_MENU_HOME, sideMenuArray)
        editor.apply()
    }

    fun getHamburgerSideMenuHome(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(HAMBURGER_SIDE_MENU_HOME, "")
    }

    /**
     * The scholarship switch and URL are separate entries; storing one does not affect the other.
     */
    fun setScholarshipEnabled(context: Context, scholarship_enabled: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(SCHOLARSHIP_ENABLED, scholarship_enabled)
        editor.apply()
    }

    fun getScholarshipEnabled(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(SCHOLARSHIP_ENABLED, "")
    }

    fun setScholarshipUrl(context: Context, scholarship_url: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(SCHOLARSHIP_URL, scholarship_url)
        editor.apply()
    }

    fun getScholarshipUrl(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(SCHOLARSHIP_URL, "")
    }

    /**
     * The device id is stored as supplied; nothing in this object generates it, so it stays ""
     * until some caller writes it.
     */
    fun setDeviceId(context: Context, device_id: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(DEVICE_ID, device_id)
        editor.apply()
    }

    fun getDeviceId(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(DEVICE_ID, "")
    }

    /**
     * Session id text, overwritten on each call and never cleared by removeToken.
     */
    fun setSessionId(context: Context, session_id: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(SESSION_ID, session_id)
        editor.apply()
    }

    fun getSessionId(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(SESSION_ID, "")
    }

    /**
     * UTM tracking text kept verbatim.
     */
    fun setUTMSourceTracking(context: Context, utm_tracking: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(UTM_SOURCE_TRACKING, utm_tracking)
        editor.apply()
    }

    fun getUTMSourceTracking(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(UTM_SOURCE_TRACKING, "")
    }

    /**
     * Landmark is not part of setSelectedDeliveryAddressInfo, so it must be written through this
     * setter on its own.
     */
    fun setAddressLandmark(context: Context, addressLandmark: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(ADDRESS_LANDMARK, addressLandmark)
        editor.apply()
    }

    fun getAddressLandmark(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(ADDRESS_LANDMARK, "")
    }


    /**
     * Switch stored as text; see the getter for its fallback.
     */
    fun setEnableNowSlotsIntegration(context: Context, isEnabled: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(ENABLE_NOW_SLOTS_INTEGRATION, isEnabled)
        editor.apply()
    }

    /**
     * Falls back to "0" when unset, like the other "0"-default switches.
     */
    fun getEnableNowSlotsIntegration(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(ENABLE_NOW_SLOTS_INTEGRATION, "0")
    }

    /**
     * Non-null flag defaulting to false; it is stored alongside the store tier, SKU and URL key
     * read by the getters below.
     */
    fun isFacebookCatProductClicked(context: Context): Boolean {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getBoolean(IS_FACEBOOK_CATALOGUE_CLICKED, false)
    }

    fun setFacebookCatProductClicked(context: Context, isClicked: Boolean) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putBoolean(IS_FACEBOOK_CATALOGUE_CLICKED,isClicked)
        editor.apply()
    }

    /**
     * Unlike its neighbours this returns a non-null String, with "" for an unset entry.
     */
    fun getFacebookCatStoreTier(context: Context): String {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(FACEBOOK_CAT_STORE_TIER,"") ?: ""
    }

    /**
     * Accepts null; a null write removes the entry, and the getter then returns "".
     */
    fun setFacebookCatStoreTier(context: Context, storeTier: String?) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(FACEBOOK_CAT_STORE_TIER, storeTier)
        editor.apply()
    }

    /**
     * Returns "" when unset or after a null write through setFacebookProductSku.
     */
    fun getFacebookProductSku(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(FACEBOOK_CAT_SKU,"")
    }

    fun setFacebookProductSku(context: Context, productSku: String?) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(FACEBOOK_CAT_SKU, productSku)
        editor.apply()
    }

    fun getFacebookProductUrlKey(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(FACEBOOK_CAT_URL_KEY,"")
    }

    /**
     * A null urlKey removes the entry, so the getter falls back to "".
     */
    fun setFacebookProductUrlKey(context: Context, urlKey: String?) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(FACEBOOK_CAT_URL_KEY, urlKey)
        editor.apply()
    }

    fun getUnsubscribeEnabled(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(UNSUBSCRIBE_ENABLED, "")
    }

    /**
     * Both unsubscribe setters accept null, which removes their entry.
     */
    fun setUnsubscribeEnabled(context: Context, enabled: String?) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(UNSUBSCRIBE_ENABLED, enabled)
        editor.apply()
    }

    fun getUnsubscribeURL(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(UNSUBSCRIBE_URL, "")
    }

    fun setUnsubscribeURL(context: Context, url: String?) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(UNSUBSCRIBE_URL, url)
        editor.apply()
    }
    /**
     * The QR login switch and its timer are independent strings under kiosk-specific keys, each
     * defaulting to "".
     */
    fun getKioskQrLogin(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(KIOSK_QR, "")
    }

    fun setKioskQrLogin(context: Context, kiosk_qr: String?) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(KIOSK_QR, kiosk_qr)
        editor.apply()
    }
    fun getKioskQrTimer(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(KIOSK_QR_TIMER, "")
    }

    /**
     * The timer is stored as text; callers parse it into a number.
     */
    fun setKioskQrTimer(context: Context, kiosk_qr_timer: String?) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(KIOSK_QR_TIMER, kiosk_qr_timer)
        editor.apply()
    }

    /**
     * The constant is spelled Android_Authenticate, and its stored key is android_authenticate.
     */
    fun getAndroidAuthenticate(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(Android_Authenticate, "")
    }

    fun setAndroidAuthenticate(context: Context, android_authenticate: String?) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(Android_Authenticate, android_authenticate)
        editor.apply()
    }
    fun getAndroidDineIn(context: Context): String {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(ANDROID_DINEIN_ENABLED, "") ?: "1"
    }

    fun setAndroidDineIn(context: Context, android_dine_in: String?) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(ANDROID_DINEIN_ENABLED, android_dine_in)
        editor.apply()
    }
    /**
     * False when the flag has never been set.
     */
    fun getIsQRGenerated(context: Context): Boolean {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getBoolean(IS_QR_GENERATED, false)
    }

    /**
     * Null is stored as false, so setIsQRGenerated(context, null) and setIsQRGenerated(context,
     * false) leave the same value.
     */
    fun setIsQRGenerated(context: Context, isQRGenerated: Boolean?) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putBoolean(IS_QR_GENERATED, isQRGenerated != null && isQRGenerated)
        editor.apply()
    }

    /**
     * Returns 0 when nothing has been stored.
     */
    fun getQRExpiryInMilli(context: Context): Long {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getLong(QR_EXPIRY_IN_MILLISECONDS, 0)
    }

    /**
     * The default argument of 0 matches the getter's fallback, so calling this with no expiry
     * reads back the same as never having set one.
     */
    fun setQRExpiryInMilli(context: Context, expiryTimeInMilli: Long = 0) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putLong(QR_EXPIRY_IN_MILLISECONDS, expiryTimeInMilli)
        editor.apply()
    }

    /**
     * Stores the array's JSON text; the getter below parses it with Gson into ShortcutTabsItem
     * objects, so the array's entries must match that model's fields.
     */
    fun setHomePageShortcutTabs(context: Context, homepageShortCutTabs: JSONArray) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(HOME_PAGE_SHORTCUT_TABS, homepageShortCutTabs.toString())
        editor.apply()
    }

    /**
     * A missing or "" entry gives an empty list without involving Gson; otherwise the text is
     * parsed with a TypeToken for a list. Malformed JSON makes Gson throw, and text that decodes
     * to null makes the non-null assertion throw; neither is caught here.
     */
    fun getHomePageShortcutTabs(context: Context): List<ShortcutTabs.ShortcutTabsItem> {
        val sharedPreferences = preferences(context)
        val json = sharedPreferences.getString(HOME_PAGE_SHORTCUT_TABS, "")
        val type = object : TypeToken<List<ShortcutTabs.ShortcutTabsItem?>?>() {}.type
        return if (json.isNullOrEmpty()) {
            emptyList()
        } else {
            val gson = Gson()
            gson.fromJson<List<ShortcutTabs.ShortcutTabsItem>>(json, type)!!
        }
    }

    /**
     * Overwrites any earlier referral code; no check on format.
     */
    fun saveReferralCode(context: Context, referralCode: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(REFERRAL_CODE, referralCode)
        editor.apply()
    }

    fun getReferralCode(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(REFERRAL_CODE, "")
    }

    /**
     * Builds a JSON object with four string fields, replacing null fields of appUpdate with "",
     * and stores its text; any exception is printed and swallowed, in which case nothing is
     * written and the earlier value stays.
     */
    fun saveReferralShareInfo(context: Context, appUpdate:AppUpdate) {
        try {
            val sharedPreferences = preferences(context)
            val editor = sharedPreferences.edit()
            val referralShareInfoObj = JSONObject()
                .put("referral_share_image", appUpdate.referralShareImage ?: "")
                .put("referral_share_text", appUpdate.referralShareText ?: "")
                .put("referral_share_link", appUpdate.referralShareLink ?: "")
                .put("referral_banner_image", appUpdate.referralBannerImage ?: "")
                .toString()
            editor.putString(REFERRAL_SHARE_INFO, referralShareInfoObj)
            editor.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns a model with four empty strings when nothing is stored, when Gson yields null, or
     * when parsing throws; otherwise Gson fills ReferralShareModel from the JSON written by
     * saveReferralShareInfo, so the model's field names must line up with those four JSON keys.
     */
    fun getReferralShareInfo(context: Context): ReferralShareModel {
        try {
            val sharedPreferences = preferences(context)
            val referralObjectString = sharedPreferences.getString(REFERRAL_SHARE_INFO, "")
            return if (referralObjectString.isNullOrEmpty()) {
                ReferralShareModel("", "", "", "")
            } else {
                val gson = Gson()
                gson.fromJson<ReferralShareModel>(referralObjectString, ReferralShareModel::class.java) ?: ReferralShareModel("", "", "", "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ReferralShareModel("", "", "", "")
        }
    }

    /**
     * Referral switch text stored under ANDROID_REFERRAL_ENABLED.
     */
    fun setReferralEnabled(context: Context, referralEnabled: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(ANDROID_REFERRAL_ENABLED, referralEnabled)
        editor.apply()
    }

    fun getReferralEnabled(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(ANDROID_REFERRAL_ENABLED, "")
    }
    /**
     * Billing-with-shipping status is text with "" fallback.
     */
    fun getBillingWithShippingStatus(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(BILLING_WITH_SHIPPING_STATUS, "")
    }

    fun setBillingWithShippingStatus(context: Context, flag: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(BILLING_WITH_SHIPPING_STATUS, flag)
        editor.apply()
    }

    /**
     * SHIPPING_CART_ID is separate from the CART_ID entry used by setCardID, so both ids can be
     * held at the same time.
     */
    fun setShippingCartId(context: Context, cartId: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(SHIPPING_CART_ID, cartId)
        editor.apply()
    }

    fun getShippingCartId(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(SHIPPING_CART_ID, "")
    }

    /**
     * Writes ORDER_QUEUE_NO_ENABLED; the parameter name does not change the key used.
     */
    fun setOrderQueueNoEnabled(context: Context, referralEnabled: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(ORDER_QUEUE_NO_ENABLED, referralEnabled)
        editor.apply()
    }

    fun getOrderQueueNoEnabled(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(ORDER_QUEUE_NO_ENABLED, "")
    }

    /**
     * Reward catalog switch text, "" until set.
     */
    fun setRewardCatalogEnabled(context: Context, rewardCatalogEnabled: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(REWARD_CATALOG_ENABLED, rewardCatalogEnabled)
        editor.apply()
    }

    fun getRewardCatalogEnabled(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(REWARD_CATALOG_ENABLED, "")
    }

    /**
     * Banner image and navigation title are separate string entries, each "" until written.
     */
    fun getBannerImage(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(BANNER_IMAGE, "")
    }

    fun setBannerImage(context: Context, data: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(BANNER_IMAGE, data)
        editor.apply()
    }

    fun getNavigationTitle(context: Context): String? {
        val sharedPreferences = preferences(context)
        return sharedPreferences.getString(NAVIGATION_TITLE, "")
    }

    fun setNavigationTitle(context: Context, data: String) {
        val sharedPreferences = preferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(NAVIGATION_TITLE, data)
        editor.apply()
    }

    /**
     * Writes the auto-localize flag and the GPS-dialog flag through one editor, so enabling
     * auto-localization also sets the GPS dialog to show once; the default argument is true. As
     * member extensions, these Context functions need PreferenceUtill in scope as a receiver to be
     * called.
     */
    fun Context.setShouldAutoLocalize(isEnabled: Boolean = true) {
        val sharedPreferences = preferences(this)
        val editor = sharedPreferences.edit()
        editor.putBoolean(SHOULD_AUTO_LOCALIZE, isEnabled)
        editor.putBoolean(SHOULD_SHOW_GPS_DIALOG_ONCE, isEnabled)
        editor.apply()
    }

    /**
     * False until setShouldAutoLocalize has stored true.
     */
    fun Context.getShouldAutoLocalize(): Boolean {
        val sharedPreferences = preferences(this)
        return sharedPreferences.getBoolean(SHOULD_AUTO_LOCALIZE, false)
    }



    /**
     * Per-channel counts of saved places, one Int entry for each of delivery, dine-in and self
     * collect.
     */
    private const val SAVED_DELIVERY_PLACES = "SAVED_DELIVERY_PLACES"
    private const val SAVED_DINE_IN_PLACES = "SAVED_DINE_IN_PLACES"
    private const val SAVED_SELF_COLLECT_PLACES = "SAVED_SELF_COLLECT_PLACES"

    /**
     * Key for the JSON map written by the temporary-address setter and read by
     * getTempSavedAddressMap.
     */
    private const val ADDRESS_MAP = "ADDRESS_MAP"

    /**
     * Picks the key from the channel type and stores the count there; the three channels never
     * share an entry.
     */
    fun Context.setSavedPlaceCountForType(channelType: ChannelTypeEnum, count: Int) {
        val sharedPreferences = preferences(this)
        val editor = sharedPreferences.edit()

        when (channelType) {
            ChannelTypeEnum.DELIVERY -> editor.putInt(SAVED_DELIVERY_PLACES, count)
            ChannelTypeEnum.SELF_COLLECT -> editor.putInt(SAVED_SELF_COLLECT_PLACES, count)
            ChannelTypeEnum.DINE_IN -> editor.putInt(SAVED_DINE_IN_PLACES, count)
            else -> {}
        }

        editor.apply()
    }

    /**
     * Writes 0 into all three counts in one editor rather than removing them, which reads the same
     * because the getter's fallback is also 0.
     */
    fun Context.resetSavedPlacesCount(){
        val sharedPreferences = preferences(this)
        val editor = sharedPreferences.edit()

        editor.putInt(SAVED_DELIVERY_PLACES, 0)
        editor.putInt(SAVED_SELF_COLLECT_PLACES, 0)
        editor.putInt(SAVED_DINE_IN_PLACES, 0)

        editor.apply()
    }

    /**
     * The when covers DELIVERY, SELF_COLLECT and DINE_IN with no else branch; since it is used as
     * an expression, it compiles only while those three values cover every ChannelTypeEnum case.
     * Each branch returns 0 when nothing has been stored.
     */
    fun Context.getSavedPlaceCountForType(channelType: ChannelTypeEnum): Int {
        val sharedPreferences = preferences(this)

        return when (channelType) {
            ChannelTypeEnum.DELIVERY -> sharedPreferences.getInt(SAVED_DELIVERY_PLACES, 0)
            ChannelTypeEnum.SELF_COLLECT -> sharedPreferences.getInt(SAVED_SELF_COLLECT_PLACES, 0)
            ChannelTypeEnum.DINE_IN -> sharedPreferences.getInt(SAVED_DINE_IN_PLACES, 0)
        }
    }

    /**
     * Blanks the saved delivery id and the address type through two separate setters, each with
     * its own apply(); they are two independent edits, applied in that order.
     */
    fun Context.resetLocalizationForDelivery() {
        setSavedDeliveryId(this,"")
        setAddressType(this,"")
    }

    /**
     * Single flag under LOCALIZED_TO_CURRENT_LOCATION, defaulting to false when read.
     */
    fun Context.setLocalizedToCurrentLocation(isCurrentLocation: Boolean) {
        val sharedPreferences = preferences(this)
        val editor = sharedPreferences.edit()

        editor.putBoolean(LOCALIZED_TO_CURRENT_LOCATION, isCurrentLocation)
        editor.apply()
    }

    fun Context.getLocalizedToCurrentLocation(): Boolean {
        val sharedPreferences = preferences(this)
        return sharedPreferences.getBoolean(LOCALIZED_TO_CURRENT_LOCATION, false)
    }

    /**
     * Independent of the GPS-dialog flag; setShouldAutoLocalize does not change this one.
     */
    fun Context.setShouldShowPermissionDialogOnce(shouldShow: Boolean) {
        val sharedPreferences = preferences(this)
        val editor = sharedPreferences.edit()

        editor.putBoolean(SHOULD_SHOW_PERMISSION_DIALOG_ONCE, shouldShow)
        editor.apply()
    }

    fun Context.getShouldShowPermissionDialogOnce(): Boolean {
        val sharedPreferences = preferences(this)
        return sharedPreferences.getBoolean(SHOULD_SHOW_PERMISSION_DIALOG_ONCE, false)
    }

    /**
     * Writes only the GPS-dialog flag; setShouldAutoLocalize also writes this key, so whichever
     * runs last decides the value.
     */
    fun Context.setShouldShowGPSDialogOnce(shouldShow: Boolean) {
        val sharedPreferences = preferences(this)
        val editor = sharedPreferences.edit()

        editor.putBoolean(SHOULD_SHOW_GPS_DIALOG_ONCE, shouldShow)
        editor.apply()
    }

    /**
     * False when neither this setter nor setShouldAutoLocalize has stored true.
     */
    fun Context.getShouldShowGPSDialogOnce(): Boolean {
        val sharedPreferences = preferences(this)
        return sharedPreferences.getBoolean(SHOULD_SHOW_GPS_DIALOG_ONCE, false)
    }

    /**
     * Stores the JSON text as given; getSenseiStoreFrontData later parses it with Gson into
     * GetSenseiStoreFrontQuery.Data.
     */
    fun Context.setSenseiStoreFrontData(dataString: String) {
        val sharedPreferences = preferences(this)
        val editor = sharedPreferences.edit()
        editor.putString(SENSEI_STORE_FRONT_DATA, dataString)
        editor.apply()
    }

    /**
     * Reads with a null fallback so an absent entry returns null without parsing; if Gson throws,
     * the exception is swallowed and null is returned, so callers cannot tell corrupt data from
     * none.
     */
    fun Context.getSenseiStoreFrontData(): GetSenseiStoreFrontQuery.Data? {
        val sharedPreferences = preferences(this)
        val dataString = sharedPreferences.getString(SENSEI_STORE_FRONT_DATA, null)

        return if (dataString != null) {
            try {
                val gson = Gson()
                gson.fromJson(dataString, GetSenseiStoreFrontQuery.Data::class.java)
            } catch (e: Exception) {
                null
            }
        } else null
    }

    /**
     * Serialises the item with Gson; a null item gives a null string, and putString with null
     * removes the entry, so the getter below then returns null.
     */
    fun Context.setCartItemTempForSensei(pdpItem: GetPDPDetailQuery.Item?) {

        val dataString = pdpItem?.let { Gson().toJson(it) }

        val sharedPreferences = preferences(this)
        val editor = sharedPreferences.edit()
        editor.putString(TEMP_CART_ITEM_FOR_SENSEI, dataString)
        editor.apply()
    }

    /**
     * Mirrors getSenseiStoreFrontData: null for an absent entry or a parse failure, otherwise the
     * item Gson rebuilds from the stored JSON.
     */
    fun Context.getCartItemTempForSensei(): GetPDPDetailQuery.Item? {
        val sharedPreferences = preferences(this)
        val dataString = sharedPreferences.getString(TEMP_CART_ITEM_FOR_SENSEI, null)

        return if (dataString != null) {
            try {
                val gson = Gson()
                gson.fromJson(dataString, GetPDPDetailQuery.Item::class.java)
            } catch (e: Exception) {
                null
            }
        } else null
    }

    /**
     * Biometric switch stored as a Boolean, read back as false until set.
     */
    fun Context.setBiometricAuthenticationEnabled(enabled: Boolean) {
        val sharedPreferences = preferences(this)
        val editor = sharedPreferences.edit()
        editor.putBoolean(BIOMETRIC_AUTHENTICATION_ENABLED, enabled)
        editor.apply()
    }

    fun Context.getBiometricAuthenticationEnabled(): Boolean {
        return preferences(this).getBoolean(BIOMETRIC_AUTHENTICATION_ENABLED, false)
    }

    /**
     * Records whether the biometric prompt for refresh has been shown;
     * getHasAlreadyAskedOnceForBiometricRefresh reads the same key.
     */
    fun Context.setBiometricAskedOnceForRefresh(isAsked: Boolean) {
        val sharedPreferences = preferences(this)
        val editor = sharedPreferences.edit()
        editor.putBoolean(BIOMETRIC_ASKED_FOR_REFRESH_ONCE, isAsked)
        editor.apply()
    }

    /**
     * False until setBiometricAskedOnceForRefresh has stored true.
     */
    fun Context.getHasAlreadyAskedOnceForBiometricRefresh(): Boolean {
        return preferences(this).getBoolean(BIOMETRIC_ASKED_FOR_REFRESH_ONCE, false)
    }

    /**
     * Stores the force-update flag; the parameter name does not change the key used.
     */
    fun Context.setForceUpdateTriggered(enabled: Boolean) {
        val sharedPreferences = preferences(this)
        val editor = sharedPreferences.edit()
        editor.putBoolean(FORCE_UPDATE_TRIGGERED, enabled)
        editor.apply()
    }

    /**
     * Returns false when the flag has never been stored.
     */
    fun Context.getForceUpdateTriggered(): Boolean {
        return preferences(this).getBoolean(FORCE_UPDATE_TRIGGERED, false)
    }


}
