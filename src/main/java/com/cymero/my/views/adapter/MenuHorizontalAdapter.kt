/*
 * Binds a list of category menu items to rows that show each item's image, name, price, promo
 * chips, availability and how many of that item the locally stored cart holds. The item list lives
 * in an AsyncListDiffer fed by updateMenuList. Disabled SKUs, promo tag options and cart data are
 * adapter fields that are handed to MenuViewHolder.bind on each bind. bind turns the item's promo
 * tag values into labels and checks the item's time, date and day windows to decide whether its
 * day promo is active, which picks one of two paths for showing price and chips. updateAll swaps
 * the cart data and rebinds every row, and a row tap reports the position, the item and the
 * matching cart entries through OnClickInteface.
 */
package com.cymero.my.views.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.GetAllPromoTagQuery
import com.cymero.my.GetCartQuery
import com.cymero.my.GetCategoryItemsQuery
import com.cymero.my.R
import com.cymero.my.data.room.AddCartEntity
import com.cymero.my.databinding.MenuListItemBinding
import com.cymero.my.interfaces.OnClickInteface
import com.cymero.my.utills.Constants
import com.cymero.my.utills.ImageUtils
import com.cymero.my.utills.PreferenceUtill

/**
 * Adapter for menu item rows. promoTags maps tag values to display labels, disabledSKUs is
 * searched as one string, and both cart lists can be replaced later through updateAll.
 */
