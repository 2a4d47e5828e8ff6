/*
 * Shared extension helpers that read and write PreferenceUtill values to drive session,
 * order-channel, rewards, keyboard and navigation behaviour. The stored channel code "0", "1" or
 * "2" (delivery, self collect, dine-in, as titled in checkAndProcessReorder) decides which store
 * id getCMGID reads and whether a reorder needs a channel switch. Logout clears stored session
 * values and restarts MainActivity as a new task. Reward text is built from a JSON message config
 * plus the reward balance. The only shared state is preferences and SavedPlacesSingleton.
 */
package com.cymero.my.utills

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.cymero.my.GetRewardsQuery
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.R
import com.cymero.my.modals.RewardMessages
import com.cymero.my.modals.singleton.SavedPlacesSingleton
import com.cymero.my.views.activity.MainActivity
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.stream.Collectors
import java.util.stream.Stream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import timber.log.Timber

/**
 * Each session value is reset and the user is flagged as guest, so isGuestUser returns true once
 * the token is the empty string.
 */
fun Activity.callLogout() {

    PreferenceUtill.setToken(this, "")
    PreferenceUtill.setCardID(this, "")
    PreferenceUtill.setUserName(this, "")
    PreferenceUtill.setSelectedDeliveryAddressInfo(this, "", "", "")
    PreferenceUtill.setCartItems(this, "")
    PreferenceUtill.isGuestLogin(this, true)
    PreferenceUtill.saveReferralCode(this, "")
    PreferenceUtill.setNavigationTitle(this, "")
    PreferenceUtill.setSavedStoreLocationID(this, "")
    SavedPlacesSingleton.clear()
    val intent = Intent(
        this, MainActivity::class.java
    )
    // CLEAR_TASK with NEW_TASK drops the whole back stack, so no screen from the logged-in session
    // can be returned to.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
    finish()
}

/**
 * Sets the breakfast-delete flag to "1" when a store goes from breakfast "1" to "0", and to "2"
 * for the reverse. Equal or other values leave the flag untouched.
 */
fun Context.checkBreakfastStoreSwitch(
    isBreakFast: String, oldBreakfast: String
) {
    try {
        if (oldBreakfast == "1" && isBreakFast == "0") {
            PreferenceUtill.setBreakfastDelete(this, "1")

        } else if (oldBreakfast == "0" && isBreakFast == "1") {
            PreferenceUtill.setBreakfastDelete(this, "2")
        }
    } catch (e: Exception) {
        Timber.tag("Exception").v("${e.message}")
    }
}

fun Context.isGuestUser(): Boolean {
    // A null token gives false here. Only a stored empty token counts as guest.
    return PreferenceUtill.getToken(this)?.isEmpty() == true
}

fun Context.getCMGID(): String {
    return if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
        val deliveryJson = PreferenceUtill.getLocationData(this)
        if (deliveryJson.isNullOrBlank()) return ""

        val deliveryAddress = Gson().fromJson(
            deliveryJson, GetStoreByLatLongQuery.Data::class.java
        )
        // In delivery mode the first stored location's cmg id is used. Without one, "" is
        // returned.
        deliveryAddress?.deliveryLocation?.locations?.getOrNull(0)?.storeCmgId ?: ""

    } else {
        // Any mode other than "0" reads the selected store JSON. A null parse result gives "".
        val allAddress = Gson().fromJson(
            PreferenceUtill.getSelectedStoreData(this),
            GetSavedAddressQuery.AllAddress::class.java
        )
        if (allAddress != null) "${allAddress.storeCmgId}" else ""
    }
}

/**
 * Returns (label or small text, large text, ringgit value). Branch order matters: guest, then zero
 * points, then below threshold, then above. Example with belowXPoints 100 and balance 250: value
 * is 10, and if expiry falls before now plus expiringDays the result is (pointsExpiring label,
 * "250pts", "(RM10)"). Any parse failure returns three empty strings.
 */
