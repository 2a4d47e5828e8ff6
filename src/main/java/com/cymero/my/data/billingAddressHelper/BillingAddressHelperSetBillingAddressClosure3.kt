/*
 * Builds the billing address for the checkout from saved preferences and passes it to
 * BillingAddressHelperSetBillingAddressClosure3x10, which runs on the main dispatcher. Each field
 * starts with a placeholder default and clears earlier billing preferences. The address then comes
 * from a comma-separated guest address or from a JSON-stored selected store, depending on the
 * delivery or self-collect flag. Customer name and mobile number come from the JSON-stored
 * profile, and only when a token exists. The fields sit in AtomicReference holders so those same
 * holders can be handed to the main-thread block along with the card ID.
 */
package com.cymero.my.data.billingAddressHelper

import android.content.Context
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.cymero.my.GetProfileQuery
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.releaseBillingPrefValue
import com.cymero.my.utills.replaceAtRate
import com.cymero.my.utills.replaceAtRateToComma
import com.cymero.my.viewmodals.CheckoutViewModal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference

/**
 * Suspend function object that is run with a coroutine scope; the scope argument itself is never
 * read.
 */
internal class BillingAddressHelperSetBillingAddressClosure3(
    private val context: Context,
    private val viewModel: CheckoutViewModal,
    private val viewLifecycleOwner: LifecycleOwner
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // These defaults survive for any field that the preference reads below do not overwrite.
        val customer_firstName = AtomicReference<String?>("XXXXX")
        val customer_lastName = AtomicReference<String?>("XXXXX")
        val customer_mobileNumber = AtomicReference<String?>("XXXXXX")
        val order_address_name = AtomicReference<String?>("")
        val order_address_country = AtomicReference<String?>("MY")
        val order_address_city = AtomicReference<String?>("XXXX")
        val order_address_address = AtomicReference<String?>("XXX")
        val order_address_state = AtomicReference<String?>("XXX")
        val order_address_zip = AtomicReference<String?>("00000")
        var order_address_emailId = "XXXXX"

        /* Release Address Fields */
        releaseBillingPrefValue(context)
        // Any exception not caught by the inner JSON handlers ends the filling here, so the fields
        // keep whatever values they had reached.
        try {
            /* Splitting of address fields */
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(context) == "0") {
                // After replaceAtRate, the string is split on commas. For "a,b c,d,e,f,g" the
                // address becomes "b c d", city "e", state "f" and zip "g", while index 0 is
                // ignored.
                val userInputAddress = PreferenceUtill.getDefaultGuestAddress(context)?.replaceAtRate()?.split(",") ?: listOf()
                order_address_name.set(PreferenceUtill.getAddressType(context) ?: "")
                order_address_address.set("${userInputAddress.getOrNull(1) ?: ""} ${userInputAddress.getOrNull(2) ?: ""}".trim().replaceAtRateToComma() ?: "")
                // Empty or missing parts fall back: city to its placeholder, state to an empty
                // string and zip to the zero placeholder.
                order_address_city.set(userInputAddress.getOrNull(3)?.takeIf { it.isNotEmpty() } ?: "XXXX")
                order_address_state.set(userInputAddress.getOrNull(4) ?: "")
                order_address_zip.set(userInputAddress.getOrNull(5)?.takeIf { it.isNotEmpty() } ?: "00000")
            } else {
                // A null or empty stored value skips this block and keeps the defaults.
                PreferenceUtill.getSelectedStoreData(context)?.let { selectedStoreData ->
                    if (selectedStoreData.isNotEmpty()) {
                        try {
                            val gson = Gson()
                            val saveData: GetSavedAddressQuery.AllAddress =
                                gson.fromJson(selectedStoreData, GetSavedAddressQuery.AllAddress::class.java)
                            order_address_name.set(saveData.name?.takeIf { it.isNotEmpty() } ?: "XXX")
                            order_address_country.set(saveData.country?.takeIf { it.isNotEmpty() } ?: "MY")
                            order_address_city.set(saveData.city?.takeIf { it.isNotEmpty() } ?: "Jalan")
                            order_address_address.set(saveData.address?.takeIf { it.isNotEmpty() } ?: "XXX")
                            order_address_state.set(saveData.state?.takeIf { it.isNotEmpty() } ?: "XXX")
                            order_address_zip.set(saveData.zip?.takeIf { it.isNotEmpty() } ?: "00000")
                        } catch (e: JsonSyntaxException) {
                            Log.e("BillingAddressHelper", "JSON Parsing Error: ${e.message}")
                        }
                    }
                }
            }

            // Truncate address if it exceeds 49 chars
            if (order_address_address.get()!!.length > 49)
                // Addresses longer than 49 characters are cut to their first 48 characters.
                order_address_address.set(order_address_address.get()!!.substring(0, 48))

            val token = PreferenceUtill.getToken(context)
            // Profile fields are read only when a non-blank token is stored, so guest checkouts
            // keep the customer placeholders.
            if (!token.isNullOrBlank()) {
                PreferenceUtill.getUserDetail(context)?.let { data ->
                    if (data.isNotEmpty()) {
                        try {
                            val gson = Gson()
                            val localTokenData = gson.fromJson(data, GetProfileQuery.Data::class.java)
                            val customer = localTokenData.customer
                            order_address_emailId = customer?.email ?: "XXXXX"
                            customer_firstName.set(customer?.firstname ?: "XXXXX")
                            customer_lastName.set(customer?.lastname ?: "XXXXX")
                            customer_mobileNumber.set(customer?.mobilenumber ?: "XXXXXX")

                            // A number starting with "60" loses its first character, so
                            // "60123456789" becomes "0123456789".
                            if (customer_mobileNumber.get()!!.startsWith("60"))
                                customer_mobileNumber.set(customer_mobileNumber.get()!!.substring(1))
                        } catch (e: JsonSyntaxException) {
                            Log.e("BillingAddressHelper", "JSON Parsing Error in User Details: ${e.message}")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("BillingAddressHelper", "Unexpected error: ${e.message}")
        }

        // --- update the billing address ---
        val sce_id = PreferenceUtill.getCardID(context) ?: ""
        // The holders are passed themselves, not their current values, together with the card ID
        // or an empty string when no card ID is stored.
        withContext(
            Dispatchers.Main,
            BillingAddressHelperSetBillingAddressClosure3x10(
                viewModel,
                sce_id,
                customer_firstName,
                customer_lastName,
                order_address_name,
                order_address_country,
                order_address_city,
                order_address_address,
                order_address_state,
                order_address_zip,
                customer_mobileNumber,
                viewLifecycleOwner,
                context
            )
        )
    }
}
