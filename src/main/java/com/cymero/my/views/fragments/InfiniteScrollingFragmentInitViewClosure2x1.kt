/*
 * Filter-selection callback that stores the chosen values in the view model and shows their count
 * on the filter badge, hiding the badge when nothing is chosen.
 */
package com.cymero.my.views.fragments

import android.view.View

class InfiniteScrollingFragmentInitViewClosure2x1 (
    private val fragment: InfiniteScrollingFragment
) : (Int, ArrayList<String>) -> Unit {
    override fun invoke(position: Int, selectedValueLocal: ArrayList<String>) {
        fragment.viewModel.selectedValue.value = selectedValueLocal
        // filterCount may be null; the badge is then left alone, but the view model is still
        // updated.
        if (selectedValueLocal.isNotEmpty()) {
            fragment.filterCount?.visibility = View.VISIBLE
            // For example, three selected values show the badge with the text 3.
            fragment.filterCount?.text = selectedValueLocal.size.toString()
        } else {
            fragment.filterCount?.visibility = View.GONE
        }
    }
}