fun getRewardMessage(
    shortcutString: String,
    rewards: GetRewardsQuery.Rewards?,
    isGuest: Boolean
): Triple<String, String, String> {

    try {
        // Parse JSON into model
        val gson = Gson()
        val messages: RewardMessages = gson.fromJson(shortcutString, RewardMessages::class.java)

        val belowXPoints = messages.belowXPoints?.value ?: 0
        val currentPoints = rewards?.balance?.toInt() ?: 0
        // The expiring window defaults to 7 days when the config omits it, and futureDate is now
        // plus that many days.
        val pointsExpiring = messages.expiringDays ?: 7
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, pointsExpiring)
        val futureDate = calendar.time

        // Raw expiry date string
        val expiryDateRaw = rewards?.additionalInfo?.expiryDate
        // Format String → Date
        val expiryDate = if (expiryDateRaw != null) {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            sdf.parse(expiryDateRaw)
        } else null
        // Without an expiry date, now is used. For a positive window that is before futureDate, so
        // the expiring label is shown.
        val expiryDateObj = expiryDate ?: Date()
        // Integer division at 25 points per ringgit, so 260 points gives RM10 and 24 points gives
        // RM0.
        val value = currentPoints / 25
        return when {
            isGuest -> {
                Triple(
                    messages.guest?.smallText ?: "",
                    messages.guest?.largeText ?: "",
                    ""
                )
            }

            currentPoints == 0 -> {
                Triple(
                    messages.noPoints?.smallText ?: "",
                    messages.noPoints?.largeText ?: "",
                    ""
                )
            }

            currentPoints < belowXPoints -> {
                Triple(
                    messages.belowXPoints?.label ?: "",
                    "${currentPoints}pts",
                    ""
                )
            }

            // A balance exactly equal to belowXPoints matches no branch and falls through to the
            // empty fallback.
            currentPoints > belowXPoints -> {
                if (expiryDateObj.before(futureDate)) {
                    Triple(
                        messages.pointsExpiring?.label ?: "",
                        "${currentPoints}pts",
                        "(RM${value})"
                    )
                } else {
                    Triple(
                        messages.usePoints?.label ?: "",
                        "${currentPoints}pts",
                        "(RM${value})"
                    )
                }
            }

            else -> Triple("", "", "") // fallback
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return Triple("", "", "")
    }
}

fun Activity.checkAndProcessReorder(
    switchToChannel: String, onSwitchChannel: () -> Unit, reorder: () -> Unit
) {
    // True when no default guest address is stored, in which case the delivery title becomes "NA".
    val isDefaultAddress = PreferenceUtill.getDefaultGuestAddress(this).isNullOrEmpty()

    var title = getString(R.string.delivery)
    var shouldSwitch = false

    // In delivery mode, any target other than delivery needs a switch. In self collect or dine-in,
    // only delivery does. An unknown mode leaves shouldSwitch false and reorders directly.
    when (PreferenceUtill.getDeliverySelfCollectSelectedData(this)) {
        "0" -> {
            title = if (!isDefaultAddress) {
                getString(R.string.delivery)
            } else {
                "NA"
            }
            shouldSwitch = switchToChannel != getString(R.string.delivery)
        }

        "1" -> {
            title = getString(R.string.self_collect)
            shouldSwitch = switchToChannel == getString(R.string.delivery)
        }

        "2" -> {
            title = getString(R.string.dine_in_store)
            shouldSwitch = switchToChannel == getString(R.string.delivery)
        }
    }

    if (shouldSwitch) {
        val msg = getString(R.string.you_re_currently_on_channel_type, title)
        val btn = getString(
            R.string.this_reorder_you_ve_selected_is_only_available_for_channel_type,
            switchToChannel,
            switchToChannel
        )

        // Confirming the dialog runs only onSwitchChannel. reorder is not called on this path.
        showSwitchChannelDialog(msg, btn) {
            onSwitchChannel()
        }
    } else {
        reorder()
    }
}

fun Activity.updateLocationData(channelType: String) {
    // Only the three known codes are stored, but both analytics events fire for any value.
    when (channelType) {
        "0" -> {
            PreferenceUtill.setDeliverySelfCollectSelectedData(
                this, "0"
            )
        }

        "1" -> {
            PreferenceUtill.setDeliverySelfCollectSelectedData(
                this, "1"
            )
        }

        "2" -> {
            PreferenceUtill.setDeliverySelfCollectSelectedData(
                this, "2"
            )
        }
    }
    GAEventSingleton.getInstance().changeStore(this)
    GAEventSingleton.getInstance().selectOrderType(this)
}

