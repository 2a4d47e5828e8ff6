/*
 * Shows a list of customer delivery addresses, one row per entry, and reports taps on a row's edit
 * button through the supplied click interface with the row index and address. Rows are inflated in
 * onCreateViewHolder, filled in DeliveryAddrViewHolder.bind, and wired to the listener in
 * onBindViewHolder. The address list is only read here and is never changed.
 */
package com.cymero.my.views.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.GetCustomerAddressQuery.Address
import com.cymero.my.databinding.DeliveryAddrItemBinding
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.utills.toGone
import java.util.Locale

class DeliveryAddrRecyclerAdapter(private val deliveryAddrDataList: List<Address>,
                                  private val onClickOnDeliveryAddrItemInterfaces: OnClickOnDeliveryAddrItemInterfaces) :
    RecyclerView.Adapter<DeliveryAddrRecyclerAdapter.DeliveryAddrViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryAddrViewHolder {
        val binding =
            DeliveryAddrItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeliveryAddrViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DeliveryAddrViewHolder, position: Int) {
        val deliveryAddrData = deliveryAddrDataList[position]
        holder.bind(deliveryAddrData)
        // The listener attaches to this holder's own row view.
        holder.binding.edit.setOnClickListener {
            // The position and address are captured when the row is bound, so the callback reports
            // the values from that bind.
            onClickOnDeliveryAddrItemInterfaces.onClick(
                position,
                deliveryAddrData
            )
        }
    }

    override fun getItemCount(): Int {
        return deliveryAddrDataList.size
    }


    class DeliveryAddrViewHolder(val binding: DeliveryAddrItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Puts the address on the binding, writes a comma-joined description into locDesc and
         * shows or hides the name tag.
         */
        fun bind(deliveryAddrData: Address?) {

            binding.deliveryAddrData = deliveryAddrData
            val country = deliveryAddrData?.country_code
            // A null country code gives an empty region name.
            val locale = Locale("", country?.name ?: "")

            // Null parts are dropped before joining, so first name "Ana", city "Ipoh" and a null
            // postcode give "Ana, Ipoh". An empty list becomes null here.
            val list = listOfNotNull(
                deliveryAddrData?.firstname,
                deliveryAddrData?.address_landmark,
                deliveryAddrData?.street?.firstOrNull(),
                deliveryAddrData?.city,
                deliveryAddrData?.postcode,
                deliveryAddrData?.region?.region
            ).ifEmpty { null }
            // When the list is null, the safe call yields null and toString turns it into the text
            // "null". The next step strips that to an empty description, and the same step removes
            // "null" wherever it appears in the joined text.
            val description = (list?.joinToString(", ")).toString()

            binding.locDesc.text =
                if (description.contains("null")) description.replace("null", "") else description

            // With no address name the tag is hidden; it is made visible again when the view
            // is reused for an address with a name.
            if (!deliveryAddrData?.address_name.isNullOrEmpty()) {
                binding.txtTag.visibility = View.VISIBLE
                binding.txtTag.text = deliveryAddrData?.address_name ?: ""
            } else {
                binding.txtTag.toGone()
            }
        }
    }
}
