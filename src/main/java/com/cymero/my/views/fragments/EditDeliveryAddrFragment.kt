/*
 * Shows a dialog where the user names and details a delivery address at given coordinates, then
 * creates, updates or deletes it through the activity-scoped EditDeliveryAddrViewModel. When the
 * view is built, the coordinates are reverse-geocoded in a coroutine into the address map, and
 * Save later joins that map into street, city, state and postcode values. Save first waits for the
 * lookup if it is still running. Text watchers enable Save only while the name and floor/unit
 * fields are non-blank. A successful mutation refreshes the saved address list, dismisses the
 * dialog and notifies the caller's OnSuccessfulAddAddrInterfaces.
 */
package com.cymero.my.views.fragments

import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.cymero.my.CreateCustomerAddressMutation
import com.cymero.my.DeleteCustomerAddressMutation
import com.cymero.my.GetCustomerAddressQuery
import com.cymero.my.R
import com.cymero.my.UpdateCustomerAddressMutation
import com.cymero.my.databinding.CustomPopLayoutBinding
import com.cymero.my.databinding.EditDeliveryAddrFragmentBinding
import com.cymero.my.interfaces.OnSuccessfulAddAddrInterfaces
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureCommonEvents
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.applyLightSystemBars
import com.cymero.my.utills.isGuestUser
import com.cymero.my.viewmodals.DeliveryAddressViewModel
import com.cymero.my.viewmodals.EditDeliveryAddrViewModel
import com.cymero.my.views.activity.ChooseAStoreActivity
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.stream.Collectors
import java.util.stream.Stream
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * isAdd picks create or edit mode, data holds the address being edited, and latitude/longitude are
 * both the point that is geocoded and the coordinates sent on save; the class extends the
 * generated Hilt_EditDeliveryAddrFragment base.
 */
