/*
 * Shows saved stores in a RecyclerView, one card per entry. onBindViewHolder hands each entry to
 * the view holder, which fills in the card: name, address, phone, breakfast flag, a coffee label
 * with an icon loaded by Glide, service tags, and the distance from the coordinates given to the
 * adapter. The holder also wires taps on the card, the directions button and the phone number. The
 * bookmark tap is wired in the adapter and reports the store's location id to the
 * OnBookmarkFromAccountInteface callback. The card whose location id matches the store id saved in
 * PreferenceUtill gets the selected background.
 */
package com.cymero.my.views.adapter

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cymero.my.GetSavedAddressQuery.AllAddress
import com.cymero.my.R
import com.cymero.my.databinding.SavedSelfCollectStoreListItemBinding
import com.cymero.my.interfaces.OnBookmarkFromAccountInteface
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.toGone
import com.cymero.my.utills.toVisible
import com.cymero.my.views.bottomsheets.store_details.StoreInfoModel
import com.cymero.my.views.bottomsheets.store_details.toStoreInfoModel

class AccountSavedAdapter(
    private val mContext: Context,
    private val storeAddDataList: List<AllAddress?>?,
    private val onClickOnDeliveryAddrItemInterfaces: OnBookmarkFromAccountInteface,
    private val mCurrentLatitude: Double,
    private val mCurrentLongitude: Double,
    private val onClickStoreItem: (StoreInfoModel) -> Unit
) : RecyclerView.Adapter<AccountSavedAdapter.AddedAddressViewHolder>() {

    /**
     * Holds the binding of the row inflated most recently, not of any given row.
     */
    private lateinit var binding: SavedSelfCollectStoreListItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddedAddressViewHolder {
        binding = SavedSelfCollectStoreListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AddedAddressViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AddedAddressViewHolder, position: Int) {
        // A null list or a null entry yields null here, and bind then leaves the row's views as
        // they are.
        val deliveryAdderData = storeAddDataList?.get(position)
        holder.bind(
            storeAddData = deliveryAdderData,
            mContext = mContext,
            mCurrentLatitude = mCurrentLatitude,
            mCurrentLongitude = mCurrentLongitude,
            onClickStoreItem = onClickStoreItem
        )
        // Bind against the holder's own view, not the last inflated item
        SavedSelfCollectStoreListItemBinding.bind(holder.itemView).bookmarkIcon.setOnClickListener {
            // The click sends nothing when the entry or its locationId is null; otherwise it sends
            // the id converted with toInt.
            if (deliveryAdderData != null) {
                deliveryAdderData.locationId?.let {
                    onClickOnDeliveryAddrItemInterfaces.onBookmarkClickClick(it.toInt())
                }
            }
        }
    }

    class AddedAddressViewHolder(private val binding: SavedSelfCollectStoreListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once, when the holder is built, so a reused row can get its layout background
         * back after it showed the selected drawable.
         */
        private val defaultBackground: Drawable? = binding.linearLayout.background

        fun bind(
            storeAddData: AllAddress?,
            mContext: Context,
            mCurrentLatitude: Double,
            mCurrentLongitude: Double,
            onClickStoreItem: (StoreInfoModel) -> Unit
        ) {
            if (storeAddData != null) {
                binding.cvContainer.setOnClickListener {
                    // Distance is worked out at tap time as a straight-line distance in meters
                    // from the adapter's coordinates to the store; a missing lat or long counts as
                    // 0.0.
                    onClickStoreItem(storeAddData.toStoreInfoModel().apply {
                        distance = Location("").apply {
                            latitude = mCurrentLatitude
                            longitude = mCurrentLongitude
                        }.distanceTo(Location("").apply {
                            latitude = storeAddData.lat?.toDouble() ?: 0.0
                            longitude = storeAddData.long?.toDouble() ?: 0.0
                        })
                    })
                }
                binding.direction.setOnClickListener {
                    // Directions are offered only when the store latitude parses to a value above
                    // 0.0; a null lat gives 0.0, so the toast shows instead.
                    if ((storeAddData.lat?.toDouble() ?: 0.0) > 0.0) {
                        val sr =
                            "http://maps.google.com/maps?saddr=$mCurrentLatitude,$mCurrentLongitude&daddr=${storeAddData.lat},${storeAddData.`long`}"
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(sr))
                        // Restricting the intent to this package means only the maps app may
                        // handle the link.
                        intent.setPackage("com.google.android.apps.maps")
                        mContext.startActivity(intent)
                    } else {
                        Toast.makeText(mContext, "No direction available", Toast.LENGTH_SHORT)
                            .show();
                    }
                }

                // Set phone number click to open dialer intent
                binding.phone.setOnClickListener {
                    // The dial screen opens only when a phone number exists, and nothing happens
                    // on tap otherwise.
                    if (storeAddData.phone != null) {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("tel:" + storeAddData.phone)
                        )
                        mContext.startActivity(intent)
                    }
                }
                // Compared as strings, so a saved id of "12" matches a locationId of 12. A null or
                // empty saved id always leaves the default background.
                if (!PreferenceUtill.getSavedStoreId(mContext)
                        .isNullOrEmpty() && storeAddData.locationId.toString() == (PreferenceUtill.getSavedStoreId(
                        mContext
                    ))
                )
                    binding.linearLayout.setBackgroundResource(R.drawable.rounded_selected)
                else
                    binding.linearLayout.background = defaultBackground
                binding.storeName.text = storeAddData.name
                binding.address.text = storeAddData.address
                binding.phone.text = storeAddData.phone

                // Only the exact string "1" shows the breakfast marker; any other value, null
                // included, hides it.
                if (storeAddData.is_breakfast == "1") {
                    binding.breakfast.visibility = View.VISIBLE
                } else
                    binding.breakfast.visibility = View.GONE
                //arabica
                if (storeAddData?.coffee != null) {
                    binding.tvArabicaCoffee.text =
                        storeAddData.coffee.name
                    // The icon goes into a custom target rather than an ImageView, so it can be
                    // set as the label's left compound drawable. While loading, and when the
                    // request is cleared, the placeholder shows in that slot instead.
                    Glide.with(mContext)
                        .load(storeAddData.coffee.icon_url)
                        .placeholder(R.drawable.ic_arabica_coffee)
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                binding.tvArabicaCoffee.setCompoundDrawablesWithIntrinsicBounds(
                                    resource,
                                    null,
                                    null,
                                    null
                                )
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                binding.tvArabicaCoffee.setCompoundDrawablesWithIntrinsicBounds(
                                    placeholder,
                                    null,
                                    null,
                                    null
                                )
                            }
                        })
                    binding.tvArabicaCoffee.toVisible()
                } else {
                    binding.tvArabicaCoffee.toGone()
                }
                //tags
                binding.llTag.removeAllViews()
                // Tag views are removed just before this, so a reused row does not keep the
                // previous store's tags. One ticked black text view is added per tag, in the order
                // getTagList returns.
                val tagList = getTagList(storeAddData, mContext)
                if (tagList.isNotEmpty()) {
                    for (item in tagList) {
                        val layout = LayoutInflater.from(mContext)
                            .inflate(R.layout.tag_custom_text, null)
                        val tagTV = layout.findViewById<TextView>(R.id.self_collect_text)!!
                        tagTV.text = item
                        tagTV.setTextColor(ContextCompat.getColor(mContext, R.color.black))
                        tagTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick, 0, 0, 0)
                        binding.llTag.addView(layout)
                    }
                }
                //calculate distance
                val currentLocation = Location("").apply {
                    latitude = mCurrentLatitude
                    longitude = mCurrentLongitude
                }
                // A missing lat or long is treated as 0.0 here, so the distance is then measured
                // to that point.
                val storeLocation = Location("").apply {
                    latitude = storeAddData.lat?.toDouble() ?: 0.0
                    longitude = storeAddData.`long`?.toDouble() ?: 0.0
                }
                // distanceTo gives meters as a Float; for example, 1534.7 m becomes 1.5347 and is
                // shown as "1.53" followed by the km string.
                val distanceInMeters = currentLocation.distanceTo(storeLocation)
                val distanceInKM = distanceInMeters / 1000
                binding.distance.text =
                    "${String.format("%.2f", distanceInKM)}${mContext.getString(R.string.km)}"
                binding.distanceTitle.text =
                    "${String.format("%.2f", distanceInKM)}${mContext.getString(R.string.km)}"
                //bookmark
                binding.bookmarkIcon.visibility = View.VISIBLE
                // Every row is bound as bookmarked, so the bookmark icon is always shown checked.
                binding.bookmarkIcon.isChecked = true
            }
        }

        /**
         * Builds the tag labels in a fixed order: self collect, dine in, delivery, smart box,
         * curbside. Each flag counts only when it is the string "1". Dine in also needs the stored
         * Android dine-in preference to be "1"; for example, dinein "1" with that preference "0"
         * adds no dine-in tag.
         */
        private fun getTagList(
            deliveryAdderData: AllAddress?,
            mContext: Context
        ): ArrayList<String> {
            val tagList = ArrayList<String>()
            if (deliveryAdderData!!.is_selfcollect == "1") {
                tagList.add(mContext.getString(R.string.self_collect))
            }
            if (deliveryAdderData.dinein == "1" && PreferenceUtill.getAndroidDineIn(mContext) == "1") {
                tagList.add(mContext.getString(R.string.dine_in_store))
            }

            if (deliveryAdderData.is_delivery == "1") {
                tagList.add(mContext.getString(R.string.delivery))
            }
            if (deliveryAdderData.smartbox == "1") {
                tagList.add(mContext.getString(R.string.smart_box))
            }
            if (deliveryAdderData.curbside == "1") {
                tagList.add(mContext.getString(R.string.curbside))
            }
            return tagList
        }
    }

    override fun getItemCount(): Int {
        // A null list shows zero rows.
        return storeAddDataList?.size ?: 0
    }
}
