/*
 * Extension functions on Activity, Fragment and Context that build modal dialogs and rounded
 * bottom sheets from generated binding classes, fill their text views from the arguments, and show
 * them. The centred dialogs drop the title bar, are made non-cancelable so they close only through
 * their own buttons, and wire each button to dismiss the dialog and run a caller-supplied
 * callback. The callback runs before or after dismissal depending on the function. Two functions
 * parse HTML with Jsoup to find an h3 heading and restyle it inside a SpannableString. The filter
 * sheet reads and changes LiveData held in a MenuViewModal that the caller also observes.
 */
package com.cymero.my.utills

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.cymero.my.R
import com.cymero.my.databinding.CartPageDialogsBinding
import com.cymero.my.databinding.CouponSelfCollectBinding
import com.cymero.my.databinding.CustomPopLayoutBinding
import com.cymero.my.databinding.CustomPopUpLayout2Binding
import com.cymero.my.databinding.DialogAskEnableBiometricBinding
import com.cymero.my.databinding.DialogTitleDescriptionTwoBtnLayoutBinding
import com.cymero.my.databinding.FilterBottomSheetBinding
import com.cymero.my.databinding.LocationPermissionDialogBinding
import com.cymero.my.databinding.MinOrderValueIncreaseTimeBinding
import com.cymero.my.databinding.NoLatLongFoundBinding
import com.cymero.my.viewmodals.MenuViewModal
import com.cymero.my.views.activity.HomeActivity
import com.cymero.my.views.adapter.FilterRecyclerAdapter
import kotlin.math.roundToInt
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/**
 * Shows a one-button alert whose description is rendered from HTML. The dialog cannot be closed by
 * back press or outside touch, so btnOk is the only way out, and handleClickOk runs only after
 * that tap.
 */
