/*
 * Shows a list of flavours, each row with a count and decrease/increase buttons. The per-row
 * counts live in itemManageList, indexed like list2, and their sum is capped by maxLocalValue.
 * Each bind totals all counts and enables or dims the buttons to match. A click changes the
 * holder's count, reports a SelectedItemDataModel through onFlavourClick, writes the count back
 * into itemManageList and hands that list to onFlavourNotify. updateDataNotify swaps in a new
 * count list and rebinds every row, so the buttons reflect the new total.
 */
package com.cymero.my.views.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.databinding.ChooseYourFlavourListItemBinding
import com.cymero.my.interfaces.OnClickOnChooseYourFlavoursInterfaces
import com.cymero.my.modals.FlavoursDataModel
import com.cymero.my.modals.SelectedItemDataModel
import timber.log.Timber

class ChooseYourFlavoursAdapter(
    val parentID: Int?,
    val mContext: Context,
    private val onClickOnChooseYourFlavoursInterfaces: OnClickOnChooseYourFlavoursInterfaces,
    private val list2: ArrayList<FlavoursDataModel>,
    private val maxLocalValue: Int,
    private var itemManageList: ArrayList<Int>,
) : RecyclerView.Adapter<ChooseYourFlavoursAdapter.ChooseYourFlavourViewHolder>() {

    /**
     * Overwritten on every onCreateViewHolder, so it only points at the most recently inflated
     * row; each holder keeps its own binding.
     */
    private lateinit var binding: ChooseYourFlavourListItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseYourFlavourViewHolder {
        binding = ChooseYourFlavourListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChooseYourFlavourViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChooseYourFlavourViewHolder, position: Int) {
        val items = list2[position]

        // parentID!! throws on the first bind if the adapter was built with a null parentID.
        holder.bind(position, items, mContext, onClickOnChooseYourFlavoursInterfaces, parentID!!, maxLocalValue, itemManageList)
    }

    override fun getItemCount(): Int {
        return list2.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateDataSet(items: ArrayList<FlavoursDataModel>, view: RecyclerView) {
        // list2 is the caller's ArrayList, so clearing and refilling it changes that list too.
        if (list2.size > 0) {
            list2.clear()
        }
        list2.addAll(items)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun  updateDataNotify(itemSelected : ArrayList<Int>){
        // Holders read this reference on the next bind, and their clicks then mutate this new
        // list.
        itemManageList = itemSelected
        notifyDataSetChanged()
    }

    class ChooseYourFlavourViewHolder(private val binding: ChooseYourFlavourListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Working copy of this row's count, reloaded from itemManageList on every bind and changed
         * by the click listeners.
         */
        var item_count_on_add_del: Int = 0
        var itemTotallCount: Int = 0
        var firstTime: Boolean = true

        @SuppressLint("SetTextI18n")
        fun bind(
            position: Int,
            items: FlavoursDataModel,
            mContext: Context,
            onClickOnChooseYourFlavoursInterfaces: OnClickOnChooseYourFlavoursInterfaces,
            parentID: Int,
            maxLocalValue: Int,
            itemManageList: ArrayList<Int>,
        ) {

            // itemManageList must have an entry for every position in list2, or this throws
            // IndexOutOfBoundsException.
            binding.itemCountOnAddDel.text = itemManageList[position].toString()

            // Reset because holders are recycled and the total is rebuilt from scratch on each
            // bind.
            this.itemTotallCount = 0

            itemManageList.forEach {
                val intValue: Int = it
                itemTotallCount += intValue
            }

            Timber.tag("TAG CountA").v(itemTotallCount.toString())
            Timber.tag("TAG Count1").v((itemManageList[position]).toString())

            // At the cap every row dims increase and only rows with a count keep decrease. For
            // example, with maxLocalValue 3 and counts [2,1,0], the total is 3: rows 0 and 1 get
            // decrease back, and row 2 keeps both buttons off.
            if (itemTotallCount >= maxLocalValue) {
                binding.decrease.isEnabled = false
                binding.increase.isEnabled = false

                binding.decrease.alpha = 0.3f
                binding.increase.alpha = 0.3f

                // Reads back the text set above, so this equals itemManageList[position].
                val countValue = binding.itemCountOnAddDel.text.toString().toInt()

                if (countValue == 0) {
                    binding.decrease.isEnabled = false
                    binding.decrease.alpha = 0.3f
                } else if (countValue <= maxLocalValue) {
                    binding.decrease.isEnabled = true
                    binding.decrease.alpha = 1f
                }
            } else {
                binding.decrease.isEnabled = true
                binding.increase.isEnabled = true
                binding.increase.alpha = 1f

                binding.decrease.alpha = 1f
                // A row at zero has nothing to remove, so decrease stays dimmed even below the
                // cap.
                if(itemManageList[position] != null && itemManageList[position] == 0){
                    binding.decrease.isEnabled = false
                    binding.decrease.alpha = 0.3f
                }
            }

            item_count_on_add_del = itemManageList[position]

            binding.flavourName.text = items.title

            // Reinstalled on each bind, capturing this bind's position and items.
            binding.decrease.setOnClickListener {
                if (item_count_on_add_del > 0) {
                    item_count_on_add_del -= 1

                    // option_type_id and title are force-unwrapped and throw if null; a missing
                    // price becomes 0.0 and a missing sku becomes an empty string.
                    onClickOnChooseYourFlavoursInterfaces.onFlavourClick(
                        position,
                        SelectedItemDataModel(
                            parentID ,
                            items.option_type_id!!,
                            items.title!!,
                            item_count_on_add_del,
                            items.price ?: 0.0,
                            "",
                            items.sku ?: "",
                            "ITEMTYPE",
                            2),
                        items, maxLocalValue)

                    binding.itemCountOnAddDel.text = "$item_count_on_add_del"

                    // Writes into the same list object the adapter holds, so the adapter sees the
                    // new count without a notify call.
                    itemManageList[position] = item_count_on_add_del

                    onClickOnChooseYourFlavoursInterfaces.onFlavourNotify(itemManageList)
                }
            }

            binding.increase.setOnClickListener {
                // This compares only this row's count with maxLocalValue; the cap on the total
                // comes from the button state set in bind.
                if (item_count_on_add_del < maxLocalValue) {
                    item_count_on_add_del += 1

                    binding.itemCountOnAddDel.text = "$item_count_on_add_del"

                    onClickOnChooseYourFlavoursInterfaces.onFlavourClick(
                        position,
                        SelectedItemDataModel(
                            parentID,
                            items.option_type_id!!,
                            items.title!!,
                            item_count_on_add_del,
                            items.price ?: 0.0,
                            "",
                            items.sku   ?: "",
                            "ITEMTYPE",
                            2),
                        items, maxLocalValue)

                    // Unlike decrease, the label here is updated before onFlavourClick runs; the
                    // shared list is updated after it in both cases.
                    itemManageList[position] = item_count_on_add_del

                    onClickOnChooseYourFlavoursInterfaces.onFlavourNotify(itemManageList)
                }
            }
        }
    }
}
