/*
 * Shows the customer's saved self-collect stores as a list or an empty view, and lets the user
 * bookmark a store or pick another one on a map screen. onResume picks the loading route: with a
 * location permission, a connection and GPS on, it waits for the first LocationViewModel fix.
 * Otherwise it resolves an address from the held coordinates and loads straight away.
 * getSavedStores fills the list and writes the stores' location ids to preferences as a JSON
 * array, which callToBookMark edits before reloading. Coming back from ChooseAStoreActivity swaps
 * in a new instance of this fragment, so the whole load runs again.
 */
package com.cymero.my.views.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.cymero.my.R
import com.cymero.my.databinding.FragmentSelfCollectStoreBinding
import com.cymero.my.interfaces.OnBookmarkFromAccountInteface
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.FromScreenEnum
import com.cymero.my.utills.INetworkConnection
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.isGpsEnabled
import com.cymero.my.viewmodals.DeliveryAddressViewModel
import com.cymero.my.viewmodals.LocationViewModel
import com.cymero.my.viewmodals.SelfCollectStoreBookMarkViewModal
import com.cymero.my.views.activity.ChooseAStoreActivity
import com.cymero.my.views.adapter.AccountSavedAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint(Fragment::class)
class SelfCollectStoreFragment : Hilt_SelfCollectStoreFragment(), OnBookmarkFromAccountInteface {
    lateinit var binding: FragmentSelfCollectStoreBinding
    /**
     * Set to true only when getAllSavedStores takes its coordinates from a location fix.
     */
    var isLocationEnabled = false
    /**
     * A latitude and longitude of both 0.0 stand for "no location yet"; openStoreMap relies on
     * that pair to choose its fallback.
     */
    var mCurrentLatitude: Double = 0.0
    var mCurrentLongitude: Double = 0.0
    private lateinit var progressDialog: CustomProgressDialog
    /**
     * Filled by Constants.getAddress in onResume and sent to the map screen as "state_name".
     */
    var mAddress = ""


    private val savedViewModel: DeliveryAddressViewModel by viewModels()
    private val viewModals: SelfCollectStoreBookMarkViewModal by viewModels()
    private val locationViewModel: LocationViewModel by viewModels()
    /**
     * Lets getAllSavedStores act on only the first location emission; a new instance created after
     * the map result starts with it true again.
     */
    var isFirstTimeLocationFetched = true

