/*
 * Shows one product option's drink choices as a single-choice radio list in a RecyclerView and
 * reports each pick to two callbacks. onBindViewHolder passes each Radio_value to the holder's
 * bind. bind fills the label and price, hides rows using the second entry of the size-up rule's
 * dependency list, and checks either the row at selectedPosition or the row whose option_type_id
 * matches selectedItem. A tap moves selectedPosition and reports a SelectedItemDataModel to
 * OnClickOnChooseYourDrinkInterfaces with true. It then rebinds every row and passes the same data
 * to ExpandInterface. selectedPosition, selectedItem and isFirstTime are shared by all rows.
 */
package com.cymero.my.views.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.cymero.my.GetPDPDetailQuery.Option
import com.cymero.my.GetPDPDetailQuery.Radio_value
import com.cymero.my.R
import com.cymero.my.databinding.ChooseYourDrinkListItemBinding
import com.cymero.my.interfaces.ExpandInterface
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkInterfaces
import com.cymero.my.modals.RuleSizeUpDataModel
import com.cymero.my.modals.SelectedItemDataModel
import java.util.ConcurrentModificationException
import kotlin.properties.Delegates
import timber.log.Timber

/**
 * menusList must be non-null, because getItemCount, onBindViewHolder and the selectedPosition
 * observer all unwrap it with !!.
 */
