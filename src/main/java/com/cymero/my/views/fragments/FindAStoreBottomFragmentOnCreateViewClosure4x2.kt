/*
 * A callback that clears the fragment's like toggle, then checks it again from preferences, where
 * the saved store ids are stored as a JSON list.
 */
package com.cymero.my.views.fragments

import com.google.gson.Gson
import com.cymero.my.utills.PreferenceUtill
import kotlin.jvm.internal.Lambda

internal class FindAStoreBottomFragmentOnCreateViewClosure4x2(
    private val fragment: FindAStoreBottomFragment
) : Lambda<Unit>(0),
        Function0<Unit>  {
    override fun invoke() {
        fragment.binding.ivLike.isChecked = false
        val savedStore = PreferenceUtill.getSavedStoreLocationId(fragment.requireContext())
        val gson = Gson()
        // Gson turns the stored JSON string into a list; if that gives null, the toggle stays
        // unchecked from the reset above.
        val list: ArrayList<String>? = gson.fromJson(savedStore, ArrayList::class.java) as ArrayList<String>?
        // Re-check the like toggle when the current store is among the saved store ids
        if (list != null) {
            if (list.contains(fragment.listLocation.get(fragment.mCurrentPosition)?.locationId.toString())) {
                fragment.binding.ivLike.isChecked = true
            }
        }
    }

}
