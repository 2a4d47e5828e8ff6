/*
 * A callback that does nothing, for callers that need no follow-up.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.delivery_channel_tab

internal object SaveGeoGsonEmptyCallback1: ()->Unit {
    override fun invoke() {}
}
