/*
 * A list of shortcut tab items mapped by Gson from JSON, each with nullable priority, title,
 * subtitle and type.
 */
package com.cymero.my.modals.dashboard

import com.google.gson.annotations.SerializedName

class ShortcutTabs : ArrayList<ShortcutTabs.ShortcutTabsItem>(){
    data class ShortcutTabsItem(
        @SerializedName("priority")
        val priority: Int?,
        @SerializedName("subtitle")
        var subtitle: String?,
        @SerializedName("title")
        var title: String?,
        @SerializedName("type")
        val type: String?
    ) {
        /**
         * Declared in the body, so price starts empty and is left out of equals, hashCode,
         * toString and copy.
         */
        var price:String = ""
    }
    override fun removeAt(index: Int): ShortcutTabsItem = super.removeAt(index)
}
