/*
 * Shows the signed-in customer's membership QR code in a full-screen dialog and limits how long it
 * stays scannable. Once the view exists, the profile is fetched. Its customer_data string is
 * encoded into a bitmap, which is slid into view on the bottom card while screen brightness is
 * raised. A main-thread Handler then counts down to an expiry built from the kiosk timer
 * preference. At expiry the code is blurred and a regenerate button appears. Closing, stopping,
 * dismissing or destroying the view cancels the countdown, clears the expiry flag and lowers
 * brightness.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.zxing.WriterException
import com.cymero.my.R
import com.cymero.my.databinding.FragmentShowMemberQrBinding
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.StorageSingleton
import com.cymero.my.utills.decreaseBrightness
import com.cymero.my.utills.encodeAsBitmap
import com.cymero.my.utills.increaseBrightness
import com.cymero.my.viewmodals.ProfileViewModal
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class ShowMemberQRFragment :  Hilt_ShowMemberQRFragment() {

    lateinit var binding: FragmentShowMemberQrBinding
    /**
     * Last customer_data string that was encoded; it stays empty until a profile with non-empty
     * customer_data arrives.
     */
    private var mCustomerData: String = ""
    private lateinit var progressDialog: CustomProgressDialog
    private val profileviewModel: ProfileViewModal by viewModels()
    /**
     * The Handler and Runnable pair drives the countdown, and stopQRHandler removes callbacks
     * through both of them. stopQRHandler nulls only the runnable, so the old handler stays
     * referenced until the next countdown replaces it.
     */
    private var runnable: Runnable? = null
    var handler: Handler? = null
    /**
     * Set when the countdown ends. onResume reads it to close the dialog, and it is cleared on
     * close, dismiss and resume.
     */
    var isQRExpired = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, so that the transparent
        // theme takes effect.
        setStyle(STYLE_NORMAL, R.style.TransparentDialog)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShowMemberQrBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        progressDialog = CustomProgressDialog(requireContext())


        // The close button clears the countdown, the flag and the brightness before dismissing.
        // onResume also triggers this listener programmatically.
        binding.closeButton.setOnClickListener {
            if (isAdded) {
                stopQRHandler()
                isQRExpired = false
                decreaseBrightness(requireActivity())
            }
            dismiss()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        generateQRCode()
    }

    override fun onStop() {
        super.onStop()
        if (isAdded) {
            decreaseBrightness(requireActivity())
        }
    }


    fun generateQRCode() {

        // Each call registers another observer on whatever getProfile returns. This happens once
        // from onViewCreated and once for every regenerate click.
        profileviewModel.getProfile().observe(
            viewLifecycleOwner,
            ResourceObserver(this::class.java.simpleName,
                errorCallBack = {
                    progressDialog.dialog.cancel()
                },
                progressCallBack = {
                    progressDialog.show(requireActivity(), "Sending...")
                },
                successCallBack = { data ->
                    progressDialog.dialog.cancel()
                    data.customer?.let { customer ->
                        val customerData = customer.customer_data
                        // A null or empty customer_data does nothing further: the progress dialog
                        // is already cancelled, and no code or message is shown.
                        if (!customerData.isNullOrEmpty()) {
                            mCustomerData = customerData
                            try {
                                val bitmap = encodeAsBitmap(mCustomerData)
                                bitmap?.let {
                                    StorageSingleton.setBitmapQRCodeRewardsPage(bitmap)
                                    // The slide distance is converted from dp to pixels for the
                                    // current screen. For example, at a density of 2.0, 116dp
                                    // becomes 232px, so the card animates from 0 to -232px over
                                    // 500ms.
                                    val moveDistanceDp = 116f
                                    val moveDistancePx = TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        moveDistanceDp,
                                        resources.displayMetrics
                                    )
                                    // Hiding the top card and the regenerate button and revealing
                                    // the bottom card resets the view after an earlier expiry.
                                    binding.cardQrCode.visibility = View.INVISIBLE
                                    binding.btnRegenQr.visibility = View.GONE
                                    binding.cardQrCodeBottom.visibility = View.VISIBLE
                                    binding.cardQrCodeBottom.translationY = 0f
                                    binding.cardQrCodeBottom.animate()
                                        .translationY(-moveDistancePx)
                                        .setDuration(500)
                                        .start()

                                    binding.qrCodePlaceHolder.visibility = View.INVISIBLE
                                    Glide.with(requireActivity()).load(it)
                                        .placeholder(R.drawable.blur_qr)
                                        .into(binding.qrCodeImageBottom)
                                    // Brightness is raised before the timer starts, and every tick
                                    // raises it again.
                                    increaseBrightness(requireActivity())
                                    startTimer()
                                } ?: run {
                                    Toast.makeText(
                                        requireContext(),
                                        "Failed to generate QR code",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } catch (e: WriterException) {
                                e.printStackTrace()
                            }
                        }
                    }
                },
                dataErrorCallBack = {
                    progressDialog.dialog.cancel()
                    Toast.makeText(
                        requireContext(),
                        "Network error.Please try again later.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            ))

    }


    private fun startTimer() {
        // A missing, empty or non-numeric preference means no countdown starts. The QR code then
        // never blurs.
        PreferenceUtill.getKioskQrTimer(requireContext())?.takeIf { it.isNotEmpty() }?.let {
            it.toLongOrNull()?.let { batchIntervalSeconds ->
                startQRCountdown(batchIntervalSeconds)
            }
        }
    }

    private fun startQRCountdown(expiryInSeconds: Long) {
        try {
            // The preference value is in seconds. For example, a value of 30 gives an absolute
            // deadline 30000ms from now, and each tick compares the current time against it.
            val expiryTimeMillis = System.currentTimeMillis() + expiryInSeconds * 1000
            startTimerUIUpdate(expiryTimeMillis)
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    // Ticks once per second until expiry, then blurs the QR code and offers regeneration
    private fun startTimerUIUpdate(expiryTimeMillis: Long) {
        // Cancels any countdown already running, so a regenerate click never leaves two runnables
        // ticking.
        stopQRHandler()
        handler = Handler(Looper.getMainLooper())
        runnable = object : Runnable {
            override fun run() {
                val currentTime = System.currentTimeMillis()
                val remainingTimeMillis = expiryTimeMillis - currentTime
                if (remainingTimeMillis > 0) {
                    // Integer division truncates. For example, 1999ms left shows "1 second", and
                    // 999ms left shows "0 seconds" until the next tick.
                    val secondsLeft = remainingTimeMillis / 1000
                    if(secondsLeft==1L) {
                        binding.timerText.text = "$secondsLeft second"
                    }
                    else{
                        binding.timerText.text = "$secondsLeft seconds"
                    }
                    if (isAdded) {
                        increaseBrightness(requireActivity())
                    }
                    // Reschedules itself one second later. The loop ends only at expiry or through
                    // stopQRHandler.
                    handler?.postDelayed(this, 1000)
                } else {
                    binding.timerText.text = ""
                    handler?.removeCallbacks(this)
                    isQRExpired = true
                    // The blur and regenerate button are applied only while resumed. If the
                    // deadline passes in the background, the flag alone is set, and onResume
                    // closes the dialog instead.
                    if (isAdded && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        Glide.with(requireActivity())
                            .load(R.drawable.blur_qr)
                            .placeholder(R.drawable.blur_qr)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.qrCodeImageBottom)
                        val btn = binding.btnRegenQr
                        binding.qrCodePlaceHolder.visibility = View.VISIBLE
                        btn.visibility = View.VISIBLE
                        // Regenerating re-fetches the profile. A successful result starts a new
                        // countdown from a fresh deadline.
                        btn.setOnClickListener {
                            generateQRCode()
                        }
                    }
                }
            }
        }
        // Posting immediately makes the first tick update the text without waiting one second.
        handler?.post(runnable!!)
    }

    private fun stopQRHandler() {
        runnable?.let {
            handler?.removeCallbacks(it)
        }
        runnable = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops ticks once the view is gone, because the runnable writes to binding.
        stopQRHandler()
    }

    override fun onResume() {
        super.onResume()
        if(isQRExpired){
            // Runs the close listener, which resets the flag, lowers brightness and dismisses.
            binding.closeButton.performClick()
            isQRExpired = false
        }
    }

    /**
     * Covers dismissals other than the close button with the same cleanup.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (isAdded) {
            stopQRHandler()
            isQRExpired = false
            decreaseBrightness(requireActivity())
        }
    }

}
