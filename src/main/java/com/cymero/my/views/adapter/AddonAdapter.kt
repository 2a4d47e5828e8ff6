/*
 * Lists related products as add-ons, each row with a name, price, image and a minus/plus counter.
 * Counts live in the adapter's counts map, keyed by the product, and are handed to each view
 * holder on bind. A reused row view therefore shows the count of the product it now holds, not the
 * previous one. Every change to a count is written to the map and reported, with the new count,
 * through OnClickOnAddOnInterfaces.
 */
package com.cymero.my.views.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cymero.my.GetPDPDetailQuery
import com.cymero.my.R
import com.cymero.my.databinding.AddonListItemsBinding
import com.cymero.my.interfaces.OnClickOnAddOnInterfaces

class AddonAdapter(
    val mContext: Context,
    private val menusList: List<GetPDPDetailQuery.Related_product>?,
    private val onClickOnAddOnInterfaces: OnClickOnAddOnInterfaces
) :
    RecyclerView.Adapter<AddonAdapter.AddonAdapterViewHolder>() {
    private var parentID: Int = 0
    private lateinit var binding: AddonListItemsBinding
    /** Each product's count, kept here so it stays with the product when row views are reused. */
    private val counts = HashMap<GetPDPDetailQuery.Related_product, Int>()

    class AddonAdapterViewHolder(private val binding: AddonListItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The count of the product bound now. It is read from counts on each bind, and every
         * change is written back there.
         */
        private var item_count_on_add_del = 0;
        fun bind(
            items: GetPDPDetailQuery.Related_product,
            mContext: Context,
            onClickOnAddOnInterfaces: OnClickOnAddOnInterfaces,
            counts: HashMap<GetPDPDetailQuery.Related_product, Int>
        ) {
            // A product never counted yet starts at 0. Lookup uses the product's equals and
            // hashCode, so equal product objects share one count.
            item_count_on_add_del = counts[items] ?: 0
            binding.itemCountOnAddDel.text = item_count_on_add_del.toString()
            binding.itemName.text = items.name
            // When the regular and final prices are equal (both null counts as equal), only the
            // final price shows. Otherwise the final price shows next to a struck-through regular
            // price; for example, regular 12.0 and final 9.5 show "9.50" and a struck "12.00",
            // each after the currency string.
            if(items.price_range.maximum_price?.regular_price?.value ==
                items.price_range.maximum_price?.final_price?.value ){
                binding.itemValue.text =
                    mContext.getString(R.string.currency_code) + String.format(
                        "%.2f",
                        items.price_range.maximum_price?.final_price?.value ?: 0.0
                    )
                binding.itemValueStrike.visibility = View.GONE
            }else{
                //item value
                binding.itemValue.text =
                    mContext.getString(R.string.currency_code) + String.format(
                        "%.2f",
                        items.price_range?.maximum_price?.final_price?.value ?: 0.0
                    )
                //item value strike
                binding.itemValueStrike.text =
                    mContext.getString(R.string.currency_code) + String.format(
                        "%.2f",
                        items.price_range?.maximum_price?.regular_price?.value ?: 0.0
                    )
                binding.itemValueStrike.visibility = View.VISIBLE
                binding.itemValueStrike.setPaintFlags(binding.itemValueStrike.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
            }

            // Glide caches both the original and the transformed image on disk for this product
            // image.
            Glide.with(mContext).
            load(items.image?.url).
            diskCacheStrategy(DiskCacheStrategy.ALL).
            into(binding.promotionLitItemImage);
            //item count view

            //-ve btn
            binding.decrease.setOnClickListener {
                // The count never goes below zero. At zero, a tap only refreshes the text and
                // sends no callback.
                if (item_count_on_add_del > 0) {
                    --item_count_on_add_del
                    counts[items] = item_count_on_add_del
                    onClickOnAddOnInterfaces.onClickOnAddOn(items, item_count_on_add_del)
                }
                binding.itemCountOnAddDel.text = item_count_on_add_del.toString()
            }
            //+ve btn
            binding.increase.setOnClickListener {
                // The count has no upper bound, and the callback receives the new count after each
                // tap.
                ++item_count_on_add_del
                counts[items] = item_count_on_add_del
                binding.itemCountOnAddDel.text = item_count_on_add_del.toString()
                onClickOnAddOnInterfaces.onClickOnAddOn(items, item_count_on_add_del)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddonAdapterViewHolder {
        binding = AddonListItemsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AddonAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AddonAdapterViewHolder, position: Int) {
        // Each bind passes the shared counts map, so changes made in one holder remain when the
        // product is later bound to another row view.
        holder.bind(menusList!![position], mContext, onClickOnAddOnInterfaces, counts)
    }

    override fun getItemCount(): Int {
        return menusList?.size!!
    }
}
