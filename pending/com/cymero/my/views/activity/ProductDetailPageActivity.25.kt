package com.cymero.my.views.activity

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import com.cymero.my.GetCartQuery
import com.cymero.my.GetPDPDetailQuery
import com.cymero.my.R
import com.cymero.my.databinding.MinOrderValueIncreaseTimeBinding
import com.cymero.my.databinding.ProductDetailPageActivityBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnAddOnInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkIsExpandableInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourFlavoursInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.SelectedItemDataModel
import com.cymero.my.modals.adobe.PwpProduct
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.GAEventSingleton
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.showToast
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import com.cymero.my.views.adapter.PWPListItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ProductDetailPageActivity : AppCompatActivity(), OnClickOnChooseYourFlavoursInterfaces,
    OnClickOnChooseYourDrinkInterfaces, OnClickOnChooseYourDrinkIsExpandableInterfaces, LocationDialogInterfaces, OnClickOnAddOnInterfaces,OnClickOnPWPInterfaces, OnProgressStateChanged {
    private lateinit var binding: ProductDetailPageActivityBinding
    var isChangeLocalization: Boolean = false
    lateinit var progressDialog: CustomProgressDialog
    private var isLocalDBData: Boolean = false
    private var isPauseOccurred: Boolean = false
    private lateinit var pwpAdapter: PWPListItemAdapter

    lateinit var viewModel: ProductDetailPageViewModal

    private var tag: String? = null
    private var mSelectedData: MutableList<SelectedItemDataModel> = mutableListOf()
    private var mSKUName: String? = null

    private fun getMyPWPData(skuName: String, baseurl: String) {
        viewModelProfile.getPWPProducts(skuName, baseurl).observe(this, ResourceObserver(
            javaClass.simpleName,
            ProductDetailPageActivityGetMyPWPDataClosure,
            ProductDetailPageActivityGetMyPWPDataClosure2,
            {
                // A null or empty product list and a failed request both leave the PWP section
                // hidden.
                if (!it.products.isNullOrEmpty()) {
                    binding.relativePwp.visibility = View.VISIBLE


                    val disabledSKUs = PreferenceUtill.getDisbledSKU(this);
                    // Hide PWP products whose SKU is listed as disabled
                    val filterPWPProducts = if(disabledSKUs.isNullOrEmpty()){
                        it.products
                    }else{
                        // Products with a null SKU are dropped too, since they cannot be checked
                        // against the disabled list.
                        it.products.filter { product ->
                            product.productSku !=null && !disabledSKUs.contains(product.productSku)
                        }
                    }
                    if(!filterPWPProducts.isNullOrEmpty()){
                        pwpAdapter = PWPListItemAdapter(this, true, filterPWPProducts, null,this)
                        binding.recyclerViewPwp.adapter = pwpAdapter
                    }else{
                       // The PWP section hides itself when every product is filtered out, so the
                       // section never appears with an empty list.
                       binding.relativePwp.visibility = View.GONE
                    }
                } else {
                    binding.relativePwp.visibility = View.GONE

                }
            }, {
                binding.relativePwp.visibility = View.GONE
            }))
    }

    override fun onClickOnAddOn(relatedProduct: GetPDPDetailQuery.Related_product, count: Int) {
        // Any earlier selection snapshot is discarded so updateSelectedList rebuilds it from the
        // current add-on counts.
        if (mSelectedData.isNotEmpty()) {
            mSelectedData.clear()
        }
        // If addOns holds no map yet, the count is not recorded, but price and selection are still
        // recomputed.
        viewModel.addOns.value?.put(relatedProduct, count)
        // The selection now comes from user input rather than locally stored data.
        isLocalDBData = false
        updatePrice()
        updateSelectedList()
        checkAllRequiredIdDone()
    }
    override fun onClickOnPWP(pwpProduct: PwpProduct, count: Int) {
        viewModel.pwpProductList.value?.put(pwpProduct,count)
        isLocalDBData = false
        updatePrice()
        updateSelectedList()
        checkAllRequiredIdDone()
        // Every PWP row is redrawn after each change, not just the tapped one.
        pwpAdapter.updateAll()
    }

    // Dialog to open the Promotion info Detail
    private fun openDealsInfoPopUp(
        title: String?,
        desc: String?,
        condition: String?,
        couponCode: String?,
        offerPrice: Double?
    ) {
        val builder = AlertDialog.Builder(this@ProductDetailPageActivity, R.style.WideDialog)
        val inflater = this@ProductDetailPageActivity.layoutInflater
        val dialogView = inflater.inflate(R.layout.deals_info_bottom_sheet, null)
        builder.setView(dialogView)
        val materialDialog = builder.create()
        val dialog: Dialog = materialDialog
        val wmlp = WindowManager.LayoutParams()
        // The transparent background lets the rounded shape of the layout show instead of the
        // default dialog frame.
        materialDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog can only be closed through the "got it" button or the close icon.
        dialog.setCancelable(false)
        // The window attributes are copied first, so only width and height change when they are
        // applied back below.
        wmlp.copyFrom(materialDialog.window!!.attributes)
        val txtOne = dialogView.findViewById<View>(R.id.txt_one) as AppCompatTextView
        val txtTwo= dialogView.findViewById<View>(R.id.txt_two) as AppCompatTextView
        val txtThree = dialogView.findViewById<View>(R.id.txt_three) as AppCompatTextView
        val goIt = dialogView.findViewById<View>(R.id.go_it) as AppCompatButton
        val imgClosed = dialogView.findViewById<View>(R.id.img_close) as ImageView

        // With an offer price, the title is shown with the formatted price, for example a currency
        // code and 12.5 become "...12.50". Without one, only the title is shown and the second
        // line is hidden.
        if (offerPrice != null) {
            val priceFormatted = getString(R.string.currency_code) + String.format("%.2f", offerPrice)
            txtOne.text = "$title for $priceFormatted"
            txtTwo.text = "Enjoy $title for just $priceFormatted!"
        } else {
            txtOne.text = title
            txtTwo.visibility = View.GONE
        }
        // Html.FROM_HTML_MODE_COMPACT needs API level 24 or higher.
        txtThree.text = Html.fromHtml(condition, Html.FROM_HTML_MODE_COMPACT)

        goIt.setOnClickListener {
            GAEventSingleton.getInstance().logGAEvent(
                this,
                FirebaseEvent.homepage_Promotions_Details_Page_Click_Got_It,
                Bundle().apply {
                    // An empty promotion name is logged when no promotion data is loaded.
                    putString("promoName", viewModel.promotionData.value?.productName ?: "")
                }
            )
            dialog.dismiss()
        }
        imgClosed.setOnClickListener { dialog.dismiss() }

        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        materialDialog.window!!.attributes = wmlp
        materialDialog.window!!.setGravity(Gravity.BOTTOM)
        materialDialog.window!!.setWindowAnimations(R.style.DialogAnimation)
        dialog.show()
    }

    private fun applyCouponCode(text: String?, productName: String, toast: Toast) {
        // Any exception here is swallowed, so a failed coupon attempt gives no feedback.
        try {
            // Without a cart ID no coupon request is sent and nothing is shown to the user.
            if (!viewModelHome.cartID.value.isNullOrEmpty()) {

                val currentDeliveryTime = Constants.getEtaTimeCalculatedCoupan(this)
                Timber.tag("Coupan Time").v(currentDeliveryTime)

                viewModelHome.applyCouponToCart(
                    viewModelHome.cartID.value ?: "",
                    text,
                    currentDeliveryTime, "1"
                )
                    .observe(this, ResourceObserver(
                        javaClass.simpleName,
                        ProductDetailPageActivityApplyCouponCodeClosure,
                        ProductDetailPageActivityApplyCouponCodeClosure2,
                        ProductDetailPageActivityApplyCouponCodeClosure3(toast, this@ProductDetailPageActivity, text)
                    ) { errorMessage ->
                        progressDialog.dialog.cancel()
                        // Error routing depends on substrings of the server message, so changed
                        // wording falls through to the generic error popup.
                        if (errorMessage != null && errorMessage.contains("Promotion is unavailable")) {
                            promotionUnAvailable(errorMessage, "Coupon")
                        } else if (errorMessage != null && errorMessage.contains("A coupon is already applied to the cart.")) {
                            ShowAlreadyAppliedDialog()
                        } else {
                            // A null error message is shown as the text "null".
                            showerrorPopUp(errorMessage.toString())
                        }
                    })
            }
        } catch (e: Exception) {
        }
    }

    private fun getCartItemsWithoutCall(cart: GetCartQuery.Cart?, text: String?) {
        if (cart != null) {
            // An empty cart resets the large-order delivery-time flag.
            if(cart?.items?.isEmpty() == true){
                PreferenceUtill.setIsDeliveryTimeIncrementedLargeOrder(this,false)
            }
            showToast(
                this@ProductDetailPageActivity,
                resources.getString(R.string.promo_code_applied_succesfully, text)
            )
            // Deep-link entries and localization changes go back through the home activity. Other
            // entries just finish.
            if (!(tag == "deepLink" || isChangeLocalization)) {
                // RESULT_OK is only set for a home-fragment caller after a pause has happened.
                if (tag == "HOME_FRAG" && isPauseOccurred) {
                    setResult(RESULT_OK)
                    finish()
                } else
                    finish()
            } else {
                callHomeActivity()
            }
        } else {
            // A null cart still finishes with RESULT_OK, without the success toast.
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun showerrorPopUp(errorMessage: String) {
        val dialog: Dialog = Dialog(this@ProductDetailPageActivity, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding: MinOrderValueIncreaseTimeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.min_order_value_increase_time,
            null,
            false
        )
        // The server message is rendered as HTML, so markup in it is interpreted.
        dialogBinding.textViewDescription.text = Html.fromHtml(errorMessage)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnOk.setOnClickListener {
            // Confirming the error removes the item tracked in mSKUName, if one is set, before
            // closing.
            if (!mSKUName.isNullOrEmpty()) {
                deleteItems(mSKUName!!)
            }
            dialog.dismiss()
        }
        dialog.show()

    }

    private fun ShowAlreadyAppliedDialog() {
        val dialog: Dialog = Dialog(this@ProductDetailPageActivity, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding: MinOrderValueIncreaseTimeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.min_order_value_increase_time,
            null,
            false
        )
        dialogBinding.textViewDescription.text =
            "A coupon is already applied to the cart. Please remove it to apply another."
        dialog.setContentView(dialogBinding.root)
        // Acknowledging an already-applied coupon also removes the tracked item, the same as the
        // generic error popup does.
        dialogBinding.btnOk.setOnClickListener {
            if (!mSKUName.isNullOrEmpty()) {
                deleteItems(mSKUName!!)
            }
            dialog.dismiss()
        }
        dialog.show()

    }


}
