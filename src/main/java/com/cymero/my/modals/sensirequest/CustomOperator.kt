/*
 * Pairs an operator type with a nullable list of string values.
 */
package com.cymero.my.modals.sensirequest

data class CustomOperator(
	val type: String = "",
	val value: List<String>?
)
