/*
 * Renders saved store addresses as cards in a RecyclerView list. A card is highlighted when its
 * store id and the adapter's channel both match what preferences hold. It also shows breakfast and
 * coffee badges and the distance from the user's current location. Items arrive through the
 * ListAdapter list. Each bind reads preferences plus the mutable location fields and wires the
 * card, select button and like toggle to the owner's callbacks. Calling
 * updateLocationInfoAndStatus swaps the location state and rebinds every row, so distances and the
 * distance row follow it.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.R
import com.cymero.my.databinding.RvNearByStoresBinding
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.getDistanceBetweenD1D2InMeters
import com.cymero.my.utills.toGone
import com.cymero.my.utills.toVisible
import com.cymero.my.viewmodals.LocationModel
import java.util.Locale

/**
 * channelType is compared with the saved delivery/self-collect preference to decide highlighting,
 * and isLocationEnabled only controls whether the distance row is shown.
 */
class SavedStoresAdapter(
    val channelType: String,
    var isLocationEnabled: Boolean,
    mCurrentLocation: LocationModel,
    val onClickSelectItem: (
        position: Int,
        item: GetSavedAddressQuery.AllAddress,
        currentDistance: Float,
        clickType: ClickType
    ) -> Unit,
    val onClickLikeItem: (position: Int, item: GetSavedAddressQuery.AllAddress) -> Unit,
) :
    ListAdapter<GetSavedAddressQuery.AllAddress, SavedStoresAdapter.NearByStoreViewHolder>(
        object :
            DiffUtil.ItemCallback<GetSavedAddressQuery.AllAddress>() {
            override fun areItemsTheSame(
                oldItem: GetSavedAddressQuery.AllAddress,
                newItem: GetSavedAddressQuery.AllAddress
            ): Boolean {
                // With false here DiffUtil pairs no old item with any new one, so each submitted
                // list replaces and rebinds every row instead of moving or updating rows in place.
                return false
            }

            override fun areContentsTheSame(
                oldItem: GetSavedAddressQuery.AllAddress,
                newItem: GetSavedAddressQuery.AllAddress
            ): Boolean {
                // DiffUtil only asks this for items already judged the same, which the callback
                // above never reports.
                return false
            }
        }
    ) {
    // Location that every bind measures distance from; replaced by updateLocationInfoAndStatus.
    var userCurrentLocationMode: LocationModel = mCurrentLocation

    companion object {
        /**
         * Handed to onClickSelectItem so the caller can tell a tap on the card body from a tap on
         * the select button.
         */
        enum class ClickType {
            SELECT_STORE,
            SHOW_STORE_DETAILS
        }
    }

    class NearByStoreViewHolder(val binding: RvNearByStoresBinding) :
        RecyclerView.ViewHolder(binding.root)

    // create an inflated view and pass it to a [NearByStoreViewHolder]
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NearByStoreViewHolder {
        val binding = RvNearByStoresBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NearByStoreViewHolder(
            binding = binding
        )
    }

    // bind the items with the views
    override fun onBindViewHolder(
        holder: NearByStoreViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.binding.apply {
            with(holder.binding.root.context) {
                tvLocTitle.text = item.name
                // A card is highlighted only when a saved store id exists, equals this item's
                // storeCmgId as a string, and the saved channel equals channelType. Every other
                // case sets the grey style explicitly, so a recycled view never keeps an earlier
                // highlight.
                if (!PreferenceUtill.getSavedStoreId(holder.binding.root.context)
                        .isNullOrEmpty()
                ) {
                    with(cvSavedStore) {
                        if (item.storeCmgId.toString() == PreferenceUtill.getSavedStoreId(context)
                            && PreferenceUtill.getDeliverySelfCollectSelectedData(
                                context
                            ) == channelType
                        ) {
                            strokeColor = resources.getColor(R.color.black, null)
                            setCardBackgroundColor(
                                resources.getColorStateList(
                                    R.color.white,
                                    null
                                )
                            )
                            ivSelectedCheck.visibility = View.VISIBLE
                        } else {
                            strokeColor = resources.getColor(R.color.fog_grey, null)
                            setCardBackgroundColor(
                                resources.getColorStateList(
                                    R.color.fog_grey,
                                    null
                                )
                            )
                            // INVISIBLE rather than GONE keeps the check mark's space reserved, so
                            // selected and unselected cards share one layout.
                            ivSelectedCheck.visibility = View.INVISIBLE
                        }
                    }
                } else {
                    with(cvSavedStore) {
                        strokeColor = resources.getColor(R.color.fog_grey, null)
                        setCardBackgroundColor(
                            resources.getColorStateList(
                                R.color.fog_grey,
                                null
                            )
                        )
                        ivSelectedCheck.visibility = View.INVISIBLE
                    }
                }
                // Every row is shown as liked, and with the checked-change listener cleared, the
                // click listener is the only path to onClickLikeItem.
                ivLike.isChecked = true
                ivLike.setOnCheckedChangeListener(null)
                ivLike.setOnClickListener {
                    // position is captured at bind time and passed as it was then.
                    onClickLikeItem(position, item)
                }

                // Only the exact string "1" shows the breakfast label; any other value, including
                // null, hides it.
                if (item.is_breakfast == "1") {

                    tvBreakfastTime.toVisible()
                } else {

                    tvBreakfastTime.toGone()
                }

                if (item.coffee != null) {

                    tvArabicaCoffee.text = item.coffee!!.name
                    // Glide uses the context rather than the view, and the custom target draws the
                    // icon as the label's left compound drawable. The placeholder shows while
                    // loading and is put back when the request is cleared.
                    Glide.with(this@with)
                        .load(item.coffee?.icon_url)
                        .placeholder(R.drawable.ic_arabica_coffee)
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                tvArabicaCoffee.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                tvArabicaCoffee.setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null)
                            }
                        })
                    tvArabicaCoffee.visibility = View.VISIBLE
                    // Only an INVISIBLE breakfast label is collapsed here; a visible one is left
                    // as it is.
                    if (tvBreakfastTime.visibility == View.INVISIBLE)
                        tvBreakfastTime.visibility = View.GONE
                } else {
                    tvArabicaCoffee.toGone()
                }

                // A missing latitude or longitude falls back to 0.0, so the distance is measured
                // to that coordinate instead.
                val currentDistance = getDistanceBetweenD1D2InMeters(
                    userCurrentLocationMode.latitude,
                    userCurrentLocationMode.longitude,
                    item.lat?.toDouble() ?: 0.0,
                    item.long?.toDouble() ?: 0.0
                )
                // The distance is divided by 1000 and printed with two decimals plus the km
                // string, so 2345.6 becomes "2.35" followed by it. The default locale may use a
                // comma as the decimal separator.
                tvDistance.text = String.format(
                    Locale.getDefault(),
                    "%.2f%s",
                    currentDistance / 1000,
                    getString(R.string.km)
                )

                // The distance is still computed and formatted when location is off; only the
                // row's visibility depends on the flag.
                if (isLocationEnabled) {
                    llDistance.visibility = View.VISIBLE
                } else {
                    llDistance.visibility = View.GONE
                }

                // Both click targets send the same distance; only the ClickType differs,
                // SHOW_STORE_DETAILS here and SELECT_STORE for the button.
                cvSavedStore.setOnClickListener {
                    onClickSelectItem(
                        position,
                        item,
                        currentDistance,
                        ClickType.SHOW_STORE_DETAILS
                    )
                }

                btnSelectStore.setOnClickListener {
                    onClickSelectItem(
                        position,
                        item,
                        currentDistance,
                        ClickType.SELECT_STORE
                    )
                }

            }
        }
    }

    fun updateLocationInfoAndStatus(
        isLocEnbl: Boolean,
        currentLocation: LocationModel
    ) {
        isLocationEnabled = isLocEnbl
        userCurrentLocationMode = currentLocation
        // A full rebind is needed because each row's distance text and row visibility depend on
        // the fields just replaced.
        notifyDataSetChanged()
    }
}
