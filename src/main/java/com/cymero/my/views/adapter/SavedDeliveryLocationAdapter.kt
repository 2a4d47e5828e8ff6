/*
 * Shows the customer's saved delivery addresses as tappable rows and highlights the one whose id
 * matches the saved delivery id in preferences. onBindViewHolder hands each address and the
 * context to the holder, which picks the background, joins the address fields into one line and
 * shows or hides the address-name header. A tap stores the address's first name as the address
 * type in preferences, then passes the position and address to the click interface. The list comes
 * from the constructor, and its size sets the item count.
 */
package com.cymero.my.views.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.GetCustomerAddressQuery
import com.cymero.my.R
import com.cymero.my.databinding.SavedAddressListItemBinding
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.utills.PreferenceUtill
import java.util.Locale

class SavedDeliveryLocationAdapter(
    private val mContext: Context,
    private val deliveryAddrDataList: List<GetCustomerAddressQuery.Address?>,
    private val onClickOnDeliveryAddrItemInterfaces: OnClickOnDeliveryAddrItemInterfaces
) : RecyclerView.Adapter<SavedDeliveryLocationAdapter.AddedAddressViewHolder>() {
    /**
     * Overwritten on every onCreateViewHolder; each holder keeps its own binding, so binding uses
     * the holder's copy.
     */
    private lateinit var binding: SavedAddressListItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddedAddressViewHolder {
        binding = SavedAddressListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return AddedAddressViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AddedAddressViewHolder, position: Int) {
        // Entries may be null; bind treats every field of a null entry as absent.
        val deliveryAddrData = deliveryAddrDataList[position]
        holder.bind(deliveryAddrData,mContext)

        // Set clickable
        holder.itemView.setOnClickListener { v ->
            PreferenceUtill.setAddressType(mContext, deliveryAddrData?.firstname.toString())
            // The preference is written even for a null entry, but the listener is called only
            // when the address is non-null.
            deliveryAddrData?.let { onClickOnDeliveryAddrItemInterfaces.onClick(position, it) }
        }
    }

    override fun getItemCount(): Int {
        return deliveryAddrDataList.size
    }


    class AddedAddressViewHolder(private val binding: SavedAddressListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured when the holder is created so it can be put back after the highlight is set on
         * this reused row.
         */
        private val defaultBackground = binding.linearLayout.background

        fun bind(
            deliveryAddrData: GetCustomerAddressQuery.Address?,
            mContext: Context
        ) {

            // Highlight is set for the saved address and the row's original background restored
            // otherwise, so a recycled row does not keep the selected background.
            if(!PreferenceUtill.getSavedDeliveryId(mContext).isNullOrEmpty() && deliveryAddrData?.id.toString() == PreferenceUtill.getSavedDeliveryId(mContext)){
                binding.linearLayout.setBackgroundResource(R.drawable.rounded_selected)
            } else {
                binding.linearLayout.background = defaultBackground
            }

            binding.deliveryAddrData = deliveryAddrData

            // Locale for the address country code
            val obj =
                Locale(
                    "",
                    deliveryAddrData?.country_code?.name.toString()
                )

            // Null fields are dropped and the rest are joined with ", ", e.g. firstname "Ana",
            // city "Quito" and all others null give "Ana, Quito"; no fields at all give an empty
            // string.
            val addressList = listOf(
                deliveryAddrData?.firstname,
                deliveryAddrData?.address_landmark,
                deliveryAddrData?.street?.firstOrNull(),
                deliveryAddrData?.city,
                deliveryAddrData?.postcode,
                deliveryAddrData?.region?.region
            ).filterNotNull().takeIf { it.isNotEmpty() }?.joinToString(", ").orEmpty()

            // Removes every "null" substring from the joined text, including one inside a real
            // field value.
            binding.addressDetails.text = if (addressList.contains("null")) addressList.replace(
                "null",
                ""
            ) else addressList

            binding.header.text = deliveryAddrData?.address_name ?: ""

            // The header shows only when address_name is non-empty; otherwise it takes no space.
            binding.header.visibility =
                if (deliveryAddrData?.address_name.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
