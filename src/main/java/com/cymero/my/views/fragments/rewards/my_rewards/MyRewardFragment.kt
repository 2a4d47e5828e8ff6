/*
 * The stored token picks between the guest panel and the logged-in panel when the view is created.
 * The logged-in panel then requests the points balance and the reward catalogue through the
 * activity-scoped RewardViewModel. The balance result lands in onSuccess or onError, which fill
 * the points and expiry text. The view model is bound into the layout and observed while the view
 * is started, and the adapters and ResourceObserver receive helper objects built around this
 * fragment. A single progress dialog is created with the view and cancelled on results and on
 * stop. Time slots for the ordering time picker are filtered against the current clock in
 * getTimeSlotsV2.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cymero.my.GetRewardsQuery
import com.cymero.my.R
import com.cymero.my.common.DefaultTimeLocalization
import com.cymero.my.databinding.RewardFragmentBinding
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.response.Slot
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureCommonEvents
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.getTimeInPMAM
import com.cymero.my.viewmodals.RewardViewModel
import com.cymero.my.views.activity.HomeActivity
import com.cymero.my.views.activity.MainActivity
import com.cymero.my.views.adapter.ShimmerAdapter
import com.cymero.my.views.bottomsheets.localization_dialog.NewLocalizationSlideUpDialogFragment
import com.cymero.my.views.fragments.NotificationFragment
import com.cymero.my.views.fragments.rewards.adapters.RewardProductAdapter
import com.cymero.my.views.fragments.rewards.my_rewards.how_it_works.HowItWorksDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The "My rewards" tab: the points balance (and when it expires), the reward catalogue to redeem
 * points on, the member QR, the points history and how rewards work; a guest sees the log-in
 * prompt instead.
 */
@AndroidEntryPoint(Fragment::class)
class MyRewardFragment : Hilt_MyRewardFragment(), OnProgressStateChanged {

    /**
     * Assigned in onCreateView; the click handlers and the result methods below all read it, so
     * they must not run before the view exists.
     */
    lateinit var binding: RewardFragmentBinding
    // Shared with the redeem sheet, which reads the balance this screen loaded.
    val viewModel: RewardViewModel by activityViewModels()
    /**
     * Created in onCreateView; hideLoading, onError, onSuccess and onStop all cancel its dialog.
     */
    internal lateinit var progressDialog: CustomProgressDialog
    lateinit var adapter: RewardProductAdapter
    /**
     * Every list earlier returned by getTimeSlotsV2 is this same object, so it changes on the next
     * call.
     */
    private val timeLive = ArrayList<String>()

