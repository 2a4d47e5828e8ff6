/*
 * Exposes GraphQL calls made through the injected AppRepositry as LiveData streams of Resource
 * states, and holds observable fields that several observers can share through one ViewModel
 * instance. Each request method builds a new liveData block that emits a loading state, awaits the
 * repository's suspend call, then emits success with the response data or an error carrying a
 * message. Failures are sorted in two steps: a thrown ApolloException supplies the exception text,
 * while a response whose errors list is not empty supplies the server's first error message. The
 * MutableLiveData fields are not written by any method here, so whoever holds this ViewModel must
 * set them. The only state the class changes itself is the promotion list cache and the promotion
 * filter flow.
 */
package com.cymero.my.viewmodals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.ApplyCouponToCartMutation
import com.cymero.my.BannerQuery
import com.cymero.my.BreakFastConfigQuery
import com.cymero.my.CashVoucherCancelQuery
import com.cymero.my.CashVoucherRedeemQuery
import com.cymero.my.CashVoucherValidateQuery
import com.cymero.my.CouponDetailsQuery
import com.cymero.my.GetAllPromoTagQuery
import com.cymero.my.GetAppliedCouponQuery
import com.cymero.my.GetCartQuery
import com.cymero.my.GetCustomerNameQuery
import com.cymero.my.GetSalesRuleListQuery
import com.cymero.my.GetStoreDetailsQuery
import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.GetTopLevelCategoryQuery
import com.cymero.my.HeroBannerPromotionsQuery
import com.cymero.my.ProductAvailabilityQuery
import com.cymero.my.PromotionDetailsQuery
import com.cymero.my.RemoveCouponFromCartMutation
import com.cymero.my.RewardSuggestionsQuery
import com.cymero.my.SalesRuleByIdQuery
import com.cymero.my.UseRewardPointsMutation
import com.cymero.my.data.AppRepositry
import com.cymero.my.modals.RewardSuggestionItem
import com.cymero.my.modals.response.EtaSlot
import com.cymero.my.utills.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Hilt builds this ViewModel and injects the repository, so screens must obtain it through Hilt's
 * ViewModel factories; constructing it directly would require supplying an AppRepositry by hand.
 */
