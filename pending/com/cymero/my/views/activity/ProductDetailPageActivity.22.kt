package com.cymero.my.views.activity

import android.app.Dialog
import android.graphics.Rect
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.cymero.my.R
import com.cymero.my.databinding.CustomPopLayoutBinding
import com.cymero.my.databinding.ProductDetailPageActivityBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnAddOnInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkIsExpandableInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourFlavoursInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.SelectedItemDataModel
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToInt

@AndroidEntryPoint
class ProductDetailPageActivity : Hilt_ProductDetailPageActivity(),
    OnClickOnChooseYourFlavoursInterfaces, OnClickOnChooseYourDrinkInterfaces,OnClickOnChooseYourDrinkIsExpandableInterfaces,
    LocationDialogInterfaces, OnClickOnAddOnInterfaces, OnClickOnPWPInterfaces, OnProgressStateChanged {

    private lateinit var binding : ProductDetailPageActivityBinding
    private var isCheckedMain: Boolean =false
    private var isGoLargeNotAvailvableKeepEdit : Boolean = false
    private var isLocalDBData : Boolean = false

    private var key = 0
    lateinit var viewModel : ProductDetailPageViewModal

    private var sortedListOrder: MutableMap<Int, MutableList<Int>> = mutableMapOf()
    private var mSelectedData: MutableList<SelectedItemDataModel> = ArrayList()
    private var chooseDrink: ConcurrentHashMap<Int, SelectedItemDataModel> = ConcurrentHashMap()
    private var chooseDrink1: LinkedHashMap<Int, SelectedItemDataModel> = LinkedHashMap()

    // Applies the two flavour quantities to their drink options and refreshes the selection list.
    private fun updateScreenData(quantityOne: Int, quantityTwo: Int, optionId1: Int, optionId2: Int) {
        isLocalDBData = false
        binding.flavour.itemCountOnAddDelOne.text = quantityOne.toString()
        binding.flavour.itemCountOnAddDelTwo.text = quantityTwo.toString()
        Log.e("chooseDrink","chooseDrink"+chooseDrink)
        Log.e("chooseDrink1","chooseDrink1"+chooseDrink1)
        // isLocalDBData was set to false just above, so this check always passes here. In edit
        // mode a non-empty chooseDrink1 snapshot replaces chooseDrink before the quantities are
        // applied.
        if(!isLocalDBData){
            if (chooseDrink1.isNotEmpty()) {
                if (viewModel.isEdit().value==true){
                    chooseDrink.clear()
                    chooseDrink.putAll(chooseDrink1)
                }
            }}
        // ConcurrentHashMap iteration tolerates these in-place writes, so replacing a value for an
        // existing key inside forEach does not throw ConcurrentModificationException the way a
        // plain HashMap would.
        chooseDrink.forEach { key, value ->
            if (key == optionId1) {
                Log.e("chooseDrink_optionId1","chooseDrink_optionId1"+optionId1)
                // The first flavour slot is tagged weight 0 and the second weight 1. Add-ons and
                // PWP items use 5, and the adapter call in the OK handler drops weight 3.
                chooseDrink[key] = SelectedItemDataModel(value.parentId,value.id,value.title,quantityOne,value.price,value.dependency,value.sku,"ITEMTYPE",0)
                Log.e("chooseDrink_optionId1","chooseDrink_optionId1"+chooseDrink.toString())
                val removeFirst: (SelectedItemDataModel) -> Boolean = ProductDetailPageActivityUpdateScreenDataClosure1x1x1(optionId1)
                // Drops any earlier list entry for this option, so the option is not listed twice
                // once the list is refreshed.
                mSelectedData.removeIf { removeFirst(it) }
                mSelectedData.sortedWith(ProductDetailPageActivityUpdateScreenDataInvokeLambdaInlinedSortedByClosure1x4x1())
                Log.e("chooseDrink_optionId1","chooseDrink_optionId1"+chooseDrink.toString())
            }
            if (key == optionId2) {
                Log.e("chooseDrink_optionId2","chooseDrink_optionId2"+optionId2)
                // The same rebuild as the first slot, with quantityTwo and weight 1. If optionId1
                // equals optionId2, this second write wins.
                chooseDrink[key] = SelectedItemDataModel(value.parentId,value.id,value.title,quantityTwo,value.price,value.dependency,value.sku,"ITEMTYPE",1)
                Log.e("chooseDrink_optionId2","chooseDrink_optionId2"+chooseDrink.toString())
                val removeSecond: (SelectedItemDataModel) -> Boolean = ProductDetailPageActivityUpdateScreenDataClosure1x1x3(optionId2)
                mSelectedData.removeIf { removeSecond(it) }
                mSelectedData.sortedWith(ProductDetailPageActivityUpdateScreenDataInvokeLambdaInlinedSortedByClosure1x4x2())
                Log.e("chooseDrink_optionId2","chooseDrink_optionId2"+chooseDrink.toString())
            }
        }
        Log.e("chooseDrink","chooseDrink"+chooseDrink)
        refreshListData()
    }

    override fun expanded(expandableDataLoc: ArrayList<Boolean>) {
        var title = resources.getString(R.string.sorry_the_drink_you_have_selected_is_not_availble_for_upsize)
        var desc = resources.getString(R.string.clear_drink_choices_and_choose_available_upsize_drink)
        var btOk = resources.getString(R.string.yes_clear_choices)
        var btCancel = resources.getString(R.string.keep_choices)
        showDialog(title, desc, btOk, btCancel)
    }
    private fun showDialog(title: String, desc: String, buttonName: String, btnCancel: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog cannot be cancelled, so it closes only through OK or Cancel, and each of them
        // resets isGoLargeNotAvailvableKeepEdit.
        dialog.setCancelable(false)
        val dialogBinding = DataBindingUtil.inflate<CustomPopLayoutBinding>(
            LayoutInflater.from(this),
            R.layout.custom_pop_layout,
            null,
            false
        )
        val displayRectangle = Rect()
        val window: Window? = dialog.window
        if (window != null) {
            window.decorView?.getWindowVisibleDisplayFrame(displayRectangle)
        }
        // This takes the full visible frame width (width × 1, rounded). Before setContentView the
        // frame may still be empty, which gives a minimum width of 0.
        dialogBinding.root.rootView.minimumWidth = (displayRectangle.width() * 1f).roundToInt()
        dialog.setContentView(dialogBinding.root)
        dialogBinding.textViewTitle.text = title
        dialogBinding.textViewDescription.text = desc
        dialogBinding.btnOk.text = buttonName
        dialogBinding.btnCancel.visibility = View.VISIBLE
        dialogBinding.btnCancel.text = btnCancel
        dialogBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
            isGoLargeNotAvailvableKeepEdit = false
            // Keep choices unchecks the upsize radio and leaves every drink selection as it was.
            binding.radio.isChecked=false
            isCheckedMain = false
        }
        dialogBinding.btnOk.setOnClickListener {
            dialog.dismiss()
            isGoLargeNotAvailvableKeepEdit = false
            if (mSelectedData.size > 0)  mSelectedData.clear()
            // Only entries with a non-zero quantity enter the selection, so options set back to 0
            // vanish from the list.
            mSelectedData.addAll(chooseDrink.values .filter { it.quantity != 0 })
            // The cast holds because mSelectedData is created as an ArrayList and is never
            // reassigned in this class.
            viewModel.selectedData.value = mSelectedData as ArrayList<SelectedItemDataModel>
            binding.selectedProductDataAdapter?.updateSelectedList(true,mSelectedData.filter {
                it.weight!= 3 },sortedListOrder)
            callUpSizeRemainData()
        }
        dialog.show()
    }
    private fun updateSelectedList() {

        if(!isLocalDBData){
            // The same edit-mode restore as in updateScreenData, done before add-ons and PWP items
            // are merged in.
            if (chooseDrink1.isNotEmpty()) {
                if (viewModel.isEdit().value==true){
                    chooseDrink.clear()
                    chooseDrink.putAll(chooseDrink1)
                }
            }}
        (viewModel.addOns.value ?: HashMap())!!.forEach { (key, value) ->
            println("$key = $value")
            // A quantity above 0 adds or overwrites the add-on keyed by its id. A quantity of 0 or
            // less removes that key.
            if (value > 0){
                // A missing final price falls back to 0.0, while a null id or name throws.
                chooseDrink [key.id!!]= SelectedItemDataModel(key.id!!,1,key.name!!,value,key.price_range.maximum_price?.final_price?.value?:0.0,"",key.sku.toString(),"ADDON",5)
            }
            else{
                chooseDrink .remove(key.id!!)
            }
        }
        (viewModel.pwpProductList.value ?: HashMap())!!.forEach { (key, value) ->
            println("$key = $value")
            if (value > 0){
                // A null productId maps to key 0, so all such products share one entry. A
                // non-numeric id throws in toInt().
                chooseDrink [key.productId?.toInt()?:0]= SelectedItemDataModel(key.productId?.toInt()?:0,1,key.productName!!,value,key.discountedPrice!!,"",key.productSku.toString(),"PWPTYPE",5)
            }
            else{
                // The removal uses the same key derivation as the insert above, so a null
                // productId removes key 0.
                chooseDrink .remove(key.productId?.toInt()?:0)
            }
        }
        Log.e("chooseDrink_weight_5","chooseDrink_weight_5"+chooseDrink)
        refreshListData()
    }

}
