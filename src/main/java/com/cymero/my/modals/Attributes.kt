/*
 * Data holder for a list of bundle strings. The list is empty when none are given.
 */
package com.cymero.my.modals

data class Attributes(
    val bundle: List<String> = listOf()
)
