/*
 * Lists reward vouchers as single-choice radio rows. Each row shows a rounded ringgit discount and
 * its point cost, and rows whose points fall below minBalance are disabled. One row is checked:
 * either the item whose points equal appliedPoint, or the one at selectedPosition. Tapping a radio
 * clears appliedPoint, moves the selection, tells the listener which item was chosen and rebinds
 * every row.
 */
package com.cymero.my.views.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.databinding.SuggestionListItemBinding
import com.cymero.my.interfaces.OnClickOnSuggestionInterface
import com.cymero.my.modals.RewardSuggestionItem
import kotlin.math.roundToInt
import kotlin.properties.Delegates

class RewardSuggestionAdapter(
    val voucherList: ArrayList<RewardSuggestionItem>,
    private val onClickOnSuggestionInterface: OnClickOnSuggestionInterface,
    private val minBalance: String,
    private var appliedPoint: Int
) :
    RecyclerView.Adapter<RewardSuggestionAdapter.RewardSuggestionViewHolder>() {

    /**
     * Starts at -1, meaning nothing is chosen. Only a new position inside the list redraws the old
     * and new rows.
     */
    var selectedPosition: Int by Delegates.observable(-1) { _, oldPos, newPos ->
        if (newPos in voucherList.indices) {
            notifyItemChanged(oldPos)
            notifyItemChanged(newPos)
        }
    }

    inner class RewardSuggestionViewHolder(private val binding: SuggestionListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val radioButton: RadioButton = binding.radio

        fun bind(selectedPosition: Boolean, rewardsSuggestion: RewardSuggestionItem) {
            binding.apply {
                // roundToInt rounds a half away from zero, so a price of 4.5 shows as "RM5 off".
                title.text = "RM${rewardsSuggestion.price.roundToInt()} off"
                description.text = "${rewardsSuggestion.title} points"

                // The title holds a point count, and both it and minBalance are parsed as
                // integers. A title of "300" with a minBalance of "500" gives a dimmed, disabled
                // row.
                if(rewardsSuggestion.title.toInt() < minBalance.toInt()) {
                    cardView.alpha = 0.5f
                    cardView.isEnabled = false
                    radio.isEnabled = false
                } else {
                    cardView.isEnabled = true
                    radio.isEnabled = true
                }

                radio.isChecked = selectedPosition
            }
        }
    }

    /**
     * This holds only the most recently inflated binding. Each holder keeps its own binding.
     */
    private lateinit var binding: SuggestionListItemBinding
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RewardSuggestionViewHolder {
        binding =
            SuggestionListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RewardSuggestionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RewardSuggestionViewHolder, position: Int) {
        if (position in voucherList.indices) {
            // While appliedPoint is nonzero, the item whose title equals it binds as checked
            // whenever the holder's adapterPosition matches. For example, with appliedPoint 500
            // the "500" row starts out checked.
            if(voucherList[position].title.toInt() == appliedPoint && appliedPoint != 0) {
                holder.bind(position == holder.adapterPosition, voucherList[position])
            } else {
                holder.bind(position == selectedPosition, voucherList[position])
            }
        }

        // Setting appliedPoint to 0 first makes later binds follow selectedPosition only.
        holder.radioButton.setOnClickListener {
            appliedPoint = 0
            selectedPosition = position
            onClickOnSuggestionInterface.onClickOnSuggestionItem(voucherList[position])
            // This rebinds every row, so any row that is no longer selected is unchecked.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return voucherList.size
    }
}
