/*
 * Wraps profile, cart, coupon, reward, sales-rule, product and logout calls on the injected
 * repository as LiveData streams of Resource values for the UI. Each method builds a fresh
 * liveData block that runs the same steps. It emits a loading Resource, awaits one repository
 * call, then emits either a success Resource carrying the response payload or an error Resource
 * carrying a message. The GraphQL calls treat a caught ApolloException, a null response or a
 * response with errors as failure; the single Retrofit call judges by HTTP status and body
 * instead. The MutableLiveData fields are state held for screens, and no method in this class
 * reads or writes them.
 */
package com.cymero.my.viewmodals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.CreateEmptyCartMutation
import com.cymero.my.CreateEmptyCustomerCartQuery
import com.cymero.my.GetAppliedCouponQuery
import com.cymero.my.GetCartQuery
import com.cymero.my.GetProfileQuery
import com.cymero.my.GetRewardPointsQuery
import com.cymero.my.LogoutMutation
import com.cymero.my.MergeCartsMutation
import com.cymero.my.RemoveItemFromCartFromSKUMutation
import com.cymero.my.RemoveItemFromCartMutation
import com.cymero.my.SalesRuleDetailsQuery
import com.cymero.my.UpdateCartItemQuantityMutation
import com.cymero.my.UpdateProfileMutation
import com.cymero.my.UpdateProfileWithoutDobMutation
import com.cymero.my.data.AppRepositry
import com.cymero.my.modals.ETAChangeOnPrice
import com.cymero.my.modals.adobe.PwpResponse
import com.cymero.my.utills.Resource
import java.util.Date
import javax.inject.Inject
import retrofit2.Response
import timber.log.Timber

/**
 * The repository arrives by constructor injection and is the only dependency. The request methods
 * keep nothing between calls, so each result lives only in the LiveData that call returns.
 */
class ProfileViewModal @Inject constructor(private val repository : AppRepositry) : ViewModel() {
    val currentDate = MutableLiveData<Date>()
    val savedDate = MutableLiveData<Date>()
    /**
     * Declared var, so assigning a new MutableLiveData replaces the instance, and observers
     * attached to the earlier instance see no values set on the new one; the same holds for the
     * next two fields.
     */
    var etaChangeOnPrice = MutableLiveData<ArrayList<ETAChangeOnPrice>>()
    var maxValue = MutableLiveData<Int>()
    var etaChangeFiredMsgStatus = MutableLiveData<ArrayList<Boolean>>()
    /**
     * The element type is nested in the same generated query that getPDPDataList runs, so items
     * from that query's result can be stored here without conversion.
     */
    val pwpDataList = MutableLiveData<ArrayList<SalesRuleDetailsQuery.AllSalesRulesDatum>>()
    /**
     * Held as a String, so any arithmetic on the subtotal needs parsing first.
     */
    val oldSubtotalValue = MutableLiveData<String>()
    val isOrderNow = MutableLiveData<Boolean>()


