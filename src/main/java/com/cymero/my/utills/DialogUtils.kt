package com.cymero.my.utills

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.cymero.my.R
import com.cymero.my.databinding.CustomPopLayoutBinding
import com.cymero.my.databinding.LogoutDialogBinding

class DialogUtils {
    companion object {
        fun oneButtonDialog(activity: Activity,
                            title: String = "",
                            description: String = "",
                            buttonText: String = "",
                            buttonBackground: Int = R.drawable.login_button,
                            buttonCall: () -> Unit) {
            // The dialog is tied to this activity's window, so the activity must still be alive
            // when this runs.
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window = dialog.window
            // A transparent window background lets the layout's own shape and corners show,
            // instead of the default dialog frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Back and outside touches do not close the dialog, so the OK button is the only way
            // out.
            dialog.setCancelable(false)
            val binding: LogoutDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.logout_dialog,
                null, false)
            dialog.setContentView(binding.root)

            // getDimension returns pixels, so the size unit must be PX; passing SP here would
            // scale the text twice.
            binding.textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(R.dimen.text_18))
            binding.btnOk.background = ContextCompat.getDrawable(activity, buttonBackground)
            binding.textViewDescription.text = description

            // The layout has two buttons; hiding Cancel turns it into a single-button dialog.
            binding.btnCancel.visibility = View.GONE

            binding.textViewTitle.text = title

            binding.btnOk.text = buttonText
            binding.btnOk.setOnClickListener {
                // The callback runs before dismiss, so it still sees the dialog showing.
                buttonCall.invoke()
                dialog.dismiss()
            }
            dialog.show()
        }

        fun oneButtonTwoTextDialog(activity: Activity,
                            title: String = "",
                            description: String = "",
                            buttonText: String = "",
                            buttonBackground: Int = R.drawable.login_button,
                            buttonCall: () -> Unit) {
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window = dialog.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            val binding: LogoutDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.logout_dialog,
                null, false)
            dialog.setContentView(binding.root)

            binding.textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(R.dimen.text_18))
            binding.btnOk.background = ContextCompat.getDrawable(activity, buttonBackground)

            // Same layout as oneButtonDialog, but here an empty description is also removed from
            // the layout instead of leaving a blank text row.
            binding.btnCancel.toGone()
            binding.textViewDescription.text = description

            if (description.isEmpty()){
                binding.textViewDescription.toGone()
            } else {
                binding.textViewDescription.toVisible()
            }
            binding.textViewTitle.text = title

            binding.btnOk.text = buttonText
            binding.btnOk.setOnClickListener {
                buttonCall.invoke()
                dialog.dismiss()
            }
            dialog.show()
        }

        /**
         * Both buttons dismiss the dialog after running their callbacks. The negative action
         * defaults to doing nothing.
         */
        fun showTwoButtonDialog(context: Context, title: String, desc: String, positiveButtonText: String, negativeButtonText: String, positiveCall: () -> Unit, negativeCall: () -> Unit = {}) {
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window = dialog.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            val binding: LogoutDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.logout_dialog,
                null, false)
            dialog.setContentView(binding.root)

            // Sizes are given in SP here, unlike the dimension-based PX sizes in the one-button
            // dialogs.
            binding.textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
            binding.textViewDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            binding.btnOk.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            binding.btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)

            binding.textViewTitle.text = title
            binding.textViewDescription.text = desc
            binding.btnOk.text = positiveButtonText
            binding.btnCancel.text = negativeButtonText
            binding.btnOk.setOnClickListener {
                positiveCall.invoke()
                dialog.dismiss()
            }
            binding.btnCancel.setOnClickListener {
                negativeCall.invoke()
                dialog.dismiss()
            }
            dialog.show()
        }

        fun popUpOneTextOneCTA(context: Context, desc: String, btnOk: String, buttonCall: () -> Unit = {}) {
            // Uses the MyAlertTheme style and a separate popup layout; the window background is
            // left to that style.
            val dialog = Dialog(context, R.style.MyAlertTheme)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            val binding: CustomPopLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.custom_pop_layout,
                null, false)

            // The title is hidden, so only the description and one button show.
            binding.textViewTitle.toGone()
            binding.textViewDescription.text = desc

            dialog.setContentView(binding.root)

            binding.btnOk.text = btnOk
            binding.btnOk.setOnClickListener {
                // Unlike the other dialogs, this one dismisses before running the callback, so the
                // callback can open another dialog without this one still on screen.
                dialog.dismiss()
                buttonCall.invoke()
            }

            dialog.show()
        }
    }
}

/**
 * Returns true only if the keyboard was actually hidden. The fragment must be attached: a null
 * context makes the cast to InputMethodManager throw.
 */
fun Fragment.hideKeyboard(): Boolean {
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // With nothing focused, a fresh unattached View has no window token, so the call returns
    // false.
    val view = activity?.currentFocus ?: View(this.context)
    return imm.hideSoftInputFromWindow(view.windowToken, 0)
}
