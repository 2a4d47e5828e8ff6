/*
 * Resets the fragment's list view by selecting the first tab, detaching the recycler adapter,
 * reloading items and then setting isRemoveTabs.
 */
package com.cymero.my.views.fragments

class InfiniteScrollingFragmentInitViewClosure2x2(private val fragment: InfiniteScrollingFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.binding.tabLayout.getTabAt(0)?.select()
        fragment.binding.recyclerView.adapter = null
        fragment.updateItems()
        fragment.isRemoveTabs = true
    }
}
