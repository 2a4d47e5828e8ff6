package com.cymero.my.views.fragments

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.cymero.my.R
import com.cymero.my.databinding.BreakfastdeletedBinding
import com.cymero.my.databinding.CartPageDialogsBinding
import com.cymero.my.databinding.InfiniteScrollingFragmentsBinding
import com.cymero.my.databinding.SelectDeliveryOptionBottomSheetBinding
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnClickOnPLPCustomizationItemsInterface
import com.cymero.my.interfaces.OnSubMenuClickItemsInterface
import com.cymero.my.modals.Category
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.isDeliveryType
import com.cymero.my.views.adapter.CategoriesAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InfiniteScrollingFragment: Fragment(), OnSubMenuClickItemsInterface,OnClickOnPLPCustomizationItemsInterface, OnClickOnDeliveryAddrItemInterfaces {
    /**
     * Starts empty and is passed as-is to the adapter on both creation and update.
     */
    private var disabledSkus: String = ""
    private val mSyncCategories: MutableList<Category> = ArrayList()
    private lateinit var mCategoryAdapter: CategoriesAdapter
    lateinit var binding: InfiniteScrollingFragmentsBinding
    private lateinit var dialog: RoundedBottomSheetDialog

    private fun breakfastPopupDeleted(title: String, descriptions: String) {
        var dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so the popup can only close through OK, which always runs
        // `clearDBAndUpdateItems` first.
        dialog.setCancelable(false)
        var binding: BreakfastdeletedBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.breakfastdeleted, null, false
        )
        binding.textViewTitle.text = title
        binding.textViewDescription.text = descriptions
        dialog.setContentView(binding.root)

        binding.btnOk.setOnClickListener {

            // The items are cleared before the popup is dismissed; the dismiss happens only after
            // `clearDBAndUpdateItems` returns.
            clearDBAndUpdateItems()
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showDialogChangeDeliveryType(
        context: Context, header: String, desc: String,
        optionsBinding: SelectDeliveryOptionBottomSheetBinding
    ) {
        var dialog = Dialog(context, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so a delivery-type preference is written on either OK or Cancel before
        // the dialog closes.
        dialog.setCancelable(false)
        var binding: CartPageDialogsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.cart_page_dialogs, null, false
        )
        binding.textViewTitle.text = header
        binding.textViewDescription.text = desc
        dialog.setContentView(binding.root)

        binding.btnOk.setOnClickListener {
            // Only the radio button is checked here. The delivery-type values below are re-read
            // from preferences, not from the button.
            optionsBinding.deliveryRadioButton.isChecked = true
            // The change flag is set before the cached `Constants` fields are refreshed from
            // preferences.
            PreferenceUtill.setDeliveryTypeChange(requireContext(), true)
            // `toString()` on a null preference value yields the text "null", not an empty string.
            Constants.STATE_DELIVERY_SELF_COLLECT =
                PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()).toString()
            Constants.STATE_ADDRESS =
                PreferenceUtill.getDefaultGuestAddress(requireContext()).toString()
            dialog.dismiss()
        }
        binding.btnCancel.setOnClickListener {
            PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
            dialog.dismiss()
            // The local `dialog` shadows the field, so `this.dialog` is the bottom sheet. Cancel
            // closes both the confirmation and the sheet. The field is `lateinit`, so the sheet
            // must be assigned before Cancel is tapped, or this throws
            // UninitializedPropertyAccessException.
            this.dialog.dismiss()
        }
        dialog.show()
    }

    private fun showDialogChangeSelfType(
        context: Context, header: String, desc: String,
        optionsBinding: SelectDeliveryOptionBottomSheetBinding, type: String
    ) {
        var dialog = Dialog(context, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        var binding: CartPageDialogsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.cart_page_dialogs, null, false
        )
        binding.textViewTitle.text = header
        binding.textViewDescription.text = desc
        dialog.setContentView(binding.root)

        binding.btnOk.setOnClickListener {
            // Only the exact string "1" selects self-collect; any other value, including an empty
            // one, checks dine-in.
            if (type == "1") {
                optionsBinding.selfCollectStore.isChecked = true
            } else {
                optionsBinding.dineInStore.isChecked = true
            }
            PreferenceUtill.setDeliveryTypeChange(requireContext(), true)
            Constants.STATE_DELIVERY_SELF_COLLECT =
                PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()).toString()
            Constants.STATE_ADDRESS =
                PreferenceUtill.getDefaultGuestAddress(requireContext()).toString()
            dialog.dismiss()
        }
        binding.btnCancel.setOnClickListener {
            // Cancel records that no delivery-type change happened, the opposite of the flag
            // written by OK.
            PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
            dialog.dismiss()
            // Same as the delivery dialog: `this.dialog` is the bottom-sheet field, and it must
            // already be initialized when Cancel is pressed.
            this.dialog.dismiss()
        }
        dialog.show()
    }
    /**
     * Builds the toast from a custom layout. `requireContext()` throws if the fragment is not
     * attached.
     */
    fun showToast(message: String) {
        val toast = Toast(requireContext())
        val view: View = LayoutInflater.from(requireContext()).inflate(R.layout.toast_layout, null)
        val tvMessage = view.findViewById<TextView>(R.id.tvMessage)
        tvMessage.text = message
        toast.view = view
        toast.show()
    }
    // Creates the category adapter on first use, otherwise refreshes its data
    private fun callUpdate() {
        // The stored-store check does not change how the adapter is built or updated. It only
        // decides whether `notifyDataSetChanged` follows `updateAll`.
        if (!PreferenceUtill.getSelectedStoreData(requireContext()).isNullOrEmpty()) {
            if (binding.recyclerView.adapter == null) {
                // `mCategoryAdapter` is assigned only on this path. The else branches rely on it
                // having been set here earlier. A non-null adapter set by any other code would
                // reach `updateAll` on an uninitialized `lateinit`.
                mCategoryAdapter = CategoriesAdapter(
                    requireActivity(),
                    mSyncCategories,
                    this@InfiniteScrollingFragment,
                    viewModel.cartData.value?: ArrayList(),
                    viewModel.cartDataFromDB.value?: ArrayList(),
                    disabledSkus,  viewModel.pormoTagsList.value?:ArrayList(),viewModel.selectedOnlyAvailableItemView.value?:false
                )
                binding.recyclerView.adapter = mCategoryAdapter
            } else {
                mCategoryAdapter.updateAll(mSyncCategories,viewModel.cartData.value?: ArrayList(),
                    viewModel.cartDataFromDB.value?: ArrayList(), disabledSkus, viewModel.pormoTagsList.value?:ArrayList(),viewModel.selectedOnlyAvailableItemView.value?:false)
                mCategoryAdapter.notifyDataSetChanged()
            }
        } else {
            if (binding.recyclerView.adapter == null) {
                mCategoryAdapter = CategoriesAdapter(
                    requireActivity(),
                    mSyncCategories,
                    this@InfiniteScrollingFragment,
                    viewModel.cartData.value?: ArrayList(),
                    viewModel.cartDataFromDB.value?: ArrayList(),
                    disabledSkus,  viewModel.pormoTagsList.value?:ArrayList(),viewModel.selectedOnlyAvailableItemView.value?:false
                )
                binding.recyclerView.adapter = mCategoryAdapter
            } else {
                mCategoryAdapter.updateAll(mSyncCategories,viewModel.cartData.value?: ArrayList(),
                    viewModel.cartDataFromDB.value?: ArrayList(), disabledSkus, viewModel.pormoTagsList.value?:ArrayList(),viewModel.selectedOnlyAvailableItemView.value?:false)
            }
        }
    }

    /**
     * Each missing preference is logged as an empty string through `orEmpty()`, so the event map
     * never holds null values.
     */
    private fun localizationFinish() {
        isDeliveryType(requireContext())
        localizationGAEventTrack("finish")
        val carteTrackClick: MutableMap<String, String> = HashMap()
        // An empty customer id is still logged, so anonymous sessions produce events too.
        carteTrackClick["customer_id"] = PreferenceUtill.getCustomerID(requireContext()).orEmpty()
        carteTrackClick["click_text"] = "localisationFinish"
        carteTrackClick["device_token"] =
            PreferenceUtill.getFirebaseToken(requireContext()).orEmpty()
        carteTrackClick["device_id"] = PreferenceUtill.getDeviceId(requireContext()).orEmpty()
        carteTrackClick["ga_session_id"] = PreferenceUtill.getSessionId(requireContext()).orEmpty()
        TreasureDataLogger.logClickEvent(requireContext(), carteTrackClick)
    }

    /**
     * Mirrors `localizationFinish` with the same event keys; only `click_text` and the GA step
     * label differ.
     */
    private fun localizationStart() {
        // The start flag is stored before tracking, so it is persisted even if logging fails.
        PreferenceUtill.setLocalizationStart(requireContext(), true)
        localizationGAEventTrack("start")
        val carteTrackClick: MutableMap<String, String> = HashMap()
        carteTrackClick["customer_id"] = PreferenceUtill.getCustomerID(requireContext()).orEmpty()
        carteTrackClick["click_text"] = "localisationStart"
        carteTrackClick["device_token"] =
            PreferenceUtill.getFirebaseToken(requireContext()).orEmpty()
        carteTrackClick["device_id"] = PreferenceUtill.getDeviceId(requireContext()).orEmpty()
        carteTrackClick["ga_session_id"] = PreferenceUtill.getSessionId(requireContext()).orEmpty()
        TreasureDataLogger.logClickEvent(requireContext(), carteTrackClick)
    }

}
