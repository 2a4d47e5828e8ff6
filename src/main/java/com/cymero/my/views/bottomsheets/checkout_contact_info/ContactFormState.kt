/*
 * Groups a contact's name, last name, phone and email strings into one value.
 */
package com.cymero.my.views.bottomsheets.checkout_contact_info

data class ContactFormState(
    var name: String,
    var lastname: String,
    var phone: String,
    var email: String,
)
