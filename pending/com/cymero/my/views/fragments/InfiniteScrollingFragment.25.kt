package com.cymero.my.views.fragments

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.cymero.my.R
import com.cymero.my.databinding.CartPageDialogsBinding
import com.cymero.my.databinding.InfiniteScrollingFragmentsBinding
import com.cymero.my.databinding.MinOrderValueIncreaseTimeBinding
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnClickOnPLPCustomizationItemsInterface
import com.cymero.my.interfaces.OnSubMenuClickItemsInterface
import com.cymero.my.utills.Constants.isOnline
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.PreferenceUtill.getDefaultGuestAddress
import com.cymero.my.utills.PreferenceUtill.getDeliverySelfCollectSelectedData
import com.cymero.my.utills.PreferenceUtill.getDeliveryTime
import com.cymero.my.utills.PreferenceUtill.getToken
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InfiniteScrollingFragment() :
    Hilt_InfiniteScrollingFragment(), OnSubMenuClickItemsInterface,
    OnClickOnPLPCustomizationItemsInterface, OnClickOnDeliveryAddrItemInterfaces {
    lateinit var binding: InfiniteScrollingFragmentsBinding
    private var filter: AppCompatImageView? = null
    var filterCount: AppCompatTextView? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var isRemoveTabs: Boolean = false
    /**
     * Shows a modal notice built from an HTML description; confirming it refreshes the cart.
     */
    private fun breakfastPopup(desc: String, type: String?) {
        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so the dialog only closes through the OK button, which also refreshes
        // the cart when online.
        dialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<MinOrderValueIncreaseTimeBinding>(
            LayoutInflater.from(context),
            R.layout.min_order_value_increase_time,
            null,
            false
        )
        // For "max_order_value_bf" only the button label changes; the click action stays the same.
        // A null type never matches.
        if (type.equals("max_order_value_bf")) {
            binding.btnOk.text = "Update My Cart"
        }
        // desc is read as HTML, so tags in the text are rendered and not shown.
        binding.textViewDescription.text = HtmlCompat.fromHtml(desc, FROM_HTML_MODE_LEGACY)
        dialog.setContentView(binding.getRoot())
        binding.btnOk.setOnClickListener {
            // When offline the dialog still closes, but the cart is not reloaded.
            if (isOnline(requireActivity()))
                getCartItems()
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showDialogItemsChange(
        serverMessage: String,
        header: String,
        desc: String,
        isFullyAbendend: Boolean
    ) {
        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding: CartPageDialogsBinding =
            DataBindingUtil.inflate<CartPageDialogsBinding>(
                LayoutInflater.from(context),
                R.layout.cart_page_dialogs,
                null,
                false
            )
        // Title and cancel are hidden, so the header and desc arguments are not shown and the
        // btnCancel listener cannot be reached.
        binding.textViewTitle.visibility = View.GONE
        binding.btnCancel.visibility = View.GONE
        binding.textViewDescription.setText(Html.fromHtml(serverMessage, Html.FROM_HTML_MODE_LEGACY))
        // When the items are fully removed, OK just closes the dialog. Otherwise it closes the
        // dialog and reloads the cart when online.
        if (isFullyAbendend) {
            binding.btnOk.setText(getString(R.string.browse_menu))
        } else {
            binding.btnOk.setText(getString(R.string.view_cart))
        }
        dialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            if (isFullyAbendend) {
                dialog.dismiss()
            } else {
                dialog.dismiss()
                if (isOnline(requireActivity()))
                    getCartItems()
            }
        }
        binding.btnCancel.setOnClickListener {
            if (isOnline(requireActivity()))
                getCartItems()
            dialog.dismiss()
        }
        dialog.show()
    }

    internal fun showLoading() {
    }

    private fun localizationGAEventTrack(action: String) {
        val mContext = requireContext()
        var mAddressLocalised = ""
        var mETALocalised = ""
        var mSelectedService = ""
        var isLogged = "no"

        // Null and empty both count as not localised. The flags are sent as the strings "true" and
        // "false".
        if (getDefaultGuestAddress(mContext).isNullOrEmpty()) {
            mAddressLocalised = "false"
        } else {
            mAddressLocalised = "true"
        }
        if (getDeliveryTime(requireContext()).isNullOrEmpty()) {
            mETALocalised = "false"
        } else {
            mETALocalised = "true"
        }
        // "0" = delivery, "1" = self collect, "2" = dine in
        if (getDeliverySelfCollectSelectedData(requireContext()) == "0") {
            // Delivery with no stored guest address is logged as "NA" rather than "DELIVERY".
            if (mAddressLocalised == "false") {
                mSelectedService = "NA"
            } else {
                mSelectedService = "DELIVERY"
            }
        } else if (getDeliverySelfCollectSelectedData(requireContext()) == "1") {
            mSelectedService = "SELF_COLLECT"
        } else if (getDeliverySelfCollectSelectedData(requireContext()) == "2") {
            mSelectedService = "DINE_IN"
        }

        // Logged-in status is judged only by a non-empty stored token.
        if (!getToken(requireContext()).isNullOrEmpty()) {
            isLogged = "yes"
        }

        // Only "start" and "finish" log an event; any other action is ignored.
        when (action) {
            "start"-> {
                firebaseAnalytics.logEvent(FirebaseEvent.localisationStart) {
                    param("platform", "Android")
                    param("channel", mSelectedService)
                    param("addressLocalised", mAddressLocalised)
                    param("etaLocalised", mETALocalised)
                    param("loggedIn", isLogged)
                }


            }
            "finish"-> {
                firebaseAnalytics.logEvent(FirebaseEvent.localisationFinish) {
                    param("Dispositon", mSelectedService)
                    param("platform", "Android")
                    param("channel", mSelectedService)
                    param("addressLocalised", mAddressLocalised)
                    param("etaLocalised", mETALocalised)
                    param("loggedIn", isLogged)
                }

            }
        }
    }

    override fun onDestroyView() {
        // These view references are dropped before the view is destroyed so the fragment does not
        // hold views after onDestroyView.
        filter = null
        filterCount = null
        super.onDestroyView()
    }

    private fun clearDBAndUpdateItems() {
        getViewModelProduct().getclearCartItem()
        // Posted to the main looper so the tab, adapter and flag changes run on a later
        // main-thread pass, after the clear-cart call has returned.
        Handler(Looper.getMainLooper()).post {
            binding.tabLayout.getTabAt(0)?.select()
            binding.recyclerView.setAdapter(null)
            // Set before updateItems() so that call sees the tabs are being removed.
            isRemoveTabs = true
            updateItems()
        }
    }

}