internal fun Activity.showSimpleDialog(
        viewGroup: ViewGroup,
        title: String,
        desc: String,
        buttonName: String,
        handleClickOk: () -> Unit
) {
    viewGroup.hideKeyboard()
    val dialog = Dialog(this, R.style.MyAlertTheme)
    // Window features must be requested before setContentView adds content, so this call has to
    // stay ahead of the content being set.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(false)
    // Passing viewGroup as parent with attachToRoot false lets the root's layout params be
    // resolved against it without adding the view to viewGroup.
    val binding: CustomPopLayoutBinding = CustomPopLayoutBinding.inflate(LayoutInflater.from(this), viewGroup, false)
    val displayRectangle = Rect()
    val window: Window? = dialog.window
    // The rectangle is filled from the dialog's own decor view before the dialog is shown. The
    // width read from it becomes the content's minimum width.
    window?.decorView?.getWindowVisibleDisplayFrame(displayRectangle)
    // The factor of 1f keeps the full width, so a frame 1080 px wide gives 1080f, which rounds to
    // a minimum width of 1080 px.
    binding.root.rootView.minimumWidth = (displayRectangle.width() * 1f).roundToInt()
    dialog.setContentView(binding.root)
    binding.textViewTitle.text = title
    binding.termCondTitle.visibility = View.GONE
    // The paragraph flag separates HTML block elements with a single line break instead of a blank
    // line. This two-argument fromHtml overload exists only from API 24.
    binding.textViewDescription.text = Html.fromHtml(desc, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
    binding.btnOk.text = buttonName
    binding.btnOk.setOnClickListener {
        // The dialog is dismissed before the callback, so anything handleClickOk shows appears
        // after this dialog has gone.
        dialog.dismiss()
        handleClickOk()
    }
    dialog.show()
}


/**
 * Same layout and behaviour as showSimpleDialog, but the description is assigned as given, so any
 * spans already on desc are kept and no HTML parsing takes place.
 */
internal fun Activity.showSimpleDialogWithSpannableDescription(
        viewGroup: ViewGroup,
        title: String,
        desc: SpannableString,
        buttonName: String,
        handleClickOk: () -> Unit
) {
    viewGroup.hideKeyboard()
    val dialog = Dialog(this, R.style.MyAlertTheme)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(false)
    val binding: CustomPopLayoutBinding = CustomPopLayoutBinding.inflate(LayoutInflater.from(this), viewGroup, false)
    val displayRectangle = Rect()
    val window: Window? = dialog.window
    window?.decorView?.getWindowVisibleDisplayFrame(displayRectangle)
    binding.root.rootView.minimumWidth = (displayRectangle.width() * 1f).roundToInt()
    dialog.setContentView(binding.root)
    binding.textViewTitle.text = title
    binding.termCondTitle.visibility = View.GONE
    binding.textViewDescription.text = desc
    binding.btnOk.text = buttonName
    binding.btnOk.setOnClickListener {
        dialog.dismiss()
        handleClickOk()
    }
    dialog.show()
}

/**
 * Two-button confirmation. Either button dismisses the dialog first and then runs its own
 * callback; both callbacks default to doing nothing.
 */
fun Activity.changeLocalizationPopup(
        title: String, desc: String,
        okButtonStr: String,
        btnCancelStr: String,
        onClickCancel: () -> Unit = {},
        onClickOk: () -> Unit = {}
) {
    val dialog = Dialog(this, R.style.MyAlertTheme)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(false)
    // Inflated without a parent; the view gets its parent only when setContentView adds it to the
    // dialog.
    val binding: CouponSelfCollectBinding =
            CouponSelfCollectBinding.inflate(LayoutInflater.from(this), null, false)
    binding.textViewTitle.text = title
    binding.textViewDescription.text = desc
    binding.btnOk.text = okButtonStr
    binding.btnCancel.text = btnCancelStr

    dialog.setContentView(binding.root)

    binding.btnOk.setOnClickListener {
        dialog.dismiss()
        onClickOk()
    }

    binding.btnCancel.setOnClickListener {
        dialog.dismiss()
        onClickCancel()
    }

    dialog.show()
}

/**
 * Filter
 */
@SuppressLint("SetTextI18n")
internal fun Fragment.openFilterPopUp(
    viewModel: MenuViewModal,
    filter: ImageView?,
    onClickItemOnFilterAdapter: (Int, selectedValue: ArrayList<String>) -> Unit,
    onClickApply: () -> Unit
) {

    // Any exception thrown while building or showing the sheet is caught here and ends the call
    // with nothing shown.
    try {
        // When the fragment has no context, for example once it is detached, the block is skipped
        // and no sheet appears.
        this.context?.let {
            val dialog = RoundedBottomSheetDialog(it)
            val binding: FilterBottomSheetBinding =
                FilterBottomSheetBinding.inflate(layoutInflater, null, false)

            // "50" is added to the shared selection list itself, not a copy, and only when it is
            // not already present.
            if (viewModel.selectedOnlyAvailableItemView.value == true && viewModel.selectedValue.value?.contains("50") != true) {
                viewModel.selectedValue.value?.add("50")
            }
            // The adapter receives the list object currently held by selectedValue. If that value
            // is null, a new empty list is passed that the view model never sees.
            val adapter = FilterRecyclerAdapter(
                it,
                viewModel.filterData.value ?: ArrayList(),
                viewModel.selectedValue.value ?: ArrayList(),
                viewModel.selectedOnlyAvailableItemView.value == true,
                onClickItem = { pos, selectedValue ->
                    if (selectedValue.isNotEmpty()) {
                        binding.filterCount.visibility = View.VISIBLE
                        binding.filterCount.text = selectedValue.size.toString()
                        filter?.setImageResource(R.drawable.ic_filter_with_number)
                        // singleOrNull returns null when "50" appears more than once, so
                        // a duplicated "50" turns the flag false.
                        val isSelectedForOnlyAvaialble = selectedValue.singleOrNull {
                            it == "50"
                        } != null
                        viewModel.selectedOnlyAvailableItemView.value = isSelectedForOnlyAvaialble
                    } else {
                        // An empty selection hides the badge, clears the availability flag and
                        // restores the plain filter icon on the caller's ImageView.
                        binding.filterCount.visibility = View.GONE
                        viewModel.selectedOnlyAvailableItemView.value = false
                        filter?.setImageResource(R.drawable.ic_filter)
                    }
                    onClickItemOnFilterAdapter(pos, selectedValue)
                }
            )

            // Sets the badge from the view model when the sheet opens. The empty branch hides the
            // badge but leaves the caller's icon unchanged.
            if (!viewModel.selectedValue.value.isNullOrEmpty()) {
                binding.filterCount.visibility = View.VISIBLE
                binding.filterCount.text = viewModel.selectedValue.value!!.size.toString()
                filter?.setImageResource(R.drawable.ic_filter_with_number)
            } else {
                binding.filterCount.visibility = View.GONE
            }

            binding.filterRecyclerView.adapter = adapter

            binding.buttonApply.setOnClickListener {
                // onClickApply runs while the sheet is still showing, and the sheet is dismissed
                // afterwards.
                onClickApply()
                dialog.dismiss()
            }

            // Clear only closes the sheet; selections already made through the adapter stay in the
            // lists.
            binding.btnClear.setOnClickListener {
                dialog.dismiss()
            }

            dialog.setContentView(binding.root)
            dialog.show()
        }

    } catch (ex: Exception) {
    }
}

/**
 * One-button dialog whose description is HTML that may start with an h3 heading of class
 * "heading", which is then drawn larger, black and in a bold font.
 */
fun Activity.timeIssueVoucher(desc: String, handleClickOk: () -> Unit = {}) {
    val dialog = Dialog(this, R.style.MyAlertTheme)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(false)
    val binding: MinOrderValueIncreaseTimeBinding =
        DataBindingUtil.inflate<MinOrderValueIncreaseTimeBinding>(LayoutInflater.from(this), R.layout.min_order_value_increase_time, null, false)
    // Only the text after the first "-" is used; "A-<p>x</p>" becomes "<p>x</p>". With no "-",
    // substringAfter returns the whole string.
    val strDesc = desc.substringAfter("-")

    val boldText = try {
        // check if description contains h3 title
        val document: Document = Jsoup.parse(strDesc)
        // Takes the plain text of the first h3 element with class "heading", or "" when there is
        // none or parsing throws.
        document.select("h3.heading").firstOrNull()?.text() ?: ""
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

    if (!boldText.isEmpty()) {
        // The HTML is rendered to styled text and wrapped in a SpannableString so that extra spans
        // can be added on top of the rendered ones.
        val html = HtmlCompat.fromHtml(strDesc, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val spannableString = SpannableString(html)
        val text = spannableString.toString()
        // The heading is found by the first occurrence of its text in the rendered string. The
        // same words appearing earlier would be styled instead; not finding them gives -1 and
        // skips styling.
        val boldStart = text.indexOf(boldText)
        val boldEnd = boldStart + boldText.length

        if (boldStart != -1) {
            val boldfont = ResourcesCompat.getFont(this, R.font.national_bold)
            // AbsoluteSizeSpan with an int is in pixels, so 18 is scaled by density. At density
            // 2.75 this gives 49.5, which truncates to 49 px.
            val h3Size = (18 * resources.displayMetrics.density).toInt()
            spannableString.setSpan(AbsoluteSizeSpan(h3Size), boldStart, boldEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(Color.BLACK), boldStart, boldEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // rest of description
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#696969")),
                boldEnd,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // getFont may return null. In that case the heading keeps its size and colour but uses
            // the default typeface.
            if (boldfont != null) {
                // The TypefaceSpan(Typeface) constructor exists only from API 28, so older devices
                // get CustomTypefaceSpan with the same font instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    spannableString.setSpan(TypefaceSpan(boldfont), boldStart, boldEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    spannableString.setSpan(CustomTypefaceSpan(boldfont), boldStart, boldEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        binding.textViewDescription.text = spannableString
    } else {
        // Without a heading, the description is the rendered HTML with no added spans.
        binding.textViewDescription.text = HtmlCompat.fromHtml(strDesc, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    dialog.setContentView(binding.root)

    binding.btnOk.setOnClickListener {
        dialog.dismiss()
        handleClickOk()
    }

    dialog.show()
}

/**
 * showSwitch Channel DailogBoX
 */
internal fun Activity.showSwitchChannelDialog(title: String, desc: String, onClickOk: () -> Unit) {
    val dialog = Dialog(this, R.style.MyAlertTheme)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(false)
    val binding: CartPageDialogsBinding =
            CartPageDialogsBinding.inflate(layoutInflater, null, false)
    binding.textViewTitle.text = title
    binding.textViewDescription.text = desc
    dialog.setContentView(binding.root)
    binding.btnOk.setOnClickListener {
        onClickOk()
        dialog.dismiss()
    }

    binding.btnCancel.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()
}


/**
 * Shows a promotion dialog whose title gets the same h3 heading treatment as timeIssueVoucher,
 * with the remaining title text at a smaller size. The secondary callback has no default and must
 * be supplied.
 */
fun Activity.popUpMessagePromotion(title: String, desc: String, btnPrimary: String, btnSecondary: String, onClickPrimaryBtn: () -> Unit = {}, onClickSecondaryBtn: () -> Unit) {
    val dialog = Dialog(this, R.style.MyAlertTheme)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(false)
    val binding = DataBindingUtil.inflate<CustomPopUpLayout2Binding>(LayoutInflater.from(this), R.layout.custom_pop_up_layout2, null, false)
    val displayRectangle = Rect()
    val window: Window? = dialog.window
    window?.decorView?.getWindowVisibleDisplayFrame(displayRectangle)
    binding.root.rootView.minimumWidth = (displayRectangle.width() * 1f).roundToInt()

    // As in timeIssueVoucher, only the text after the first "-" of the title is parsed and shown.
    val strTitle = title.substringAfter("-")

    val boldText = try {
        // check if title contains h3 title
        val document: Document = Jsoup.parse(strTitle)
        document.select("h3.heading").firstOrNull()?.text() ?: ""
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

    if (!boldText.isEmpty()) {
        val html = HtmlCompat.fromHtml(strTitle, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val spannableString = SpannableString(html)
        val text = spannableString.toString()
        val boldStart = text.indexOf(boldText)
        val boldEnd = boldStart + boldText.length

        if (boldStart != -1) {
            val boldfont = ResourcesCompat.getFont(this, R.font.national_bold)
            // h3 title
            val h3Size = (18 * resources.displayMetrics.density).toInt()
            spannableString.setSpan(AbsoluteSizeSpan(h3Size), boldStart, boldEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // rest of title
            val subHeadingSize = (13 * resources.displayMetrics.density).toInt()
            spannableString.setSpan(
                AbsoluteSizeSpan(subHeadingSize),
                boldEnd,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(ForegroundColorSpan(Color.BLACK), boldStart, boldEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#696969")),
                boldEnd,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            if (boldfont != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    spannableString.setSpan(TypefaceSpan(boldfont), boldStart, boldEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    spannableString.setSpan(CustomTypefaceSpan(boldfont), boldStart, boldEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        binding.textViewTitle.text = spannableString
    } else {
        binding.textViewTitle.text = HtmlCompat.fromHtml(strTitle, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    dialog.setContentView(binding.root)
    binding.textViewDescription.text = desc
    binding.textViewDescription.visibility = View.GONE
    binding.btnOk.text = btnPrimary
    // btnSecondary only decides visibility here: an empty string hides the second button.
    if(btnSecondary.isNotEmpty()) {
        binding.btnCancel.visibility = View.VISIBLE
        binding.btnCancel.text = "Order in Advance"
    }else {
        binding.btnCancel.visibility = View.GONE
    }


    // Both buttons dismiss the dialog before running their callback.
    binding.btnOk.setOnClickListener {
        dialog.dismiss()
        onClickPrimaryBtn()
    }
    binding.btnCancel.setOnClickListener {
        dialog.dismiss()
        onClickSecondaryBtn()
    }

    dialog.show()
}

/**
 * Title, description and two buttons on a default-themed dialog. A transparent window background
 * is set so that only the layout's own background is drawn.
 */
fun Activity.showTwoButtonTitleDescriptionDialog(
    viewGroup: ViewGroup,
    title: String,
    desc: String,
    positiveButtonText:String,
    negativeButtonText: String,
    positiveCall: () -> Unit,
    negativeCall: () -> Unit = {}
) {
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setCancelable(false)
    val binding : DialogTitleDescriptionTwoBtnLayoutBinding = DialogTitleDescriptionTwoBtnLayoutBinding.inflate(LayoutInflater.from(this), viewGroup, false)
    dialog.setContentView(binding.root)

    binding.tvTitle.text = title
    binding.tvDesc.text = desc
    binding.btnPrimary.apply {
        text = positiveButtonText
        setOnClickListener {
            // Here each callback runs before the dialog is dismissed, unlike showSimpleDialog,
            // which dismisses first.
            positiveCall()
            dialog.dismiss()
        }
    }

    binding.btnSecondary.apply {
        text = negativeButtonText
        setOnClickListener {
            negativeCall()
            dialog.dismiss()
        }
    }
    dialog.show()
}
/**
 * Bottom sheet offering self-collect at the given location or a hand-off to outside ordering
 * links. Self-collect and okay also close the caller's parent dialog through dismissParentDialog.
 */
fun Activity.openInfoWindow(latitude: Double, longitude: Double, mAddress: String, dismissParentDialog: () -> Unit) {
    val bottomSheetDialog = RoundedBottomSheetDialog(this)
    val binding: NoLatLongFoundBinding = NoLatLongFoundBinding.inflate(layoutInflater, null, false)

    with(binding) {
        trySelfCollect.setOnClickListener {
            bottomSheetDialog.dismiss()
            dismissParentDialog()
            // HomeActivity is started in a fresh task with the clear-task flag, so the existing
            // back stack is removed. It receives the self-collect navigation key, the coordinates
            // as strings and the address, and this activity is then finished.
            val intent = Intent(this@openInfoWindow, HomeActivity::class.java)
            intent.putExtra("navigation", getString(R.string.self_collect))
            intent.putExtra("lat", latitude.toString())
            intent.putExtra("long", longitude.toString())
            intent.putExtra("address", mAddress)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }

        grab.setOnClickListener {
            // The three link buttons below open fixed web links with ACTION_VIEW and leave both
            // the sheet and the parent dialog open.
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data =
                    Uri.parse("https://grab.onelink.me/2695613898?pid=QR&c=MY20GFPDF2MEXDEEPLINK&is_retargeting=true&af_dp=grab%3A%2F%2Fopen%3FscreenType%3DGRABFOOD%26searchParameter%3DKFC&af_web_dp=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_ios_url=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_force_deeplink=true")
            }
            startActivity(intent)
        }

        foodpanda.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://www.foodpanda.my/chain/cj7dk/kfc")
            }
            startActivity(intent)
        }

        shopee.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data =
                    Uri.parse("https://shopee.com.my/universal-link/now-food/storeListing/1007")
            }
            startActivity(intent)
        }

        // Closes the sheet and the parent dialog without navigating anywhere.
        okay.setOnClickListener {
            bottomSheetDialog.dismiss()
            dismissParentDialog()
        }
    }

    bottomSheetDialog.setContentView(binding.root)
    // show is skipped if the sheet is already visible.
    if (!bottomSheetDialog.isShowing) {
        bottomSheetDialog.show()
    }
}

/**
 * Location-permission rationale dialog. Each button runs its callback before dismissing the
 * dialog, and the secondary callback defaults to doing nothing.
 */
fun Context.showLocationDialogRational(onClickPrimaryBtn: () -> Unit, onClickSecondaryBtn: () -> Unit = {}) {
    val dialog = Dialog(this, R.style.MyAlertTheme)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(false)
    // Inflated through DataBindingUtil with the layout id, with no parent view.
    val binding = DataBindingUtil.inflate<LocationPermissionDialogBinding>(LayoutInflater.from(this), R.layout.location_permission_dialog, null, false)
    dialog.setContentView(binding.root)
    binding.btnOk.setOnClickListener {
        onClickPrimaryBtn()
        dialog.dismiss()
    }
    binding.btnCancel.setOnClickListener {
        onClickSecondaryBtn()
        dialog.dismiss()
    }
    dialog.show()
}


/**
 * Like showTwoButtonTitleDescriptionDialog but without a description. It also has a close icon
 * that behaves exactly like the secondary button.
 */
fun Activity.showEnableBiometricDialog(
    viewGroup: ViewGroup,
    title: String,
    positiveButtonText:String,
    negativeButtonText: String,
    positiveCall: () -> Unit,
    negativeCall: () -> Unit = {}
) {
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setCancelable(false)
    val binding : DialogAskEnableBiometricBinding = DialogAskEnableBiometricBinding.inflate(LayoutInflater.from(this), viewGroup, false)
    dialog.setContentView(binding.root)

    binding.tvTitle.text = title
    binding.btnPrimary.apply {
        text = positiveButtonText
        setOnClickListener {
            positiveCall()
            dialog.dismiss()
        }
    }

    binding.btnSecondary.apply {
        text = negativeButtonText
        setOnClickListener {
            negativeCall()
            dialog.dismiss()
        }
    }
    // Closing through the icon counts as declining, so negativeCall runs before the dialog is
    // dismissed.
    binding.ivCloseSheet.setOnClickListener {
        negativeCall()
        dialog.dismiss()
    }
    dialog.show()
}
