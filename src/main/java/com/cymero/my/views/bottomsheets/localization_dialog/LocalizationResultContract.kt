/*
 * Shared string constants, so the sender and receiver of the localization result use identical
 * request keys, bundle keys and action values.
 */
package com.cymero.my.views.bottomsheets.localization_dialog

object LocalizationResultContract {
    const val REQUEST_KEY = "localization_request_key"
    const val KEY_ACTION = "key_action"
    const val KEY_CHANNEL_TYPE = "key_channel_type"


    const val ACTION_RESULT_CONFIRMED = "action_result_confirmed"
    const val ACTION_ADDRESS_UPDATED = "action_address_updated"
    const val ACTION_CALL_DISMISS = "action_call_dismiss"
}
