/*
 * Shows a list of PWP products, one row each, with name, prices, a unit limit, an image and cart
 * controls. Each row looks up its product's SKU in the cart list to choose between a single add
 * button and an increase/decrease stepper. Add and increase go to
 * OnClickOnPWPInterfaces.onClickOnPWP with the product and a quantity. Decrease goes to
 * EditItemsInterface.onUpdateCartItem with the cart entry's index. Rows read cart state only while
 * binding, so updateAll must be called after the cart changes.
 */
package com.cymero.my.views.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cymero.my.GetCartQuery
import com.cymero.my.R
import com.cymero.my.databinding.RvRecommendationLayoutBinding
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.modals.adobe.PwpProduct
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.GAEventSingleton
import timber.log.Timber

class PWPCheckoutListItemAdapter(
    val mContext: Context,
    val isPDP: Boolean,
    private val pwpList: List<PwpProduct>,
    private val cartList: List<GetCartQuery.Item?>?,
    private val onClickOnPWPInterfaces: OnClickOnPWPInterfaces,
    private val manageItems: EditItemsInterface,
) :
    RecyclerView.Adapter<PWPCheckoutListItemAdapter.PWPHolder>() {

    class PWPHolder(val binding: RvRecommendationLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            mContext: Context,
            item: PwpProduct,
            onClickOnPWPInterfaces: OnClickOnPWPInterfaces,
            cartList: List<GetCartQuery.Item?>?,
            manageItems: EditItemsInterface,
        ) {
            binding.tvProductName.setText(item.productName)
            binding.tvPrice.setText(
                "" + mContext.getString(R.string.currency_code) + String.format(
                    "%.2f", item.discountedPrice ?: 0.0
                )
            )
            binding.tvStrikePrice.text = "" + mContext.getString(R.string.currency_code) + String.format(
                "%.2f", item.finalPrice?.toDouble() ?: 0.0
            )
            binding.tvStrikePrice.paintFlags =
                binding.tvStrikePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // The strike-through price shows only when finalPrice is above discountedPrice, with
            // nulls read as 0.0; for example, 20.00 against 15.00 shows it, and equal prices hide
            // it.
            if ((item.finalPrice?.toDouble()
                    ?: 0.0) > (item.discountedPrice ?: 0.0)
            ) {
                binding.tvStrikePrice.visibility = View.VISIBLE
            } else {
                binding.tvStrikePrice.visibility = View.GONE
            }

            // A limit label shows only for a maximum from 1 to 9999; for example, 3 shows "limited
            // to 3", while 0, null or 10000 and above hide it.
            if ((item.maximum_qty_for_discount ?: 0) < 10000) {
                if ((item.maximum_qty_for_discount ?: 0) == 0) {
                    binding.tvLimitInfo.visibility = View.GONE
                } else {
                    binding.tvLimitInfo.visibility = View.VISIBLE
                    binding.tvLimitInfo.setText(mContext.getString(R.string.limited_to_value_units, item.maximum_qty_for_discount))
                }
            } else {
                binding.tvLimitInfo.visibility = View.GONE
            }

            Glide.with(binding.root).load(
                item.imageUrl.toString()
            ).placeholder(
                binding.root.resources.getDrawable(
                    R.drawable.blankimage, null
                )
            ).error(
                binding.root.resources.getDrawable(
                    R.drawable.blankimage, null
                )
            ).into(binding.ivProduct)

            // The SKU match is case-sensitive and takes only the first matching cart entry; its
            // quantity is truncated to an Int, so 2.0 becomes 2.
            var item1 = cartList?.firstOrNull { it?.product?.sku.equals(item.productSku, false) }
            var count = item1?.quantity?.toInt() ?: 0
            binding.itemCountOnAddDel.text = count.toString()

            if (item1 != null) {
                Timber.i("Item Count for ${item.productName} = ${item1.quantity}")
            } else {
                Timber.i("Item Count for ${item.productName} = 0")
            }

            // The stepper replaces the add button once the cart holds at least one unit of this
            // product.
            if (item1 != null && count > 0) {
                binding.llIncreaseDecrease.visibility = View.VISIBLE
                binding.ivAdd.visibility = View.GONE
            } else {
                binding.llIncreaseDecrease.visibility = View.GONE
                binding.ivAdd.visibility = View.VISIBLE
                // Here the entry exists but its quantity truncates to 0; add is dimmed and made
                // unclickable if that quantity equals the maximum.
                if (item1 != null) {
                    if (item1.quantity == item.maximum_qty_for_discount?.toDouble()) {
                        binding.ivAdd.isClickable = false
                        binding.ivAdd.alpha = 0.5f
                    } else {
                        binding.ivAdd.isClickable = true
                        binding.ivAdd.alpha = 1.0f
                    }
                }
            }

            // With no maximum, the shown count is compared with null and never matches, so
            // increase stays enabled.
            if (binding.itemCountOnAddDel.text.toString().toDouble() == (item.maximum_qty_for_discount?.toDouble() ?: null)) {
                binding.increase.isEnabled = false
                binding.increase.alpha = 0.3f
            } else {
                binding.increase.isEnabled = true
                binding.increase.alpha = 1f
            }
            // count is a local captured by these listeners, so it persists between clicks only
            // until the row is bound again. Decrease never goes below 0, and it calls
            // onUpdateCartItem only when the matched entry is found in cartList.
            binding.decrease.setOnClickListener {
                if (count > 0) {
                    count--
                    val index = cartList?.indexOf(item1)
                    if (index != null && index != -1) {
                        manageItems.onUpdateCartItem(index, item1, count.toDouble())
                    }
                }
                binding.itemCountOnAddDel.text = count.toString()
            }
            // The incremented count is passed as the new quantity, but the label keeps showing the
            // cart's quantity until the row is bound again.
            binding.increase.setOnClickListener {
                count++
                binding.itemCountOnAddDel.text = (item1?.quantity?.toInt() ?: 0).toString()
                onClickOnPWPInterfaces.onClickOnPWP(item, count)
            }
            // An analytics event is logged first, then one unit is requested unless the first
            // matching cart entry already holds the discounted maximum.
            binding.ivAdd.setOnClickListener {

                GAEventSingleton.getInstance().logGAEvent(
                    binding.root.context,
                    FirebaseEvent.cart_page_pwp_atc_trigger,
                    bundleOf(
                        "pwp_item" to item.productName
                    )
                )

                val list = cartList?.filter {
                    it?.product?.sku.equals(
                        item.productSku, false
                    )
                }
                if (list != null && list.isNotEmpty()) {
                    // Skip adding when the cart already holds the discounted maximum
                    if (!(list[0] != null && list[0]?.quantity == item.maximum_qty_for_discount?.toDouble())) {
                        onClickOnPWPInterfaces.onClickOnPWP(item, 1)
                    }
                } else {
                    onClickOnPWPInterfaces.onClickOnPWP(item, 1)
                }
            }
        }
    }

    /**
     * Rebinds every row so that each one looks up cartList again.
     */
    fun updateAll() {
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PWPHolder {
        val view = RvRecommendationLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PWPHolder(view)
    }

    override fun onBindViewHolder(holder: PWPHolder, position: Int) {
        // The same callbacks and cart list are shared by all rows.
        val item = pwpList[position]
        holder.bind(mContext, item, onClickOnPWPInterfaces, cartList, manageItems)
    }


    override fun getItemCount(): Int {
        return pwpList.size
    }

    /**
     * Each position gets its own view type, so a holder is reused only for the position it was
     * created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
