package com.cymero.my.views.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.cymero.my.AddToCartMutation
import com.cymero.my.GetCartQuery
import com.cymero.my.GetCategoryItemsQuery
import com.cymero.my.R
import com.cymero.my.databinding.CustomPopLayoutBinding
import com.cymero.my.databinding.InfiniteScrollingFragmentsBinding
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnClickOnPLPCustomizationItemsInterface
import com.cymero.my.interfaces.OnSubMenuClickItemsInterface
import com.cymero.my.utills.CustomTypefaceSpan
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.views.activity.ProductDetailPageActivity
import dagger.hilt.android.AndroidEntryPoint
import org.jsoup.Jsoup
import kotlin.math.roundToInt

@AndroidEntryPoint
class InfiniteScrollingFragment : Fragment(), OnSubMenuClickItemsInterface,
    OnClickOnPLPCustomizationItemsInterface,
    OnClickOnDeliveryAddrItemInterfaces {
    private lateinit var binding: InfiniteScrollingFragmentsBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private fun popUpMessage(title: String, desc: String, btnOk: String, btnCancel: String?) {
        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding: CustomPopLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                requireContext()
            ), R.layout.custom_pop_layout, null, false
        )
        val rectangle = Rect()
        val window: Window? = dialog.window
        window?.decorView?.getWindowVisibleDisplayFrame(rectangle)
        // The dialog is widened to the full visible width of its window frame, measured before the
        // content view is set.
        binding.root.rootView.minimumWidth = (1.0F * rectangle.width()).roundToInt()
        dialog.setContentView(binding.root)
        // Only the text after the first "-" is kept. If the title has no "-", substringAfter
        // returns the whole title.
        var newTitle = title.substringAfter("-")
        binding.textViewTitle.setTextAppearance(R.style.Text_s13_h_18_regular)
        // The text of the first h3.heading element is styled apart from the rest of the title
        var headingText = try {
            val document = Jsoup.parse(newTitle)
            val h3Elements = document.select("h3.heading")
            h3Elements.firstOrNull()?.text() ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        if (headingText.isNotEmpty()) {
            val spanned: Spanned = HtmlCompat.fromHtml(newTitle, HtmlCompat.FROM_HTML_MODE_LEGACY)
            val spannableString = SpannableString(spanned)
            // Spans are placed by plain-text position, so the heading is searched for in the text
            // after HTML parsing, not in the raw markup. Only the first match is styled; if the
            // heading text appears earlier in the title, that earlier copy gets the heading style.
            val startIndex = spannableString.toString().indexOf(headingText)
            val endIndex = startIndex + headingText.length
            // If the heading text is not found in the parsed text, no spans are set and the title
            // is shown as plain parsed HTML.
            if (startIndex != -1) {
                val typeface: Typeface? = context?.let {
                    ResourcesCompat.getFont(it, R.font.national_bold)
                }
                // Sizes are in dp and scaled to pixels for AbsoluteSizeSpan. For example, at
                // density 2.0 the heading is 36 px and the rest is 26 px.
                val density = resources.displayMetrics.density
                spannableString.setSpan(
                    AbsoluteSizeSpan((18 * density).toInt()),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Everything after the heading uses the smaller size and grey color. Text before
                // the heading gets neither span and keeps the text appearance set on the view.
                spannableString.setSpan(
                    AbsoluteSizeSpan((13 * density).toInt()),
                    endIndex,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spannableString.setSpan(
                    ForegroundColorSpan(
                        Color.BLACK
                    ),
                    startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#696969")),
                    endIndex, spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                // If the font cannot be loaded, or the fragment has no context, the heading keeps
                // its size and color but not the bold font.
                typeface?.let {
                    // TypefaceSpan accepts a Typeface object only from API 28 (P), so older
                    // devices use CustomTypefaceSpan instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        spannableString.setSpan(
                            TypefaceSpan(it),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        spannableString.setSpan(
                            CustomTypefaceSpan(it),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }

            binding.textViewTitle.text = spannableString
        } else {
            binding.textViewTitle.text = HtmlCompat.fromHtml(newTitle, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        binding.textViewDescription.text = desc
        // The description text is set but always hidden, so only the title is shown.
        binding.textViewDescription.visibility = View.GONE
        binding.btnOk.text = btnOk



        // The cancel button appears only when a non-empty label is passed; null or "" hides it.
        if (!btnCancel.isNullOrEmpty()) {
            binding.btnCancel.visibility = View.VISIBLE
            binding.btnCancel.text = btnCancel
        } else binding.btnCancel.visibility = View.GONE


        binding.btnOk.setOnClickListener {
            dialog.dismiss()
            // Both buttons dismiss the dialog first. The time dialog opens only if the matching
            // order type is checked: delivery for OK, self-collect for cancel.
            if (this@InfiniteScrollingFragment.binding.deliveryRadioButton.isChecked) {
                val data = viewModel.items.value as GetCategoryItemsQuery.Item?
                val cartItems = (viewModel.cartData.value
                    ?: arrayListOf()) as ArrayList<GetCartQuery.Item>
                openDateTimeDialog(data, cartItems)
            }
        }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            if (this@InfiniteScrollingFragment.binding.selfCollectStore.isChecked) {
                val data = viewModel.items.value as GetCategoryItemsQuery.Item?
                val cartItems = (viewModel.cartData.value
                    ?: arrayListOf()) as ArrayList<GetCartQuery.Item>
                openDateTimeDialog(data, cartItems)
            }
        }
        dialog.show()
    }

    /**
     * This is registered as a property initializer so it exists before the fragment is created;
     * registering after that point is not allowed.
     */
    private val pdpResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                requireActivity().runOnUiThread {
                    val data: Intent? = result.data
                    // The cart is updated only when the result is OK and both parcelables are
                    // present with the expected types; otherwise nothing happens.
                    val cartDetail = data?.getParcelableExtra("cartDetail") as? AddToCartMutation.Cart
                    val cartItem = data?.getParcelableExtra("cartItem") as? AddToCartMutation.Item
                    cartDetail?.let { cartItem?.let { it1 -> onAddOrUpadteToCart(it, it1) } }
                }

            }
        }

    private fun loadDataAnotherPage() {
        val intent = Intent(requireContext(), ProductDetailPageActivity::class.java)
        intent.putExtra("item_name", viewModel.urlkey.value)
        intent.putExtra("sku_name", viewModel.sku.value)
        // This throws if isEdit has no value.
        intent.putExtra("is_edit", viewModel.isEdit.value!!)
        pdpResultLauncher.launch(intent)
    }

    private fun changeStore() {
        firebaseAnalytics.logEvent(
            FirebaseEvent.changeStore,
            ParametersBuilder().bundle
        )
        val customEvent = HashMap<String,String>()
        // Missing preference values are sent as "" so that every key is always present in the
        // event map.
        customEvent["customer_id"] = PreferenceUtill.getCustomerID(requireContext())?:""
        customEvent["click_text"] = "changeStore"
        customEvent["device_token"] = PreferenceUtill.getFirebaseToken(requireContext())?:""
        customEvent["device_id"] = PreferenceUtill.getDeviceId(requireContext())?:""
        customEvent["ga_session_id"] =  PreferenceUtill.getSessionId(requireContext())?:""
        TreasureDataLogger.logClickEvent(requireContext(), customEvent)
    }

    /**
     * Logs a view-list event to Firebase and a click event to TreasureDataLogger. The quantity is
     * always "1" and is sent as a string.
     */
    private fun openPLP(data: GetCategoryItemsQuery.Item, categoriesName: String) {
        // This list is filled but never sent. Only the single parameters bundle goes into ITEMS.
        val items = ArrayList<Bundle>()
        val purchaseParameters = Bundle()
        purchaseParameters.putString(FirebaseAnalytics.Param.ITEM_ID, data.sku)
        purchaseParameters.putString(FirebaseAnalytics.Param.ITEM_NAME, data.name)
        purchaseParameters.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, categoriesName)
        purchaseParameters.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, data.name)
        purchaseParameters.putString(FirebaseAnalytics.Param.QUANTITY, "1")
        items.add(purchaseParameters)

        firebaseAnalytics.logEvent(FirebaseEvent.openPLP,
            ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.ITEM_LIST_NAME, data.name.toString())
                param(FirebaseAnalytics.Param.ITEMS, purchaseParameters)
            }.bundle
        )

        val customEvent = HashMap<String,String>()
        customEvent["customer_id"] = PreferenceUtill.getCustomerID(requireContext())?:""
        customEvent["click_text"] = FirebaseAnalytics.Event.VIEW_ITEM_LIST
        customEvent["item_name"] =  data.name?: ""
        customEvent["device_token"] = PreferenceUtill.getFirebaseToken(requireContext())?:""
        customEvent["device_id"] = PreferenceUtill.getDeviceId(requireContext())?:""
        customEvent["ga_session_id"] =  PreferenceUtill.getSessionId(requireContext())?:""
        TreasureDataLogger.logClickEvent(requireContext(), customEvent)
    }

    private fun useMyLocation() {
        firebaseAnalytics.logEvent(
            FirebaseEvent.useMyLocation,
            ParametersBuilder().bundle
        )

        val customEvent = HashMap<String,String>()
        customEvent["customer_id"] = PreferenceUtill.getCustomerID(requireContext())?:""
        customEvent["click_text"] = "useMyLocation"
        customEvent["device_token"] = PreferenceUtill.getFirebaseToken(requireContext())?:""
        customEvent["device_id"] = PreferenceUtill.getDeviceId(requireContext())?:""
        customEvent["ga_session_id"] =  PreferenceUtill.getSessionId(requireContext())?:""
        TreasureDataLogger.logClickEvent(requireContext(), customEvent)
    }


    private fun selectOrderType() {
        firebaseAnalytics.logEvent(
            FirebaseEvent.selectOrdertype,
            ParametersBuilder().apply {
                // The stored selection maps as "0" to Delivery, "2" to Dine In, and any other
                // value, including null, to Self Collect.
                if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") param(
                    "OrderType",
                    "Delivery"
                ) else {
                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "2") {
                        param("OrderType", "Dine In")
                    } else {
                        param("OrderType", "Self Collect")
                    }
                }
            }.bundle
        )
        val customEvent = HashMap<String,String>()
        customEvent["customer_id"] = PreferenceUtill.getCustomerID(requireContext())?:""
        customEvent["click_text"] = "selectOrdertype"
        // This uses the same mapping as the Firebase event above, so both analytics sinks record
        // the same order type.
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
            customEvent["OrderType"] = "Delivery"
            } else {
                if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "2") {
                    customEvent["OrderType"] = "Dine In"
                } else {
                    customEvent["OrderType"] = "Self Collect"
                }
            }
        customEvent["device_token"] = PreferenceUtill.getFirebaseToken(requireContext())?:""
        customEvent["device_id"] = PreferenceUtill.getDeviceId(requireContext())?:""
        customEvent["ga_session_id"] =  PreferenceUtill.getSessionId(requireContext())?:""
        TreasureDataLogger.logClickEvent(requireContext(), customEvent)
    }

}