class ChooseYourDrinkAdapter(
    val mContext: Context,
    val menusList: ArrayList<Radio_value>?,
    private val parent: Option?,
    private var selectedItem: SelectedItemDataModel,
    private val ruleSizeUp: RuleSizeUpDataModel,
    private val onClickOnChooseYourDrinkInterfaces: OnClickOnChooseYourDrinkInterfaces,
    private val menusListGoLargeItem: ArrayList<Radio_value>?,
    private val expandInterface: ExpandInterface,
) :
    RecyclerView.Adapter<ChooseYourDrinkAdapter.ChooseYourDrinkViewHolder>() {

    /**
     * The value -1 means no row has been tapped yet. The new value is always stored, but rows are
     * redrawn only when it falls inside menusList. For example, with 3 items, setting 5 stores 5
     * and redraws nothing.
     */
    var selectedPosition: Int by Delegates.observable(initialValue = -1) { _, oldPosition, newPosition ->
        if (newPosition >= 0 && newPosition < menusList!!.size) {
            notifyItemChanged(oldPosition)
            notifyItemChanged(newPosition)
        }
    }
    /**
     * Reassigned by every onCreateViewHolder, so it holds only the latest inflated row. Each
     * holder keeps its own binding.
     */
    private lateinit var binding: ChooseYourDrinkListItemBinding
    /**
     * Limits the placeholder swap in the click listener to one time per adapter instance.
     */
    private var isFirstTime: Boolean = true
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ChooseYourDrinkViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        binding = ChooseYourDrinkListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ChooseYourDrinkViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChooseYourDrinkViewHolder, position: Int) {
        // Serializes the size-up rule and the whole drink list on every bind, only for verbose
        // logging.
        Timber.tag("TAG").v("Rule UpSize=" + Gson().toJson(ruleSizeUp))
        Timber.tag("Drink Item").v(Gson().toJson(menusList))
        // The bounds check protects menusList[position] below.
        if(position  >= 0 && position < menusList!!.size) {
            // If the exception is thrown, bind stops partway and the row keeps whatever it showed
            // before. The click listener below is still installed.
            try {
                holder.bind(mContext,position,
                    menusList[position],
                   position == selectedPosition,
                   selectedItem,
                   parent,
                   onClickOnChooseYourDrinkInterfaces,
                   ruleSizeUp,
                   menusListGoLargeItem)
            }
            catch (e:ConcurrentModificationException) {
                e.printStackTrace()
            }
            // The listener captures this bind's position. The rebind caused by
            // notifyDataSetChanged installs a fresh listener on every row.
            holder.radioBtn.setOnClickListener {
                // On the first tap while nothing has been tapped, selectedItem is replaced by a
                // fixed placeholder. From then on, the id comparison in bind uses the placeholder
                // instead of the default passed in.
                if (isFirstTime && selectedPosition == -1) {
                    selectedItem = SelectedItemDataModel(1 ,1,"", 1, 1.0,"","","ITEMTYPE",3)
                    isFirstTime = false
                }
                // Set before notifyDataSetChanged so that the rebind checks the tapped row.
                selectedPosition = position
                // parent, its option_id, and the tapped item's option_type_id and title must be
                // non-null, or !! throws. true marks a user tap; the automatic selection in bind
                // passes false.
                onClickOnChooseYourDrinkInterfaces.onClick(
                    parent?.option_id!!,
                    position,
                    SelectedItemDataModel(
                        parent.option_id,
                        menusList[position].option_type_id!!,
                        menusList[position].title!!,
                        1,
                        menusList[position].price ?: 0.0,menusList[position].dependency ?: "",menusList[position].sku ?: "","ITEMTYPE",3
                    ),
                    true
                )
                // Rebinds every row, so visibility and auto-checking run again. bind may report
                // the row matching selectedItem again, with false.
                notifyDataSetChanged()
                // Runs after the selection callback and receives an identical model.
                expandInterface.onClickExpand(parent.option_id,
                    position,
                    SelectedItemDataModel(
                        parent.option_id,
                        menusList[position].option_type_id!!,
                        menusList[position].title!!,
                        1,
                        menusList[position].price ?: 0.0,menusList[position].dependency ?: "",menusList[position].sku ?: "","ITEMTYPE",3
                    ))
            }
        }
    }

    /**
     * Throws if menusList is null.
     */
    override fun getItemCount(): Int {
        return menusList!!.size
    }


    class ChooseYourDrinkViewHolder(private val binding: ChooseYourDrinkListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Exposed so the adapter can attach the click listener.
         */
        val radioBtn: RadioButton = binding.radio

        fun bind(
            mContext: Context,
            position: Int,
            menus: Radio_value,
            selectedPosition: Boolean,
            selectedItem: SelectedItemDataModel,
            parent: Option?,
            onClickOnChooseYourDrinkInterfaces: OnClickOnChooseYourDrinkInterfaces,
            ruleSizeUp: RuleSizeUpDataModel,
            menusListGoLargeItem: ArrayList<Radio_value>?
        ) {
            binding.drinkName.text = menus.title
            binding.radio.text = menus.title
            // Only an exact 0.0 hides the price. A null price shows the price text with 0.00 after
            // "+ " and the currency. A price of 1.5 shows "1.50" after the same prefix.
            if (menus.price == 0.0) {
                binding.price.visibility = View.GONE
            } else {
                binding.price.visibility = View.VISIBLE
                binding.price.text = "+ " + mContext.getString(R.string.currency_code) + String.format(
                    "%.2f",
                    menus.price ?: 0.0)
            }
            // Requires dependencyRules to hold at least two entries, or indexing [1] throws. A
            // null dependency counts as matching, but the row also needs price 0.0 to stay
            // visible.
            if (ruleSizeUp.isOn) {
                Timber.tag("Dependency====>").v(Gson().toJson(menus))
                Timber.tag("Dependency====>").v(Gson().toJson(ruleSizeUp.dependencyRules[1]))
                // Free items matching the size-up rule stay visible, everything else is hidden
                if (menus.dependency == null || menus.dependency.contains(ruleSizeUp.dependencyRules[1])) {
                    if(menus.price == 0.0) {
                        binding.root.layoutParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                        binding.root.rootView.visibility = View.VISIBLE
                    }
                    else {
                        binding.root.layoutParams = RelativeLayout.LayoutParams(
                            0,
                            0
                        )
                        binding.root.rootView.visibility = View.GONE
                    }
                } else {
                    binding.root.layoutParams = RelativeLayout.LayoutParams(
                        0,
                        0
                    )
                    binding.root.rootView.visibility = View.GONE
                }
            } else {
                Timber.tag("menus.dependency").v(menus.dependency.toString())
                Timber.tag("menus.dependency1").v(ruleSizeUp.dependencyRules.size.toString())
                // With the rule off, rows are filtered only when the dependency is non-empty and
                // there are at least two rules. Otherwise the layout params and visibility are
                // left as an earlier bind of this recycled holder set them.
                if (menus.dependency != null && menus.dependency.isNotEmpty() && ruleSizeUp.dependencyRules.size > 1) {
                    if (!menus.dependency.contains(ruleSizeUp.dependencyRules[1])) {
                        binding.root.layoutParams = RelativeLayout.LayoutParams(
                            0,
                            0
                        )
                        binding.root.rootView.visibility = View.GONE
                    } else {
                        binding.root.layoutParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                        binding.root.rootView.visibility = View.VISIBLE
                    }
                }
            }
            // This default check comes from the tapped position. The selectedItem match below can
            // set it to true.
            binding.radio.isChecked = selectedPosition
            Timber.tag("ITEM DEFAULT===>")
                .v("${selectedItem.id}==${menus.option_type_id}||${selectedItem.title}==${menus.title}--${ruleSizeUp.isOn}pirce==${menus.price}")

            // Runs on every bind, so the matching row reports itself to the callback each time it
            // is bound. With the rule on, selectedItem's title must contain this title and the
            // price must be 0.0. For example, "Iced Tea Large" contains "Iced Tea". A null title
            // is compared as the text "null".
            if (selectedItem.id == menus.option_type_id) {
                if (ruleSizeUp.isOn) {
                    if (selectedItem.title!!.contains(menus.title.toString())) {
                        if (menus.price == 0.0) {
                            Timber.tag("binding.radio.isChecked===>").v(menus.price.toString())
                            binding.radio.isChecked = true
                            onClickOnChooseYourDrinkInterfaces.onClick(
                                parent?.option_id!!,
                                position,
                                SelectedItemDataModel(
                                    parent.option_id,
                                    menus.option_type_id,
                                    menus.title ?: "",
                                    1,
                                    menus.price ?: 0.0,menus.dependency ?: "",menus.sku ?: "","ITEMTYPE",3
                                ),
                                false
                            )
                        }
                    }
                } else {
                    // With the rule off, a matching id alone checks the row, whatever its price or
                    // title.
                    binding.radio.isChecked = true
                    onClickOnChooseYourDrinkInterfaces.onClick(
                        parent?.option_id!!,
                        position,
                        SelectedItemDataModel(
                            parent.option_id,
                            menus.option_type_id,
                            menus.title ?: "",
                            1,
                            menus.price ?: 0.0,menus.dependency ?: "",menus.sku ?: "","ITEMTYPE",3
                        ),
                        false
                    )
                }
            }
        }

    }

}
