package com.cymero.my.views.fragments

/**
 * String callback that ignores its argument and runs the fragment's item update only when built
 * with update set to true.
 */
class InfiniteScrollingFragmentGetAllCartItemsFromDBClosure4(
    private val update: Boolean,
    private val fragment: InfiniteScrollingFragment
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        if (update) {
            fragment.updateItemsProcess()
        }
    }
}
