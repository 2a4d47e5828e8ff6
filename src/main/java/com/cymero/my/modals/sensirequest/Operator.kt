/*
 * Holds one operator per kind; only customOperator is typed and required.
 */
package com.cymero.my.modals.sensirequest

data class Operator(
	val rangeOperator: Any? = null,
	val isOperator: Any? = null,
	val customOperator: CustomOperator,
	val numericOperator: Any? = null,
	val stringOperator: Any? = null
)