fun Activity.showSoftKeyboard(view: View) {
    // The keyboard is requested only if the view actually takes focus.
    if (view.requestFocus()) {
        val imm = getSystemService(InputMethodManager::class.java)
        imm!!.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun numberToSendToServer(phoneNo: String): String {
    try {
        var phoneNumber = phoneNo
        // numbers starting with the "60" country code lose their leading digit
        if (phoneNumber.startsWith("60")) {
            phoneNumber = phoneNo.substring(1)
        }
        return phoneNumber
    } catch (e: Exception) {
        e.printStackTrace()
        return phoneNo
    }
}

fun View.isKeyboardVisible(): Boolean {
    val rect = Rect()
    getWindowVisibleDisplayFrame(rect)
    val screenHeight = rootView.height
    // Keyboard height is estimated as the root height minus the visible frame's bottom. Root 2000
    // with bottom 1200 gives 800, which exceeds 300 (15%), so it returns true.
    val keypadHeight = screenHeight - rect.bottom
    return keypadHeight > screenHeight * 0.15
}

fun Activity.listenForKeyboardChanges(callback: (Boolean) -> Unit) {
    val rootView = findViewById<View>(android.R.id.content)
    val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        callback(rootView!!.isKeyboardVisible())
    }
    // Each call adds another listener that fires on every layout pass, and nothing here removes
    // it.
    rootView!!.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
}

fun Context.toPx(dp: Int): Float {
    // Scales by display density, so 16 dp at density 2.0 gives 32f pixels.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics
    )
}

fun Context.getSavedStoreIdList(): List<String> {
    val listType = object : TypeToken<List<String>>() {}.type
    val savedStoreLocationId = PreferenceUtill.getSavedStoreLocationId(this)
    // The stored value is a JSON array of strings. A null or empty preference yields an empty
    // list.
    return if (!savedStoreLocationId.isNullOrEmpty()) {
        Gson().fromJson(savedStoreLocationId, listType)
    } else {
        emptyList()
    }

}

fun getAddressStringFromAddressHashMap(address: HashMap<String, String?>): String {
     // Parts are kept in this street-to-country order. Nulls and blanks are dropped, and commas
     // inside a part become spaces so ", " is the only separator. For example, thoroughfare "1,
     // Main St" with city "Town" gives "1  Main St, Town".
     return Stream.of(
        address["thoroughfare"],
        address["subLocality"],
        address["locality"],
        address["city"],
        address["state"],
        address["zipcode"],
        address["country"]
    ).filter { s: String? -> s != null && !s.isBlank() }
        .map { s: String? -> s!!.replace(",", " ") }
        .collect(Collectors.joining(", "))
}

fun generateSAuthHeader(
    customerId: String,
    key: String,
    iv: String,
    timestamp: Long
): String {
    // The plaintext is customer id, timestamp and "android", separated by spaces.
    val plainText = "$customerId $timestamp android"

    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    // Key and IV bytes come straight from the strings. AES needs a 16, 24 or 32 byte key and a 16
    // byte IV, otherwise init throws; nothing here catches it.
    val secretKey = SecretKeySpec(key.toByteArray(), "AES")
    val ivSpec = IvParameterSpec(iv.toByteArray())
    cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec)
    val encrypted = cipher.doFinal(plainText.toByteArray())
    // The IV text is prefixed to the Base64 ciphertext, and that combined string is Base64 encoded
    // once more.
    val combined = iv + Base64.getEncoder().encodeToString(encrypted)
    return Base64.getEncoder().encodeToString(combined.toByteArray())
}

/**
 * Opens the login screen for a guest, which returns here afterwards. A store id (passed as
 * [locationId] or [storeId]) is kept so the store the guest tried to save is saved once they log in.
 */
fun Activity.navigateGuestUserToLoginScreen(locationId: String? = null, storeId: String? = null) {
    // storeId takes precedence over locationId. The pending-save flag is true only when one of
    // them is given.
    val storeToSave = storeId ?: locationId
    PreferenceUtill.setStoreIdToBeSavedAfterLoginTemporarily(this, storeToSave != null, storeToSave)
    startActivity(Intent(this, MainActivity::class.java).apply {
        putExtra("navigation", Constants.login)
        putExtra("go_back_to_previous_screen", true)
    })
}

/** Opens the sign-up screen for a guest, which returns here afterwards. */
fun Activity.navigateGuestUserToSingUpScreen() {
    startActivity(Intent(this, MainActivity::class.java).apply {
        putExtra("navigation", Constants.register)
        putExtra("go_back_to_previous_screen", true)
    })
}

