/*
 * Lists payment options as radio buttons, with at most one selected, tracked by selectedPosition.
 * A click reports the item and paymentCode to onPaymentSelected, moves the selection and rebinds
 * both affected rows. It then clears selection in the two saved-card adapters, so only one choice
 * appears checked across all three lists. initAdapter supplies paymentCode and those adapters;
 * before it runs, the code is empty and the clears do nothing.
 */
package com.cymero.my.views.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.databinding.SavedCardListItemBinding
import com.cymero.my.views.f.PaymentDataInfo

class PreferredPaymentWalletAdapter(private val onPaymentSelected: (PaymentDataInfo, String) -> Unit) :
    ListAdapter<PaymentDataInfo, PreferredPaymentWalletAdapter.PaymentOptionViewHolder>(diffCallback) {
    private var paymentCode: String = ""
    private var savedCardAdapter: SavedCardAdapter? = null
    private var savedCardMPGSAdapter: SavedCardMPGSAdapter? = null

    /**
     * NO_POSITION (-1) means nothing is selected.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    class PaymentOptionViewHolder(val binding: SavedCardListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentOptionViewHolder {
        val binding = SavedCardListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PaymentOptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PaymentOptionViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.radioCreditCard.text = item.title

        // This list offers no delete action, so the delete button is always hidden.
        holder.binding.delete.visibility = View.GONE

        // Both branches set the checked state and the default label, because a recycled holder
        // keeps the previous row's state.
        if (position == selectedPosition) {
            holder.binding.radioCreditCard.isChecked = true
            holder.binding.tvDefault.visibility = View.VISIBLE
        } else {
            holder.binding.radioCreditCard.isChecked = false
            holder.binding.tvDefault.visibility = View.GONE
        }

        holder.binding.radioCreditCard.setOnClickListener {
            onPaymentSelected(item, paymentCode)

            // Update selectedPosition and refresh UI
            val previous = selectedPosition
            selectedPosition = position
            notifyItemChanged(position)
            notifyItemChanged(previous)

            savedCardAdapter?.clearSelection()
            savedCardMPGSAdapter?.clearSelection()
        }
    }

    /**
     * Unchecks this list and rebinds only the row that was selected.
     */
    fun clearSelection() {
        val previous = selectedPosition
        selectedPosition = RecyclerView.NO_POSITION
        notifyItemChanged(previous)
    }

    fun selectPaymentByCode(code: String) {
        // Matches code case-insensitively, so "card" finds "CARD"; with no match indexOfFirst
        // gives -1, equal to NO_POSITION, and nothing changes.
        val index = currentList.indexOfFirst { it.code.equals(code, ignoreCase = true) }
        if (index != RecyclerView.NO_POSITION) {
            val previous = selectedPosition
            selectedPosition = index
            notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
        }
    }

    fun initAdapter(
        code: String,
        savedCardAdapter: SavedCardAdapter,
        savedCardMPGSAdapter: SavedCardMPGSAdapter
    ) {
        this.paymentCode = code
        this.savedCardAdapter = savedCardAdapter
        this.savedCardMPGSAdapter = savedCardMPGSAdapter
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<PaymentDataInfo>() {
            // Item identity uses full equality, while content equality compares only title and
            // code.
            override fun areItemsTheSame(oldItem: PaymentDataInfo, newItem: PaymentDataInfo): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: PaymentDataInfo, newItem: PaymentDataInfo): Boolean {
                return oldItem.title == newItem.title && oldItem.code == newItem.code
            }
        }
    }
}
