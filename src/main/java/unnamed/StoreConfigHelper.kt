/*
 * Fetches the store configuration in the background and saves it as JSON in preferences. Each call
 * starts a coroutine on one shared IO scope. The scope's SupervisorJob keeps one failed fetch from
 * cancelling others. cancelAllRequests stops fetches that are running, and the scope still accepts
 * later calls.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.cymero.my.data.AppRepositry
import com.cymero.my.utills.PreferenceUtill
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import timber.log.Timber

object StoreConfigHelper {
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun getStoreConfigInBackground(repository: AppRepositry, context: Context) {
        appScope.launch {
            try {
                val response = repository.getStoreConfig()
                val storeConfig = response?.data?.storeConfig

                // Both preferences are written only when all three checks pass. Otherwise the
                // values already saved stay as they were.
                if (response != null && !response.hasErrors() && storeConfig != null) {
                    val gson = Gson()
                    PreferenceUtill.setStoreConfig(context, gson.toJson(storeConfig))
                    // This key gets the whole data object, so its JSON also contains the store
                    // config saved just above.
                    PreferenceUtill.setBreakFastConfig(
                        context,
                        gson.toJson(
                            response.data
                        )
                    )
                }
            } catch (e: Exception) {
                // Failures are logged and not rethrown, so the caller never learns of them.
                Timber.e(e, "StoreConfig>>>> Exception: ${e.message}")
            }
        }
    }

    fun cancelAllRequests() {
        appScope.coroutineContext.cancelChildren()
    }

}
