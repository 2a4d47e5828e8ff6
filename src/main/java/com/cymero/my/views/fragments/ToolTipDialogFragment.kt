/*
 * Shows a tooltip as a Hilt-injected dialog fragment styled with R.style.DialogStyle; the view
 * binding is inflated in onCreateView, and a tap on the info window or on the root view closes the
 * dialog.
 */
package com.cymero.my.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cymero.my.R
import com.cymero.my.databinding.FragmentToolTipBinding
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class ToolTipDialogFragment : Hilt_ToolTipDialogFragment() {
    /**
     * Assigned only in onCreateView; reading it earlier throws an uninitialized property
     * exception.
     */
    lateinit var binding: FragmentToolTipBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here in onCreate, before the dialog is created, since a later call
        // would not affect it.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentToolTipBinding.inflate(inflater, container, false)
        binding.infoWindow.setOnClickListener {
            dismiss()
        }
        // Taps that reach the root view also dismiss, so touching outside the info window closes
        // the tooltip.
        binding.root.rootView.setOnClickListener {
            dismiss()
        }
        return binding.root
    }
}
