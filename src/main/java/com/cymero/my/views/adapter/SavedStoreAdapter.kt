/*
 * Shows saved stores as RecyclerView rows, each with name, address collapsed to single spaces,
 * phone, an optional breakfast badge, service tags and the distance from a fixed current location.
 * The row whose store id matches the id kept in preferences gets a highlighted background. A null
 * list gives zero rows. Tapping a row passes its position, the store item and the localization
 * type (null becomes "") to the callback interface.
 */
package com.cymero.my.views.adapter

import android.content.Context
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.R
import com.cymero.my.databinding.SavedSelfCollectStoreListItemBinding
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.utills.PreferenceUtill

class SavedStoreAdapter(
    private val mContext: Context,
    private val storeAddDataList: List<GetSavedAddressQuery.AllAddress>?,
    private val onClickOnDeliveryAddrItemInterfaces: OnClickOnDeliveryAddrItemInterfaces,
    private val mCurrentLatitude: Double,
    private val mCurrentLongitude: Double,
    private val mLocalizationTYPE: String? = "",
) : RecyclerView.Adapter<SavedStoreAdapter.AddedAddressViewHolder>() {

    /**
     * Reassigned on each onCreateViewHolder call; every holder keeps the binding it was created
     * with, so rows never read this field.
     */
    private lateinit var binding: SavedSelfCollectStoreListItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedStoreAdapter.AddedAddressViewHolder {
        binding = SavedSelfCollectStoreListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SavedStoreAdapter.AddedAddressViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SavedStoreAdapter.AddedAddressViewHolder, position: Int) {
        // Reached only when the list is non-null, because a null list makes getItemCount return 0.
        val deliveryAdderData = storeAddDataList?.get(position)
        holder.bind(deliveryAdderData, mContext, mCurrentLatitude, mCurrentLongitude)

        // The listener is replaced on every bind, so it always carries the item and position of
        // the latest bind, and a null item makes taps do nothing.
        holder.itemView.setOnClickListener {
            if (deliveryAdderData != null) {
                onClickOnDeliveryAddrItemInterfaces.onStoreSaved(position, deliveryAdderData, mLocalizationTYPE ?: "")
            }
        }
    }

    override fun getItemCount(): Int {
        return storeAddDataList?.size ?: 0
    }

    class AddedAddressViewHolder(private val binding: SavedSelfCollectStoreListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured at creation, before any highlight, so a recycled row can be returned to its
         * plain look.
         */
        private val defaultBackground = binding.linearLayout.background

        fun bind(
            deliveryAdderData: GetSavedAddressQuery.AllAddress?,
            mContext: Context,
            mCurrentLatitude: Double,
            mCurrentLongitude: Double
        ) {
            if (deliveryAdderData != null) {
                // The saved id is compared with storeCmgId as text, so 42 matches "42"; a null or
                // empty saved id never highlights a row.
                if (!PreferenceUtill.getSavedStoreId(mContext).isNullOrEmpty() && deliveryAdderData.storeCmgId.toString() == PreferenceUtill.getSavedStoreId(mContext)) {
                    binding.linearLayout.setBackgroundResource(R.drawable.rounded_selected)
                } else {
                    // Rows are recycled, so without this reset a highlight would stay on whichever
                    // store reuses the view.
                    binding.linearLayout.background = defaultBackground
                }

                binding.storeName.text = deliveryAdderData.name
                // For example "  12  Main\n Road " becomes "12 Main Road"; a null address stays
                // null.
                val singleSpacedText = deliveryAdderData.address?.trim()?.replace("\\s+".toRegex(), " ")
                binding.address.text = singleSpacedText
                binding.phone.text = deliveryAdderData.phone
                // The null-safe String equals gives false for a null flag, so the badge is hidden.
                if (deliveryAdderData.is_breakfast.equals("1")) {
                    binding.breakfast.visibility = View.VISIBLE
                } else {
                    binding.breakfast.visibility = View.GONE
                }

                // Clear previously added tag views
                binding.llTag.removeAllViews()

                // Old tags are removed first because the same row is reused for other stores.
                val mTags = getTagList(deliveryAdderData, mContext)

                if (mTags.isNotEmpty()) {
                    for (tag in mTags) {
                        val tagsLayout = LayoutInflater.from(mContext).inflate(R.layout.tag_custom_text, null)
                        val categoryTitle = tagsLayout.findViewById<TextView>(R.id.self_collect_text)!!
                        categoryTitle.text = tag
                        categoryTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black))
                        categoryTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick, 0, 0, 0)
                        binding.llTag.addView(tagsLayout)
                    }
                }

                // Pull the tags up when the address fits in two lines
                binding.address.post {
                    // Runs after layout so lineCount holds the real wrapped count; before layout
                    // it is 0. Two lines or fewer gives a negative dp_10 top margin, more gives
                    // dp_0.
                    val params = binding.llTag.layoutParams
                    val mlp: MarginLayoutParams? = params as? MarginLayoutParams
                    try {
                        if (mlp != null) {
                            mlp.topMargin = if (binding.address.lineCount <= 2) -mContext.resources.getDimensionPixelSize(R.dimen.dp_10) else mContext.resources.getDimensionPixelSize(
                                R.dimen.dp_0
                            )
                            // Assigning the params back makes the view lay out again with the new
                            // margin.
                            binding.llTag.layoutParams = mlp
                        }
                    } catch (e: Exception) {
                        // On failure the margin keeps its previous value.
                        e.printStackTrace()
                    }
                }

                val currentLocation = Location("")
                currentLocation.latitude = mCurrentLatitude
                currentLocation.longitude = mCurrentLongitude

                val storeLocation = Location("")
                // A missing or unparsable-to-null coordinate falls back to 0.0, so the distance is
                // measured to that point.
                storeLocation.latitude = deliveryAdderData.lat?.toDouble() ?: 0.0
                storeLocation.longitude = deliveryAdderData.long?.toDouble() ?: 0.0
                // distanceTo returns metres as a Float; 1234.5 m becomes 1.2345 and is shown as
                // "1.23" before the km text.
                val distanceInMeters = currentLocation.distanceTo(storeLocation)
                val finalDistance = distanceInMeters / 1000
                // String.format uses the default locale, so the decimal separator can differ by
                // device; both views show the same text.
                binding.distance.text = "${String.format("%.2f", finalDistance)}${mContext.getString(R.string.km)}"
                binding.distanceTitle.text = "${String.format("%.2f", finalDistance)}${mContext.getString(R.string.km)}"
            }
        }

        /**
         * Adds labels in a fixed order: self collect, dine-in, delivery, smart box, curbside. A
         * label is added only when its flag equals "1". An empty list leaves the tag row empty.
         */
        private fun getTagList(
            deliveryAdderData: GetSavedAddressQuery.AllAddress,
            mContext: Context
        ): ArrayList<String> {
            val mTags: ArrayList<String> = ArrayList()
            if (deliveryAdderData.is_selfcollect == "1") {
                mTags.add(mContext.getString(R.string.self_collect))
            }
            // Dine-in also needs the app preference to equal "1", so a store with dinein "1" still
            // shows no tag if the preference is off.
            if (deliveryAdderData.dinein == "1" && PreferenceUtill.getAndroidDineIn(mContext).equals("1")) {
                mTags.add(mContext.getString(R.string.dine_in_store))
            }
            if (deliveryAdderData.is_delivery == "1") {
                mTags.add(mContext.getString(R.string.delivery))
            }
            if (deliveryAdderData.smartbox == "1") {
                mTags.add(mContext.getString(R.string.smart_box))
            }
            if (deliveryAdderData.curbside == "1") {
                mTags.add(mContext.getString(R.string.curbside))
            }

            return mTags
        }
    }
}
