/*
 * Builds the expandable list of drink options for a product. Each row shows an option's title and,
 * when the option has radio values, a nested ChooseYourDrinkAdapter list inside a collapsible
 * section. Expansion state lives in the shared expandableData list, one Boolean per row. Row
 * clicks and onClickExpand rewrite that list and then call notifyDataSetChanged, so every row is
 * rebound and redraws its section from it. The nested adapters receive this adapter as their
 * ExpandInterface; its onClickExpand opens the row after the one with the given option id. The
 * selectedItem list is read to choose which value each nested list starts with.
 */
package com.cymero.my.views.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.GetPDPDetailQuery.Option
import com.cymero.my.GetPDPDetailQuery.Radio_value
import com.cymero.my.R
import com.cymero.my.databinding.DrinkParentLayoutBinding
import com.cymero.my.interfaces.ExpandInterface
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkIsExpandableInterfaces
import com.cymero.my.modals.RuleSizeUpDataModel
import com.cymero.my.modals.SelectedItemDataModel
import com.google.gson.Gson
import org.json.JSONArray
import timber.log.Timber

/**
 * Adds a DividerItemDecorator only when the list uses a LinearLayoutManager or a subclass; other
 * layout managers get no decoration.
 */
private fun RecyclerView.addItemDecorationWithoutLastDivider() {
    if (layoutManager !is LinearLayoutManager) return

    addItemDecoration(DividerItemDecorator(context))
}

