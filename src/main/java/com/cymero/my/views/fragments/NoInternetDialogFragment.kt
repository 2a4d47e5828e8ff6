/*
 * Shows a dialog that the user cannot leave with the back key while the device is offline. Once a
 * retry finds a connection, it relaunches the home activity in a fresh task. onCreate sets the
 * dialog style, and onCreateView inflates the layout, blocks back-key dismissal and wires the
 * retry button. onStart adjusts the system bars on API 35 and above.
 */
package com.cymero.my.views.fragments

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

import com.cymero.my.R
import com.cymero.my.databinding.NoInternetConnectionLayoutBinding
import com.cymero.my.utills.Constants
import com.cymero.my.utills.applyLightSystemBars
import com.cymero.my.views.activity.HomeActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class NoInternetDialogFragment : Hilt_NoInternetDialogFragment() {
    /**
     * Set in onCreateView. Because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: NoInternetConnectionLayoutBinding

    override fun onStart() {
        super.onStart()
        // requireView() is valid here because onStart runs after onCreateView has returned the
        // root view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            dialog?.window?.applyLightSystemBars(requireView())
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than onCreateView.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When the fragment is shown as a dialog, the dialog already exists by the time
        // onCreateView runs, which the non-null assertion on the next statement relies on.
        binding = NoInternetConnectionLayoutBinding.inflate(inflater, container, false)
        // Swallow the back key so the dialog cannot be dismissed
        dialog!!.setOnKeyListener { d: DialogInterface?, key: Int, event: KeyEvent? ->
            key == KeyEvent.KEYCODE_BACK
        }
        binding.tryAgain.setOnClickListener {
            // While still offline, a tap does nothing and the dialog stays up.
            if (Constants.isOnline(requireContext())) {
                val intent = Intent(requireContext(), HomeActivity::class.java)
                // Clearing the task makes the home activity the only one left, so there is no back
                // stack to return to.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                dismiss()
            }
        }
        return binding.root
    }
}
