/*
 * Loads the active sales rules, works out which coupon the saved cart already holds, and lets the
 * user pick one of them. The list and the user's choice are tracked in two shared fields.
 * mAppliedCode is fixed when the list arrives. mSelectedCode follows the adapter's radio
 * callbacks. The Apply button compares the two and then does one of three things: closes the
 * screen, removes the coupon, or applies the new code. Either server call ends in getMyCarts,
 * which saves the refreshed cart and closes the screen. A separate EditText helper turns taps on
 * the end compound-drawable area into a callback.
 */
package com.cymero.my.views.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.GetSalesRuleListQuery
import com.cymero.my.R
import com.cymero.my.databinding.ActivityVoucherPromoCodeBinding
import com.cymero.my.interfaces.OnClickOnVoucherPromoCodeInterface
import com.cymero.my.utills.CommonUtils
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TextUtility.underlineAndLinkTextSpannable
import com.cymero.my.utills.applyLightSystemBars
import com.cymero.my.utills.isGuestUser
import com.cymero.my.viewmodals.HomePageViewModal
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import com.cymero.my.viewmodals.ProfileViewModal
import com.cymero.my.views.adapter.VoucherAndPromoCodeAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Vouchers and promo codes the cart can take: the active sales rules, the one the cart holds
 * checked. Choosing one and applying it puts its code on the cart (choosing none takes the code
 * off); the screen then refreshes the cart and returns RESULT_OK to the screen that opened it.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class VoucherAndPromoCodeActivity : Hilt_VoucherAndPromoCodeActivity(), OnClickOnVoucherPromoCodeInterface {

    private lateinit var binding: ActivityVoucherPromoCodeBinding
    private lateinit var progressDialog: CustomProgressDialog
    private val homePageViewModal: HomePageViewModal by viewModels()
    private val viewModelProfile: ProfileViewModal by viewModels()
    internal val productDetailPageViewModal: ProductDetailPageViewModal by viewModels()
    /**
     * The code the user has chosen right now. Null means no coupon is chosen.
     */
    private var mSelectedCode: String? = null
    /**
     * The code the saved cart held when the list loaded. applySelection compares it with
     * mSelectedCode to decide whether any server call is needed.
     */
    private var mAppliedCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voucher_promo_code)
        if (Build.VERSION.SDK_INT >= 35) {
            applyLightSystemBars(window, binding.rootLayout)
        }
        progressDialog = CustomProgressDialog(this)
        binding.backMenu.setOnClickListener { finish() }
        binding.recyclerViewVoucher.layoutManager = LinearLayoutManager(this)
        // Until the list loads, both codes are null, so Apply simply finishes.
        binding.btnApply.setOnClickListener { applySelection() }
        setupRecaptchaDisclaimer()
        getVoucherAndPromoCoupon()
    }

    private fun setupRecaptchaDisclaimer() {
        // The two link labels are looked for inside the disclaimer string. The handler objects
        // follow in the same order: privacy first, then terms.
        binding.description.underlineAndLinkTextSpannable(
            "Privacy Policy",
            "Terms of Service",
            getString(R.string.this_site_is_protected_by_recaptcha_google),
            Color.parseColor("#4285F4"),
            VoucherAndPromoCodeActivitySetupRecaptchaDisclaimerClosure(this),
            VoucherAndPromoCodeActivitySetupRecaptchaDisclaimerClosure2(this)
        )
    }

    fun openPrivacyLinkURL() {
        CommonUtils.urlActionViewToBrowser(this, "https://policies.google.com/privacy")
    }

    fun openTermsLinkURL() {
        CommonUtils.urlActionViewToBrowser(this, "https://policies.google.com/terms")
    }

    /**
     * Parses the cart JSON that getMyCarts stored. A null result is treated as a cart with no
     * applied coupons.
     */
    private fun savedCart(): GetCartQuery.Cart? =
        Gson().fromJson(PreferenceUtill.getCartItems(this), GetCartQuery.Cart::class.java)

    /**
     * Failures are only logged. The adapter is then never set, so the list stays empty.
     */
    private fun getVoucherAndPromoCoupon() {
        homePageViewModal.getSalesRuleList().observe(
            this, ResourceObserver(
                javaClass.simpleName,
                { progressDialog.dialog.cancel() },
                { progressDialog.show(this, "Loading...") },
                VoucherAndPromoCodeActivityGetVoucherAndPromoCouponClosure3(this),
                { msg ->
                    progressDialog.dialog.cancel()
                    Timber.e("sales rules: %s", msg)
                }
            )
        )
    }

    internal fun onSuccess(data: GetSalesRuleListQuery.Data) {
        progressDialog.dialog.cancel()
        // Drops null rules and rules whose is_active is exactly "0". Any other value is kept,
        // including null. Example: "1", "0" and null keep the first and third rules.
        val rules = ArrayList(
            data.salesrulelist?.allSalesRules.orEmpty().filterNotNull().filter { it.is_active != "0" }
        )
        val applied = savedCart()?.applied_coupons.orEmpty()
        // Only the cart's first applied coupon counts as the current one. Starting the selection
        // equal to it means an untouched Apply just closes the screen.
        mAppliedCode = applied.firstOrNull()?.code
        mSelectedCode = mAppliedCode
        binding.recyclerViewVoucher.adapter =
            VoucherAndPromoCodeAdapter(this, rules, this, !isGuestUser(this), applied)
        binding.guestLoginRegisterTitle.visibility = if (isGuestUser(this)) View.VISIBLE else View.GONE
    }

    /**
     * Tapping a row has the same effect as selecting its radio button.
     */
    override fun onClickOnItem(item: GetSalesRuleListQuery.AllSalesRule) {
        onSelectRadioButton(item)
    }

    override fun onSelectRadioButton(item: GetSalesRuleListQuery.AllSalesRule) {
        mSelectedCode = item.code
    }

    override fun onRemoveRadioButton(item: GetSalesRuleListQuery.AllSalesRule) {
        // Clears the choice only if the deselected rule is the one currently chosen. Deselecting
        // any other row leaves the choice unchanged.
        if (mSelectedCode == item.code) mSelectedCode = null
    }

    private fun applySelection() {
        // Falls back to an empty id when no cart id is stored. The empty id is still sent.
        val cartId = PreferenceUtill.getCardID(this).orEmpty()
        val code = mSelectedCode
        when {
            // This also covers both codes being null. The screen closes without setting RESULT_OK.
            code == mAppliedCode -> finish()
            // Reached when a coupon was applied and the choice is now null or empty. Example:
            // applied "A", selected null leads to removal.
            code.isNullOrEmpty() -> removeCouponCode(cartId)
            else -> validateCouponCode(cartId, code)
        }
    }

    private fun validateCouponCode(cartId: String, code: String) {
        // The time-based flag decides which of the two Constants values is sent along with the
        // coupon.
        val eta = if (Constants.getIsTimeBased(this)) Constants.getEtaTimeCalculatedCoupan(this)
        else Constants.getEtaTimeCalculated(this)
        // The dialog is shown here rather than by the observer. On success getMyCarts is the one
        // that cancels it.
        progressDialog.show(this, "Loading...")
        homePageViewModal.applyCouponToCart(cartId, code, eta).observe(
            this, ResourceObserver(
                javaClass.simpleName,
                VoucherAndPromoCodeActivityValidateCouponCodeClosure,
                VoucherAndPromoCodeActivityValidateCouponCodeClosure2,
                { getMyCarts() },
                { msg ->
                    progressDialog.dialog.cancel()
                    // Shows the server message, or a fallback if there is none. The screen stays
                    // open so another code can be tried.
                    Toast.makeText(this, msg ?: "Something went wrong! Please try again.", Toast.LENGTH_SHORT).show()
                }
            )
        )
    }

    private fun removeCouponCode(cartId: String) {
        progressDialog.show(this, "Loading...")
        // Removal has the same shape as applying a code. Success also goes through getMyCarts.
        homePageViewModal.removeCouponFromCart(cartId).observe(
            this, ResourceObserver(
                javaClass.simpleName,
                { progressDialog.dialog.cancel() },
                {},
                { getMyCarts() },
                { msg ->
                    progressDialog.dialog.cancel()
                    Toast.makeText(this, msg ?: "Something went wrong! Please try again.", Toast.LENGTH_SHORT).show()
                }
            )
        )
    }

    /** Stores the cart with its new code, then hands RESULT_OK back. */
    private fun getMyCarts() {
        // Reads the cart id from preferences again instead of taking it from the caller.
        viewModelProfile.getCartItemsApi(PreferenceUtill.getCardID(this).orEmpty()).observe(
            this, ResourceObserver(
                javaClass.simpleName,
                { progressDialog.dialog.cancel() },
                {},
                { data ->
                    progressDialog.dialog.cancel()
                    // When the response has no cart, the stored cart stays as it was, but
                    // RESULT_OK is still returned.
                    data.cart?.let {
                        PreferenceUtill.setCartItems(this, Gson().toJson(it))
                        // Runs on the IO dispatcher in lifecycleScope and is not awaited. finish()
                        // follows straight away.
                        lifecycleScope.launch(Dispatchers.IO, block = VoucherAndPromoCodeActivityGetMyCartsClosure3x1(data, this))
                    }
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                },
                { progressDialog.dialog.cancel() }
            )
        )
    }
}

/**
 * Replaces any touch listener already set on the field. Only an ACTION_UP inside the end padding
 * band is consumed. Every other event returns false, so normal editing still works.
 */
fun EditText.onDrawableEndClick(action: () -> Unit) {
    setOnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            val text = v as EditText
            // the end edge is on the left in right-to-left layouts
            val end = if (text.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) text.left else text.right
            // In LTR, with right = 1000 and compoundPaddingEnd = 80, a release at rawX 920 or more
            // counts as a tap on the end drawable.
            val onEnd = if (text.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) event.rawX <= end + text.compoundPaddingEnd
            else event.rawX >= end - text.compoundPaddingEnd
            if (onEnd) {
                action()
                return@setOnTouchListener true
            }
        }
        false
    }

}
