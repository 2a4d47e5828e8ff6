/*
 * Lists cart cash vouchers in a RecyclerView, with a check box on each row. mSelectedItem is
 * shared by the adapter and its inner holders. bind writes to it, and onBindViewHolder then
 * compares it with the row's position to set the check box. Tapping a check box passes that row's
 * voucher to the listener.
 */
package com.cymero.my.views.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.GetCartQuery
import com.cymero.my.databinding.VoucherPromoCodeItemBinding
import com.cymero.my.interfaces.OnClickOnCashVoucherPromoCodeInterface

class CashVoucherAdapter(
    private val mContext: Context,
    private var cashVoucherList: ArrayList<GetCartQuery.AllVoucher>,
    private val onClickOnVoucherPromoCodeInterface: OnClickOnCashVoucherPromoCodeInterface) :
    RecyclerView.Adapter<CashVoucherAdapter.VoucherViewHolder>(){


        /**
         * -1 means no row is selected. setSelection and each holder's bind write this value.
         */
        private var mSelectedItem = -1
        fun setSelection(position: Int) {
            mSelectedItem = position
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
            binding = VoucherPromoCodeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return VoucherViewHolder(binding)
        }

        override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
            val cashVoucher: GetCartQuery.AllVoucher? = cashVoucherList[position]
            if (cashVoucher != null) {
                holder.bind(mContext, cashVoucher)
            }
            // This runs after bind, so it overrides the check state that bind set. bind has just
            // set mSelectedItem to this holder's adapterPosition, so the row is checked whenever
            // that position equals the position being bound.
            holder.radioButton.isChecked =
                position == mSelectedItem
        }

        override fun getItemCount(): Int {
            return cashVoucherList.size
        }

        private lateinit var binding: VoucherPromoCodeItemBinding

        inner class VoucherViewHolder(private val binding: VoucherPromoCodeItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            val radioButton: AppCompatCheckBox= binding.radioSelector
            val cardView: CardView= binding.cardView as CardView
            fun bind(mContext: Context, cashVoucher: GetCartQuery.AllVoucher) {
                binding.title.text=cashVoucher.voucherCode

                // bind checks the row and records its own adapter position as the selection. As a
                // result, mSelectedItem ends up holding the last row that was bound.
                radioButton.isChecked = true
                mSelectedItem = adapterPosition
                setSelection(mSelectedItem)

                // The tap only reports the voucher to the listener. It does not change
                // mSelectedItem here.
                radioButton.setOnClickListener {
                    onClickOnVoucherPromoCodeInterface.onCLickOnCashVoucher(
                        cashVoucher
                    )
                }
                cardView.setOnClickListener {
                }
            }
        }
    }
