package com.cymero.my.views.activity

import android.app.Activity
import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.ProductAvailabilityQuery
import com.cymero.my.R
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnAddOnInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkIsExpandableInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourFlavoursInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.type.SimpleProductCartItemInput
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.DialogUtils
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.getDateTimeForServerCall
import com.cymero.my.utills.timeIssueVoucher
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint

class ProductDetailPageActivity : BaseActivity(), OnClickOnChooseYourFlavoursInterfaces,
    OnClickOnChooseYourDrinkInterfaces, OnClickOnChooseYourDrinkIsExpandableInterfaces,
    LocationDialogInterfaces, OnClickOnAddOnInterfaces, OnClickOnPWPInterfaces,
    OnProgressStateChanged {


    private var isRecommended: Boolean = false

    lateinit var progressDialog: CustomProgressDialog

    private var mSKUName: String? = null

    /**
     * Nothing happens when the stored cart is null or empty, so this path only runs once a local
     * cart already exists.
     */
    private fun checkRewardProductStatus(addedItems: List<SimpleProductCartItemInput>) {
        val localCartData = PreferenceUtill.getCartItems(this@ProductDetailPageActivity)
        if (localCartData.isNullOrEmpty().not()) {
            val mCartFromLocal: GetCartQuery.Cart =
                Gson().fromJson(
                    PreferenceUtill.getCartItems(
                        this@ProductDetailPageActivity
                    ), GetCartQuery.Cart::class.java
                )
            val itemList = mCartFromLocal.items
            if (itemList.isNullOrEmpty().not()) {
                // A reward item already in the cart is one with a non-zero reward point value
                val rewardObj = itemList?.firstOrNull { it?.reward_point != null && it.reward_point != 0 }
                rewardObj?.let {
                    // The same reward SKU is refused outright; a different one can be swapped by
                    // deleting the existing item first.
                    if (it.product.sku == mSKUName) {
                        showSameRewardItemPopUp()
                    } else {
                        showDifferentRewardItemPopUp(
                            it.id, addedItems
                        )
                    }
                } ?: run {
                    // With no reward item in the cart the normal availability check runs.
                    checkIsProductAvailability(addedItems)
                }
            } else {
                checkIsProductAvailability(addedItems)
            }
        }
    }

    private fun showSameRewardItemPopUp() {
        DialogUtils.oneButtonTwoTextDialog(this, "Oops!", getString(R.string.only_one_item_), getString(R.string.okay)) {
            ProductDetailPageActivityShowSameRewardItemPopUpClosure.invoke()
        }
    }

    private fun showDifferentRewardItemPopUp(itemId: String, addedItems: List<SimpleProductCartItemInput>) {
        DialogUtils.showTwoButtonDialog(
            this, getString(R.string.only_one_item), getString(R.string.redeem_text),
            getString(R.string.redeem_offer), getString(R.string.cancel), {
                // The existing reward line is removed by its cart id before the new items are
                // added.
                deleteItemsbyId(itemId, addedItems)
            }, {
                // Cancelling returns RESULT_OK and closes the page without changing the cart.
                setResult(Activity.RESULT_OK)
                finish()
            }
        )
    }

    fun checkIsProductAvailability(addedItems: List<SimpleProductCartItemInput>) {
        try {
            var cmgId = ""
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(this@ProductDetailPageActivity)
                    .equals("0")
            ) {
                val startLocation =
                    PreferenceUtill.getLocationData(this@ProductDetailPageActivity)
                if (!startLocation.isNullOrBlank()) {
                    val mLocation: GetStoreByLatLongQuery.Data =
                        Gson().fromJson(
                            startLocation,
                            GetStoreByLatLongQuery.Data::class.java
                        )
                    // Only the first delivery location is used; if it or its storeCmgId is null
                    // the !! throws, which the outer catch swallows, so no availability check or
                    // add-to-cart happens.
                    cmgId = mLocation.deliveryLocation?.locations?.get(0)?.storeCmgId!!
                }
            } else {
                val selectedStore =
                    Gson().fromJson(
                        PreferenceUtill
                            .getSelectedStoreData(this@ProductDetailPageActivity),
                        GetSavedAddressQuery.AllAddress::class.java
                    )
                if (selectedStore != null) {
                    cmgId = selectedStore.storeCmgId.toString()
                }
            }

            // Without both a store id and a SKU nothing is requested and no dialog is shown, so
            // the tap has no visible effect.
            if (!cmgId.isNullOrEmpty() && !mSKUName.isNullOrEmpty()) {
                val getStoreTime =
                    getDateTimeForServerCall(this@ProductDetailPageActivity)
                val etaTime =
                    Constants.getEtaTimeCalculated(this@ProductDetailPageActivity)
                // Callbacks: hide loader, show loader, success, error
                getViewModelHome().checkAvailabilityOfProduct(
                    mSKUName, cmgId, getStoreTime, etaTime
                ).observe(this, ResourceObserver(
                    this::class.java.simpleName,
                    { progressDialog.dialog.cancel() }, { progressDialog.show(this, "Loading...") }, { result: ProductAvailabilityQuery.Data ->
                        updateAvailability(result, addedItems)
                    }, {
                        // The dialog may be gone by the time an error arrives, so a failure while
                        // cancelling it is swallowed and the error popup is skipped.
                        try {
                            progressDialog.dialog.cancel()
                            nonLocalizedBfTime(
                                "Sorry. We Are Unable To Process Now. Please Try Again Later.", " We're sorry for the inconvenience. \n" + " like to browse other menu items?"
                            )
                        } catch (e: Exception) {

                        }

                    }))
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Adds the items when the product is available; otherwise picks an explanation popup from
     * substrings of the server message.
     */
    private fun updateAvailability(
        result: ProductAvailabilityQuery.Data,
        addedItems: List<SimpleProductCartItemInput>
    ) {
        // Any status other than the exact string "true" counts as unavailable, including a null
        // availability object or null status.
        if (result.productAvailability?.status == "true") {
            addToCartApiCall(addedItems, isRecommended)
        } else {
            // toString() on a null address gives the text "null", which is non-empty, so this
            // check only fails when the stored value is an actual empty string.
            val resolBfItemation = PreferenceUtill.getDefaultGuestAddress(this).toString()
            val isBreakfast = Constants.getIsBreakfast(this)
            val breakfastEnabled = Constants.isBreakfastEnabled(this)
            // Breakfast mode needs the feature flag on, the breakfast marker equal to "1" and a
            // guest address; otherwise the non-breakfast branch below handles the same messages
            // with a different fallback title.
            if (breakfastEnabled && isBreakfast == "1" && resolBfItemation.isNotEmpty()) {

                // The marker "non_breakfast_store" is stripped out and the remaining text is shown
                // as the voucher time message.
                if (result.productAvailability?.message?.contains("non_breakfast_store") == true) {
                    val message =
                        result.productAvailability!!.message!!.replace("non_breakfast_store", "")
                    timeIssueVoucher(message)
                } else if (result.productAvailability?.message
                        ?.contains("Promotion Is Unavailable", true) == true
                ) {
                    val message = result.productAvailability!!.message!!
                    promotionUnAvailable(message)
                } else if (result.productAvailability?.message
                        ?.contains("not available in this store", true) == true
                ) {
                    nonLocalizedBfTime(
                        "Sorry, Some Items Are Not Available At Your New Location",
                        " We're sorry for the inconvenience. \n" + " like to browse other menu items?"
                    )
                } else if (result.productAvailability?.message
                        ?.contains("Deprecated Functionality: explode()", true) == true
                ) {
                    nonLocalizedBfTime(
                        "Sorry, Some Items Are Not Available At Your New Location",
                        " We're sorry for the inconvenience. \n" + " like to browse other menu items?"
                    )
                } else {
                    val title = resources.getString(R.string.we_are_sorry_for_breakfast)
                    val message: String =
                        result.productAvailability?.message ?: resources.getString(R.string.item_not_availble_in_your_choosen_area)
                    // "Oh No" is matched case-sensitively, unlike the ignoreCase checks above;
                    // when the message is null both comparisons give false, so the fallback text
                    // gets "Okay" and an empty negative button.
                    val positiveText =
                        if (result.productAvailability?.message
                                ?.contains("Oh No") == false
                        ) {
                            resources.getString(R.string.resume_order)
                        } else {
                            resources.getString(R.string.okay)
                        }
                    // An empty negative text goes with the "Okay" case, so messages containing "Oh
                    // No" get no "order in advance" choice.
                    val negativeText =
                        if (result.productAvailability?.message
                                ?.contains("Oh No") == false
                        ) {
                            resources.getString(R.string.order_in_advance)
                        } else {
                            ""
                        }
                    popUpMessage(message, title, positiveText, negativeText, false)
                }
            } else {
                // This mirrors the breakfast branch above; only the title of the final fallback
                // popup differs, so changes to the message handling must be made in both places.
                if (result.productAvailability?.message?.contains("non_breakfast_store") == true) {
                    val message =
                        result.productAvailability!!.message!!.replace("non_breakfast_store", "")
                    timeIssueVoucher(message)
                } else if (result.productAvailability?.message
                        ?.contains("Promotion Is Unavailable", true) == true
                ) {
                    val message = result.productAvailability!!.message!!
                    promotionUnAvailable(message)
                } else if (result.productAvailability?.message
                        ?.contains("not available in this store", true) == true
                ) {
                    nonLocalizedBfTime(
                        "Sorry, Some Items Are Not Available At Your New Location",
                        " We're sorry for the inconvenience. \n" + " like to browse other menu items?"
                    )
                } else if (result.productAvailability?.message
                        ?.contains("Deprecated Functionality: explode()", true) == true
                ) {
                    nonLocalizedBfTime(
                        "Sorry, Some Items Are Not Available At Your New Location",
                        " We're sorry for the inconvenience. \n" + " like to browse other menu items?"
                    )
                } else {
                    val title = resources.getString(R.string.we_are_sorry_for_inconvenience_would_you_like_to_browse_other_menu)
                    val message: String =
                        result.productAvailability?.message ?: resources.getString(R.string.item_not_availble_in_your_choosen_area)
                    val positiveText =
                        if (result.productAvailability?.message
                                ?.contains("Oh No") == false
                        ) {
                            resources.getString(R.string.resume_order)
                        } else {
                            resources.getString(R.string.okay)
                        }
                    val negativeText =
                        if (result.productAvailability?.message
                                ?.contains("Oh No") == false
                        ) {
                            resources.getString(R.string.order_in_advance)
                        } else {
                            ""
                        }
                    popUpMessage(message, title, positiveText, negativeText, false)
                }
            }
        }

    }

}
