package com.cymero.my.views.fragments

import android.os.CountDownTimer
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.cymero.my.BreakFastConfigQuery
import com.cymero.my.GetCartQuery
import com.cymero.my.databinding.CartActivityBinding
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnClickOnRecommandedInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.checkETATimeGreaterThanCurrent
import com.cymero.my.utills.getDateTimeForServerCall
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class CartFragments : Hilt_CartFragments(),
    EditItemsInterface,
    LocationDialogInterfaces,
    OnClickOnPWPInterfaces,
    OnClickOnRecommandedInterfaces,
    OnProgressStateChanged {

    private lateinit var binding: CartActivityBinding

    private var cartList: List<GetCartQuery.Item?>? = null
    lateinit var progressDialog: CustomProgressDialog
    private lateinit var timer: CountDownTimer

    // Shows a countdown when the breakfast window ends within 15 minutes
    private fun checkBreakfastTicker() {
        val guestAddress = PreferenceUtill.getDefaultGuestAddress(this.requireActivity()).toString()
        val deliveryTime = PreferenceUtill.getDeliveryTime(this.requireActivity()).toString()

        val gson = Gson()
        val json = PreferenceUtill.getCartItems(requireContext())
        val cartList = gson.fromJson(json, GetCartQuery.Cart::class.java)

        var config = PreferenceUtill.getBreakFastConfig(requireContext())
        // The cart JSON is read before this check, so cartList.items is dereferenced even when the
        // config or the address is empty.
        if (config != null && config.isNotEmpty() && guestAddress.isNotEmpty() && deliveryTime.isNotEmpty() && !cartList.items.isNullOrEmpty()
        ) {
            val gson = Gson()
            var config = PreferenceUtill.getBreakFastConfig(requireContext())
            val breakFastOffers = gson.fromJson(config, BreakFastConfigQuery.Data::class.java)

            val breakfastTimesItem = breakFastOffers.storeConfig?.breakfast_time
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val sdfTime = SimpleDateFormat("HH:mm")
            val currentTime = getDateTimeForServerCall(this.requireActivity())
            val currentTimeStr =
                breakfastTimesItem?.current_time.toString().substringAfter(" ")
            val endTimeStr = breakfastTimesItem?.end_time.toString().substringAfter(" ")
            val currentDate = sdf.parse(currentTime) as Date
            val currenTime = sdfTime.parse(currentTimeStr) as Date
            val endTime = sdfTime.parse(endTimeStr) as Date
            // The date comes from the server-call time, while the clock comparison uses the store
            // config's current_time.
            val now = DateUtils.isToday(currentDate.getTime())
            Log.v("Cart Success==> isToday", now.toString())

            // Only the HH:mm parts are compared, so an end time past midnight would parse earlier
            // than the current time and show no timer.
            if (now && currenTime.before(endTime)) {
                val diffInMs = endTime.time - currenTime.time
                // Despite its name this value is in minutes: e.g. 900000 ms / 1000 / 60 = 15, and
                // integer division drops any leftover seconds.
                val diffInSecond = (diffInMs / 1000) / 60
                Log.v("Cart Success==>", diffInSecond.toString())
                // The timer is shown only when at most 15 minutes of breakfast remain; any larger
                // gap hides it.
                if (diffInSecond <= 15) {
                    binding.timerLayout.visibility = View.VISIBLE
                    // The countdown length is rebuilt from whole minutes, so a gap of 14 min 50 s
                    // runs for 14 minutes rather than the full gap.
                    timer = object : CountDownTimer(diffInSecond * 60 * 1000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            val timereamin = String.format(
                                "%02d:%02dmins",
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                            )
                            binding.textTime.text = timereamin
                        }

                        override fun onFinish() {
                            binding.timerLayout.visibility = View.GONE
                        }
                    }
                    timer.start()
                }else{
                    binding.timerLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Returns true only when a delivery time is set, the cart has items and the ETA is no longer
     * after the current time; any exception gives false.
     */
    private fun checkTimeIsExpire(): Boolean {
        try {
            val deliveryTime = PreferenceUtill.getDeliveryTime(requireContext())
            if (deliveryTime != null && deliveryTime.isNotEmpty()) {
                val gson = Gson()
                val json = PreferenceUtill.getCartItems(requireContext())
                val cartList = gson.fromJson(json, GetCartQuery.Cart::class.java)

                if (!cartList.items.isNullOrEmpty()) {
                    if (!checkETATimeGreaterThanCurrent(requireContext())) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {

        }
        return false
    }

    override fun onStop() {
        try {
            // The timer is a lateinit that is set only when a countdown starts, so cancel can
            // throw when none ran; the catch swallows that.
            timer.cancel()
        } catch (e: Exception) {

        }
        super.onStop()
        // Buffered events are uploaded on every stop, after the timer has been cancelled.
        TreasureDataLogger.uploadAllBufferedEvents()
    }

    override fun startProgressCall() {
        progressDialog.show(requireActivity(), "Loading...")
    }

    override fun hideProgressCall() {
        // The dialog is cancelled only when it is showing, so repeated hide calls do nothing.
        if (progressDialog.getDialog().isShowing()) progressDialog.getDialog().cancel()
    }

    internal fun showCartItemShimmerLoading() {
        binding.rvShimmerOrderPlaceHolder.startShimmer()
        binding.shimmerOfferNReward.startShimmer()
        binding.itemsRecyclerView.visibility = View.GONE
        binding.llOrderItemPlaceHolder.visibility = View.VISIBLE
    }

    internal fun hideCartItemShimmerLoading() {
        binding.rvShimmerOrderPlaceHolder.hideShimmer()
        binding.shimmerOfferNReward.hideShimmer()
        binding.itemsRecyclerView.visibility = View.VISIBLE
        binding.llOrderItemPlaceHolder.visibility = View.GONE
    }

    internal fun showPWPShimmerLoading() {
        binding.rvShimmerPwp.startShimmer()
        binding.recyclerViewPwp.visibility = View.GONE
        binding.llPwpItemPlaceHolder.visibility = View.VISIBLE
    }

    private fun hidePWPShimmerLoading() {
        binding.rvShimmerPwp.hideShimmer()
        binding.recyclerViewPwp.visibility = View.VISIBLE
        binding.llPwpItemPlaceHolder.visibility = View.GONE
    }

    // When the cart holds more than one reward item, the second one is removed and the cart reloaded
    private fun doubleCheckRewardItem() {
        // Null entries are dropped and only items with a positive reward_point are kept; a cart of
        // one item or fewer yields an empty list.
        val rewardList  =
            if (this.cartList?.size?:0 > 1 && this.cartList?.any{it?.reward_point?:0>0} == true) this.cartList?.filterNotNull()?.filter { it.reward_point?:0>0 }
            else listOf()
        if (rewardList?.size?:0 > 1) {
            // Index 1 is the second reward item; the one at index 0 stays in the cart.
            val id = rewardList?.get(1)?.id?:return
            // An id that is not numeric ends the check without deleting anything.
            val cartID = id.toIntOrNull()?:return

            val cardID = this@CartFragments.activity?.let { PreferenceUtill.getCardID(it) }
            if (cardID != null) {
                getViewModelProfile().deleteItems(cardID,cartID).observe(this@CartFragments, ResourceObserver(
                    this@CartFragments.javaClass.simpleName,
                    CartFragmentsDoubleCheckRewardItemClosure1x1x1,
                    CartFragmentsDoubleCheckRewardItemClosure1x1x2,
                    { carts ->
                        if (carts.removeItemFromCart != null) {
                            // The cart is reloaded only when the delete response holds
                            // removeItemFromCart.
                            getMyCartsInitial(shouldUpdate = false, showLoader = true)
                        }
                    },
                    CartFragmentsDoubleCheckRewardItemClosure1x1x4
                ))
            }
        }
    }

    override fun updateMenus() {
    }

}