class DrinkExpandableAdapter(
    val mContext: Context,
    val menusList: List<Option?>?,
    private val onClickOnChooseYourDrinkInterfaces: OnClickOnChooseYourDrinkInterfaces,
    private val ruleSizeUp: RuleSizeUpDataModel,
    private val expandableData: ArrayList<Boolean>,
    private val onClickOnChooseYourDrinkIsExpandableInterfaces: OnClickOnChooseYourDrinkIsExpandableInterfaces,
    private val selectedItem: ArrayList<SelectedItemDataModel>
) :

    RecyclerView.Adapter<DrinkExpandableAdapter.DrinkExpandableViewHolder>(), ExpandInterface {

    /**
     * Assignments go through the delegate, which refreshes the old and new rows; see its
     * afterChange for the range check.
     */
    var selectedPosition: Int by DrinkExpandableAdapterSpecialInlinedObservableClosure(-1, this)


    /**
     * Reassigned on every create and bind, so it refers to whichever row was handled last and is
     * only meaningful inside those calls.
     */
    private lateinit var binding: DrinkParentLayoutBinding

    class DrinkExpandableViewHolder(val bindingInViewHolder: DrinkParentLayoutBinding) : RecyclerView.ViewHolder(bindingInViewHolder.root) {

        fun bind(
            menus: String,
            selected: Boolean,
            expandableData: ArrayList<Boolean>,
            iSExpandede: OnClickOnChooseYourDrinkIsExpandableInterfaces,
            selectedItem: List<SelectedItemDataModel>
        ) {

            bindingInViewHolder.chooseDrinkText.text = menus
        }


        /**
         * Exposed so onBindViewHolder can toggle the section and its arrow icon.
         */
        val ivArrowExpand = bindingInViewHolder.ivArrowExpand
        val rl = bindingInViewHolder.rl
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrinkExpandableViewHolder {
        binding =
            DrinkParentLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DrinkExpandableViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DrinkExpandableViewHolder, position: Int) {
        // binding is pointed at this holder's row, so this and the drinkAdapter and drinkListItem
        // writes below land on the view being bound.
        binding = holder.bindingInViewHolder
        binding.arrawLayout.isEnabled = false
        if (position >= 0) {
            if (position < menusList!!.size) {
                if (menusList[position]!!.description != null) {
                    // The description holds a JSON array whose first object's "description" field
                    // becomes the title; for example, [{"description":"Iced Lemon Tea"}] shows
                    // "Iced Lemon Tea". Without a description, the option title is shown instead.
                    val jsonObject = JSONArray(menusList[position]!!.description)
                    holder.bind(
                        jsonObject.getJSONObject(0).getString("description").toString(),
                        position == selectedPosition,
                        expandableData,
                        onClickOnChooseYourDrinkIsExpandableInterfaces,
                        selectedItem
                    )
                } else {


                    holder.bind(
                        menusList[position]!!.title.toString(),
                        position == selectedPosition,
                        expandableData,
                        onClickOnChooseYourDrinkIsExpandableInterfaces,
                        selectedItem

                    )
                }
            }
        }


        // Only options with radio values get a nested list, divider and expand handling; other
        // rows show just the title.
        if (menusList!![position]?.onCustomizableRadioOption?.radio_value != null) {
            binding.drinkListItem.addItemDecorationWithoutLastDivider()
            Timber.tag("TAG").d("Selected Item Inside DrinkExpandable=== ${selectedItem}")

            // A saved selection matches by parent option id or by title. singleOrNull gives null
            // both when nothing matches and when more than one entry does, and in either case the
            // default built below is used.
            var selectedDrink = selectedItem.filter { it.parentId == menusList[position]?.option_id || it.title == menusList[position]?.title }.singleOrNull()

            if (selectedDrink != null) {
                // With size-up on and a priced selection, the shown choice is replaced by the
                // first free radio value whose title contains "L". If none matches, the selection
                // is kept.
                if (ruleSizeUp.isOn && selectedDrink.price != 0.0) {
                    val foundObject = menusList[position]?.onCustomizableRadioOption?.radio_value?.filter {
                        it != null && it.price == 0.0 && it.title?.contains("L") == true
                    }?.firstOrNull()
                    // The replacement uses the value's option_type_id as both parentId and id, and
                    // a fixed price of 1.0.
                    if (foundObject != null) selectedDrink = SelectedItemDataModel(
                        parentId = foundObject.option_type_id ?: 0,
                        id = foundObject.option_type_id ?: 0,
                        title = foundObject.title ?: "",
                        price = 1.0,
                        quantity = 1,
                        sku = "",
                        dependency = foundObject.dependency ?: "",
                        type = "ITEMTYPE",
                        weight = 3
                    )
                }
            }

            // Any exception while building the nested adapter is printed, and the nested list
            // keeps the adapter it had before.
            try {

                if (ruleSizeUp.isOn) {
                    // With no selection, the nested list starts from the first radio value, with
                    // the option's own id as parentId. With size-up on, the second-to-last
                    // argument is a filtered list of radio values; with size-up off, an empty list
                    // is passed instead.
                    binding.drinkAdapter = ChooseYourDrinkAdapter(
                        mContext,
                        menusList[position]?.onCustomizableRadioOption?.radio_value as ArrayList<Radio_value>,
                        menusList[position],
                        selectedDrink ?: SelectedItemDataModel(
                            parentId = menusList[position]?.option_id ?: 0,
                            id = menusList[position]?.onCustomizableRadioOption?.radio_value?.get(
                                0
                            )?.option_type_id ?: 0,
                            title = menusList[position]?.onCustomizableRadioOption?.radio_value?.get(
                                0
                            )?.title
                                ?: "",
                            price = 1.0,
                            quantity = 1,
                            sku = "",
                            dependency = menusList[position]?.onCustomizableRadioOption?.radio_value?.get(
                                0
                            )?.dependency
                                ?: "",
                            type = "ITEMTYPE",
                            weight = 3
                        ),
                        ruleSizeUp,
                        onClickOnChooseYourDrinkInterfaces,
                        (menusList[position]?.onCustomizableRadioOption?.radio_value?.filter {
                            // Keeps values whose dependency contains dependencyRules[1]. Because
                            // of the "?: true", entries that are null or have a null dependency
                            // are kept as well.
                            it?.dependency?.contains(
                                ruleSizeUp.dependencyRules[1]
                            ) ?: true
                        } ?: ArrayList()) as ArrayList<Radio_value>,
                        this
                    )
                    binding.drinkListItem.adapter = binding.drinkAdapter
                } else {
                    binding.drinkAdapter = ChooseYourDrinkAdapter(
                        mContext,
                        menusList[position]?.onCustomizableRadioOption?.radio_value as ArrayList<Radio_value>,
                        menusList[position],
                        selectedDrink ?: SelectedItemDataModel(
                            parentId = menusList[position]?.option_id ?: 0,
                            id = menusList[position]?.onCustomizableRadioOption?.radio_value?.get(
                                0
                            )?.option_type_id ?: 0,
                            title = menusList[position]?.onCustomizableRadioOption?.radio_value?.get(
                                0
                            )?.title
                                ?: "",
                            price = 1.0,
                            quantity = 1,
                            sku = "",
                            dependency = menusList[position]?.onCustomizableRadioOption?.radio_value?.get(
                                0
                            )?.dependency
                                ?: "",
                            type = "ITEMTYPE",
                            weight = 3
                        ),
                        ruleSizeUp,
                        onClickOnChooseYourDrinkInterfaces,
                        ArrayList(),
                        this
                    )
                    binding.drinkListItem.adapter = binding.drinkAdapter
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


            Timber.tag("TAG").v(Gson().toJson(expandableData))


            // The handler uses the position captured at bind time. Tapping an open row closes it;
            // tapping a closed row opens it and clears every other flag, so it becomes the only
            // true entry. notifyDataSetChanged then rebinds all rows, and each row reapplies the
            // visibility rule below.
            holder.ivArrowExpand.setOnClickListener {
                if (expandableData[position]) {
                    holder.rl.visibility = View.GONE
                    expandableData[position] = false
                    holder.ivArrowExpand.setImageResource(R.drawable.ic_baseline_add_24)
                } else {
                    holder.rl.visibility = View.VISIBLE
                    holder.ivArrowExpand.setImageResource(R.drawable.ic_baseline_remove_24)
                    for (i in expandableData.indices) {
                        expandableData[i] = false
                    }
                    expandableData[position] = true
                }
                notifyDataSetChanged()
                Timber.tag("expandableData").v(Gson().toJson(expandableData))
            }


            val div_class = menusList[position]?.div_class
            Timber.tag("Title").v(div_class.toString())
            // A section is collapsed only when its flag is false and div_class equals "collapse";
            // otherwise it is shown open. The arrow is visible only on "collapse" rows. For
            // example, a row with any other div_class, or a null one, always shows its list with
            // no arrow, while a "collapse" row whose flag is false shows the plus icon.
            if (expandableData[position] == false && div_class.equals("collapse")) {
                holder.rl.visibility = View.GONE
                holder.ivArrowExpand.setImageResource(R.drawable.ic_baseline_add_24)
            } else {
                holder.rl.visibility = View.VISIBLE
                holder.ivArrowExpand.setImageResource(R.drawable.ic_baseline_remove_24)
                if (div_class.equals("collapse")){
                    holder.ivArrowExpand.visibility = View.VISIBLE
                }else{
                    holder.ivArrowExpand.visibility = View.GONE
                }
            }
        }


    }


    override fun getItemCount(): Int {
        // menusList must be non-null here, or the !! throws.
        return menusList?.size!!
    }


    /**
     * Finds the index of the last option whose option_id equals parentPos, or 0 if none does.
     * Unless that index is the final row, it closes every row and opens the next one; for example,
     * a match at index 1 of 3 rows opens row 2.
     */
    override fun onClickExpand(parentPos: Int, childPos: Int, selectedItemDataModel: SelectedItemDataModel) {
        var position = 0
        if (menusList != null) {
            for ((index, param) in menusList.withIndex()){
                if (param?.option_id == parentPos){
                    Timber.tag("POS").v(index.toString())
                    position = index
                }
            }
        }

        // The final-row check uses expandableData's size, so that list must have the same length
        // as menusList.
        if (expandableData.size - 1 != (position)) {
                for (i in expandableData.indices) {
                expandableData[i] = false
            }
            expandableData[position+1] = true

            notifyDataSetChanged()
        } 
    }


}
