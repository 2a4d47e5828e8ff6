/*
 * Shows the rewards screen: a guest prompt when the stored token is empty, or, for signed-in
 * users, the points balance, the expiry date, a paged points history and a time-limited kiosk QR
 * code. onCreateView picks the layout from the saved token, asks the view model for rewards when
 * online, and wires the buttons. Each fetch is observed with a ResourceObserver built from four
 * callbacks on this fragment. The QR state is kept outside the fragment: preferences hold the
 * generated flag and the absolute expiry in milliseconds, and StorageSingleton holds the cached
 * bitmap. onResume reads this state to choose one of three UI states, and a main-looper Handler
 * drives the countdown.
 */
package com.cymero.my.views.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.navArgs
import com.cymero.my.GetRewardsQuery
import com.cymero.my.R
import com.cymero.my.databinding.RewardFragmentBinding
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.StorageSingleton
import com.cymero.my.utills.TreasureCommonEvents
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.decreaseBrightness
import com.cymero.my.utills.increaseBrightness
import com.cymero.my.viewmodals.ProfileViewModal
import com.cymero.my.viewmodals.RewardViewModel
import com.cymero.my.views.activity.HomeActivity
import com.cymero.my.views.activity.MainActivity
import com.cymero.my.views.adapter.BalanceHistoryAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

@AndroidEntryPoint
class RewardFragment : Fragment() {

    /**
     * Set in onCreateView; any access before the view is inflated throws.
     */
    lateinit var binding: RewardFragmentBinding
    private val viewModel: RewardViewModel by viewModels()
    private val profileviewModel: ProfileViewModal by viewModels()
    internal lateinit var progressDialog: CustomProgressDialog
    internal var mCustomerData: String = ""
    /**
     * Holds the pending countdown task; stopQRHandler removes it from handler before a new one is
     * posted.
     */
    private var runnable: Runnable? = null
    internal var handler: Handler? = null

