package com.cymero.my.views.activity

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.Window
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.facebook.login.LoginManager
import com.cymero.my.R
import com.cymero.my.databinding.FreeAlertDialogTwotextBinding
import com.cymero.my.databinding.MinOrderValueIncreaseTimeBinding
import com.cymero.my.databinding.OrderDetailActivityBinding
import com.cymero.my.databinding.RedirectUrlPopupBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnBookmarkFromAccountInteface
import com.cymero.my.interfaces.OnHeroBannerClickItemsInterface
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.reorder.ReorderSingleton
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.addTimeInDelivery
import com.cymero.my.utills.getCMGID
import com.cymero.my.utills.showSimpleDialog
import com.cymero.my.views.fragments.NotificationFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import timber.log.Timber

@AndroidEntryPoint
class OrderHistoryDetailActivity : BaseActivity(), OnHeroBannerClickItemsInterface,
    LocationDialogInterfaces, OnBookmarkFromAccountInteface, OnProgressStateChanged {
    private lateinit var binding: OrderDetailActivityBinding
    private lateinit var progressDialog: CustomProgressDialog
    private var swipeTimer: Timer? = null

    private fun AlertDialogTwoText(title: String, desc: String, desc1: String) {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable: the user must press OK to close the dialog.
        dialog.setCancelable(false)
        val binding: FreeAlertDialogTwotextBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.free_alert_dialog_twotext,
                null,
                false
            )
        // Title and both descriptions are parsed as HTML, so markup in the strings is rendered.
        binding.title.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.textViewDescription.text =
            HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.textViewDescription1.text =
            HtmlCompat.fromHtml(desc1, HtmlCompat.FROM_HTML_MODE_LEGACY)
        dialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun breakfastPopup(desc: String, key: String) {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding: MinOrderValueIncreaseTimeBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.min_order_value_increase_time,
                null,
                false
            )
        // Case-sensitive match; only this exact key relabels the button to "View Cart".
        if (key.equals("max_order_value_bf", false)) {
            binding.btnOk.text = "View Cart"
        }
        binding.textViewDescription.text =
            HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
        dialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
            // Both keys refresh the cart after dismissal, not just the View Cart case.
            getCartItemsUpdateUi()
        }
        dialog.show()
    }

    private fun openPopUpWithRedirection(selectedPrice: String) {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Only the two buttons close this dialog; Back does not.
        dialog.setCancelable(false)
        val binding: RedirectUrlPopupBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.redirect_url_popup, null, false)
        dialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            val title = getString(R.string.catering)
            val url = "https://shop.example/" + getString(R.string.catering_url)
            // The catering page opens in a NotificationFragment with the localized title and the
            // built URL.
            val fragment = NotificationFragment(title, url)
            fragment.show(supportFragmentManager, fragment.tag)
            dialog.dismiss()
        }
        binding.updateCart.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun updateTime(qtyUpdate: Long) {
        // The Long is narrowed to Int; values outside Int range wrap.
        addTimeInDelivery(this, qtyUpdate.toInt())
    }
    private fun callToLogout() {
        PreferenceUtill.setToken(this, "")
        PreferenceUtill.setCardID(this, "")
        PreferenceUtill.setCartItems(this, "")
        PreferenceUtill.setAddressType(this, "")
        // Guest mode is set after clearing the token, cart and address so the app restarts as a
        // guest.
        PreferenceUtill.isGuestLogin(this, true)
        val mobileno: Array<String>?
        val guestKey: String?
        try {
            // The stored guest address is a comma-separated string; indexes 0 to 5 are read, so
            // fewer than six parts throws and lands in the catch.
            val str = PreferenceUtill.getDefaultGuestAddress(this)
            mobileno = str?.split(",")?.toTypedArray()
            if (mobileno != null) {
                mobileno[0] = ""
                guestKey = mobileno[0] + "," + mobileno[1] + "," + mobileno[2] + "," + mobileno[3] + "," + mobileno[4] + "," + mobileno[5]
            }
            // Facebook logout sits inside the try, so an earlier failure skips it; preferences are
            // already cleared and navigation below still runs.
            LoginManager.getInstance().logOut()
        } catch (e: Exception) {
            Timber.tag("Log").v(e.message.toString())
        }
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK drops every activity of the task, so Back cannot return to
        // signed-in screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }


    override fun onStop() {
        super.onStop()
        // Buffered analytics events are flushed whenever the screen leaves the foreground.
        TreasureDataLogger.uploadAllBufferedEvents()
    }
    override fun updateMenus() {

    }

    override fun onBookmarkClickClick(position: Int) {

    }

    override fun startProgressCall() {
        progressDialog.show(this, "Loading...")
    }

    override fun hideProgressCall() {
        // Cancels only when showing, so repeated hide calls do nothing.
        if (progressDialog.dialog.isShowing)
            progressDialog.dialog.cancel()
    }

    override fun onPartialLocalization() {

    }

    override fun doRemoveCartBreakfast() {

    }

    override fun doValidateCart() {
    }

    fun checkReorderStatus(reOrderID: String, reorder: () -> Unit) {

        val cmgid = getCMGID(this)
        // Reorder is skipped entirely when no delivery time is stored; the callback never runs in
        // that case.
        if(PreferenceUtill.getDeliveryTime(this).toString().isNotEmpty().not())return
        val serverTimeUTC = Constants.getEtaTimeCalculated(this)
        // Keeps only the text after the first space of the ETA value, so a value shaped "day time"
        // passes just the time part; the full value goes separately as the UTC argument.
        val serverTimeOnly =
            Constants.getEtaTimeCalculated(this).substringAfter(" ")
        getOrderViewModal().getReOrderItems(reOrderID, cmgid, serverTimeOnly, serverTimeUTC).observe(
            this,
            ResourceObserver(
                this.javaClass.simpleName,
                hideLoading = {
                    progressDialog.dialog.cancel()

                },
                showLoading = { progressDialog.show(this, "Loading...") },
                onSuccess = {
                    if(it.getReorderItems?.orderItem != null && it.getReorderItems.orderItem.isEmpty()) {
                        showSimpleDialog(
                            this,
                            binding.llMain,
                            "Oops! Item Is Not Available",
                            "Item in this order is not available for re-order.",
                            "Okay"
                        ) { }
                    }
                    else {
                        // The singleton holds this reorder's items and popup data for whatever
                        // reorder() opens next, so it must be filled before the callback runs.
                        ReorderSingleton.updateReorderInfo(
                            reOrderID,
                            it.getReorderItems?.orderItem,
                            it.getReorderItems?.show_popup,
                            it.getReorderItems?.popup_message
                        )
                        reorder()
                    }
                },
                onError = { }
            )
        )

    }

    override fun onDestroy() {
        // purge() only drops cancelled tasks from the timer queue; the reference is then released.
        swipeTimer?.purge()
        swipeTimer = null
        // Clears the shared reorder state so a later screen does not pick up this activity's
        // reorder data.
        ReorderSingleton.updateReorderInfo(null, null, null, null)
        super.onDestroy()
    }
}
