package com.cymero.my.views.activity

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import com.cymero.my.R
import com.cymero.my.SelfCollectStorebyLatLongAllQuery
import com.cymero.my.databinding.FindKfcFilterBinding
import com.cymero.my.databinding.FindStoreActivityBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickFilterInterfaces
import com.cymero.my.utills.Constants
import com.cymero.my.views.adapter.FindAStorePagerAdapter
import com.cymero.my.views.adapter.FindKfcFilterRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FindAStoreActivity : BaseActivity<FindStoreActivityBinding>(), OnMapReadyCallback,
    OnClickFilterInterfaces,LocationDialogInterfaces,GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraMoveCanceledListener {
    lateinit var binding: FindStoreActivityBinding
    private lateinit var filterBinding: FindKfcFilterBinding
    private var isHeightSet = false
    private var mViewPagerHeight = 0f

    // Adapater for view pager
    lateinit var pagerAdapter: FindAStorePagerAdapter

    var listLocation: List<SelfCollectStorebyLatLongAllQuery.Location> = ArrayList()
    private var isRestAdapter = false

    private var mFilteredLocationAvailable: MutableList<SelfCollectStorebyLatLongAllQuery.Location> = ArrayList()
    private var mFilteredLocationNotAvailable: MutableList<SelfCollectStorebyLatLongAllQuery.Location> = ArrayList()

    val mMarkerArray: MutableList<Marker> = ArrayList()

    private fun openFilterPopUpLayout() {
        /*
         Filter button click
         */
        val mBottomSheetDialog = RoundedBottomSheetDialog(this)
        filterBinding = FindKfcFilterBinding.inflate(layoutInflater, null, false)
        val masterList = listOf(
            getString(R.string.self_collect_cashier),
            getString(R.string.self_collect_pandu_ambil), getString(R.string.self_collect_smart_box),
            getString(R.string.dine_in_app), getString(R.string.delivery), getString(
                R.string.tweentyfour_hours),
            getString(R.string.drive_thru), getString(R.string.breakfast)
        )
        mBottomSheetDialog.setContentView(filterBinding.root)

        // The adapter receives the current selection, so previously checked filters appear checked
        // when the sheet reopens.
        val adapter = FindKfcFilterRecyclerAdapter(
            masterList,
            viewModel.findKFCselectedValue.value ?: ArrayList(), this)

        // The badge shows the number of selected filters. If none are selected, it is hidden.
        if (viewModel.findKFCselectedValue.value.isNullOrEmpty()) {

            filterBinding.filterCount.visibility = View.GONE

        } else {
            filterBinding.filterCount.visibility = View.VISIBLE
            filterBinding.filterCount.text = viewModel.findKFCselectedValue.value!!.size.toString()
            binding.filter.setImageResource(R.drawable.ic_filter_with_number)

        }
        filterBinding.filterRecyclerView.adapter = adapter

        filterBinding.buttonApply.setOnClickListener {
            // Apply the filter before dismissing so the markers and pager are updated by the time
            // the sheet closes.
            filterApply()
            mBottomSheetDialog.dismiss()


        }
        filterBinding.btnClear.setOnClickListener {
            // An empty list means no filtering. filterDataLocaly treats it as "all available".
            viewModel.findKFCselectedValue.value = ArrayList()
            // Reassign the adapter before clearing its checks so the list redraws from the reset
            // state.
            filterBinding.filterRecyclerView.adapter = adapter
            adapter.clearAllCheckedItems()
            adapter.notifyDataSetChanged()
            binding.filterCountMain.visibility = View.GONE
            filterBinding.filterCount.visibility = View.GONE
            binding.filter.setImageResource(R.drawable.ic_filter)
            filterBinding.btnClear.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.note))


        }
        mBottomSheetDialog.show()


    }

    private fun filterDataLocaly(location: SelfCollectStorebyLatLongAllQuery.Location?): Boolean {
        var isAvailable: Boolean = false
        if (viewModel.findKFCselectedValue.value?.size!! > 0) {
            viewModel.findKFCselectedValue.value?.forEach {
                // Each matching filter overwrites isAvailable, so the last recognised entry in the
                // selection decides the result. Entries that match no label leave the previous
                // value.
                if (it == "Self Collect-Pandu Ambil") {

                    isAvailable = location?.coleslaw == "1"
                }
                if (it == "Self Collect-Cashier") {

                    isAvailable = location?.is_selfcollect == "1"
                }
                if (it == "Self Collect-Smart Box") {

                    isAvailable = location?.smartbox == "1"
                }

                if (it == "24 Hours") {

                    // A selection containing "24 Hours" makes the result false unless a later
                    // recognised entry overwrites it.
                    isAvailable = false
                }

                if (it == "Drive Thru") {
                    isAvailable = location?.drivethru == "1"

                }
                if (it == "Delivery") {
                    isAvailable = location?.is_delivery == "1"
                }
                if (it == "BreakFast") {
                    isAvailable = location?.is_breakfast == "1"
                }
            }
        } else {
            // With no filter selected, every location counts as available.
            isAvailable = true

        }
        return isAvailable

    }

    private fun filterApply() {
        // Clear both lists first so that applying the filter again does not add the same locations
        // twice.
        mFilteredLocationAvailable.clear()
        mFilteredLocationNotAvailable.clear()

        for (i in listLocation.indices) {
            val location = listLocation[i]
            try {
                if (filterDataLocaly(location)) {
                    // mMarkerArray[i] must belong to listLocation[i]. The two lists share the same
                    // index order.
                    mMarkerArray[i].setIcon(
                        Constants.BitmapFromVector(
                            this, R.drawable.ic_locationkfc_for
                        )
                    )
                    mFilteredLocationAvailable.add(location)
                } else {
                    mMarkerArray[i].setIcon(
                        Constants.BitmapFromVector(
                            this, R.drawable.ic_disabled_kfc_small_marker
                        )
                    )
                    mFilteredLocationNotAvailable.add(location)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Rebuild the pager so its page count matches the available locations, for example 3 of 10
        // stores gives 3 pages.
        pagerAdapter = FindAStorePagerAdapter(
            this,
            mFilteredLocationAvailable.size,
            viewModel.findKFCselectedValue.value ?: ArrayList(), "normal")
        binding.viewPager.adapter = pagerAdapter
    }

    private fun updateUI() {

        binding.clear.setOnClickListener {
            // Clear the text only when there is text to remove.
            if(binding.addressEditText.text.length> 0) {
                binding.addressEditText.text.clear()
            }
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                try {
                    if (!isHeightSet) {
                        // Compute this once on the first page selection, when the pager has been
                        // laid out. For example, a height of 680 px gives 400.
                        mViewPagerHeight = (binding.viewPager.height / 1.7).toFloat()
                        isHeightSet = true
                    }
                    // This check guards the index into mMarkerArray. Any remaining exception is
                    // caught below, so a page change never crashes.
                    if (position <= mMarkerArray.size) {
                        if (!mMarkerArray.isEmpty()) {
                            // isRestAdapter skips the marker update for a single selection and is
                            // then cleared, so only the next selection is affected.
                            if (!isRestAdapter) {
                                if (binding.curbside.isChecked) {
                                    updateMarkerStatus(mMarkerArray[position])
                                } else {
                                    updateMarkerStatus(mMarkerArray[position])
                                }
                            }
                            isRestAdapter = false
                        }
                    }
                } catch (e: Exception) {
                }
                super.onPageSelected(position)
            }
        })
    }
}
