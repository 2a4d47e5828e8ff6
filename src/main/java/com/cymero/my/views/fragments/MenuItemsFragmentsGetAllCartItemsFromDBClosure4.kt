/*
 * Ignores its string argument; when invoked it calls updateItems on the fragment if update is
 * true, and getItemsByCategoryId otherwise.
 */
package com.cymero.my.views.fragments

internal class MenuItemsFragmentsGetAllCartItemsFromDBClosure4(
    private val update: Boolean,
    private val fragments: MenuItemsFragments
) : (String?) -> Unit {

    override fun invoke(str: String?) {
        if (this.update) {
            this.fragments.updateItems()
        } else {
            this.fragments.getItemsByCategoryId()
        }
    }
}
