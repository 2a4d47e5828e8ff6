package com.cymero.my.views.activity

import com.cymero.my.databinding.ProductDetailPageActivityBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnAddOnInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkIsExpandableInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourFlavoursInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.GAEventSingleton
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductDetailPageActivity : BaseActivity(),
    OnClickOnChooseYourFlavoursInterfaces, OnClickOnChooseYourDrinkInterfaces,
    OnClickOnChooseYourDrinkIsExpandableInterfaces,
    LocationDialogInterfaces, OnClickOnAddOnInterfaces,
    OnClickOnPWPInterfaces, OnProgressStateChanged {

    private lateinit var binding: ProductDetailPageActivityBinding
    lateinit var viewModel: ProductDetailPageViewModal

    /*
     * Wires the decrease and increase buttons: keeps the item count in step with
     * the quantity text and the total quantity, logs the analytics event and
     * refreshes the price. When editing, the count starts from the shown quantity.
     */
    private fun addQuantityUsingIncreaseDecrease() {
        // Both listeners capture this one local, so taps only change it and never reread the
        // quantity text; a later edit of that text is not seen by the buttons.
        var itemCount = 1
        if (viewModel.isEdit.value == true) {
            // toInt throws NumberFormatException if the shown quantity is empty or not a whole
            // number.
            itemCount = binding.itemQuantity.text.toString().toInt()
        }
        binding.decrease.setOnClickListener {
            // The count never drops below 1: decreasing from 1 leaves 1, yet the text, total,
            // event and price still refresh.
            if (itemCount > 1) {
                itemCount--
            }
            binding.itemQuantity.setText(itemCount.toString())
            // Set totalQuantity before updatePrice so the price is worked out from the new count.
            viewModel.totalQuantity.value = itemCount
            GAEventSingleton.getInstance().logGAEvent(baseContext, FirebaseEvent.pdp_page_qty_dec)
            updatePrice()
        }
        binding.increase.setOnClickListener {
            // No upper limit is applied here; e.g. 3 then four increases gives 7.
            itemCount += 1
            binding.itemQuantity.setText(itemCount.toString())
            viewModel.totalQuantity.value = itemCount
            GAEventSingleton.getInstance().logGAEvent(baseContext, FirebaseEvent.pdp_page_qty_inc)
            updatePrice()
        }
    }

}
