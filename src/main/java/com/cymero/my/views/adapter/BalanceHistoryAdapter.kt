/*
 * Shows reward point history in a RecyclerView, one row per entry in the given list. The adapter
 * looks up the entry by position and passes it to the holder's bind, which sets the row's
 * data-binding variable and also fills the points, date, comment and amount texts directly. The
 * amount text is chosen from the action name and the amount's sign.
 */
package com.cymero.my.views.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.GetRewardsQuery
import com.cymero.my.databinding.PointHistoryItemBinding
import java.util.Date
import java.util.Locale

class BalanceHistoryAdapter(private val balanceHistoryDataList: ArrayList<GetRewardsQuery.Item>) :
    RecyclerView.Adapter<BalanceHistoryAdapter.BalanceHistoryHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceHistoryHolder {
        binding = PointHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return BalanceHistoryHolder(binding)
    }

    override fun onBindViewHolder(holder: BalanceHistoryHolder, position: Int) {
        val balanceHistoryDataItem = balanceHistoryDataList[position]
        holder.bind(balanceHistoryDataItem)
    }

    override fun getItemCount(): Int {
        return balanceHistoryDataList.size
    }

    private lateinit var binding: PointHistoryItemBinding

    class BalanceHistoryHolder(private val binding: PointHistoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(balanceHistoryDataItem: GetRewardsQuery.Item) {
            binding.balanceHistoryDataItem = balanceHistoryDataItem
            // When points_left is null, the safe call gives null and toString() on it shows the
            // text "null".
            binding.price.text = balanceHistoryDataItem.points_left?.toInt().toString()
            val inputFormat = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val outputFormat = java.text.SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            // action_date must match the input pattern exactly, or parse throws a ParseException;
            // a null result from parse fails at the !!. The output is day, short English month
            // name and four-digit year.
            val date: Date =
                inputFormat.parse(balanceHistoryDataItem.action_date)!!
            binding.date.text=(outputFormat.format(date))
            binding.title.text=(balanceHistoryDataItem.comment)
            // The expiration check is case-insensitive and comes first, so an expiration with a
            // negative amount reads as expired, not redeemed. Otherwise a "-" in the amount text
            // picks redeemed, and abs drops the sign: -150.0 becomes "150 Points Redeemed". A null
            // amount shows as "null".
            if (balanceHistoryDataItem.action.equals("Expiration", true)){
                binding.earnedPoint.text=(""+balanceHistoryDataItem.amount?.let { Math.abs(it.toInt()) }+" Points Expired")
            }else if (balanceHistoryDataItem.amount.toString().contains("-")){
                binding.earnedPoint.text=(""+balanceHistoryDataItem.amount?.let { Math.abs(it.toInt()) }+" Points Redeemed")
            }else{
                binding.earnedPoint.text=(balanceHistoryDataItem.amount?.toInt().toString()+" Points earned")
            }
        }
    }
}
