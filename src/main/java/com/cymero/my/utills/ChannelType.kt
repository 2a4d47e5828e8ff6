/*
 * Gives each order channel a readable label in value.
 */
package com.cymero.my.utills

enum class ChannelType(val value: String) {
    DELIVERY("Delivery"),
    SELF_COLLECT("Self Collect"),
    DINE_IN("Dine In"),
}
