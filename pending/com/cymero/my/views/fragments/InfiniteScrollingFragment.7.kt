package com.cymero.my.views.fragments

import android.view.View
import android.widget.Toast
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.gson.Gson
import com.cymero.my.GetCategoryItemsQuery
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.data.room.AddCartEntity
import com.cymero.my.databinding.InfiniteScrollingFragmentsBinding
import com.cymero.my.databinding.PlpCustomizeBottomSheetBinding
import com.cymero.my.databinding.SelectDeliveryOptionBottomSheetBinding
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnClickOnPLPCustomizationItemsInterface
import com.cymero.my.interfaces.OnSubMenuClickItemsInterface
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialogSingleton
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.getDateTimeForServerCall
import com.cymero.my.views.adapter.PLPCustomizationAdapter
import com.cymero.my.views.adapter.SavedStoreAdapter
import com.cymero.my.views.bottomsheets.localization_dialog.NewLocalizationSlideUpDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class InfiniteScrollingFragment : Hilt_InfiniteScrollingFragment(), OnSubMenuClickItemsInterface,
    OnClickOnPLPCustomizationItemsInterface, OnClickOnDeliveryAddrItemInterfaces {

    lateinit var binding: InfiniteScrollingFragmentsBinding
    private val progressDialog = CustomProgressDialogSingleton.getInstance()
    private lateinit var optionsBinding: SelectDeliveryOptionBottomSheetBinding
    private lateinit var dialog: RoundedBottomSheetDialog
    private lateinit var dialogPLP: RoundedBottomSheetDialog
    private var mSelectedDateTime: String? = null

    /** Open PDP page after selecting the location */
    private fun openPDPafterlocalization() {
        // Check SKU
        if (!viewModel.sku.value.isNullOrEmpty()) {
            try {
                val storeId = getStoreId()
                if (storeId.isNotEmpty()) {
                    if (!viewModel.sku.value.isNullOrEmpty()) {
                        // Shadows the field of the same name; the field is left unchanged here.
                        val mSelectedDateTime = getDateTimeForServerCall(requireContext())
                        var maxDeliveryDateTime = Constants.getEtaTimeCalculated(requireActivity())
                        checkThisProductAvailableOrNotTime(
                            viewModel.sku.value,
                            storeId,
                            mSelectedDateTime,
                            maxDeliveryDateTime
                        )
                    }
                }
            } catch (e: java.lang.Exception) {
                Timber.v("Exception==> %s", e.message.toString())
            }
        }

        // Runs whether or not the PDP check ran or threw, so the localization flags never stay set
        // for a later dialog result.
        releaseLocalizeValues()

    }

    private fun releaseLocalizeValues() {
        localizationviewModel.actionType.value = null
        localizationviewModel.continuePress.value = null
    }

    override fun onClick(
        position: Int,
        items: GetCategoryItemsQuery.Item,
        cartItems: ArrayList<AddCartEntity>,
        categoryName: String
    ) {
        // Action type 2 is set before navigation so a localization result arriving later can be
        // tied to this PLP click; releaseLocalizeValues clears it.
        localizationviewModel.actionType.value = 2
        afterClickOnPlpList(items, cartItems, position)
        // Stored globally before openPLP so code reading Constants.CATEGORY_NAME sees the category
        // just clicked.
        Constants.CATEGORY_NAME = categoryName
        openPLP(items, categoryName)


    }


    private fun afterClickOnPlpList(
        items: GetCategoryItemsQuery.Item,
        cartItems: ArrayList<AddCartEntity>,
        position: Int
    ) {
        val mDeliveryTime = PreferenceUtill.getDeliveryTime(requireContext())
        // A stored delivery time overwrites the field only when non-empty, so an earlier choice
        // survives an empty preference.
        if (!mDeliveryTime.isNullOrEmpty()) this.mSelectedDateTime = mDeliveryTime
        viewModel.sku.value = items.sku
        viewModel.itemsCartQuantity.value = cartItems.size
        // Requires a saved guest address, then a delivery time, before a product can be opened.
        if (!PreferenceUtill.getDefaultGuestAddress(requireContext()).isNullOrEmpty()) {
            if (!mDeliveryTime.isNullOrEmpty()) {
                // This compares the field, not the local mDeliveryTime; the field only becomes
                // empty if it was explicitly set to an empty string elsewhere, since a null field
                // fails this check.
                if (mSelectedDateTime == "") {
                    openDateTimeDialog(items, arrayListOf())
                } else {
                    callStoreConfig()
                    if (cartItems.isNotEmpty()) {
                        if (cartItems.size > 0) {
                            Timber.tag("SIZE----->").v("${cartItems.size}")
                            if (isAdded) {
                                // Only the first cart entry decides the path: no description opens
                                // the PDP directly, otherwise the customization sheet lists the
                                // existing cart lines.
                                if (cartItems[0]?.description.isNullOrEmpty()) {
                                    launchToPdpPage(items.url_key, items.sku)
                                } else {
                                    //Check for customize item...
                                    openEditPLPDialog(items, cartItems)
                                }

                            }

                        } else {
                            launchToPdpPage(items.url_key, items.sku)
                        }
                    } else {
                        launchToPdpPage(items.url_key, items.sku)
                    }
                }
            } else {
                openDateTimeDialog(null, arrayListOf())
            }
        } else {
            // With no default guest address the location dialog comes first; no sku-driven
            // navigation happens on this path.
            openLocationDialog()
        }
    }

    private fun callStoreConfig() {
        // The store config is fetched only when none is cached, and in the background, so the
        // click path does not wait for it.
        if (PreferenceUtill.getStoreConfig(requireContext()).isNullOrEmpty()) {
            storeConfigViewModal.getStoreConfigInBackground(requireContext())
        }

    }

    private fun openEditPLPDialog(
        items: GetCategoryItemsQuery.Item,
        cartItems: ArrayList<AddCartEntity>
    ) {


        try {
            // A new dialog is built on every call and replaces the previous reference; dismiss
            // only reaches the latest one.
            dialogPLP = RoundedBottomSheetDialog(requireContext())

            val dialogBinding: PlpCustomizeBottomSheetBinding =
                PlpCustomizeBottomSheetBinding.inflate(layoutInflater, null, false)

            dialogBinding.label.text = items.name
            // The clicked item is put in the view model so the customization callbacks can read
            // it.
            viewModel.items.value = items
            val adp = PLPCustomizationAdapter(
                requireContext(), ArrayList(), cartItems, this, false
            )
            dialogBinding.recyclerViewPlpCustomization.adapter = adp

            dialogBinding.plpCustomizeAddNewOrder.setOnClickListener {
                launchToPdpPage(items.url_key, items.sku)
                dialogPLP.dismiss()
            }
            dialogPLP.setContentView(dialogBinding.root)
            dialogPLP.show()
        } catch (e: Exception) {
        }
    }

    /** Launch location dialog to get the lat lng if address is not saved**/
    fun openLocationDialog() {
        val locationDialog = NewLocalizationSlideUpDialogFragment.newInstance()
        locationDialog.show(parentFragmentManager, "NewLocalizationSlideUpDialogFragment")
    }

    private fun getSavedStores(
        optionsBinding: SelectDeliveryOptionBottomSheetBinding,
        mCurrentLatitude: Double,
        mCurrentLongitude: Double,
        type: String
    ) {
        savedViewModel.savedStore.observe(
            viewLifecycleOwner,
            ResourceObserver(this.javaClass.simpleName, {
                // Each observer state that ends loading cancels the shared progress dialog, since
                // the same singleton is shown for the loading state.
                progressDialog.dialog.cancel()
            }, {
                progressDialog.show(requireActivity(), "Loading...")
            }, {
                progressDialog.dialog.cancel()
                optionsBinding.progress.visibility = View.GONE

                var dataFleet: List<GetSavedAddressQuery.AllAddress?>? =
                    it.showCustomerAddress?.allAddresses
                // For type "2" only addresses with dinein == "1" are kept; if none remain the
                // saved list is hidden.
                if (!dataFleet.isNullOrEmpty() && type == "2") {
                    dataFleet = dataFleet.filter { it?.dinein == "1" }
                }
                if (!dataFleet.isNullOrEmpty()) {
                    optionsBinding.saveRecyclerView.visibility = View.VISIBLE
                    optionsBinding.savedPlacesText.visibility =
                        View.VISIBLE
                    val savedStoreAdapter = SavedStoreAdapter(
                        requireContext(),
                        dataFleet,
                        this,
                        mCurrentLatitude,
                        mCurrentLongitude, type
                    )
                    optionsBinding.saveRecyclerView.adapter = savedStoreAdapter

                    //Save Store ID's from here...
                    val myLocationIds: ArrayList<String> = arrayListOf()
                    // Null addresses and null location ids are skipped, so the stored JSON array
                    // holds only real ids as strings, e.g. ids 12 and 40 become ["12","40"].
                    dataFleet.forEach {
                        if (it != null) {
                            it.locationId?.let { it1 -> myLocationIds.add(it1.toString()) }
                        }
                    }
                    val gson = Gson()
                    val json = gson.toJson(myLocationIds).toString()
                    // Overwritten on every successful load, so the preference reflects only the
                    // latest filtered list.
                    PreferenceUtill.setSavedStoreLocationID(requireContext(), json)
                } else {
                    optionsBinding.savedPlacesText.visibility =
                        View.GONE
                    optionsBinding.saveRecyclerView.visibility =
                        View.GONE
                }

            }, {
                progressDialog.dialog.cancel()

                optionsBinding.saveRecyclerView.visibility = View.GONE
                // The error message from the observer is shown as is to the user.
                Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()

            })
        )
    }

    fun hideLoading() {
        // Dismissal may throw if the shared dialog was never shown or its window is gone; the
        // exception is swallowed so hiding never crashes.
        try {
            progressDialog.dialog.dismiss()

        } catch (e: Exception) {

        }
        // optionsBinding is only assigned in getSavedAddress, so this guard avoids an
        // UninitializedPropertyAccessException before a delivery sheet was opened.
        if (::optionsBinding.isInitialized) {
            optionsBinding.progress.visibility = View.GONE
        }
    }

    fun onError(error: String) {
        if (::optionsBinding.isInitialized) {
            optionsBinding.progress.visibility = View.GONE
        }
        try {
            progressDialog.dialog.dismiss()

        } catch (e: Exception) {

        }

    }

    /** Get the lat & lng & pass it in api to get store id**/
    private fun saveGeoGson(latitude: Double, longitude: Double) {
        // Offline calls return without any request or feedback.
        if (Constants.isOnline(requireActivity())) {
            updateLocationViewModal.updateLocation(latitude, longitude).observe(
                viewLifecycleOwner, ResourceObserver(
                    this.javaClass.simpleName,
                    InfiniteScrollingFragmentSaveGeoGsonClosure(this),
                    InfiniteScrollingFragmentSaveGeoGsonClosure2(this),
                    InfiniteScrollingFragmentSaveGeoGsonClosure3(this),
                    InfiniteScrollingFragmentSaveGeoGsonClosure4(this)
                )
            )

        }
    }


    /** get saved location from the viewModal **/
    private fun getSavedAddress(optionsBinding: SelectDeliveryOptionBottomSheetBinding) {
        if (Constants.isOnline(requireActivity())) {
            // Kept in the field so hideLoading and onError can reach the sheet's progress view
            // later.
            this.optionsBinding = optionsBinding
            // Observing again adds another observer on the same LiveData, so repeated calls
            // deliver each update to every registered observer.
            savedViewModel.custmerAddress.observe(
                viewLifecycleOwner, ResourceObserver(
                    this.javaClass.simpleName,
                    InfiniteScrollingFragmentGetSavedAddressClosure(this),
                    InfiniteScrollingFragmentGetSavedAddressClosure2(this),
                    InfiniteScrollingFragmentGetSavedAddressClosure3(this),
                    InfiniteScrollingFragmentGetSavedAddressClosure4(this)
                )
            )
        }
    }


}
