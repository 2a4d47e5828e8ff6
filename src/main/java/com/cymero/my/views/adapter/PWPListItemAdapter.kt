/*
 * Shows one row per PwpProduct with its name, discounted price, struck-through original price, an
 * optional unit-limit label and an image, and reports quantity choices through
 * OnClickOnPWPInterfaces.onClickOnPWP. The isPDP flag chooses each row's control. When it is set,
 * the row shows a plus/minus counter whose running count lives in the holder. Otherwise it shows a
 * single add button that checks cartList by SKU and stops at the maximum discounted quantity. The
 * adapter only forwards its constructor data to PWPHolder.bind, and updateAll reruns that bind for
 * every row.
 */
package com.cymero.my.views.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cymero.my.GetCartQuery
import com.cymero.my.R
import com.cymero.my.databinding.PwpItemBinding
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.modals.adobe.PwpProduct
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.GAEventSingleton

class PWPListItemAdapter(
    val mContext: Context,
    val isPDP: Boolean,
    private val pwpList: List<PwpProduct>,
    private val cartList: List<GetCartQuery.Item?>?,
    private val onClickOnPWPInterfaces: OnClickOnPWPInterfaces
) :
    RecyclerView.Adapter<PWPListItemAdapter.PWPHolder>() {

    /**
     * Reassigned on every onCreateViewHolder, so this field only refers to the most recently
     * inflated row; each holder keeps its own binding.
     */
    private lateinit var binding: PwpItemBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PWPHolder {
        binding = PwpItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PWPHolder(binding)
    }

    fun updateAll() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PWPHolder, position: Int) {
        val items = pwpList[position]

        holder.bind(
            mContext,
            position,
            items,
            isPDP,
            onClickOnPWPInterfaces,
            cartList
        )

    }

    override fun getItemCount(): Int {
        return pwpList.size
    }

    /**
     * Returning the position gives each row its own view type, and RecyclerView pools holders per
     * type, so a holder and the count it keeps are only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class PWPHolder(private val binding: PwpItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Quantity chosen with the plus/minus buttons; it starts at 0 and bind does not reset it,
         * so it survives rebinds of this holder.
         */
        private var item_count_on_add_del = 0

        fun bind(
            mContext: Context,
            position: Int,
            item: PwpProduct,
            isPDP: Boolean,
            onClickOnPWPInterfaces: OnClickOnPWPInterfaces,
            cartList: List<GetCartQuery.Item?>?
        ) {

            binding.pwpName.text = item.productName
            // Both prices are the currency string followed by two decimals, e.g. 12.5 becomes
            // "12.50"; a missing price prints as 0.00.
            binding.offerPrice.text =
                "${mContext.getString(R.string.currency_code)}${
                    String.format(
                        "%.2f",
                        item.discountedPrice ?: 0.0
                    )
                }"
            binding.actualPrice.text =
                "${mContext.getString(R.string.currency_code)}${
                    String.format(
                        "%.2f",
                        item.finalPrice?.toDouble() ?: 0.0
                    )
                }"
            binding.actualPrice.paintFlags =
                binding.actualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // The struck-through original price shows only when it is above the discounted one,
            // e.g. discounted 8.0 and final 10.0 show it, while equal prices hide it; missing
            // prices count as 0.0.
            if ((item.discountedPrice ?: 0.0) < (item.finalPrice?.toDouble() ?: 0.0))
                binding.actualPrice.visibility = View.VISIBLE
            else
                binding.actualPrice.visibility = View.GONE

            // Elvis binds tighter than <, so this reads (max ?: 0) < 10000: null or 0 hides the
            // limit label, 1 to 9999 shows it, and 10000 or more hides it.
            if (item.maximum_qty_for_discount ?: 0 < 10000
            ) {
                if (item.maximum_qty_for_discount == null || item.maximum_qty_for_discount == 0) {
                    binding.qtyOfferPrice.visibility = View.GONE
                } else {
                    binding.qtyOfferPrice.visibility = View.VISIBLE
                    binding.qtyOfferPrice.text =
                        "${mContext.getString(R.string.limited_to_value_units,item.maximum_qty_for_discount)}"
                }
            } else {
                binding.qtyOfferPrice.visibility = View.GONE
            }

            Glide.with(mContext).load(item.imageUrl.toString()).into(binding.promotionLitItemImage)

            if (isPDP) {
                binding.llIncreaseDecrease.visibility = View.VISIBLE
                binding.addPwp.visibility = View.GONE
            } else {
                binding.llIncreaseDecrease.visibility = View.GONE
                binding.addPwp.visibility = View.VISIBLE
                // Places the name to the start of the add button with an 8-pixel end margin, so
                // the name ends before the button.
                val param: RelativeLayout.LayoutParams =
                    binding.pwpName.layoutParams as RelativeLayout.LayoutParams
                param.addRule(RelativeLayout.START_OF, binding.addPwp.id)
                param.marginEnd = 8
                binding.pwpName.layoutParams = param

                // Dim the add button once the cart already holds the maximum discounted quantity
                val atcChecking = cartList?.filter {
                    it?.product?.sku.equals(item.productSku, ignoreCase = false)
                }
                if (!atcChecking.isNullOrEmpty()){
                    // Only the first cart entry with the same SKU is compared, and the limit is
                    // turned into a Double to match the cart quantity. For example, quantity 2.0
                    // with limit 2 dims the button and makes it non-clickable. A null entry or a
                    // null limit leaves it enabled.
                    val item_check_out_of_range = atcChecking[0]?.let { it.quantity == item.maximum_qty_for_discount?.toDouble() } == true

                    if (item_check_out_of_range){
                        binding.addPwp.isClickable = false
                        binding.addPwp.alpha = 0.5f
                    }else{
                        binding.addPwp.isClickable = true
                        binding.addPwp.alpha = 1.0f
                    }
                }

            }

            if ((binding.itemCountOnAddDel.text.toString().toDouble()) == item.maximum_qty_for_discount?.toDouble()){
                binding.increase.isEnabled = false
                binding.increase.alpha = 0.3f
            }else{
                binding.increase.isEnabled = true
                binding.increase.alpha = 1.0f
            }

            binding.decrease.setOnClickListener {
                // The count never drops below 0, and the callback fires only when it actually
                // decreases; the text is refreshed either way.
                if (item_count_on_add_del > 0) {
                    item_count_on_add_del--
                    onClickOnPWPInterfaces.onClickOnPWP(item, item_count_on_add_del)
                }
                binding.itemCountOnAddDel.text = item_count_on_add_del.toString()
            }

            binding.increase.setOnClickListener {
                // Each tap raises the count with no upper check here and sends the new total.
                item_count_on_add_del++
                binding.itemCountOnAddDel.text = item_count_on_add_del.toString()
                onClickOnPWPInterfaces.onClickOnPWP(item, item_count_on_add_del)
            }

            binding.addPwp.setOnClickListener {

                // The analytics event is logged on every tap, even when the cart limit below stops
                // the add.
                GAEventSingleton.getInstance().logGAEvent(
                    binding.root.context,
                    FirebaseEvent.cart_page_pwp_atc_trigger,
                    bundleOf(
                        "pwp_item" to item.productName
                    )
                )

                val atcChecking = cartList?.filter {
                    it?.product?.sku.equals(item.productSku, ignoreCase = false)
                }

                // If the cart has no entry with this SKU, one unit is requested. If it has an
                // entry below the limit, one unit is also requested. At the limit, nothing is
                // sent.
                if (!atcChecking.isNullOrEmpty()){
                    val item_check_out_of_range = atcChecking[0]?.let { it.quantity == item.maximum_qty_for_discount?.toDouble() } == true

                    if (!item_check_out_of_range){
                        onClickOnPWPInterfaces.onClickOnPWP(
                            item,
                            1,
                        )

                    }
                }else{
                    onClickOnPWPInterfaces.onClickOnPWP(
                        item,
                        1,
                    )
                }

            }
        }
    }
}
