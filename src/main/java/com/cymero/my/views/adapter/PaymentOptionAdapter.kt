/*
 * Lists payment choices as radio buttons and keeps one of them selected through a stored
 * preference. The chosen position is saved as text with PreferenceUtill.setCODSelected and read
 * back in every onBindViewHolder, where it sets lastCheckedPosition before the radio state is
 * applied. A tap stores the position, passes paymentCode and the entry's labels to
 * PaymentOptionInterface.onPaymentSelection, then rebinds all rows so only one stays checked.
 * PaymentOptionViewHolder.bind sets the masked label and picks a card-brand icon from whichever
 * saved-card list matches paymentCode.
 */
package com.cymero.my.views.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.GetMPGSSavedPaymentsQuery
import com.cymero.my.GetSavedPaymentsQuery
import com.cymero.my.R
import com.cymero.my.databinding.PaymentListItemBinding
import com.cymero.my.interfaces.PaymentOptionInterface
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.setStartDrawable

class PaymentOptionAdapter(
    private val mContext: Context,
    private val paymentList: List<String>,
    private val paymentCode: String,
    private val paymentCodeList: List<String>,
    private var paymentClick: PaymentOptionInterface,
    private val typeCODCard: String,
    private val mCardList: List<GetSavedPaymentsQuery.TokenBaseCard?>?,
    private var mMPGSCardList: List<GetMPGSSavedPaymentsQuery.TokenMpgsCard?>?
) : RecyclerView.Adapter<PaymentOptionAdapter.PaymentOptionViewHolder>() {

    private lateinit var binding: PaymentListItemBinding
    /**
     * -1 means nothing is selected; it is overwritten by the stored preference when that row binds
     * and by each tap.
     */
    private var lastCheckedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentOptionViewHolder {
        binding =
            PaymentListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentOptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PaymentOptionViewHolder, position: Int) {
        holder.bind(
            paymentList,
            position,
            mCardList,
            mMPGSCardList,
            paymentCode,
            mContext
        )

        val getCodSelected = PreferenceUtill.getCODSelected(mContext)

        // A stored value such as "2" makes row 2 the checked row when it binds; a missing or
        // non-numeric value matches no row.
        if (getCodSelected?.toIntOrNull() == position) {
            holder.radioButton!!.isChecked = true
            lastCheckedPosition = position
        }

        // Every other row is unchecked here, which is what clears the old selection after
        // notifyDataSetChanged.
        holder.radioButton!!.isChecked = position == lastCheckedPosition

        holder.radioButton!!.setOnClickListener {
            PreferenceUtill.setCODSelected(mContext, "$position")
            val cardTYpe =
                if (paymentList[position] == binding.root.context.getString(R.string.add_ne_card)) binding.root.context.getString(
                    R.string.add_ne_card
                ) else paymentList[position]
            // When codes are given they are read at the same index as the labels, so
            // paymentCodeList must be at least as long as paymentList; otherwise the label doubles
            // as the code.
            if (paymentCodeList.isNotEmpty())
                paymentClick.onPaymentSelection(
                    paymentCode,
                    cardTYpe,
                    paymentCodeList[position],
                    paymentList[position]
                )
            else
                paymentClick.onPaymentSelection(
                    paymentCode,
                    cardTYpe,
                    paymentList[position],
                    paymentList[position]
                )

            lastCheckedPosition = position
            // Rebinding every row applies the new lastCheckedPosition to all radio buttons.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return paymentList.size
    }

    class PaymentOptionViewHolder(private val binding: PaymentListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Same view as binding.paymentMethod, looked up by id.
         */
        var radioButton: RadioButton? = itemView.findViewById(R.id.paymentMethod)
        var card_type: ImageView? = itemView.findViewById(R.id.card_type)
        fun bind(
            paymentList: List<String>,
            position: Int,
            mCardList: List<GetSavedPaymentsQuery.TokenBaseCard?>?,
            mMPGSCardList: List<GetMPGSSavedPaymentsQuery.TokenMpgsCard?>?,
            paymentCode: String,
            mContext: Context
        ) {

            // The add-new-card entry keeps its full text; any other entry shows its last 8
            // characters with x replaced by *, e.g. "1234xxxxxxxx5678" becomes "****5678".
            radioButton!!.text =
                if (paymentList[position] == binding.root.context.getString(R.string.add_ne_card)) paymentList[position] else paymentList[position].takeLast(
                    8
                )
                    .replace("x", "*")

            // Show the card brand icon of the saved card that matches this entry
            if (paymentCode == "tns_hpf") {
                // With paymentCode "tns_hpf" the MPGS saved cards are searched, otherwise the
                // token-base cards; a card matches when its card_no_mask equals the full,
                // unshortened entry text.
                if (mMPGSCardList != null) {
                    for (i in mMPGSCardList) {
                        if (i != null) {
                            if (i.card_no_mask == paymentList[position]) {
                                // Only VISA, Visa or visa get the Visa icon, and any other type on
                                // a matching card gets the Mastercard icon. A row with no matching
                                // card gets no icon from this method.
                                if (i.card_type == "VISA" || i.card_type == "Visa" || i.card_type == "visa") {
                                    binding.paymentMethod.setStartDrawable(R.drawable.ic_visa)
                                } else {
                                    binding.paymentMethod.setStartDrawable(R.drawable.ic_mastercard)
                                }
                            }
                        }
                    }
                }
            } else if (mCardList != null) {
                for (i in mCardList) {
                    if (i != null) {
                        if (i.card_no_mask == paymentList[position]) {
                            if (i.card_type == "VISA" || i.card_type == "Visa" || i.card_type == "visa") {
                                binding.paymentMethod.setStartDrawable(R.drawable.ic_visa)

                            } else {
                                binding.paymentMethod.setStartDrawable(R.drawable.ic_mastercard)
                            }
                        }
                    }
                }
            }
        }
    }
}
