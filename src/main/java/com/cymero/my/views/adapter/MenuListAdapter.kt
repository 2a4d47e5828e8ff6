/*
 * Shows a vertical menu of category items in a RecyclerView, one row per item, with price, promo
 * chips, a cart quantity badge and disabled styling. The adapter keeps the item list in an
 * AsyncListDiffer. It also holds cart, disabled-sku, promo-tag and availability state, which
 * updateAll replaces before each new list is submitted. For every row, MenuViewHolder.bind parses
 * the item's promo tags and decides whether its day promotion is active for the chosen delivery
 * time. It then draws the prices and chips through the show* helpers, applies cart and disabled
 * state, and wires the click to the callback interface and the click logger. The bind steps run in
 * a fixed order, and later steps overwrite text and visibility set by earlier ones.
 */
package com.cymero.my.views.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.GetAllPromoTagQuery
import com.cymero.my.GetCartQuery
import com.cymero.my.GetCategoryItemsQuery
import com.cymero.my.R
import com.cymero.my.data.room.AddCartEntity
import com.cymero.my.databinding.MenuVerticalListItemBinding
import com.cymero.my.interfaces.OnSubMenuClickItemsInterface
import com.cymero.my.utills.Constants
import com.cymero.my.utills.ImageUtils
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.TreasureDataLogger
import timber.log.Timber

/**
 * The constructor supplies the first cart, disabled-sku, promo-tag and availability state.
 * updateAll later replaces those five values, while mContext, menuClickInterface and categoryName
 * stay fixed for the adapter's lifetime and are handed unchanged to every bind.
 */
