/*
 * Names a filter rule and groups its nullable list of conditions.
 */
package com.cymero.my.modals.sensirequest

data class FilterRulesItem(
	val name: String = "",
	val type: String = "",
	val conditions: List<ConditionsItem>?
)