@AndroidEntryPoint(DialogFragment::class)
class EditDeliveryAddrFragment(
    private val isAdd: Boolean,
    private val data: GetCustomerAddressQuery.Address? = null,
    private var latitude: Double = 0.0,
    private var longitude: Double = 0.0,
    private var onSuccessfulAddAddrInterfaces: OnSuccessfulAddAddrInterfaces?
) :
    Hilt_EditDeliveryAddrFragment(), OnMapReadyCallback, OnCameraMoveStartedListener {

    /**
     * When the framework recreates the fragment through this constructor it is in edit mode with
     * no data, zero coordinates and no callback, so the update branch of Save is skipped because
     * data?.id is null.
     */
    constructor() : this(false, null, 0.0, 0.0, null)

    lateinit var binding: EditDeliveryAddrFragmentBinding
    private lateinit var viewModel: EditDeliveryAddrViewModel
    /**
     * Fragment-scoped and used only by updateSavedAddressSingleton to trigger a refetch of the
     * customer's addresses.
     */
    private val savedViewModel: DeliveryAddressViewModel by viewModels()
    /**
     * Replaced as a whole by getAddress; it stays empty until the lookup finishes. The keys read
     * here are thoroughfare, subLocality, city, state, zipcode and countryCode.
     */
    var address = hashMapOf<String, String>()
    /**
     * Kept so the Save handler can tell whether geocoding is still running and join it.
     */
    private var addressLookup: Job? = null
    private var isClicked = false
    private var placeBuildingName = ""
    private lateinit var progressDialog: CustomProgressDialog
    private var countryCode: String = ""
    private var placeZipCode: String = ""

    override fun onStart() {
        super.onStart()

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            dialog?.window?.applyLightSystemBars(requireView())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before DialogFragment builds its dialog, which is why it is called
        // in onCreate and not later.
        setStyle(STYLE_NORMAL, R.style.DialogStyle);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        binding = EditDeliveryAddrFragmentBinding.inflate(inflater, container, false)
        // Reference a ViewModel object scoped to the hosting activity
        viewModel =
            ViewModelProvider(requireActivity()).get(EditDeliveryAddrViewModel::class.java)
        arguments
        // Both values come from the fragment arguments; a missing key yields an empty string, and
        // the building name may be overwritten in edit mode by Save.
        placeBuildingName = arguments?.getString("location_building_name") ?: ""
        placeZipCode = arguments?.getString("location_zipcode") ?: ""
        progressDialog = CustomProgressDialog(requireContext())
        // Pans the dialog window so the focused field stays visible above the keyboard instead of
        // resizing the layout.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        if (isAdd) {
            binding.header.textScreenTitle.setText(getString(R.string.add_location_details))
            binding.btnSave.setText(getString(R.string.save_address))
            binding.btnRemove.visibility = View.GONE
        } else {
            binding.header.textScreenTitle.setText(getString(R.string.add_location_details))
            binding.btnSave.setText(getString(R.string.save))
            // These setText calls run before the text watchers below are attached, so they do not
            // change Save's state; setAddressFromEditData sets the fields again after attaching,
            // and that pass does trigger the watchers.
            if (data?.address_name != null) binding.addrName.setText(data.address_name.toString())
            binding.addrFloorUnit.setText("${data?.firstname}")
            if (data?.note_to_driver != null) binding.addrNoteToDriver.setText(data.note_to_driver.toString())
            binding.btnRemove.visibility = View.VISIBLE
        }
        binding.header.imageBackButton.setOnClickListener {
            dismiss()
        }

        // The hint is shown only while the field has focus and cleared when focus leaves.
        binding.addrFloorUnit.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.addrFloorUnit.hint = "e.g. House number, Block/Floor/Unit"
            } else {
                binding.addrFloorUnit.hint = ""
            }
        }

        binding.addrName.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.addrName.hint = getString(R.string.hint_addr_name)
            } else {
                binding.addrName.hint = ""
            }
        }

        // Blank name shows an error and disables Save; otherwise validateFormChange re-checks with
        // the current floor/unit and note text.
        binding.addrName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0.toString().isBlank()) {
                    binding.editTextAddrName.error = "*Please enter a location name"
                    binding.btnSave.isEnabled = false
                } else {
                    validateFormChange(p0.toString(), binding.addrFloorUnit.text.toString(), binding.addrNoteToDriver.text.toString())
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        // Second watcher on the same field: clears the name error as soon as the text is
        // non-empty, even while other fields are still invalid.
        binding.addrName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if(p0.toString().length > 0){
                    binding.editTextAddrName.error = null

                }
            }

        })

        // The note is optional; editing it only re-runs validateFormChange with the other two
        // fields.
        binding.addrNoteToDriver.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                validateFormChange(binding.addrName.text.toString(), binding.addrFloorUnit.text.toString(), p0.toString())
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

        // Mirrors the name watchers for floor/unit: blank text sets the error and disables Save,
        // non-empty text clears the error.
        binding.addrFloorUnit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0.toString().isBlank()) {
                    binding.editTextAddrFloorUnit.error = "*Please enter a Unit / Floor / Block"
                    binding.btnSave.isEnabled = false
                } else {
                    validateFormChange(binding.addrName.text.toString(), p0.toString(), binding.addrNoteToDriver.text.toString())
                }
            }

            override fun afterTextChanged(p0: Editable?) {
                if(p0.toString().length > 0){
                    binding.editTextAddrFloorUnit.error = null
                }
            }

        })
        // Both branches geocode the stored coordinates, off the main thread; Save waits for it.
        // Edit mode then fills the fields from data, and its tvLocTitle text stands: the geocoded
        // title is shown only when adding.
        if (isAdd) {
            getAddress(latitude , longitude)
        } else {
            getAddress(latitude, longitude)
            setAddressFromEditData()
        }

        binding.btnRemove.setOnClickListener {
            val title = resources.getString(R.string.remove_address)
            val desc = resources.getString(R.string.are_you_sure_want_to_remove, data?.address_name)
            val button = resources.getString(R.string.yes)
            showDialog(title, desc, button)
        }

        binding.btnSave.setOnClickListener {
            val lookup = addressLookup
            // While geocoding runs, this launches a coroutine that waits for it and then clicks
            // Save again; on that second pass the job is no longer active, so the handler
            // continues with the filled address map.
            if (lookup?.isActive == true) {
                lifecycleScope.launch { lookup.join(); binding.btnSave.callOnClick() }
                return@setOnClickListener
            }
            // In edit mode a non-empty landmark replaces the building name from the arguments,
            // except when it is the literal text "null".
            var signup = !isAdd && !data?.address_landmark.isNullOrEmpty()
            if (signup) {
                if(data?.address_landmark != "null")
                    placeBuildingName = data?.address_landmark.toString()
            }
            // Joins the non-empty parts with spaces, e.g. building "Tower A", thoroughfare "Main
            // St" and empty subLocality give "Tower A Main St".
            val addressField = Stream.of(
                placeBuildingName,
                address["thoroughfare"],
                address["subLocality"]
            ).filter { s: String? -> !s.isNullOrEmpty() }
                .collect(Collectors.joining(" "))
            val addrName = binding.addrName.text.toString()
            val addrFloorUnit = binding.addrFloorUnit.text.toString()
            val city = address["city"]
            val state = address["state"]
            val lat = latitude.toString()
            val lng = longitude.toString()
            val note_to_driver = binding.addrNoteToDriver.text.toString()
            // Falls back to the zipcode argument when the geocoder gave none; if both are missing
            // the request gets an empty string.
            val addrPostCode = if(address["zipcode"].isNullOrEmpty()) placeZipCode else address["zipcode"]
            val addrCountry = address["country"]


            // Stored before validation, so the note and name are saved to preferences even when no
            // request is sent.
            PreferenceUtill.setNotes(requireContext(), note_to_driver)
            PreferenceUtill.setAddressType(requireContext(), addrName)
            Timber.tag("LAT LONG").v("%s -- %s", latitude.toString(), longitude.toString())

            if (isAdd) {
                // validateUserInput only rejects an empty floor/unit; a blank name is kept out by
                // the watcher that disables Save.
                if (validateUserInput()) {
                    // The LiveData is observed with this fragment as owner; ::onSuccess resolves
                    // to the overload whose parameter matches this mutation's data type.
                    viewModel.createCustmerAddress(
                        addrName,
                        addrFloorUnit,
                        "XXXX",
                        addressField,
                        city ?: "",
                        state ?: "",
                        lat,
                        lng,
                        note_to_driver,
                        addrPostCode ?: "",
                        placeBuildingName
                    ).observe(this, ResourceObserver(
                        javaClass.simpleName,
                        ::showLoading,
                        ::hideLoading,
                        ::onSuccess,
                        ::onError
                    ))
                }

            } else {
                // Without an id nothing is sent and no message is shown.
                if (validateUserInput() && data?.id != null) {
                    viewModel.updateCustomerAddress(
                        data.id,
                        addrName,
                        addrFloorUnit,
                        "XXXX",
                        addressField,
                        city ?: "",
                        state ?: "",
                        lat,
                        lng,
                        note_to_driver,
                        addrPostCode ?: "",
                        placeBuildingName
                    ).observe(this, ResourceObserver(
                        javaClass.simpleName,
                        ::showLoading,
                        ::hideLoading,
                        ::onSuccess,
                        ::onError
                    ))

                }
            }
        }

        logPageViewEvent()
        return binding.root

    }

    /**
     * Called after the watchers are attached, so setting the name and floor/unit here runs
     * validation and sets Save's enabled state.
     */
    private fun setAddressFromEditData() {
        if (data?.address_name != null) binding.addrName.setText(data?.address_name.toString())
        // An empty or null firstname gives null, leaving the field empty so the floor/unit watcher
        // flags it as required.
        binding.addrFloorUnit.setText(data?.firstname.takeIf {
            !it.isNullOrEmpty()
        })

        // A null or empty street list gives null, which the empty filter drops.
        val streetAddress = Stream.of(data?.address_landmark, data?.street?.firstOrNull()?.toString())
            .filter { s: String? -> !s.isNullOrEmpty() }
            .collect(Collectors.joining(", "))
        // In edit mode this stored text is the title; getAddress does not replace it because its
        // title update runs only when adding.
        binding.tvLocTitle.setText(streetAddress)

        // Skipped if the fragment is no longer attached; the lookup runs on the IO dispatcher and
        // the result is set back on the main thread.
        lifecycleScope.launch {
            context?.let {
                binding.tvAddress.text = withContext(Dispatchers.IO) { Constants.getAddress(it, latitude, longitude) }
            }
        }


        if (data?.note_to_driver != null)
            binding.addrNoteToDriver.setText(data?.note_to_driver.toString())


    }

    /**
     * Logs one page-view event each time the view is created.
     */
    private fun logPageViewEvent() {
        TreasureCommonEvents.pageViewEvent(
            requireActivity(),
            "Edit Delivery Address Page View"
        )
    }

    /**
     * Paired with showLoading; the observers call these around each request.
     */
    internal fun hideLoading() {
        progressDialog.dialog.cancel()
    }

    internal fun showLoading() {
        progressDialog.show(requireActivity(), "Sending...")
    }

    internal fun onError(error: String?) {
        progressDialog.dialog.cancel()
        Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
    }

    /**
     * A null createCustomerAddress leaves the dialog open with the progress dialog closed and no
     * message.
     */
    fun onSuccess(data: CreateCustomerAddressMutation.Data?) {
        progressDialog.dialog.cancel()
        Timber.tag("TAG").d("$data")
        if (data?.createCustomerAddress != null) {
            updateSavedAddressSingleton()
            dismiss()
            onSuccessfulAddAddrInterfaces?.onClick()
        }
    }

    fun onSuccess(data: DeleteCustomerAddressMutation.Data?) {
        progressDialog.dialog.cancel()
        Timber.tag("TAG").d("$data")
        // Delete reports success as a Boolean, so only an explicit true closes the dialog.
        if (data?.deleteCustomerAddress == true) {
            updateSavedAddressSingleton()
            dismiss()
            onSuccessfulAddAddrInterfaces?.onClick()   }
    }

    /**
     * Same flow as the create overload: refresh, dismiss, then notify the caller.
     */
    fun onSuccess(data: UpdateCustomerAddressMutation.Data?) {
        progressDialog.dialog.cancel()

        Timber.tag("TAG").d("$data")
        if (data?.updateCustomerAddress != null) {
            updateSavedAddressSingleton()
            dismiss()
            onSuccessfulAddAddrInterfaces?.onClick()
        }
    }


    /**
     * Checks for empty, not blank, text; on failure it marks the field and moves focus to it.
     */
    private fun validateUserInput(): Boolean {
        if (binding.addrFloorUnit.text.toString().isEmpty()) {
            binding.editTextAddrFloorUnit.error = getResources().getString(R.string.field_is_required)
            binding.editTextAddrFloorUnit.requestFocus()
            return false
        }
        return true
    }


    /**
     * Builds a confirmation dialog that cannot be cancelled by back or outside taps, so only
     * Cancel or OK close it; OK deletes the edited address.
     */
    private fun showDialog(title: String, desc: String, buttonName: String) {


        val dialog = android.app.Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val myAlertBinding =
            DataBindingUtil.inflate<CustomPopLayoutBinding>(
                LayoutInflater.from(context),
                R.layout.custom_pop_layout, null, false
            )
        val display = Rect()
        dialog.window?.decorView?.getWindowVisibleDisplayFrame(display)
        val widthMax: Float = 1.0f
        // widthMax of 1.0 makes the minimum width the full visible frame width, e.g. a 1080 px
        // frame gives 1080.
        val width: Int = (display.width() * widthMax).roundToInt()
        myAlertBinding.root.rootView.minimumWidth = width
        dialog.setContentView(myAlertBinding.root)


        myAlertBinding.textViewTitle.text = title
        myAlertBinding.textViewDescription.setText(desc)
        myAlertBinding.btnOk.setText(buttonName)

        myAlertBinding.btnCancel.visibility = View.VISIBLE
        myAlertBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        myAlertBinding.btnOk.setOnClickListener {
            dialog.dismiss()
            // With no data the id falls back to 0 and the delete is still requested.
            val id = data?.id ?: 0
            deleteCustomerAddress(id)
        }

        dialog.show()
    }


    /**
     * Keeps the map and animates it to the stored coordinates at zoom level 18.
     */
    override fun onMapReady(map: GoogleMap) {
        mGoogleMap = map
        var cameraUpdate = CameraUpdateFactory.newLatLngZoom(
            LatLng(
                latitude,
                longitude
            ), 18f
        )
        mGoogleMap?.animateCamera(cameraUpdate)
    }

    private var mGoogleMap: GoogleMap? = null


    /**
     * Uses the passed coordinates rather than the fields, and stores the job in addressLookup so
     * Save can wait for it.
     */
    fun getAddress(lat: Double, log: Double) {
        // Resolves the address off the main thread, then fills in the location title
        addressLookup = lifecycleScope.launch {
            // The result replaces the whole address map, so values from any earlier lookup do not
            // remain.
            val addressDeferred = async(Dispatchers.IO) { Constants.getZipCode(activity!!, lat, log) }
            address = addressDeferred.await()
            val intent = Intent(requireActivity(), ChooseAStoreActivity::class.java)
            val addressField = Stream.of(
                placeBuildingName,
                address["thoroughfare"],
                address["subLocality"]
            ).filter { s: String? -> !s.isNullOrEmpty() }.collect(Collectors.joining(" "))
            // Only add mode shows the geocoded title; edit mode keeps the title from
            // setAddressFromEditData.
            if (isAdd) binding.tvLocTitle.setText(addressField)
            countryCode = address["countryCode"] ?: ""
            // The detail lookup runs in its own coroutine, also off the main thread, and fills
            // the view in later.
            lifecycleScope.launch {
                // This inner launch runs on lifecycleScope, not as a child of addressLookup, so
                // Save's join does not wait for tvAddress; Save never reads it.
                context?.let {
                    binding.tvAddress.text = withContext(Dispatchers.IO) { Constants.getAddress(it, lat, log) }
                }
            }

        }
    }


    /**
     * Any of the three move reasons resets isClicked to false.
     */
    override fun onCameraMoveStarted(reason: Int) {
        when (reason) {
            OnCameraMoveStartedListener.REASON_API_ANIMATION,
            OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION,
            OnCameraMoveStartedListener.REASON_GESTURE -> {
                isClicked = false
            }
        }
    }

    /**
     * Observed like create and update, with ::onSuccess resolving to the delete overload.
     */
    private fun deleteCustomerAddress(id: Int) {
        viewModel.deleteCustomerAddress(id)
            .observe(
                this, ResourceObserver(
                    javaClass.simpleName,
                    ::showLoading,
                    ::hideLoading,
                    ::onSuccess,
                    ::onError
                )
            )
    }

    /**
     * A null argument does not count as blank, and the note is never checked; when detached from a
     * context nothing changes.
     */
    private fun validateFormChange(addressName: String?, addrFloorUnit: String?, noteToDriver: String?) {

        context?.let {
            if (addressName?.isBlank() == true || addrFloorUnit?.isBlank() == true) {
                binding.btnSave.isEnabled = false
            } else {
                binding.editTextAddrName.error = null
                binding.editTextAddrFloorUnit.error = null
                binding.btnSave.isEnabled = true
            }
        }
    }

    /**
     * Guests return before any fetch; otherwise the address list is fetched through
     * savedViewModel, and all four callbacks are empty so the result is not used here.
     */
    private fun updateSavedAddressSingleton() {
        context?.let {
            if(it.isGuestUser()){
                return
            }
        }
        savedViewModel.getCustmerAddress().observe(
            viewLifecycleOwner, ResourceObserver(
                javaClass.simpleName,
                {},
                {},
                {},
                {}
            )
        )
    }


    /**
     * Each stop sends the analytics events buffered so far.
     */
    override fun onStop() {
        super.onStop()

        TreasureDataLogger.uploadAllBufferedEvents()
    }
}