    /**
     * Clears the host toolbar's navigation icon; if the host is not a HomeActivity, the cast
     * exception is caught and printed.
     */
    override fun onAttach(context: Context) {
        try {
            super.onAttach(context)
            (context as HomeActivity).binding.main.toolbar.navigationIcon = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the lifecycle owner lets LiveData expressions in the layout update on their own.
        binding = RewardFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@RewardFragment
            viewModel = this@RewardFragment.viewModel
        }
        progressDialog = CustomProgressDialog(requireContext())
        // A null token skips both branches, so both layouts keep their XML visibility. An empty
        // token shows the guest layout. Any other token starts the rewards fetch when online, and
        // the kiosk section is shown only when the kiosk flag is "1".
        if (PreferenceUtill.getToken(requireContext()) != null) {
            if (PreferenceUtill.getToken(requireContext()) == "") {
                binding.guestRewardLayout.visibility = View.VISIBLE
                binding.loginRewardLayout.loginUserRewardLayout.visibility = View.GONE
            } else {
                if (Constants.isOnline(requireActivity())) getRewardsPoint()
                if (PreferenceUtill.getKioskQrLogin(requireContext()) == "1") {
                    binding.loginRewardLayout.kioskConstraint.visibility = View.VISIBLE
                } else {
                    binding.loginRewardLayout.kioskConstraint.visibility = View.GONE
                }
            }
        }
        binding.loginRewardLayout.buttonRevealQr.setOnClickListener {
            // Each tap registers a fresh observer tied to viewLifecycleOwner; LiveData hands the
            // current value to a new observer as soon as it is active.
            profileviewModel.profile.observe(
                viewLifecycleOwner,
                ResourceObserver(
                    this::class.java.simpleName,
                    RewardFragmentOnCreateViewClosure2x1(this),
                    RewardFragmentOnCreateViewClosure2x2(this),
                    RewardFragmentOnCreateViewClosure2x3(this),
                    RewardFragmentOnCreateViewClosure2x4(this)
                )
            )
        }
        // Regeneration goes through the same profile observation as generateQRCode.
        binding.loginRewardLayout.buttonRegenerateQr.setOnClickListener {
            generateQRCode()
        }
        binding.logInNow.setOnClickListener {
            // The "navigation" extra carries the rewards title, so MainActivity gets the name of
            // the screen to return to.
            val intent = Intent(requireContext(), MainActivity::class.java)
            intent.putExtra("navigation", resources.getString(R.string.rewards))
            startActivity(intent)
        }

        binding.loginRewardLayout.learnMore.setOnClickListener {
            val faqBottomSheet = RewardsDetailsMoreFragment()
            // Both buttons open the same sheet; the !! throws if the fragment has no activity.
            faqBottomSheet.show(activity?.supportFragmentManager!!, faqBottomSheet.tag)
        }
        binding.loginRewardLayout.next.setOnClickListener {
            val faqBottomSheet = RewardsDetailsMoreFragment()
            faqBottomSheet.show(activity?.supportFragmentManager!!, faqBottomSheet.tag)
        }
        binding.faq.setOnClickListener {
            val pageTitle = resources.getString(R.string.faq)
            // The page path comes from a string resource and is appended to a fixed base URL.
            openCrosspondingScreen(pageTitle, "https://restaurant.example/" + resources.getString(R.string.faq_url))
        }
        binding.termCond.setOnClickListener {
            val pageTitle = resources.getString(R.string.terms_and_conditions)
            openCrosspondingScreen(pageTitle, "https://restaurant.example/" + resources.getString(R.string.terms_and_conditions_url))
        }
        // Bound to viewLifecycleOwner, so the callback is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        // Worked example with 20 history items and viewCount 6. First tap: 20 - 6 = 14 > 6, so
        // viewCount becomes 13. Second tap: 20 - 13 = 7 is not > 13, so viewCount becomes 20 - 13
        // + 13 = 20. That shows every item and hides the button. A null history throws.
        binding.loginRewardLayout.viewMore.setOnClickListener {
            if (viewModel.historyPoint.value!!.size >= viewModel.viewCount.value!!) {
                // Grows by seven only while the items left exceed the current count; otherwise the
                // else branch reduces to the list size.
                if (viewModel.historyPoint.value!!.size - viewModel.viewCount.value!! > viewModel.viewCount.value!!) {
                    viewModel.viewCount.value = viewModel.viewCount.value!! + 7
                } else {
                    viewModel.viewCount.value = viewModel.historyPoint.value!!.size -
                            viewModel.viewCount.value!! + viewModel.viewCount.value!!
                }
                countAndAssign()
            }
        }
        // Logged on every view creation, including returns from the back stack.
        logPageViewEvent()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigation argument asks for the QR code as soon as the view exists.
        if (args.showQrCode) {
            generateQRCode()
        }
    }
    /**
     * The profile callbacks handle the result of generation; this method only starts the
     * observation.
     */
    private fun generateQRCode() {
        profileviewModel.profile.observe(
            viewLifecycleOwner,
            ResourceObserver(
                this::class.java.simpleName,
                RewardFragmentGenerateQRCodeClosure(this),
                RewardFragmentGenerateQRCodeClosure2(this),
                RewardFragmentGenerateQRCodeClosure3(this),
                RewardFragmentGenerateQRCodeClosure4(this)
            )
        )
    }
    /**
     * Reads the kiosk timer preference as a number of seconds. A null, empty or non-numeric value
     * starts no countdown.
     */
    internal fun startTimer() {
        val qrExpiryTime = PreferenceUtill.getKioskQrTimer(requireContext())
        if (!qrExpiryTime.isNullOrEmpty()) {
            qrExpiryTime.toLongOrNull()?.let { startQRCountdown(it) }
        }
    }
    /**
     * The flag and the absolute expiry are saved before the UI timer starts, so onResume can
     * rebuild the state later. Only SecurityException is caught.
     */
    private fun startQRCountdown(expiryInSeconds: Long) {
        try {
            PreferenceUtill.setIsQRGenerated(requireActivity(), true)
            // Example: a timer of "120" gives an expiry of now + 120000 ms.
            val expiryTimeMillis = System.currentTimeMillis() + expiryInSeconds * 1000
            PreferenceUtill.setQRExpiryInMilli(requireActivity(), expiryTimeMillis)
            startTimerUIUpdate(expiryTimeMillis)
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }
    /**
     * Any earlier task is removed first. A new main-looper handler then posts the countdown at
     * once, giving it the absolute expiry time rather than a duration.
     */
    private fun startTimerUIUpdate(expiryTimeMillis: Long) {
        stopQRHandler()
        handler = Handler(Looper.getMainLooper())
        runnable = RewardFragmentStartTimerUIUpdateClosure(expiryTimeMillis, this@RewardFragment)
        handler?.post(runnable!!)
    }

    /**
     * Only the task is removed and cleared; the handler object itself stays in place.
     */
    private fun stopQRHandler() {
        if (runnable != null) {
            handler?.removeCallbacks(runnable!!)
        }
        runnable = null
    }

    private fun logPageViewEvent() {
        TreasureCommonEvents.pageViewEvent(requireActivity(), "Rewards Page View")
    }
    private val onBackPressedCallback: OnBackPressedCallback = RewardFragmentOnBackPressedCallbackClosure(this)

    /**
     * Resolved lazily from the fragment arguments on first use, in onViewCreated.
     */
    private val args: RewardFragmentArgs by navArgs()

    /**
     * Observation is tied to the view lifecycle; the four callbacks built on this fragment handle
     * the fetch result.
     */
    private fun getRewardsPoint() {
        viewModel.customerRewardsPoints.observe(
            viewLifecycleOwner,
            ResourceObserver(
                this::class.java.simpleName,
                RewardFragmentGetRewardsPointClosure(this),
                RewardFragmentGetRewardsPointClosure2(this),
                RewardFragmentGetRewardsPointClosure3(this),
                RewardFragmentGetRewardsPointClosure4(this)
            )
        )
    }

    internal fun hideLoading() {
        // progressDialog is set in onCreateView, so this must not run before it.
        progressDialog.dialog.cancel()
    }

    internal fun showLoading() {
        progressDialog.show(requireActivity(), "Sending...")
    }

    /**
     * Opens a bottom sheet that loads the given URL under the given title.
     */
    private fun openCrosspondingScreen(title: String, url: String) {
        val faqBottomSheet = NotificationFragment(
            title,
            url,
        )
        faqBottomSheet.show(requireActivity().supportFragmentManager, faqBottomSheet.tag)
    }

    /**
     * A failed fetch still shows the signed-in layout, with a balance of 0 instead of the guest
     * prompt.
     */
    internal fun onError(error: String) {
        progressDialog.dialog.cancel()
        binding.guestRewardLayout.visibility = View.GONE
        binding.loginRewardLayout.loginUserRewardLayout.visibility = View.VISIBLE
        binding.loginRewardLayout.pointsNo.text = "0"
    }

    internal fun onSuccess(data: GetRewardsQuery.Data?) {
        progressDialog.dialog.cancel()
        binding.guestRewardLayout.visibility = View.GONE
        binding.loginRewardLayout.loginUserRewardLayout.visibility = View.VISIBLE
        // Any exception, such as a date parse failure, is swallowed and leaves the UI partly
        // updated.
        try {
            if (data != null) {
                binding.loginRewardLayout.pointsNo.text =
                    data.rewards?.balance?.toInt().toString()
                viewModel.historyPoint.value = data.rewards?.history?.items
                // A null balance is also not equal to 0, so it takes the expiry branch too.
                if (data.rewards?.balance?.toInt() != 0) {
                    binding.loginRewardLayout.points.visibility = View.GONE
                    binding.loginRewardLayout.expiryUi.visibility = View.VISIBLE
                    // Reformats the server's year-month-day date into a day, short month name and
                    // year form, always with English month names.
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    val dateFormat2 = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                    val date = data.rewards?.additionalInfo?.expiryDate?.let { dateFormat.parse(it) }
                    if (date != null) binding.loginRewardLayout.rewardTitle.text =
                        "Your points will expire on " + dateFormat2.format(date)
                } else {
                    binding.loginRewardLayout.points.visibility = View.GONE
                }
                // Because countAndAssign uses an inclusive index test, a count of 6 shows up to
                // seven items.
                viewModel.viewCount.value = 6
                countAndAssign()

            } else
                binding.loginRewardLayout.pointsNo.text = "0"
        } catch (e: Exception) {
        }
    }

    /**
     * Rebuilds the adapter on each call from items whose index is from 0 to viewCount inclusive,
     * dropping null entries. View more stays visible only while the list has more items than
     * viewCount.
     */
    private fun countAndAssign() {
        val temp: ArrayList<GetRewardsQuery.Item?> = arrayListOf()
        for ((count, item) in viewModel.historyPoint.value!!.withIndex()) {
            if (count <= viewModel.viewCount.value!!)
                if (item != null) temp.add(item)
        }
        val adapter = BalanceHistoryAdapter(temp)
        binding.loginRewardLayout.recyclerViewBalanceHistory.adapter = adapter
        if ((viewModel.historyPoint.value as ArrayList<*>).size > viewModel.viewCount.value!!)
            binding.loginRewardLayout.viewMore.visibility = View.VISIBLE
        else binding.loginRewardLayout.viewMore.visibility = View.GONE
    }

    /**
     * Closing the dialog is wrapped because it may not exist yet. Buffered analytics events are
     * uploaded, and brightness is lowered only while the fragment is still added.
     */
    override fun onStop() {
        try {
            progressDialog.dialog.cancel()
        } catch (e: Exception) {
        }
        super.onStop()
        TreasureDataLogger.uploadAllBufferedEvents()
        if (!isAdded) return
        decreaseBrightness(requireActivity())
    }

    /**
     * Chooses the QR state. If no QR was generated, it shows state 0. If one was generated but has
     * expired, or has no stored expiry, it shows state 1. If it is still valid and a bitmap is
     * cached, it restores the image, restarts the countdown from the stored expiry and shows state
     * 2. If no bitmap is cached, it shows state 1.
     */
    override fun onResume() {
        super.onResume()
        val qrExpiryInMillis = PreferenceUtill.getQRExpiryInMilli(requireContext())
        val isQrGenerated = PreferenceUtill.getIsQRGenerated(requireActivity())

        if (!isQrGenerated) {
            showUiQRFreshAndRegenerate(0)
        } else if (PreferenceUtill.getIsQRGenerated(requireActivity())) {
            if (isQRCodeExpired() or (qrExpiryInMillis == 0L)) {
                showUiQRFreshAndRegenerate(1)
            } else if (!isQRCodeExpired()) {
                if (StorageSingleton.bitmapQRCodeRewardsPage != null) {
                    binding.loginRewardLayout.imageQr.setImageBitmap(StorageSingleton.bitmapQRCodeRewardsPage)
                    startTimerUIUpdate(qrExpiryInMillis)
                    showUiQRFreshAndRegenerate(2)
                } else {
                    showUiQRFreshAndRegenerate(1)
                }
            }
        }
    }

    /**
     * Returns early when the fragment is detached, because requireActivity would throw.
     */
    internal fun showUiQRFreshAndRegenerate(type: Int = 0) {
        if (!isAdded) {
            return
        }

        when (type) {
            0 -> { //QR is not generated
                StorageSingleton.bitmapQRCodeRewardsPage = null
                // Resets the stored expiry using the setter's default argument.
                PreferenceUtill.setQRExpiryInMilli(requireActivity())
                PreferenceUtill.setIsQRGenerated(requireActivity(), false)

                binding.loginRewardLayout.apply {
                    imageQr.setImageResource(R.drawable.blur_qr)
                    imageBlur.visibility = View.VISIBLE
                    imageQr.visibility = View.GONE
                    buttonRevealQr.visibility = View.VISIBLE
                    buttonRegenerateQr.visibility = View.GONE
                    qrTimer.visibility = View.GONE
                    dividerKiosk.visibility = View.VISIBLE
                    dividerQr.visibility = View.GONE
                    dividerRegenerate.visibility = View.GONE
                }
                // States 0 and 1 lower the screen brightness; only state 2 raises it, so the code
                // can be scanned.
                decreaseBrightness(requireActivity())
            }

            1 -> { //QR expired, offer regeneration
                StorageSingleton.bitmapQRCodeRewardsPage = null

                binding.loginRewardLayout.apply {
                    imageBlur.visibility = View.GONE
                    imageQr.visibility = View.VISIBLE
                    buttonRevealQr.visibility = View.GONE
                    dividerKiosk.visibility = View.GONE
                    imageQr.setImageResource(R.drawable.blur_qr)
                    buttonRegenerateQr.visibility = View.VISIBLE
                    dividerRegenerate.visibility = View.VISIBLE
                    qrTimer.visibility = View.GONE
                    dividerQr.visibility = View.GONE
                }
                decreaseBrightness(requireActivity())
            }

            2 -> { //show qr and timer
                increaseBrightness(requireActivity())
                binding.loginRewardLayout.apply {
                    imageQr.visibility = View.VISIBLE
                    qrTimer.visibility = View.VISIBLE
                    dividerQr.visibility = View.VISIBLE
                    imageBlur.visibility = View.GONE
                    buttonRevealQr.visibility = View.GONE
                    dividerKiosk.visibility = View.GONE
                    buttonRegenerateQr.visibility = View.GONE
                    dividerRegenerate.visibility = View.GONE
                }
            }
        }
    }

    /**
     * A stored expiry of zero or below counts as expired, which covers a missing or reset value.
     */
    private fun isQRCodeExpired(): Boolean {
        // currentTime is in millis
        // expiryTime is in millis

        val expiryTimeMillis = PreferenceUtill.getQRExpiryInMilli(requireActivity())
        if (expiryTimeMillis <= 0) return true
        val currentTimeMillis = System.currentTimeMillis()
        return currentTimeMillis >= expiryTimeMillis
    }
}
