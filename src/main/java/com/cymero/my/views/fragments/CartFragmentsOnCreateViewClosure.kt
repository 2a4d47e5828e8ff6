package com.cymero.my.views.fragments

import com.cymero.my.data.room.AddCartEntity

/** No-op cart list observer. */
internal object CartFragmentsOnCreateViewClosure : (List<AddCartEntity>) -> Unit {
    /**
     * Ignores the cart list, so changes to the observed list do not update this screen.
     */
    override fun invoke(cartList: List<AddCartEntity>) { /* no-op */ }
}