    override fun onResume() {
        // Taken only when both fine and coarse location are denied; if either is granted, control
        // goes to the else branch.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            lifecycleScope.launch {
                mAddress = Constants.getAddress(requireContext(), mCurrentLatitude, mCurrentLongitude)
                // The list load runs in a later main-thread message, so the isAdded check skips it
                // if the fragment was detached in the meantime.
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    if (isAdded) {
                        getSavedStores(mCurrentLatitude, mCurrentLongitude)
                    }
                }
            }
        } else {
            val context = getContext()
            // Waiting for a fix needs both a connection and GPS; failing either, the load uses
            // whatever coordinates are held, which are 0.0, 0.0 on a fresh instance.
            if (Constants.isOnline(requireContext()) && context != null && context!!.isGpsEnabled()) {
                getAllSavedStores()
            } else {
                lifecycleScope.launch {
                    mAddress = Constants.getAddress(requireContext(), mCurrentLatitude, mCurrentLongitude)
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        if (isAdded) {
                            getSavedStores(mCurrentLatitude, mCurrentLongitude)
                        }
                    }
                }
            }
        }
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelfCollectStoreBinding.inflate(inflater, container, false)
        progressDialog = CustomProgressDialog(requireContext());
        // Every drop in connectivity while the fragment is added shows a new
        // NoInternetDialogFragment through the child fragment manager.
        INetworkConnection(requireActivity()).observe(viewLifecycleOwner) { isConnected ->
            if (!isConnected && isAdded) {
                NoInternetDialogFragment().apply {
                    // Show the dialog fragment
                    show(this@SelfCollectStoreFragment.childFragmentManager, tag)
                }
            }
        }

        binding.useAnotherLocation.setOnClickListener {
            openStoreMap()
        }
        binding.emptyView.apply.setOnClickListener{
            openStoreMap()
        }


        return binding.root
    }

    private fun openStoreMap() {
        // Example: opened without a permission, the coordinates stay 0.0, 0.0, so the map opens at
        // a fixed point with a fixed address, DINE_IN and localization type "2". With real
        // coordinates it gets those, mAddress, SELF_COLLECT and "1".
        if (mCurrentLatitude == 0.0 && mCurrentLongitude == 0.0) {
            val kfcLatlng = LatLng(4.377700, 114.012800)

            val intent = Intent(context, ChooseAStoreActivity::class.java)
            intent.putExtra(
                "state_name", "1 Example Street, 00000 Sample Town, Sample State"
            )
            intent.putExtra("location_object", kfcLatlng)
            intent.putExtra("type_to", "1")
            intent.putExtra("from_screen", FromScreenEnum.DINE_IN.value)
            intent.putExtra("localization_type", "2")
            // The transition is set on the host activity before the map activity is launched.
            requireActivity().apply {
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
            }
            resultLauncher.launch(intent)
        } else {
            val latLng = LatLng(mCurrentLatitude, mCurrentLongitude)

            val intent = Intent(context, ChooseAStoreActivity::class.java)
            intent.putExtra("state_name", mAddress)
            intent.putExtra("location_object", latLng)
            intent.putExtra("type_to", "1")
            intent.putExtra("from_screen", FromScreenEnum.SELF_COLLECT.value)
            intent.putExtra("localization_type", "1")
            requireActivity().apply {
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
            }
            resultLauncher.launch(intent)
        }

    }

    /**
     * The result is ignored, so any return, including a cancel, replaces this fragment in
     * fragment_one and reloads everything. It is registered in a field initializer because the
     * Activity Result API requires registration before the fragment is created.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->

            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_one, SelfCollectStoreFragment()).commit()

        }

    private fun getAllSavedStores() {
        try {

            // Observed with the activity as owner. Together with isFirstTimeLocationFetched, only
            // the first emission this instance receives starts a load.
            locationViewModel.locationData.observe(requireActivity()) { locationModel ->
                if (isFirstTimeLocationFetched) {
                    isFirstTimeLocationFetched = false


                    // Keeps the held coordinates when a latitude above zero is already set, and
                    // ignores a fix whose latitude is exactly 0.0. Example: held 0.0 and a fix
                    // with latitude 4.9 means the fix is used.
                    if (mCurrentLatitude > 0.0 || locationModel.latitude == 0.0) {
                    } else {
                        mCurrentLatitude = locationModel.latitude
                        mCurrentLongitude = locationModel.longitude

                        isLocationEnabled = true
                    }
                    // Runs whether or not the fix was taken, so the load always starts with the
                    // coordinates now held.
                    lifecycleScope.launch {
                        getSavedStores(mCurrentLatitude, mCurrentLongitude)
                    }
                }
            }


        } catch (e: Exception) {
            Timber.tag("Error").v(e.printStackTrace().toString())
            e.printStackTrace()
        }

    }

    /**
     * The parameters shadow the fields of the same names; these values, not the fields, go to the
     * adapter and its closure.
     */
    fun getSavedStores(mCurrentLatitude: Double, mCurrentLongitude: Double) {
        savedViewModel.getSavedStore().observe(this, ResourceObserver(this.javaClass.simpleName,
            {
                progressDialog.dialog.cancel()
            },
            {
                progressDialog.show(requireActivity(), "Loading...")
            },
            {
                progressDialog.dialog.cancel()
                // A null or empty address list falls through to the empty view.
                if (it.showCustomerAddress?.allAddresses.isNullOrEmpty().not()) {
                    binding.emptyView.emptyViewMain.visibility= View.GONE
                    binding.recyclerViewSelfCollectStore.visibility = View.VISIBLE
                    val mSavedAddress = AccountSavedAdapter(requireContext(),
                        it.showCustomerAddress?.allAddresses,
                        this,
                        mCurrentLatitude,
                        mCurrentLongitude,
                        SelfCollectStoreFragmentGetSavedStoresSavedStoreAdapterClosure3x1(
                            this, mCurrentLatitude, mCurrentLongitude
                        ))
                    binding.recyclerViewSelfCollectStore.adapter = mSavedAddress


                    // Builds the id list from every entry, skipping null entries and null ids,
                    // e.g. ids 12 and 40 are stored as ["12","40"].
                    val arrayList = ArrayList<String>()
                    it.showCustomerAddress?.allAddresses?.forEach { it ->
                        it?.locationId?.let { it1 -> arrayList.add(it1.toString()) }
                    }

                    val gson = Gson()
                    val json: String = gson.toJson(arrayList)


                    PreferenceUtill.setSavedStoreLocationID(
                        requireContext(),
                        json
                    )

                    // The "use another location" button stays visible only while fewer than six
                    // stores are saved: 5 shows it, 6 hides it.
                    binding.useAnotherLocation.visibility =
                        if (it.showCustomerAddress?.allAddresses?.size ?: 0 < 6) View.VISIBLE else View.GONE
                }else{
                    binding.recyclerViewSelfCollectStore.visibility=View.GONE
                    binding.useAnotherLocation.visibility=View.GONE

                    binding.emptyView.emptyViewMain.visibility= View.VISIBLE
                }
            },
            {
                // On error, the list and the button are hidden, the empty view is shown, and the
                // message is shown as a toast.
                progressDialog.dialog.cancel()
                binding.recyclerViewSelfCollectStore.visibility = View.GONE
                binding.useAnotherLocation.visibility = View.GONE

                binding.emptyView.emptyViewMain.visibility = View.VISIBLE

                Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
            }))
    }

    override fun onBookmarkClickClick(position: Int) {
        if (isAdded) {
            // The adapter position is passed on as the location id that callToBookMark sends to
            // the bookmark call.
            callToBookMark(position)
        }
    }

    private fun callToBookMark(locationID: Int) {
        viewModals.bookmarkStoreApi(locationID).observe(this, ResourceObserver(this.javaClass.simpleName, {
            progressDialog.dialog.cancel()
        }, {
            progressDialog.show(requireActivity(), "Loading...")
        }, {
            // Only a response with status true changes the stored ids; any other response leaves
            // them and the list as they are.
            if (it.addCustomerAddress?.status == true) {

                val stringValue = ArrayList<String>()
                val json = PreferenceUtill.getSavedStoreLocationId(requireContext())
                val gson = Gson()
                // Parsed into a raw ArrayList; each entry is turned back into a string with
                // toString so the contains check below compares text ids.
                val storeLocationID = gson.fromJson(json, ArrayList::class.java)
                storeLocationID.forEach {
                    stringValue.add(it.toString())
                }
                // Toggle the bookmark state of this location
                if (stringValue.contains(locationID.toString())) {
                    // Example: stored ["12","40"] with id 40 becomes ["12"], while id 7 gives
                    // ["12","40","7"].
                    stringValue.remove(locationID.toString())
                } else {
                    stringValue.add(locationID.toString())
                }

                val jsonArrayString = gson.toJson(stringValue)

                PreferenceUtill.setSavedStoreLocationID(
                    requireContext(),
                    jsonArrayString
                )
                if (isAdded) {
                    // The reload runs after the edited ids are saved, and on success
                    // getSavedStores rewrites that preference from the server's list.
                    getSavedStores(mCurrentLatitude, mCurrentLongitude)
                }
            }
        }, {
            progressDialog.dialog.cancel()
            Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
        }))
    }


}
