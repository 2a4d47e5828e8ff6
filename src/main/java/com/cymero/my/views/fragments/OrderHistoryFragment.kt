/*
 * Loads the signed-in customer's orders one page of ORDERS_LIMIT at a time and appends each page
 * to three per-channel lists that live as long as the fragment. After each page, or after a sort
 * from the filter sheet, updateLists builds new adapters over those same lists, and
 * showSelectedTab shows the checked tab's RecyclerView or one of the two empty views. A re-order
 * runs through onClickReOrder, which may first ask for a location, then checkReorderStatus, which
 * stores the reply in ReorderSingleton, and then callReorder, which opens ReOrderActivity with the
 * id kept in reOrderID. getTimeSlots and getTimeSlotsV2 are separate helpers that filter slot
 * times into one shared buffer.
 */
package com.cymero.my.views.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymero.my.GetOrderHistoryListQuery
import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.R
import com.cymero.my.databinding.FragmentOrderHistoryBinding
import com.cymero.my.databinding.OrderFilterDialogBinding
import com.cymero.my.interfaces.OrderClickInterface
import com.cymero.my.modals.reorder.ReorderSingleton
import com.cymero.my.modals.response.Slot
import com.cymero.my.utills.ChannelType
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.checkAndProcessReorder
import com.cymero.my.utills.getCMGID
import com.cymero.my.utills.getTimeInPMAM
import com.cymero.my.utills.showSimpleDialog
import com.cymero.my.viewmodals.OrderHistoryViewModal
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import com.cymero.my.views.activity.OrderHistoryDetailActivity
import com.cymero.my.views.activity.ReOrderActivity
import com.cymero.my.views.adapter.OrderHistoryAdapter
import com.cymero.my.views.bottomsheets.localization_dialog.NewLocalizationSlideUpDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The signed-in user's past orders in three tabs (delivery, dine in, self collect), newest first,
 * with a sort filter, paging ("view more"), the order detail and re-order.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class OrderHistoryFragment : Hilt_OrderHistoryFragment(), OrderClickInterface {

    /** Told when the user leaves an empty history to start ordering. */
    interface OnOrderSelectedListener {
        /**
         * Looked up on the parent fragment first and then on the activity; see orderNow.
         */
        fun onArticleSelected()
    }

    /**
     * Set in onCreateView; every later callback reads views through it, so none may run before the
     * view exists.
     */
    private lateinit var binding: FragmentOrderHistoryBinding
    /**
     * Shared by both network calls; each of their callbacks shows or cancels this same dialog.
     */
    private lateinit var progressDialog: CustomProgressDialog
    private val orderViewModal: OrderHistoryViewModal by viewModels()
    internal val viewModelProduct: ProductDetailPageViewModal by viewModels()

    /**
     * The three lists only ever grow: each page's items are appended, and the lists are sorted or
     * reversed in place, never cleared.
     */
    private val deliveryOrders = mutableListOf<GetOrderHistoryListQuery.Item>()
    private val dineInOrders = mutableListOf<GetOrderHistoryListQuery.Item>()
    private val selfCollectOrders = mutableListOf<GetOrderHistoryListQuery.Item>()
    /**
     * One-based page number that the next request asks for; "view more" increments it before
     * fetching.
     */
    private var currentPageIndex = 1
    /**
     * Counts the items received over all pages so far, whatever their channel, so it can be
     * compared with the server's total_count.
     */
    private var loadedCount = 0
    /**
     * Kept from onClickReOrder because callReorder takes no argument and may run later, after the
     * location dialog or the async availability check.
     */
    private var reOrderID = ""
    /**
     * Reused buffer: both slot helpers clear and refill this one list and return it, so a list
     * returned earlier changes on the next call.
     */
    private val timeLive = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrderHistoryBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        progressDialog = CustomProgressDialog()
        binding.header.textScreenTitle.text = getString(R.string.order_history)
        binding.header.imageBackButton.setOnClickListener { dismiss() }

        binding.recyclerDelivery.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerDineIn.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerSelfCollect.layoutManager = LinearLayoutManager(requireContext())

        // The listener is attached before delivery is checked so that the change, if there is one,
        // runs showSelectedTab; delivery is the default tab.
        binding.radiogroupOrderHistory.setOnCheckedChangeListener { _, _ -> showSelectedTab() }
        binding.radioDeliveryAddr.isChecked = true

        // Both the whole-history empty view and the per-tab empty view lead to the same orderNow.
        binding.emptyView.orderNow.setOnClickListener { orderNow() }
        binding.emptyViewTab.orderNow.setOnClickListener { orderNow() }

        binding.viewMore.setOnClickListener {
            // The next page is appended to the lists already held, not swapped in for them.
            currentPageIndex++
            getOrderHistory()
        }

        // The chosen order applies to all three tabs; the two "oldest/lowest first" options are
        // the newest/highest-first orders reversed.
        binding.filterIcon.setOnClickListener {
            val filterDialog = RoundedBottomSheetDialog(requireContext())
            val filterBinding = OrderFilterDialogBinding.inflate(layoutInflater)
            filterDialog.setContentView(filterBinding.root)
            filterBinding.buttonApply.setOnClickListener {
                // The sort reorders only the pages already loaded; the next page's fetch re-sorts
                // every list newest first and drops the chosen order. If no option is checked,
                // nothing is sorted, but the adapters are still rebuilt.
                val lists = listOf(deliveryOrders, dineInOrders, selfCollectOrders)
                when (filterBinding.radioGroup.checkedRadioButtonId) {
                    R.id.latest_to_oldest -> lists.forEach { list -> list.sortByDescending { it.order_date } }
                    R.id.oldest_to_latest -> lists.forEach { list ->
                        list.sortByDescending { it.order_date }
                        list.reverse()
                    }
                    // Orders whose grand total is null compare lowest, so they come last here and
                    // first in the reversed lowest-first order.
                    R.id.highest_to_latest -> lists.forEach { list -> list.sortByDescending { it.total?.grand_total?.value } }
                    R.id.lowest_to_heighest -> lists.forEach { list ->
                        list.sortByDescending { it.total?.grand_total?.value }
                        list.reverse()
                    }
                }
                updateLists()
                filterDialog.dismiss()
            }
            filterDialog.show()
        }

        // When offline, nothing is fetched here and no retry is set up, so the lists stay empty.
        if (Constants.isOnline(requireContext())) {
            getOrderHistory()
        }
        return binding.root
    }

    private fun getOrderHistory() {
        // Requests page currentPageIndex with at most ORDERS_LIMIT orders. The third callback gets
        // the reply data, and the fourth gets a message that is shown as a toast.
        orderViewModal.getOrderHistory(ORDERS_LIMIT, currentPageIndex).observe(
            viewLifecycleOwner, ResourceObserver(
                javaClass.simpleName,
                { progressDialog.dialog.cancel() },
                { progressDialog.show(requireContext(), "Loading...") },
                { data ->
                    progressDialog.dialog.cancel()
                    // If orders is null, nothing is added, loadedCount does not move, and the
                    // total is read as 0, which hides "view more".
                    val orders = data.customer?.orders
                    // The channel decides the tab, as in the list rows: PICKUP is self collect,
                    // DINEIN dine in, anything else delivery.
                    orders?.items?.forEach { item ->
                        when (item.add_extra_attribute?.channel) {
                            "PICKUP" -> selfCollectOrders.add(item)
                            "DINEIN" -> dineInOrders.add(item)
                            else -> deliveryOrders.add(item)
                        }
                    }
                    loadedCount += orders?.items?.size ?: 0
                    // Re-sorting is needed because the new page was appended at the end; after it,
                    // every list is newest first again.
                    deliveryOrders.sortByDescending { it.order_date }
                    dineInOrders.sortByDescending { it.order_date }
                    selfCollectOrders.sortByDescending { it.order_date }
                    // Example: with total_count 25 and pages of 10, loadedCount goes 10, 20, 25,
                    // so "view more" shows after the first two pages and hides after the third.
                    binding.viewMore.isVisible = loadedCount < (orders?.total_count ?: 0)
                    updateLists()
                },
                { msg ->
                    progressDialog.dialog.cancel()
                    Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
                    // After a failure the lists are redrawn unchanged, so the empty views still
                    // match what has already been loaded.
                    updateLists()
                }
            )
        )
    }

    /**
     * Fresh adapters are built over the same list objects, so they show any in-place sort; each
     * rebuild then refreshes tab visibility.
     */
    private fun updateLists() {
        binding.recyclerDelivery.adapter =
            OrderHistoryAdapter(requireContext(), deliveryOrders, ChannelType.DELIVERY, this)
        binding.recyclerDineIn.adapter =
            OrderHistoryAdapter(requireContext(), dineInOrders, ChannelType.DINE_IN, this)
        binding.recyclerSelfCollect.adapter =
            OrderHistoryAdapter(requireContext(), selfCollectOrders, ChannelType.SELF_COLLECT, this)
        showSelectedTab()
    }

    /**
     * The full empty view appears only when all three lists are empty; the per-tab view appears
     * only when other tabs have orders and this one has none. Example: 3 delivery orders, 0
     * dine-in orders, dine-in tab checked → only the per-tab empty view shows.
     */
    private fun showSelectedTab() {
        val checked = binding.radiogroupOrderHistory.checkedRadioButtonId
        binding.recyclerDelivery.isVisible = checked == R.id.radio_delivery_addr
        binding.recyclerDineIn.isVisible = checked == R.id.radio_dine_in
        binding.recyclerSelfCollect.isVisible = checked == R.id.radio_self_collect
        // With no button checked (-1), all three recyclers are hidden and the delivery list
        // decides the per-tab empty view.
        val tabOrders = when (checked) {
            R.id.radio_dine_in -> dineInOrders
            R.id.radio_self_collect -> selfCollectOrders
            else -> deliveryOrders
        }
        val noOrders = deliveryOrders.isEmpty() && dineInOrders.isEmpty() && selfCollectOrders.isEmpty()
        binding.emptyView.root.isVisible = noOrders
        binding.emptyViewTab.root.isVisible = !noOrders && tabOrders.isEmpty()
    }

    private fun orderNow() {
        // The parent fragment wins over the activity; if neither implements the listener, the
        // sheet just closes.
        listOfNotNull(parentFragment, activity).filterIsInstance<OnOrderSelectedListener>()
            .firstOrNull()?.onArticleSelected()
        dismiss()
    }

    /**
     * This when has no else, so it has to cover every ChannelType. Its localized label is what
     * goes to the detail screen and to checkAndProcessReorder.
     */
    private fun channelLabel(channelType: ChannelType): String = when (channelType) {
        ChannelType.DELIVERY -> getString(R.string.delivery)
        ChannelType.SELF_COLLECT -> getString(R.string.self_collect)
        ChannelType.DINE_IN -> getString(R.string.dine_in_store)
    }

    /**
     * item carries the order number, sent as ORDER_NUMBER; the channel is sent as its localized
     * label, not as the enum.
     */
    override fun onClick(
        position: Int,
        item: String,
        status: String,
        orderID: String,
        channelType: ChannelType
    ) {
        val intent = Intent(requireContext(), OrderHistoryDetailActivity::class.java)
        intent.putExtra("ORDER_NUMBER", item)
        intent.putExtra("ORDER_STATUS", status)
        intent.putExtra("REORDER_ID", orderID)
        intent.putExtra("CHANNEL_TYPE", channelLabel(channelType))
        startActivity(intent)
    }

    override fun onClickReOrder(orderId: String, channelType: ChannelType) {
        // The id is stored before any check, because each path that later reaches callReorder
        // reads this field.
        reOrderID = orderId
        // Without a delivery address or store the user first picks one.
        if (PreferenceUtill.getDefaultGuestAddress(requireContext()).isNullOrEmpty()) {
            openLocationDialog()
            return
        }
        // The first lambda opens the location picker; the second checks item availability and
        // opens the re-order screen only if that check passes.
        requireActivity().checkAndProcessReorder(
            channelLabel(channelType),
            { openLocationDialog() },
            { checkReorderStatus(orderId) { callReorder() } }
        )
    }

    private fun openLocationDialog() {
        val bottomSheet = NewLocalizationSlideUpDialogFragment.newInstance()
        bottomSheet.show(parentFragmentManager, "NewLocalizationSlideUpDialogFragment")
    }

    /**
     * Returns without a request, and without calling reorder, when the stored delivery time's text
     * is empty.
     */
    private fun checkReorderStatus(reOrderID: String, reorder: () -> Unit) {
        val context = requireContext()
        if (PreferenceUtill.getDeliveryTime(context).toString().isEmpty()) return
        val serverTimeUTC = Constants.getEtaTimeCalculated(context)
        // substringAfter keeps the text after the first space, so "D T" gives "T"; a value with no
        // space is kept whole.
        val serverTimeOnly = serverTimeUTC.substringAfter(" ")
        orderViewModal.getReOrderItems(reOrderID, requireContext().getCMGID(), serverTimeOnly, serverTimeUTC)
            .observe(
                viewLifecycleOwner, ResourceObserver(
                    javaClass.simpleName,
                    { progressDialog.dialog.cancel() },
                    { progressDialog.show(context, "Loading...") },
                    {
                        progressDialog.dialog.cancel()
                        // Only a list that is present but empty blocks the re-order; a null list
                        // or null reply still goes on to store the info and call reorder.
                        if (it.getReorderItems?.orderItem != null && it.getReorderItems.orderItem.isEmpty()) {
                            requireActivity().showSimpleDialog(
                                binding.clMain,
                                "Oops! Item Is Not Available",
                                "Item in this order is not available for re-order.",
                                "Okay"
                            ) { }
                        } else {
                            // The id, the non-null items, the popup flag and the popup message are
                            // saved in the shared singleton before reorder() starts the next
                            // screen.
                            ReorderSingleton.updateReorderInfo(
                                reOrderID,
                                it.getReorderItems?.orderItem?.filterNotNull(),
                                it.getReorderItems?.show_popup,
                                it.getReorderItems?.popup_message
                            )
                            reorder()
                        }
                    },
                    { }
                )
            )
    }

    internal fun callReorder() {
        val i = Intent(requireContext(), ReOrderActivity::class.java)
        i.putExtra("ORDER_ID", reOrderID)
        i.putExtra("refresh_tag", "")
        startActivity(i)
        // overridePendingTransition has to follow startActivity directly to apply the slide
        // animation to that transition.
        activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
    }

    /**
     * Times of a date's slots as "hh:mm a"; for the first date (today) only those later than now.
     */
    fun getTimeSlots(
        mESTSlotList: List<GetTimeSlotQuery.Slot?>?,
        selectedDatePosition: Int
    ): ArrayList<String> {
        // The buffer is emptied first, so earlier results do not pile up; that also changes any
        // list returned before.
        timeLive.clear()
        val c = Calendar.getInstance()
        // Now is rebuilt as "H:m" text and parsed with the same HH:mm pattern as the slots, so
        // both land on the same epoch day and after() compares only time of day. Example: at 9:05,
        // "9:5" parses as 09:05, so a 09:30 slot is kept and a 09:00 slot is dropped.
        val currentTime = parseDate(c.get(Calendar.HOUR_OF_DAY).toString() + ":" + c.get(Calendar.MINUTE))
        mESTSlotList?.forEach { slot ->
            if (selectedDatePosition == 0) {
                // A null slot or time becomes the text "null", which fails to parse, so parseDate
                // returns Date(0).
                val validTime = parseDate(slot?.time.toString())
                if (validTime != null && validTime.after(currentTime)) {
                    timeLive.add(getTimeInPMAM(slot?.time.toString()))
                }
            } else {
                // For any date after the first, every slot is kept in list order, with no time
                // filter.
                timeLive.add(getTimeInPMAM(slot?.time.toString()))
            }
        }
        return timeLive
    }

    /** Same as getTimeSlots for the store ETA reply's slots. */
    fun getTimeSlotsV2(
        mESTSlotList: List<Slot?>?,
        selectedDatePosition: Int
    ): ArrayList<String> {
        // Shares timeLive with getTimeSlots, so a list returned by either one is cleared and
        // refilled by the next call to either.
        timeLive.clear()
        val c = Calendar.getInstance()
        val currentTime = parseDate(c.get(Calendar.HOUR_OF_DAY).toString() + ":" + c.get(Calendar.MINUTE))
        mESTSlotList?.forEach { slot ->
            if (selectedDatePosition == 0) {
                val validTime = parseDate(slot?.time.toString())
                if (validTime != null && validTime.after(currentTime)) {
                    timeLive.add(getTimeInPMAM(slot?.time.toString()))
                }
            } else {
                timeLive.add(getTimeInPMAM(slot?.time.toString()))
            }
        }
        return timeLive
    }

    /**
     * Parses hour and minute onto the epoch day in the default time zone; any exception yields
     * Date(0), so callers never see a throw.
     */
    private fun parseDate(date: String): Date? {
        val inputFormat = SimpleDateFormat("HH:mm", Locale.US)
        return try {
            inputFormat.parse(date)
        } catch (e: Exception) {
            Date(0)
        }
    }

    companion object {
        /**
         * Page size for each history request; loadedCount grows by at most this much per page.
         */
        private const val ORDERS_LIMIT = 10
    }
}
