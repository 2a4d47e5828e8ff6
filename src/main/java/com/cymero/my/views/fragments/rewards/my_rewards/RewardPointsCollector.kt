/*
 * Fills the fragment's rewards screen from each emitted rewards result. On a non-null result it
 * swaps the shimmer placeholder for the history list, shows the balance, hands the history items
 * to the view model, and then picks a layout. A zero balance shows the start-ordering prompt; any
 * other balance shows the title, description and optional expiry date. The collector reads and
 * writes the fragment's binding and viewModel directly, so it shares their state. On null only the
 * points text changes, to zero.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

import android.text.Html
import android.view.View
import com.cymero.my.GetRewardsQuery
import com.cymero.my.R
import kotlinx.coroutines.flow.FlowCollector
import java.text.SimpleDateFormat
import java.util.Locale

internal class RewardPointsCollector(private val fragment: RewardsPointsHistoryFragment) : FlowCollector<GetRewardsQuery.Rewards?> {
  override suspend fun emit(value: GetRewardsQuery.Rewards?) {
  	if (value != null) {
  		with(fragment.binding) {
  			shimmerPointHistoryPlaceHolder.hideShimmer()
  			rvPointHistoryPlaceHolder.visibility = View.GONE
  			recyclerViewBalanceHistory.visibility = View.VISIBLE
  		}
  		fragment.binding.pointsNo.text = Html.fromHtml(
  			fragment.getString(
  				R.string.you_have_pts,
  				value.balance?.toInt().toString()
  			), Html.FROM_HTML_MODE_LEGACY
  		)
  		fragment.viewModel.historyPoint.value = value.history?.items
  		// The balance is truncated by toInt(), so any balance under 1 counts as zero here; a null
  		// balance never equals 0 and takes the else branch.
  		if (value.balance?.toInt() == 0){
  			fragment.binding.rewardBenefitInfoLayout.apply {
  				root.visibility = View.VISIBLE
  				// The fragment's start-ordering callback runs first, then the fragment is
  				// dismissed.
  				btnStartOrdering.setOnClickListener {
  					fragment.onClickStartOrdering.invoke()
  					fragment.dismiss()
  				}
  			}
  			fragment.binding.constraintLayout3.visibility = View.GONE
  		}
  		else {
    		fragment.binding.tvRewardTitle.visibility = View.VISIBLE
    		fragment.binding.tvDescription.visibility = View.VISIBLE
    		fragment.binding.rewardBenefitInfoLayout.root.visibility = View.GONE
    		fragment.binding.constraintLayout3.visibility = View.VISIBLE
  			val formatterFrom = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
  			// Locale.ENGLISH fixes the MMM month names whatever the device locale is.
  			val formatterTo = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
  			// A missing expiry date leaves the title text as it is; a non-"yyyy-MM-dd" date throws
  			// here.
  			val expiryDate = value.additionalInfo?.expiryDate?.let { formatterFrom.parse(it) }
  			if (expiryDate != null) fragment.binding.tvRewardTitle.text = "Your points will expire on ${formatterTo.format(expiryDate)}"
  		}
  		// This runs after either balance branch, before countAndAssign.
  		fragment.viewModel.viewCount.value = 6
  		fragment.countAndAssign()
  	} else {
  		fragment.binding.pointsNo.text = Html.fromHtml(
  			fragment.getString(R.string.you_have_pts, "0"),
  			Html.FROM_HTML_MODE_LEGACY
  		)
  	}
  }
}
