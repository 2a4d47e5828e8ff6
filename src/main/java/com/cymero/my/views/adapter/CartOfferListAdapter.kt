/*
 * Lists the discounts applied to the cart. Each row shows the discount's label and its amount as a
 * negative ringgit value with two decimals.
 */
package com.cymero.my.views.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.GetCartQuery
import com.cymero.my.databinding.CheckoutOfferSubListItemBinding

class CartOfferListAdapter(private val discounts: List<GetCartQuery.Discount>) :
    RecyclerView.Adapter<CartOfferListAdapter.CartOfferHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartOfferHolder {
        binding = CheckoutOfferSubListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return CartOfferHolder(binding)
    }

    override fun onBindViewHolder(holder: CartOfferHolder, position: Int) {
        val discount = discounts[position]
        holder.bind(discount)
    }

    override fun getItemCount(): Int {
        return discounts.size
    }

    /**
     * Holds the binding most recently inflated in onCreateViewHolder. Each holder keeps its own
     * binding for its row.
     */
    private lateinit var binding: CheckoutOfferSubListItemBinding

    class CartOfferHolder(private val binding: CheckoutOfferSubListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(discount: GetCartQuery.Discount?) {
            // When either the discount or its label is null, toString() shows the text "null".
            binding.discountName.text = discount?.label.toString()
            // A missing discount or amount falls back to 0.0, which shows as "-RM 0.00". An amount
            // of 5.5 shows as "-RM 5.50". The decimal separator comes from the default locale.
            binding.discountVal.text = "-RM " + String.format("%.2f", discount?.amount?.value ?: 0.0)
        }
    }
}
