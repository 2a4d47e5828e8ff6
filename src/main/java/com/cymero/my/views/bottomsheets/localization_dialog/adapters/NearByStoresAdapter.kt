/*
 * Shows nearby self-collect stores in a RecyclerView and reports taps through two callbacks. Each
 * bind reads the saved store id, the selected channel and the liked location ids from
 * PreferenceUtill to style the row. It also computes the distance from userCurrentLocation to the
 * store. updateLocationInfoAndStatus replaces the location and the location-enabled flag, then
 * rebinds every row, because distance and its visibility are only worked out during binding.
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
import com.google.gson.Gson
import com.cymero.my.R
import com.cymero.my.SelfCollectStorebyLatLongQuery
import com.cymero.my.databinding.RvNearByStoresBinding
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.getDistanceBetweenD1D2InMeters
import com.cymero.my.utills.toGone
import com.cymero.my.utills.toInvisible
import com.cymero.my.utills.toVisible
import com.cymero.my.viewmodals.LocationModel
import java.util.Locale

/**
 * channelType is compared with the saved selected channel to decide which row shows as chosen.
 * onClickSelectItem gets the store, its distance in meters and the click type; onClickLikeItem
 * gets the position, the store and the box's checked state.
 */
class NearByStoresAdapter(
    val channelType: String,
    var isLocationEnabled: Boolean,
    mCurrentLocation: LocationModel,
    val onClickSelectItem: (SelfCollectStorebyLatLongQuery.Location, Float, Companion.ClickType) -> Unit,
    val onClickLikeItem: (Int, SelfCollectStorebyLatLongQuery.Location, Boolean) -> Unit

) : ListAdapter<SelfCollectStorebyLatLongQuery.Location, NearByStoresAdapter.NearByStoreViewHolder>(
    object : DiffUtil.ItemCallback<SelfCollectStorebyLatLongQuery.Location>() {
        /**
         * Both checks return false, so DiffUtil never matches old and new items and each submitted
         * list is dispatched as removal and insertion of every row, rebinding all of them.
         */
        override fun areItemsTheSame(
            oldItem: SelfCollectStorebyLatLongQuery.Location,
            newItem: SelfCollectStorebyLatLongQuery.Location
        ): Boolean = false

        override fun areContentsTheSame(
            oldItem: SelfCollectStorebyLatLongQuery.Location,
            newItem: SelfCollectStorebyLatLongQuery.Location
        ): Boolean = false
    }) {

    // Read at bind time for the distance; replaced through updateLocationInfoAndStatus, which also
    // triggers the rebind that applies it.
    var userCurrentLocation: LocationModel = mCurrentLocation

    class NearByStoreViewHolder(val binding: RvNearByStoresBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Glide target of the last coffee icon request for this holder, kept so the next bind can
         * cancel it before the view shows a different store.
         */
        var coffeeTarget: CustomTarget<Drawable>? = null
    }

    companion object {
        /**
         * Tells onClickSelectItem whether the card itself (details) or the select button was
         * tapped.
         */
        enum class ClickType {
            SELECT_STORE,
            SHOW_STORE_DETAILS
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearByStoreViewHolder {
        return NearByStoreViewHolder(
            RvNearByStoresBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: NearByStoreViewHolder, position: Int) {
        getItem(position).let { spotModel ->
            with(holder.binding) {
                with(root.context) {
                    spotModel.run {
                        tvLocTitle.text = storeName
                        // With no saved store id, every row is drawn unselected. Otherwise a row
                        // is selected only when its storeCmgId string equals that id and the saved
                        // selected channel equals channelType, so the same store shows unselected
                        // under another channel.
                        PreferenceUtill.getSavedStoreId(this@with).run {
                            if (isNullOrEmpty()) {
                                cvSavedStore.run {
                                    strokeColor =
                                        this@with.resources.getColor(R.color.fog_grey, null)
                                    setCardBackgroundColor(
                                        this@with.resources.getColorStateList(
                                            R.color.fog_grey, null
                                        )
                                    )
                                }
                                ivSelectedCheck.visibility = View.INVISIBLE
                            } else {
                                cvSavedStore.run {
                                    if ((spotModel.storeCmgId.toString() ==
                                                PreferenceUtill.getSavedStoreId(this@with) &&
                                                PreferenceUtill.getDeliverySelfCollectSelectedData(this@with) == channelType)
                                    ) {
                                        strokeColor =
                                            this@with.resources.getColor(R.color.black, null)
                                        setCardBackgroundColor(
                                            this@with.resources.getColorStateList(
                                                R.color.white, null
                                            )
                                        )
                                        ivSelectedCheck.visibility = View.VISIBLE
                                    } else {
                                        strokeColor =
                                            this@with.resources.getColor(R.color.fog_grey, null)
                                        setCardBackgroundColor(
                                            this@with.resources.getColorStateList(
                                                R.color.fog_grey, null
                                            )
                                        )
                                        ivSelectedCheck.visibility = View.INVISIBLE
                                    }
                                }
                            }
                        }

                        // Liked stores are kept as a JSON array of location ids; the box is
                        // checked when that array contains this row's locationId as a string and
                        // unchecked when parsing gives null. Likes match on locationId, while
                        // selection above matches on storeCmgId.
                        PreferenceUtill.getSavedStoreLocationId(this@with).run {
                            (Gson().fromJson(
                                this, ArrayList::class.java
                            ) as ArrayList<String>?)?.let { it ->
                                ivLike.isChecked = it.contains(locationId.toString())
                            } ?: kotlin.run { ivLike.isChecked = false }
                        }
                        ivLike.setOnCheckedChangeListener(null)
                        // Reports the checked state the click just produced, then clears the box;
                        // a checked box is otherwise shown only from the saved list read during
                        // bind.
                        ivLike.setOnClickListener {
                            onClickLikeItem(position, spotModel, ivLike.isChecked)
                            ivLike.isChecked = false
                        }

                        // Only the exact string "1" shows the breakfast label.
                        if (is_breakfast == "1")
                            tvBreakfastTime.toVisible()
                        else
                        tvBreakfastTime.toGone()

                        // Cancels the coffee icon request left by an earlier bind of this recycled
                        // holder, so a late result cannot set another store's icon here.
                        Glide.with(this@with).clear(holder.coffeeTarget)
                        holder.coffeeTarget = null
                        if(coffee != null){
                            tvArabicaCoffee.text = coffee.name
                            holder.coffeeTarget = Glide.with(this@with).load(coffee.icon_url)
                                .placeholder(R.drawable.ic_arabica_coffee).into(object : CustomTarget<Drawable>() {
                                    // The icon is placed at the start of the label at its own
                                    // size; when the request is cleared, the placeholder takes its
                                    // place.
                                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                        tvArabicaCoffee.setCompoundDrawablesWithIntrinsicBounds(resource,null, null, null)
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                        tvArabicaCoffee.setCompoundDrawablesWithIntrinsicBounds(placeholder,null,null,null)
                                    }
                                })

                            tvArabicaCoffee.visibility = View.VISIBLE
                            // With a coffee shown, a breakfast label left INVISIBLE is collapsed
                            // to GONE so it takes no space.
                            if (tvBreakfastTime.visibility == View.INVISIBLE) {
                                tvBreakfastTime.visibility = View.GONE
                            }
                        }else{
                            tvArabicaCoffee.toInvisible()
                        }



                        // A missing store latitude or longitude falls back to 0.0.
                        val distanceInMeters: Float = getDistanceBetweenD1D2InMeters(
                            userCurrentLocation.latitude,
                            userCurrentLocation.longitude,
                            lat?.toDouble() ?: 0.0,
                            long?.toDouble() ?: 0.0
                        )
                        // Meters become kilometers with two decimals in the device locale, e.g.
                        // 2345.678 m gives "2.35" followed by the km string, with a comma
                        // separator in some locales.
                        tvDistance.text =
                            String.format(
                                Locale.getDefault(),
                                "%.2f%s",
                                distanceInMeters / 1000,
                                this@with.getString(R.string.km)
                            )
                        // Both listeners capture this bind's distance, so taps report the value
                        // computed from the location held at bind time.
                        cvSavedStore.setOnClickListener {
                            onClickSelectItem.invoke(
                                spotModel, distanceInMeters, ClickType.SHOW_STORE_DETAILS
                            )
                        }
                        btnSelectStore.setOnClickListener {
                            onClickSelectItem.invoke(spotModel, distanceInMeters, ClickType.SELECT_STORE)
                        }
                    }
                }

                // The distance row shows only while location is enabled, though the distance is
                // computed either way.
                if (isLocationEnabled) {
                    llDistance.visibility = View.VISIBLE
                } else {
                    llDistance.visibility = View.GONE
                }
            }
        }
    }

    fun updateLocationInfoAndStatus(locationEnabled: Boolean, locationModel: LocationModel) {
        isLocationEnabled = locationEnabled
        userCurrentLocation = locationModel
        // Distance and its visibility are set only during bind, so all rows are rebound.
        notifyDataSetChanged()
    }
}
