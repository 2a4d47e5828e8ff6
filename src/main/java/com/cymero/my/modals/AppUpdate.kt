/*
 * Holds one configuration payload that Gson builds from JSON, carrying store version strings,
 * update and maintenance flags, feature switches, URLs, the side menu and the home-page tab list.
 * Each field is matched by its @SerializedName key, not by its property name, so kiosk_qr_login is
 * filled from "kiosk_qr_login_android" and orderQueueNoEnabled from "order_quque_no_enabled".
 * Renaming a property is harmless, but changing a key string stops that field from being read.
 */
package com.cymero.my.modals

import com.google.gson.annotations.SerializedName
import com.cymero.my.modals.dashboard.ShortcutTabs
import com.cymero.my.modals.response.SideMenuItem

/**
 * Not every parameter has a default, so the class has no no-argument constructor, and Gson then
 * allocates it without running the Kotlin constructor. The defaults of "" and 0 therefore take
 * effect only when Kotlin code calls the constructor. When Gson parses JSON with a key absent, the
 * field keeps the JVM default instead. For example, parsing {"android_version":"2.1"} gives
 * androidVersion "2.1", androidForceUpdate 0 and enable_fb_login null. It also leaves sideMenu and
 * homepagetabs null despite their non-null types. Most flags are Ints, not Booleans, and the
 * nullable ones stay null when their key is missing.
 */
data class AppUpdate(
    @SerializedName("ios_version")
    val iosVersion: String = "",
    @SerializedName("android_force_update")
    val androidForceUpdate: Int = 0,
    @SerializedName("ios_force_update")
    val iosForceUpdate: Int = 0,
    @SerializedName("android_soft_update")
    val androidSoftUpdate: Int = 0,
    @SerializedName("android_version")
    val androidVersion: String = "",
    @SerializedName("android_app_maintenance")
    val appAndroidMaintenance: Int = 0,
    @SerializedName("fomo_android_app_maintenance")
    val fomoAndroidappMaintenance: Int = 0,
    @SerializedName("ios_soft_update")
    val iosSoftUpdate: Int = 0,
    @SerializedName("android_sensei")
    val android_sensei: Int = 0,
    @SerializedName("breakfast_ticker")
    val breakfast_ticker: Int = 0,
    @SerializedName("enable_fb_login")
    val enable_fb_login: Int?,
    @SerializedName("gamification_enabled")
    val gamification_enabled: Int?,
    @SerializedName("gamification_floating_enabled")
    val gamification_floating_enabled: Int?,
    @SerializedName("gamification_floating_iconurl")
    val gamification_floating_iconurl: String?,
    @SerializedName("gamification_floating_actionurl")
    val gamification_floating_actionurl: String?,

    @SerializedName("gamification_popupenabled")
    val gamification_popupenabled: Int?,
    @SerializedName("androidmenu_enabled")
    val androidmenu_enabled: Int?,
    @SerializedName("androidorders_enabled")
    val androidorders_enabled: Int?,
    @SerializedName("orders_limit")
    val orders_limit: Int?,

    @SerializedName("floating_enabled")
    val floating_enabled: Int?,
    @SerializedName("floating_actionurl")
    val floating_actionurl: String?,
    @SerializedName("floating_iconurl")
    val floating_iconurl: String?,

    @SerializedName("android_switch")
    val android_switch: Int?,
    @SerializedName("update_store_alternate")
    val update_store_alternate: Int?,
    @SerializedName("sidemenu")
    val sideMenu: List<SideMenuItem>,
    @SerializedName("scholarship_enabled")
    val scholarship_enabled: Int?,
    @SerializedName("scholarship_url")
    val scholarship_url: String?,
    @SerializedName("clarity_android")
    val clarity_android: Int?,
    @SerializedName("unsubscribe_enabled")
    val unsubscribe_enabled: Int?,
    @SerializedName("unsubscribe_url")
    val unsubscribe_url: String?,
    @SerializedName("kiosk_qr_login_android")
    val kiosk_qr_login: Int?,
    @SerializedName("kiosk_qr_timer")
    val kiosk_qr_timer: Int?,
    @SerializedName("enable_now_slots_integration")
    val enable_now_slots_integration: Int?,
    @SerializedName("android_authenticate")
    val android_authenticate: Int?,
    @SerializedName("android_dinein_enabled")
    val android_dinein_enabled: Int?,

    @SerializedName("homepagetabs")
    val homepagetabs: List<ShortcutTabs.ShortcutTabsItem>
,
@SerializedName("referral_share_image")
val referralShareImage: String?,
    @SerializedName("referral_share_text")
val referralShareText: String?,
    @SerializedName("referral_share_link")
val referralShareLink: String?,
    @SerializedName("referral_banner_image")
val referralBannerImage: String?
,
    @SerializedName("android_referral_enabled")
val android_referral_enabled:Int?,
    @SerializedName("order_quque_no_enabled")
    val orderQueueNoEnabled:Int?,
    @SerializedName("payment_loader_time")
    val paymentLoaderTimer:Int?,
    @SerializedName("reward_catalog_enabled")
    val reward_catalog_enabled:Int?

)
