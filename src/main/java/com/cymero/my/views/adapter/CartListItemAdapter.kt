/*
 * Shows each item of a cart query result as a RecyclerView row, with its name, quantity, line
 * price, an optional struck-through undiscounted total, option labels, and reward-point pricing.
 * Each row reads the cart item at its position and pairs it with the local database entry at the
 * same index, which the edit button passes on. The quantity, delete and edit buttons never change
 * the cart here; they report to the EditItemsInterface callback. Removing the last unit first asks
 * for confirmation in a bottom sheet, and items with customizable options open an add-or-update
 * sheet. updateAll replaces only the database list; the cart is only set at construction.
 */
package com.cymero.my.views.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.cymero.my.GetCartQuery
import com.cymero.my.R
import com.cymero.my.data.room.AddCartEntity
import com.cymero.my.databinding.AddItemOnCartLayoutBinding
import com.cymero.my.databinding.CartOrdersListItemBinding
import com.cymero.my.databinding.CustomPopLayoutBinding
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.utills.toGone
import com.cymero.my.utills.toVisible
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import timber.log.Timber
import kotlin.math.roundToInt

/**
 * The cart items and cartItemsFromDB are matched only by index. A row whose position is past the
 * end of cartItemsFromDB gets a null database entry, and its edit button then does nothing.
 */
