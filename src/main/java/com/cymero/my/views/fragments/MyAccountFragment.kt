/*
 * Shows the signed-in user's account menu and handles sign-out and navigation away from it. On
 * creation it checks for a stored token: without one it opens MainActivity, and with one it
 * launches loadData. loadData waits for a background job that must fill mList, then binds the list
 * adapter, the greeting and the referral banner. Logout goes from a confirmation dialog to the
 * view model's logout call, and both its success and error callbacks reach callToLogout, which
 * wipes stored session data and restarts MainActivity in a fresh task. Menu taps are routed by
 * matching the tapped label against string resources.
 */
package com.cymero.my.views.fragments

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.facebook.login.LoginManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.cymero.my.R
import com.cymero.my.data.myaccountlist.MyAccountData
import com.cymero.my.databinding.LogoutDialogBinding
import com.cymero.my.databinding.MyAccountFragmentBinding
import com.cymero.my.interfaces.OnCLickAccountInterfaces
import com.cymero.my.modals.singleton.SavedPlacesSingleton
import com.cymero.my.utills.CheckoutUserDataStoreManager
import com.cymero.my.utills.Constants
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.GAEventSingleton
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.StorageSingleton
import com.cymero.my.utills.TreasureCommonEvents
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.releaseBillingPrefValue
import com.cymero.my.utills.releaseHomePrefValue
import com.cymero.my.utills.replaceAtRateToComma
import com.cymero.my.utills.toGone
import com.cymero.my.utills.toVisible
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import com.cymero.my.viewmodals.ProfileViewModal
import com.cymero.my.views.activity.HomeActivity
import com.cymero.my.views.activity.MainActivity
import com.cymero.my.views.activity.MySavedLocationActivity
import com.cymero.my.views.activity.ProfileActivity
import com.cymero.my.views.adapter.MyAccountRecyclerAdapter
import com.cymero.my.views.f.PaymentMethodsFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint(Fragment::class)
class MyAccountFragment : Hilt_MyAccountFragment(), OnCLickAccountInterfaces,
        OrderHistoryFragment.OnOrderSelectedListener {

    private lateinit var binding: MyAccountFragmentBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Read by loadData right after the background job is awaited; if it has not been assigned by
     * then, the lateinit access throws.
     */
    lateinit var mList: List<MyAccountData>
    private val viewModel: ProfileViewModal by viewModels()
    private val viewModelProduct: ProductDetailPageViewModal by viewModels()


    /**
     * Request code shared by the saved-location and profile screens; onActivityResult takes no
     * action for it.
     */
    private val ACTIVITY_BACK_CODE = 122

    /**
     * Request code for the payment-methods screen, the only result onActivityResult acts on.
     */
    private val ACTIVITY_BACK_CODE_PAYMENT = 133

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        binding = MyAccountFragmentBinding.inflate(inflater, container, false)
        firebaseAnalytics = Firebase.analytics
        initTask()
        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed
        // and cannot outlive it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        Timber.tag("Payment On Resume").v("Payment create")
        logPageViewEvent()
        return binding.root
    }

    private fun logPageViewEvent() {
        TreasureCommonEvents.pageViewEvent(requireActivity(),"Account Information Page View")
    }

    /**
     * Created enabled, so while the view exists every back press is taken here instead of popping
     * the fragment.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val intent = Intent(requireContext(), HomeActivity::class.java)
            // CLEAR_TASK with NEW_TASK removes the whole current task, leaving HomeActivity as the
            // only activity.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    /**
     * Runs on the main thread but awaits the IO-dispatched block first, so the adapter is built
     * only after the data work has finished.
     */
    fun loadData() = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
        val deffered = async(Dispatchers.IO, block = MyAccountFragmentLoadDataTaskClosure1x1(this@MyAccountFragment))
        deffered.await()
        val list = mList
        val adapter = MyAccountRecyclerAdapter(list, this@MyAccountFragment)
        binding.myaccountRecyclerview.adapter = adapter
        binding.logout.visibility = View.VISIBLE

        // The greeting is set only when a non-empty name is stored; otherwise the layout's own
        // text stays.
        if (PreferenceUtill.getUserName(requireContext()) != "")
            binding.userName.text = getString(R.string.hi) + " " + PreferenceUtill.getUserName(requireContext())

        val image = PreferenceUtill.getBannerImage(requireContext())
        // Both conditions are needed: for example an image name with a referral flag of "0", or
        // flag "1" with an empty image, hides the card.
        if (!image.isNullOrEmpty() && PreferenceUtill.getReferralEnabled(requireContext()) == "1") {
            binding.bannerImageCard.toVisible()
            Glide.with(this@MyAccountFragment)
                .load("https://media.example/media/${image}")
                .into(binding.bannerImage)
        } else
            binding.bannerImageCard.toGone()

        // Set on every load whatever the visibility; a card hidden with toGone cannot be tapped.
        binding.bannerImageCard.setOnClickListener {
            GAEventSingleton.getInstance().logGAEvent(requireContext(), FirebaseEvent.my_account_referral_image_clicked)
            findNavController().navigate(R.id.rewards, bundleOf("is_referral" to true))

        }
    }

    private fun initTask() {
        // An empty token counts as signed out; the fragment still goes on to wire the logout
        // button below.
        if (PreferenceUtill.getToken(requireContext()) == "") {
            startActivity(Intent(requireContext(), MainActivity::class.java))
        } else {
            // The launch dispatches loadData to a later pass of the main loop instead of running
            // it inline during onCreateView.
            lifecycleScope.launch(Dispatchers.Main) {
                loadData()
            }
        }
        binding.logout.setOnClickListener {
            showDialog()
        }
    }

    private fun showDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // Not cancelable, so back or an outside tap cannot close it; only the two buttons dismiss
        // it.
        dialog.setCancelable(false)
        val binding: LogoutDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.logout_dialog, null, false)
        dialog.setContentView(binding.root)

        binding.btnOk.setOnClickListener {
            // When offline, OK just closes the dialog and the user stays signed in.
            if (Constants.isOnline(requireContext())) {
                logout()
            }
            dialog.dismiss()
        }

        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun logout() {
        // Guard because this runs from a dialog click, which can arrive after the fragment has
        // lost its view or context.
        if (!isAdded || view == null || context == null) {
            return
        }
        context?.let {
            // Passing callToLogout as both final callbacks means local sign-out goes ahead even
            // when the server call fails.
            viewModel.logout().observe(viewLifecycleOwner,
                    ResourceObserver(
                            javaClass.simpleName,
                            MyAccountFragmentLogoutClosure,
                            MyAccountFragmentLogoutClosure2,
                            { callToLogout() },
                            { callToLogout() }))
            // These analytics calls run as soon as the request is registered, without waiting for
            // its outcome, and before callToLogout clears the stored values they read.
            firebaseAnalytics.logEvent(FirebaseEvent.logout) {
                param("loginMethod", PreferenceUtill.getLoginMethod(requireContext()).toString())
            }
            // Clearing the analytics user id keeps later events from being tied to the signed-out
            // account.
            firebaseAnalytics.setUserId(null)
            TreasureDataLogger.logClickEvent(requireContext(),
                    hashMapOf(Pair("customer_id", PreferenceUtill.getCustomerID(requireContext()) ?: ""),
                    Pair("click_text", "signOutSuccess"),
                    Pair("device_token", PreferenceUtill.getFirebaseToken(requireContext()) ?: ""),
                    Pair("device_id", PreferenceUtill.getDeviceId(requireContext()) ?: ""),
                    Pair("ga_session_id", PreferenceUtill.getSessionId(requireContext()) ?: "")))
        }
    }

    /**
     * Resets local state to a guest session and then leaves: it pops this destination, starts
     * MainActivity as a new cleared task and finishes the current activity, so this fragment is
     * not used afterwards.
     */
    private fun callToLogout() {
        loginGuestUser()
        PreferenceUtill.setToken(requireContext(), "")
        PreferenceUtill.setUserName(requireContext(), "")
        PreferenceUtill.setCustomerID(requireContext(), "")
        PreferenceUtill.setCardID(requireContext(), "")
        PreferenceUtill.setCartItems(requireContext(), "")
        PreferenceUtill.setAddressType(requireContext(), "")
        // Marks the session as guest, matching the guest_user property set by loginGuestUser.
        PreferenceUtill.isGuestLogin(requireContext(), true)
        PreferenceUtill.setNavigationTitle(requireContext(), "")
        PreferenceUtill.setSavedStoreLocationID(requireContext(), "")
        // Delivery address info is reset through three separate values, each set to empty.
        PreferenceUtill.setSelectedDeliveryAddressInfo(requireContext(), "", "", "")
        context?.let { PreferenceUtill.saveReferralCode(it, "") }
        SavedPlacesSingleton.clear()
        releaseHomePrefValue(requireContext())
        releaseBillingPrefValue(requireContext())
        // Asks the product view model to clear the cart, alongside the stored cart items reset
        // above.
        viewModelProduct.getclearCartItem()
        clearCheckoutManager()
        invalidateRewardsQR()
        try {

            val tempStore = PreferenceUtill.getDefaultGuestAddress(requireContext())?.replaceAtRateToComma()
            val tokenizedStore = tempStore.toString().split(",").toTypedArray()
            tokenizedStore[0] = ""
            val idPart = ",${tokenizedStore[1]},${tokenizedStore[2]},${tokenizedStore[3]},${tokenizedStore[4]},${tokenizedStore[5]}"


            // Also ends any Facebook login session.
            LoginManager.getInstance().logOut()
        } catch (e: Exception) {
            Timber.tag("Log").v(e.message.toString())
        }
        findNavController().popBackStack()
        val intent = Intent(requireContext(), MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        requireActivity().finish()
    }


    /**
     * The coroutine runs on the fragment's lifecycleScope, so it stops if the fragment is
     * destroyed.
     */
    private fun clearCheckoutManager() {
        val checkoutSessionManager = CheckoutUserDataStoreManager(requireContext())
        lifecycleScope.launch(block = MyAccountFragmentClearCheckoutManagerClosure(checkoutSessionManager))
    }

    /**
     * Makes the rewards QR unusable: the expiry is reset, the generated flag is cleared and the
     * cached bitmap is dropped.
     */
    private fun invalidateRewardsQR() {
        PreferenceUtill.setQRExpiryInMilli(requireContext())
        PreferenceUtill.setIsQRGenerated(requireContext(), false)
        StorageSingleton.setBitmapQRCodeRewardsPage(null)
    }

    private fun loginGuestUser() {
        firebaseAnalytics.setUserProperty(FirebaseEvent.guest_user, "1")
    }


    /**
     * Routing compares the tapped text with localized string resources, so the labels supplied to
     * the adapter must match them exactly; any label that matches none opens ProfileActivity.
     */
    override fun onClick(position: Int, item: String) {

        when (item) {
            resources.getString(R.string.change_password) -> ChangePasswordFragment().let { it.show(requireActivity().supportFragmentManager, it.tag) }
            resources.getString(R.string.my_saved_location) -> startActivityForResult(Intent(requireContext(),
                MySavedLocationActivity::class.java), ACTIVITY_BACK_CODE)
            resources.getString(R.string.payment_methods) -> startActivityForResult(Intent(requireContext(),
                PaymentMethodsFragment::class.java), ACTIVITY_BACK_CODE_PAYMENT)
            resources.getString(R.string.order_history) -> OrderHistoryFragment().let { it.show(requireActivity().supportFragmentManager, it.tag) }
            else -> startActivityForResult(Intent(requireContext(),
                ProfileActivity::class.java), ACTIVITY_BACK_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == ACTIVITY_BACK_CODE_PAYMENT) {
            if (resultCode == RESULT_OK) {
                // Navigates to the menu only for RESULT_OK with a "key" extra equal to the string
                // "false"; null data or any other value does nothing.
                if (data != null && data.getStringExtra("key") == "false") {
                    findNavController().navigate(R.id.menu)
                }
            }
        }
    }

    private fun openCrosspondingScreen(title: String) {
        NotificationFragment(title, "").let { it.show(requireActivity().supportFragmentManager, it.tag) }
    }

    /**
     * Changes only the graph's start destination; nothing is navigated here.
     */
    override fun onArticleSelected() {
        findNavController().graph.setStartDestination(R.id.menu)
    }

    /**
     * Buffered logger events are uploaded every time the fragment stops, not only when it is
     * destroyed.
     */
    override fun onStop() {
        super.onStop()
        TreasureDataLogger.uploadAllBufferedEvents()
    }
}
