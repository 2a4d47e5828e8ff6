/*
 * Clears the like toggle, then checks it again only when the current location's id, as text,
 * appears in the list of saved store location ids that preferences hold as a JSON string.
 */
package com.cymero.my.views.fragments

import com.google.gson.Gson
import com.cymero.my.utills.PreferenceUtill

internal class SelfCollectBottomFragmentOnCreateViewClosure5x2(private val fragment: SelfCollectBottomFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.ivLike.isChecked = false
        val savedStoreLocationId = PreferenceUtill.getSavedStoreLocationId(fragment.requireContext())
        // Gson returns null for a null JSON string, so the safe call and the == true test below
        // leave the toggle unchecked when nothing is saved.
        val isStoreInLikList = Gson().fromJson(savedStoreLocationId, ArrayList<String>().javaClass)
        if (isStoreInLikList?.contains(fragment.listLocation[fragment.mCurrentPosition]?.locationId.toString()) == true) {
            fragment.binding.ivLike.isChecked = true
        }
    }
}
