/*
 * Holds the menu screen's state in LiveData fields and wraps repository queries as LiveData
 * streams made with the liveData builder. Each query method emits loading first, then awaits the
 * repository call, then emits success or error wrapped in Resource. Category items are the
 * exception: that work goes to a closure object run on the IO dispatcher, which gets this
 * ViewModel, the context and the filter list. The query methods share no state with the fields, so
 * observers must copy the results into the fields themselves.
 */
package com.cymero.my.viewmodals

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.GetAllPromoTagQuery
import com.cymero.my.GetCartQuery
import com.cymero.my.GetCategoryItemsQuery
import com.cymero.my.GetDisabledProductsQuery
import com.cymero.my.ProductAvailabilityQuery
import com.cymero.my.data.AppRepositry
import com.cymero.my.data.menu.MenuData
import com.cymero.my.data.room.AddCartEntity
import com.cymero.my.modals.Category
import com.cymero.my.utills.Resource
import com.cymero.my.views.Event.Event
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class MenuViewModal @Inject constructor(
    internal val repository: AppRepositry,
) :
    ViewModel() {
    val showToast = MutableLiveData<Event<MenuData>>()
    val filterData = MutableLiveData<List<GetCategoryItemsQuery.Option>>()
    var selectedValue = MutableLiveData<ArrayList<String>>()
    val cartData = MutableLiveData<List<GetCartQuery.Item>>()
    val cartDataFromDB = MutableLiveData<List<AddCartEntity>>()
    val cartDataItem = MutableLiveData<GetCartQuery.Item>()
    var items = MutableLiveData<com.cymero.my.GetCategoryItemsQuery.Item>()
    var itemsCartQuantity = MutableLiveData<Int>()
    var selectedOnlyAvailableItemView = MutableLiveData<Boolean?>()
    /**
     * Plain properties rather than LiveData, so assigning them notifies no observer.
     */
    var regularMenuCategories: List<Category>? = null
    var breakfastMenuCategories: List<Category>? = null
    var pormoTagsList = MutableLiveData<ArrayList<GetAllPromoTagQuery.Attribute_option>>()
    var urlkey = MutableLiveData<String?>()
    var sku = MutableLiveData<String?>()
    var isEdit = MutableLiveData<Boolean>()
    var disabledSkus = MutableLiveData<String?>()

    // Loads the items of a category on the IO dispatcher.
    fun getCategoryItemsApi(
        context: Context,
        mCatId: Int,
        foodOption: ArrayList<String> = ArrayList()
    ): LiveData<Resource<GetCategoryItemsQuery.Data>> =
        liveData(
            Dispatchers.IO,
            block = MenuViewModalGetCategoryItemsApiClosure(mCatId, this, context, foodOption)
        )

    /**
     * No dispatcher is passed here, so the block runs in the builder's default context on the main
     * dispatcher. Any threading must come from the repository's suspend call.
     */
    fun getDisabledItems(storeID: String): LiveData<Resource<com.cymero.my.GetDisabledProductsQuery.Data>> =
        liveData {
            emit(Resource.loading(data = null))
            // Starts empty, so a failure with no message of its own reports an empty string.
            var errorMessage = ""
            // An ApolloException is reported from the catch, and then the null response reaches
            // the else branch below. The observer therefore gets two error emissions, both
            // carrying the exception text.
            val response = try {
                repository.getDisabledItems(storeID)
            } catch (e: ApolloException) {
                errorMessage = e.toString()
                emit(Resource.error(data = null, message = errorMessage.toString()))
                null
            }
            try {
                val data: com.cymero.my.GetDisabledProductsQuery.Data? = response?.data
                if (response != null) {
                    if (!response.hasErrors()) {
                        // Called as let, not ?.let, so success is emitted even when data is null.
                        data.let {
                            emit(Resource.success(data = data))
                        }
                    } else {
                        // Only the first GraphQL error is reported. A null message turns into the
                        // text "null", and an empty errors list throws IndexOutOfBoundsException,
                        // which the outer catch turns into an error emission.
                        errorMessage = response.errors?.get(0)?.message.toString()
                        emit(Resource.error(data = null, message = errorMessage))
                    }
                } else {
                    emit(Resource.error(data = null, message = errorMessage))
                }
            } catch (e: Exception) {
                errorMessage = e.toString()
                emit(Resource.error(data = null, message = errorMessage.toString()))
            }
        }

    fun getAllPromoTag(): LiveData<Resource<GetAllPromoTagQuery.Data>> =
        liveData {
            emit(Resource.loading(data = null))
            // This default survives only if the repository returns null without throwing, because
            // a caught exception overwrites it.
            var errorMessage = "Something went wrong.Please try again later"
            val response = try {
                repository.getAllPromoTag()
            } catch (e: ApolloException) {
                errorMessage = e.toString()
                emit(Resource.error(data = null, message = errorMessage.toString()))
                null
            }
            try {
                val data: com.cymero.my.GetAllPromoTagQuery.Data? = response?.data
                if (response != null) {
                    if (!response.hasErrors()) {
                        data.let {
                            emit(Resource.success(data = data))
                        }
                    } else {
                        errorMessage = response.errors?.get(0)?.message.toString()
                        emit(Resource.error(data = null, message = errorMessage))
                    }
                } else {
                    emit(Resource.error(data = null, message = errorMessage))
                }
            } catch (e: Exception) {
                errorMessage = e.toString()
                emit(Resource.error(data = null, message = errorMessage.toString()))
            }
        }


    /**
     * Same loading, success and error sequence as getAllPromoTag, with the sku and store id passed
     * through to the repository.
     */
    fun checkAvailabilityOfProduct(sku: String?, storeCmgID: String?, deliveryTime: String, deliveryDateTime: String): LiveData<Resource<ProductAvailabilityQuery.Data>> =
        liveData {
            emit(Resource.loading(data = null))
            var errorMessage = "Something went wrong.Please try again later"
            val response = try {
                // Both ids must be non-null. The !! checks throw NullPointerException, which the
                // ApolloException catch does not handle, so it escapes the liveData block instead
                // of becoming an error Resource.
                repository.checkproductAvailabilityStatus(sku!!,storeCmgID!!,deliveryTime,deliveryDateTime)
            } catch (e: ApolloException) {
                errorMessage = e.toString()
                emit(Resource.error(data = null, message = errorMessage))
                null
            }
            try {
                val data: com.cymero.my.ProductAvailabilityQuery.Data? = response?.data
                if (response != null) {
                    if (!response.hasErrors()) {
                        data.let {
                            emit(Resource.success(data = data))
                        }
                    } else {
                        // As above, only the first error's message is used. For example, a
                        // response whose errors list holds two entries reports only entry zero.
                        errorMessage = response.errors?.get(0)?.message.toString()
                        emit(Resource.error(data = null, message = errorMessage.toString()))
                    }
                } else {
                    emit(Resource.error(data = null, message = errorMessage))


                }
            } catch (e: Exception) {
                // Catches anything thrown while reading the response, such as the index error
                // above, and emits its toString text.
                errorMessage = e.toString()
                emit(Resource.error(data = null, message = errorMessage.toString()))
            }
        }

}
