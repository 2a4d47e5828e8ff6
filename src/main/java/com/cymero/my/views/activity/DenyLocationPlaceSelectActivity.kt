/*
 * Lets the user choose a location by typing an address with Places autocomplete or by using the
 * device's current location, then hands that location on to another screen. A picked suggestion is
 * fetched by place id, which sets latLong, the building name and the postcode. Then
 * ShopByDeliveryMapActivity opens, or ChooseAStoreActivity when type is "3". Every screen opens
 * through resultLauncher, and an OK result from it closes this activity with OK too. A GPS
 * broadcast receiver is registered in onResume and removed in onPause, and the view model's
 * autocomplete session token is renewed after each fetch.
 */
package com.cymero.my.views.activity

import android.Manifest
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Window
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.cymero.my.R
import com.cymero.my.databinding.DenyLocationPlaceActivityBinding
import com.cymero.my.databinding.LocationPermissionDialogBinding
import com.cymero.my.interfaces.OnSuccessfulAddAddrInterfaces
import com.cymero.my.modals.PlaceDataModel
import com.cymero.my.utills.GPSUtils
import com.cymero.my.utills.getSelfCollectDineinType
import com.cymero.my.utills.hideKeyboard
import com.cymero.my.utills.isPlaceBuildingNameValid
import com.cymero.my.utills.setupEdgeToEdgeInsetsForTop
import com.cymero.my.viewmodals.LocationViewModel
import com.cymero.my.views.adapter.PlaceArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * Hilt entry point that also implements OnSuccessfulAddAddrInterfaces, whose onClick closes this
 * screen with RESULT_OK.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class DenyLocationPlaceSelectActivity  : OnSuccessfulAddAddrInterfaces, Hilt_DenyLocationPlaceSelectActivity() {

    private lateinit var binding: DenyLocationPlaceActivityBinding
    /**
     * Created in onCreate right after Places.initialize and handed to the adapter.
     */
    private lateinit var mPlacesClient: PlacesClient
    /**
     * Gets the same view model whose autocompleteSessionToken is passed to, and renewed by,
     * getLatLongFromPlaces.
     */
    private lateinit var placeAdapter: PlaceArrayAdapter
    /**
     * The fetchPlace success listener sets this; getLatLong reads it after its async block and,
     * for type "3", skips navigation while it is null.
     */
    var latLong: LatLng? = null
    /**
     * Second-to-last comma-separated part of the chosen address, trimmed; an empty value shows the
     * "No City found" toast.
     */
    private var state=""
    /**
     * Matched against requestCode in onRequestPermissionsResult.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 1
    /**
     * Read from the "type" extra in onCreate; a missing extra becomes the text "null", which is
     * not "3" and so takes the map route.
     */
    private var type=""
    private val locationViewModel: LocationViewModel by viewModels()
    /**
     * Sent to the map screen as location_building_name; stays empty unless the fetched place
     * passes isPlaceBuildingNameValid and has a name.
     */
    private var placeBuildingName : String?=""
    /**
     * Sent to the map screen as location_zipcode; empty when the place has no postal_code
     * component.
     */
    private var placeZipCode : String?=""
    /**
     * Set to false on the first provider-change broadcast and never set back, so the receiver acts
     * only once for each instance of this activity.
     */
    var isFirstTime=true

    override fun onPause() {
        //Stop listening for GPS status changes
        try {
            // Unregistering a receiver that is not registered throws, so the exception is printed
            // and ignored.
            unregisterReceiver(mGpsSwitchStateReceiver)
        }catch (e:Exception){
            e.printStackTrace()
        }

        super.onPause()
    }

    override fun onResume() {
        //Register broadcast receiver to check the status of GPS
        val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        // onReceive only handles PROVIDERS_CHANGED_ACTION, so broadcasts with this extra action
        // are received but ignored.
        filter.addAction("android.intent.action.PROVIDER_CHANGED")

        // RECEIVER_NOT_EXPORTED exists from API 33, so older versions use the overload without
        // flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                mGpsSwitchStateReceiver,
                filter, Context.RECEIVER_NOT_EXPORTED
            )
        }
        else {
            registerReceiver(
                mGpsSwitchStateReceiver,
                filter
            )
        }
        super.onResume()

    }

    /**
     * Opens the map at the current location once GPS becomes enabled after this screen was shown.
     */
    private val mGpsSwitchStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (LocationManager.PROVIDERS_CHANGED_ACTION == intent.action) {
                //Only react to the first GPS status change
                if(isFirstTime) {
                    isFirstTime=false
                    var locationManager:LocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

                    // If the first change turns GPS off, isFirstTime is already false, so turning
                    // it on later does nothing here.
                    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
                        var mapIntent= Intent(this@DenyLocationPlaceSelectActivity, ShopByDeliveryMapActivity::class.java)
                        mapIntent.putExtra("type", type)
                        mapIntent.putExtra("move_to_current_location", true)

                        // Goes through resultLauncher, so an OK result from the map also closes
                        // this screen.
                        resultLauncher.launch(mapIntent)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = DataBindingUtil.setContentView(this, R.layout.deny_location_place_activity)
        setupEdgeToEdgeInsetsForTop(window, binding.root)

        binding.headerDelivery.textScreenTitle.text = resources.getString(R.string.set_your_location)
        binding.headerDelivery.imageBackButton.setOnClickListener {
            finish()
        }

        // Places must be initialized before createClient; results are requested in English with
        // the key from resources.
        Places.initialize(this, getString(R.string.map_key), Locale.ENGLISH)
        mPlacesClient = Places.createClient(this)
        placeAdapter = PlaceArrayAdapter(
            this,
            R.layout.layout_item_places,
            mPlacesClient,
            locationViewModel
        )
        binding.addressEditText.setAdapter(placeAdapter)


        if(intent!=null){
            // Must run before the type checks below and before any launch that forwards type.
            type= intent.getStringExtra("type").toString()
        }

        if(type=="3"){

            // Only type "3" changes the heading text.
            binding.haveAnAddress.text =  getString(R.string.have_an_address_in_mind)
        }


        // Each suggestion is a PlaceDataModel; its placeId drives the detail fetch, and fullText
        // is later split to find the state.
        binding.addressEditText.setOnItemClickListener { parent, view, position, id ->
            val placeData = parent.getItemAtPosition(position) as PlaceDataModel
            binding.addressEditText.setText(placeData.fullText)
            // Moves the cursor to the end of the text that was just set.
            binding.addressEditText.setSelection(binding.addressEditText.length())
            binding.addressEditText.hideKeyboard()  // place selected from auto complete list

            this.getLatLongFromPlaces(
                placeData.fullText,
                placeData.placeId.toString(),
                locationViewModel.autocompleteSessionToken
            )
        }

        binding.clear.setOnClickListener {
            binding.addressEditText.text.clear()
        }

        // Asks for GPS or permission, or opens the map, depending on the device state.
        binding.currentLocation.setOnClickListener {
            checkForLocation()
        }
    }

    /**
     * runBlocking blocks the calling thread until the async closure has finished, so latLong is
     * read only after that block completes.
     */
    @Throws(InterruptedException::class)
    fun getLatLong(args: String){
        runBlocking {
            // In this branch the map screen is launched even if latLong is still null.
            if(type!="3") {
                val asyncOne = async(block = DenyLocationPlaceSelectActivityGetLatLongOneClosure1x2(this@DenyLocationPlaceSelectActivity, args))
                asyncOne.await()
                val intent =
                    Intent(this@DenyLocationPlaceSelectActivity, ShopByDeliveryMapActivity::class.java)
                intent.putExtra("type", type)
                intent.putExtra("location_object", latLong)
                resultLauncher.launch(intent)
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)

            }
            else{
                val asyncOne = async(block = DenyLocationPlaceSelectActivityGetLatLongOneClosure1x1(this@DenyLocationPlaceSelectActivity, args))
                asyncOne.await()
                if(latLong!=null){
                    // Example: "12 Main St, Springfield, Ohio, USA" splits into 4 parts, and index
                    // 2 gives "Ohio"; args needs at least one comma here.
                    val stringArray = args.split(",")
                    state = stringArray[stringArray.size-2].trim()
                    if(state!="") {
                        val intent =
                            Intent(
                                this@DenyLocationPlaceSelectActivity,
                                ChooseAStoreActivity::class.java
                            )
                        intent.putExtra("state_name", args)
                        intent.putExtra("location_object", latLong)
                        // Only this route adds localization_type; getLatLongFromPlaces does not.
                        intent.putExtra("localization_type", getSelfCollectDineinType(this@DenyLocationPlaceSelectActivity))
                        resultLauncher.launch(intent)
                        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                    }
                    else{
                        Toast.makeText(this@DenyLocationPlaceSelectActivity, "No City found", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * fetchPlace runs asynchronously, so all navigation happens inside the listeners, and the
     * method itself returns at once.
     */
    private fun getLatLongFromPlaces(
        address: String,
        placeId: String,
        autocompleteSessionToken: MutableLiveData<AutocompleteSessionToken>
    ) {
        var placeFields = listOf(
            Place.Field.ID,
            Place.Field.NAME,
            Place.Field.LAT_LNG,
            Place.Field.ADDRESS,
            Place.Field.TYPES,
            Place.Field.ADDRESS_COMPONENTS
        )
        // Uses a client of its own, which relies on Places having been initialized in onCreate.
        val placesClient = Places.createClient(this)

        // Passing the autocomplete session token links this fetch to the suggestions shown for the
        // same session.
        val request = FetchPlaceRequest.builder(placeId, placeFields)
             .setSessionToken(autocompleteSessionToken.value)
            .build()

        Timber.tag("auto_token_debug").d("FetchPlaceRequest: %s", autocompleteSessionToken.value.toString())

        placesClient.fetchPlace(request).addOnSuccessListener { response ->
            val placeTemp = response.place
            this.latLong = placeTemp.location

            val building= placeTemp.name
            // The name is kept only when isPlaceBuildingNameValid accepts the response; otherwise
            // an empty string is sent on.
            placeBuildingName= if(isPlaceBuildingNameValid(response) && building!=null) building.toString() else ""
            // Takes the first address component tagged "postal_code"; a null component list or no
            // match leaves placeZipCode empty.
            var postcodeComponent: AddressComponent? = placeTemp.addressComponents?.asList()?.firstOrNull { component ->
                component.types.contains("postal_code")
            }
            placeZipCode = postcodeComponent?.name.orEmpty()
            Timber.tag("placeAPIResponse").i("placeAPIResponse: "+response.place.addressComponents?.asList())
            if(type=="3") {

                val stringArray =address.split(",")
                // Same second-to-last split as getLatLong, but an autocomplete text without a comma
                // gives an empty state here. A blank part such as "A, , B" gives an
                // empty state and shows the toast instead.
                state = stringArray.getOrNull(stringArray.size - 2)?.trim().orEmpty()
                if(state!="") {
                    val intent =
                        Intent(
                            this,
                            ChooseAStoreActivity::class.java
                        )
                    // The full address text is sent as state_name, not the state that was
                    // extracted.
                    intent.putExtra("state_name", address)
                    intent.putExtra("location_object", latLong)
                    resultLauncher.launch(intent)
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                }
                else{
                    Toast.makeText(this, "No City found", Toast.LENGTH_SHORT).show()
                }
            }
            else{
                // The non-"3" route always opens the map, forwarding the building name and
                // postcode found above.
                val intent =
                    Intent(this, ShopByDeliveryMapActivity::class.java)
                intent.putExtra("type", type)
                intent.putExtra("location_object", latLong)
                intent.putExtra("location_building_name",placeBuildingName)
                intent.putExtra("location_zipcode",placeZipCode)
                resultLauncher.launch(intent)
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
            }
            // A fresh token is set after success and after failure, so the next autocomplete
            // starts a new session.
            locationViewModel.autocompleteSessionToken.value = AutocompleteSessionToken.newInstance()

        }.addOnFailureListener { exception ->
            exception.printStackTrace()
            locationViewModel.autocompleteSessionToken.value = AutocompleteSessionToken.newInstance()
        }

    }

    /**
     * Blocks until the closure finishes; the closure receives the shared AtomicReference map, and
     * nothing is returned here.
     */
    @Throws(InterruptedException::class)
    fun getAddress(latitude: Double, longitude: Double){
        runBlocking {
            val digiDineType = AtomicReference<HashMap<String, String>?>(HashMap<String, String>())
            val asyncOne = async(block = DenyLocationPlaceSelectActivityGetAddressOneClosure1x1(digiDineType, this@DenyLocationPlaceSelectActivity, latitude, longitude))
            asyncOne.await()

        }
    }

    override fun finish() {
        super.finish()

        // Applies to every way this screen closes, including the back button and an OK result.
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top)

    }

    /**
     * Registered while fields are initialized, which is before the activity starts, as the API
     * requires; any result other than RESULT_OK leaves this screen open.
     */
    private var resultLauncher= registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {

            var intent= Intent()
            setResult(RESULT_OK, intent)
            finish()
        }

    }

    /**
     * Three cases: GPS off goes to GPSUtils, GPS on without fine location permission asks for it,
     * and otherwise the map opens at the current location.
     */
    private fun checkForLocation() {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
            ) {

                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    LOCATION_PERMISSION_REQUEST_CODE
                )

            } else {

            var intent= Intent(this, ShopByDeliveryMapActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("move_to_current_location", true)
            resultLauncher.launch(intent)
            }
        } else {
            // Once GPS is switched on, the receiver may open the map, but only if it has not yet
            // reacted.
            val gpsUtils = GPSUtils(this)
            gpsUtils.turnOnGPS()
        }
    }




    /**
     * The map opens only when the first (and only) requested permission was granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Checking whether user granted the permission or not.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // grantResults is empty when the request was interrupted, so that case falls through
            // to the rationale checks.
            if (grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                var intent=Intent(this, ShopByDeliveryMapActivity::class.java)
                intent.putExtra("type", type)
                intent.putExtra("move_to_current_location", true)
                resultLauncher.launch(intent)
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                Toast.makeText(this, "Permission is denied!", Toast.LENGTH_SHORT).show()
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                //show dialog box
                showDialog()
            }
        }
    }


    /**
     * Not cancelable, so only the two buttons dismiss it.
     */
    private fun showDialog(){
        val dialog=Dialog(this@DenyLocationPlaceSelectActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding:LocationPermissionDialogBinding= DataBindingUtil.inflate(
            LayoutInflater.from(this@DenyLocationPlaceSelectActivity),R.layout.location_permission_dialog,
            null,false)

        dialog.setContentView(dialogBinding.root)

        dialogBinding.btnOk.setOnClickListener {

            // Opens this app's own details page, located by the package URI, where the permission
            // can be granted by hand.
            var intent= Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val uri: Uri = Uri.fromParts("package", packageName, null)
            intent.setData(uri)
            startActivity(intent)
            dialog.dismiss()

        }

        dialogBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()

    }

    /**
     * Same outcome as an OK result in resultLauncher: RESULT_OK with an empty intent, then finish.
     */
    override fun onClick() {
        val intent = Intent()
        setResult(RESULT_OK, intent)
        finish()
    }


}
