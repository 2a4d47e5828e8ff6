/*
 * Shows the referral screen: a banner image, then either a guest panel with a login button or,
 * when a token is stored, a panel with three how-it-works steps and the user's referral code.
 * onCreateView inflates the binding and creates the progress dialog. onViewCreated then fills the
 * UI, wires the click handlers and registers the back callback. It shows the cached referral code,
 * or for a logged-in user with no cached code starts ReferralFragmentOnViewCreatedClosure1x1x1
 * instead. showProgressDialog and hideProgressDialog are internal so the launched helpers can
 * toggle loading, and both do nothing before the dialog exists.
 */
package com.cymero.my.views.fragments.rewards.referral

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.cymero.my.R
import com.cymero.my.databinding.FragmentReferralBinding
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.GAEventSingleton
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.openCorrespondingScreen
import com.cymero.my.utills.showToast
import com.cymero.my.viewmodals.RewardViewModel
import com.cymero.my.views.activity.HomeActivity
import com.cymero.my.views.activity.MainActivity
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ReferralFragment : Hilt_ReferralFragment() {
    lateinit var binding: FragmentReferralBinding
    private lateinit var progressDialog: CustomProgressDialog
    internal val viewModel: RewardViewModel by viewModels()
    /**
     * Enabled from construction, so back on this screen always logs the event and relaunches
     * HomeActivity instead of popping the fragment.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            GAEventSingleton.getInstance().logGAEvent(requireContext(), FirebaseEvent.invite_friends_back_button_clicked)
            val intent = Intent(requireContext(), HomeActivity::class.java)
            // CLEAR_TASK together with NEW_TASK empties the current task, so HomeActivity becomes
            // its only activity and back cannot return here.
            intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK
                    or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReferralBinding.inflate(inflater, container, false)
        // The dialog is assigned only when a context is present, which is why both progress
        // methods guard on isInitialized.
        context?.let { progressDialog = CustomProgressDialog(it) }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        handleClickEvents()
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack a second registration.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        context?.let { context ->
            if (PreferenceUtill.getToken(requireContext()) != ""){
                if (PreferenceUtill.getReferralCode(context).isNullOrEmpty()) {
                    // repeatOnLifecycle suspends until the view is destroyed and reruns the block
                    // each time the view reaches STARTED, cancelling it on STOPPED.
                    viewLifecycleOwner.lifecycleScope.launch {
                        // repeat on lifecycle automatically launches the block of code in a new coroutine
                        viewLifecycleOwner.repeatOnLifecycle(
                            Lifecycle.State.STARTED,
                            ReferralFragmentOnViewCreatedClosure1x1x1(this@ReferralFragment, context)
                        )
                    }
                    // Returning here skips the cached-code display below; the launched block is
                    // left to fill the code.
                    return
                }
            }
            // Reached for guests and for users whose code is already cached; a null code leaves
            // the text view as inflated.
            PreferenceUtill.getReferralCode(context)?.let {
                binding.userReferralComponent.tvReferral.text = it
            }
        }
    }

    private fun handleClickEvents() {
        binding.apply {
            tvTermsNCondition.setOnClickListener {
                activity?.let { activity ->
                    val title = resources.getString(R.string.terms_and_conditions)
                    val url =
                        "https://restaurant.example/${resources.getString(R.string.terms_and_conditions_url)}"
                    activity.openCorrespondingScreen(title, url)
                }
            }

            guestReferralComponent.btnLoginNow.setOnClickListener {
                GAEventSingleton.getInstance().logGAEvent(requireContext(),FirebaseEvent.invite_friends_login_button_clicked)
                val intent = Intent(requireContext(), MainActivity::class.java)
                intent.putExtra("navigation","referral")
                startActivity(intent)
            }

            userReferralComponent.ibShare.setOnClickListener {
                context?.let {
                    // Launched in the view's lifecycle scope, so the share work is cancelled if
                    // the view is destroyed mid-download.
                    viewLifecycleOwner.lifecycleScope.launch(
                        block = ReferralFragmentHandleClickEventsClosure1x3x1x1(it, this@ReferralFragment)
                    )
                }

            }

            userReferralComponent.tvReferral.setOnClickListener {
                val clipboardManager = context?.let { context ->
                    ContextCompat.getSystemService(
                        context,
                        ClipboardManager::class.java
                    )
                }
                // Copies whatever the text view currently shows, so before a code is loaded it
                // copies the layout's initial text.
                val clipData = ClipData.newPlainText("referral_code", userReferralComponent.tvReferral.text )
                // With no context or no ClipboardManager the copy is skipped silently, yet the
                // analytics event below is still logged.
                clipboardManager?.setPrimaryClip(clipData)
                GAEventSingleton.getInstance().logGAEvent(requireContext(),FirebaseEvent.referral_code_copied)
                context?.let { context -> showToast(context, "Copied") }
            }

        }
    }

    private fun initUi() {
        GAEventSingleton.getInstance().logGAEvent(requireContext(),FirebaseEvent.invite_friends_clicked)
        binding.apply {
            Glide.with(requireContext())
                .load(PreferenceUtill.getReferralShareInfo(requireContext()).referralBannerImage)
                .into(ivReferralMain)
            // getToken returning an empty string selects the guest panel; any other value selects
            // the user panel with the steps.
            if (PreferenceUtill.getToken(requireContext()) == "") {
                guestReferralComponent.root.visibility = View.VISIBLE
                userReferralComponent.root.visibility = View.GONE
            } else {
                guestReferralComponent.root.visibility = View.GONE
                userReferralComponent.root.visibility = View.VISIBLE

                // The three step cards share one layout, so each is filled with its own label,
                // description and image.
                userReferralComponent.step1.apply {
                    tvStep.text = getString(R.string.step_1)
                    tvDescription.text =
                        getString(R.string.share_your_kfc_app_referral_link_code_with_your_friends)
                    ivStep.setImageResource(R.drawable.how_it_work_step_1)

                }
                userReferralComponent.step2.apply {
                    tvStep.text = getString(R.string.step_2)
                    tvDescription.text =
                        getString(R.string.your_friend_downloads_the_kfc_app_and_completes_their_first_in_app_purchase)
                    ivStep.setImageResource(R.drawable.how_it_work_step_2)

                }
                userReferralComponent.step3.apply {
                    tvStep.text = getString(R.string.step_3)
                    tvDescription.text =
                        getString(R.string.once_they_complete_their_first_purchase_both_you_and_your_friend_will_receive_kfc_vouchers)
                    ivStep.setImageResource(R.drawable.how_it_work_step_3_new)

                }
            }
        }
    }

    /**
     * Requires the host activity to be HomeActivity; the cast throws for any other host.
     */
    internal fun showProgressDialog() {
        if (::progressDialog.isInitialized) {
            context?.let {
                progressDialog.show(
                    activity as HomeActivity,
                    "Loading..."
                )
            }
            // Runs even when the show call was skipped for a null context; once shown, back
            // presses and outside taps cannot dismiss the dialog until hideProgressDialog.
            progressDialog.dialog.setCancelable(false)
        }
    }

    internal fun hideProgressDialog() {
        if (::progressDialog.isInitialized) {
            // Dialog.cancel also fires any cancel listener before dismissing.
            progressDialog.dialog.cancel()
        }
    }
}
