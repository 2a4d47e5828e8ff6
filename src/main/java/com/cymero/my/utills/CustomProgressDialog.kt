/*
 * Builds a borderless, non-cancelable dialog from progress_dialog_view and keeps the latest one in
 * dialog. Each show replaces it with a fresh dialog for the given context, which is shown unless
 * that context is a finishing Activity. The no-argument constructor leaves dialog unset, so
 * reading it before show throws.
 */
package com.cymero.my.utills

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.cymero.my.R

/**
 * The app's loading dialog (layout progress_dialog_view): [show] opens it over the screen and
 * callers close it through [dialog].
 */
open class CustomProgressDialog() {

    lateinit var dialog: Dialog

    constructor(context: Context) : this() {
        dialog = create(context, null)
    }

    fun show(context: Context, title: CharSequence? = null): Dialog {
        // The isInitialized check keeps the first show from touching an unset dialog. Dismissing
        // before the reference is replaced keeps an old dialog from staying on screen with nothing
        // left to close it.
        if (this::dialog.isInitialized && dialog.isShowing) dialog.dismiss()
        dialog = create(context, title)
        if (context !is Activity || !context.isFinishing) dialog.show()
        return dialog
    }

    private fun create(context: Context, title: CharSequence?): Dialog =
        Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.progress_dialog_view)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setTitle(title)
            setCancelable(false)
        }
}
