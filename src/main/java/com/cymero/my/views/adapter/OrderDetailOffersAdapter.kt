/*
 * Lists offer rows for an order detail screen, showing the same heading text in every row next to
 * each offer's label and an RM-prefixed amount formatted to two decimals. The adapter passes one
 * shared text to every holder's bind, and that text also decides how the label is built.
 */
package com.cymero.my.views.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cymero.my.databinding.OrderDetailOfferItemBinding
import com.cymero.my.modals.OfferListData

class OrderDetailOffersAdapter(private val text:String, private val items: List<OfferListData>) :
    RecyclerView.Adapter<OrderDetailOffersAdapter.OrderDetailOffersViewHolder>() {
    private lateinit var binding: OrderDetailOfferItemBinding

    class OrderDetailOffersViewHolder(private val binding: OrderDetailOfferItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(itemsData: OfferListData, text: String) {
            binding.text.text = text
            // When the heading mentions "Voucher", the label gets the unsigned value as a prefix,
            // so a value of "-5" with label "Off" shows "(RM5.00)Off".
            if (text.contains("Voucher")) {
                binding.offer.text =
                    "(RM${String.format("%.2f", itemsData.value.replace("-", "").toDouble())})${itemsData.lable}"
            } else {
                binding.offer.text = itemsData.lable
            }
            binding.amount.text = itemsData.value
            if (itemsData.value.contains("-")) {
                binding.amount.text =
                    "RM${String.format("%.2f", itemsData.value.replace("-", "").toDouble())}"
            } else {
                binding.amount.text = "-RM${String.format("%.2f", itemsData.value.toDouble())}"
            }
        }
    }

    //When the ViewHolder is created, the layout is inflated
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderDetailOffersViewHolder {
        binding =
            OrderDetailOfferItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return OrderDetailOffersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderDetailOffersViewHolder, position: Int) {
        holder.bind(items[position], text)
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
