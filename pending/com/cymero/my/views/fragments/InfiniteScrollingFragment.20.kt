package com.cymero.my.views.fragments

import android.app.Dialog
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.R
import com.cymero.my.databinding.InfiniteScrollingFragmentsBinding
import com.cymero.my.databinding.NonLocalizedBfTimeBinding
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnClickOnPLPCustomizationItemsInterface
import com.cymero.my.interfaces.OnSubMenuClickItemsInterface
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialogSingleton
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.getDateTimeForServerCall
import com.cymero.my.utills.popUpMessagePromotion
import com.cymero.my.utills.timeIssueVoucher
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class InfiniteScrollingFragment : Fragment(), OnSubMenuClickItemsInterface,
    OnClickOnPLPCustomizationItemsInterface, OnClickOnDeliveryAddrItemInterfaces {

    private val progressDialog = CustomProgressDialogSingleton()

    lateinit var binding: InfiniteScrollingFragmentsBinding


    fun launchToPdpPage(urlKey: String, sku: String?, isEdit: Boolean, isFacebook: Boolean) {
        viewModel.urlkey.value = urlKey
        viewModel.sku.value = sku
        viewModel.isEdit().value = isEdit

        // "0" in the delivery/self-collect preference selects delivery, which reads the store from
        // the saved location. Any other value reads it from the selected saved address. An empty
        // or null result skips the availability check.
        val storeIdBasedonOption: String? =
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                val deliveryLocationData = PreferenceUtill.getLocationData(requireContext())

                if (deliveryLocationData.isNullOrBlank())
                    ""
                else {
                    val data = Gson().fromJson<GetStoreByLatLongQuery.Data>(
                        deliveryLocationData, GetStoreByLatLongQuery.Data::class.java
                    )

                    // Delivery mode takes the first location's storeCmgId. An empty locations list
                    // makes get(0) throw, and a null anywhere in the chain makes !! throw, so any
                    // saved location must hold at least one location with a storeCmgId.
                    data.deliveryLocation?.locations?.get(0)?.storeCmgId!!

                }
            } else {
                val data = Gson().fromJson<GetSavedAddressQuery.AllAddress>(
                    PreferenceUtill.getSelectedStoreData(requireContext()),
                    GetSavedAddressQuery.AllAddress::class.java
                )

                // A null parse result, for example from absent store data, becomes "". A null
                // storeCmgId becomes the text "null", which is not empty and so still passes the
                // check below.
                data?.let { it.storeCmgId.toString() } ?: ""

            }

        // The availability check runs only with both a store id and a SKU. Otherwise the view
        // model fields are set and nothing else happens.
        if (!storeIdBasedonOption.isNullOrEmpty() && !sku.isNullOrEmpty()) {

            // now lets check PRODUCT is available or not
            val deliveryTime = getDateTimeForServerCall(requireContext())

            val deliveryDateTime = Constants.getEtaTimeCalculated(requireActivity())

            Timber.d("mSkuName=$sku" + "StoreID=$storeIdBasedonOption" + "DeliveryTime=$deliveryTime")

            // When offline the request is never sent and no dialog is shown, so the tap does
            // nothing.
            if (Constants.isOnline(requireContext()))
                checkThisProductAvailableOrNot(
                    sku,
                    storeIdBasedonOption,
                    deliveryTime,
                    deliveryDateTime,
                    isFacebook
                )

        }

    }

    private fun checkThisProductAvailableOrNot(
        mSKUName: String,
        storeId: String,
        deliveryTime: String,
        deliveryDateTime: String,
        isFacebook: Boolean
    ) {

        val availabilityData = viewModel.checkAvailabilityOfProduct(
            mSKUName, storeId, deliveryTime, deliveryDateTime
        )

        // Observes with viewLifecycleOwner, so this must be called only while the fragment's view
        // exists. Each call adds a new observer to the LiveData that this call returns.
        availabilityData.observe(
            viewLifecycleOwner, ResourceObserver(
                tag = this::class.java.simpleName,
                onLoading = {
                    progressDialog.show(requireActivity(), "Loading...")

                }, onSuccess = {

                    progressDialog.dialog.cancel()

                    if (it.productAvailability?.status == "true") {
                        // A status of exactly "true" is the only value that counts as available. A
                        // null availability or any other string goes to the message handling
                        // below.
                        loadDataAnotherPage()

                    } else {

                        // Facebook launches that turn out to be unavailable show no dialog at all.
                        if (!isFacebook) {
                            if (binding.deliveryRadioButton.isChecked) {
                                // Messages are matched in a fixed order, and the first match wins.
                                // The breakfast-store marker is checked first. Both marker tokens
                                // are removed from the text before it is shown, so the user never
                                // sees them.
                                if (it.productAvailability?.message?.contains("non_breakfast_store") == true) {
                                    activity?.let { context ->
                                        timeIssueVoucher(
                                            context, it.productAvailability?.message.toString()
                                                .replace("non_breakfast_store", "")
                                                .replace("availability_time_expire", "")
                                        )
                                    }
                                } else if (it.productAvailability?.message?.contains(
                                        "Promotion Is Unavailable", true
                                    ) == true
                                ) {
                                    // Matches ignoring case, so the text is treated as a promotion
                                    // failure whatever its casing.
                                    promotionUnAvailable(it.productAvailability?.message.toString())
                                } else if (it.productAvailability?.message?.contains(
                                        "Deprecated Functionality: explode()", true
                                    ) == true
                                ) {
                                    // A server message holding this raw text is replaced by a
                                    // fixed location notice rather than being shown as it is.
                                    val title =
                                        "Sorry, Some Items Are Not Available At Your New Location"

                                    val desc =
                                        " We're sorry for the inconvenience. \n like to browse other menu items?"
                                    nonLocalizedBfTime(title, desc)
                                } else {
                                    // Only the delivery path passes a continue action here. The
                                    // "Oh No" check picks the button labels: a message without it
                                    // gets two buttons, while a message with it, or a null
                                    // message, gets "okay" and an empty second label.
                                    activity?.let { context ->
                                        popUpMessagePromotion(
                                            context, it.productAvailability?.message ?: resources.getString(R.string.item_not_availble_in_your_choosen_area),
                                            resources.getString(R.string.we_are_sorry_for_breakfast),
                                            if (it.productAvailability?.message?.contains("Oh No") == false)
                                                resources.getString(R.string.continue_button_breakfast)
                                            else
                                                resources.getString(R.string.okay),
                                            if (it.productAvailability?.message?.contains("Oh No") == false)
                                                resources.getString(R.string.resume_order)
                                            else
                                                "",
                                            continueAction = InfiniteScrollingFragmentCheckThisProductAvailableOrNotClosure3x1(this@InfiniteScrollingFragment)
                                        )

                                    }
                                }
                            } else {

                                // The self-collect branch repeats the delivery matching, but its
                                // final fallback uses popUpMessage with other labels and no
                                // continue action.
                                if (it.productAvailability?.message?.contains("non_breakfast_store") == true) {
                                    activity?.let { context ->
                                        timeIssueVoucher(
                                            context, it.productAvailability?.message.toString()
                                                .replace("non_breakfast_store", "")
                                                .replace("availability_time_expire", "")
                                        )
                                    }
                                } else if (it.productAvailability?.message?.contains(
                                        "Promotion Is Unavailable", true
                                    ) == true
                                ) {
                                    promotionUnAvailable(it.productAvailability?.message.toString())
                                } else if (it.productAvailability?.message?.contains(
                                        "Deprecated Functionality: explode()", true
                                    ) == true
                                ) {
                                    val title =
                                        "Sorry, Some Items Are Not Available At Your New Location"

                                    val desc =
                                        " We're sorry for the inconvenience. \n like to browse other menu items?"
                                    nonLocalizedBfTime(title, desc)
                                } else {
                                    popUpMessage(
                                        it.productAvailability?.message ?: resources.getString(R.string.item_not_availble_in_your_choosen_area),
                                        resources.getString(R.string.we_are_sorry_for_inconvenience_would_you_like_to_browse_other_menu),
                                        if (it.productAvailability?.message?.contains("Oh No") == false)
                                            resources.getString(R.string.resume_order)
                                        else
                                            resources.getString(R.string.okay),
                                        if (it.productAvailability?.message?.contains("Oh No") == false)
                                            resources.getString(R.string.order_in_advance)
                                        else
                                            ""

                                    )
                                }

                            }
                        }
                    }

                }, onError = {
                    progressDialog.dialog.cancel()
                    Timber.d(it.toString())
                    val title = "Sorry. We Are Unable To Process Now. Please Try Again Later."
                    val desc =
                        " We're sorry for the inconvenience. \n like to browse other menu items?"
                    nonLocalizedBfTime(title, desc)
                }, onCancel = {
                    progressDialog.dialog.cancel()

                })
        )


    }

    /**
     * Builds a blocking dialog with no title. Because it cannot be cancelled, btnOk is the only
     * way to close it.
     */
    private fun nonLocalizedBfTime(title: String, desc: String) {
        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        // Inflated with a null parent, because the dialog's window becomes the parent once
        // setContentView runs.
        val binding: NonLocalizedBfTimeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.non_localized_bf_time, null, false
        )
        binding.textViewTitle.text = title
        binding.textViewDescription.text = desc
        dialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

}
