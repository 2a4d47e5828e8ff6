/*
 * Lists the cart's vouchers, one row each, showing a fixed label, the amount with the voucher
 * code, and the amount as a deduction.
 */
package com.cymero.my.views.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.GetCartQuery
import com.cymero.my.databinding.CheckoutOfferSubListItemBinding

class CheckoutVouchersOfferList(
    private val vouchers: List<GetCartQuery.AllVoucher?>?
) : RecyclerView.Adapter<CheckoutVouchersOfferList.VouchersOfferHolder>() {

    private lateinit var binding: CheckoutOfferSubListItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VouchersOfferHolder {
        binding = CheckoutOfferSubListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VouchersOfferHolder(binding);
    }

    override fun onBindViewHolder(holder: VouchersOfferHolder, position: Int) {
        val category = vouchers
        holder.bind(category?.get(position))
    }

    /**
     * A null voucher list yields zero rows, so bind is never reached for it.
     */
    override fun getItemCount(): Int {
        if (vouchers != null) {
            return vouchers!!.size
        }
        return 0;
    }

    class VouchersOfferHolder(
        private val binding: CheckoutOfferSubListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            discount: GetCartQuery.AllVoucher?
        ) {
            binding.lable.text = "Voucher ";
            // A null voucher or amount prints as 0.00, and a null code as "null"; amount 5.5 with
            // code ABC gives "(RM5.50) ABC" here and "-RM 5.50" below.
            binding.discountName.text = "(RM"+String.format("%.2f",discount?.amount?:0.0)+") "+discount?.voucherCode
            binding.discountVal.text = "-RM "+String.format("%.2f",discount?.amount?:0.0)
        }
    }
}
