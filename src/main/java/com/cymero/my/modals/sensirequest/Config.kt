/*
 * Holds display count, page and unit settings, and nullable filter rules.
 */
package com.cymero.my.modals.sensirequest

data class Config(
	val displayNumber: Int = 0,
	val filterRules: List<FilterRulesItem>?,
	val pageType: String = "",
	val unitName: String = "",
	val typeId: String = "",
	val unitStatus: String = ""
)