class MenuListAdapter(
    val mContext: Context,
    private var menuClickInterface: OnSubMenuClickItemsInterface,
    private var cartItems: List<GetCartQuery.Item>,
    private var cartItemsFromDB: List<AddCartEntity>,
    private var disabledSKUs: String,
    private var promoTags: ArrayList<GetAllPromoTagQuery.Attribute_option>,
    private
    var isAvailableOnly: Boolean,
    private var categoryName:String
) :
    RecyclerView.Adapter<MenuListAdapter.MenuViewHolder>() {


    /**
     * The differ is the only source of rows: getItemCount and onBindViewHolder both read its
     * currentList. submitList computes changes against the previous list and dispatches the
     * resulting insert, remove and change notifications to this adapter.
     */
    private val differ = AsyncListDiffer(this, MenuItemDiffCallback())

    /**
     * Replaces the state shared by all rows and then submits a new item list. categoryName is not
     * part of this update and keeps its constructor value.
     */
    fun updateAll(
        list: List<GetCategoryItemsQuery.Item>,
        cartList: List<GetCartQuery.Item>,
        cartListFromDB: List<AddCartEntity>,
        disabledSku: String,
        promoTags: ArrayList<GetAllPromoTagQuery.Attribute_option>,
        selectedAvailableItem: Boolean

    ) {
        // The cart, disabled and filter state is replaced before submitting the list, so rows
        // bound for the new list see the new state. The rows already shown are rebound too, as
        // the diff does not rebind a row whose item is unchanged.
        this.cartItems = cartList
        this.cartItemsFromDB = cartListFromDB
        this.disabledSKUs = disabledSku
        this.promoTags = promoTags
        this.isAvailableOnly = selectedAvailableItem
        // itemCount still reports the old list here, because submitList has not run yet. For
        // example, with 8 rows showing and a new list of 10, positions 0 to 7 are rebound now and
        // the two new rows are bound when the differ inserts them.
        notifyItemRangeChanged(0, itemCount)
        // The differ swaps currentList after its diff is computed, so getItemCount and bind keep
        // seeing the previous list until then.
        differ.submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        // The inflated binding is stored in the adapter's binding field and passed to the new
        // holder. The holder keeps its own reference, so later inflations do not affect rows
        // already created.
        binding = MenuVerticalListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        // The position indexes the differ's currentList, which is the same list getItemCount
        // sizes, so the index stays within range.
        val items = differ.currentList[position]

        items?.let {
            // Every bind receives the adapter's current shared state, so a row rebound after
            // updateAll reflects the new cart, disabled skus, promo tags and availability filter.
            holder.bind(
                it,
                mContext,
                cartItems,
                cartItemsFromDB,
                menuClickInterface,
                disabledSKUs,
                promoTags,
                isAvailableOnly,
                categoryName
            )
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position makes every row its own view type, so RecyclerView never hands a
        // row's holder to a different position. Bind reuses state that it does not reset
        // (strike-through), so this keeps that state from leaking onto another row.
        return position
    }


    /**
     * Holds one row's views and rebuilds all of their content in bind, because the same views are
     * drawn again on every rebind of the position.
     */
    class MenuViewHolder(private val binding: MenuVerticalListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once, from the layout's own colours, before any bind changes them. The enabled
         * branch restores these colours after a row was greyed out by a previous bind.
         */
        private val nameColors = binding.menuName.textColors

        /**
         * Fills the row in a fixed order: image and name, promo labels, price and chips, cart
         * badge, disabled styling, then the click listener. The disabled steps come after pricing,
         * so they can overwrite the offer price text and hide price views set earlier.
         */
        fun bind(
            items: GetCategoryItemsQuery.Item,
            mContext: Context,
            cartItems: List<GetCartQuery.Item>,
            cartItemsFromDB: List<AddCartEntity>,
            menuClickInterface: OnSubMenuClickItemsInterface,
            disabledSKUs: String,
            promoTags: ArrayList<GetAllPromoTagQuery.Attribute_option>,
            isAvailableOnly: Boolean,
            categoryName: String
        ) {
            // ImageUtils receives the URL as it is, including a null one when the item has no
            // small image.
            ImageUtils.loadMenuImage(mContext, items.small_image?.url, binding.promotionLitItemImage)
            binding.menuName.text = items.name

            // collect the labels of the promo tags assigned to this item
            val promoNameStr = items.promo_tags
            // Turns the item's comma-separated promo_tags values into labels. For example,
            // promo_tags "12,15" with a promo tag whose value is "12" and label
            // "DayPromo#FF5722#iconClock#Happy Hour" gives one label. The value "15" is dropped
            // when no promo tag has that value.
            var promoNameList1 = ArrayList<String>()
            if (promoNameStr?.isNotEmpty() == true) {
                val array = promoNameStr.split(",").toTypedArray()
                for (arr in array) {
                    // Only the first promo tag with a matching value is used. A value repeated in
                    // promo_tags adds its label twice, and the chips are drawn twice.
                    val list = promoTags.filter { i ->
                        i?.value == arr
                    }
                    if (list.isNotEmpty()) {
                        list[0]?.label?.let { promoNameList1.add(it) }
                    }
                }
            }


            // Both prices come from maximum_price, and a missing value counts as 0.0. The price
            // helpers compare the two values to decide whether a discount is shown.
            val maxAmount = items.price_range.maximum_price
            var actualfinalPrice = 0.0
            var actualRegularPrice = 0.0
            if (maxAmount != null) {
                actualfinalPrice = maxAmount.final_price?.value ?: 0.0
                actualRegularPrice = maxAmount.regular_price?.value ?: 0.0

            }
            // Chips from the previous bind are removed first, or they would pile up on each
            // rebind. The container is made visible again because the chip helpers hide it when
            // the label list is empty.
            binding.lableHourOnly.removeAllViews()
            binding.lableHourOnly.visibility = View.VISIBLE

            //<editor-fold desc="Promotion advanced logic">

            val isDayPromoExist = promoNameList1.filter {
                // This test is case-sensitive, while shownewDayPromoTags picks its labels ignoring
                // case.
                it.contains("DayPromo#")
            }
            // With any day-promo label present, the item's time, date and weekday fields decide
            // whether the promotion is active at the reference moment computed below. If it is not
            // active, the day labels are filtered out and the price is drawn as for an ordinary
            // item.
            if (isDayPromoExist.isNotEmpty()) {

                val starttime = items.starttime
                val endttime = items.endttime
                val startdate = items.day_wise_start_date
                val enddate = items.day_wise_end_date
                val weekdays = items.day_wise_promo_day

                // The stored delivery slot decides which moment the promotion is checked against.
                // With a slot it is the calculated ETA, and without one it is the current time.
                val timeSlot = PreferenceUtill.getDeliveryTime(mContext).toString()
                var currentTimeMalaysia = ""
                var currentDateMalaysia = ""
                var currentDay = ""

                // With a slot, the date and time come from the calculated ETA string. The weekday
                // comes from the slot text, or from the ETA when the slot is the Today slot.
                if (timeSlot.isNotEmpty()) {
                    val etaTimeStr = Constants.getEtaTimeCalculated(mContext)
                    // The ETA string is split on spaces into date then time. If it has fewer than
                    // two parts, the date and time stay empty strings and are passed to the range
                    // checks that way.
                    val dateTime = etaTimeStr.split(" ").toTypedArray()
                    if (dateTime.size >= 2) {
                        currentDateMalaysia =
                            dateTime[0]//this is the calculate date set in calendar
                        currentTimeMalaysia =
                            dateTime[1]//this is the calculate time scheduled in timeslot
                    }
                    // For a slot other than Today, the weekday is the text before the slot's first
                    // comma. A slot without a comma gives the whole slot text.
                    if (!timeSlot.contains("Today")) {
                        val validISTdatespecific =
                            timeSlot.split(",").toTypedArray()//its the date specific changes upon selection of time
                        if (validISTdatespecific.isNotEmpty()) {
                            currentDay = validISTdatespecific[0]
                        }
                    } else {
                        //its the today slot
                        currentDay =
                            Constants.getMalaysiaDay(etaTimeStr).toString()//getDay from calendar of selected eta time
                    }
                } else {
                    //its the no slot case
                    val currentTime = Constants.getCurrentDateTimeinMalaysia()
                    // Without a slot, the current date-time string is read as weekday, date and
                    // time, in that order. If it is null or has fewer than three parts, all three
                    // stay empty.
                    val currentDateTimeArr = currentTime?.split(" ")
                    if (currentDateTimeArr != null && currentDateTimeArr.size >= 3) {
                        currentDay = currentDateTimeArr[0]
                        currentDateMalaysia = currentDateTimeArr[1]
                        currentTimeMalaysia = currentDateTimeArr[2]
                    }
                }
                // Picks one of four cases. The first has both times real, meaning not "0" and not
                // null, and both dates present. The second has both times "0" with dates present.
                // The third has both times null with dates present. The last covers everything
                // else. For example, starttime "0" with endttime "1800" matches neither of the
                // first three and falls to the last case, which drops the day promotion.
                if (starttime != "0" && endttime != "0" && starttime != null && endttime != null && startdate != null && enddate != null) {
                    //************************************
                    //its time ,date and weekdays range check case
                    if (weekdays != null) {

                        var isTodayStillInTimerange = false
                        var isCurrentTimeInclude = false
                        var isCurrentDateInclude = false

                        // Checks the reference time against the item's start and end times with
                        // Constants.isTimeBetween.
                        isCurrentTimeInclude = Constants.isTimeBetween(
                            starttime, endttime, currentTimeMalaysia
                        )

                        // Both item dates pass through convertDateFormat before they are compared
                        // with the reference date, which comes from the ETA or the current date
                        // string.
                        isCurrentDateInclude = Constants.isDateBetween(
                            Constants.convertDateFormat(
                                startdate.toString(),
                            ),
                            Constants.convertDateFormat(
                                enddate.toString(),
                            ),
                            currentDateMalaysia
                        )

                        // Checks the reference weekday against the item's weekday list.
                        isTodayStillInTimerange =
                            Constants.isDayBetween(weekdays.toString(), currentDay)
                        // The promotion is active only when time, date and weekday all match. If
                        // any one check fails, the day labels are filtered out.
                        if (isCurrentTimeInclude && isCurrentDateInclude && isTodayStillInTimerange) {
                            //step means time included && date included && week included Promo should show
                            showPricewithoutRemovePromo(
                                actualfinalPrice, actualRegularPrice, mContext, items
                            )
                            // In the active case only labels containing "DayPromo#" become chips,
                            // and the item's other promo labels are not shown.
                            shownewDayPromoTags(promoNameList1, mContext)
                        } else {
                            //time and date and week not included Promo should remove
                            promoNameList1.removeIf { MenuListAdapterMenuViewHolderBindClosure3(it) }
                            // Labels are filtered before pricing because showPricewithRemovePromo
                            // may remove one more label, the last one containing "Promo#", when
                            // the item has no discount.
                            showPricewithRemovePromo(
                                actualfinalPrice,
                                actualRegularPrice,
                                mContext,
                                items,
                                promoNameList1
                            )
                            // Whatever labels remain are drawn as ordinary promo chips.
                            showoldPromoTags(promoNameList1, mContext)
                        }
                        //************************************
                    } else {
                        //its time and date range case
                        var isCurrentTimeInclude = false
                        // Time and date case without weekdays: the weekday is not checked.
                        var isCurrentDateInclude = false

                        isCurrentTimeInclude = Constants.isTimeBetween(
                            starttime, endttime, currentTimeMalaysia
                        )

                        isCurrentDateInclude = Constants.isDateBetween(
                            Constants.convertDateFormat(
                                startdate.toString(),
                            ),
                            Constants.convertDateFormat(
                                enddate.toString(),
                            ),
                            currentDateMalaysia
                        )
                        // Both time and date must match for the day promotion to stay.
                        if (isCurrentTimeInclude && isCurrentDateInclude) {
                            //step means time included && date included Promo should show
                            showPricewithoutRemovePromo(
                                actualfinalPrice, actualRegularPrice, mContext, items
                            )
                            shownewDayPromoTags(promoNameList1, mContext)
                        } else {
                            //time or date not included Promo should remove
                            promoNameList1.removeIf { MenuListAdapterMenuViewHolderBindClosure4(it) }
                            showPricewithRemovePromo(
                                actualfinalPrice,
                                actualRegularPrice,
                                mContext,
                                items,
                                promoNameList1
                            )
                            showoldPromoTags(promoNameList1, mContext)
                        }
                    }
                } else if (starttime == "0" && endttime == "0" && startdate != null && enddate != null) {//date range/endate only case
                    //************************************
                    if (weekdays != null) {//weekday and enddate
                        // Times set to "0" mean the time of day is not checked, so only the date
                        // range and weekday decide.
                        var isTodayStillInWeekDayRange = false
                        var isCurrentDateInclude = false

                        isCurrentDateInclude = Constants.isDateBetween(
                            Constants.convertDateFormat(
                                startdate.toString(),
                            ),
                            Constants.convertDateFormat(
                                enddate.toString(),
                            ),
                            currentDateMalaysia
                        )

                        isTodayStillInWeekDayRange =
                            Constants.isDayBetween(weekdays.toString(), currentDay)
                        // Date and weekday must both match.
                        if (isCurrentDateInclude && isTodayStillInWeekDayRange) {
                            //step means date included && week included Promo should show
                            showPricewithoutRemovePromo(
                                actualfinalPrice, actualRegularPrice, mContext, items
                            )
                            shownewDayPromoTags(promoNameList1, mContext)
                        } else {
                            //date and week not included Promo should remove
                            promoNameList1.removeIf { MenuListAdapterMenuViewHolderBindClosure5(it) }
                            showPricewithRemovePromo(
                                actualfinalPrice,
                                actualRegularPrice,
                                mContext,
                                items,
                                promoNameList1
                            )
                            showoldPromoTags(promoNameList1, mContext)
                        }
                        //************************************
                    } else {//date range case
                        //************************************
                        var isCurrentDateInclude = false

                        isCurrentDateInclude = Constants.isDateBetween(
                            Constants.convertDateFormat(
                                startdate.toString(),
                            ),
                            Constants.convertDateFormat(
                                enddate.toString(),
                            ),
                            currentDateMalaysia
                        )
                        if (isCurrentDateInclude) {
                            //step means date included Promo should show
                            showPricewithoutRemovePromo(
                                actualfinalPrice, actualRegularPrice, mContext, items
                            )
                            shownewDayPromoTags(promoNameList1, mContext)
                        } else {
                            //date not included Promo should remove
                            promoNameList1.removeIf { MenuListAdapterMenuViewHolderBindClosure6(it) }
                            showPricewithRemovePromo(
                                actualfinalPrice,
                                actualRegularPrice,
                                mContext,
                                items,
                                promoNameList1
                            )
                            showoldPromoTags(promoNameList1, mContext)
                        }
                        //************************************
                    }
                } else if (starttime == null && endttime == null && startdate != null && enddate != null) {//date range/endate only case
                    //************************************
                    if (weekdays != null) {//weekday and enddate
                        //************************************
                        var isTodayStillInWeekDayRange = false
                        // Null times are handled like "0" times: only the date range and weekday
                        // are checked.
                        var isCurrentDateInclude = false

                        isCurrentDateInclude = Constants.isDateBetween(
                            Constants.convertDateFormat(
                                startdate.toString(),
                            ),
                            Constants.convertDateFormat(
                                enddate.toString(),
                            ),
                            currentDateMalaysia
                        )

                        isTodayStillInWeekDayRange =
                            Constants.isDayBetween(weekdays.toString(), currentDay)
                        // Date and weekday must both match.
                        if (isCurrentDateInclude && isTodayStillInWeekDayRange) {
                            //step means date included && week included Promo should show
                            showPricewithoutRemovePromo(
                                actualfinalPrice, actualRegularPrice, mContext, items
                            )
                            shownewDayPromoTags(promoNameList1, mContext)
                        } else {
                            //date and week not included Promo should remove
                            promoNameList1.removeIf { MenuListAdapterMenuViewHolderBindClosure7(it) }
                            showPricewithRemovePromo(
                                actualfinalPrice,
                                actualRegularPrice,
                                mContext,
                                items,
                                promoNameList1
                            )
                            showoldPromoTags(promoNameList1, mContext)
                        }
                        //************************************
                    } else {//date range case
                        //************************************
                        var isCurrentDateInclude = false

                        // Date range only, as in the "0" time case.
                        isCurrentDateInclude = Constants.isDateBetween(
                            Constants.convertDateFormat(
                                startdate.toString(),
                            ),
                            Constants.convertDateFormat(
                                enddate.toString(),
                            ),
                            currentDateMalaysia
                        )
                        if (isCurrentDateInclude) {
                            //step means date included Promo should show
                            showPricewithoutRemovePromo(
                                actualfinalPrice, actualRegularPrice, mContext, items
                            )
                            shownewDayPromoTags(promoNameList1, mContext)
                        } else {
                            //date not included Promo should remove
                            promoNameList1.removeIf { MenuListAdapterMenuViewHolderBindClosure8(it) }
                            showPricewithRemovePromo(
                                actualfinalPrice,
                                actualRegularPrice,
                                mContext,
                                items,
                                promoNameList1
                            )
                            showoldPromoTags(promoNameList1, mContext)
                        }
                        //************************************
                    }
                } else {
                    //************************************
                    //all case null case remove promo
                    promoNameList1.removeIf { MenuListAdapterMenuViewHolderBindClosure9(it) }
                    // Reached when both dates are not present, or the two times mix real, "0" and
                    // null values. The day promotion is then treated as inactive without running
                    // any range check.
                    showPricewithRemovePromo(
                        actualfinalPrice, actualRegularPrice, mContext, items, promoNameList1
                    )
                    showoldPromoTags(promoNameList1, mContext)
                }
            } else {
                //its old promo case
                showPricewithRemovePromo(
                    actualfinalPrice, actualRegularPrice, mContext, items, promoNameList1
                )
                // No day-promo label: prices and every collected label are drawn directly, and no
                // time or date check runs.
                showoldPromoTags(promoNameList1, mContext)
            }
            //</editor-fold>

            //<editor-fold desc=" CART ADD - QTY">
            var findExistAddQty = 0
            // Collects the database cart entries for this sku, which the click callback receives
            // as a copy.
            var cartItemsAfterResult = ArrayList<AddCartEntity?>()
            binding.cartCount.visibility = View.GONE
            for (i in cartItemsFromDB) {
                if (items.sku == i?.sku) {
                    // A null quantity adds 0. For example, two entries for the same sku with
                    // quantities 2 and 1 give the badge text "3x".
                    findExistAddQty += i?.qty ?: 0
                    cartItemsAfterResult.add(i)
                }

                // The check sits inside the loop, so the badge appears as soon as any matching
                // entry has a non-zero quantity. When nothing matches, the badge stays hidden.
                if (findExistAddQty != 0) {
                    binding.cartCount.visibility = View.VISIBLE
                    binding.cartCount.text = "" + findExistAddQty + "x"
                }
            }
            //</editor-fold>

            //<editor-fold desc=" DISABLED 1">
            if (items.sku?.let { disabledSKUs.contains(it) } == true) {
                // Reached when the sku occurs anywhere in disabledSKUs. The test is a substring
                // search of the whole string, with no splitting into separate entries. An item
                // without a sku never matches.
                binding.llMenuItem.visibility = View.VISIBLE
                binding.llMenuItem.setBackgroundColor(Color.parseColor("#8DFFFFFF"))
                binding.llMenuItem.isEnabled = false
                binding.menuName.isEnabled = false
                binding.menuName.setTextColor(mContext.resources.getColor(R.color.note))
                binding.promotionLitItemImage.alpha = 0.4f
                // This step runs after pricing, so it replaces the offer price set by the price
                // helpers and hides the struck-through regular price.
                binding.offerPrice.text = "Not Available"
                binding.offerPrice.alpha = 0.3f
                binding.lableHourOnly.isEnabled = false
                binding.lableHourOnly.alpha = 0.3f
                binding.actualPrice.visibility = View.GONE
            } else {
                // Every enabled-state property is reset here, because the same position may be
                // rebound after updateAll with the item no longer disabled.
                binding.llMenuItem.visibility = View.VISIBLE
                binding.llMenuItem.setBackgroundColor(Color.TRANSPARENT)
                binding.llMenuItem.isEnabled = true
                binding.menuName.isEnabled = true
                // Restores the colours captured when the holder was created, undoing the note
                // colour set for a disabled row.
                binding.menuName.setTextColor(nameColors)
                binding.promotionLitItemImage.alpha = 1f
                binding.offerPrice.alpha = 1f
                // itemCost is made visible again because the disabled step below may have hidden
                // it on an earlier bind.
                binding.itemCost.visibility = View.VISIBLE
                binding.lableHourOnly.isEnabled = true
                binding.lableHourOnly.alpha = 1f
            }

            //</editor-fold>

            //<editor-fold desc=" BELOW CART ADD - QTY">
            //<editor-fold desc=" DISABLED 2">
            if (!isAvailableOnly) {
                // In normal mode a disabled row stays in the list but is greyed out, and its cost
                // is hidden as well. An empty disabledSKUs string skips the check entirely.
                if (disabledSKUs.isNotEmpty()) {
                    // The sku is matched, as above; an item without a sku is not disabled.
                    if (items.sku?.let { disabledSKUs.contains(it) } == true) {
                        binding.llMenuItem.visibility = View.VISIBLE
                        binding.llMenuItem.setBackgroundColor(Color.parseColor("#8DFFFFFF"))
                        binding.llMenuItem.isEnabled = false
                        binding.menuName.isEnabled = false
                        binding.menuName.setTextColor(mContext.resources.getColor(R.color.note))
                        // This hides itemCost in addition to the styling already applied in the
                        // first disabled step.
                        binding.itemCost.visibility = View.GONE
                        binding.lableHourOnly.isEnabled = false
                        binding.lableHourOnly.alpha = 0.3f
                    }
                }
            } else {
                // In available-only mode the row view is hidden or shown according to the sku
                // test. When disabledSKUs is empty, the visibility stays as set by the first
                // disabled step.
                if (disabledSKUs.isNotEmpty()) {
                    // Logs the mode flag and the full disabled-sku string on every bind in this
                    // mode.
                    Timber.tag("TAG")
                        .d("IsAvailbleOM=" + isAvailableOnly + "disabledSKUs=" + disabledSKUs)
                    // In available-only mode a disabled item is hidden instead of greyed out. An
                    // item without a sku is shown.
                    if (items.sku?.let { disabledSKUs.contains(it) } == true) {
                        binding.llMenuItem.visibility = View.GONE
                    } else {
                        binding.llMenuItem.visibility = View.VISIBLE
                    }
                }
            }

            // Each bind replaces the listener, so the callback always gets this bind's item and
            // cart entries.
            binding.llMenuItem.setOnClickListener {
                // position is the holder's position, read when the click happens rather than when
                // bind runs. The cart entries are passed as a new list with nulls removed.
                menuClickInterface.onClick(
                    position,items,ArrayList(cartItemsAfterResult.filterNotNull()),categoryName
                )
                // A click event is logged after the callback returns.
                logEventsClick(mContext)
            }
            //</editor-fold>
        }


        /**
         * Draws the price for an active day promotion and leaves the labels alone. For example,
         * final 8.5 and regular 10.0 show an offer price of 8.50 and a struck-through 10.00. Equal
         * prices show only the regular price.
         */
        private fun showPricewithoutRemovePromo(
            actualfinalPrice: Double,
            actualRegularPrice: Double,
            mContext: Context,
            items: GetCategoryItemsQuery.Item
        ) {
            if (actualfinalPrice < actualRegularPrice) {
                // The formatted values are read from the item again, and they equal the
                // parameters, since both come from maximum_price with 0.0 as the default.
                binding.offerPrice.text =
                    mContext.getString(R.string.currency_code) + String.format(
                        "%.2f", items.price_range.maximum_price?.final_price?.value ?: 0.0
                    )
                binding.actualPrice.text =
                    mContext.getString(R.string.currency_code) + String.format(
                        "%.2f", items.price_range.maximum_price?.regular_price?.value ?: 0.0
                    )
                // The strike-through flag is added to the view's current paint flags, keeping the
                // other flags set on it.
                binding.actualPrice.setPaintFlags(binding.actualPrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG);
                binding.actualPrice.visibility = View.VISIBLE
            } else {
                binding.offerPrice.text =
                    mContext.getString(R.string.currency_code) + String.format(
                        "%.2f", items.price_range.maximum_price?.regular_price?.value ?: 0.0
                    )
                // Without a discount the regular price line is hidden, and only the offer price
                // text shows.
                binding.actualPrice.visibility = View.GONE
            }
        }

        /**
         * Draws the price the same way as showPricewithoutRemovePromo. When the item has no
         * discount, it also removes one promo label from the caller's list, before the caller
         * turns the list into chips.
         */
        private fun showPricewithRemovePromo(
            actualfinalPrice: Double,
            actualRegularPrice: Double,
            mContext: Context,
            items: GetCategoryItemsQuery.Item,
            promoNameList1: ArrayList<String>
        ) {
            if (actualfinalPrice < actualRegularPrice) {
                binding.offerPrice.text =
                    mContext.getString(R.string.currency_code) + String.format(
                        "%.2f", items.price_range.maximum_price?.final_price?.value ?: 0.0
                    )
                binding.actualPrice.text =
                    mContext.getString(R.string.currency_code) + String.format(
                        "%.2f", items.price_range.maximum_price?.regular_price?.value ?: 0.0
                    )
                binding.actualPrice.setPaintFlags(binding.actualPrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG);
                binding.actualPrice.visibility = View.VISIBLE
            } else {
                binding.offerPrice.text =
                    mContext.getString(R.string.currency_code) + String.format(
                        "%.2f", items.price_range.maximum_price?.regular_price?.value ?: 0.0
                    )
                binding.actualPrice.visibility = View.GONE

                // Only the last label containing "Promo#" is removed, and the match is
                // case-sensitive. "DayPromo#" labels contain it too. For example, with labels
                // A#..., X Promo#..., Y Promo#... and final 10.0 equal to regular 10.0, only the
                // "Y Promo#" label is removed.
                val lastIndex = promoNameList1.indexOfLast { it.contains("Promo#") }
                if (lastIndex >= 0) {
                    promoNameList1.removeAt(lastIndex)
                }
            }
        }

        /**
         * Draws a chip for each label containing "DayPromo#", ignoring case, into the container
         * that bind cleared. Other labels in the list are skipped.
         */
        private fun shownewDayPromoTags(promoNameList1: ArrayList<String>, mContext: Context) {
            // An empty list hides the chip container until the next bind makes it visible again.
            if (promoNameList1.isEmpty()) {
                binding.lableHourOnly.visibility = View.GONE
            } else {
                // A non-empty list with no day-promo label adds no chips, and the container stays
                // visible but empty.
                promoNameList1.forEach { promoTagName ->
                    if (promoTagName.contains("DayPromo#", true)) {
                        // Each chip is a fresh tag_text view with the chip drawable as its
                        // background. By default its text is the whole label.
                        val view =
                            LayoutInflater.from(mContext).inflate(R.layout.tag_text, null)
                        val niew = view.findViewById<TextView>(R.id.tvText)!!
                        niew.text = promoTagName
                        niew.setBackgroundDrawable(mContext.getDrawable(R.drawable.ic_chips))

                        // For example, "DayPromo#FF5722#iconClock#Happy Hour" splits into four
                        // parts: a prefix, a colour, an icon name and text. The chip then shows "
                        // Happy Hour" with the clock icon.
                        val newarray = promoTagName.split("#")
                        // Only a label with exactly four parts is restyled. Any other label keeps
                        // its full text, the untinted chip and no icon.
                        if (newarray.size == 4) {
                            niew.text = " " + newarray[3]

                            if (newarray[1].trim().isNotEmpty()) {
                                // The colour has no leading '#' in the tag. A malformed hex value
                                // leaves the default chip background.
                                val bgColorValue = "#" + newarray[1].trim()

                                // This is the chip drawable set just above, so the tint applies to
                                // this chip's background.
                                val drawable = niew.background

                                try {
                                    drawable.setColorFilter(
                                        Color.parseColor(bgColorValue), PorterDuff.Mode.SRC_ATOP
                                    )
                                } catch (e: IllegalArgumentException) {
                                }
                            }

                            // An icon name not listed here leaves the chip without an icon.
                            when (newarray[2].trim()) {
                                "iconTag" -> niew.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_promo_discount_white, 0, 0, 0
                                )

                                "iconFlash" -> niew.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_promo_flash_white, 0, 0, 0
                                )

                                "iconReward" -> niew.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_promo_reward_white, 0, 0, 0
                                )

                                "iconClock" -> niew.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_promo_clock_white, 0, 0, 0
                                )
                            }
                        }

                        // The chip is added whether or not its label had four parts.
                        binding.lableHourOnly.addView(view)
                    }
                }
            }
        }

        /**
         * Draws every label in the list as a chip, whatever its prefix. An empty list hides the
         * container.
         */
        private fun showoldPromoTags(promoNameList1: ArrayList<String>, mContext: Context) {
            if (promoNameList1.isEmpty()) {
                binding.lableHourOnly.visibility = View.GONE
            } else {
                // Every label gets a chip. Only labels recognised below are restyled, and the rest
                // show their raw label text.
                promoNameList1.forEach { promoTagName ->
                        val view =
                            LayoutInflater.from(mContext).inflate(R.layout.tag_text, null)
                        val niew = view.findViewById<TextView>(R.id.tvText)!!
                        niew.text = promoTagName
                        niew.setBackgroundDrawable(mContext.getDrawable(R.drawable.ic_chips))

                        // Both tests ignore case. "DayPromo#" labels also contain "Promo#", so any
                        // day labels still in the list are styled the same way here.
                        if (promoTagName.contains("Promo#", true) || promoTagName.contains(
                                "Regular#", true
                            )
                        ) {

                            // Parsed like day chips: the parts are a prefix, a colour, an icon
                            // name and text. Only exactly four parts are used.
                            val newarray = promoTagName.split("#")
                            if (newarray.size == 4) {
                                niew.text = " " + newarray[3]

                                // A blank colour part leaves the default chip background.
                                if (newarray[1].trim().isNotEmpty()) {
                                    val bgColorValue = "#" + newarray[1].trim()

                                    val drawable = niew.background

                                    // A colour that Color.parseColor rejects throws
                                    // IllegalArgumentException, which is caught so the chip keeps
                                    // its untinted background.
                                    try {
                                        drawable.setColorFilter(
                                            Color.parseColor(bgColorValue), PorterDuff.Mode.SRC_ATOP
                                        )
                                    } catch (e: IllegalArgumentException) {
                                    }
                                }



                                // Unknown icon names leave the chip without an icon.
                                when (newarray[2].trim()) {
                                    "iconTag" -> niew.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_promo_discount_white, 0, 0, 0
                                    )

                                    "iconFlash" -> niew.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_promo_flash_white, 0, 0, 0
                                    )

                                    "iconReward" -> niew.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_promo_reward_white, 0, 0, 0
                                    )

                                    "iconClock" -> niew.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_promo_clock_white, 0, 0, 0
                                    )
                                }
                            }
                        }

                        // The chip is added for every label, whether or not it was restyled.
                        binding.lableHourOnly.addView(view)
                }
            }
        }

        /**
         * Builds the click event's attributes from stored preferences and sends them through
         * TreasureDataLogger. Any missing stored value is sent as an empty string.
         */
        private fun logEventsClick(context: Context) {
            val events: MutableMap<String, String> = HashMap()

            events.put(
                "customer_id",
                PreferenceUtill.getCustomerID(context) ?: ""
            )
            // click_text is a fixed string, the same for every menu item.
            events.put(
                "click_text",
                "Account Information Page View"
            )
            events.put("device_token", PreferenceUtill.getFirebaseToken(context) ?: "")
            events.put(
                "device_id",
                PreferenceUtill.getDeviceId(context) ?: ""
            )
            events.put(
                "ga_session_id",
                PreferenceUtill.getSessionId(context) ?: ""
            )
            // The map is passed as built, with five keys per click.
            TreasureDataLogger.logClickEvent(context, events)
        }
    }

    /**
     * Set in onCreateViewHolder to each newly inflated row binding and overwritten on the next
     * inflation. Rows use the binding held by their own holder.
     */
    private lateinit var binding: MenuVerticalListItemBinding


}
