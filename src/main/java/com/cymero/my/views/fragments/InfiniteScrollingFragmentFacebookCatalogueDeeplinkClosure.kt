/*
 * Callback that opens the fragment's location dialog each time it is invoked.
 */
package com.cymero.my.views.fragments

class InfiniteScrollingFragmentFacebookCatalogueDeeplinkClosure(
    private val fragment: InfiniteScrollingFragment
) : () -> Unit {
    override fun invoke() {
        fragment.openLocationDialog()
    }
}
