/*
 * Two source screens, each holding its lowercase string form in value.
 */
package com.cymero.my.utills

enum class FromScreenEnum(val value: String) {
    DINE_IN("dine_in"),
    SELF_COLLECT("self_collect");


}
