/*
 * A non-cancelable dialog that reads the ticket id from the support reply body and fills the
 * summary rows from its constructor values. Either back control dismisses it, clears the task and
 * starts the home screen again.
 */
package com.cymero.my.views.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.cymero.my.R
import com.cymero.my.databinding.SuccessContactUsBinding
import com.cymero.my.views.activity.HomeActivity
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Shown once the support request is sent: its ticket number (the "id" of the ticket the support
 * service answers with) and what the customer sent, with the way back to the home screen.
 */
class ContactUsSuccessful(
    private val response: ResponseBody?,
    private val customer: String,
    private val email: String,
    private val contactNo: String,
    private val subject: String,
    private val message: String
) : DialogFragment() {

    /**
     * The framework uses this when it recreates the dialog: response is null and every field is
     * empty, so the ticket row stays hidden.
     */
    constructor() : this(null, "", "", "", "", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        // Back presses and outside taps do not close it; the two controls that call backToHome are
        // the way out.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SuccessContactUsBinding.inflate(inflater, container, false)
        binding.header.textScreenTitle.text = getString(R.string.contact_us)
        val ticketId = try {
            // string() reads the body to its end, so it is read once here; a null body, a missing
            // "id" or invalid JSON all leave the ticket id empty.
            response?.string()?.let { JSONObject(it).optString("id") }.orEmpty()
        } catch (e: Exception) {
            ""
        }
        binding.llTktId.visibility = if (ticketId.isEmpty()) View.GONE else View.VISIBLE
        binding.tktIdValue.text = ticketId
        binding.fullNameValue.text = customer
        binding.emailValue.text = email
        binding.contactValue.text = contactNo
        binding.subjectValue.text = subject
        binding.messageValue.text = message
        binding.header.imageBackButton.setOnClickListener { backToHome() }
        binding.backToHome.setOnClickListener { backToHome() }
        return binding.root
    }

    private fun backToHome() {
        dismiss()
        val intent = Intent(requireContext(), HomeActivity::class.java)
        // NEW_TASK with CLEAR_TASK starts HomeActivity on a fresh task, and finishAffinity closes
        // the activities still stacked behind it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        requireActivity().finishAffinity()
    }
}
