/*
 * Lists saved delivery addresses as cards and marks the one whose id is stored as the saved
 * delivery id while the selected channel is delivery. Each bind builds a one-line address from the
 * fields present and wires the card and the delete icon to the two callbacks, each of which
 * receives the row's address.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.R
import com.cymero.my.databinding.RvSavedDeliveryAddressBinding
import com.cymero.my.utills.ChannelTypeEnum
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.views.bottomsheets.localization_dialog.data.SavedDeliveryAddress

class SavedDeliveryAddressAdapter(
    val onClickSelectItem: (SavedDeliveryAddress?) -> Unit,
    val onClickDeleteItem: (SavedDeliveryAddress?) -> Unit
) : ListAdapter<SavedDeliveryAddress, SavedDeliveryAddressAdapter.SavedDeliveryAddressViewHolder>(
    object : DiffUtil.ItemCallback<SavedDeliveryAddress>() {
        /**
         * Items match by equality; contents compare only id and addressName, so other differences
         * in matched items do not trigger a rebind.
         */
        override fun areItemsTheSame(
            oldItem: SavedDeliveryAddress,
            newItem: SavedDeliveryAddress,
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: SavedDeliveryAddress,
            newItem: SavedDeliveryAddress,
        ): Boolean =
            oldItem.id == newItem.id && oldItem.addressName == newItem.addressName
    }) {

    class SavedDeliveryAddressViewHolder(val binding: RvSavedDeliveryAddressBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SavedDeliveryAddressViewHolder {
        return SavedDeliveryAddressViewHolder(
            RvSavedDeliveryAddressBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: SavedDeliveryAddressViewHolder, position: Int) {
        getItem(position).let { savedDeliveryAddress ->
            with(holder.binding) {
                // The title is hidden when addressName is null or empty.
                tvLocTitle.run {
                    text =
                        savedDeliveryAddress?.addressName
                    visibility =
                        if (!savedDeliveryAddress?.addressName.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
                // Null fields are dropped and the rest are joined with ", ", using only the first
                // street line; e.g. firstname "A", city "B" and postcode "1" give "A, B, 1". When
                // every field is null, the empty list becomes null and toString turns it into
                // "null".
                val address = listOfNotNull(
                    savedDeliveryAddress?.firstname,
                    savedDeliveryAddress?.addressLandmark,
                    savedDeliveryAddress?.street?.firstOrNull(),
                    savedDeliveryAddress?.city,
                    savedDeliveryAddress?.postcode,
                    savedDeliveryAddress?.region?.region
                ).ifEmpty { null }?.joinToString(", ").toString()

                // Removes every "null" substring, which turns the all-null case into empty text
                // and also strips that text from any field that contains it.
                tvAddress.text = if (address.contains("null")) {
                    address.replace("null", "")
                } else address

                with(root.context) {
                    ivDelete.visibility = View.VISIBLE

                    // The row is selected only when its id, as a string, equals the saved delivery
                    // id and the saved selected channel is the delivery value; a selected card
                    // gets no click listener.
                    if (savedDeliveryAddress?.id.toString() == PreferenceUtill.getSavedDeliveryId(this) && PreferenceUtill.getDeliverySelfCollectSelectedData(
                            this
                        ) == ChannelTypeEnum.DELIVERY.value
                    ) {
                        cvSavedAddress.run {
                            strokeColor =
                                this@with.resources.getColor(R.color.black, null)
                            setCardBackgroundColor(
                                this@with.resources.getColorStateList(
                                    R.color.white, null
                                )
                            )
                        }
                        ivSelectedCheck.visibility = View.VISIBLE
                        cvSavedAddress.setOnClickListener(null)
                    } else {
                        cvSavedAddress.run {
                            strokeColor =
                                this@with.resources.getColor(R.color.fog_grey, null)
                            setCardBackgroundColor(
                                this@with.resources.getColorStateList(
                                    R.color.fog_grey, null
                                )
                            )
                        }
                        ivSelectedCheck.visibility = View.GONE
                        // Only unselected rows get a click listener; a recycled holder that was
                        // once unselected drops its old listener when rebound as selected.
                        cvSavedAddress.setOnClickListener {
                            onClickSelectItem.invoke(savedDeliveryAddress)
                        }
                    }

                    // Delete stays available on every row, including the selected one.
                    ivDelete.setOnClickListener {
                        onClickDeleteItem.invoke(savedDeliveryAddress)
                    }

                }
            }
        }
    }
}