class MenuHorizontalAdapter(
    val mContext: Context,
    private val promoTags: ArrayList<GetAllPromoTagQuery.Attribute_option?>,
    private val menuClickInterface: OnClickInteface,
    private var disabledSKUs: String,
    private var cartItems: MutableList<GetCartQuery.Item>,
    private var cartItemsFromDB: List<AddCartEntity?>
) : RecyclerView.Adapter<MenuHorizontalAdapter.MenuViewHolder>() {
    /**
     * Reassigned on every onCreateViewHolder, so it refers only to the most recently inflated row;
     * each holder draws through the binding it was constructed with.
     */
    private lateinit var binding: MenuListItemBinding

    /**
     * Holds the displayed items. submitList computes the diff on a background thread and
     * dispatches the resulting change events to this adapter; currentList is what getItemCount and
     * onBindViewHolder read.
     */
    private val differ = AsyncListDiffer(this, MenuItemDiffCallback())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        binding = MenuListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuViewHolder(binding)
    }

    /**
     * Holds one row's views. bind redraws every part of the row because a recycled holder still
     * carries the previous item's chips, alpha, enabled state and cart badge.
     */
    class MenuViewHolder(private val binding: MenuListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Fills the row for one item in a fixed order: image, promo label lookup, name, the
         * promo-window decision that picks price and chips, availability (which can overwrite the
         * price text), cart badge, then the click listener.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun bind(
            items: GetCategoryItemsQuery.Item,
            mContext: Context,
            disabledSKUs: String,
            cartItems: MutableList<GetCartQuery.Item>,
            cartItemsFromDB: List<AddCartEntity?>,
            promoTags: ArrayList<GetAllPromoTagQuery.Attribute_option?>,
            menuClickInterface: OnClickInteface
        ) {

            // The spinner is shown on every bind and hidden through post below.
            binding.progress.visibility = View.VISIBLE
            val productsFourImage = items?.small_image ?: null
            ImageUtils.loadMenuImage(
                mContext,
                productsFourImage?.url,
                binding.promotionLitItemImage
            )
            // post queues the hiding on the image view's message queue, so it runs after this bind
            // returns rather than during it.
            binding.promotionLitItemImage.post {
                binding.progress.visibility = View.GONE
            }
            val promo_tags = ArrayList<String>()



            // promo_tags is a comma-separated list of option values. Each value is matched by
            // value against promoTags and the label of the first match is kept, so unknown values
            // are skipped and label order follows the item's value order. For example, "3,7" where
            // only 3 is a known option gives one label.
            items.promo_tags?.let {
                if(it.isNotEmpty()){
        var promo_tagsArr: Array<String> = it.split(",").toTypedArray()
        for (matchedPromoTag in promo_tagsArr) {
            // filter scans every option, but only element 0 is used, so duplicate option values
            // resolve to the earlier label.
            val promoTagData = promoTags.filter {
                (it?.value == matchedPromoTag)
            }
            if (promoTagData.isNotEmpty()) {
                promoTagData[0]?.label?.let {
                    promo_tags.add(it)
                }
            }
        }

            }
            }



            binding.menuName.text = items?.name
            // Clears chips left by a previously bound item. The visibility reset undoes a GONE
            // that a show*Tags call may have set on an earlier bind.
            binding.lableHourOnly.removeAllViews()
            binding.lableHourOnly.visibility = View.VISIBLE



            // Only labels containing "DayPromo#" lead into the window checks. Without one, the
            // final else branch shows prices and the first two labels directly.
            val matchingPromoTags = promo_tags.filter { tag ->
                tag.contains("DayPromo#")
            }

            if (matchingPromoTags.isNotEmpty()) {
                val startTime = items?.starttime
                val endTime = items?.endttime
                val dayWiseStartDate: String? = items?.day_wise_start_date
                val dayWiseEndDate: String? = items?.day_wise_end_date
                val dayWisePromoDay: String? = items?.day_wise_promo_day
                // delivery decides where the reference values come from: a non-empty stored value
                // uses the calculated ETA, and an empty one uses the current Malaysia time.
                val delivery = PreferenceUtill.getDeliveryTime(mContext).toString()

                // Reference day, date and time the promo windows are checked against
                var currentDate = ""
                var currentDay = ""
                var currentTime = ""
                if (delivery.isNotEmpty()) {
                    val currentDateTime = Constants.getEtaTimeCalculated(mContext)
                    // The ETA string is read as "date time" split on spaces. With fewer than two
                    // parts, date and time stay empty.
                    val datePart = currentDateTime.split(" ")
                    if (datePart.size >= 2) {
                        currentDate = datePart[0]
                        currentTime = datePart[1]
                    }
                    // When delivery lacks "Today", the day is the text before its first comma;
                    // otherwise it is derived from the ETA string.
                    if (!delivery.contains("Today")) {
                        val daypart = delivery.split(",")
                        if (daypart.isNotEmpty()) {
                            currentDay = daypart[0]
                        }
                    } else {
                        currentDay = Constants.getMalaysiaDay(currentDateTime).toString()
                    }
                } else {
                    // The current time string is read as "day date time". With fewer than three
                    // parts, all three values stay empty.
                    val currentDateTime = Constants.getCurrentDateTimeinMalaysia()
                    val datePart = currentDateTime?.split(" ")
                    if (datePart != null) {
                        if (datePart.size >= 3) {
                            currentDay = datePart[0]
                            currentDate = datePart[1]
                            currentTime = datePart[2]
                        }
                    }
                }

                // Four cases follow, and each adds a day check only when dayWisePromoDay is set.
                // Real start and end times with both dates check time and date. Both times "0", or
                // both null, check the date only. Anything else, such as one missing time or a
                // missing date, treats the promo as inactive.
                if (startTime != "0" && endTime != "0" && startTime != null && endTime != null && dayWiseStartDate != null && dayWiseEndDate != null) {

                    if (dayWisePromoDay != null) {
                        // Active means every applicable window contains the reference values. Then
                        // prices are shown and only DayPromo chips are drawn. Otherwise removeIf
                        // drops the entries its predicate matches, showPricewithRemovePromo drops
                        // the last "Promo#" entry as well, and the first two remaining labels are
                        // drawn.
                        val isTimetoShow =
                            Constants.isTimeBetween(startTime, endTime, currentTime)
                        val isDateTimetoShow = Constants.isDateBetween(
                            Constants.convertDateFormat(dayWiseStartDate.toString()),
                            Constants.convertDateFormat(dayWiseEndDate.toString()),
                            currentDate
                        )
                        val isDayToshow =
                            Constants.isDayBetween(dayWisePromoDay.toString(), currentDay)

                        // Check if the time is between the start and end time
                        if (isTimetoShow && isDateTimetoShow && isDayToshow) {
                            // Nothing is removed on the active path, so shownewDayPromoTags
                            // receives the full label list and picks out the DayPromo entries
                            // itself.
                            showPricewithoutRemovePromo(mContext, items)
                            shownewDayPromoTags(promo_tags, mContext)
                        } else {
                            // removeIf changes promo_tags in place before the price call, which
                            // then removes one more entry from the same list.
                            promo_tags.removeIf(MenuHorizontalAdapterMenuViewHolderBindClosure4)
                            showPricewithRemovePromo(mContext, items, promo_tags)
                            showoldPromoTags(promo_tags, mContext)
                        }
                    } else {

                        // Same as the branch above, but without the weekday condition.
                        val isTimetoShow =
                            Constants.isTimeBetween(startTime, endTime, currentTime)
                        val isDateTimetoShow = Constants.isDateBetween(
                            Constants.convertDateFormat(dayWiseStartDate.toString()),
                            Constants.convertDateFormat(dayWiseEndDate.toString()),
                            currentDate
                        )
                        if (isTimetoShow && isDateTimetoShow) {

                            showPricewithoutRemovePromo(mContext, items)
                            shownewDayPromoTags(promo_tags, mContext)
                        } else {
                            promo_tags.removeIf(MenuHorizontalAdapterMenuViewHolderBindClosure5)
                            showPricewithRemovePromo(mContext, items, promo_tags)
                            showoldPromoTags(promo_tags, mContext)
                        }
                    }
                } else if (startTime == "0" && endTime == "0" && dayWiseStartDate != null && dayWiseEndDate != null) {


                    // Both times are "0", so only the date range and, when set, the weekday
                    // decide.
                    if (dayWisePromoDay != null) {
                        val isDateTimetoShow = Constants.isDateBetween(
                            Constants.convertDateFormat(dayWiseStartDate.toString()),
                            Constants.convertDateFormat(dayWiseEndDate.toString()),
                            currentDate
                        )
                        val isDayToshow =
                            Constants.isDayBetween(dayWisePromoDay.toString(), currentDay)

                        if (isDateTimetoShow && isDayToshow) {
                            showPricewithoutRemovePromo(mContext, items)
                            shownewDayPromoTags(promo_tags, mContext)
                        } else {
                            promo_tags.removeIf(MenuHorizontalAdapterMenuViewHolderBindClosure6)
                            showPricewithRemovePromo(mContext, items, promo_tags)
                            showoldPromoTags(promo_tags, mContext)
                        }

                    } else {
                        // With no weekday set, the date range alone decides.
                        if (Constants.isDateBetween(
                                Constants.convertDateFormat(dayWiseStartDate.toString()),
                                Constants.convertDateFormat(dayWiseEndDate.toString()),
                                currentDate
                            )
                        ) {
                            showPricewithoutRemovePromo(mContext, items)
                            shownewDayPromoTags(promo_tags, mContext)
                        } else {

                            promo_tags.removeIf(MenuHorizontalAdapterMenuViewHolderBindClosure7)
                            showPricewithRemovePromo(mContext, items, promo_tags)
                            showoldPromoTags(promo_tags, mContext)
                        }

                    }


                } else if (startTime == null && endTime == null && dayWiseStartDate != null && dayWiseEndDate != null) {

                    // Null times get the same checks as the "0" case.
                    if (dayWisePromoDay != null) {
                        val isDateTimetoShow = Constants.isDateBetween(
                            Constants.convertDateFormat(dayWiseStartDate.toString()),
                            Constants.convertDateFormat(dayWiseEndDate.toString()),
                            currentDate
                        )
                        val isDayToshow =
                            Constants.isDayBetween(dayWisePromoDay.toString(), currentDay)

                        if (isDateTimetoShow && isDayToshow) {
                            showPricewithoutRemovePromo(mContext, items)
                            shownewDayPromoTags(promo_tags, mContext)
                        } else {
                            promo_tags.removeIf(MenuHorizontalAdapterMenuViewHolderBindClosure8)
                            showPricewithRemovePromo(mContext, items, promo_tags)
                            showoldPromoTags(promo_tags, mContext)
                        }

                    } else {

                        if (Constants.isDateBetween(
                                Constants.convertDateFormat(dayWiseStartDate.toString()),
                                Constants.convertDateFormat(dayWiseEndDate.toString()),
                                currentDate
                            )
                        ) {
                            showPricewithoutRemovePromo(mContext, items)
                            shownewDayPromoTags(promo_tags, mContext)
                        } else {

                            promo_tags.removeIf(MenuHorizontalAdapterMenuViewHolderBindClosure9)
                            showPricewithRemovePromo(mContext, items, promo_tags)
                            showoldPromoTags(promo_tags, mContext)
                        }
                    }



                } else {
                    // Reached when the times or dates fit none of the cases above, so the promo is
                    // shown as inactive.
                    promo_tags.removeIf(MenuHorizontalAdapterMenuViewHolderBindClosure10)

                    showPricewithRemovePromo(mContext, items, promo_tags)
                    showoldPromoTags(promo_tags, mContext)
                }
            } else {
                // With no DayPromo label, prices are shown, and the last "Promo#" entry is still
                // removed before the chips are drawn.
                showPricewithRemovePromo(mContext, items, promo_tags)
                showoldPromoTags(promo_tags, mContext)

            }

            val sku = items.sku
            // disabledSKUs is searched with a substring test, so the SKU only needs to appear
            // somewhere in that string. This runs after the price display, so "Not Available"
            // replaces the offer price. The else branch restores alpha and enabled state for
            // recycled rows; the price text was already rewritten above.
            if (sku != null && disabledSKUs.contains(sku)) {
                binding.llMenuItem.setAlpha(.4f)
                binding.llMenuItem.setEnabled(false)
                binding.offerPrice.setText("Not Available")
                binding.actualPrice.visibility = View.GONE
            } else {
                binding.llMenuItem.setAlpha(1f)
                binding.llMenuItem.setEnabled(true)
            }

            // Hidden first, so a row with no DB match shows no badge.
            binding.cartCount.visibility = View.GONE

            // Quantities of all DB entries with this SKU are summed; for example, entries with qty
            // 2 and 3 give "5x". A null qty counts as 0, and a total of 0 keeps the badge hidden.
            var count = 0
            val cartItemsAfterResult = ArrayList<AddCartEntity?>()
            for (matchedCartItem in cartItemsFromDB) {
                if (items?.sku == matchedCartItem?.sku) {
                    count += matchedCartItem?.qty ?: 0
                    cartItemsAfterResult.add(matchedCartItem)
                }
                // The badge is updated on each loop pass, so its final state reflects the total
                // after the last entry.
                if (count != 0) {
                    binding.cartCount.visibility = View.VISIBLE
                    binding.cartCount.text = (count).toString() + "x"
                } else {
                    binding.cartCount.visibility = View.GONE
                }

            }

            // The listener captures this bind's item and its matched entries. The position is read
            // at tap time, and null entries are dropped before being passed on.
            binding.llMenuItem.setOnClickListener {
                menuClickInterface?.onClick(
                    this@MenuViewHolder.position,
                    items,
                    cartItemsAfterResult.filterNotNull()
                )
            }
        }

        /**
         * The struck-through regular price is shown only when the final price is below the
         * regular price. Null prices count as 0.
         */
        @SuppressLint("SetTextI18n")
        private fun showPricewithoutRemovePromo(
            mContext: Context,
            items: GetCategoryItemsQuery.Item
        ) {
            // Example: a final price of 8.5 with a regular price of 10.0 gives the currency string
            // plus "8.50" as the offer and a struck "10.00". A final price equal to or above the
            // regular one shows only the regular price.
            if ((items?.price_range?.maximum_price?.final_price?.value
                    ?: 0.0) < (items?.price_range?.maximum_price?.regular_price?.value
                    ?: 0.0)
            ) {
                binding.offerPrice.text =
                    mContext.getString(R.string.currency_code) + String.format(
                        "%.2f",
                        items?.price_range?.maximum_price?.final_price?.value ?: 0.0
                    )
                binding.actualPrice.text =
                    mContext.getString(R.string.currency_code) + String.format(
                        "%.2f",
                        items?.price_range?.maximum_price?.regular_price?.value ?: 0.0
                    )
                // The strike flag is OR-ed onto the existing flags. The else branch hides
                // actualPrice rather than clearing the flag.
                binding.actualPrice.paintFlags =
                    binding.actualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.actualPrice.visibility = View.VISIBLE
            } else {
                binding.offerPrice.text =
                    mContext.getString(R.string.currency_code) + String.format(
                        "%.2f",
                        items?.price_range?.maximum_price?.regular_price?.value ?: 0.0
                    )
                binding.actualPrice.visibility = View.GONE
            }
        }

        /**
         * Shows the same price layout as showPricewithoutRemovePromo, then removes one entry from
         * promoList. The removal happens in the caller's list, which the caller then passes to
         * showoldPromoTags.
         */
        @SuppressLint("SetTextI18n")
        private fun showPricewithRemovePromo(
            mContext: Context,
            items: GetCategoryItemsQuery.Item,
            promoList: ArrayList<String>
        ) {
            if ((items?.price_range?.maximum_price?.final_price?.value
                    ?: 0.0) < (items?.price_range?.maximum_price?.regular_price?.value
                    ?: 0.0)
            ) {
                binding.offerPrice.text =
                    mContext.getString(R.string.currency_code) + String.format(
                        "%.2f",
                        items?.price_range?.maximum_price?.final_price?.value ?: 0.0
                    )
                binding.actualPrice.text =
                    mContext.getString(R.string.currency_code) + String.format(
                        "%.2f",
                        items?.price_range?.maximum_price?.regular_price?.value ?: 0.0
                    )
                binding.actualPrice.paintFlags =
                    binding.actualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.actualPrice.visibility = View.VISIBLE
            } else {
                binding.offerPrice.text =
                    mContext.getString(R.string.currency_code) + String.format(
                        "%.2f",
                        items?.price_range?.maximum_price?.regular_price?.value ?: 0.0
                    )
                binding.actualPrice.visibility = View.GONE
            }


            // Drop the last tag containing "Promo#"
            var promoTagsToRemove = -1
            // Scans the whole list and keeps the highest matching index. For labels A, P1, B, P2
            // where P1 and P2 contain "Promo#", only P2 is removed. The match is case-sensitive,
            // and "DayPromo#" labels count too because they contain "Promo#".
            promoList.forEachIndexed { index, label ->
                if (label.contains("Promo#")) {
                    promoTagsToRemove = index
                }
            }
            if (promoTagsToRemove >= 0) {
                promoList.removeAt(promoTagsToRemove)
            }
        }

        /**
         * Draws chips for the first two list entries, whatever their kind. Entries containing
         * "Promo#" or "Regular#" (any case) that split into four '#'-separated parts get a label,
         * tint and icon; anything else shows its raw text on the plain chip.
         */
        @SuppressLint("ResourceAsColor")
        private fun showoldPromoTags(
            promoList: ArrayList<String>,
            mContext: Context
        ) {
            // Once hidden, lableHourOnly stays hidden until the next bind makes it visible again.
            if (promoList.isNullOrEmpty()) {
                binding.lableHourOnly.visibility = View.GONE
                return
            }

            // count is the list index, so only indices 0 and 1 become chips, and the index also
            // becomes the view id.
            promoList.forEachIndexed { count, tags ->
                if (count <= 1) {
                    val childLayoutParams: RelativeLayout.LayoutParams =
                        RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                    val textView = TextView(mContext)
                    // Margins and padding here are raw pixel values.
                    childLayoutParams.setMargins(5, 0, 0, 10)
                    textView.layoutParams = childLayoutParams
                    textView.setTextColor(mContext.getResources().getColor(R.color.white));
                    textView.text = tags
                    textView.id = count
                    textView.gravity = Gravity.CENTER


                    textView.setPadding(8, 0, 8, 0)
                    textView.setTextSize(11f)
                    textView.setBackgroundDrawable(mContext.getDrawable(R.drawable.ic_chips))

                    if (tags.contains("Promo#", true) || tags.contains("Regular#", true)) {
                        // Parts: [1] background colour, [2] icon name, [3] label text
                        val tagsPart: Array<String> = tags.split("#").toTypedArray()
                        // Example: "Promo#ff0000#iconFlash#Sale" splits into four parts and shows
                        // " Sale" with the flash icon on a tinted chip. Icon names other than the
                        // four listed leave no start icon, and a label with a different part count
                        // keeps its full text and plain chip.
                        if (tagsPart.size == 4) {
                            //colorLabelGroup
                            textView.text = " " + tagsPart[3]

                            if (tagsPart[1].trim().isNotEmpty()) {
                                // A "#" is put in front before parsing. A value parseColor cannot
                                // read leaves the default chip background.
                                val colorForBackground = "#" + tagsPart[1].trim()
                                try {
                                    textView.background.setColorFilter(
                                        Color.parseColor(colorForBackground),
                                        PorterDuff.Mode.SRC_ATOP
                                    );
                                } catch (e: IllegalArgumentException) {
                                }
                            }

                            //iconLabelGroup
                            when (tagsPart[2].trim()) {
                                "iconClock" -> {
                                    // The drawable is placed at the start (left) of the text with
                                    // its intrinsic size.
                                    textView.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_promo_clock_white, 0, 0, 0
                                    )
                                }
                                "iconFlash" -> {
                                    textView.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_promo_flash_white, 0, 0, 0
                                    )
                                }
                                "iconReward" -> {
                                    textView.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_promo_reward_white, 0, 0, 0
                                    )
                                }
                                "iconTag" -> {
                                    textView.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_promo_discount_white, 0, 0, 0
                                    )
                                }
                            }
                        }
                    }
                    // Chips are added in list order; only margins are set, so the container's own
                    // layout decides where they sit.
                    binding.lableHourOnly.addView(textView)
                }
            }
        }

        /**
         * Draws chips only for entries containing "DayPromo#" (any case), limited to the first two
         * such entries; other entries are skipped without being counted. An empty list hides the
         * container.
         */
        @SuppressLint("ResourceAsColor")
        private fun shownewDayPromoTags(
            promoList: ArrayList<String>,
            mContext: Context
        ) {
            if (promoList.isNullOrEmpty()) {
                binding.lableHourOnly.visibility = View.GONE
                return
            }
            var count = 0
            promoList.forEachIndexed { index, tags ->

                if (tags.contains("DayPromo#", true)) {
                    // count tracks only DayPromo entries. With labels A, D1, B, D2, D3, the chips
                    // are D1 and D2.
                    count++
                    if (count <= 2) {
                        val childLayoutParams: RelativeLayout.LayoutParams =
                            RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                            )
                        val textView = TextView(mContext)
                        childLayoutParams.setMargins(5, 0, 0, 10)
                        textView.layoutParams = childLayoutParams
                        textView.setTextColor(mContext.getResources().getColor(R.color.white));
                        textView.text = tags

                        // The id is the entry's index in the full list, not its chip position.
                        textView.id = index
                        textView.gravity = Gravity.CENTER


                        textView.setPadding(8, 0, 8, 0)
                        textView.setTextSize(11f)
                        textView.setBackgroundDrawable(mContext.getDrawable(R.drawable.ic_chips))

                        // Parsed the same way as in showoldPromoTags. Exactly four parts are
                        // required, or the raw label text stays.
                        val tagsPart: Array<String> = tags.split("#").toTypedArray()
                        if (tagsPart.size == 4) {
                            //colorLabelGroup
                            textView.text = " " + tagsPart[3]

                            if (tagsPart[1].trim().isNotEmpty()) {
                                val colorForBackground = "#" + tagsPart[1].trim()
                                try {
                                    textView.background.setColorFilter(
                                        Color.parseColor(colorForBackground),
                                        PorterDuff.Mode.SRC_ATOP
                                    );
                                } catch (e: IllegalArgumentException) {
                                }
                            }

                            //iconLabelGroup
                            when (tagsPart[2].trim()) {
                                "iconClock" -> {
                                    textView.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_promo_clock_white, 0, 0, 0
                                    )
                                }
                                "iconFlash" -> {
                                    textView.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_promo_flash_white, 0, 0, 0
                                    )
                                }
                                "iconReward" -> {
                                    textView.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_promo_reward_white, 0, 0, 0
                                    )
                                }
                                "iconTag" -> {
                                    textView.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_promo_discount_white, 0, 0, 0
                                    )
                                }
                            }
                        }
                        // Chips go into the same container that bind cleared beforehand.
                        binding.lableHourOnly.addView(textView)
                    }
                }
            }
        }

    }

    /**
     * Items come from the differ's current list. The adapter's current cart, tag and SKU fields
     * are passed at bind time, so a row reflects whatever updateAll last stored.
     */
    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        differ.currentList[position]?.let {
            holder.bind(
                it,
                mContext,
                disabledSKUs,
                cartItems,
                cartItemsFromDB,
                promoTags, menuClickInterface
            )
        }
    }


    /**
     * Counts the differ's list, so the count changes only once a submitted list has been applied.
     */
    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * Replaces the displayed items, and the diff decides which rows change. submitList ignores the
     * same list instance, so a new list object is needed for a change to show.
     */
    fun updateMenuList(list: List<GetCategoryItemsQuery.Item>) {
        differ.submitList(list)
    }


    // Replaces the cart data and redraws every row
    @SuppressLint("NotifyDataSetChanged")
    fun updateAll(list: MutableList<GetCartQuery.Item>, cartListFromDb: List<AddCartEntity?>) {
        // Cart data is only read during bind, so notifyDataSetChanged is what makes visible rows
        // show new badge counts and tap payloads. The differ's item list is left as it is.
        cartItems = list
        cartItemsFromDB = cartListFromDb
        notifyDataSetChanged()
    }

}
