/*
 * Returns the captured fragment itself each time it is invoked.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment

class MenuItemsFragmentsSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return this.fragment
    }
}
