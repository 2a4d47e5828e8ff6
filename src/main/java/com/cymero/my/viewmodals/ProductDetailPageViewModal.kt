/*
 * Holds the state of a product detail screen and wraps its network and local cart calls.
 * Selections, prices and flags live in MutableLiveData fields that the UI writes and observes;
 * nothing in this class computes them. The three GraphQL calls each return a fresh LiveData that
 * emits loading and then a success or error Resource, and runs only once observed. Background add
 * and update calls go to helper objects and report nothing back. Local cart writes run on the IO
 * dispatcher in viewModelScope, and their effect shows up through cartStateFlow, which follows the
 * cart table.
 */
package com.cymero.my.viewmodals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.AddCartAddonMutation
import com.cymero.my.GetAllPromoTagQuery.Attribute_option
import com.cymero.my.GetCartQuery
import com.cymero.my.GetPDPDetailQuery
import com.cymero.my.GetPDPDetailQuery.Checkbox_value
import com.cymero.my.GetPDPDetailQuery.Option
import com.cymero.my.GetPDPDetailQuery.Radio_value
import com.cymero.my.GetPDPDetailQuery.Related_product
import com.cymero.my.UpdateToCartCustomizableMutation
import com.cymero.my.data.AppRepositry
import com.cymero.my.data.room.AddCartEntity
import com.cymero.my.data.room.AppDatabase
import com.cymero.my.modals.ETAChangeOnPrice
import com.cymero.my.modals.SelectedItemDataModel
import com.cymero.my.modals.VoucherDetailsItem
import com.cymero.my.modals.adobe.PwpProduct
import com.cymero.my.type.SimpleProductCartItemInput
import com.cymero.my.utills.Resource
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AddItemToCartHelper
import unnamed.UpdateItemToCartHelper

/**
 * The AppDatabase is only a constructor parameter, used once to build cartStateFlow; all other
 * data access goes through the repository. With WhileSubscribed(5000), the table query keeps
 * running for 5 seconds after the last collector leaves, for example across a screen rotation, and
 * only then stops. A later collector first gets the last cached list, not emptyList again.
 */
