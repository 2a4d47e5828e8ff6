package com.cymero.my.views.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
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
    response: ResponseBody?,
    customer: String,
    email: String,
    contactNo: String,
    subject: String,
    message: String
) : DialogFragment() {

    constructor() : this(null, "", "", "", "", "")

    // The ticket number and the details are kept in the arguments, which the system gives back to
    // the dialog it re-creates (rotation, process restore) through the no-argument constructor.
    init {
        val ticketId = try {
            response?.string()?.let { JSONObject(it).optString("id") }.orEmpty()
        } catch (e: Exception) {
            ""
        }
        arguments = bundleOf("ticket_id" to ticketId, "customer" to customer, "email" to email,
            "contact_no" to contactNo, "subject" to subject, "message" to message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SuccessContactUsBinding.inflate(inflater, container, false)
        binding.header.textScreenTitle.text = getString(R.string.contact_us)
        val ticketId = arguments?.getString("ticket_id").orEmpty()
        binding.llTktId.visibility = if (ticketId.isEmpty()) View.GONE else View.VISIBLE
        binding.tktIdValue.text = ticketId
        binding.fullNameValue.text = arguments?.getString("customer")
        binding.emailValue.text = arguments?.getString("email")
        binding.contactValue.text = arguments?.getString("contact_no")
        binding.subjectValue.text = arguments?.getString("subject")
        binding.messageValue.text = arguments?.getString("message")
        binding.header.imageBackButton.setOnClickListener { backToHome() }
        binding.backToHome.setOnClickListener { backToHome() }
        return binding.root
    }

    private fun backToHome() {
        dismiss()
        val intent = Intent(requireContext(), HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        requireActivity().finishAffinity()
    }
}
