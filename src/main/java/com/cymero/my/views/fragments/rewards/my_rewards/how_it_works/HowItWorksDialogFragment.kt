/*
 * Shows a dialog with two collapsible sections on earning and redeeming reward points, plus a back
 * button that closes it. The view binding is created in onCreateView and then used by the setup
 * and click-handler methods that onViewCreated calls. The style is set in onCreate before the
 * dialog is built. On API 35 and above, onStart also adjusts the system bars of the dialog window.
 */
package com.cymero.my.views.fragments.rewards.my_rewards.how_it_works

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.cymero.my.R
import com.cymero.my.databinding.FragmentHowItWorksBinding
import com.cymero.my.utills.applyLightSystemBars
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class HowItWorksDialogFragment : Hilt_HowItWorksDialogFragment() {

    /**
     * Set in onCreateView and never cleared here; every use goes through ?., so any code reached
     * while it is null does nothing.
     */
    private var binding: FragmentHowItWorksBinding? = null

    override fun onStart() {
        super.onStart()
        // Only API 35 and above run this. requireView() is safe to call here because onStart comes
        // after onCreateView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            dialog?.window?.let { window ->
                window.applyLightSystemBars(requireView())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle has to run before the dialog is created, or the theme and its animation would
        // not apply.
        setStyle(STYLE_NORMAL, R.style.DialogStyleWithAnimation)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The root is not attached here (attachToRoot is false) because the fragment attaches the
        // returned view itself.
        binding = FragmentHowItWorksBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        handleClickEvents()
    }

    private fun handleClickEvents() {
        binding?.apply {
            header.imageBackButton.setOnClickListener {
                dismiss()
            }

            // Only one section is expanded at a time; opening one collapses the other
            ivDownArrow1.setOnClickListener {
                if (groupEarnKfcRewardPoint.isVisible) {
                    groupEarnKfcRewardPoint.visibility = View.GONE
                    // rotationBy is relative: opening adds 180 and closing subtracts 180, so the
                    // arrow matches visibility only while every change goes through these two
                    // handlers.
                    ivDownArrow1.animate().rotationBy(-180f)
                } else {
                    groupEarnKfcRewardPoint.visibility = View.VISIBLE
                    ivDownArrow1.animate().rotationBy(180f)
                    if (groupRedeemKfcRewardPoint.isVisible) {
                        groupRedeemKfcRewardPoint.visibility = View.GONE
                        ivDownArrow2.animate().rotationBy(-180f)
                    }
                }
            }
            ivDownArrow2.setOnClickListener {
                if (groupRedeemKfcRewardPoint.isVisible) {
                    ivDownArrow2.animate().rotationBy(-180f)
                    groupRedeemKfcRewardPoint.visibility = View.GONE
                } else {
                    groupRedeemKfcRewardPoint.visibility = View.VISIBLE
                    ivDownArrow2.animate().rotationBy(180f)
                    if (groupEarnKfcRewardPoint.isVisible) {
                        groupEarnKfcRewardPoint.visibility = View.GONE
                        ivDownArrow1.animate().rotationBy(-180f)
                        // Scrolls back to the top only when opening this section also collapsed
                        // the first one; the first handler never scrolls.
                        svMain.scrollTo(0, 0)
                    }
                }
            }
        }
    }

    private fun initUI() {
        binding?.apply {
            header.textScreenTitle.text = getString(R.string.rewards)
        }
    }
}
