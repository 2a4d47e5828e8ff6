package com.cymero.my.views.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.cymero.my.R
import com.cymero.my.databinding.BreakfastdeletedBinding
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnClickOnRecommandedInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CartFragments : Fragment(), EditItemsInterface, LocationDialogInterfaces, OnClickOnPWPInterfaces, OnClickOnRecommandedInterfaces,
    OnProgressStateChanged {



    @SuppressLint("InflateParams")
    private fun promotionPopup(title: String, desc: String) {
        // Shows a one-button notice reusing the breakfastdeleted layout. Title and description are
        // set by the caller, and the dialog is styled with MyAlertTheme.
        val cancelCartDialog = Dialog(requireContext(), R.style.MyAlertTheme)
        // Must run before setContentView, because window features can't be requested once content
        // is set.
        cancelCartDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Parent is null with attachToParent false, since the Dialog window becomes the parent in
        // setContentView.
        val dialogMBinding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.breakfastdeleted,
            null,
            false
        )

        val binding = dialogMBinding as BreakfastdeletedBinding
        binding.textViewTitle.text = title
        binding.textViewDescription.text = desc
        // Only the OK button is shown, so its label reads "View Cart" although it only dismisses
        // the dialog.
        binding.btnCancel.visibility = View.GONE
        binding.btnOk.text = "View Cart"
        cancelCartDialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            cancelCartDialog.dismiss()
        }

        // Button is hidden, so this listener never fires here.
        binding.btnCancel.setOnClickListener {
            cancelCartDialog.dismiss()
        }
        cancelCartDialog.show()
    }



}
