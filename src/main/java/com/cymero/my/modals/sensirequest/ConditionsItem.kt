/*
 * Describes one condition on a field; only operator has no default.
 */
package com.cymero.my.modals.sensirequest

data class ConditionsItem(
	val field: String = "",
	val operatorType: String = "",
	val enabled: Boolean = false,
	val operator: Operator
)
