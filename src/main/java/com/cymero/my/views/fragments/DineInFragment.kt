/*
 * Shows the user's saved dine-in stores, lets them bookmark or unbookmark one, and opens a
 * store-picker screen to add another. On each resume it either follows location data through
 * getAllSavedStores, when a location permission is granted and the device is online with GPS on,
 * or looks up an address for the current coordinates and calls getSavedStores directly.
 * getSavedStores keeps only dine-in addresses, fills the list and writes their location ids to
 * preferences, and callToBookMark toggles an id in that stored list before reloading. The
 * coordinate and address fields are shared state that openStoreMap reads when building the picker
 * intent.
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
import com.cymero.my.R
import com.cymero.my.databinding.FragmentDineInBinding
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
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint(Fragment::class)
class DineInFragment : Hilt_DineInFragment(), OnBookmarkFromAccountInteface {
    lateinit var binding: FragmentDineInBinding
    /**
     * Set to true only when getAllSavedStores takes coordinates from the first location emission.
     */
    internal var isLocationEnabled = false
    /**
     * Latitude and longitude both at 0.0 mean no known position, which makes openStoreMap use its
     * fixed default.
     */
    internal var mCurrentLatitude = 0.0
    internal var mCurrentLongitude = 0.0
    private lateinit var progressDialog: CustomProgressDialog
    /**
     * Filled by Constants.getAddress in onResume and passed as the state name when a real position
     * is known.
     */
    internal var mAddress = ""
    private val savedViewModel: DeliveryAddressViewModel by viewModels()
    private val viewModals: SelfCollectStoreBookMarkViewModal by viewModels()
    private val locationViewModel: LocationViewModel by viewModels()
    /**
     * Makes getAllSavedStores act on only the first location emission this instance sees; each
     * replacement instance starts with it set to true again.
     */
    var isFirstTimeLocationFetched = true
    /**
     * Registered in the property initializer because the launcher must exist before the fragment
     * is started. Whatever the result code, it swaps a new DineInFragment into fragment_one, so
     * the list and fields are rebuilt from scratch.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_one, DineInFragment())
            .commit()
    }

    override fun onResume() {
        // This branch runs only when neither fine nor coarse location is granted.
        if ((ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            lifecycleScope.launch {
                // Runs inside the coroutine because getAddress is called from lifecycleScope. On a
                // new instance the coordinates are still 0.0 here.
                mAddress = Constants.getAddress(requireContext(), mCurrentLatitude,mCurrentLongitude)
                // The list load is posted to the main looper and skipped if the fragment has been
                // detached while the address lookup ran.
                Handler(Looper.getMainLooper()).post {
                    if (this@DineInFragment.isAdded) {
                        getSavedStores(mCurrentLatitude, mCurrentLongitude)
                    }
                }
            }
        } else {
            // Location data is used only when a permission is granted, the device is online and
            // GPS is on; any other case falls back to the same address lookup as above.
            if (Constants.isOnline(requireContext()) && context != null && context!!.isGpsEnabled())
                getAllSavedStores()
            else {
                lifecycleScope.launch {
                    mAddress = Constants.getAddress(requireContext(), mCurrentLatitude,mCurrentLongitude)
                    Handler(Looper.getMainLooper()).post {
                        if (this@DineInFragment.isAdded) {
                            getSavedStores(mCurrentLatitude, mCurrentLongitude)
                        }
                    }
                }
            }
        }

        // super.onResume runs after the location work has been started, not before.
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDineInBinding.inflate(inflater, container, false)
        progressDialog = CustomProgressDialog(requireContext())

        // Shows a new NoInternetDialogFragment on every false emission while the fragment is
        // attached; it is tied to the view lifecycle, so it stops when the view is destroyed.
        INetworkConnection(requireActivity()).observe(viewLifecycleOwner) { hasInternet ->
            if (hasInternet.not() && isAdded) {
                val noInternetDialogFragment = NoInternetDialogFragment()
                noInternetDialogFragment.show(childFragmentManager, noInternetDialogFragment.tag)
            }
        }

        binding.emptyView.apply.setText(getString(R.string.add_dine_in_store))
        binding.emptyView.txtOne.setText(getString(R.string.we_ll_remember_them_so_you_dont_have_to))
        binding.emptyView.txtTwo.setText(getString(R.string.save_all_your_favourite_addresses_so_you))

        // Both this button and the empty-state action lead to the same picker.
        binding.useAnotherLocation.setOnClickListener {
            openStoreMap()
        }
        binding.emptyView.apply.setOnClickListener {
            openStoreMap()
        }
        
        return binding.root
    }

    private fun openStoreMap() {
        // Without a known location, fall back to a fixed default position
        if (mCurrentLatitude == 0.0 && mCurrentLongitude == 0.0)
            navigateTOMap(
                "1 Example Road, 00000 Sample City, Example State",
                LatLng(4.3777, 114.0128)
            )
        else
            navigateTOMap(mAddress, LatLng(mCurrentLatitude, mCurrentLongitude))
    }

    private fun navigateTOMap(
        location: String,
        latLng: LatLng,
    ) {
        // The picker receives the address text, the LatLng, the dine-in screen marker and two
        // fixed string flags; its result is handled by resultLauncher.
        val intent = Intent(context, ChooseAStoreActivity::class.java)
        intent.putExtra("state_name", location)
        intent.putExtra("location_object", latLng)
        intent.putExtra("type_to", "1")
        intent.putExtra("from_screen", FromScreenEnum.DINE_IN.value)
        intent.putExtra("localization_type", "2")
        // Requests the slide animations on the host activity just before the picker is launched.
        requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        resultLauncher.launch(intent)
    }

    private fun getAllSavedStores() {
        try {
            // Observed with the activity as owner, so later emissions can arrive, but the flag
            // limits handling to the first one.
            locationViewModel.locationData.observe(requireActivity()) { location ->
                if (isFirstTimeLocationFetched) {
                    isFirstTimeLocationFetched = false
                    // Coordinates are taken only if none are stored yet (latitude at or below 0.0)
                    // and the emission has a non-zero latitude. For example, stored 0.0 and
                    // emitted 3.1 adopts the new position, while an emitted 0.0 leaves the
                    // default-map path in place.
                    if (mCurrentLatitude <= 0.0 && location.latitude != 0.0) {
                        isLocationEnabled = true
                        mCurrentLatitude = location.latitude
                        mCurrentLongitude = location.longitude
                    }
                    // The block started here receives this fragment, so it can read the
                    // coordinates just updated.
                    lifecycleScope.launch(block = DineInFragmentGetAllSavedStoresClosure1x1(this@DineInFragment))
                }
            }
        } catch (e: Exception) {
            Timber.tag("Error").v(e.printStackTrace().toString())
            e.printStackTrace()
        }
    }

    /**
     * The parameters shadow the fields of the same name, so the adapter and its callback get the
     * values passed in, not later field changes.
     */
    internal fun getSavedStores(mCurrentLatitude: Double, mCurrentLongitude: Double) {
        savedViewModel.getSavedStore().observe(
            this, ResourceObserver(
                className = javaClass.simpleName,
                errorCallBack = {
                    progressDialog.dialog.cancel()
                },
                progressCallBack = {
                    progressDialog.show(requireActivity(), "Loading...")
                },
                successCallBack = {
                    progressDialog.dialog.cancel()
                    val filterbyResponse =
                        it.showCustomerAddress?.allAddresses?.filter { data -> data?.dinein == "1" }
                    if (!filterbyResponse.isNullOrEmpty()) {
                        // Only addresses whose dinein flag is "1" count, so a response with only
                        // other address types shows the empty view.
                        binding.emptyView.emptyViewMain.visibility = View.GONE
                        binding.recyclerViewDineIn.visibility = View.VISIBLE

                        // The fragment is passed as the bookmark listener, so taps in the list
                        // come back through onBookmarkClickClick.
                        val savedStora = AccountSavedAdapter(
                            requireContext(), filterbyResponse, this,
                            mCurrentLatitude,
                            mCurrentLongitude,
                            DineInFragmentGetSavedStoresSavedStoreAdapterClosure3x1(
                                this@DineInFragment,
                                mCurrentLatitude,
                                mCurrentLongitude
                            )
                        )
                        binding.recyclerViewDineIn.adapter = savedStora
                        // Null location ids are skipped, and the others are stored as strings in a
                        // JSON array that callToBookMark reads back later.
                        val list = arrayListOf<String>()
                        for (item in filterbyResponse) {
                            item?.locationId.let { locationid ->
                                locationid?.let { it1 -> list.add(it1.toString()) }
                            }
                        }
                        val gson = Gson()
                        val json = gson.toJson(list)
                        PreferenceUtill.setSavedStoreLocationID(requireContext(), json.toString())
                        // The add button stays visible below six dine-in stores: five entries show
                        // it, six or more hide it.
                        if ((filterbyResponse?.size ?: 0) < 6) {
                            binding.useAnotherLocation.visibility = View.VISIBLE
                        } else {
                            binding.useAnotherLocation.visibility = View.GONE
                        }
                    } else {
                        binding.recyclerViewDineIn.visibility = View.GONE
                        binding.useAnotherLocation.visibility = View.GONE
                        binding.emptyView.emptyViewMain.visibility = View.VISIBLE
                    }
                },
                dataErrorCallBack = {
                    progressDialog.dialog.cancel()
                    binding.recyclerViewDineIn.visibility = View.GONE
                    binding.useAnotherLocation.visibility = View.GONE
                    binding.emptyView.emptyViewMain.visibility = View.VISIBLE
                    Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
                }
            )
        )
    }

    override fun onBookmarkClickClick(position: Int) {
        if (isAdded) {
            // The int from the adapter is passed on unchanged as the location id for the bookmark
            // call.
            callToBookMark(position)
        }
    }

    private fun callToBookMark(locationID: Int) {
        viewModals.bookmarkStoreApi(locationID).observe(
            this, ResourceObserver(
                className = javaClass.simpleName,
                errorCallBack = {
                    progressDialog.dialog.cancel()
                },
                progressCallBack = {
                    progressDialog.show(requireActivity(), "Loading...")
                },
                successCallBack = {
                    if (it.addCustomerAddress?.status == true) {
                        // Runs only when the server reports a true status. Otherwise the stored id
                        // list is left untouched.
                        val list = arrayListOf<String>()
                        val savedIdsJson = PreferenceUtill.getSavedStoreLocationId(requireContext())
                        val gson = Gson()
                        // The stored array holds strings, so toString gives back the same ids that
                        // getSavedStores wrote.
                        val savedIds = gson.fromJson(savedIdsJson, ArrayList::class.java)
                        for (o in savedIds) {
                            list.add(o.toString())
                        }
                        // Toggle the bookmarked location id
                        if (list.contains(locationID.toString()))
                            list.remove(locationID.toString())
                        else
                            list.add(locationID.toString())
                        val gson1 = Gson()
                        val json = gson1.toJson(list)
                        PreferenceUtill.setSavedStoreLocationID(requireContext(), json.toString())
                        if (isAdded)
                            // Reloading also rewrites the preference from the server response, so
                            // the list stored here lasts only until that load succeeds.
                            getSavedStores(mCurrentLatitude, mCurrentLongitude)
                    }
                },
                dataErrorCallBack = {
                    progressDialog.dialog.cancel()
                    Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
                }
            ))
    }
}
