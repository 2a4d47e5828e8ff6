/*
 * Creates the adapter when the fragment first reads mAdapter.
 */
package com.cymero.my.views.bottomsheets.store_details

internal object StoreDetailFragmentMAdapterClosure2 : () -> OperationalHoursAdapter {
    override fun invoke(): OperationalHoursAdapter = OperationalHoursAdapter()
}
