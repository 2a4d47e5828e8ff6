/*
 * Shows the customer's reward points balance and point history in a full-screen dialog, reading
 * and writing its state through an activity-scoped RewardViewModel. onCreateView binds the header
 * and starts a lifecycle-bound collection only when a saved token exists and the device is online.
 * getRewardsPoint observes the view model's LiveData through ResourceObserver, which routes to the
 * loading toggles, onSuccess or onError. onSuccess stores the history list in historyPoint, resets
 * viewCount and calls countAndAssign to rebuild the visible page, and each view-more click raises
 * viewCount and rebuilds it again.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cymero.my.GetRewardsQuery
import com.cymero.my.R
import com.cymero.my.databinding.RewardPointsHistoryBinding
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.applyLightSystemBars
import com.cymero.my.viewmodals.RewardViewModel
import com.cymero.my.views.adapter.BalanceHistoryAdapter
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * The constructor callback runs when the user taps start ordering in the zero-balance panel, and
 * the dialog is dismissed right after.
 */
@AndroidEntryPoint(DialogFragment::class)
class RewardsPointsHistoryFragment(
    internal val onClickStartOrdering: () -> Unit
) : Hilt_RewardsPointsHistoryFragment() {

    lateinit var binding: RewardPointsHistoryBinding
    /**
     * The view model is scoped to the host activity, so historyPoint and viewCount outlive this
     * dialog and are shared with other fragments of that activity.
     */
    internal val viewModel: RewardViewModel by activityViewModels()

    override fun onStart() {
        super.onStart()

        // requireView is valid here because onStart runs after onCreateView has returned the root.
        if (Build.VERSION.SDK_INT >= 35) {
            dialog?.window?.let { window ->
                applyLightSystemBars(window, requireView())
            }
        }
    }

    /** ------------------- Instance ------------------- **/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style is set in onCreate so it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.DialogStyleWithAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        /** ------------- Bind the Layout View ------------- */
        binding = RewardPointsHistoryBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this

        binding.header.textScreenTitle.text = resources.getString(R.string.rewards)
        binding.header.imageBackButton.setOnClickListener {
            this.dismiss()
        }

        /** ------------- Fetch the rewardPoints data ------------- */
        val authToken: String? = PreferenceUtill.getToken(requireContext())
        // With no token or no connection nothing is fetched, and the shimmer placeholder and list
        // keep their layout defaults.
        if (!authToken.isNullOrEmpty()) {
            if (Constants.isOnline(requireActivity())) {
                viewLifecycleOwner.lifecycleScope.launch {
                    // repeatOnLifecycle runs its block each time the view reaches STARTED and
                    // cancels it when the view drops below that state.
                    viewLifecycleOwner.repeatOnLifecycle(
                        Lifecycle.State.STARTED,
                        RewardsPointsHistoryFragmentOnCreateViewClosure2x1(this@RewardsPointsHistoryFragment)
                    )
                }
            }
        }

        // ViewMore - load more data later on
        binding.viewMore.setOnClickListener {
            // Both values are read with !!, so this handler relies on onSuccess having set
            // historyPoint and viewCount first.
            val allDataCount = viewModel.historyPoint.value!!.size
            val currentDataCount = viewModel.viewCount.value!!

            if (allDataCount >= currentDataCount) {
                // With 20 items and a count of 6, the remainder of 14 exceeds 6, so the count
                // becomes 13. On the next click the remainder of 7 does not exceed 13, so the
                // count becomes 20, the full size.
                if ((allDataCount - currentDataCount) > currentDataCount) {
                    viewModel.viewCount.value = (currentDataCount + 7)
                } else {
                    viewModel.viewCount.value = ((allDataCount - currentDataCount) + currentDataCount)
                }

                countAndAssign()
            }
        }

        return binding.root
    }

    /** -------------------Function ------------------- **/
    private fun getRewardsPoint() {
        // ResourceObserver receives the class name as a tag and the four handlers in this order:
        // hide loading, show loading, success, error.
        viewModel.getCustomerRewardsPoints()
            .observe(
                viewLifecycleOwner,
                ResourceObserver(
                    javaClass.simpleName,
                    this::hideLoading,
                    this::showLoading,
                    this::onSuccess,
                    this::onError
                )
            )
    }

    /**
     * hideLoading and showLoading are mirror images that swap the shimmer placeholder and the real
     * list.
     */
    private fun hideLoading() {
        binding.shimmerPointHistoryPlaceHolder.hideShimmer()
        binding.rvPointHistoryPlaceHolder.visibility = View.GONE
        binding.recyclerViewBalanceHistory.visibility = View.VISIBLE
    }

    private fun showLoading() {
        binding.shimmerPointHistoryPlaceHolder.startShimmer()
        binding.rvPointHistoryPlaceHolder.visibility = View.VISIBLE
        binding.recyclerViewBalanceHistory.visibility = View.GONE
    }

    private fun onSuccess(it: GetRewardsQuery.Data?) {
        try {
            // A null payload only shows a zero balance and leaves historyPoint and the list
            // unchanged.
            if (it != null) {

                /** ----------------- The points number as per user  ----------------- */
                binding.pointsNo.text = Html.fromHtml(
                    getString(R.string.you_have_pts, (it.rewards?.balance?.toInt()).toString()),
                    Html.FROM_HTML_MODE_LEGACY
                )
                /** ----------------- The Reward history list  ----------------- */
                viewModel.historyPoint.value = it.rewards?.history?.items

                /** ----------------- The expire point date  ----------------- */
                val balanceBody = it.rewards?.balance
                // A zero balance shows the benefit panel with its start ordering button and hides
                // constraintLayout3. Any other balance, including a null one, takes the else
                // branch.
                if (balanceBody != null && balanceBody.toInt() == 0) {
                    binding.rewardBenefitInfoLayout.root.visibility = VISIBLE
                    binding.rewardBenefitInfoLayout.btnStartOrdering.setOnClickListener {
                        onClickStartOrdering()
                        dismiss()
                    }
                    binding.constraintLayout3.visibility = GONE

                } else {
                    //tv_reward_title
                    binding.tvRewardTitle.visibility = VISIBLE
                    binding.tvDescription.visibility = VISIBLE
                    binding.rewardBenefitInfoLayout.root.visibility = GONE
                    binding.constraintLayout3.visibility = VISIBLE

                    // The expiry text is parsed from a year-month-day pattern and shown as a
                    // two-digit day, a short month name and the year.
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                    val dateb4format = it.rewards?.additionalInfo?.expiryDate
                    // The expiry date is expected as yyyy-MM-dd; a null or unparsable value leaves
                    // the title unset, and the history list below is still filled.
                    val date: Date? = try { dateb4format?.let { d -> inputFormat.parse(d) } } catch (e: Exception) { null }

                    if (date != null) binding.tvRewardTitle.text = "Your points will expire on ${outputFormat.format(date)}"
                }

                // viewCount is reset to 6 on every success, so a reload starts again from the
                // first page.
                viewModel.viewCount.value = 6
                countAndAssign()

            } else {
                binding.pointsNo.text = Html.fromHtml(
                    getString(R.string.you_have_pts, "0"),
                    Html.FROM_HTML_MODE_LEGACY
                )
            }
        } catch (e: Exception) {
        }
    }

    // Shows the history items up to viewCount and toggles the "view more" button
    internal fun countAndAssign() {
        val filteredList = ArrayList<GetRewardsQuery.Item>()
        for ((index, item) in viewModel.historyPoint.value!!.withIndex()) {
            // The comparison is inclusive, so a count of 6 keeps indexes 0 through 6, which is
            // seven items. Null entries are skipped but still use up an index.
            if (index <= viewModel.viewCount.value!!) {
                if (item != null) {
                    filteredList.add(item)
                }
            }
        }

        // A new adapter is built on every call instead of updating the existing one.
        val adapter = BalanceHistoryAdapter(filteredList)
        binding.recyclerViewBalanceHistory.adapter = adapter

        // View more stays visible while the history list is longer than viewCount. For example, 20
        // items with a count of 6 show it, and a count of 20 hides it.
        if ((viewModel.historyPoint.value as ArrayList<GetRewardsQuery.History>).size > viewModel.viewCount.value!!) {
            binding.viewMore.visibility = View.VISIBLE
        } else {
            binding.viewMore.visibility = View.GONE
        }
    }

    /**
     * onError stops the shimmer and shows the list as hideLoading does, but writes a bare "0"
     * rather than the formatted points string.
     */
    private fun onError(s: String?) {
        binding.shimmerPointHistoryPlaceHolder.hideShimmer()
        binding.rvPointHistoryPlaceHolder.visibility = View.GONE
        binding.recyclerViewBalanceHistory.visibility = VISIBLE
        binding.pointsNo.text = "0"
    }

}
