package com.cymero.my.views.activity

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.R
import com.cymero.my.SelfCollectStorebyLatLongAllQuery
import com.cymero.my.databinding.FindKfcFilterBinding
import com.cymero.my.databinding.FindStoreActivityBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickFilterInterfaces
import com.cymero.my.utills.Constants
import com.cymero.my.utills.Constants.BitmapFromVector
import com.cymero.my.utills.PreferenceUtill
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FindAStoreActivity : AppCompatActivity(), OnMapReadyCallback,
    OnClickFilterInterfaces, LocationDialogInterfaces, GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveListener,  GoogleMap.OnCameraMoveCanceledListener {

    lateinit var binding: FindStoreActivityBinding
    private lateinit var filterBinding: FindKfcFilterBinding
    private var mSelectedMarker: Marker? = null
    var listLocation: List<SelfCollectStorebyLatLongAllQuery.Location?> = ArrayList()

    private val dateLive: ArrayList<String> = ArrayList()
    private val dateLiveOriginal: ArrayList<String> = ArrayList()

    // Highlights the tapped store marker (disabled icons when it lacks the checked service) and shows its page
    private fun updateMarkerStatus(marker : Marker){
        // Only store markers are handled. The marker for the user's own position carries the
        // snippet "current" and is ignored, so its icon never changes.
        if(!marker.snippet.equals("current",ignoreCase = false)){
                // Curbside is checked before box. If both are checked, only the curbside rule
                // applies.
                if(binding.curbside.isChecked){
                    // A store marker's snippet is its index in listLocation, as text. A snippet
                    // that is not a number throws from parseInt.
                    if(listLocation.get(Integer.parseInt(marker.snippet!!))?.curbside.equals("1",false)) {
                        // Before the new marker is enlarged, the earlier selection goes back to
                        // the small enabled icon. Exactly one marker shows the large icon at a
                        // time.
                        if (mSelectedMarker!=null)  mSelectedMarker!!.setIcon(BitmapFromVector(this@FindAStoreActivity,R.drawable.ic_locationkfc_for))
                        mSelectedMarker = marker
                        mSelectedMarker!!.setIcon(BitmapFromVector(this@FindAStoreActivity,R.drawable.ic_locationkfc_for_new))
                    }else {
                        // A store without curbside service is still selected, but it gets the
                        // disabled icons. The previous marker is also reset to the small disabled
                        // icon, whatever it showed before.
                        if (mSelectedMarker!=null)  mSelectedMarker!!.setIcon(BitmapFromVector(this@FindAStoreActivity,R.drawable.ic_disabled_kfc_small_marker))
                        mSelectedMarker = marker
                        mSelectedMarker!!.setIcon(BitmapFromVector(this@FindAStoreActivity,R.drawable.ic_disabled_kfc_big_marker))
                    }
                }else if(binding.box.isChecked){
                    if(listLocation.get(Integer.parseInt(marker.snippet!!))?.smartbox.equals("1",false)) {
                        if (mSelectedMarker!=null)   mSelectedMarker!!.setIcon(BitmapFromVector(this@FindAStoreActivity,R.drawable.ic_locationkfc_for))
                        mSelectedMarker = marker
                        mSelectedMarker!!.setIcon(BitmapFromVector(this@FindAStoreActivity,R.drawable.ic_locationkfc_for_new))
                    }else {
                        if (mSelectedMarker!=null)  mSelectedMarker!!.setIcon(BitmapFromVector(this@FindAStoreActivity,R.drawable.ic_disabled_kfc_small_marker))
                        mSelectedMarker = marker
                        mSelectedMarker!!.setIcon(BitmapFromVector(this@FindAStoreActivity,R.drawable.ic_disabled_kfc_big_marker))
                    }
                }else {
                    if (mSelectedMarker!=null)   mSelectedMarker!!.setIcon(BitmapFromVector(this@FindAStoreActivity,R.drawable.ic_locationkfc_for))
                    mSelectedMarker = marker
                    mSelectedMarker!!.setIcon(BitmapFromVector(this@FindAStoreActivity,R.drawable.ic_locationkfc_for_new))
                    // A null snippet falls back to page 0.
                    binding.viewPager.currentItem = marker.snippet?.let { Integer.parseInt(it) } ?: 0
                }
                // Sets the page again from the snippet on every branch. Inside a service filter,
                // it is this line that moves the page to the tapped store.
                binding.viewPager.currentItem = Integer.parseInt(marker.getSnippet()!!)
                // Slides the pager back into view in case it was moved off-screen.
                binding.viewPager.animate().translationY(0f)
          }
    }

    fun selectAStore() {
        openDateTimeDialog()
    }

    override fun onBackPressed() {
        // FROM equal to "1" marks a caller that is waiting for a result. RESULT_OK is set before
        // finishing, and the default back handling still runs afterwards.
        if(Constants.FROM !=null) {
            if(Constants.FROM.equals("1")) {
                val returnIntent = Intent()
                setResult(RESULT_OK,returnIntent)
                finish()
            }
        }
        super.onBackPressed()
    }

    override fun onClick(position: Int, selectedValueLocal: ArrayList<String>) {
        // The view model gets the selection before the badges are updated, even when the list is
        // empty.
        getViewModel().findKFCselectedValue.value = selectedValueLocal
        // An empty selection hides both count badges and gives the clear button the "note" tint.
        // Any selection shows the count and tints the button red.
        if (selectedValueLocal.size >0) {
            binding.filterCountMain.visibility = View.VISIBLE
            filterBinding.filterCount.visibility = View.VISIBLE
            binding.filterCountMain.text = selectedValueLocal.size.toString()
            filterBinding.filterCount.text = selectedValueLocal.size.toString()
            binding.filter.setImageResource(R.drawable.ic_filter_with_number)
            val color1 = ContextCompat.getColor(this, R.color.red)
            filterBinding.btnClear.backgroundTintList = ColorStateList.valueOf(color1)
        } else {
            binding.filter.setImageResource(R.drawable.ic_filter)
            binding.filterCountMain.visibility = View.GONE
            filterBinding.filterCount.visibility = View.GONE
            val color1 = ContextCompat.getColor(this, R.color.note)
            filterBinding.btnClear.backgroundTintList = ColorStateList.valueOf(color1)
        }
    }

    // Picks the store id from the saved delivery or self-collect data and loads its time slots
    private fun openDateTimeDialog()
    {
        var deliveryOpen = ""
        var deliveryClose = ""
        var storeCmgId = ""
        // Both time lists are cleared first, so slots from an earlier store never mix with the new
        // ones.
        dateLive.clear()
        dateLiveOriginal.clear()
        // If the saved mode is neither "0", "1" nor "2", or the saved data does not parse,
        // storeCmgId stays "". The slot call then goes out with an empty id.
        when {
            PreferenceUtill.getDeliverySelfCollectSelectedData(this).equals("0", false) -> {
                val getListDataDelivery: GetStoreByLatLongQuery.Data?
                val gson = Gson()
                getListDataDelivery = gson!!.fromJson(
                    PreferenceUtill.getLocationData(this),
                    GetStoreByLatLongQuery.Data::class.java
                )
                if (getListDataDelivery != null) {
                    // For delivery, only the first store in the saved location data is used. A
                    // missing entry yields "", but open and close become "null" through
                    // toString().
                    storeCmgId =getListDataDelivery.deliveryLocation?.locations?.get(0)?.storeCmgId ?: ""
                    deliveryOpen =getListDataDelivery.deliveryLocation?.locations?.get(0)?.delivery_open.toString()
                    deliveryClose =getListDataDelivery.deliveryLocation?.locations?.get(0)?.delivery_close.toString()
                }
            }
            // Modes "1" and "2" both read the chosen store from the saved self-collect address.
            PreferenceUtill.getDeliverySelfCollectSelectedData(this).equals("1", false) || PreferenceUtill.getDeliverySelfCollectSelectedData(this).equals("2", false) -> {
                val gson = Gson()
                val getListDataSelfCollect = gson!!.fromJson(
                    PreferenceUtill.getSelectedStoreData(this),
                    GetSavedAddressQuery.AllAddress::class.java
                )
                if (getListDataSelfCollect != null) {
                    storeCmgId = getListDataSelfCollect.storeCmgId.toString()
                    deliveryOpen = getListDataSelfCollect.selfcollect_open.toString()
                    deliveryClose = getListDataSelfCollect.selfcollect_close.toString()
                }
            }
        }
        getStoreInfoETATimeSlotsCall(storeCmgId)
    }


}
