/*
 * A Glide target that sets the loaded coffee icon as the start drawable of tvArabicaCoffee. It
 * holds the binding directly, so it writes to that view only.
 */
package com.cymero.my.views.bottomsheets.store_details

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cymero.my.databinding.FragmentStoreDetailBinding

class StoreDetailFragmentInitViewsClosure1x1 internal constructor(
    private val binding: FragmentStoreDetailBinding
) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        binding.tvArabicaCoffee.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
    }

    /**
     * Called when Glide clears the request; swapping in the placeholder stops the view from
     * holding the released drawable.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        binding.tvArabicaCoffee.setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null)
    }
}
