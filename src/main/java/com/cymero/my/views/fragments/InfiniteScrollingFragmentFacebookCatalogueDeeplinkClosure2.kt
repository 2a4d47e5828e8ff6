/*
 * Callback that opens the fragment's location dialog whenever it is invoked.
 */
package com.cymero.my.views.fragments

class InfiniteScrollingFragmentFacebookCatalogueDeeplinkClosure2(
    private val fragment: InfiniteScrollingFragment
) : () -> Unit {
    override fun invoke() {
        fragment.openLocationDialog()
    }
}
