/*
 * Keeps one contact form value in a state flow that starts with all four fields empty. Each update
 * method swaps it for a copy with one field, or all four, changed, so collectors of contactInfo
 * get the new value.
 */
package com.cymero.my.views.bottomsheets.checkout_contact_info

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class ContactInfoViewModel @Inject constructor() : ViewModel() {

    private val _contactInfo =
        MutableStateFlow(ContactFormState(name = "", lastname = "", phone = "", email = ""))

    /**
     * The value is exposed through the read-only StateFlow type, so outside code can read and
     * collect it without the mutable API.
     */
    val contactInfo: StateFlow<ContactFormState> = _contactInfo

    fun updateContactInfo(name: String, lastname: String, phoneNo: String, email: String) {
        // update retries the lambda if another writer changes the value first, so concurrent field
        // edits are not lost.
        _contactInfo.update {
            it.copy(name = name, lastname = lastname, phone = phoneNo, email = email)
        }
    }

    fun updateName(name: String) {
        _contactInfo.update {
            it.copy(name = name)
        }
    }

    fun updateLastName(lastname: String) {
        _contactInfo.update {
            it.copy(lastname = lastname)
        }

    }

    fun updatePhoneNo(phoneNo: String) {
        _contactInfo.update {
            it.copy(phone = phoneNo)
        }

    }

    fun updateEmail(email: String) {
        _contactInfo.update {
            it.copy(email = email)
        }

    }

}
