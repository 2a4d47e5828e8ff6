/*
 * Shows the customer's saved delivery addresses and lets the user add a new one or edit an
 * existing one. onCreateView binds the layout, watches connectivity, wires both add buttons to
 * openMapLocation and loads the list when online. getData observes the view model's LiveData
 * through ResourceObserver, which drives the loading dialog, onSuccess and onError. Adding first
 * needs fine location permission, and the picker activity is started through resultLauncher, whose
 * OK result reloads the list. Tapping an address opens EditDeliveryAddrFragment with this fragment
 * as its callback, and the no-argument onClick reloads the list.
 */
package com.cymero.my.views.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.cymero.my.GetCustomerAddressQuery
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.databinding.FragmentDeliveryAddressBinding
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnSuccessfulAddAddrInterfaces
import com.cymero.my.modals.singleton.SavedPlacesSingleton
import com.cymero.my.utills.ChannelTypeEnum
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.INetworkConnection
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.viewmodals.DeliveryAddressViewModel
import com.cymero.my.views.activity.DenyLocationPlaceSelectActivity
import com.cymero.my.views.activity.ShopByDeliveryMapActivity
import com.cymero.my.views.adapter.DeliveryAddrRecyclerAdapter

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

@AndroidEntryPoint(Fragment::class)
class DeliveryAddressFragment : Hilt_DeliveryAddressFragment(),OnClickOnDeliveryAddrItemInterfaces,
    OnSuccessfulAddAddrInterfaces {

    private lateinit var viewModel: DeliveryAddressViewModel

    private lateinit var progressDialog: CustomProgressDialog

    private lateinit var binding: FragmentDeliveryAddressBinding

    /**
     * Sent with the permission request; onRequestPermissionsResult acts only when the returned
     * code equals this value.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE: Int = 121

    /**
     * Registered as a property initializer so it exists before the fragment reaches STARTED, as
     * the Activity Result API requires. Only a RESULT_OK result while online triggers a reload;
     * any other result is ignored.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data
            if (Constants.isOnline(requireContext())) {
                getData()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentDeliveryAddressBinding.inflate(inflater, container, false)
        progressDialog = CustomProgressDialog(requireContext())
        val networkConnection = INetworkConnection(requireActivity())
        // The isAdded check keeps the dialog from being shown on childFragmentManager after the
        // fragment has left its activity.
        networkConnection.observe(viewLifecycleOwner, Observer { b: Boolean? ->
            if (!b!! && this.isAdded) {
                val myDialogFragment = NoInternetDialogFragment()
                myDialogFragment.show(childFragmentManager, myDialogFragment.tag)
            }
        })
        // Scoped to the activity, so the same view model instance is shared with other fragments
        // of that activity and outlives this fragment's view.
        viewModel = ViewModelProvider(requireActivity()).get(DeliveryAddressViewModel::class.java)
        binding.lifecycleOwner = this

        // The empty-state button starts the same add flow as addNewAddress.
        binding.emptyView.apply.text = "+ Add Delivery Address"

        binding.emptyView.apply.setOnClickListener {
            openMapLocation()

        }

        binding.addNewAddress.setOnClickListener {
            openMapLocation()
        }

        // Offline, no request is made and the layout stays in its inflated state.
        if (Constants.isOnline(requireActivity())) {
            getData()
        }

        return binding.root
    }

    private fun hideLoading() {
        progressDialog.dialog.cancel()
    }

    private fun showLoading() {
        progressDialog.show(requireActivity(), "Sending...")
    }

    /**
     * Any load failure leaves the screen in the empty state, so the user can still add an address.
     */
    private fun onError(error: String?) {
        progressDialog.dialog.cancel()
        Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
        binding.constraintDataView.visibility = View.GONE
        binding.emptyView.emptyViewMain.visibility = View.VISIBLE
    }

    private fun onSuccess(data: GetCustomerAddressQuery.Data?) {
        progressDialog.dialog.cancel()
        Timber.tag("TAG").d(data?.customer.toString())
        // Stored before the contents are checked, so a null or empty result also replaces the
        // cached value.
        SavedPlacesSingleton.savedDeliveryAddressData = data

        // Null data or a null customer or address list is treated the same as an empty list.
        val addresses = data?.customer?.addresses
        if (!addresses.isNullOrEmpty()) {
            binding.constraintDataView.visibility = View.VISIBLE
            binding.emptyView.emptyViewMain.visibility = View.GONE
            val adapter = DeliveryAddrRecyclerAdapter(addresses, this)
            binding.recyclerViewDeliveryAddr.adapter = adapter

            context?.let {
                // Records the count under the DELIVERY channel only while a context is attached.
                with(PreferenceUtill) { it.setSavedPlaceCountForType(ChannelTypeEnum.DELIVERY,
                    addresses.size) }
            }
            // Caps the list at six addresses: with 5 the add button stays visible, while 6 or more
            // hide it.
            if (addresses.size >= 6) {
                binding.addNewAddress.visibility = View.GONE
            } else {
                binding.addNewAddress.visibility = View.VISIBLE
            }
        } else {
            binding.constraintDataView.visibility = View.GONE
            binding.emptyView.emptyViewMain.visibility = View.VISIBLE
        }
    }

    private fun getData() {
        // Each call attaches a new observer to the returned LiveData. ResourceObserver takes a
        // tag, then the hide, show, success and error callbacks, in that order.
        viewModel.getCustmerAddress().observe(
            viewLifecycleOwner, ResourceObserver(
                javaClass.simpleName,
                ::hideLoading,
                ::showLoading,
                ::onSuccess,
                ::onError
            )
        )

    }

    /**
     * When permission is missing, the request is sent and the method returns; the activity is then
     * started from onRequestPermissionsResult.
     */
    fun openMapLocation() {

        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LOCATION_PERMISSION_REQUEST_CODE
            )
            return

        } else {
            val intent = Intent(requireContext(), DenyLocationPlaceSelectActivity::class.java)
            // The same "type" extra of "1" is sent on the grant path in
            // onRequestPermissionsResult.
            intent.putExtra("type", "1")
            resultLauncher.launch(intent)
        }
    }

    override fun onStoreSaved(position: Int, item: GetSavedAddressQuery.AllAddress, type: String) {

    }

    /**
     * Coordinates are parsed from the item's text: a null lat or long throws, and so does a
     * non-numeric value.
     */
    override fun onClick(position: Int, item: GetCustomerAddressQuery.Address) {
        val lat1 = item?.lat!!.toDouble()
        val lng1 = item.long!!.toDouble()

        val editDeliveryAddrFragment =
            EditDeliveryAddrFragment(false, item,lat1,lng1, this)
            // If the fragment has no activity, it returns without showing the editor.
            editDeliveryAddrFragment.show(activity?.supportFragmentManager ?: return, editDeliveryAddrFragment.tag)

    }

    /**
     * Reloads the address list when online and does nothing when offline.
     */
    override fun onClick() {
        if (Constants.isOnline(requireContext())) {
            getData()

        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {

            // Only one permission is requested, so the first result decides. An empty array, which
            // happens when the request is cancelled, counts as denied.
            if (grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                val intent = Intent(requireContext(), ShopByDeliveryMapActivity::class.java)
                intent.putExtra("type", "1")
                resultLauncher.launch(intent)
                return
            }

            // Permission was denied: tell the user whether it can still be asked for
            if (ActivityCompat
                    .shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
            ) {
                // A rationale flag of true means the user denied the permission but it can still
                // be requested again.
                Toast.makeText(
                    requireContext(), "Permission is denied!",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (!ActivityCompat
                    .shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
            ) {
                // When no rationale is to be shown, the user is sent to the system settings to
                // enable the permission.
                Toast.makeText(
                    requireContext(),
                    "Enable permission from setting",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


}
