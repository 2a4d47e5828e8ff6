/*
 * Lists vouchers and promo rules as cards whose checkbox acts as a single-choice selector, and
 * keeps the chosen row's index in mSelectedItem. Each bind fills one card, enables it only for a
 * logged-in user, and marks it against the cart's applied coupons, with the first match taken as
 * the selection just once. Taps on a checkbox or a card go to the callback interface as select,
 * remove or item-click events, and a change of selection redraws the whole list.
 */
package com.cymero.my.views.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.GetCartQuery
import com.cymero.my.GetSalesRuleListQuery
import com.cymero.my.R
import com.cymero.my.databinding.VoucherPromoCodeItemBinding
import com.cymero.my.interfaces.OnClickOnVoucherPromoCodeInterface

class VoucherAndPromoCodeAdapter(
    private val mContext: Context,
    private var voucherList: ArrayList<GetSalesRuleListQuery.AllSalesRule>,
    private val onClickOnVoucherPromoCodeInterface: OnClickOnVoucherPromoCodeInterface,
    private var isLogInUser: Boolean,
    private val applied_coupons: List<GetCartQuery.Applied_coupon?>,

) : RecyclerView.Adapter<VoucherAndPromoCodeAdapter.VoucherViewHolder>() {

    private lateinit var binding: VoucherPromoCodeItemBinding

    /**
     * Index of the selected row, where -1 means none. Because it is an index, after updateList it
     * points at whatever row now sits at that position.
     */
    private var mSelectedItem = -1

    /**
     * Set once the applied coupon's row has first been taken as the selection.
     */
    private var appliedSelectionRestored = false

    /**
     * Only stores the index; callers redraw the list themselves.
     */
    fun setSelection(position: Int) {
        mSelectedItem = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        binding = VoucherPromoCodeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return VoucherViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        val item = voucherList[position]
        holder.bind(mContext, item)
        // This runs after bind, so it overrides any checked state bind set. Bind's first
        // applied-coupon match sets mSelectedItem so that the two start in step.
        holder.radioButton.isChecked =
            position == mSelectedItem
    }

    fun updateList(list: ArrayList<GetSalesRuleListQuery.AllSalesRule>) {
        voucherList = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return voucherList.size
    }

    inner class VoucherViewHolder(private val binding: VoucherPromoCodeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val radioButton: AppCompatCheckBox = binding.radioSelector
        val cardView: CardView = binding.cardView
        fun bind(mContext: Context, voucher: GetSalesRuleListQuery.AllSalesRule) {
            binding.title.text = voucher.name

            try {
                binding.description.text = Html.fromHtml(
                    voucher.description,
                )
            } catch (e: Exception) {
            }

            // A null or empty remaining count gives the plain non-stackable text; otherwise the
            // count is filled into the longer message.
            binding.remaining.text =
                if (voucher.remaining_coupon == null||voucher.remaining_coupon.length==0) {
                    mContext.getString(R.string.this_offer_is_not_stackable)
                } else {
                    mContext.getString(R.string.this_offer_is_not_stackable_remainings,
                        "${voucher.remaining_coupon}")
                }
            // The checkbox follows login state. Logged-in rows also get black text and the active
            // icon, while logged-out cards are disabled and drawn at half alpha.
            radioButton.isEnabled = isLogInUser
            if (isLogInUser) {
                binding.cardView.isEnabled = true
                binding.title.setTextColor(ContextCompat.getColor(mContext, R.color.black))
                binding.description.setTextColor(ContextCompat.getColor(mContext, R.color.black))
                binding.imageOne.setImageResource(R.drawable.ic_voucher_active_icon)
            } else {
                binding.cardView.isEnabled = false
                binding.cardView.alpha = 0.5f
            }
            radioButton.isClickable=!(voucher.productSku==null||voucher.productSku.length==0)
            radioButton.setOnClickListener {
                // Tapping the selected row when it has no productSku clears the selection and
                // reports a removal; when it has one, the box simply stays checked.
                if (mSelectedItem == position) {
                 if(voucher.productSku==null||voucher.productSku.length==0) {
                     mSelectedItem = -1
                     notifyDataSetChanged()
                     setSelection(mSelectedItem)
                     onClickOnVoucherPromoCodeInterface.onRemoveRadioButton(voucher)
                 }else
                     radioButton.isChecked = true
                } else {
                    // Tapping another row without a productSku makes it the selection. With a
                    // productSku, the box is unchecked and the selection stays put, but the tap is
                    // still reported as a select.
                    if(voucher.productSku==null||voucher.productSku.length==0){
                        mSelectedItem = adapterPosition
                        notifyDataSetChanged()
                        setSelection(mSelectedItem)
                        onClickOnVoucherPromoCodeInterface.onSelectRadioButton(voucher)
                    }
                    else{
                        radioButton.isChecked = false
                        onClickOnVoucherPromoCodeInterface.onSelectRadioButton(voucher)

                    }
                }

            }
            cardView.setOnClickListener {
                onClickOnVoucherPromoCodeInterface.onClickOnItem(voucher)
            }
            // With a single applied coupon, its row is checked, and every other row has its
            // checkbox disabled and unchecked and its card dimmed.
            if (applied_coupons.isNotEmpty())
                applied_coupons.forEach { appliedCoupon ->
                    if (appliedCoupon?.code == voucher.code) {
                        radioButton.isChecked = true
                        // The flag lets only the first bind of the applied row take the selection,
                        // so a later rebind does not undo a selection the user has changed or
                        // cleared.
                        if (!appliedSelectionRestored) {
                            appliedSelectionRestored = true
                            mSelectedItem = adapterPosition
                            setSelection(mSelectedItem)
                        }
                    } else {
                        radioButton.isEnabled = false
                        radioButton.isChecked = false
                        binding.cardView.alpha = 0.5f
                    }
                }
        }
    }
}
