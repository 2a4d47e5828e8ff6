package com.cymero.my.views.fragments

import com.cymero.my.data.room.AddCartEntity

// On error, reports an empty cart to the caller.
class CartFragmentsGetAllCartItemsFromDBClosure4(private val onResult: (List<AddCartEntity>) -> Unit) : Function1<String, Unit> {

    override fun invoke(it: String) {

        // The error text is dropped; the caller sees an empty list instead.
        onResult(emptyList())
    }
}
