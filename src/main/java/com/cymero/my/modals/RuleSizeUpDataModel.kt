/*
 * Pairs an on/off flag with a mutable list of dependency rule strings.
 */
package com.cymero.my.modals

data class RuleSizeUpDataModel(
    val isOn: Boolean,
    val dependencyRules: ArrayList<String>
)
