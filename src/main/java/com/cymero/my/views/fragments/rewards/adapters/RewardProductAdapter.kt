/*
 * Shows reward catalogue items as cards, each with image, name, points price, lock state and
 * availability. Binding reads three inputs at bind time: the points balance from the
 * RewardViewModel's rewardPointState, the ETA time stored by updateSelectedLocalizationDateTime,
 * and the disabled SKU preference. Changing any of them does not rebind rows by itself. Taps on
 * the card or on the points badge pass the item to onClickProduct.
 */
package com.cymero.my.views.fragments.rewards.adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cymero.my.GetCategoryItemsForRewardsQuery
import com.cymero.my.GetRewardsQuery
import com.cymero.my.R
import com.cymero.my.databinding.RvRewardProductBinding
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.malaysiaTimeZone
import com.cymero.my.viewmodals.RewardViewModel
import com.cymero.my.views.fragments.rewards.my_rewards.checkIfRewardProductIsAvailable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RewardProductAdapter(val rewardViewModel:RewardViewModel,val onClickProduct: (item: GetCategoryItemsForRewardsQuery.Item?) -> Unit) :
    ListAdapter<GetCategoryItemsForRewardsQuery.Item?, RewardProductAdapter.RewardProductViewHolder>(object :
        DiffUtil.ItemCallback<GetCategoryItemsForRewardsQuery.Item?>() {
        override fun areItemsTheSame(
            oldItem: GetCategoryItemsForRewardsQuery.Item,
            newItem: GetCategoryItemsForRewardsQuery.Item
        ): Boolean {
            // Items match only when the whole item is equal, so an item with any changed field is
            // removed and inserted rather than updated.
            return  oldItem==newItem
        }

        override fun areContentsTheSame(
            oldItem: GetCategoryItemsForRewardsQuery.Item,
            newItem: GetCategoryItemsForRewardsQuery.Item
        ): Boolean {
            // Returning false makes every item kept across a submitList rebind, so those rows pick
            // up a changed balance or ETA time on the next submission.
            return false

        }
    }) {


    // Null means no time is selected; it is read only in the availability check in
    // onBindViewHolder.
    var etaSelectedLocalizationTime: Date? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardProductViewHolder {

        return RewardProductViewHolder(
            RvRewardProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RewardProductViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.binding.root.context
        Glide.with(holder.binding.ivRewardProduct)
            .load(item?.small_image?.url)
            .placeholder(R.drawable.blankimage)
            .error(R.drawable.blankimage)
            .into(holder.binding.ivRewardProduct)
        holder.binding.cvPoints.setOnClickListener {
            onClickProduct(item)
        }
        holder.binding.clMain.setOnClickListener {
            onClickProduct(item)
        }
        holder.binding.tvProductName.text = item?.name
        // The special price is used only when 0 < special < regular, and a null regular counts as
        // 0, so a missing regular value hides any special one. Example: regular 500 and special
        // 300 show 500 struck through with 300 as the price; special 600 or 0 shows 500 alone.
        if (item?.reward_catalog?.special_reward_point != null && item.reward_catalog.special_reward_point > 0 && item.reward_catalog.special_reward_point < (item.reward_catalog.reward_point
                ?: 0)
        ) {
            holder.binding.tvStrikePointsValue.visibility = View.VISIBLE
            holder.binding.tvStrikePointsValue.text = context.getString(R.string.value_pts,
                item.reward_catalog.reward_point.toString())
            holder.binding.tvStrikePointsValue.paintFlags = holder.binding.tvPointsValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.binding.tvPointsValue.text = context.getString(R.string.value_pts,
                item.reward_catalog.special_reward_point.toString())
        } else {
            holder.binding.tvPointsValue.text = context.getString(R.string.value_pts,
                item?.reward_catalog?.reward_point?.toString() ?: "0")
            holder.binding.tvStrikePointsValue.visibility = View.GONE
        }
        // Same test as above, so the lock check uses the price actually shown; a null result
        // becomes 0.
        val points = if (item?.reward_catalog?.special_reward_point != null && item.reward_catalog.special_reward_point > 0 && item.reward_catalog.special_reward_point < (item.reward_catalog.reward_point
                ?: 0)
        ) {
            item.reward_catalog.special_reward_point
        } else {
            item?.reward_catalog?.reward_point
        } ?: 0
        // The balance falls back to 0 when the state is not a Rewards value or has no balance,
        // leaving only 0-point items unlocked.
        val myPoints = (rewardViewModel.rewardPointState.value as? GetRewardsQuery.Rewards)?.balance?.toInt()?:0
        // Example: a price of 300 with a balance of 250 gives the black lock, black price and
        // dimmed card, while a balance of 300 unlocks it.
        if (points <= myPoints) {
            holder.binding.ivUnlock.setImageResource(R.drawable.ic_green_unlock)
            holder.binding.tvPointsValue.setTextColor(context.getColor(R.color.green))
            holder.binding.viewDimBg.visibility=View.GONE
        } else {
            holder.binding.ivUnlock.setImageResource(R.drawable.ic_black_locked)
            holder.binding.tvPointsValue.setTextColor(context.getColor(R.color.black))
            holder.binding.viewDimBg.visibility=View.VISIBLE
        }

        val disbledSKU:String? = PreferenceUtill.getDisbledSKU(context)
        // Reset on each bind because the holder may be recycled from a row marked unavailable.
        holder.binding.tvUnavailableNow.visibility=View.GONE
        // Runs after the lock step, so an unavailable item stays dimmed even when it is
        // affordable.
        if (!checkIfRewardProductIsAvailable(
                item,
                Constants.checkETAisBreakfast(context),
                    disbledSKU,
                etaSelectedLocalizationTime
            )){
            holder.binding.tvUnavailableNow.visibility=View.VISIBLE
            holder.binding.viewDimBg.visibility=View.VISIBLE
        }
    }

    // Null or empty clears the time; otherwise the text is read as yyyy-MM-dd HH:mm:ss in
    // malaysiaTimeZone, and non-matching text makes parse throw ParseException to the caller. The
    // adapter is not notified, so rows already shown keep their old availability until rebound.
    fun updateSelectedLocalizationDateTime(dateTime: String?) {

        etaSelectedLocalizationTime = if (dateTime.isNullOrEmpty()) {
            null
        } else {
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            formatter.timeZone = malaysiaTimeZone
            formatter.parse(dateTime)
        }
    }

    class RewardProductViewHolder(val binding: RvRewardProductBinding) :
        RecyclerView.ViewHolder(binding.root)


}
