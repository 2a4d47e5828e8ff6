/*
 * A predicate that matches any item equal to the stored entry, ignoring case.
 */
package com.cymero.my.views.activity

internal class ContactUsActivityGetKfcOutletDataFromStateAlreadyContainedClosure3x1(private val entry: String) : (String) -> Boolean {
    override fun invoke(item: String) = entry.equals(item, true)
}
