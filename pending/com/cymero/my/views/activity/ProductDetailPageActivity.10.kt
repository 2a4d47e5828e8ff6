package com.cymero.my.views.activity

import android.webkit.WebView
import com.cymero.my.GetPDPDetailQuery
import com.cymero.my.GetSenseiStoreFrontQuery
import com.cymero.my.databinding.ProductDetailPageActivityBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnAddOnInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkIsExpandableInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourFlavoursInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.utills.buildKfcSenseiEventUrl
import com.cymero.my.utills.PreferenceUtill
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ProductDetailPageActivity : Hilt_ProductDetailPageActivity(),
    OnClickOnChooseYourFlavoursInterfaces,
    OnClickOnChooseYourDrinkInterfaces,
    OnClickOnChooseYourDrinkIsExpandableInterfaces,
    LocationDialogInterfaces,
    OnClickOnAddOnInterfaces,
    OnClickOnPWPInterfaces,
    OnProgressStateChanged {

    /**
     * Assigned before use, since senseiWebview is read from it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ProductDetailPageActivityBinding

    /**
     * Reports a product detail page view by loading an event URL in the hidden WebView. Storefront
     * fields come from the copy kept in PreferenceUtill, so whatever was last stored there is what
     * gets reported.
     */
    private fun callSenseiApiToRecordView(itemDetails: GetPDPDetailQuery.Item?) {
        // Retrieve the Sensei storefront data from PreferenceUtill
        val senseiStoreFrontData: GetSenseiStoreFrontQuery.Data? = PreferenceUtill.getSenseiStoreFrontData(this)
        // A null storefront context or item turns every value below into the literal text "null"
        // through toString, so the URL is still built and loaded; nothing here returns early.
        // Category entries use id, falling back to uid, so a category with neither adds "null" to
        // the comma list. A missing url_key yields a canonical URL ending in "null.html".
        val storeFrontInstanceContext = senseiStoreFrontData?.dataServicesStorefrontInstanceContext

        // Build the URL with the storefront data; missing values are sent as "null"
        val url = buildKfcSenseiEventUrl(
            mapOf(
                "baseCurrencyCode" to storeFrontInstanceContext?.base_currency_code.toString(),
                "environment" to storeFrontInstanceContext?.environment.toString(),
                "environmentId" to storeFrontInstanceContext?.environment_id.toString(),
                "storeId" to storeFrontInstanceContext?.store_id.toString(),
                "storeName" to storeFrontInstanceContext?.store_name.toString(),
                "storeUrl" to storeFrontInstanceContext?.store_url.toString(),
                "storeViewCurrencyCode" to storeFrontInstanceContext?.store_view_currency_code.toString(),
                "storeViewId" to storeFrontInstanceContext?.store_view_id.toString(),
                "storeViewName" to storeFrontInstanceContext?.store_view_name.toString(),
                "websiteId" to storeFrontInstanceContext?.website_id.toString(),
                "websiteName" to storeFrontInstanceContext?.website_name.toString(),
                "storeViewCode" to storeFrontInstanceContext?.store_view_code.toString(),
                "websiteCode" to storeFrontInstanceContext?.website_code.toString(),
                "storeCode" to storeFrontInstanceContext?.store_code.toString(),
                "pageType" to "PDP",
                "productId" to itemDetails?.id.toString(),
                "productName" to itemDetails?.name.toString(),
                "sku" to itemDetails?.sku.toString(),
                "topLevelSku" to itemDetails?.sku.toString(),
                "categories" to itemDetails?.categories?.map { it?.id ?: it?.uid }?.joinToString(",").toString(),
                "productType" to "simple",
                "mainImageUrl" to itemDetails?.image?.url.toString(),
                "canonicalUrl" to ("https://shop.example/${itemDetails?.url_key}.html"),
                "regularPrice" to (itemDetails?.price_range?.minimum_price?.regular_price?.value.toString()),
                "minimalPrice" to (itemDetails?.price_range?.minimum_price?.regular_price?.value.toString()),
                "maximalPrice" to (itemDetails?.price_range?.maximum_price?.regular_price?.value.toString()),
                "pricingCurrencyCode" to (itemDetails?.price_range?.maximum_price?.regular_price?.currency ?: "MYR").toString(),
                "type" to "1",
            )
        )

        // Logs the full URL, including store and product fields, under this tag.
        Timber.tag("SenseiApi formatted Url").i(url)
        // This switch is process-wide for every WebView in the app, not only senseiWebview.
        WebView.setWebContentsDebuggingEnabled(true)
        binding.senseiWebview.loadUrl(url)
        binding.senseiWebview.settings.javaScriptEnabled = true
        binding.senseiWebview.webViewClient = ProductDetailPageActivityCallSenseiApiToRecordViewClosure()
    }
}
