/*
 * Shows the user's recent orders as home page cards, built from a nullable list of reorder query
 * results and capped at three. Each card loads the order image through ImageUtils when a URL
 * exists. It also shows the item count with the formatted order date and the names of up to two
 * items. Tapping the reorder button passes the order id, as a string, to the ReOrderClickInterface
 * given to the constructor.
 */
package com.cymero.my.views.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.GetReorderDataQuery
import com.cymero.my.databinding.ReorderListItemHomeBinding
import com.cymero.my.interfaces.ReOrderClickInterface
import com.cymero.my.utills.Constants
import com.cymero.my.utills.ImageUtils

class HomeReOrderAdapter(
    private val mContext: Context,
    private val storeAddDataList: List<GetReorderDataQuery.Data1>?,
    private val reOrderClick: ReOrderClickInterface
) :
    RecyclerView.Adapter<HomeReOrderAdapter.HomeReOrderAdapterViewHolder>() {
    /**
     * Overwritten by every onCreateViewHolder; each holder keeps its own binding, so this field
     * only refers to the most recently inflated row.
     */
    private lateinit var binding: ReorderListItemHomeBinding

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeReOrderAdapterViewHolder {

        binding = ReorderListItemHomeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return HomeReOrderAdapterViewHolder(binding)

    }

    override
    fun onBindViewHolder(holder: HomeReOrderAdapterViewHolder, position: Int) {
        // A null entry is skipped and the holder is left as it was.
        val reOrderData = storeAddDataList?.get(position)
        if (reOrderData != null) {
            holder.bind(reOrderData,mContext,reOrderClick)
        }
    }

    // Shows at most three reorder entries
    override
    fun getItemCount(): Int {
        // Elvis binds tighter than <=, so a null list gives 0, a list of 2 gives 2 and a list of 5
        // gives 3.
        return if (storeAddDataList?.size ?: 0 <= 3) {
            storeAddDataList?.size ?:0
        } else {
            3
        }
    }

    class HomeReOrderAdapterViewHolder(private val binding: ReorderListItemHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(reOrderData: GetReorderDataQuery.Data1, mContext:Context,reOrderClick: ReOrderClickInterface) {
            // Set on each bind so the click reports the order now shown in this holder.
            binding.reorderButton.setOnClickListener {
                reOrderClick.onReOrderClick(reOrderData.orderId.toString())
            }
            // The image is requested only when the URL is neither null nor empty.
            if (!reOrderData.imageUrl.isNullOrEmpty()){
                val imageUrl = reOrderData.imageUrl.toString()
                ImageUtils.loadMenuImage(
                    mContext,
                    imageUrl,
                    binding.reorderImage
                )
            }
            if (!reOrderData.itemArray.isNullOrEmpty()) {
                // With one item the singular "item" is used and the second name is hidden, e.g. "1
                // item, " followed by the date from Constants.changeMonthNameDateWithoutTime.
                if(reOrderData.itemArray!!.size==1){
                    binding.offerPrice.visibility = View.VISIBLE
                    binding.name.visibility = View.VISIBLE
                    binding.name1.visibility = View.GONE
                    binding.offerPrice.text =
                        reOrderData.itemArray!!.size.toString()+" item, "+Constants.changeMonthNameDateWithoutTime(reOrderData.orderDate.toString())
                    binding.name.text = reOrderData.itemArray!![0]?.items
                } else {
                    // Two or more items give a plural count such as "3 items, " plus the date, and
                    // only the first two item names are shown.
                    binding.offerPrice.visibility = View.VISIBLE
                    binding.name.visibility = View.VISIBLE
                    binding.name1.visibility = View.VISIBLE
                    binding.offerPrice.text =
                        reOrderData.itemArray!!.size.toString()+" items, "+Constants.changeMonthNameDateWithoutTime(reOrderData.orderDate.toString())
                    binding.name.text = reOrderData.itemArray!![0]?.items
                    binding.name1.text = reOrderData.itemArray!![1]?.items
                }
            }else{
                // A null or empty item array hides the count line and both name fields.
                binding.offerPrice.visibility = View.GONE
                binding.name.visibility = View.GONE
                binding.name1.visibility = View.GONE
            }
        }
    }
}
