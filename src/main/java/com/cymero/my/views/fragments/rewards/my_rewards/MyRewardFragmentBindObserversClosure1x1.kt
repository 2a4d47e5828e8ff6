/*
 * Starts two coroutines in the given scope that keep the reward screen in step with the view
 * model: one shows the point balance, the other fills the product list. Each collect runs until
 * that scope is cancelled, so the caller's scope sets their lifetime. Both coroutines write only
 * through the fragment's binding and adapter.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

import android.view.View

import com.cymero.my.utills.Constants
import com.cymero.my.utills.Resource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MyRewardFragmentBindObserversClosure1x1(
    private val fragment: MyRewardFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            fragment.viewModel.rewardPointState.collect {
                // A null state resets the display to zero instead of keeping the previous balance.
                if (it != null) {
                    fragment.binding.loginRewardLayout.points.text = it.balance?.toInt().toString()
                    fragment.adapter.notifyDataSetChanged()
                } else {
                    fragment.binding.loginRewardLayout.points.text = "0"
                }
            }
        }

        scope.launch {
            fragment.viewModel.rewardProductState.collect {
                // Every emission, loading included, first stops the shimmer and shows the real
                // list. The LOADING branch below then puts the placeholder back.
                with(fragment.binding.loginRewardLayout.shimmerRewardProduct) {
                    stopShimmer()
                    hideShimmer()
                }
                fragment.binding.loginRewardLayout.rvPlaceHolderRewardProduct.visibility = View.GONE
                fragment.binding.loginRewardLayout.rvRewardProduct.visibility = View.VISIBLE

                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        val isBreakfast = Constants.getIsBreakfast(fragment.requireActivity())
                        val eta = fragment.context?.let { context -> Constants.getEtaTimeCalculated(context) }
                        // The adapter receives the same ETA that decides the filtering below.
                        fragment.adapter.updateSelectedLocalizationDateTime(eta)
                        // Filtering happens only when an ETA can be computed and it is not
                        // breakfast. For example, with an ETA set and isBreakfast "0", only items
                        // with a category named "reward regular menu" in any letter case remain.
                        // Without an ETA, every item is kept whatever the breakfast flag says.
                        val items = if (!eta.isNullOrEmpty()) {
                            if (isBreakfast == "1") {
                                it.data?.products?.items
                            } else {
                                // Outside breakfast only items of the regular reward menu are offered
                                it.data?.products?.items?.filter {
                                    it?.categories?.any { category -> category?.name?.lowercase() == "reward regular menu" } == true
                                }
                            }
                        } else {
                            it.data?.products?.items
                        }
                        fragment.adapter.submitList(items)
                        // An empty or null result disables the catalogue just as the ERROR branch
                        // does.
                        if (items.isNullOrEmpty()) {
                            fragment.disableCatalogue()
                        } else {
                            fragment.enableCatalogue()
                        }
                    }

                    Resource.Status.ERROR -> {
                        fragment.disableCatalogue()
                    }

                    Resource.Status.LOADING -> {
                        with(fragment.binding.loginRewardLayout.shimmerRewardProduct) {
                            fragment.binding.loginRewardLayout.rvPlaceHolderRewardProduct.visibility =
                                View.VISIBLE
                            fragment.binding.loginRewardLayout.rvRewardProduct.visibility =
                                View.GONE
                            startShimmer()
                            showShimmer(true)
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