@HiltViewModel
class HomePageViewModal @Inject constructor(
    private val repository: AppRepositry
) : ViewModel() {

    /**
     * The MutableLiveData holders from here down start with a null value, because the no-argument
     * constructor sets none, and no method in this class assigns them; readers must handle null
     * until some caller posts a value.
     */
    val dateLive = MutableLiveData<ArrayList<String>>()
    /**
     * Holds time slots in the generated GetTimeSlotQuery type; timeSlotsV2 below holds the app's
     * own EtaSlot model, and nothing here converts between the two lists.
     */
    val timeSlots = MutableLiveData<List<GetTimeSlotQuery.EtaSlot>>()
    val timeSlotsV2 = MutableLiveData<List<EtaSlot>>()
    /**
     * Declared var, so assigning a new MutableLiveData replaces the object; observers registered
     * on the previous instance keep watching that old object and do not see later updates.
     */
    var pormoTagsList = MutableLiveData<ArrayList<GetAllPromoTagQuery.Attribute_option>>()
    /**
     * Observable promotion list, separate from allPromoDataList below; promotionListing does not
     * fill either of them.
     */
    var promotionList = MutableLiveData<List<PromotionDetailsQuery.AllPromosDatum>>()

    /**
     * Plain nullable property, not observable: it stays null until updateAllPromotionDataList
     * runs, and changing it notifies no one.
     */
    var allPromoDataList: List<PromotionDetailsQuery.AllPromosDatum>? = null

    // Filter state for the promotion screen
    enum class PromotionFilter { ALL, DELIVERY, DINE_IN, SELF_COLLECT }
    /**
     * Private mutable backing for the filter, starting at ALL so a screen that never calls
     * updatePromotionFilter sees every promotion category selected.
     */
    private val _promotionFilterState = MutableStateFlow(PromotionFilter.ALL)
    /**
     * Read-only view of the filter; as a StateFlow it gives new collectors the current value at
     * once and skips updates that equal the value already held.
     */
    val promotionFilterState = _promotionFilterState.asStateFlow()

    val productSku = MutableLiveData<String>()

    val productName = MutableLiveData<String>()
    /**
     * Holds sales rules in the GetSalesRuleListQuery type; getSalesRuleList returns the same rule
     * data inside a Resource but does not store it here.
     */
    var voucherList = MutableLiveData<ArrayList<GetSalesRuleListQuery.AllSalesRule>>()
    var voucherItem = MutableLiveData<GetSalesRuleListQuery.AllSalesRule>()
    var rewardSuggestions = MutableLiveData<RewardSuggestionsQuery.RewardSuggestions>()
    var rewardSuggestionItem = MutableLiveData<RewardSuggestionItem>()
    var isLogInUser = MutableLiveData<Boolean>()
    var voucherCode = MutableLiveData<String>()
    var cashVoucherCode = MutableLiveData<String>()
    var crmVoucherCode = MutableLiveData<String>()
    var image_Url = MutableLiveData<String>()
    var promoCode = MutableLiveData<CouponDetailsQuery.Data>()
    /**
     * The cart object and its id are kept in separate holders, so updating cartData does not
     * update cartID or the reverse.
     */
    val cartData = MutableLiveData<GetCartQuery.Cart>()
    val cartID = MutableLiveData<String>()
    /**
     * Coupons in the GetCartQuery type; appliedCouponPromotion below holds the same concept from
     * GetAppliedCouponQuery, and the two lists are not kept in step by this class.
     */
    val appliedCoupons = MutableLiveData<List<GetCartQuery.Applied_coupon>>()

    val appliedCouponPromotion = MutableLiveData<List<GetAppliedCouponQuery.Applied_coupon>>()
    val appliedCashVoucher = MutableLiveData<List<GetCartQuery.AllVoucher>>()
    val appliedRewardPointsAmasty = MutableLiveData<GetCartQuery.Applied_reward_points_amasty>()
    var myPomoSelectedItem = MutableLiveData<ArrayList<String>>()
    /**
     * Boolean holder that reads null, not false, until set, so checks must treat null as a
     * separate case.
     */
    var loyalityPointAlreadyApplied =  MutableLiveData<Boolean>()
    var loyalityAppliedPoint =  MutableLiveData<Int>()
    /**
     * Same data type that cashVoucherValidate emits on success; the method does not copy its
     * result into this holder.
     */
    var cashVoucher =  MutableLiveData<CashVoucherValidateQuery.Data>()

    /**
     * Loads the top-level categories. On success observers see loading then success; when the call
     * throws an ApolloException they see loading then one error, because this variant's catch only
     * records the message and leaves the emit to the null-response branch below.
     */
    fun getTopLevelCategory (): LiveData<Resource<GetTopLevelCategoryQuery.Data>> = liveData {
        // Emitted before the suspend call so observers can show progress while the request is in
        // flight.
        emit(Resource.loading(null))
        // This default is emitted only when the repository returns null without throwing; a thrown
        // ApolloException overwrites it with the exception text.
        var errorMessage: String? = "Something went wrong.Please try again later"
        var apolloResponse: ApolloResponse<GetTopLevelCategoryQuery.Data>? = null
        try {
            // Only ApolloException is caught here; any other exception from the repository
            // propagates out of the liveData block and is not turned into an error Resource.
            apolloResponse = repository.getTopCategory()
        } catch (e: ApolloException) {
            // Throwable.toString gives the exception's class name followed by its message, and
            // that full text becomes the error message shown to observers.
            errorMessage = e.toString()
        }
        // The response is examined in a second try so that any exception raised while reading it
        // or its errors becomes an error Resource carrying that exception's text.
        try {
            val data = apolloResponse?.data
            if (apolloResponse != null) {
                // hasErrors is true when the response carries a non-empty errors list. In that
                // case the error branch passes null as data, so any partial data returned
                // alongside the errors is dropped.
                if (!apolloResponse.hasErrors()) {
                    // Data is forwarded as returned and may itself be null even on success, so
                    // observers must null-check the success payload.
                    emit(Resource.success(data))
                } else {
                    var errorMessageServer =
                        "Something went wrong.Please try again later"
                    // get(0) is reached only after hasErrors confirmed the list is not empty, and
                    // the default assigned just above is always replaced. For example, errors of
                    // ["Coupon expired", "Cart locked"] emit error(null, "Coupon expired"), and
                    // the second message is not shown.
                    errorMessageServer = apolloResponse.errors?.get(0)?.message.toString()
                    emit(Resource.error(null, errorMessageServer))
                }
            } else {
                // Reached when the call threw and apolloResponse stayed null; emits the exception
                // text stored in errorMessage.
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(
                Resource.error(
                    null,
                    e.toString()
                )
            )
        }
    }
    /**
     * Fetches the breakfast configuration. It has no parameters and the same single-error
     * behaviour as getTopLevelCategory, because its ApolloException catch records the message
     * without emitting.
     */
    fun getBreakFast (): LiveData<Resource<BreakFastConfigQuery.Data>> = liveData {
        emit(Resource.loading(null))
        var errorMessage: String? = "Something went wrong.Please try again later"
        var apolloResponse: ApolloResponse<BreakFastConfigQuery.Data>? = null
        try {
            // Only ApolloException is handled; other exceptions escape the liveData block.
            apolloResponse = repository.getBreakFastConfig()
        } catch (e: ApolloException) {
            errorMessage = e.toString()
        }
        try {
            val data = apolloResponse?.data
            if (apolloResponse != null) {
                if (!apolloResponse.hasErrors()) {
                    emit(Resource.success(data))
                } else {
                    var errorMessageServer =
                        "Something went wrong.Please try again later"
                    errorMessageServer = apolloResponse.errors?.get(0)?.message.toString()
                    emit(Resource.error(null, errorMessageServer))
                }
            } else {
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(
                Resource.error(
                    null,
                    e.toString()
                )
            )
        }
    }
    /**
     * With no arguments this requests banners for store code "default", user type "guest" and an
     * empty group id; callers pass real values to get banners for a specific store or customer
     * group.
     */
    fun getBannerApi (storeCode:String= "default", userType: String ="guest", groupID: String ="") : LiveData<Resource<BannerQuery.Data>> = liveData {
        emit(Resource.loading(null))
        var errorMessage: String? = "Something went wrong.Please try again later"
        var apolloResponse: ApolloResponse<BannerQuery.Data>? = null
        try {
            apolloResponse = repository.getBanners(storeCode, userType, groupID)
        } catch (e: ApolloException) {
            errorMessage = e.toString()
            // Unlike the two methods above, this catch emits the error itself. Because
            // apolloResponse stays null, the null branch below then emits the same message again,
            // so observers receive loading, error, error.
            emit(
                Resource.error(
                    null,
                    errorMessage.toString()
                ))
        }
        try {
            val data = apolloResponse?.data
            if (apolloResponse != null) {
                if (!apolloResponse.hasErrors()) {
                    emit(Resource.success(data))
                } else {
                    var errorMessageServer = "Something went wrong.Please try again later"
                    errorMessageServer = apolloResponse.errors?.get(0)?.message.toString()
                    emit(Resource.error(null, errorMessageServer))
                }
            } else {
                // Reached after a caught exception, which was already reported above, or when the
                // repository returned null without throwing.
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(
                Resource.error(
                    null,
                    e.toString()
                ))
        }

    }
    /**
     * Returns the promotion tags wrapped in a Resource; writing them into pormoTagsList is left to
     * the observer.
     */
    fun getAllPromoTag (): LiveData<Resource<GetAllPromoTagQuery.Data>> = liveData {
        emit(Resource.loading(null))
        var errorMessage: String? = "Something went wrong.Please try again later"
        var apolloResponse: ApolloResponse<GetAllPromoTagQuery.Data>? = null
        try {
            // A thrown ApolloException here leads to two error emissions in a row, as in
            // getBannerApi.
            apolloResponse = repository.getAllPromoTag()
        } catch (e: ApolloException) {
            errorMessage = e.toString()
            emit(
                Resource.error(
                    null,
                    errorMessage.toString()
                ))
        }
        try {
            val data = apolloResponse?.data
            if (apolloResponse != null) {
                if (!apolloResponse.hasErrors()) {
                    emit(Resource.success(data))
                } else {
                    var errorMessageServer =
                        "Something went wrong.Please try again later"
                    errorMessageServer = apolloResponse.errors?.get(0)?.message.toString()
                    emit(Resource.error(null, errorMessageServer))
                }
            } else {
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(
                Resource.error(
                    null,
                    e.toString()
                ))
        }
    }
    /**
     * Requires sku and storeCmgID to be non-null; deliveryTime and deliveryDateTime are passed to
     * the repository unchanged.
     */
    fun checkAvailabilityOfProduct (sku:String?, storeCmgID:String?, deliveryTime:String, deliveryDateTime:String) : LiveData<Resource<ProductAvailabilityQuery.Data>> = liveData {
        emit(Resource.loading(null))
        var errorMessage: String? = "Something went wrong.Please try again later"
        var apolloResponse: ApolloResponse<ProductAvailabilityQuery.Data>? = null
        try {
            // A null sku or storeCmgID makes !! throw NullPointerException after loading has
            // already been emitted. The catch accepts only ApolloException, so that exception
            // leaves the liveData block and no error Resource follows the loading state.
            apolloResponse = repository.checkproductAvailabilityStatus(sku!!, storeCmgID!!, deliveryTime, deliveryDateTime)
        } catch (e: ApolloException) {
            errorMessage = e.toString()
            emit(
                Resource.error(
                    null,
                    errorMessage.toString()
                ))
        }
        try {
            val data = apolloResponse?.data
            if (apolloResponse != null) {
                if (!apolloResponse.hasErrors()) {
                    emit(Resource.success(data))
                } else {
                    var errorMessageServer = "Something went wrong.Please try again later"
                    errorMessageServer = apolloResponse.errors?.get(0)?.message.toString()
                    emit(Resource.error(null, errorMessageServer))
                }
            } else {
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(
                Resource.error(
                    null,
                    e.toString()
                ))
        }
    }
    /**
     * Loads a store's details. This variant emits exactly one error on an ApolloException and
     * substitutes fixed texts when the server gives no message.
     */
    fun getStoreDetails (storeCmgID:String) : LiveData<Resource<GetStoreDetailsQuery.Data>> = liveData {
        emit(Resource.loading(null))
        var errorMessage: String? = "Something went wrong.Please try again later"
        var apolloResponse: ApolloResponse<GetStoreDetailsQuery.Data>? = null
        try {
            apolloResponse = repository.getStoreDetails(storeCmgID)
        } catch (e: ApolloException) {
            errorMessage = e.toString()
            emit(
                Resource.error(
                    null,
                    errorMessage.toString()
                ))
            // Ends the liveData block after the catch emits, so the null-response branch below
            // cannot emit the same error a second time.
            return@liveData
        }
        try {
            val data = apolloResponse?.data
            if (apolloResponse != null) {
                if (!apolloResponse.hasErrors()) {
                    emit(Resource.success(data))
                } else {
                    // The message is read without toString, so a null message goes to the fallback
                    // below instead of becoming the literal text "null".
                    val errorMessageServer = apolloResponse.errors?.get(0)?.message
                    if (errorMessageServer != null) {
                        emit(Resource.error(null, errorMessageServer))
                    } else {
                        emit(Resource.error(null, "Unknown error occurred"))
                    }
                }
            } else {
                // Because of the early return above, this branch runs only when the repository
                // returned null without throwing, and errorMessage then still holds the initial
                // default text.
                emit(Resource.error(null, errorMessage ?: "Response is null"))
            }
        } catch (e: Exception) {
            emit(
                Resource.error(
                    null,
                    e.toString()
                ))
        }
    }
    /**
     * Looks up a coupon by code; the result is not stored in promoCode, so callers that need it
     * later must set that holder themselves.
     */
    fun getCouponDetails (couponCode: String): LiveData<Resource<CouponDetailsQuery.Data>> = liveData {
        emit(Resource.loading(null))
        var errorMessage: String? = "Something went wrong.Please try again later"
        var apolloResponse: ApolloResponse<CouponDetailsQuery.Data>? = null
        try {
            // A thrown ApolloException gives observers two identical error emissions, one from
            // this catch and one from the null branch below.
            apolloResponse = repository.getCouponDetails(couponCode)
        } catch (e: ApolloException) {
            errorMessage = e.toString()
            emit(
                Resource.error(
                    null,
                    errorMessage.toString()
                ))
        }
        try {
            val data = apolloResponse?.data
            if (apolloResponse != null) {
                if (!apolloResponse.hasErrors()) {
                    emit(Resource.success(data))
                } else {
                    var errorMessageServer =
                        "Something went wrong.Please try again later"
                    errorMessageServer = apolloResponse.errors?.get(0)?.message.toString()
                    emit(Resource.error(null, errorMessageServer))
                }
            } else {
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(
                Resource.error(
                    null,
                    e.toString()
                ))
        }
    }
    /**
     * Takes the rule id as a String and passes it through unchanged, while heroBannerPromotions
     * takes its rule id as an Int, so callers may need to convert between the two.
     */
    fun getSalesRulebyId (ruleId: String) : LiveData<Resource<SalesRuleByIdQuery.Data>> = liveData {
        emit(Resource.loading(null))
        var errorMessage: String? = "Something went wrong.Please try again later"
        var apolloResponse: ApolloResponse<SalesRuleByIdQuery.Data>? = null
        try {
            apolloResponse = repository.getSalesRulebyId(ruleId)
        } catch (e: ApolloException) {
            errorMessage = e.toString()
            emit(
                Resource.error(
                    null,
                    errorMessage.toString()
                ))
        }
        try {
            val data = apolloResponse?.data
            if (apolloResponse != null) {
                if (!apolloResponse.hasErrors()) {
                    emit(Resource.success(data))
                } else {
                    var errorMessageServer = "Something went wrong.Please try again later"
                    errorMessageServer = apolloResponse.errors?.get(0)?.message.toString()
                    emit(Resource.error(null, errorMessageServer))
                }
            } else {
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(
                Resource.error(
                    null,
                    e.toString()
                ))
        }
    }
    /**
     * Fetches the sales rule list without parameters; filling voucherList or voucherItem from the
     * result is left to the observer.
     */
    fun getSalesRuleList (): LiveData<Resource<GetSalesRuleListQuery.Data>> = liveData {
        emit(Resource.loading(null))
        var errorMessage: String? = "Something went wrong.Please try again later"
        var apolloResponse: ApolloResponse<GetSalesRuleListQuery.Data>? = null
        try {
            apolloResponse = repository.getSalesRuleList()
        } catch (e: ApolloException) {
            errorMessage = e.toString()
            emit(
                Resource.error(
                    null,
                    errorMessage.toString()
                ))
        }
        try {
            val data = apolloResponse?.data
            if (apolloResponse != null) {
                if (!apolloResponse.hasErrors()) {
                    emit(Resource.success(data))
                } else {
                    var errorMessageServer =
                        "Something went wrong.Please try again later"
                    errorMessageServer = apolloResponse.errors?.get(0)?.message.toString()
                    emit(Resource.error(null, errorMessageServer))
                }
            } else {
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(
                Resource.error(
                    null,
                    e.toString()
                ))
        }
    }
    /**
     * Applies a coupon to the given cart. isMenu defaults to an empty string and is forwarded as
     * given together with eta; no argument is validated here, so empty codes go to the server as
     * they are.
     */
    fun applyCouponToCart (cartID: String,couponCode:String,eta:String, isMenu:String="") : LiveData<Resource<ApplyCouponToCartMutation.Data>> = liveData {
        emit(Resource.loading(null))
        var errorMessage: String? = "Something went wrong.Please try again later"
        var apolloResponse: ApolloResponse<ApplyCouponToCartMutation.Data>? = null
        try {
            // On ApolloException observers get loading, then the same error twice.
            apolloResponse = repository.applyCouponToCart(cartID,couponCode,eta,isMenu)
        } catch (e: ApolloException) {
            errorMessage = e.toString()
            emit(
                Resource.error(
                    null,
                    errorMessage.toString()
                ))
        }
        try {
            val data = apolloResponse?.data
            if (apolloResponse != null) {
                if (!apolloResponse.hasErrors()) {
                    emit(Resource.success(data))
                } else {
                    var errorMessageServer =
                        "Something went wrong.Please try again later"
                    errorMessageServer = apolloResponse.errors?.get(0)?.message.toString()
                    emit(Resource.error(null, errorMessageServer))
                }
            } else {
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(
                Resource.error(
                    null,
                    e.toString()
                ))
        }
    }

    /**
     * Requests reward suggestions for a cart; the result is not written to rewardSuggestions or
     * rewardSuggestionItem.
     */
    fun getRewardSuggestions (cartID: String) : LiveData<Resource<RewardSuggestionsQuery.Data>> = liveData {
        emit(Resource.loading(null))
        var errorMessage: String? = "Something went wrong.Please try again later"
        var apolloResponse: ApolloResponse<RewardSuggestionsQuery.Data>? = null
        try {
            apolloResponse = repository.rewardSuggestions(cartID)
        } catch (e: ApolloException) {
            errorMessage = e.toString()
            emit(
                Resource.error(
                    null,
                    errorMessage.toString()
                ))
        }
        try {
            val data = apolloResponse?.data
            if (apolloResponse != null) {
                if (!apolloResponse.hasErrors()) {
                    emit(Resource.success(data))
                } else {
                    var errorMessageServer =
                        "Something went wrong.Please try again later"
                    errorMessageServer = apolloResponse.errors?.get(0)?.message.toString()
                    emit(Resource.error(null, errorMessageServer))
                }
            } else {
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(
                Resource.error(
                    null,
                    e.toString()
                ))
        }
    }
    /**
     * Sends a point amount for the cart through UseRewardPointsMutation; point is forwarded
     * unchanged, with no rounding or range check here.
     */
    fun applyRewardSuggestions (cartID: String,point: Double) : LiveData<Resource<UseRewardPointsMutation.Data>> = liveData {
        emit(Resource.loading(null))
        var errorMessage: String? = "Something went wrong.Please try again later"
        var apolloResponse: ApolloResponse<UseRewardPointsMutation.Data>? = null
        try {
            // Neither loyalityPointAlreadyApplied nor loyalityAppliedPoint is updated by this
            // call, whether it succeeds or fails.
            apolloResponse = repository.applyRewardSuggestions(cartID, point)
        } catch (e: ApolloException) {
            errorMessage = e.toString()
            emit(
                Resource.error(
                    null,
                    errorMessage.toString()
                ))
        }
        try {
            val data = apolloResponse?.data
            if (apolloResponse != null) {
                if (!apolloResponse.hasErrors()) {
                    emit(Resource.success(data))
                } else {
                    var errorMessageServer = "Something went wrong.Please try again later"
                    errorMessageServer = apolloResponse.errors?.get(0)?.message.toString()
                    emit(Resource.error(null, errorMessageServer))
                }
            } else {
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(
                Resource.error(
                    null,
                    e.toString()
                ))
        }
    }

    /**
     * Validates a cash voucher code for a cart, forwarding the token as the third argument; on
     * success the data type matches the cashVoucher holder, which is still not set here.
     */
    fun cashVoucherValidate (couponCode: String,cartID: String,token:String) : LiveData<Resource<CashVoucherValidateQuery.Data>> = liveData {
        emit(Resource.loading(null))
        var errorMessage: String? = "Something went wrong.Please try again later"
        var apolloResponse: ApolloResponse<CashVoucherValidateQuery.Data>? = null
        try {
            apolloResponse = repository.cashVoucherValidate(couponCode,cartID,token)
        } catch (e: ApolloException) {
            errorMessage = e.toString()
            emit(
                Resource.error(
                    null,
                    errorMessage.toString()
                ))
        }
        try {
            val data = apolloResponse?.data
            if (apolloResponse != null) {
                if (!apolloResponse.hasErrors()) {
                    emit(Resource.success(data))
                } else {
                    var errorMessageServer =
                        "Something went wrong.Please try again later"
                    errorMessageServer = apolloResponse.errors?.get(0)?.message.toString()
                    emit(Resource.error(null, errorMessageServer))
                }
            } else {
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(
                Resource.error(
                    null,
                    e.toString()
                ))
        }
    }
    /**
     * Redeems a cash voucher against a cart. Its result reaches only the returned LiveData, and
     * appliedCashVoucher is not refreshed.
     */
    fun cashVoucherReedem (couponCode: String,cartID: String) : LiveData<Resource<CashVoucherRedeemQuery.Data>> = liveData {
        emit(Resource.loading(null))
        var errorMessage: String? = "Something went wrong.Please try again later"
        var apolloResponse: ApolloResponse<CashVoucherRedeemQuery.Data>? = null
        try {
            apolloResponse = repository.cashVoucherReedem(couponCode,cartID)
        } catch (e: ApolloException) {
            errorMessage = e.toString()
            emit(
                Resource.error(
                    null,
                    errorMessage.toString()
                ))
        }
        try {
            val data = apolloResponse?.data
            if (apolloResponse != null) {
                if (!apolloResponse.hasErrors()) {
                    emit(Resource.success(data))
                } else {
                    var errorMessageServer = "Something went wrong.Please try again later"
                    errorMessageServer = apolloResponse.errors?.get(0)?.message.toString()
                    emit(Resource.error(null, errorMessageServer))
                }
            } else {
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(
                Resource.error(
                    null,
                    e.toString()
                ))
        }
    }
    /**
     * Only the cart id is sent, with no coupon code, so the request identifies its target by cart
     * alone.
     */
    fun removeCouponFromCart (cartID: String) : LiveData<Resource<RemoveCouponFromCartMutation.Data>> = liveData {
        emit(Resource.loading(null))
        var errorMessage: String? = "Something went wrong.Please try again later"
        var apolloResponse: ApolloResponse<RemoveCouponFromCartMutation.Data>? = null
        try {
            // An ApolloException here is emitted by the catch and again by the null branch, as in
            // the other two-emission variants.
            apolloResponse = repository.removeCouponFromCart(cartID)
        } catch (e: ApolloException) {
            errorMessage = e.toString()
            emit(
                Resource.error(
                    null,
                    errorMessage.toString()
                ))
        }
        try {
            val data = apolloResponse?.data
            if (apolloResponse != null) {
                if (!apolloResponse.hasErrors()) {
                    emit(Resource.success(data))
                } else {
                    var errorMessageServer =
                        "Something went wrong.Please try again later"
                    errorMessageServer = apolloResponse.errors?.get(0)?.message.toString()
                    emit(Resource.error(null, errorMessageServer))
                }
            } else {
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(
                Resource.error(
                    null,
                    e.toString()
                ))
        }
    }
    /**
     * Cancels a cash voucher for a cart, taking the code and cart id in the same order as
     * cashVoucherReedem.
     */
    fun cashVoucherCancel (couponCode: String, cartID: String) : LiveData<Resource<CashVoucherCancelQuery.Data>> = liveData {
        emit(Resource.loading(null))
        var errorMessage: String? = "Something went wrong.Please try again later"
        var apolloResponse: ApolloResponse<CashVoucherCancelQuery.Data>? = null
        try {
            apolloResponse = repository.cashVoucherCancel(couponCode, cartID)
        } catch (e: ApolloException) {
            errorMessage = e.toString()
            emit(
                Resource.error(
                    null,
                    errorMessage.toString()
                ))
        }
        try {
            val data = apolloResponse?.data
            if (apolloResponse != null) {
                if (!apolloResponse.hasErrors()) {
                    emit(Resource.success(data))
                } else {
                    var errorMessageServer =
                        "Something went wrong.Please try again later"
                    errorMessageServer = apolloResponse.errors?.get(0)?.message.toString()
                    emit(Resource.error(null, errorMessageServer))
                }
            } else {
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(
                Resource.error(
                    null,
                    e.toString()
                ))
        }
    }

    /**
     * Loads promotion details for a cart. The result stays inside the returned LiveData; callers
     * that cache it must pass the list to updateAllPromotionDataList or post it to promotionList
     * themselves.
     */
    fun promotionListing (cartID: String) : LiveData<Resource<PromotionDetailsQuery.Data>> = liveData {
        emit(Resource.loading(null))
        var errorMessage: String? = "Something went wrong.Please try again later"
        var apolloResponse: ApolloResponse<PromotionDetailsQuery.Data>? = null
        try {
            // Only ApolloException is caught; anything else thrown by the repository escapes the
            // block.
            apolloResponse = repository.promotionDetails(cartID)
        } catch (e: ApolloException) {
            errorMessage = e.toString()
            emit(
                Resource.error(
                    null,
                    errorMessage.toString()
                ))
        }
        try {
            val data = apolloResponse?.data
            if (apolloResponse != null) {
                if (!apolloResponse.hasErrors()) {
                    emit(Resource.success(data))
                } else {
                    var errorMessageServer =
                        "Something went wrong.Please try again later"
                    errorMessageServer = apolloResponse.errors?.get(0)?.message.toString()
                    emit(Resource.error(null, errorMessageServer))
                }
            } else {
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(
                Resource.error(
                    null,
                    e.toString()
                ))
        }
    }
    /**
     * Takes an Int rule id together with the cart id and forwards both unchanged to the
     * repository.
     */
    fun heroBannerPromotions (cartID: String,ruleId:Int) : LiveData<Resource<HeroBannerPromotionsQuery.Data>> = liveData {
        emit(Resource.loading(null))
        var errorMessage: String? = "Something went wrong.Please try again later"
        var apolloResponse: ApolloResponse<HeroBannerPromotionsQuery.Data>? = null
        try {
            apolloResponse = repository.heroBannerPromotions(cartID,ruleId)
        } catch (e: ApolloException) {
            errorMessage = e.toString()
            emit(
                Resource.error(
                    null,
                    errorMessage.toString()
                ))
        }
        try {
            val data = apolloResponse?.data
            if (apolloResponse != null) {
                if (!apolloResponse.hasErrors()) {
                    emit(Resource.success(data))
                } else {
                    var errorMessageServer = "Something went wrong.Please try again later"
                    errorMessageServer = apolloResponse.errors?.get(0)?.message.toString()
                    emit(Resource.error(null, errorMessageServer))
                }
            } else {
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(
                Resource.error(
                    null,
                    e.toString()
                ))
        }
    }

    /**
     * Stores the given list reference without copying it, so later changes made through a mutable
     * list passed in are visible here. Passing null clears the cache, and no observer is notified
     * either way.
     */
    fun updateAllPromotionDataList(list: List<PromotionDetailsQuery.AllPromosDatum>?) {
        allPromoDataList = list
    }

    /**
     * Collectors of promotionFilterState receive the new filter, but setting the filter already
     * held produces no new emission.
     */
    fun updatePromotionFilter(filter: PromotionFilter) {
        _promotionFilterState.value = filter
    }

    /**
     * Loads the customer's name and follows the two-error pattern on ApolloException; it differs
     * from the other methods in starting errorMessage at null.
     */
    fun getUserName (): LiveData<Resource<GetCustomerNameQuery.Data>> = liveData {
        emit(Resource.loading(null))
        // If the repository returns null without throwing, errorMessage is still null here and
        // errorMessage.toString() below yields the literal text "null" rather than the generic
        // message used elsewhere.
        var errorMessage: String? = null
        var apolloResponse: ApolloResponse<GetCustomerNameQuery.Data>? = null
        try {
            apolloResponse = repository.getCustomerName()
        } catch (e: ApolloException) {
            errorMessage = e.toString()
            emit(
                Resource.error(
                    null,
                    errorMessage.toString()
                ))
        }
        try {
            val data = apolloResponse?.data
            if (apolloResponse != null) {
                if (!apolloResponse.hasErrors()) {
                    emit(Resource.success(data))
                } else {
                    var errorMessageServer =
                        "Something went wrong.Please try again later"
                    errorMessageServer = apolloResponse.errors?.get(0)?.message.toString()
                    emit(Resource.error(null, errorMessageServer))
                }
            } else {
                // Reached either after the catch above, which repeats the same exception text, or
                // with a null errorMessage that turns into the text "null".
                emit(Resource.error(null, errorMessage.toString()))
            }
        } catch (e: Exception) {
            emit(
                Resource.error(
                    null,
                    e.toString()
                ))
        }
    }
}
