/*
 * Shows a cart's vouchers as rows in a RecyclerView, one row per list entry. Each row shows a
 * fixed label, the voucher code with its amount in brackets, and the amount as a deduction with
 * two decimals. A null list gives zero rows.
 */
package com.cymero.my.views.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.GetCartQuery
import com.cymero.my.databinding.OfferSubListItemBinding

class VouchersOfferList(private val vouchers: List<GetCartQuery.AllVoucher?>?) : RecyclerView.Adapter<VouchersOfferList.VouchersOfferHolder>() {

    /**
     * Holds only the binding inflated last; each holder keeps its own binding, so rows never read
     * this field.
     */
    private lateinit var binding: OfferSubListItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VouchersOfferHolder  {
        binding = OfferSubListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VouchersOfferHolder(binding)
    }

    override fun onBindViewHolder(holder: VouchersOfferHolder, position: Int) {
        // Positions run from zero up to getItemCount, so a null list never reaches here because
        // its count is zero.
        holder.bind(vouchers?.get(position))
    }

    override fun getItemCount(): Int {
        return vouchers?.size ?: 0
    }

    class VouchersOfferHolder(private val binding : OfferSubListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(discount: GetCartQuery.AllVoucher?) {
            binding.lable.text = "Voucher ";
            // With amount 5 and code ABC this gives "(RM5.00) ABC"; a null voucher or amount
            // formats as 0.00.
            binding.discountName.text = "(RM" + String.format("%.2f", discount?.amount ?: 0.0) + ") " + discount?.voucherCode
            binding.discountVal.text = "-RM " + String.format("%.2f", discount?.amount ?: 0.0)
        }

    }

}
