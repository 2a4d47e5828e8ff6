/*
 * Lists saved card tokens with a radio button, a default label and a delete button per row, and
 * keeps a single selected index. Binding draws the checked row. A radio click, selectPaymentByCode
 * or clearSelection changes the index and rebinds the affected rows. A click also reports the
 * masked number and the current payment code, and delete reports the card's hash value through
 * deleteClick.
 */
package com.cymero.my.views.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.GetMPGSSavedPaymentsQuery.TokenMpgsCard
import com.cymero.my.databinding.SavedCardListItemBinding

class SavedCardMPGSAdapter(
    private val deleteClick: (String?) -> Unit,
    private val onPaymentSelected: (String, String) -> Unit,
) : ListAdapter<TokenMpgsCard, SavedCardMPGSAdapter.SavedCardViewHolder>(DIFF_CALLBACK) {

    /**
     * Holds the value from setPaymentCode and is forwarded with each selection; it is empty until
     * that call.
     */
    private var paymentCode = ""
    /**
     * Index of the checked row, or -1 when none is checked.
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

            // Every bind sets both the check state and the label visibility, so reused holders
            // never show a stale selection.
            if (position == selectedPosition) {
                radioCreditCard.isChecked = true
                tvDefault.visibility = View.VISIBLE
            } else {
                radioCreditCard.isChecked = false
                tvDefault.visibility = View.GONE
            }

            radioCreditCard.setOnClickListener {
                // Keeping the old index lets its row be redrawn unchecked once the clicked row
                // becomes the selection.
                val previousPosition = selectedPosition
                selectedPosition = position
                notifyItemChanged(position)
                notifyItemChanged(previousPosition)
                onPaymentSelected(savedCard?.card_no_mask.orEmpty(), paymentCode)
            }

            delete.setOnClickListener {
                deleteClick(savedCard?.hash_value.toString())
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
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<TokenMpgsCard>() {
                // Equality decides identity, so an edited token is handled as a removal plus an
                // insertion.
                override fun areItemsTheSame(
                    oldItem: TokenMpgsCard,
                    newItem: TokenMpgsCard
                ) = oldItem == newItem

                // Compares token, mask, hash value and card type; a difference in any of them
                // rebinds the row.
                override fun areContentsTheSame(
                    oldItem: TokenMpgsCard,
                    newItem: TokenMpgsCard
                ) = oldItem.token == newItem.token
                        && oldItem.card_no_mask == newItem.card_no_mask
                        && oldItem.hash_value == newItem.hash_value
                        && oldItem.card_type == newItem.card_type
            }
    }

    fun selectPaymentByCode(code: String) {
        // Matches on the end of the masked number, e.g. code "9876" selects the first card whose
        // mask ends in "9876"; a code that matches nothing changes nothing.
        val index = currentList.indexOfFirst { it?.card_no_mask?.endsWith(code) == true }
        if (index != -1) {
            val previousPosition = selectedPosition
            selectedPosition = index
            notifyItemChanged(previousPosition)
            notifyItemChanged(selectedPosition)
        }
    }

    fun setPaymentCode(mValue: String) {
        paymentCode = mValue
    }
}