    /**
     * The liveData builder runs this block once the returned LiveData has an active observer. Each
     * call to getProfile therefore creates a new LiveData and a new request, so observe the result
     * once rather than calling again on every lifecycle event.
     */
    fun getProfile() = liveData {
        emit(Resource.loading(null))
        // This default is reported only if response stays null without an ApolloException having
        // replaced it with the exception's toString() text.
        var errorMessage ="Something went wrong.Please try again later"
        var response: ApolloResponse<GetProfileQuery.Data>? = null

        // Only ApolloException is caught here; any other exception from the repository leaves the
        // block without an error Resource being emitted for it.
        try {
            response = repository.getProfile()
        } catch (e: ApolloException) {
            errorMessage =e.toString()
        }
        try {
            val data: GetProfileQuery.Data? = response?.data
            // There are three outcomes. A null response, meaning the call threw, emits
            // errorMessage; a response with errors emits the first error's message; otherwise
            // success is emitted with data, which can itself be null.
            if (response!=null) {
                if (!response.hasErrors()) {
                    emit(Resource.success(data))
                } else{
                    // hasErrors() is true only for a non-empty errors list, so get(0) is reached
                    // only when an error exists; any further errors are dropped from the message.
                    emit(Resource.error(null, response.errors?.get(0)?.message.toString()))

                }
            } else{
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(Resource.error(null, e.toString()))
        }

    }

    /**
     * The names, date of birth and checkbox flag pass through unchanged, and dob is neither
     * validated nor formatted here, so the caller must supply it in the form the repository
     * expects.
     */
    fun updateProfileApi(firstname:String,lastname:String,dob:String,isChecked:Boolean) = liveData {
        emit(Resource.loading(null))
        var errorMessage ="Something went wrong.Please try again later"
        var response: ApolloResponse<UpdateProfileMutation.Data>? = null

        try {
            response = repository.updateProfile(firstname,lastname,dob,isChecked)
        } catch (e: ApolloException) {
            errorMessage =e.toString()
        }
        try {
            val data: UpdateProfileMutation.Data? = response?.data
            if (response!=null) {
                if (!response.hasErrors()) {
                    emit(Resource.success(data))
                } else{
                    emit(Resource.error(null, response.errors?.get(0)?.message.toString()))

                }
            } else{
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(Resource.error(null, e.toString()))
        }

    }

    /**
     * Same flow as updateProfileApi, but calls the repository variant that takes no date of birth.
     */
    fun updateProfileWithoutDOBApi(firstname:String,lastname:String,isChecked:Boolean) = liveData {
        emit(Resource.loading(null))
        var errorMessage ="Something went wrong.Please try again later"
        var response: ApolloResponse<UpdateProfileWithoutDobMutation.Data>? = null

        try {
            response = repository.updateProfileWithoutDOB(firstname,lastname,isChecked)
        } catch (e: ApolloException) {
            errorMessage =e.toString()
        }
        try {
            val data: UpdateProfileWithoutDobMutation.Data? = response?.data
            if (response!=null) {
                if (!response.hasErrors()) {
                    emit(Resource.success(data))
                } else{
                    emit(Resource.error(null, response.errors?.get(0)?.message.toString()))

                }
            } else{
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(Resource.error(null, e.toString()))
        }

    }

    /**
     * Runs the same query as getProfile with identical handling; each call still returns its own
     * LiveData and makes its own request.
     */
    fun getProfileHome() = liveData {
        emit(Resource.loading(null))
        var errorMessage ="Something went wrong.Please try again later"
        var response: ApolloResponse<GetProfileQuery.Data>? = null

        try {
            response = repository.getProfile()
        } catch (e: ApolloException) {
            errorMessage =e.toString()
        }
        try {
            val data: GetProfileQuery.Data? = response?.data
            if (response!=null) {
                if (!response.hasErrors()) {
                    emit(Resource.success(data))
                } else{
                    emit(Resource.error(null, response.errors?.get(0)?.message.toString()))

                }
            } else{
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(Resource.error(null, e.toString()))
        }

    }


    /**
     * Unlike the cart methods from getCartItemsApi on, an ApolloException here produces a single
     * error emission, which comes from the null-response branch below.
     */
    fun createEmptyCart() = liveData {
        emit(Resource.loading(null))
        var errorMessage ="Something went wrong.Please try again later"
        var response: ApolloResponse<CreateEmptyCartMutation.Data>? = null

        try {
            response = repository.createEmptyCart()
        } catch (e: ApolloException) {
            errorMessage =e.toString()
        }
        try {
            val data: CreateEmptyCartMutation.Data? = response?.data
            if (response!=null) {
                if (!response.hasErrors()) {
                    emit(Resource.success(data))
                } else{
                    emit(Resource.error(null, response.errors?.get(0)?.message.toString()))

                }
            } else{
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(Resource.error(null, e.toString()))
        }

    }

    /**
     * Handled exactly like createEmptyCart even though the generated type is a query; an
     * ApolloException gives one error emission.
     */
    fun createEmptyCustomerCart() = liveData {
        emit(Resource.loading(null))
        var errorMessage ="Something went wrong.Please try again later"
        var response: ApolloResponse<CreateEmptyCustomerCartQuery.Data>? = null

        try {
            response = repository.createEmptyCustomerCart()
        } catch (e: ApolloException) {
            errorMessage =e.toString()
        }
        try {
            val data: CreateEmptyCustomerCartQuery.Data? = response?.data
            if (response!=null) {
                if (!response.hasErrors()) {
                    emit(Resource.success(data))
                } else{
                    emit(Resource.error(null, response.errors?.get(0)?.message.toString()))

                }
            } else{
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(Resource.error(null, e.toString()))
        }

    }

    /**
     * Fetches the cart with the given id; from this method through logout, the catch block also
     * emits on failure.
     */
    fun getCartItemsApi(mCartId :String) = liveData {
        emit(Resource.loading(null))
        var errorMessage ="Something went wrong.Please try again later"
        var response: ApolloResponse<GetCartQuery.Data>? = null

        try {
            response = repository.getCartItems(mCartId)
        } catch (e: ApolloException) {
            errorMessage = e.toString()
            // After this emission response is still null, so the else branch below emits a second
            // error with the same text. On a network failure, observers see loading, then two
            // identical error Resources.
            emit(Resource.error(null, errorMessage.toString()))

        }
        try {
            val data: GetCartQuery.Data? = response?.data
            if (response!=null) {
                if (!response.hasErrors()) {
                    emit(Resource.success(data))
                    // Logs at error level with a fixed tag after each successful cart load, so the
                    // entry appears under error-level logcat filters.
                    Timber.tag("Success_getcart").e("Success_getcart")
                } else{
                    emit(Resource.error(null, response.errors?.get(0)?.message.toString()))

                }
            } else{
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(Resource.error(null, e.toString()))
        }

    }

    /**
     * On ApolloException this emits the error twice, like getCartItemsApi.
     */
    fun getAppliedCouponApi(mCartId :String) = liveData {
        emit(Resource.loading(null))
        var errorMessage ="Something went wrong.Please try again later"
        var response: ApolloResponse<GetAppliedCouponQuery.Data>? = null

        try {
            response = repository.getAppliedCoupon(mCartId)
        } catch (e: ApolloException) {
            errorMessage =e.toString()
            emit(Resource.error(null, errorMessage.toString()))

        }
        try {
            val data: GetAppliedCouponQuery.Data? = response?.data
            if (response!=null) {
                if (!response.hasErrors()) {
                    emit(Resource.success(data))
                } else{
                    emit(Resource.error(null, response.errors?.get(0)?.message.toString()))

                }
            } else{
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(Resource.error(null, e.toString()))
        }

    }

    /**
     * Removes by the Int cart item id, while deleteItemsFromSKU removes by SKU string; each emits
     * its own mutation's data on success and two errors on ApolloException.
     */
    fun deleteItems(mCartId :String,itemId:Int) = liveData {
        emit(Resource.loading(null))
        var errorMessage ="Something went wrong.Please try again later"
        var response: ApolloResponse<RemoveItemFromCartMutation.Data>? = null

        try {
            response = repository.removeCartItems(mCartId,itemId)
        } catch (e: ApolloException) {
            errorMessage =e.toString()
            emit(Resource.error(null, errorMessage.toString()))

        }
        try {
            val data: RemoveItemFromCartMutation.Data? = response?.data
            if (response!=null) {
                if (!response.hasErrors()) {
                    emit(Resource.success(data))
                } else{
                    emit(Resource.error(null, response.errors?.get(0)?.message.toString()))

                }
            } else{
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(Resource.error(null, e.toString()))
        }

    }


    /**
     * Identical handling to deleteItems; only the key used to pick the item differs.
     */
    fun deleteItemsFromSKU(mCartId :String,sku:String) = liveData {
        emit(Resource.loading(null))
        var errorMessage ="Something went wrong.Please try again later"
        var response: ApolloResponse<RemoveItemFromCartFromSKUMutation.Data>? = null

        try {
            response = repository.removeCartItemsFromSKU(mCartId,sku)
        } catch (e: ApolloException) {
            errorMessage =e.toString()
            emit(Resource.error(null, errorMessage.toString()))

        }
        try {
            val data: RemoveItemFromCartFromSKUMutation.Data? = response?.data
            if (response!=null) {
                if (!response.hasErrors()) {
                    emit(Resource.success(data))
                } else{
                    emit(Resource.error(null, response.errors?.get(0)?.message.toString()))

                }
            } else{
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(Resource.error(null, e.toString()))
        }

    }

    /**
     * The ids are forwarded in this order to mergeCartItems, the first as mSourceCartId and the
     * second as mDestinationCartId, so callers must not swap them.
     */
    fun mergeCart(mSourceCartId :String,mDestinationCartId :String) = liveData {
        emit(Resource.loading(null))
        var errorMessage ="Something went wrong.Please try again later"
        var response: ApolloResponse<MergeCartsMutation.Data>? = null

        try {
            response = repository.mergeCartItems(mSourceCartId,mDestinationCartId)
        } catch (e: ApolloException) {
            errorMessage =e.toString()
            emit(Resource.error(null, errorMessage.toString()))

        }
        try {
            val data: MergeCartsMutation.Data? = response?.data
            if (response!=null) {
                if (!response.hasErrors()) {
                    emit(Resource.success(data))
                } else{
                    emit(Resource.error(null, response.errors?.get(0)?.message.toString()))

                }
            } else{
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(Resource.error(null, e.toString()))
        }

    }
    /**
     * The quantity is a Double and the cart item id a String, unlike the Int id in deleteItems.
     * Values are forwarded without range checks, so zero or negative quantities reach the
     * repository as given.
     */
    fun updateCartItemQuantity(cartId :String,cartItemId :String,quantity : Double) = liveData {
        emit(Resource.loading(null))
        var errorMessage ="Something went wrong.Please try again later"
        var response: ApolloResponse<UpdateCartItemQuantityMutation.Data>? = null

        try {
            response = repository.updateCartItems(cartId,cartItemId,quantity)
        } catch (e: ApolloException) {
            errorMessage =e.toString()
            emit(Resource.error(null, errorMessage.toString()))

        }
        try {
            val data: UpdateCartItemQuantityMutation.Data? = response?.data
            if (response!=null) {
                if (!response.hasErrors()) {
                    emit(Resource.success(data))
                } else{
                    emit(Resource.error(null, response.errors?.get(0)?.message.toString()))

                }
            } else{
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(Resource.error(null, e.toString()))
        }

    }

    /**
     * Calls repository.getReawrds, as that method is spelled there, for the given cart; the
     * failure handling is the same double-error path.
     */
    fun getRewardsPoints(cartId :String) = liveData {
        emit(Resource.loading(null))
        var errorMessage ="Something went wrong.Please try again later"
        var response: ApolloResponse<GetRewardPointsQuery.Data>? = null

        try {
            response = repository.getReawrds(cartId)
        } catch (e: ApolloException) {
            errorMessage =e.toString()
            emit(Resource.error(null, errorMessage.toString()))

        }
        try {
            val data: GetRewardPointsQuery.Data? = response?.data
            if (response!=null) {
                if (!response.hasErrors()) {
                    emit(Resource.success(data))
                } else{
                    emit(Resource.error(null, response.errors?.get(0)?.message.toString()))

                }
            } else{
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(Resource.error(null, e.toString()))
        }

    }

    /**
     * When sku is omitted, the parameter's default is passed to getPWPData instead. The repository
     * method called is getPWPData, whatever this method's own name suggests.
     */
    fun getPDPDataList(cartId :String,sku :String = "") = liveData {
        emit(Resource.loading(null))
        var errorMessage ="Something went wrong.Please try again later"
        var response: ApolloResponse<SalesRuleDetailsQuery.Data>? = null

        try {
            response = repository.getPWPData(cartId,sku)
        } catch (e: ApolloException) {
            errorMessage =e.toString()
            emit(Resource.error(null, errorMessage.toString()))

        }
        try {
            val data: SalesRuleDetailsQuery.Data? = response?.data
            if (response!=null) {
                if (!response.hasErrors()) {
                    emit(Resource.success(data))
                } else{
                    emit(Resource.error(null, response.errors?.get(0)?.message.toString()))

                }
            } else{
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(Resource.error(null, e.toString()))
        }

    }

    /**
     * The only Retrofit call in this class; the base URL is forwarded to the repository together
     * with the SKU.
     */
    fun getPWPProducts(mSKU :String,adobeBaseURL: String) = liveData {
        emit(Resource.loading(null))
        var errorMessage ="Something went wrong.Please try again later"
        var response: Response<PwpResponse>? = null

        try {
            response = repository.getPwpProducts(mSKU, adobeBaseURL)
        } catch (e: Exception) {
            errorMessage =e.toString()
            emit(Resource.error(null, errorMessage.toString()))

        }
        try {
            val data: PwpResponse? = response?.body()
            if (response!=null) {
                // isSuccessful covers HTTP 2xx only. A 2xx with a null body and any non-2xx status
                // both emit the default message because the error body is never read; a 404, for
                // example, reports the default text rather than the server's.
                if (response.isSuccessful) {
                    if(data!=null) {
                        emit(Resource.success(data))
                    } else{
                        emit(Resource.error(null, errorMessage.toString()))

                    }
                } else{
                    emit(Resource.error(null, errorMessage.toString()))

                }
            } else{
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(Resource.error(null, e.toString()))
        }

    }

    /**
     * Emits the logout mutation's data on success; nothing here clears local session state, so
     * that is left to observers.
     */
    fun logout() = liveData {
        emit(Resource.loading(null))
        var errorMessage ="Something went wrong.Please try again later"
        var response: ApolloResponse<LogoutMutation.Data>? = null

        try {
            response = repository.logout()
        } catch (e: ApolloException) {
            errorMessage =e.toString()
            // As in the cart methods, this emission is followed by a second identical error from
            // the null-response branch.
            emit(Resource.error(null, errorMessage.toString()))
        }
        try {
            val data: LogoutMutation.Data? = response?.data
            if (response!=null) {
                if (!response.hasErrors()) {
                    emit(Resource.success(data))
                } else{
                    emit(Resource.error(null, response.errors?.get(0)?.message.toString()))

                }
            } else{
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(Resource.error(null, e.toString()))
        }

    }
}