    override fun onAttach(context: Context) {
        // super.onAttach runs Hilt_MyRewardFragment's wrapping and injection. Any exception,
        // including the ClassCastException when the host is not a HomeActivity, is printed and
        // swallowed, so the navigation icon is cleared only under HomeActivity.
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
        // lifecycleOwner lets the binding observe LiveData, and the layout reads the shared view
        // model directly.
        binding = RewardFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@MyRewardFragment
            viewModel = this@MyRewardFragment.viewModel
        }
        progressDialog = CustomProgressDialog(requireContext())
        adapter = RewardProductAdapter(viewModel, MyRewardFragmentAdapterClosure2x1(this))
        binding.loginRewardLayout.rvRewardProduct.adapter = adapter
        binding.loginRewardLayout.rvPlaceHolderRewardProduct.adapter =
            MyRewardFragmentRewardProductShimmerAdapterClosure2()
        // A null token changes neither layout. An empty token means a guest, and anything else
        // means a logged-in user, whose points are fetched only when online.
        if (PreferenceUtill.getToken(requireContext()) != null) {
            if (PreferenceUtill.getToken(requireContext()) == "") {
                binding.guestRewardLayout.visibility = View.VISIBLE
                binding.loginRewardLayout.root.visibility = View.GONE
            } else {
                binding.guestRewardLayout.visibility = View.GONE
                binding.loginRewardLayout.root.visibility = View.VISIBLE
                // getRewardProducts is requested even when the online check fails; only the points
                // request is skipped.
                if (Constants.isOnline(requireActivity())) getRewardsPoint()
                viewModel.getRewardProducts()
            }
        }
        binding.logInNow.setOnClickListener {
            val intent = Intent(requireContext(), MainActivity::class.java)
            intent.putExtra("navigation", resources.getString(R.string.rewards))
            startActivity(intent)
        }
        binding.loginRewardLayout.btnShowMemberQr.setOnClickListener {
            // Shown on childFragmentManager, so the sheet belongs to this fragment and is removed
            // along with it.
            ShowMemberQRFragment().let { it.show(childFragmentManager, it.tag) }
        }
        binding.loginRewardLayout.tvHowItWorks.setOnClickListener {
            HowItWorksDialogFragment().let { it.show(childFragmentManager, it.tag) }
        }
        binding.loginRewardLayout.tvPointHistory.setOnClickListener {
            // "Start ordering" in the history sheet leaves the rewards screen for the menu.
            RewardsPointsHistoryFragment(MyRewardFragmentOnCreateViewBottomSheetFragmentClosure5x1(this))
                .let { it.show(childFragmentManager, it.tag) }
        }
        binding.faq.setOnClickListener {
            val pageTitle = resources.getString(R.string.faq)
            // Unlike the sheets above, the FAQ and terms pages open in a NotificationFragment on
            // the activity's fragment manager, with the page path taken from string resources.
            openCrosspondingScreen(pageTitle, "https://restaurant.example/" + resources.getString(R.string.faq_url))
        }
        binding.termCond.setOnClickListener {
            val pageTitle = resources.getString(R.string.terms_and_conditions)
            openCrosspondingScreen(pageTitle, "https://restaurant.example/" + resources.getString(R.string.terms_and_conditions_url))
        }
        // Both calls run on every onCreateView, so a view recreated from the back stack binds
        // fresh observers and logs another page view.
        bindObservers()
        logPageViewEvent()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The rewards screen can be opened straight on the member QR.
        if (parentFragment?.arguments?.getBoolean("show_qr_code") == true &&
            PreferenceUtill.getToken(requireContext()).isNullOrEmpty().not()
        ) {
            // The flag sits in the parent fragment's arguments, not this fragment's, and a null or
            // empty token keeps guests from getting the QR.
            ShowMemberQRFragment().let { it.show(childFragmentManager, it.tag) }
        }
    }

    private fun bindObservers() {
        // repeatOnLifecycle(STARTED) starts the collection each time the view starts and cancels
        // it on stop, so no UI updates run while the view is in the background.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                MyRewardFragmentBindObserversClosure1x1(this@MyRewardFragment).invoke(this)
            }
        }
    }

    private fun logPageViewEvent() {
        TreasureCommonEvents.pageViewEvent(requireActivity(), "Rewards Page View")
    }

    private fun getRewardsPoint() {
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed.
        // ResourceObserver receives the class name and four closures, each built around this
        // fragment.
        viewModel.getCustomerRewardsPoints().observe(
            viewLifecycleOwner,
            ResourceObserver(
                this::class.java.simpleName,
                MyRewardFragmentGetRewardsPointClosure(this),
                MyRewardFragmentGetRewardsPointClosure2(this),
                MyRewardFragmentGetRewardsPointClosure3(this),
                MyRewardFragmentGetRewardsPointClosure4(this)
            )
        )
    }

    internal fun hideLoading() {
        // This cancels the dialog directly, so it must only be called after progressDialog is
        // initialised in onCreateView.
        progressDialog.dialog.cancel()
    }

    internal fun showLoading() {
        progressDialog.show(requireActivity(), "Sending...")
    }

    /**
     * OnProgressStateChanged callers drive the same dialog that showLoading and hideLoading use.
     */
    override fun startProgressCall() = showLoading()

    override fun hideProgressCall() = hideLoading()

    private fun openCrosspondingScreen(title: String, url: String) {
        val faqBottomSheet = NotificationFragment(
            title,
            url,
        )
        faqBottomSheet.show(requireActivity().supportFragmentManager, faqBottomSheet.tag)
    }

    internal fun onError(error: String?) {
        progressDialog.dialog.cancel()
        binding.loginRewardLayout.points.text = "0"
    }

    internal fun onSuccess(data: GetRewardsQuery.Data?) {
        progressDialog.dialog.cancel()
        // With no data or no rewards it returns here, after the dialog is cancelled, leaving the
        // points text unchanged.
        val rewards = data?.rewards ?: return
        // The rewards go to the shared view model before any expiry parsing, so a bad date never
        // stops the balance being stored.
        viewModel.updateRewardPoints(rewards)
        try {
            // A zero balance has nothing to expire, so the expiry line is hidden.
            if (rewards.balance?.toInt() != 0) {
                // A null balance also passes the check above, because null is not equal to 0, so
                // it too shows the expiry line.
                binding.loginRewardLayout.tvExpiringDate.visibility = View.VISIBLE
                // The expiry arrives as yyyy-MM-dd and is shown as dd MMM yyyy. For example,
                // 2024-03-05 is shown as 05 Mar 2024. English locale keeps the month names the
                // same on every device.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val dateFormat2 = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                // A missing expiry date fails the !! and an unparsable one throws ParseException;
                // both are caught below, which hides the line.
                val date = dateFormat.parse(rewards.additionalInfo?.expiryDate!!)!!
                binding.loginRewardLayout.tvExpiringDate.text =
                    "Your points will expire on " + dateFormat2.format(date)
            } else {
                binding.loginRewardLayout.tvExpiringDate.visibility = View.GONE
            }
        } catch (e: Exception) {
            binding.loginRewardLayout.tvExpiringDate.visibility = View.GONE
        }
    }

    /** The catalogue could not be listed: its place shows the "unavailable" card. */
    fun disableCatalogue() {
        binding.loginRewardLayout.rvRewardProduct.visibility = View.GONE
        binding.loginRewardLayout.cardRewardsUnavailable.visibility = View.VISIBLE
        binding.loginRewardLayout.viewRewardsUnavailable.visibility = View.VISIBLE
    }

    /**
     * Exactly reverses disableCatalogue, showing the product list again and hiding both
     * unavailable views.
     */
    fun enableCatalogue() {
        binding.loginRewardLayout.rvRewardProduct.visibility = View.VISIBLE
        binding.loginRewardLayout.cardRewardsUnavailable.visibility = View.GONE
        binding.loginRewardLayout.viewRewardsUnavailable.visibility = View.GONE
    }

    fun openLocationDialog() {
        NewLocalizationSlideUpDialogFragment.newInstance()
            .show(requireActivity().supportFragmentManager, "NewLocalizationSlideUpDialogFragment")
    }

    /** Asks for a delivery or collection time, as the other screens do, before a reward is chosen. */
    fun loadDateTimeBottomSheet() {
        DefaultTimeLocalization(
            false,
            requireActivity(),
            FirebaseAnalytics.getInstance(requireContext()),
            null,
            this
        ).initiateDefaultTime()
    }

    /**
     * Clears and refills the shared timeLive list and returns that same instance, not a copy. A
     * null slots list yields an empty list. For the first date only the slots still ahead of the
     * current time are offered.
     */
    fun getTimeSlotsV2(slots: List<Slot?>?, parentIndex: Int): ArrayList<String> {
        timeLive.clear()
        val calendar = Calendar.getInstance()
        // The current time is built as an H:m string and parsed like the slots, so both sides get
        // the same 1 January 1970 date that a time-only pattern produces. At 9:05 the string is
        // "9:5", which parsing still reads as 09:05.
        val currentTime = parseDate("${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}")
        slots?.forEach { slot ->
            if (parentIndex != 0 || parseDate(slot?.time.toString())?.after(currentTime) == true) {
                timeLive.add(getTimeInPMAM(slot?.time.toString()))
            }
        }
        return timeLive
    }

    private fun parseDate(time: String): Date? = try {
        // A new formatter is used on each call, and text that is not in HH:mm form yields Date(0)
        // rather than an exception.
        SimpleDateFormat("HH:mm", Locale.US).parse(time)
    } catch (e: ParseException) {
        Date(0)
    }

    override fun onStop() {
        try {
            // The dialog may already be gone or not created, so failures here are ignored.
            progressDialog.dialog.cancel()
        } catch (e: Exception) {
        }
        super.onStop()
        // Flushes TreasureDataLogger's buffered events every time this fragment stops, after the
        // superclass has handled the stop.
        TreasureDataLogger.uploadAllBufferedEvents()
    }
}