class ProductDetailPageViewModal @Inject constructor(
    private val repository: AppRepositry, db: AppDatabase
) : ViewModel() {
    // Live data for different sections of the product detail page
    val selectedData = MutableLiveData<ArrayList<SelectedItemDataModel>>() // Selected items for the product
    val availableDrink =
        MutableLiveData<HashMap<Int, ArrayList<Radio_value>>>() // Available drinks options
    val addOns =
        MutableLiveData<HashMap<Related_product, Int>>() // Selected add-ons
    /**
     * Declared with var, so assigning a new MutableLiveData leaves observers attached to the old
     * object; setting or posting a value on the existing one keeps them.
     */
    var expandableDrinks =
        MutableLiveData<ArrayList<Option>>() // Expandable drinks list
    val setUpSizeData = MutableLiveData<Option>() // Up-size option of the product
    val relatedProduct =
        MutableLiveData<ArrayList<Related_product>>() // Related products
    var pormoTagsList =
        MutableLiveData<ArrayList<Attribute_option>>() // Promo tags

    val size = MutableLiveData<Int>() // Current size of the product
    var mainPrice = MutableLiveData<Double>() // Main price for the product
    var upSizePrice = MutableLiveData<Double>() // Price for upgrading the size
    var addOnsPrice = MutableLiveData<Double>() // Price for add-ons
    var totalPrice = MutableLiveData<Double>() // Total price including all selections
    var totalQuantity = MutableLiveData<Int>() // Quantity of the product selected
    var cartItems = MutableLiveData<GetCartQuery.Item>() // Cart item
    var cartItemsFromDB =
        MutableLiveData<AddCartEntity>() // Cart item from the local database
    var isEdit = MutableLiveData<Boolean>() // Flag to indicate if the user is in edit mode
    var isPlp = MutableLiveData<Boolean>() // Flag to indicate if the user came from the Product Listing Page (PLP)
    var isPromo = MutableLiveData<Boolean>() // Flag to indicate if a promo is applied
    var promotionData = MutableLiveData<VoucherDetailsItem>()
    var etaChangeOnPrice =
        MutableLiveData<ArrayList<ETAChangeOnPrice>>() // Price changes based on the ETA
    var maxValue = MutableLiveData<Int>() // Maximum value of the product selected
    var optionsideorder =
        MutableLiveData<ArrayList<Option>>() // Side order options
    var optionsidOrderCheckBoxValue =
        MutableLiveData<ArrayList<Checkbox_value>>() // Side order options for checkbox
    val pwpProductList =
        MutableLiveData<HashMap<PwpProduct, Int>>() // PWP product data
    val mSideOrderOptionId =
        MutableLiveData<String>() // SubSide OrderOption ID
    var upSizeData = MutableLiveData<HashMap<Int, Int>>() // key as clickId and value as Quantity

    /**
     * Observes the cart item flow from the database as a Flow and converts it to a StateFlow
     * that is tied to the viewModel's lifecycle.
     */
    val cartStateFlow: StateFlow<List<AddCartEntity>> = db.addCartDao()
        .getAllCartItemFlow()
        .stateIn(
            scope = viewModelScope, // Tied to viewModel's lifecycle
            started = SharingStarted.WhileSubscribed(5000), // Keeps the Flow active while subscribed, with a timeout
            initialValue = emptyList() // Default value while the flow is collecting
        )

    // Function to get product detail
    fun getProductDetail(
        itemName: String?, itemName1: String?
    ): LiveData<Resource<GetPDPDetailQuery.Data>> {
        // The liveData builder runs this block only when the result is first observed. Each call
        // returns a new, independent LiveData, so calling again repeats the query. If no observer
        // stays active for the builder's default timeout, the block is cancelled.
        return liveData {
            emit(Resource.loading(null))
            var responseData: ApolloResponse<GetPDPDetailQuery.Data>? = null
            var errorMsg = "Something went wrong.Please try again later"
            try {
                // Kotlin's toString on a null String? gives the text "null", so a null name is
                // sent as that word rather than being skipped.
                responseData = repository.getProductDetailApi(itemName.toString(), itemName1.toString())
            } catch (e: ApolloException) {
                errorMsg = e.toString()
                emit(Resource.error(null, errorMsg))
            }
            try {
                val data = responseData?.data
                if (responseData != null) {
                    // Apollo's hasErrors is true when the response carries a non-empty GraphQL
                    // errors list. In that case any partial data is dropped and the screen gets an
                    // error instead.
                    if (!responseData.hasErrors()) {
                        emit(Resource.success(data))
                    } else {
                        // Only the first error's message is reported; if that message is null,
                        // toString turns it into the text "null".
                        val errorMessage = responseData.errors?.get(0)?.message
                        emit(Resource.error(null, errorMessage.toString()))
                    }
                } else {
                    emit(
                        Resource.error(null, errorMsg)
                    )
                }
            } catch (e: Exception) {
                emit(
                    Resource.error(null, e.toString())
                )
            }
        }
    }

    // Function to add an add-on to the cart
    fun addToCart(
        reorder_entity_id: Int,
        cartID: String,
        storeCmgID: String,
        deliveryTime: String,
        latitude: String,
        longitude: String,
        type: String,
        options: List<SimpleProductCartItemInput>,
        token: String,
        couponCode: String,
        ruleId: String,
        dateTime: String,
        isRecommended: Boolean = false
    ): LiveData<Resource<AddCartAddonMutation.Data>> {
        // Same loading, success or error sequence as getProductDetail, here for the add-on
        // mutation. isRecommended defaults to false, so callers may leave it out.
        return liveData {
            emit(Resource.loading(null))
            var responseData: ApolloResponse<AddCartAddonMutation.Data>? = null
            var errorMsg = "Something went wrong.Please try again later"
            try {
                // Arguments are positional and follow repository.addAddon's order. Swapping two of
                // the many String parameters still compiles but sends the wrong values.
                responseData = repository.addAddon(
                    reorder_entity_id,
                    cartID,
                    storeCmgID,
                    deliveryTime,
                    latitude,
                    longitude,
                    type,
                    options,
                    token, couponCode, ruleId, dateTime, isRecommended
                )
            } catch (e: ApolloException) {
                errorMsg = e.toString()
                emit(Resource.error(null, errorMsg))
            }
            try {
                val data = responseData?.data
                if (responseData != null) {
                    if (!responseData.hasErrors()) {
                        emit(Resource.success(data))
                    } else {
                        val errorMessage = responseData.errors?.get(0)?.message
                        emit(Resource.error(null, errorMessage.toString()))
                    }
                } else {
                    emit(
                        Resource.error(null, errorMsg)
                    )
                }
            } catch (e: Exception) {
                emit(
                    Resource.error(null, e.toString())
                )
            }
        }
    }

    fun addToCartBackground(
        reorderEntityId: Int,
        cartID: String,
        storeCmgID: String,
        deliveryTime: String,
        latitude: String,
        longitude: String,
        type: String,
        options: List<SimpleProductCartItemInput>,
        token: String,
        couponCode: String,
        ruleId: String,
        dateTime: String,
        mSKU: String,
        isRecommended: Boolean
    ) {
        // Fire-and-forget: this returns at once and exposes no LiveData. Any result or failure is
        // handled inside AddItemToCartHelper. Unlike addToCart, it also passes mSKU.
        AddItemToCartHelper.addToCartInBackground(
            repository,
            reorderEntityId,
            cartID,
            storeCmgID,
            deliveryTime,
            latitude,
            longitude,
            type,
            options,
            token,
            couponCode,
            ruleId,
            dateTime,
            mSKU,
            isRecommended
        )
    }

    fun updateToCartBackground(
        itemId: String,
        cartID: String,
        storeCmgID: String,
        deliveryTime: String,
        latitude: String,
        longitude: String,
        type: String,
        options: List<SimpleProductCartItemInput>,
        token: String,
        couponCode: String,
        ruleId: String,
        dateTime: String,
        mSKU: String,
        mDBId: Int
    ) {
        // toMutableList builds a new list, so the helper receives its own mutable copy rather than
        // the caller's list. mDBId goes along with the server itemId.
        UpdateItemToCartHelper.updateToCartInBackground(
            repository,
            itemId,
            cartID,
            storeCmgID,
            deliveryTime,
            latitude,
            longitude,
            type,
            options.toMutableList(),
            token,
            couponCode,
            ruleId,
            dateTime,
            mSKU,
            mDBId
        )
    }

    // Inserts or updates a cart item in the local database
    fun insertOrUpdateCartItem(cartItem: AddCartEntity) {
        // The write runs on the IO dispatcher inside viewModelScope, so it is cancelled if the
        // ViewModel is cleared first. Callers get no completion signal; the change appears through
        // cartStateFlow once the table updates.
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertOrUpdateCartItem(
                cartItem
            )
        }
    }

    fun updateCartItemById(cartItem: AddCartEntity) {
        // Same launch pattern as insertOrUpdateCartItem, but it calls repository.updateCartItem
        // for an existing row.
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateCartItem(cartItem)
        }
    }

    // Inserts several cart items into the local database
    fun insertMultipleItemInCartDB(cartItems: List<AddCartEntity>) {
        // Calls repository.insertMultipleCartItems; the method below calls a different repository
        // method, insertMultipleCartItemsList, for the same kind of list.
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertMultipleCartItems(
                cartItems
            )
        }
    }

    // Inserts a list of cart items into the local database
    fun insertMultipleCartItemsList(cartItems: List<AddCartEntity>) {
        // Same launch pattern, delegating to insertMultipleCartItemsList.
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertMultipleCartItemsList(
                cartItems
            )
        }
    }

    /**
     * Emits exactly once, with no loading state, and runs the query on IO. An exception with a
     * null message falls back to errorMsg.
     */
    fun getAllCartItemFromDB(): LiveData<Resource<List<AddCartEntity>>> = liveData(Dispatchers.IO) {
        val errorMsg = "Something went wrong. Please try again later"
        try {
            val data = repository.getAllCartItem()
            emit(Resource.success(data))
        } catch (e: Exception) {
            emit(Resource.error(null, e.message ?: errorMsg))
        }
    }

    /**
     * Same single emission as getAllCartItemFromDB, for one row looked up by id. Whatever the
     * repository returns for an unknown id becomes the success payload.
     */
    fun getCartItemByIDFromDB(id: Int): LiveData<Resource<AddCartEntity>> = liveData(Dispatchers.IO) {
        val errorMsg = "Something went wrong. Please try again later"
        try {
            val data = repository.getCartItemByID(id)
            emit(Resource.success(data))
        } catch (e: Exception) {
            emit(Resource.error(null, e.message ?: errorMsg))
        }
    }

    // Clears the cart items in the local database
    fun getclearCartItem() {
        // Despite the get prefix, this returns nothing. It only launches the clear on IO, with no
        // completion signal.
        viewModelScope.launch(Dispatchers.IO) {
            repository.clearCartItem(
            )
        }
    }

    // Function to update an item in the cart
    fun updateToCart(
        itemId: String,
        cartID: String,
        storeCmgID: String,
        deliveryTime: String,
        latitude: String,
        longitude: String,
        type: String,
        options: List<SimpleProductCartItemInput>,
        device_token: String,
        couponCode: String,
        ruleId: String,
        dateTime: String
    ): LiveData<Resource<UpdateToCartCustomizableMutation.Data>> {
        // Mirrors addToCart, but calls updateToCartCustomizable for an existing itemId;
        // device_token fills the token position.
        return liveData {
            emit(Resource.loading(null))
            var responseData: ApolloResponse<UpdateToCartCustomizableMutation.Data>? = null
            var errorMsg = "Something went wrong.Please try again later"
            try {
                responseData = repository.updateToCartCustomizable(
                    itemId,
                    cartID,
                    storeCmgID,
                    deliveryTime,
                    latitude,
                    longitude,
                    type,
                    options,
                    device_token, couponCode, ruleId, dateTime
                )
            } catch (e: ApolloException) {
                // As in the other two calls, the exception text replaces the default message and
                // is emitted right away. The null check below then runs as well.
                errorMsg = e.toString()
                emit(Resource.error(null, errorMsg))
            }
            try {
                val data = responseData?.data
                if (responseData != null) {
                    if (!responseData.hasErrors()) {
                        emit(Resource.success(data))
                    } else {
                        val errorMessage = responseData.errors?.get(0)?.message
                        // Only the first GraphQL error is shown; a null message becomes the text
                        // "null".
                        emit(Resource.error(null, errorMessage.toString()))
                    }
                } else {
                    emit(
                        Resource.error(null, errorMsg)
                    )
                }
            } catch (e: Exception) {
                // Catches failures while reading the response, such as an exception thrown while
                // pulling out the error, and reports the exception's toString.
                emit(
                    Resource.error(null, e.toString())
                )
            }
        }
    }
}
