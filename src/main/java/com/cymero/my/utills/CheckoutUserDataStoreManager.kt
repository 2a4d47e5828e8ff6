/*
 * Persists checkout contact details and a few small settings in one Preferences DataStore file,
 * every value a String under a fixed key. Each instance wraps the same process-wide store, built
 * lazily by the companion, so managers created from different contexts read and write one file.
 * Writes are suspend edit calls that each apply as one transaction, and reads are Flows that emit
 * again whenever the file changes.
 */
package com.cymero.my.utills

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Keeps the contact details entered at checkout (name, phone, email) so the next checkout starts
 * with them.
 */
class CheckoutUserDataStoreManager(context: Context) {

    /**
     * Passing applicationContext keeps the shared store from holding on to an Activity. The first
     * caller fixes filesDir for the whole process.
     */
    private val dataStore = dataStore(context.applicationContext)

    val userLastNameFlow: Flow<String> = CheckoutUserDataStoreManagerUserLastNameFlowInvokeInlinedMapClosure2x1(
        dataStore.data.catch(CheckoutUserDataStoreManagerUserLastNameFlowClosure2x1())
    )

    val userPhoneNoFlow: Flow<String> = CheckoutUserDataStoreManagerUserPhoneNoFlowInvokeInlinedMapClosure2x1(
        dataStore.data.catch(CheckoutUserDataStoreManagerUserPhoneNoFlowClosure2x1())
    )

    /** The kept first name, last name, phone and email, in that order ("" where none is kept). */
    val userFlow: Flow<List<String>> = dataStore.data.catch(CheckoutUserDataStoreManagerUserLastNameFlowClosure2x1())
        .map { data -> listOf(USER_FIRST_NAME_KEY, USER_LAST_NAME_KEY, USER_MOBILE_NO_KEY, USER_EMAIL_KEY).map { data[it].orEmpty() } }

    /**
     * One edit block writes all four keys in a single transaction, so collectors of userFlow see
     * the four new values together, never a mix of old and new.
     */
    suspend fun storeUser(firstName: String, lastName: String, phoneNo: String, email: String) {
        dataStore.edit {
            it[USER_FIRST_NAME_KEY] = firstName
            it[USER_LAST_NAME_KEY] = lastName
            it[USER_MOBILE_NO_KEY] = phoneNo
            it[USER_EMAIL_KEY] = email
        }
    }

    /**
     * Each single-value save here is a separate transaction through save, so calling several in a
     * row produces one update per call.
     */
    suspend fun saveCountryCode(countryCode: String) = save(COUNTRY_CODE_KEY, countryCode)

    suspend fun saveEmailAddress(email: String) = save(USER_EMAIL_KEY, email)

    suspend fun savePhoneNumber(phoneNo: String) = save(USER_MOBILE_NO_KEY, phoneNo)

    suspend fun saveTitleCode(titleCode: String) = save(TITLE_CODE_KEY, titleCode)

    /**
     * The count is kept as the String it was given; nothing here converts it.
     */
    suspend fun saveCartBadgeCount(count: String) = save(CART_BADGE_COUNT_KEY, count)

    /** Forgets the store chosen for checkout. */
    suspend fun clearCurrentStore() {
        // Removes the key outright, so it reads as absent afterwards rather than holding a value.
        dataStore.edit { it.remove(CURRENT_STORE_KEY) }
    }

    /**
     * The shared one-key writer behind the save* methods; each call is one DataStore transaction.
     */
    private suspend fun save(key: Preferences.Key<String>, value: String) {
        dataStore.edit { it[key] = value }
    }

    companion object {
        @Volatile
        private var store: DataStore<Preferences>? = null

        /** One store per process: DataStore allows a single instance per file. */
        private fun dataStore(context: Context): DataStore<Preferences> =
            store ?: synchronized(this) {
                // A second check inside the lock, so two threads that both saw null still build
                // only one DataStore for the file.
                store ?: PreferenceDataStoreFactory.create {
                    // The file path under filesDir. Changing it starts from an empty store and
                    // leaves the old values in the old file.
                    File(context.filesDir, "datastore/checkout_user.preferences_pb")
                }.also { store = it }
            }

        private val USER_FIRST_NAME_KEY = stringPreferencesKey("USER_FIRST_NAME")
        /**
         * The last-name and phone keys are public, unlike the others, so code outside this class
         * can name them.
         */
        val USER_LAST_NAME_KEY = stringPreferencesKey("USER_LAST_NAME")
        val USER_MOBILE_NO_KEY = stringPreferencesKey("USER_MOBILE_NO")
        private val USER_EMAIL_KEY = stringPreferencesKey("USER_EMAIL")
        private val COUNTRY_CODE_KEY = stringPreferencesKey("COUNTRY_CODE")
        private val TITLE_CODE_KEY = stringPreferencesKey("TITLE_CODE")
        private val CART_BADGE_COUNT_KEY = stringPreferencesKey("CART_BADGE_COUNT")
        private val CURRENT_STORE_KEY = stringPreferencesKey("CURRENT_STORE")
    }
}