class CartListItemAdapter(
    val mContext: Context,
    private var cart: GetCartQuery.Cart?,
    private val manageItems: EditItemsInterface,
    private var cartItemsFromDB: List<AddCartEntity>
) : RecyclerView.Adapter<CartListItemAdapter.CartViewHolder>() {
    /**
     * The binding is kept on the holder so that bind and the delete listener in onBindViewHolder
     * can reach the row's views.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {
        val binding = CartOrdersListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CartViewHolder(binding)
    }

   /**
    * Binding is skipped when the cart item at this position is null, but the delete listener is
    * attached either way. In that case it reports id 0, name and sku from toString on null, and
    * quantity 0.0.
    */
   override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        // Cart item at this position
        val itemCart = cart?.items?.get(position)
        // Local DB entry at the same position
        val itemCartDB = if (position < cartItemsFromDB.size) cartItemsFromDB[position] else null
        itemCart?.let {
            // The holder gets the whole non-null item list rather than one item. It needs the list
            // size to hide the last separator and to choose between the remove-item and
            // remove-cart prompts.
            holder.bind(position, cart?.items!!.filterNotNull(), mContext, manageItems, itemCartDB)
        }
        holder.binding.deleteItems.setOnClickListener {
            // Line price is the quantity rounded to a whole number times the unit price. For
            // example, 2.4 units at 3.50 gives 2 × 3.50 = 7.00. A missing price counts as 0.0.
            val itemPrice = if (itemCart != null) itemCart.quantity.roundToInt() * (itemCart.prices?.price?.value ?: 0.0) else null
            manageItems.onDelete(itemCart?.id?.toInt() ?: 0, itemCart?.product?.name.toString(), itemCart?.product?.sku.toString(), itemCart?.quantity ?: 0.0,"%.02f".format(itemPrice))

        }

    }

    override fun getItemCount(): Int {
        // The count follows the cart's item list, including null entries, which onBindViewHolder
        // leaves unbound.
        return cart?.items?.size!!
    }

    /**
     * The holder also owns the row's click logic. Listeners are attached again on every bind, so
     * they capture the current position, item list and computed price.
     */
    class CartViewHolder(val binding: CartOrdersListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, items:  List<GetCartQuery.Item>, mContext: Context, manageItems: EditItemsInterface,itemsDB: AddCartEntity?) {
            // Hides the divider under the last row only.
            if (position == (items.size -1)) {
                binding.vwSeparator.toGone()
            }

            // A non-empty product note is shown as a disclaimer; a null or empty note hides it.
            if (items[position].product.product_note != null && items[position].product.product_note!!.length > 0) {
                binding.disclaimer.text = items[position].product.product_note
                binding.disclaimer.toVisible()
            } else {
                binding.disclaimer.toGone()
            }

            binding.itemName.text = items[position].product.name

            // The quantity is shown as a rounded whole number, and the quantity buttons parse this
            // text back as their starting count.
            binding.itemCount.text = items[position].quantity.roundToInt().toString()

            // total_price_final becomes the undiscounted total (regular price times quantity, plus
            // option prices), and final_price becomes the charged line price.
            var total_price_final = 0.0
            var original_prices = 0.0
            var final_price = 0.0
            var final_price_custormizable = 0.0

            // Same formula as the delete listener in onBindViewHolder, so both report the same
            // formatted price.
            final_price = items[position].quantity.roundToInt() * (items[position].prices?.price?.value ?: 0.0)


            binding.price.text = mContext.getString(R.string.currency_code) + "%.02f".format(final_price)


            // A free line whose note contains "physical voucher" (ignoring case) gets a disabled,
            // greyed increase button. The else branch re-enables the button, so a recycled row
            // does not keep the disabled state.
            if (final_price == 0.0 && items[position].product.product_note?.contains("physical voucher",true) == true) {
                binding.increase.isClickable = false
                binding.increase.isEnabled = false
                binding.increase.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.note))
            }else {
                binding.increase.isClickable = true
                binding.increase.isEnabled = true
                binding.increase.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.black))
            }

            original_prices = items[position].product.price_range.minimum_price.regular_price.value ?: 0.0
            val pr_final_price_check = items[position].product.price_range.minimum_price.final_price.value ?: 0.0
            // Example: a regular price of 5.00 and a quantity of 2 give 10.00 before options are
            // added.
            total_price_final = original_prices * items[position].quantity.roundToInt()


            // Option values are priced by the raw quantity, not the rounded one; one value at 1.20
            // with quantity 2 adds 2.40. If an exception is thrown inside, total_price_final keeps
            // the regular total without option prices, because the addition runs only after the
            // loops finish.
            try {
                if (items[position].onSimpleCartItem?.customizable_options != null && items[position].onSimpleCartItem?.customizable_options!!.isNotEmpty()) {
                    for (j in items[position].onSimpleCartItem?.customizable_options!!.indices) {
                        if (items[position].onSimpleCartItem?.customizable_options!![j]?.values != null && items[position].onSimpleCartItem?.customizable_options!![j]?.values!!.isNotEmpty()) {
                            for (k in items[position].onSimpleCartItem?.customizable_options!![j]?.values!!.indices) {
                                final_price_custormizable += (items[position].onSimpleCartItem?.customizable_options!![j]?.values!![k]?.price?.value
                                    ?: 0.0) * items[position].quantity
                            }
                        }
                    }
                }
                total_price_final = total_price_final + final_price_custormizable
            }catch (ex : Exception){
                ex.printStackTrace()
            }

            // The struck-through price appears only when the undiscounted total is more than 0.001
            // above the charged price, which ignores floating-point noise. For example, 12.40
            // against 10.00 shows 12.40 crossed out.
            if (total_price_final > final_price && total_price_final - final_price > 0.001) {
                binding.strikeThrouhPrice.visibility = View.VISIBLE
                binding.strikeThrouhPrice.text =
                    mContext.getString(R.string.currency_code) + "%.02f".format(
                        total_price_final
                    )
                // The strike flag is OR-ed in and never cleared here; the other branch hides the
                // view instead.
                binding.strikeThrouhPrice.paintFlags =
                    binding.strikeThrouhPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            } else {
                binding.strikeThrouhPrice.visibility = View.GONE
            }

            // A positive reward_point marks the row as paid with points. It overrides the price
            // text and struck price set above, disables increase, and sets a fixed background
            // color.
            if (items[position].reward_point != null && (items.get(position).reward_point?:0) > 0  ) {
                binding.viewForeground.setBackgroundColor(Color.parseColor("#FFF9E5"))
                binding.increase.isClickable = false
                binding.increase.isEnabled = false
                binding.increase.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.note))
                binding.strikeThrouhPrice.visibility = View.GONE
                binding.price.text = "- " + items[position].reward_point + " pts"

                // density is pixels per dp, so 15 × density converts 15 dp to pixels; a density of
                // 2.0 gives 30 px.
                val densityDpi = Resources.getSystem().displayMetrics.density
                val paddingBottomFactorInDp = (densityDpi * 15).toInt()

                // Extra bottom padding for reward items
                binding.viewForeground.setPadding(
                    binding.viewForeground.paddingLeft,
                    binding.viewForeground.paddingTop,
                    binding.viewForeground.paddingRight,
                    paddingBottomFactorInDp
                )
            } else {
                // Non-reward rows reset the bottom padding to zero, so a recycled reward row's
                // padding does not carry over.
                binding.viewForeground.setPadding(
                    binding.viewForeground.paddingLeft,
                    binding.viewForeground.paddingTop,
                    binding.viewForeground.paddingRight,
                    0
                )
            }

            LogInstrumentation.e("name_>>", "name_>>"+items[position].product.name)
            LogInstrumentation.e("name_size>>", "name_size>>"+items[position].onSimpleCartItem?.customizable_options?.size)
            var subItemName = ""
            // Cleared first so a recycled row does not keep the previous item's option labels.
            binding.subItemName.text = ""
            // Items with any customizable options show the edit button. Option groups labelled
            // CONDIMENT, and values labelled No, are left out of the label text.
            if(items[position].onSimpleCartItem?.customizable_options?.size ?: 0 > 0){
                binding.editItems.visibility = View.VISIBLE
                Timber.tag("TAG").d(items[position].onSimpleCartItem?.customizable_options.toString())
                if(items[position].onSimpleCartItem != null){
                    if(items[position].onSimpleCartItem?.customizable_options != null){
                        for (fla in items[position].onSimpleCartItem?.customizable_options!!) {
                            Timber.tag("TAG").d("Label==" + fla?.label)
                            if (fla?.label != "CONDIMENT") {
                                val vals = fla?.values
                                if (vals?.size!! > 0) {
                                    for (valList in vals) {

                                        if(valList?.label.toString() != "No"){
                                            // Each kept label is HTML-decoded and appended with a
                                            // newline. After each append, the view shows
                                            // everything after the first space if that part starts
                                            // with a digit, or else the whole string. For example,
                                            // "Size 2 pcs\n" shows "2 pcs\n".
                                            subItemName = subItemName +
                                                    Html.fromHtml(valList?.label.toString())+"\n"
                                            val quantity = subItemName.substringAfter(" ")
                                            val firstchar = quantity.toCharArray().get(0)
                                            if (Character.isDigit(firstchar)) {
                                                binding.subItemName.text = quantity
                                            }else {
                                                binding.subItemName.text = subItemName
                                            }

                                        }
                                    }
                                }
                            }

                        }


                    }
                }


            }else {
                binding.editItems.visibility = View.GONE


            }

            // Decrease works from the shown count and does nothing at zero. When the count would
            // reach zero with other items present, an item with promo child items reports quantity
            // 0 directly, and any other item asks to remove the item. For the only item, it asks
            // to remove the cart. Otherwise the new count is shown and reported.
            binding.decrease.setOnClickListener {
                var count_quantity = binding.itemCount.text.toString().toInt()
                if(count_quantity > 0){
                    count_quantity--
                    if(count_quantity == 0 && items.size > 1){
                        if(items.get(position).promo_child_item!!.isNotEmpty()) {
                            manageItems!!.onUpdateCartItem(position, items.get(position), count_quantity.toDouble())
                        }else {
                            val title = mContext!!.resources.getString(R.string.remove_item)
                            val description = mContext!!.resources.getString(R.string.remove_item_msg)
                            val btnText = mContext!!.resources.getString(R.string.proceed)
                            removePopUpMsg(mContext, title, description, btnText, position, items[position], count_quantity.toDouble(), manageItems, "%.02f".format(final_price))
                        }
                    }else if(count_quantity == 0 && items.size == 1){
                        val title = mContext!!.resources.getString(R.string.remove_cart)
                        val description = mContext!!.resources.getString(R.string.remove_cart_msg)
                        val btnText = mContext!!.resources.getString(R.string.proceed)
                        removePopUpMsg(mContext, title, description, btnText, position, items[position],count_quantity.toDouble(), manageItems, "%.02f".format(final_price))
                    }else {
                        binding.itemCount.text = count_quantity.toString()
                        manageItems!!.onUpdateCartItem(position, items.get(position), count_quantity.toDouble())
                    }
                }
            }

            // Items with customizable options open the add-or-update sheet instead of changing the
            // count here. Plain items increment the shown count and report it.
            binding.increase.setOnClickListener {
                var count_quantity = binding.itemCount.text.toString().toInt()
                if(items[position].onSimpleCartItem?.customizable_options != null && items.get(position).onSimpleCartItem?.customizable_options!!.isNotEmpty()){
                    addPopUpMsg(mContext, position,items.get(position), count_quantity.toDouble(), manageItems)
                }else{
                    binding.itemCount.text = (++count_quantity).toString()
                    manageItems!!.onUpdateCartItem(position, items.get(position), count_quantity.toDouble())
                }
            }

            // Edit fires only when a database entry exists for this position. It passes the
            // product url_key, the sku, the formatted line price, the item and that entry.
            binding.editItems.setOnClickListener {
                LogInstrumentation.e("itemsDB", "itemsDB"+itemsDB)
                LogInstrumentation.e("itemsDB", "itemsDB"+itemsDB?.itemName)
                LogInstrumentation.e("itemsDB", "itemsDB"+itemsDB?.sku)
                itemsDB?.let {
                    manageItems.onEditItemClick(items[position].product.url_key.toString(), items[position].product.sku.toString(),"%.02f".format(final_price) , items.get(position), it)
                }
            }
        }

        /**
         * Confirmation sheet. Proceeding reports onDelete with the item's id, name, sku, cart
         * quantity and the given price string, then closes the sheet; cancel only dismisses it.
         */
        private fun removePopUpMsg(
            mContext: Context,
            title: String,
            description: String,
            okButton: String,
            position: Int,
            cart: GetCartQuery.Item?,
            quantity: Double,
            manageItems: EditItemsInterface,
            itemPrice: String
        ) {
            val dialog = RoundedBottomSheetDialog(mContext)
            val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(mContext),
                R.layout.custom_pop_layout,
                null,
                false
            ) as CustomPopLayoutBinding
            dialogBinding.textViewTitle.text = title
            dialogBinding.textViewDescription.text = description
            dialogBinding.btnOk.text = okButton
            dialogBinding.btnCancel.visibility = View.VISIBLE
            dialogBinding.btnCancel.setOnClickListener {
                dialog.dismiss()
            }
            dialogBinding.btnOk.setOnClickListener {
                manageItems.onDelete(cart?.id?.toInt() ?: 0, cart?.product?.name.toString(), cart?.product?.sku.toString(), cart?.quantity ?: 0.0,itemPrice)
                dialog.dismiss()
            }
            dialog.setContentView(dialogBinding.root)
            dialog.show()
        }

        /**
         * Shows a toast built from a custom layout whose tvMessage view receives the text.
         */
        private fun showToast(mContext: Context, msg: String) {
            val toast = Toast(mContext)
            val view = LayoutInflater.from(mContext).inflate(R.layout.toast_layout, null)
            val tvMessage = view.findViewById<TextView>(R.id.tvMessage)
            tvMessage?.text = msg
            toast.view = view
            toast.show()
        }

        /**
         * Sheet for items with options. Its counter starts at 1 and cannot go below 1. "New order"
         * reports onAddNewCartItem with the quantity passed in from the row, then closes the
         * sheet.
         */
        private fun addPopUpMsg(
            mContext: Context,
            position: Int,
            cart: GetCartQuery.Item?,
            quantity: Double,
            manageItems: EditItemsInterface
        ) {
            val dialog = RoundedBottomSheetDialog(mContext)
            val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(mContext),
                R.layout.add_item_on_cart_layout,
                null,
                false
            ) as AddItemOnCartLayoutBinding
            dialogBinding.itemCount.text = "1"
            dialogBinding.increase.setOnClickListener {
                var count_quantity = dialogBinding.itemCount.text.toString().toInt()
                dialogBinding.itemCount.text = (++count_quantity).toString()
            }
            dialogBinding.decrease.setOnClickListener {
                var count_quantity = dialogBinding.itemCount.text.toString().toInt()
                if (count_quantity > 1) {
                    count_quantity--
                }
                dialogBinding.itemCount.text = (count_quantity).toString()
            }
            dialogBinding.btnNewOrder.setOnClickListener {
                cart?.let { manageItems.onAddNewCartItem(position, it, quantity) }
                dialog.dismiss()
            }
            dialogBinding.btnUpdateCart.setOnClickListener {
                // "Update cart" adds the sheet count to the rounded cart quantity; 3 in the cart
                // and 2 chosen gives 5.0. A null item reports 0.0.
                manageItems.onUpdateCartItem(position, cart, (cart?.quantity?.roundToInt()?.let {
                    dialogBinding.itemCount.text.toString().toInt() + it
                })?.toDouble() ?: 0.0
                )
                dialog.dismiss()
            }
            dialog.setContentView(dialogBinding.root)
            dialog.show()
        }
    }
    /**
     * Swaps only the database list and redraws every row, so edit buttons pick up entries that
     * arrive after the cart is shown.
     */
    fun updateAll(cartListFromDb: List<AddCartEntity>) {
        cartItemsFromDB = cartListFromDb
        notifyDataSetChanged()
    }
}
