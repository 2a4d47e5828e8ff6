/*
 * Lists the cart's customizable items in a RecyclerView. The server flag decides whether rows come
 * from cart query items or from locally stored AddCartEntity rows. getItemCount and
 * onBindViewHolder check the same flag, so the count matches the list being indexed. The holder's
 * bind fills quantity, price and option text from whichever source it gets, with the other
 * argument null. The edit click passes both arguments on to the click interface.
 */
package com.cymero.my.views.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.GetCartQuery
import com.cymero.my.data.room.AddCartEntity
import com.cymero.my.databinding.PlpCustomizeItemsBinding
import com.cymero.my.interfaces.OnClickOnPLPCustomizationItemsInterface
import kotlin.math.roundToInt

class PLPCustomizationAdapter(
    val mContext: Context,
    private val cartItems: MutableList<GetCartQuery.Item>,
    private val cartItemsDB: MutableList<AddCartEntity>,
    private val onClickOnPLPCustomizationItemsInterface: OnClickOnPLPCustomizationItemsInterface,
    private val server: Boolean
) :
    RecyclerView.Adapter<PLPCustomizationAdapter.PLPCustomizationViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder, so it refers only to the most recently created row.
     * Each holder keeps its own binding.
     */
    private lateinit var binding: PlpCustomizeItemsBinding

    class PLPCustomizationViewHolder(private val binding: PlpCustomizeItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            mContext: Context,
            cartItem: GetCartQuery.Item?,
            onClickOnPLPCustomizationItemsInterface: OnClickOnPLPCustomizationItemsInterface,
            cartItemDB: AddCartEntity?,
            server: Boolean
        ) {
            try {
                // Server rows derive their text from the cart query item, while local rows show
                // stored values directly.
                if (server){
                    binding.quantity.text = "${cartItem?.quantity?.toInt()}x"
                    // Unit price times quantity rounded to the nearest integer: 4.50 with quantity
                    // 2.4 rounds to 2 and prints 9.00. Missing data prints 0.00.
                    binding.price.text = String.format(
                        "%.2f",
                        cartItem?.onSimpleCartItem?.prices?.price?.value?.times(cartItem.quantity.roundToInt())
                            ?: 0.00
                    )
                    var specialInstructions = ""
                    // Value labels of every non-CONDIMENT option are concatenated into one string
                    // across all options.
                    cartItem?.onSimpleCartItem?.customizable_options?.forEach { options ->
                        var optionLabel = ""
                        if (options?.label != "CONDIMENT") {
                            // index runs from 0 to size - 1, so each label is appended followed by
                            // ", ", which the trimming below relies on.
                            options?.values?.forEachIndexed { index, value ->
                                if (options.values?.size == index) {
                                    optionLabel = "" + value?.label
                                } else {
                                    optionLabel = "" + value?.label + ", "
                                }
                                specialInstructions += optionLabel
                            }
                        }
                    }
                    // Drops the trailing ", ", so "Spicy, Large, " becomes "Spicy, Large". Shorter
                    // strings clear the text.
                    if (specialInstructions.length > 2) {
                        binding.customizableProductDetails.text =
                            specialInstructions.subSequence(0, specialInstructions.length - 2)
                    } else {
                        binding.customizableProductDetails.text = ""
                    }
                }else{
                    // Local rows show the stored qty and subTotal without multiplying, and a null
                    // subTotal prints 0.00.
                    binding.quantity.text = "${cartItemDB?.qty}x"
                    binding.price.text = String.format("%.2f", cartItemDB?.subTotal ?: 0.00)
                    binding.customizableProductDetails.text = cartItemDB?.description
                }
            }catch (e: Exception){

            }
            // Set outside the try, so the edit action is wired even when filling the texts throws.
            // An exception there leaves the texts as they were.
            binding.editPlpCustomize.setOnClickListener {
                onClickOnPLPCustomizationItemsInterface.onClick(cartItem, cartItemDB)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PLPCustomizationViewHolder {
        binding =
            PlpCustomizeItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PLPCustomizationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PLPCustomizationViewHolder, position: Int) {
        // Server mode binds a cart query item with a null entity, and local mode does the reverse,
        // so exactly one source reaches bind.
        if (server){
            val cartItems = cartItems[position]
            holder.bind(
                mContext,
                cartItems,
                onClickOnPLPCustomizationItemsInterface,
                null,
                server
            )
        }else{
            val cartItems = cartItemsDB[position]
            holder.bind(
                mContext,
                null,
                onClickOnPLPCustomizationItemsInterface,
                cartItems,
                server
            )
        }
    }

    override fun getItemCount(): Int {
        // The same flag as onBindViewHolder, so positions always index the list that is counted.
        if (server)
            return cartItems.size
        return cartItemsDB.size
    }
}
