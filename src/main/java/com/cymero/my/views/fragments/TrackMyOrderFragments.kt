/*
 * Shows a bottom-sheet dialog that lists a customer's ongoing and advance orders. A signed-in user
 * gets the full order list, or a search for one order when an order ID is passed in. A guest types
 * an order number and a mobile number and searches from the keyboard. Both the full load and the
 * search fill the same two shared lists. Those lists then drive the empty view and the two
 * recycler sections through updateEmpty, updateUI and advanceUI. The adapters for those sections
 * are rebuilt on every refresh.
 */
package com.cymero.my.views.fragments

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.cymero.my.GetProfileQuery
import com.cymero.my.R
import com.cymero.my.TrackAllOrderQuery
import com.cymero.my.databinding.TrackMyOrderFragmentsBinding
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureCommonEvents
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.applyLightSystemBars
import com.cymero.my.viewmodals.OrderConfirmationViewModal
import com.cymero.my.views.activity.HomeActivity
import com.cymero.my.views.adapter.TrackMyAdvanceOrderAdapter
import com.cymero.my.views.adapter.TrackMyOrderAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The annotation's argument tells Hilt that the injected base class extends
 * BottomSheetDialogFragment, so this class is a bottom-sheet dialog whose view model comes from
 * viewModels().
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class TrackMyOrderFragments(
    mOrderID: String? = null,
    mobileNumber: String? = null
) :
    Hilt_TrackMyOrderFragments() {

    // The order ID and mobile number are kept in the arguments, which the system gives back to the
    // fragment it recreates with the no-argument constructor.
    init {
        // The bundle is written only when at least one value is non-null, so a no-argument
        // recreation leaves the restored arguments alone.
        if (mOrderID != null || mobileNumber != null) arguments = bundleOf("order_id" to mOrderID, "mobile_number" to mobileNumber)
    }

    /**
     * Assigned in onCreateView, so it must not be read before the view is inflated.
     */
    lateinit var binding: TrackMyOrderFragmentsBinding
    private lateinit var progressDialog: CustomProgressDialog
    private val confirmOrderViewModal: OrderConfirmationViewModal by viewModels()
    /**
     * Assigned only by updateUI. The text watcher reads it only once outGoingList is non-empty,
     * and that state is reached only through a success path that has already called updateUI.
     */
    lateinit var onGoingAdapter: TrackMyOrderAdapter
    lateinit var advanceAdapter: TrackMyAdvanceOrderAdapter
    /**
     * Shared by performSearch, getAllOrder and the text watcher. Each request clears both lists
     * before appending, so they hold the latest response only.
     */
    var outGoingList: MutableList<TrackAllOrderQuery.OngoingOrder> = mutableListOf()
    var advanceList: MutableList<TrackAllOrderQuery.AdvanceOrder> = mutableListOf()
    override fun onStart() {
        super.onStart()
        // Runs only on API 35 and above. The safe calls skip the step when the dialog or its
        // window is not present.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            getDialog()?.window?.applyLightSystemBars(requireView())
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the theme to take effect.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TrackMyOrderFragmentsBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.header.textScreenTitle.text = getString(R.string.track_my_order)

        progressDialog = CustomProgressDialog(requireContext())
        binding.header.imageBackButton.setOnClickListener {
            dismiss()
        }
        val mOrderID = arguments?.getString("order_id")
        val mobileNumber = arguments?.getString("mobile_number")
        Timber.tag("TAG: Order ID:T").v(mOrderID + "-" + mobileNumber)

        // Chooses the mode from the stored token. When signed in and online, the fragment searches
        // the given order or loads every order; when signed in but offline, nothing is requested.
        // A guest gets the mobile-number field and an automatic search only when an order ID was
        // passed.
        if (!PreferenceUtill.getToken(requireContext()).isNullOrEmpty()) {
            if (Constants.isOnline(requireActivity())) {
                Timber.tag("TAG: Order ID:T").v(mOrderID + "-" + mobileNumber)
                // The text "null" is handled like a missing ID, so a value that went through
                // string conversion still falls through to the full order list.
                if (mOrderID != "null" && mOrderID != null) {
                    val gson = Gson()
                    val data =
                        gson.fromJson(
                            PreferenceUtill.getUserDetail(requireContext()),
                            GetProfileQuery.Data::class.java
                        )

                    binding.searchEditText.setText(mOrderID)
                    performSearch(mOrderID, mobileNumber.toString())
                } else {
                    // Empty strings ask the view model for all orders rather than a filtered set.
                    // The watcher is attached only in this mode, so clearing the search text can
                    // restore this list.
                    getAllOrder("", "")
                    addTextWatcher()
                }
            }
        } else {
            // Guests must supply a mobile number along with the order number, so the field is
            // shown only on this branch.
            binding.mobileNumberLayout.visibility = View.VISIBLE
            if (mOrderID != "null" && mOrderID != null) {
                binding.searchEditText.setText(mOrderID)
                binding.mobileNumber.setText(mobileNumber.toString())
                performSearch(mOrderID, mobileNumber.toString())
            }
        }



        // Acts only when the stored token reads as empty. Returning true still consumes the search
        // key for signed-in users, so the keyboard takes no default action. Validation runs in
        // order, order number before mobile number, so only the first missing field is reported.
        binding.searchEditText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(p0: TextView?, actionId: Int, p2: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (PreferenceUtill.getToken(requireContext()).toString().isEmpty()) {
                        if (binding.searchEditText.text.toString().isEmpty()) {
                            Toast.makeText(
                                requireContext(),
                                "Please enter order number",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            if (binding.mobileNumber.text.toString().isEmpty()) {
                                Toast.makeText(
                                    requireContext(),
                                    "Please enter mobile number",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                if (Constants.isOnline(requireContext())) {
                                    performSearch(
                                        binding.searchEditText.text.toString(),
                                        binding.mobileNumber.text.toString()
                                    )
                                }
                            }
                        }
                    }
                    return true
                }
                return false
            }
        })

        // Applies the same checks as the order field without a token test. A search key pressed in
        // either field therefore runs the same request.
        binding.mobileNumber.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(p0: TextView?, actionId: Int, p2: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (binding.searchEditText.text.toString().isEmpty()) {
                        Toast.makeText(
                            requireContext(),
                            "Please enter order number",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        if (binding.mobileNumber.text.toString().isEmpty()) {
                            Toast.makeText(
                                requireContext(),
                                "Please enter mobile number",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            if (Constants.isOnline(requireContext())) {
                                performSearch(
                                    binding.searchEditText.text.toString(),
                                    binding.mobileNumber.text.toString()
                                )
                            }
                        }
                    }
                    return true
                }
                return false
            }
        })



        // Sends the user to the home screen with the menu destination as the navigation extra,
        // then closes this sheet.
        binding.emptyView.orderNow.setOnClickListener {
            val intent = Intent(requireContext(), HomeActivity::class.java).apply {
                putExtra("navigation", getString(R.string.menu))
            }
            requireContext().startActivity(intent)
            dismiss()
        }
        binding.searchEditText.showSoftInputOnFocus = true
        binding.mobileNumber.showSoftInputOnFocus = true
        logPageViewEvent()
        return binding.root
    }

    private fun logPageViewEvent() {
        TreasureCommonEvents.pageViewEvent(requireActivity(), "TrackMyOrder Page View")
    }


    /**
     * Clears both sections before the request so that rows from an earlier search never stay on
     * screen. The callbacks hide the progress dialog, show it with a loading text, build the lists
     * on success, and hide it and toast the message on failure.
     */
    private fun performSearch(text: String, mobileNumber: String) {
        binding.advanceOrder.isVisible = false
        binding.onGoingOrder.isVisible = false
        outGoingList.clear()
        advanceList.clear()
        // Passing the emptied lists installs adapters with no rows and makes both sections visible
        // again. The result handling below sets their final visibility.
        updateUI(outGoingList)
        advanceUI(advanceList)
        confirmOrderViewModal.searchByOrder(text, mobileNumber)
            .observe(this@TrackMyOrderFragments, ResourceObserver(javaClass.simpleName, {
                progressDialog.dialog.cancel()
            }, {
                progressDialog.show(requireActivity(), "Loading...")
            }, {
                // The search response uses its own item types, so each non-null item is copied
                // field by field into TrackAllOrderQuery types, with an empty string as the last
                // argument. This lets the same adapters serve both requests.
                it.trackCustomerOrder?.ongoingOrder?.let { data ->
                    data.forEach { value ->
                        if (value != null)
                            outGoingList.add(
                                TrackAllOrderQuery.OngoingOrder(
                                    value.increment_id,
                                    value.customer_name,
                                    value.grand_total,
                                    value.created_at,
                                    value.shipping_method,
                                    value.status,
                                    value.mobilenumber,
                                    value.order_date,
                                    value.storeCmgId,
                                    value.latitude,
                                    value.longitude,
                                    value.channel,
                                    value.delivery_date,
                                    value.delivery_time,""
                                )
                            )
                    }
                }

                it.trackCustomerOrder?.advanceOrder?.let { data ->
                    data.forEach { value ->
                        if (value != null)
                            advanceList.add(
                                TrackAllOrderQuery.AdvanceOrder(
                                    value.increment_id,
                                    value.customer_name,
                                    value.grand_total,
                                    value.created_at,
                                    value.shipping_method,
                                    value.status,
                                    value.mobilenumber,
                                    value.order_date,
                                    value.storeCmgId,
                                    value.latitude,
                                    value.longitude,
                                    value.channel,
                                    value.delivery_date,
                                    value.delivery_time,""
                                )
                            )
                    }
                }

                // Must run before the section updates, because it hides both sections when both
                // lists are empty. For example, zero ongoing and zero advance orders shows only
                // the empty view.
                updateEmpty(outGoingList, advanceList)




                // Unlike getAllOrder, an empty list explicitly hides its section here. With one
                // ongoing and zero advance orders, only the ongoing section stays visible.
                if (outGoingList.isNotEmpty()) {
                    updateUI(outGoingList)
                } else {
                    binding.onGoingOrder.isVisible = false
                }

                if (advanceList.isNotEmpty()) {
                    advanceUI(advanceList)

                } else {
                    binding.advanceOrder.isVisible = false
                }


            }, {
                progressDialog.dialog.cancel()
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }))
    }


    private fun addTextWatcher() {
        try {
            binding.searchEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }
                // Only a cleared field has an effect here: lengths one to five do nothing. At
                // zero, the lists from the last load are redrawn, so deleting a typed query brings
                // back the full order display.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if ((s?.length ?: 0) > 5) {
                        lifecycleScope.launch {
                        }
                    } else if ((s?.length ?: 0) == 0) {
                        updateEmpty(outGoingList, advanceList)

                        if (outGoingList.isNotEmpty()) {
                            binding.ongoinOrder.isVisible = true
                            onGoingAdapter.updateUIONE(outGoingList)
                        }

                        if (advanceList.isNotEmpty()) {
                            binding.advanceOrderRecycler.isVisible = true
                            // advanceUI builds a fresh adapter from the list, and updateAdvance is
                            // then called on that new adapter with the same list.
                            advanceUI(advanceList)
                            advanceAdapter.updateAdvance(advanceList)
                        }


                    }

                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
        } catch (e: Exception) {
        }
    }

    /**
     * Both lists are filled with addAll, so they keep the response's order before the UI reverses
     * it for display.
     */
    private fun getAllOrder(orderID: String, mobileNumber: String) {
        outGoingList.clear()
        advanceList.clear()
        confirmOrderViewModal.trackAllOrder(orderID, mobileNumber)
            .observe(this@TrackMyOrderFragments, ResourceObserver(javaClass.simpleName, {
                progressDialog.dialog.cancel()
            }, {
                progressDialog.show(requireActivity(), "Loading...")
            }, {
                it.trackCustomerOrder?.ongoingOrder?.let { data -> outGoingList.addAll(data) }
                it.trackCustomerOrder?.advanceOrder?.let { data -> advanceList.addAll(data)}

                updateEmpty(outGoingList, advanceList)


                // A section is updated only when its list has items. If one list is empty and the
                // other is not, the empty list's section keeps whatever visibility it had before.
                if (outGoingList.isNotEmpty()) {
                    updateUI(outGoingList)
                }

                if (advanceList.isNotEmpty()) {
                    advanceUI(advanceList)
                }


            }, {
                progressDialog.dialog.cancel()
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }))
    }



    /**
     * With sizes (0, 0), the empty view is shown and both sections are hidden. With (0, 2), only
     * the empty view is hidden and the sections are left to the caller.
     */
    fun updateEmpty(
        outGoingList: List<TrackAllOrderQuery.OngoingOrder>,
        advanceList: List<TrackAllOrderQuery.AdvanceOrder>
    ) {

        if (outGoingList.size == 0 && advanceList.size == 0) {
            binding.emptyView.emptyParent.isVisible = true
            binding.onGoingOrder.isVisible = false
            binding.advanceOrder.isVisible = false
        } else {
            binding.emptyView.emptyParent.isVisible = false
        }
    }


    /**
     * Shows a reversed copy, so a list [A, B, C] appears as C, B, A, while the shared list keeps
     * its order. A null list hides the section, and a non-null one, even if empty, makes it
     * visible.
     */
    private fun updateUI(ongoingOrder: List<TrackAllOrderQuery.OngoingOrder>?) {
       val value =  ongoingOrder?.reversed()
        value?.let {
            binding.onGoingOrder.isVisible = true
            onGoingAdapter = TrackMyOrderAdapter(requireContext(), value, "ongoing")
            binding.ongoinOrder.adapter = onGoingAdapter
        }?:kotlin.run {
            binding.onGoingOrder.isVisible = false
        }
    }


    /**
     * Mirrors updateUI for advance orders: a reversed copy goes into a new adapter on the advance
     * recycler, and a null list hides the section.
     */
    private fun advanceUI(advanceOrder: List<TrackAllOrderQuery.AdvanceOrder>?) {
        val value = advanceOrder?.reversed()
        value?.let {
            binding.advanceOrder.isVisible = true
            advanceAdapter = TrackMyAdvanceOrderAdapter(requireContext(), value, "advance")
            binding.advanceOrderRecycler.adapter = advanceAdapter
        }?:kotlin.run {
            binding.advanceOrder.isVisible = false
        }

    }


    override fun onStop() {
        super.onStop()
        // Sends any analytics events still buffered, such as the page-view event logged in
        // onCreateView, once the sheet is no longer visible.
        TreasureDataLogger.uploadAllBufferedEvents()
    }


}
