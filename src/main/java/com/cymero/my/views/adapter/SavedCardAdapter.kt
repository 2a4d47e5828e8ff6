/*
 * Lists saved payment cards so that at most one row is selected at a time. Each row has a radio
 * button, a default label and a delete button. The selected row is kept as a single index:
 * onBindViewHolder draws it, while clicks, clearSelection and selectPaymentByCode move it and
 * rebind the old and new rows. Picking a card passes its masked number and the stored payment code
 * to onPaymentSelected, and delete passes the card's hash value to removeCard.
 */
package com.cymero.my.views.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.GetSavedPaymentsQuery.TokenBaseCard
import com.cymero.my.databinding.SavedCardListItemBinding

class SavedCardAdapter(
    private val removeCard: (token: String) -> Unit,
    private val onPaymentSelected: (String, String) -> Unit
) : ListAdapter<TokenBaseCard, SavedCardAdapter.SavedCardViewHolder>(DIFF_CALLBACK) {
    /**
     * Sent as the second argument of onPaymentSelected, so setPaymentCode should be called before
     * rows can be clicked.
     */
    private var paymentCode = ""
    /**
     * -1 means nothing is selected; no position is negative, so every row then binds unchecked.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedCardViewHolder {
        val binding = SavedCardListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SavedCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SavedCardViewHolder, position: Int) {
        val savedCard = getItem(position)

        holder.binding.apply {
            radioCreditCard.text = savedCard?.card_no_mask.orEmpty()

            // Both branches are needed because holders are reused, and a recycled row would
            // otherwise keep its old check state.
            if (position == selectedPosition) {
                radioCreditCard.isChecked = true
                tvDefault.visibility = View.VISIBLE
            } else {
                radioCreditCard.isChecked = false
                tvDefault.visibility = View.GONE
            }

            radioCreditCard.setOnClickListener {
                // Only the old and new rows are rebound, e.g. moving from row 2 to row 4 redraws
                // just those two.
                val previousPosition = selectedPosition
                selectedPosition = position
                notifyItemChanged(previousPosition)
                notifyItemChanged(selectedPosition)
                onPaymentSelected.invoke(savedCard?.card_no_mask.orEmpty(), paymentCode)
            }

            delete.setOnClickListener {
                removeCard.invoke(savedCard?.hash_value.toString())
            }
        }
    }

    fun clearSelection() {
        val previousPosition = selectedPosition
        selectedPosition = -1
        notifyItemChanged(previousPosition)
    }

    class SavedCardViewHolder(val binding: SavedCardListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TokenBaseCard>() {
            // Items count as the same only when fully equal, so a card with any changed field is
            // treated as a different item.
            override fun areItemsTheSame(oldItem: TokenBaseCard, newItem: TokenBaseCard) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: TokenBaseCard, newItem: TokenBaseCard): Boolean {
                return oldItem.card_no_mask == newItem.card_no_mask &&
                        oldItem.hash_value == newItem.hash_value &&
                        oldItem.card_type == newItem.card_type &&
                        oldItem.token == newItem.token &&
                        oldItem.token_type == newItem.token_type
            }
        }
    }

    fun selectPaymentByCode(code: String) {
        // Takes the first card whose masked number ends with code, e.g. "1234" matches a mask
        // ending in "1234"; with no match the current selection is kept.
        val index = currentList.indexOfFirst { it?.card_no_mask?.endsWith(code) == true }
        if (index != -1) {
            val previousPosition = selectedPosition
            selectedPosition = index
            notifyItemChanged(previousPosition)
            notifyItemChanged(selectedPosition)
        }
    }

    fun setPaymentCode(code: String) {
        paymentCode = code
    }
}
