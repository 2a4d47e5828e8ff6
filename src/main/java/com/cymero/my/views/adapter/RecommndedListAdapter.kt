/*
 * Feeds the cart page's recommended products into a RecyclerView. addData replaces the whole list.
 * Each holder shows name, price and image and routes taps to the listener with quantity 1 and a
 * mode string.
 */
package com.cymero.my.views.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cymero.my.R
import com.cymero.my.databinding.RecommandedListItemBinding
import com.cymero.my.interfaces.OnClickOnRecommandedInterfaces
import com.cymero.my.modals.SensiProducts

/**
 * The cart page's "we think you'll love these" row. Tapping the product opens its detail page
 * ("1"); the add button adds one unit straight to the cart ("0").
 */
class RecommndedListAdapter(
    val mContext: Context,
    private val onClickOnRecommandedInterfaces: OnClickOnRecommandedInterfaces
) : RecyclerView.Adapter<RecommndedListAdapter.RecommendedHolder>() {

    /**
     * Owned by the adapter; only addData changes it.
     */
    private val recommendedList: MutableList<SensiProducts> = ArrayList()

    /** Replaces the shown products with the given ones. */
    fun addData(list: List<SensiProducts>) {
        recommendedList.clear()
        recommendedList.addAll(list)
        // Every row is rebound, since the whole list may have changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendedHolder {
        val binding =
            RecommandedListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecommendedHolder(binding)
    }

    override fun onBindViewHolder(holder: RecommendedHolder, position: Int) {
        holder.bind(mContext, recommendedList[position], onClickOnRecommandedInterfaces)
    }

    override fun getItemCount(): Int = recommendedList.size

    class RecommendedHolder(private val binding: RecommandedListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            mContext: Context,
            item: SensiProducts,
            onClickOnRecommandedInterfaces: OnClickOnRecommandedInterfaces
        ) {
            binding.pwpName.text = item.name
            // Only the first price entry is used; no entry, or null parts, count as 0.0.
            val price = item.prices.firstOrNull()
            val regularPrice = price?.regular_price ?: 0.0
            val specialPrice = price?.special_price ?: 0.0
            // A special price above zero and below the regular one is the offer; the regular
            // price is then shown struck through.
            val hasOffer = specialPrice > 0.0 && specialPrice < regularPrice
            // For example, regular 10.00 with special 8.00 shows 8.00 here and 10.00 struck
            // through. A special of 0.0 or 12.00 shows only 10.00.
            binding.offerPrice.text = "${mContext.getString(R.string.currency_code)}${
                String.format("%.2f", if (hasOffer) specialPrice else regularPrice)
            }"
            if (hasOffer) {
                binding.regularPrice.visibility = View.VISIBLE
                binding.regularPrice.text = "${mContext.getString(R.string.currency_code)}${
                    String.format("%.2f", regularPrice)
                }"
                // The strike flag is set only here. The view is visible only on rows that pass
                // through this branch, so the flag is always wanted when the view shows.
                binding.regularPrice.paintFlags =
                    binding.regularPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                binding.regularPrice.visibility = View.GONE
            }
            // The loader is hidden at once, before the image request finishes.
            binding.progress.visibility = View.GONE
            Glide.with(mContext).load(item.image.url.toString()).into(binding.promotionLitItemImage)

            // Products that cannot be added to the cart get no add button, which leaves only the
            // detail tap.
            binding.addPwp.visibility = if (item.addToCartAllowed) View.VISIBLE else View.GONE
            binding.addPwp.setOnClickListener {
                // Both taps send quantity 1; only the mode string differs.
                onClickOnRecommandedInterfaces.onClickOnRecommended(item, 1, "0")
            }
            binding.layoutTop.setOnClickListener {
                onClickOnRecommandedInterfaces.onClickOnRecommended(item, 1, "1")
            }
        }
    }
}
