/*
 * Shows the dine-in and self-collect part of the localization dialog as a two-page ViewPager2 of
 * nearby and saved stores, linked to a tab strip. The view binding exists only between
 * onCreateView and onDestroyView, and initViews runs inside that window from onViewCreated. The
 * fragment must be a child of NewLocalizationSlideUpDialogFragment, whose progress dialog it shows
 * and cancels through showProgress and hideProgress.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.dine_in_n_self_collect_tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cymero.my.R
import com.cymero.my.databinding.DineInAndSelfCollectChannelTabFragmentBinding
import com.cymero.my.views.bottomsheets.localization_dialog.NewLocalizationSlideUpDialogFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class DineInAndSelfCollectChannelTabFragment : Hilt_DineInAndSelfCollectChannelTabFragment() {

    private var _binding: DineInAndSelfCollectChannelTabFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the field.
     */
    private val binding get() = _binding!!

    /**
     * Resolved on first access; the cast fails if the parent is absent or of another type.
     */
    val newLocalizationSlideUpDialogFragment: NewLocalizationSlideUpDialogFragment by lazy {
        parentFragment as NewLocalizationSlideUpDialogFragment
    }

    /**
     * Built with childFragmentManager and this fragment's lifecycle, so the page fragments are
     * children of this fragment.
     */
    private val mAdapter: DineInAndSelfCollectTabPagerAdapter by lazy {
        DineInAndSelfCollectTabPagerAdapter(childFragmentManager, lifecycle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DineInAndSelfCollectChannelTabFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.dineInSelfCollectViewPager.apply {
            adapter = mAdapter
            // With two pages, a limit of 2 keeps both pages alive while switching tabs.
            offscreenPageLimit = 2
            // Swiping is turned off, so pages change only when a tab is selected.
            isUserInputEnabled = false
        }
        TabLayoutMediator(
            binding.dineInSelfCollectTabLayout,
            binding.dineInSelfCollectViewPager
        ) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                // Positions 0 and 1 follow the adapter's page order; any other position would get
                // no text.
                0 -> tab.text = getString(R.string.nearby_stores)
                1 -> tab.text = getString(R.string.saved_stores)
            }
        }.attach()
    }

    fun showProgress() {
        (parentFragment as NewLocalizationSlideUpDialogFragment).progressDialog.show(requireActivity(),"Loading...")
    }

    fun hideProgress() {
        (parentFragment as NewLocalizationSlideUpDialogFragment).progressDialog.dialog.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here because the view is gone while the fragment itself may live on.
        _binding = null
    }

    companion object {
        const val TAG = "DineInAndSelfCollectChannelTabFragment"
        const val TAB_CHANNEL_TYPE = "tab_channel_type"
    }
}
