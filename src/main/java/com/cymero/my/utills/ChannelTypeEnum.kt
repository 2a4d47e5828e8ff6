/*
 * Lists the same three channels as ChannelType, with string codes "0" to "2".
 */
package com.cymero.my.utills

enum class ChannelTypeEnum(val value: String) {
    DELIVERY("0"),
    SELF_COLLECT("1"),
    DINE_IN("2"),
}
