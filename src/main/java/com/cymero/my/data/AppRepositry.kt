/*
 * Works as the app's data gateway. Cart rows live in the Room database through db.addCartDao(),
 * and every remote call goes through the injected ApolloClient as a GraphQL query or mutation, or
 * through a Retrofit APIs proxy. The local cart methods merge rows that match on sku, itemName and
 * description by summing qty and subTotal, instead of storing duplicates. Each remote method is a
 * suspend function that builds one request, adds any headers, executes it and returns the raw
 * ApolloResponse or Retrofit Response, or null when the wrapped call throws. Apollo returns
 * server-reported GraphQL errors inside a non-null response, and Retrofit returns non-2xx replies
 * as a Response, so callers must check both for null and for the result's own error state.
 */
package com.cymero.my.data

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.http.HttpMethod
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.cymero.my.AddCartAddonMutation
import com.cymero.my.AdditionalParameterMutation
import com.cymero.my.ApplyCouponToCartMutation
import com.cymero.my.AuthenticateCustomerWithSocialLoginMutation
import com.cymero.my.BannerQuery
import com.cymero.my.BreakFastConfigQuery
import com.cymero.my.CashVoucherCancelQuery
import com.cymero.my.CashVoucherRedeemQuery
import com.cymero.my.CashVoucherValidateQuery
import com.cymero.my.ChangeCustomerPasswordMutation
import com.cymero.my.CouponDetailsQuery
import com.cymero.my.CreateAccountOtpVerifyQuery
import com.cymero.my.CreateCustomerAccountMutation
import com.cymero.my.CreateCustomerAddressMutation
import com.cymero.my.CreateEmptyCartMutation
import com.cymero.my.CreateEmptyCustomerCartQuery
import com.cymero.my.DeleteCardMutation
import com.cymero.my.DeleteCartsMutation
import com.cymero.my.DeleteCustomerAddressMutation
import com.cymero.my.ExtendAuthForBiometricLoginQuery
import com.cymero.my.GetAllPromoTagQuery
import com.cymero.my.GetAppliedCouponQuery
import com.cymero.my.GetCartQuery
import com.cymero.my.GetCategoryItemsQuery
import com.cymero.my.GetCreditTokenCountQuery
import com.cymero.my.GetCustomerAddressQuery
import com.cymero.my.GetCustomerNameQuery
import com.cymero.my.GetCybersourceDetailsQuery
import com.cymero.my.GetDisabledProductsQuery
import com.cymero.my.GetEGHLPaymentFormDetailsQuery
import com.cymero.my.GetMPGSSavedPaymentsQuery
import com.cymero.my.GetOrderHistoryListQuery
import com.cymero.my.GetPDPDetailQuery
import com.cymero.my.GetPaymentMethodQuery
import com.cymero.my.GetProfileQuery
import com.cymero.my.GetRazerMSDetailsQuery
import com.cymero.my.GetReOrderItemsListQuery
import com.cymero.my.GetReferralCodeQuery
import com.cymero.my.GetReorderDataQuery
import com.cymero.my.GetRewardPointsQuery
import com.cymero.my.GetRewardsQuery
import com.cymero.my.GetSalesRuleListQuery
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetSavedCardNotificationQuery
import com.cymero.my.GetSavedPaymentsQuery
import com.cymero.my.GetSenseiStoreFrontQuery
import com.cymero.my.GetSensiRecommendationQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.GetStoreDetailsQuery
import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.GetTopLevelCategoryQuery
import com.cymero.my.GetgiftTokenDailyQuery
import com.cymero.my.GuestUserEmailMutation
import com.cymero.my.HeroBannerPromotionsQuery
import com.cymero.my.LoginMutation
import com.cymero.my.LoginOTPVerifyQuery
import com.cymero.my.LoginWithOTPMutation
import com.cymero.my.LogoutMutation
import com.cymero.my.MergeCartsMutation
import com.cymero.my.MigrateupdateNumberOTPVerifyQuery
import com.cymero.my.MigrationAddEmailMutation
import com.cymero.my.MigrationUpdateEmailQuery
import com.cymero.my.MigrationupdateAccountOTPMutation
import com.cymero.my.MigrationupdateCustomerAccountMutation
import com.cymero.my.OrderValueConfigQuery
import com.cymero.my.ProductAvailabilityQuery
import com.cymero.my.PromotionDetailsQuery
import com.cymero.my.RegisterMutation
import com.cymero.my.RemoveCouponFromCartMutation
import com.cymero.my.RemoveItemFromCartFromSKUMutation
import com.cymero.my.RemoveItemFromCartMutation
import com.cymero.my.ResetPasswordDeepLinkMutation
import com.cymero.my.ResetPasswordMutation
import com.cymero.my.RewardSuggestionsQuery
import com.cymero.my.SalesRuleByIdQuery
import com.cymero.my.SalesRuleDetailsQuery
import com.cymero.my.SaveStoresQuery
import com.cymero.my.SearchByOrderIDQuery
import com.cymero.my.SelfCollectStorebyLatLongAllQuery
import com.cymero.my.SelfCollectStorebyLatLongQuery
import com.cymero.my.SetAdditionalCartDetailsMutation
import com.cymero.my.SetBillingAddressMutation
import com.cymero.my.SetDeliveryTimeQuoteMutation
import com.cymero.my.SetPaymentMethodMutation
import com.cymero.my.SetPlaceOrderMutation
import com.cymero.my.SetShippingAddressMutation
import com.cymero.my.SetShippingMethodMutation
import com.cymero.my.SocialCreateAccountOTPMutation
import com.cymero.my.SocialCreateAccountOTPVerifyQuery
import com.cymero.my.TrackAllOrderQuery
import com.cymero.my.UpdateCartItemQuantityMutation
import com.cymero.my.UpdateCustomerAddressMutation
import com.cymero.my.UpdatePaymentInfoMutation
import com.cymero.my.UpdatePaymentStatusMutation
import com.cymero.my.UpdatePreferredPaymentMutation
import com.cymero.my.UpdateProfileMutation
import com.cymero.my.UpdateProfileWithoutDobMutation
import com.cymero.my.UpdateToCartCustomizableMutation
import com.cymero.my.UseRewardPointsMutation
import com.cymero.my.ValidateCartQuery
import com.cymero.my.data.room.AddCartEntity
import com.cymero.my.data.room.AppDatabase
import com.cymero.my.di.AdobeRetrofitProvider
import com.cymero.my.di.KayakoRetrofitHelper
import com.cymero.my.di.RetrofitHelper
import com.cymero.my.di.RetrofitSensiHelper
import com.cymero.my.modals.AppUpdate
import com.cymero.my.modals.adobe.PwpResponse
import com.cymero.my.modals.orderdetails.OrderDetails
import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.modals.sensi.SensiBaseModal
import com.cymero.my.modals.sensirequest.SenseiRequestV2
import com.cymero.my.network.APIs
import com.cymero.my.network.AdobeAPIs
import com.cymero.my.type.SimpleProductCartItemInput
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.getStoreCMGId
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.Module
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import timber.log.Timber

/**
 * Gets the Room database and the url-keyed Retrofit manager through the constructor, and the
 * Apollo client, default Retrofit and Context through field injection. Those three fields are
 * lateinit, so reading one before Dagger fills it throws UninitializedPropertyAccessException.
 * Inside the try blocks below, that exception becomes a null result rather than a crash.
 */
@Module
class AppRepositry @Inject constructor(
    private val db: AppDatabase, private val adobeRetrofitManager: AdobeRetrofitProvider.AdobeRetrofitManager
) {
    /**
     * Shared by all GraphQL calls here. Headers and HTTP method are set on each ApolloCall, which
     * affects only that request, so a header such as Storecmgid set for one call does not carry
     * over to the next.
     */
    @Inject
    lateinit var apolloClient: ApolloClient

    /**
     * Default Retrofit for the APIs interface, and each method calls create() again, which builds
     * a fresh proxy per call. getOrderConfirmation, postFeedbackForm, setSenseRequest and
     * getPwpProducts get their Retrofit from other sources instead.
     */
    @Inject
    lateinit var provideRetrofit: Retrofit

    /**
     * Only the store timing methods read this field, to look up the delivery mode preference. The
     * payment-detail methods that need stored login data take their own Context argument instead.
     */
    @Inject
    lateinit var provideContext: Context

    /**
     * A Kotlin property named apolloClient already compiles to a JVM getter called
     * getApolloClient, so this function needs another JVM name to avoid a signature clash. Kotlin
     * callers still write getApolloClient() and get the same client.
     */
    @JvmName("apolloClientForCall")
    private fun getApolloClient() = apolloClient

    // Cart-related methods
    suspend fun insertSingleCartItem(cart: AddCartEntity) = db.addCartDao().insertSingleCartItem(cart)

    /**
     * Adds one cart row, or merges it into an existing row when sku, itemName and description all
     * match. Example: a stored row with qty 2 and subTotal 10 plus a new one with qty 1 and
     * subTotal 5 leaves a single row with qty 3 and subTotal 15. If the descriptions differ, a
     * second row is inserted instead.
     */
    suspend fun insertOrUpdateCartItem(newCart: AddCartEntity) {
        val dao = db.addCartDao()

        // Get all items with same sku and itemName
        val existingItems = dao.getCartItemsBySkuAndName(
            sku = newCart.sku,
            itemName = newCart.itemName
        )

        // The DAO lookup filters only on sku and itemName. Description is compared in memory
        // below, so an empty list here means nothing with that sku and name is stored yet.
        if (existingItems.isEmpty()) {
            // No matching items, insert new one
            dao.insertCartItem(newCart)
        } else {
            // Check for exact match in description
            val exactMatch = existingItems.find { it.description == newCart.description }

            // find takes the first row whose description equals the new one. If several rows
            // already share it, only that first row receives the added quantity.
            if (exactMatch != null) {
                // Update existing item's quantity and subtotal
                val updatedCart = exactMatch.copy(
                    qty = exactMatch.qty + newCart.qty, subTotal = exactMatch.subTotal + newCart.subTotal
                )
                // The copy keeps every other field of the stored row, so its id and description
                // stay and only qty and subTotal grow. newCart's own id is not used on this path.
                dao.updateCartItem(updatedCart)
            } else {
                // No exact match, insert as new item
                dao.insertCartItem(newCart)
            }
        }
    }

    /**
     * Saves an edited row. If the edit makes it equal in sku, itemName and description to a
     * different row, the edited row is folded into that row and deleted. Example: row 4 with qty 2
     * and subTotal 12, edited to match row 7 with qty 1 and subTotal 6, leaves row 7 at qty 3 and
     * subTotal 18 and removes row 4.
     */
    suspend fun updateCartItem(cart: AddCartEntity) {
        val dao = db.addCartDao()

        // Get all items with same sku and itemName
        val existingItems = dao.getCartItemsBySkuAndName(
            sku = cart.sku, itemName = cart.itemName
        )

        // Check for another item with the same description
        val exactMatch = existingItems.find { it.description == cart.description && it.id != cart.id }

        // The id check in the lookup stops the row from matching its own stored copy. Without it,
        // every edit that keeps the description would merge the row into itself and then delete
        // it.
        if (exactMatch != null) {
            // Merge into the existing item and remove this one
            val updatedCart = exactMatch.copy(
                qty = exactMatch.qty + cart.qty, subTotal = exactMatch.subTotal + cart.subTotal
            )
            dao.updateCartItem(updatedCart)
            // Runs only after the target row holds the added quantity. It removes the edited row
            // by its id, never the row it was merged into.
            dao.deleteCartItemsByIds(cart.id)
        } else {
            // No other match, update the item itself
            dao.updateCartItem(cart)
        }
    }

    suspend fun getCartItemByID(id: Int) = db.addCartDao().getCartItemByID(id)

    /**
     * Writes the list as given, without the per-item lookup and merging that
     * insertMultipleCartItems does. What happens on a key conflict is left to the DAO.
     */
    suspend fun insertMultipleCartItemsList(cartItems: List<AddCartEntity>) =
        db.addCartDao().insertMultipleCartItems(cartItems)

    /**
     * Merges a batch into the stored cart item by item, keyed on sku, itemName and description,
     * and sums qty and subTotal on a match. Items are handled in list order with a fresh lookup
     * each time, so a later duplicate in the same list is looked up after the earlier one has been
     * written.
     */
    suspend fun insertMultipleCartItems(cartItems: List<AddCartEntity>) {
        // Insert new items or update existing ones
        cartItems.forEach { cart ->
            val existingItem = db.addCartDao().getCartItem(cart.sku, cart.itemName, cart.description)
            if (existingItem != null) {
                // Update existing item's quantity and subtotal
                val updatedItem = existingItem.copy(
                    qty = existingItem.qty + cart.qty, subTotal = existingItem.subTotal + cart.subTotal
                )
                db.addCartDao().updateCartItem(updatedItem)
            } else {
                // Insert new item
                db.addCartDao().insertCartItem(cart)
            }
        }
    }

    /**
     * Passes status, error text and the server item id to the DAO in one update. Which rows change
     * is decided by the DAO query, not here.
     */
    suspend fun updateCartItemStatus(sku: String, addedStatus: Boolean, errorMessage: String, itemID: String) {
        db.addCartDao().updateStatusAndErrorBySku(sku, addedStatus, errorMessage, itemID)
    }

    suspend fun updateCartItemId(id: Int, itemID: String) {
        db.addCartDao().updateItemIdByID(id, itemID)
    }

    suspend fun deleteCartItem(cart: AddCartEntity) = db.addCartDao().deleteCartItem(cart)

    suspend fun getAllCartItem() = db.addCartDao().getAllCartItem()

    suspend fun clearCartItem() = db.addCartDao().clearCartItem()


    // Authentication methods
    suspend fun login(email: String, password: String) = try {
        // The try is the function's expression body, so its inferred type is
        // ApolloResponse<LoginMutation.Data>? and any thrown exception becomes null. Errors that
        // the server reports in its GraphQL reply do not throw and arrive inside a non-null
        // response.
        apolloClient.mutation(LoginMutation(email, password)).execute()
    } catch (_: Exception) {
        null
    }

    /**
     * The token is not an operation variable and travels only as the g-recaptcha-response HTTP
     * header. The mutation itself carries mobile number, email, password and referral code.
     */
    suspend fun register(mobileNumber: String, email: String, password: String, token: String, referralCode: String) =
        try {
            apolloClient.mutation(
                RegisterMutation(
                    mobileNumber = mobileNumber, email = email, password = password, referralCode = referralCode
                )
            ).addHttpHeader("g-recaptcha-response", token).execute()
        } catch (_: Exception) {
            null
        }



// Suspending repository calls for password reset, account creation, login and
// profile handling; each runs an Apollo operation and returns its response,
// or null if the call fails.

    suspend fun resetPassword(email: String): ApolloResponse<ResetPasswordMutation.Data>? {
        // Only the email is sent. Null means the request did not complete, while a refusal
        // reported by the server has to be read from the returned response.
        return try {
            getApolloClient().mutation(
                ResetPasswordMutation(email)
            ).execute()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Declared as a GraphQL query even though it checks a code. It sends mobileNumber and otp and
     * adds no headers.
     */
    suspend fun createAccountOtpVerify(
        mobileNumber: String,
        otp: String
    ): ApolloResponse<CreateAccountOtpVerifyQuery.Data>? {
        return try {
            getApolloClient().query(
                CreateAccountOtpVerifyQuery(mobileNumber, otp)
            ).execute()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * All nine values go to the mutation positionally, in the order the generated class declares
     * them. Most are Strings, so swapping two still compiles, and any reordering has to follow the
     * operation's variables.
     */
    suspend fun createCustomerAccount(
        firstname: String,
        lastname: String,
        mobileNumber: String,
        otp: String,
        email: String,
        password: String,
        dateOfBirth: String,
        isSubscribed: Boolean,
        referralCode: String
    ): ApolloResponse<CreateCustomerAccountMutation.Data>? {
        return try {
            getApolloClient().mutation(
                CreateCustomerAccountMutation(
                    firstname,
                    lastname,
                    mobileNumber,
                    otp,
                    email,
                    password,
                    dateOfBirth,
                    isSubscribed,
                    referralCode
                )
            ).execute()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Sends email, token and new password together in one mutation. Unlike register and
     * loginWithOtp, it adds no extra header.
     */
    suspend fun resetPasswordDeepLink(
        email: String,
        token: String,
        password: String
    ): ApolloResponse<ResetPasswordDeepLinkMutation.Data>? {
        return try {
            getApolloClient().mutation(ResetPasswordDeepLinkMutation(email, token, password))
                .execute()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Only mobileNumber is an operation variable. token goes out as the g-recaptcha-response
     * header, as in register and socialCreateAccountOTP.
     */
    suspend fun loginWithOtp(
        mobileNumber: String,
        token: String
    ): ApolloResponse<LoginWithOTPMutation.Data>? {
        return try {
            getApolloClient().mutation(
                LoginWithOTPMutation(mobileNumber)
            ).addHttpHeader("g-recaptcha-response", token)
                .execute()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Query that sends mobileNumber and otp and returns the response unchanged for the caller to
     * read.
     */
    suspend fun loginOtpVerify(
        mobileNumber: String,
        otp: String
    ): ApolloResponse<LoginOTPVerifyQuery.Data>? {
        return try {
            getApolloClient().query(
                LoginOTPVerifyQuery(mobileNumber, otp)
            ).execute()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Sends no variables. Unlike the other methods in this group, it prints the stack trace of a
     * failure before returning null.
     */
    suspend fun getProfile(): ApolloResponse<GetProfileQuery.Data>? {
        return try {
            getApolloClient().query(
                GetProfileQuery()
            ).execute()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Sends dob with the name fields and isChecked. updateProfileWithoutDOB is the variant whose
     * mutation has no dob variable.
     */
    suspend fun updateProfile(
        firstname: String,
        lastname: String,
        dob: String,
        isChecked: Boolean
    ): ApolloResponse<UpdateProfileMutation.Data>? {
        return try {
            getApolloClient().mutation(UpdateProfileMutation(firstname, lastname, dob, isChecked))
                .execute()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same request shape as updateProfile, but the mutation is built from only firstname, lastname
     * and isChecked.
     */
    suspend fun updateProfileWithoutDOB(
        firstname: String,
        lastname: String,
        isChecked: Boolean
    ): ApolloResponse<UpdateProfileWithoutDobMutation.Data>? {
        return try {
            getApolloClient().mutation(
                UpdateProfileWithoutDobMutation(
                    firstname, lastname, isChecked
                )
            ).execute()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Passes seven Strings positionally. As with createCustomerAccount, their order must match the
     * generated mutation's variables.
     */
    suspend fun authenticationSocialLogin(
        firstname: String,
        lastname: String,
        socialID: String,
        socialLoginType: String,
        email: String,
        mobile: String,
        otp: String
    ): ApolloResponse<AuthenticateCustomerWithSocialLoginMutation.Data>? {
        return try {
            getApolloClient().mutation(
                AuthenticateCustomerWithSocialLoginMutation(
                    firstname, lastname, socialID, socialLoginType, email, mobile, otp
                )
            ).execute()
        } catch (e: Exception) {
            null
        }
    }



    /**
     * Sends mobileNumber as the only variable and token as the g-recaptcha-response header.
     * socialCreateAccountOTPVerify takes the same mobileNumber together with an otp.
     */
    suspend fun socialCreateAccountOTP(mobileNumber: String, token:String) :  ApolloResponse<SocialCreateAccountOTPMutation.Data>?{
        return try{
            getApolloClient().mutation(SocialCreateAccountOTPMutation(mobileNumber)).addHttpHeader("g-recaptcha-response",token).execute()
        }catch (e : Exception){
            null
        }
    }

    suspend fun socialCreateAccountOTPVerify(mobileNumber: String, otp:String) :  ApolloResponse<SocialCreateAccountOTPVerifyQuery.Data>?{
        return try{
            getApolloClient().query(SocialCreateAccountOTPVerifyQuery(mobileNumber,otp)).execute()
        }catch (e : Exception){
            null
        }
    }

    /**
     * Sends the current password first and the new one second. Swapping the two arguments still
     * compiles.
     */
    suspend fun changeCustomerPassword(currentPassword: String,newPassword:String) :  ApolloResponse<ChangeCustomerPasswordMutation.Data>?{
        return try{
            getApolloClient().mutation(ChangeCustomerPasswordMutation(currentPassword,newPassword)).execute()
        }catch (e : Exception){
            null
        }
    }

    /**
     * HttpMethod.Get makes Apollo put the operation into the URL query string instead of a POST
     * body. The query has no variables.
     */
    suspend fun getTopCategory(): ApolloResponse<GetTopLevelCategoryQuery.Data>? {
        return try {
            getApolloClient().query(GetTopLevelCategoryQuery()).httpMethod(HttpMethod.Get)
                .execute()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Plain POST query with no variables or headers, unlike getTopCategory, which forces GET.
     */
    suspend fun getBreakFastConfig(): ApolloResponse<BreakFastConfigQuery.Data>? {
        return try {
            getApolloClient().query(BreakFastConfigQuery()).execute()

        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reads the store id from the Context, logs it, then sends the category query as a GET with
     * that id in the Storecmgid header. mCatId is turned into a String, so 12 becomes "12", and
     * foodOption defaults to an empty list.
     */
    suspend fun getCategoryItems(
        context: Context,
        mCatId: Int,
        foodOption: ArrayList<String> = ArrayList()
    ): ApolloResponse<GetCategoryItemsQuery.Data>? {
        return try {
            // getStoreCMGId runs inside the try, so a failure while reading the store id also ends
            // as a null result.
            var storeCMGId = getStoreCMGId(context)
            Timber.i("storecmgID-test %s","ID: "+storeCMGId)
            getApolloClient().query(GetCategoryItemsQuery(mCatId.toString(), foodOption))
                .httpMethod(HttpMethod.Get)
                .addHttpHeader("Storecmgid", storeCMGId)
                .execute()

        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same request as the Context overload, but the caller supplies the store id. Kotlin picks
     * this overload when the first argument is a String, and it logs through LogInstrumentation
     * instead of Timber.
     */
    suspend fun getCategoryItems(
        storeCmgID: String,
        mCatId: Int,
        foodOption: ArrayList<String> = ArrayList()
    ): ApolloResponse<GetCategoryItemsQuery.Data>? {
        return try {
            LogInstrumentation.i("storecmgID-test", "ID: "+storeCmgID)
            getApolloClient().query(GetCategoryItemsQuery(mCatId.toString(), foodOption))
                .httpMethod(HttpMethod.Get)
                .addHttpHeader("Storecmgid", storeCmgID)
                .execute()

        } catch (e: Exception) {
            null
        }
    }

    /**
     * Sends storeID as the only variable. Unlike getCategoryItems, it sets no Storecmgid header
     * and keeps the default HTTP method.
     */
    suspend fun getDisabledItems(storeID:String): ApolloResponse<GetDisabledProductsQuery.Data>? {
        return try {
            getApolloClient().query(GetDisabledProductsQuery(storeID))
                .execute()

        } catch (e: Exception) {
            null
        }
    }

    /**
     * Default arguments are storeCode "default", user_type "guest" and an empty groupID. The three
     * are sent as query variables on a GET request.
     */
    suspend fun getBanners(
        storeCode: String = "default",
        user_type:String="guest",
        groupID:String=""
    ): ApolloResponse<BannerQuery.Data>? {
        Timber.v("TAG:==> %s", groupID)
        return try {
            getApolloClient().query(BannerQuery(storeCode,user_type,groupID)).httpMethod(HttpMethod.Get).execute()

        } catch (e: Exception) {
            null
        }
    }

    /**
     * Runs the same BannerQuery as getBanners, also as a GET. The only difference is the default
     * groupID of "66", which is used when callers omit that argument.
     */
    suspend fun getBanners11(
        storeCode: String = "default",
        user_type: String = "guest",
        groupID:String="66"
    ): ApolloResponse<BannerQuery.Data>? {
        Timber.v("TAG:==> %s",groupID)

        return try {
            getApolloClient().query(BannerQuery(storeCode,user_type,groupID)).httpMethod(HttpMethod.Get).execute()

        } catch (e: Exception) {
            null
        }
    }



// This file is an excerpt of the AppRepositry class. It holds the suspend calls that run
// product, address, store, and cart requests through the Apollo client.
// Members used here but declared elsewhere in the class:
//   val apolloClient: ApolloClient

    // Get Product Detail
    suspend fun getProductDetailApi(
        productUrl: String,
        productStoreCode: String
    ): ApolloResponse<GetPDPDetailQuery.Data>? =
        try {
            // Sends productUrl and productStoreCode as the two variables, and the local response
            // is returned as it is.
            val response = apolloClient.query(
                GetPDPDetailQuery(
                    productUrl,
                    productStoreCode)
            ).execute()
            response
        } catch (e: Exception) {
            null
        }

    /**
     * Sends no variables and returns the address list response unchanged.
     */
    suspend fun getCustomerAddress():
            ApolloResponse<GetCustomerAddressQuery.Data>? =
        try {
            val response =
                apolloClient
                    .query(
                        GetCustomerAddressQuery()
                    ).execute()
            response
        } catch (e: Exception) {
            null
        }


    //      address create
    suspend fun createCustomerAddress(
        address_name: String,
        firstname: String,
        lastname: String,
        street: String,
        city: String,
        state: String,
        lat: String,
        district: String,
        note_to_driver: String,
        postelCode: String,
        addressLandmark: String
    ): ApolloResponse<CreateCustomerAddressMutation.Data>? {
        // The mutation takes street as a list, so the single street string becomes a one-element
        // list. presentIfNotNull on this non-null list always gives Optional.Present, so the
        // street is always sent.
        val streetList = mutableListOf<String>()
        streetList.add(street)
        // This local shadows the street parameter, so from here on street means the Optional, and
        // that is what the mutation receives.
        val street: Optional<List<String>> = Optional.presentIfNotNull(streetList)
        return try {
            // Arguments are positional, in the generated mutation's order. Here city and state
            // follow street, but updateCustomerAddress passes them after postelCode, so argument
            // lists cannot be copied between the two calls.
            val response = apolloClient
                .mutation(
                    CreateCustomerAddressMutation(
                        address_name,
                        firstname,
                        lastname,
                        street,
                        city,
                        state,
                        lat,
                        district,
                        note_to_driver,
                        postelCode,
                        addressLandmark,
                    )
                )
                .execute()
            response
        } catch (e: Exception) {
            null
        }
    }

    //delete address
    suspend fun deleteCustomerAddress(
        id: Int
    ): ApolloResponse<DeleteCustomerAddressMutation.Data>? {
        // Sends the address id as the only variable.
        return try {
            val response = apolloClient
                .mutation(
                    DeleteCustomerAddressMutation(id)
                )
                .execute()
            response
        } catch (e: Exception) {
            null
        }
    }


    //   update address
    suspend fun updateCustomerAddress(
        id: Int,
        address_name: String,
        firstname: String,
        lastname: String,
        street: String,
        city: String,
        state: String,
        lat: String,
        district: String,
        note_to_driver: String,
        postelCode: String,
        addressLandmark: String
    ): ApolloResponse<UpdateCustomerAddressMutation.Data>? {
        // Builds the same one-element street list as createCustomerAddress, typed here as
        // Optional<List<String?>?> to fit this mutation's nullable street variable.
        val streetList = mutableListOf<String>()
        streetList.add(street)
        val street: Optional<List<String?>?> = Optional.presentIfNotNull(streetList)
        return try {
            // The order is id, name fields, street, lat, district, note, postal code, and only
            // then city, state and landmark. Two String arguments swapped here would still
            // compile.
            val response = apolloClient
                .mutation(
                    UpdateCustomerAddressMutation(
                        id,
                        address_name,
                        firstname,
                        lastname,
                        street,
                        lat,
                        district,
                        note_to_driver,
                        postelCode,
                        city,
                        state,
                        addressLandmark

                    )
                )
                .execute()
            response
        } catch (e: Exception) {
            null
        }
    }


    // Get Store By LatLong
    suspend fun getStoreByLatLong(
        lat: Double,
        lng: Double,
    ): ApolloResponse<GetStoreByLatLongQuery.Data>? =
        try {
            // Sends the coordinates as Doubles. The trailing commas in the parameter and argument
            // lists are allowed by Kotlin and change nothing.
            val response =
                apolloClient
                    .query(
                        GetStoreByLatLongQuery(
                            lat,
                            lng,
                        )
                    ).execute()
            response
        } catch (e: Exception) {
            null
        }

    suspend fun getSefCollectStoresByLatLong(
        lat: Double,
        lng: Double,
    ): ApolloResponse<SelfCollectStorebyLatLongQuery.Data>? =
        try {
            // Takes the same coordinates as getStoreByLatLong but runs
            // SelfCollectStorebyLatLongQuery. The no-argument SelfCollectStorebyLatLongAllQuery is
            // run by a method further down.
            val response = apolloClient
                .query(
                    SelfCollectStorebyLatLongQuery(
                        lat,
                        lng,
                    )
                )
                .execute()
            response
        } catch (e: Exception) {
            null
        }


    /**
     * Runs a mutation with no variables. createEmptyCustomerCart below uses a query instead, so
     * the two go through different client calls.
     */
    suspend fun createEmptyCart(
    ): ApolloResponse<CreateEmptyCartMutation.Data>? =
        try {
            val response =
                apolloClient
                    .mutation(
                        CreateEmptyCartMutation()
                    ).execute()
            response
        } catch (e: Exception) {
            null
        }

    suspend fun createEmptyCustomerCart(

    ): ApolloResponse<CreateEmptyCustomerCartQuery.Data>? =
        try {
            val response =
                apolloClient
                    .query(
                        CreateEmptyCustomerCartQuery()
                    ).execute()
            response
        } catch (e: Exception) {
            null
        }

    suspend fun getCartItems(
        cartToken: String,

        ): ApolloResponse<GetCartQuery.Data>? =
        try {
            // Sends cartToken as the only variable.
            val response = apolloClient
                .query(
                    GetCartQuery(
                        cartToken
                    )
                )
                .execute()
            response
        } catch (e: Exception) {
            null
        }



    suspend fun getAppliedCoupon(cardId: String):ApolloResponse<GetAppliedCouponQuery.Data>? {
        return try {
            getApolloClient().query(GetAppliedCouponQuery(cardId)).execute()
        } catch (e: Exception) {
            null
        }}


    /**
     * Passes thirteen values positionally, in the generated mutation's order. Apart from the
     * options list, reorder_entity_id and isRecommended are the only non-String values. On
     * failure, the exception is logged through LogInstrumentation before null is returned.
     */
    suspend fun addAddon(reorder_entity_id:Int, cartID:String,storeCmgID:String,deliveryTime:String,
                         latitude:String,longitude:String,type:String,
                         options:List<SimpleProductCartItemInput>,token:String,
                         couponCode:String,ruleId:String,dateTime:String,
                         isRecommended:Boolean):ApolloResponse<AddCartAddonMutation.Data>? {
        return try {
            getApolloClient().mutation(AddCartAddonMutation(reorder_entity_id,cartID,storeCmgID,deliveryTime,latitude,longitude,type,options,token,couponCode,ruleId,
                dateTime,isRecommended)).execute()
        } catch (e: Exception) {
            LogInstrumentation.e("AddCart>>>", "Exception>>>$e")
            null
        }}

        /**
         * couponCode and ruleId default to empty strings, but dateTime comes after them and has no
         * default. A caller that omits those two must therefore pass dateTime by name.
         */
        suspend fun updateToCartCustomizable(itemId:String, cartID:String,storeCmgID:String,deliveryTime:String,latitude:String, longitude:String,
            type:String, options:List<SimpleProductCartItemInput>,token:String,couponCode:String="",ruleId :String="",dateTime:String):ApolloResponse<UpdateToCartCustomizableMutation.Data>? {
            return try {
                getApolloClient().mutation(UpdateToCartCustomizableMutation(itemId,cartID,storeCmgID,deliveryTime,latitude,longitude,type,options,token,couponCode,ruleId,dateTime)).execute()
            } catch (e: Exception) {
                null
            }}

    /**
     * itemId is an Int here, while updateCartItems takes the cart item id as a String.
     */
    suspend fun removeCartItems(cardId:String,itemId:Int):ApolloResponse<RemoveItemFromCartMutation.Data>? {
        return try {
            getApolloClient().mutation(RemoveItemFromCartMutation(cardId, itemId)).execute()
        } catch (e: Exception) {
            null
        }}
    /**
     * Removes by sku rather than by item id, and sends a fixed 1 as the mutation's second
     * argument.
     */
    suspend fun removeCartItemsFromSKU(cardId:String,sku:String):ApolloResponse<RemoveItemFromCartFromSKUMutation.Data>? {
        return try {
            getApolloClient().mutation(RemoveItemFromCartFromSKUMutation(cardId, 1, sku)).execute()
        } catch (e: Exception) {
            null
        }}

    /**
     * The first argument is the source cart and the second the destination. Both are Strings, so
     * swapping them still compiles.
     */
    suspend fun mergeCartItems(sourceCartId:String,destinationCartId:String):ApolloResponse<MergeCartsMutation.Data>? {
            return try {
                getApolloClient().mutation(MergeCartsMutation(sourceCartId, destinationCartId)).execute()
            } catch (e: Exception) {
                null
            }}

    /**
     * quantity is a Double and is passed straight through, together with cartId and cartItemId.
     */
    suspend fun updateCartItems(cartId:String,cartItemId:String,quantity:Double):ApolloResponse<UpdateCartItemQuantityMutation.Data>? {
            return try {
                getApolloClient().mutation(UpdateCartItemQuantityMutation(cartId, cartItemId, quantity)).execute()
            } catch (e: Exception) {
                null
            }}

    /**
     * Sends startTime and endTime as Strings, and no format is checked here.
     */
    suspend fun getTimeSlot(startTime:String,endTime:String):ApolloResponse<GetTimeSlotQuery.Data>? {
            return try {
                getApolloClient().query(GetTimeSlotQuery(startTime, endTime)).execute()
            } catch (e: Exception) {
                null
            }}
    /**
     * Runs a query, not a mutation, with locationID as its only variable.
     */
    suspend fun bookmarksStoreApi(locationID:Int):ApolloResponse<SaveStoresQuery.Data>? {
            return try {
                getApolloClient().query(SaveStoresQuery(locationID)).execute()
            } catch (e: Exception) {
                null
            }}
    suspend fun getBookMarkStores():ApolloResponse<GetSavedAddressQuery.Data>? {
            return try {
                getApolloClient().query(GetSavedAddressQuery()).execute()
            } catch (e: Exception) {
                null
            }}


// Suspending repository calls for credit tokens, store status and timing,
// ETA slots, Firebase tokens, game details, card status, app updates and
// order and product availability checks. The members used here, declared
// elsewhere in the class:
//   val apolloClient: ApolloClient
//   val provideRetrofit: Retrofit
//   val provideContext: Context

    suspend fun getCreditTokenCount(orderID:String): ApolloResponse<GetCreditTokenCountQuery.Data>? {
        return try {

            // Sends orderID as the only variable.
            apolloClient.query(GetCreditTokenCountQuery(orderID)).execute()

        } catch (e: Exception) {
            null // Return null on error
        }
    }

    /**
     * Five-argument overload. The nine-argument one below also sends custTel, delivTime, custLat
     * and custLng, and Kotlin picks between the two by argument count.
     */
    suspend fun checkStoreStatus(authenticationToken: String, storeType: String, storeId: String, polygon: String,channel: String): Response<String>? {
        return try {
            // The Response is returned even for a non-2xx status. Only a thrown exception, such as
            // an I/O failure, turns into null.
            val apis = provideRetrofit.create(APIs::class.java)
            apis.checkStoreStatus(authenticationToken,storeType,storeId,polygon,channel)

        } catch (e: Exception) {
            null // Return null on error
        }
    }


    /**
     * Maps the stored delivery mode to a channel name and passes it between storeId and geoJson.
     * Example: preference "0" sends DELIVERY, "2" sends DINEIN, and any other value sends
     * SELFCOLLECT.
     */
    suspend fun getStoreInfoETATimeSlots(authenticationToken: String, storeType: String, deliveryTime: String,customerLat:String,customerLng:String,storeId:String,geoJson:String) : Response<StoreInfoETAResponse>? {

        return try {

            // The preference is read up to twice, once per comparison, and both reads are inside
            // the try.
            val selfCollect:String= if(PreferenceUtill.getDeliverySelfCollectSelectedData(provideContext)=="0") {
                "DELIVERY"
            }else if(PreferenceUtill.getDeliverySelfCollectSelectedData(provideContext)=="2") {
                "DINEIN"
            }else{
                "SELFCOLLECT"
            }


            val apis = provideRetrofit.create(APIs::class.java)
            apis.getStoreInfoETATimeSlots(authenticationToken,storeType,deliveryTime,customerLat,customerLng,storeId,selfCollect,geoJson)

        } catch (e: Exception) {
            e.printStackTrace()
            null // Return null on error
        }
    }

    /**
     * Unlike getStoreInfoETATimeSlots, there are only two outcomes: "0" sends DELIVERY, and every
     * other value, "2" included, sends SELFCOLLECT.
     */
    suspend fun checkStoreOperationTiming(authenticationToken: String, storeId: String) : Response<String>? {
        // This lookup sits outside the try. A failure here, including an uninjected
        // provideContext, therefore reaches the caller instead of returning null.
        val selfCollect:String= if(PreferenceUtill.getDeliverySelfCollectSelectedData(provideContext)=="0") {
            "DELIVERY"
        }else{
            "SELFCOLLECT"
        }
        return try {
            val apis = provideRetrofit.create(APIs::class.java)
            apis.checkStoreOperationTiming(authenticationToken,storeId,selfCollect)

        } catch (e: Exception) {
           null // Return null on error
        }
    }

    /**
     * Sends the map as given, and nothing is added or checked here.
     */
    suspend fun setFirebaseToken(authenticationToken: String, map: HashMap<String, String>) : Response<ResponseBody>? {
        return try {
            val apis = provideRetrofit.create(APIs::class.java)
            apis.registerFirebaseToken(authenticationToken,map)

        } catch (e: Exception) {
            null // Return null on error
        }
    }



    /**
     * Only the token is sent, and the call made is apis.getGameDetails.
     */
    suspend fun setGameDetails(authenticationToken: String) : Response<String>? {
        return try {
            val apis = provideRetrofit.create(APIs::class.java)
            apis.getGameDetails(authenticationToken)

        } catch (e: Exception) {
            null // Return null on error
        }
    }




    /**
     * Sends no arguments from this side, and the raw body comes back as a ResponseBody.
     */
    suspend fun cardStatus() : Response<ResponseBody>? {
        return try {
            val apis = provideRetrofit.create(APIs::class.java)
            apis.cardStatus()

        } catch (e: Exception) {
            null // Return null on error
        }
    }



    /**
     * The Response carries the parsed AppUpdate body. Null comes back only when the call throws.
     */
    suspend fun appUpdate() : Response<AppUpdate>? {
        return try {
            val apis = provideRetrofit.create(APIs::class.java)
            apis.appUpdate()

        } catch (e: Exception) {
            null // Return null on error
        }
    }






    /**
     * Passes all nine values to the matching apis.checkStoreStatus overload in the same order they
     * arrive.
     */
    suspend fun checkStoreStatus(authenticationToken: String, storeType: String, storeId: String, custTel: String,delivTime: String,custLat: String, custLng: String, polygon: String, channel: String): Response<String>? {
        return try {
            val apis = provideRetrofit.create(APIs::class.java)
            apis.checkStoreStatus(authenticationToken,storeType,storeId, custTel, delivTime, custLat, custLng, polygon, channel)

        } catch (e: Exception) {
            null // Return null on error
        }
    }








    /**
     * Passes all five values straight to apis.checkOrderStatus in the same order.
     */
    suspend fun checkOrderStatus(authenticationToken: String, orderId: String, phoneNumber: String, riderType: String, incrementID: String): Response<String>? {
        return try {
            val apis = provideRetrofit.create(APIs::class.java)
            apis.checkOrderStatus(authenticationToken, orderId, phoneNumber, riderType, incrementID)

        } catch (e: Exception) {
            null // Return null on error
        }
    }






    /**
     * Sends sku, storeCmgId and both time values as query variables. Unlike getCategoryItems, it
     * sets no Storecmgid header.
     */
    suspend fun checkproductAvailabilityStatus(sku:String,storeCmgId:String,deliveryTime:String,deliveryDateTime:String): ApolloResponse<ProductAvailabilityQuery.Data>? {
        return try {

            apolloClient.query(ProductAvailabilityQuery(sku,storeCmgId,deliveryTime,deliveryDateTime)).execute()

        } catch (e: Exception) {
            null // Return null on error
        }
    }




// Suspend functions that run Apollo GraphQL queries and mutations for carts, checkout,
// rewards, stores and promotions, returning the response or null on failure.

    suspend fun removeCart(cartId : String) : ApolloResponse<DeleteCartsMutation.Data>? {
        // Deletes the cart identified by cartId alone.
        return try {
            getApolloClient().mutation(DeleteCartsMutation(cartId)).execute()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Sends cart, store, delivery time and channel together. All four are Strings, so their order
     * must match the generated query.
     */
    suspend fun validateCart(cartId : String, storeID : String, mDeliveryTime : String, channel : String) : ApolloResponse<ValidateCartQuery.Data>? {
        return try {
            getApolloClient().query(ValidateCartQuery(cartId, storeID,mDeliveryTime,channel)).execute()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getCustomerRewardsPoints() : ApolloResponse<GetRewardsQuery.Data>? {
        return try {
            getApolloClient().query(GetRewardsQuery()).execute()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Runs the no-argument variant of the self-collect store query, so no coordinates are sent.
     */
    suspend fun getAllLocationKFCStore() : ApolloResponse<SelfCollectStorebyLatLongAllQuery.Data>? {
        return try {
            getApolloClient().query(SelfCollectStorebyLatLongAllQuery()).execute()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getAllPromoTag() : ApolloResponse<GetAllPromoTagQuery.Data>? {
        return try {
            getApolloClient().query(GetAllPromoTagQuery()).execute()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Runs OrderValueConfigQuery with no variables.
     */
    suspend fun getStoreConfig() : ApolloResponse<OrderValueConfigQuery.Data>? {
        return try {
            getApolloClient().query(OrderValueConfigQuery()).execute()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Adds the header allpaymentmethods with the value "true" to this request only.
     */
    suspend fun getPaymentAvailable(cartId : String) : ApolloResponse<GetPaymentMethodQuery.Data>? {
        return try {
            getApolloClient().query(GetPaymentMethodQuery(cartId)).addHttpHeader("allpaymentmethods", "true").execute()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Sets email on the cart given by cartId.
     */
    suspend fun setUserEmail(cartId : String, email : String) : ApolloResponse<GuestUserEmailMutation.Data>? {
        return try {
            getApolloClient().mutation(GuestUserEmailMutation(cartId,email)).execute()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Ten Strings are passed positionally, and the trailing comma after telephone is legal Kotlin.
     * setShippingAdd takes the same list plus landmark.
     */
    suspend fun setBillingAddress(cartId :String, firstName : String, lastName : String, company : String, countryCode : String, city : String, street : String,
                                  region : String, postcode : String, telephone : String,) : ApolloResponse<SetBillingAddressMutation.Data>? {
        return try {
            getApolloClient().mutation(SetBillingAddressMutation(cartId, firstName, lastName, company, countryCode, city, street, region, postcode, telephone)).execute()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun setShippingAdd(cartId :String, firstName : String, lastName : String, company : String, countryCode : String, city : String, street : String,
                               region : String, postcode : String, telephone : String, landmark : String) : ApolloResponse<SetShippingAddressMutation.Data>? {
        return try {
            getApolloClient().mutation(SetShippingAddressMutation(cartId, firstName, lastName, company, countryCode, city, street, region, postcode, telephone, landmark)).execute()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Both the second and third mutation arguments receive mSelectedShipmentMethod, so they always
     * carry the same value.
     */
    suspend fun setShippingMethod(cartId : String,mSelectedShipmentMethod : String) : ApolloResponse<SetShippingMethodMutation.Data>? {
        return try {
            getApolloClient().mutation(SetShippingMethodMutation(cartId, mSelectedShipmentMethod,mSelectedShipmentMethod)).execute()
        } catch (e: Exception) {
            null
        }
    }



    /**
     * ApolloNetworkException and ApolloHttpException are subclasses of ApolloException, which
     * extends Exception. Every catch is empty, so whichever one matches, control ends at the final
     * return null.
     */
    suspend fun setPaymentMethod(
        cartId: String, paymentMethod: String
    ): ApolloResponse<SetPaymentMethodMutation.Data>? {
        try {
            return apolloClient
                .mutation(
                    SetPaymentMethodMutation(
                        cartId, paymentMethod
                    )
                ).execute()
        } catch (exception: ApolloNetworkException) {
        } catch (exception: ApolloHttpException) {
        } catch (exception: ApolloException) {
        } catch (e: Exception) {
        }
        // Reached only after one of the catches, because a successful execute returns from inside
        // the try.
        return null
    }

    /**
     * Fourteen Strings in the generated mutation's order. setAdditionalCartDetails sends these
     * same values plus six more.
     */
    suspend fun setAdditionalParameter(
        cartId: String, type: String, storeCmgID: String, mLat: String,
        mLong: String, mChannel: String, mDevice: String, mEmail: String, mCollectionMethod: String,
        mCarPlateNumber: String, mNoteToDriver: String, paymentMethodChannelCode:String,
        paymentMethodChannelType: String, paymentMethodInstruction: String
    ): ApolloResponse<AdditionalParameterMutation.Data>? {
        try {
            return apolloClient
                .mutation(
                    AdditionalParameterMutation(
                        cartId, type, storeCmgID, mLat, mLong, mChannel, mDevice, mEmail,
                        mCollectionMethod, mCarPlateNumber, mNoteToDriver,paymentMethodChannelCode,
                        paymentMethodChannelType, paymentMethodInstruction
                    )
                ).execute()
        } catch (exception: ApolloNetworkException) {
        } catch (exception: ApolloHttpException) {
        } catch (exception: ApolloException) {
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Twenty Strings in one mutation. contactlessDelivery is a String here, while
     * setDeliveryTimeQuoute takes an Int and converts it.
     */
    suspend fun setAdditionalCartDetails(
        cartId: String, type: String, storeCmgID: String, mLat: String,
        mLong: String, mChannel: String, mDevice: String, mEmail: String, mCollectionMethod: String,
        mCarPlateNumber: String, mNoteToDriver: String, paymentMethodChannelCode: String,
        paymentMethodChannelType: String, paymentMethodInstruction: String,
        paymentMethod: String, deliveryComment: String, deliveryDate: String, deliveryTime: String,
        contactlessDelivery: String, guestEmail: String
    ): ApolloResponse<SetAdditionalCartDetailsMutation.Data>? {
        try {
            return apolloClient
                .mutation(
                    SetAdditionalCartDetailsMutation(
                        cartId,
                        type,
                        storeCmgID,
                        mLat,
                        mLong,
                        mChannel,
                        mDevice,
                        mEmail,
                        mCollectionMethod,
                        mCarPlateNumber,
                        mNoteToDriver,
                        paymentMethodChannelCode,
                        paymentMethodChannelType,
                        paymentMethodInstruction,
                        paymentMethod,
                        deliveryComment,
                        deliveryDate,
                        deliveryTime,
                        contactlessDelivery,
                        guestEmail
                    )
                ).execute()
        } catch (exception: ApolloNetworkException) {
        } catch (exception: ApolloHttpException) {
        } catch (exception: ApolloException) {
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Sends only cartId, and failures are swallowed the same way as in setPaymentMethod.
     */
    suspend fun setPlaceOrder(
        cartId: String): ApolloResponse<SetPlaceOrderMutation.Data>? {
        try {
            return apolloClient
                .mutation(
                    SetPlaceOrderMutation(
                        cartId
                    )
                ).execute()
        } catch (exception: ApolloNetworkException) {
        } catch (exception: ApolloHttpException) {
        } catch (exception: ApolloException) {
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Sends storeCmgId as the only query variable, not as a header.
     */
    suspend fun getStoreDetails(storeCmgId:String): ApolloResponse<GetStoreDetailsQuery.Data>? {
        try {
            return apolloClient
                .query(
                    GetStoreDetailsQuery(storeCmgId)
                ).execute()
        } catch (exception: ApolloNetworkException) {
        } catch (exception: ApolloHttpException) {
        } catch (exception: ApolloException) {
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Two tokens are involved. The token parameter is a query variable, while the header value
     * comes from the stored token read through mcontext. The token and mobileNumber headers are
     * both always added, and one of them is empty.
     */
    suspend fun getEghlInfo(
        orderNumber: String, token: String,mcontext: Context
    ): ApolloResponse<GetEGHLPaymentFormDetailsQuery.Data>? {
        try {
            // Signed-in users send their token; otherwise the mobile number identifies the user
            val token1 :String? = PreferenceUtill.getToken(mcontext)
            var tokenData =""
            var mobileNumberData =""
            // isBlank treats a stored token of only spaces the same as a missing one, so the
            // mobile number header is used then.
            if (token1 != null && !token1.isBlank()) {
                tokenData = PreferenceUtill.getToken(mcontext).toString()
            } else {
                mobileNumberData = PreferenceUtill.getmobileNumber(mcontext).toString()
            }
            return apolloClient.query(
                    GetEGHLPaymentFormDetailsQuery(orderNumber, token)
                ).addHttpHeader("token",tokenData).addHttpHeader("mobileNumber",mobileNumberData)
                .execute()
        } catch (exception: ApolloNetworkException) {
        } catch (exception: ApolloHttpException) {
        } catch (exception: ApolloException) {
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * contactlessDelivery is turned into a String before sending, so 1 goes out as "1".
     */
    suspend fun setDeliveryTimeQuoute(
        cartId: String, remark: String, deliveryDate: String, deliveryTime: String, contactlessDelivery: Int
    ): ApolloResponse<SetDeliveryTimeQuoteMutation.Data>? {
        try {
            return apolloClient
                .mutation(
                    SetDeliveryTimeQuoteMutation(
                        cartId, remark, deliveryDate, deliveryTime, contactlessDelivery.toString()
                    )
                ).execute()
        } catch (exception: ApolloNetworkException) {
        } catch (exception: ApolloHttpException) {
        } catch (exception: ApolloException) {
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Picks the token or mobileNumber header the same way as getEghlInfo, but the query itself
     * takes only orderNumber. On failure it prints the stack trace.
     */
    suspend fun getRazerPaymentDetail(
        orderNumber: String,mcontext: Context
    ): ApolloResponse<GetRazerMSDetailsQuery.Data>? {
        return try {
            val token :String? = PreferenceUtill.getToken(mcontext)
            var tokenData =""
            var mobileNumberData =""
            if (token != null && !token.isBlank()) {
                tokenData = PreferenceUtill.getToken(mcontext).toString()
            } else {
                mobileNumberData = PreferenceUtill.getmobileNumber(mcontext).toString()
            }
             apolloClient.query(GetRazerMSDetailsQuery(orderNumber)).addHttpHeader("token",tokenData)
                 .addHttpHeader("mobileNumber",mobileNumberData).execute()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Sends orderNumber, savedCard and the token parameter as variables, and the stored token or
     * mobile number as headers, chosen the same way as in getEghlInfo.
     */
    suspend fun getCybersourceDetail(
        orderNumber: String, savedCard: String, token: String, mcontext: Context
    ): ApolloResponse<GetCybersourceDetailsQuery.Data>? {
        return try {
            val token1 :String? = PreferenceUtill.getToken(mcontext)
            var tokenData =""
            var mobileNumberData =""
            if (token1 != null && !token1.isBlank()) {
                tokenData = PreferenceUtill.getToken(mcontext).toString()
            } else {
                mobileNumberData = PreferenceUtill.getmobileNumber(mcontext).toString()
            }
            apolloClient.query(GetCybersourceDetailsQuery(orderNumber, savedCard, token)).addHttpHeader("token",tokenData)
                .addHttpHeader("mobileNumber",mobileNumberData)
                .execute()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


/**
 * Repository with suspend functions that run coupon, reward point, sales rule,
 * cash voucher and order lookups through Apollo and Retrofit.
 */

    suspend fun getCouponDetails(couponCode: String): ApolloResponse<CouponDetailsQuery.Data>? {

        // The return inside the try leaves the function directly, which gives the same result as
        // the expression form used elsewhere.
        return try {
            val coupon: ApolloResponse<CouponDetailsQuery.Data> =
                getApolloClient().query(
                    CouponDetailsQuery(couponCode)).execute()
            return coupon

        } catch (e: Exception) {

            return null
        }
    }

    suspend fun getSalesRulebyId(ruleId: String)
    : ApolloResponse<SalesRuleByIdQuery.Data>? {
        return try {
            val salesRule: ApolloResponse<SalesRuleByIdQuery.Data> =
                getApolloClient().query(SalesRuleByIdQuery(ruleId)).execute()
            return salesRule
        } catch (e: Exception) {
            return null
        }
    }

    suspend fun getSalesRuleList() : ApolloResponse<GetSalesRuleListQuery.Data>? {
        return try {
            val salesRule: ApolloResponse<GetSalesRuleListQuery.Data> =
                getApolloClient().query(GetSalesRuleListQuery()).execute()
            return salesRule

        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Sends cartId as the only variable of GetRewardPointsQuery.
     */
    suspend fun getReawrds(cartId: String) : ApolloResponse<GetRewardPointsQuery.Data>? {
        return try {
            val rewards: ApolloResponse<GetRewardPointsQuery.Data> =
                getApolloClient().query(GetRewardPointsQuery(cartId)).execute()
            return rewards

        } catch (e: Exception) {
            return null
        }
    }



    /**
     * The mutation carries cartId, couponCode and eta. isMenu only decides whether an extra header
     * is added.
     */
    suspend fun applyCouponToCart(cartId: String, couponCode: String, eta: String, isMenu: String) : ApolloResponse<ApplyCouponToCartMutation.Data>? {
        return try {
            var applyToCart = getApolloClient().mutation(ApplyCouponToCartMutation(cartId,  couponCode, eta))

            if (isMenu.equals("1", ignoreCase = true)) {
                // addHttpHeader returns the call, so the result is reassigned before execute.
                // Example: isMenu "1" sends is-menu: 1, while "0" or any other value sends no such
                // header.
                applyToCart = applyToCart.addHttpHeader("is-menu", "1")
            }

            val applyCoupon: ApolloResponse<ApplyCouponToCartMutation.Data> =
                applyToCart.execute()

            return applyCoupon

        } catch (e: Exception) {

            return null
        }
    }

    suspend fun rewardSuggestions(cartId: String) : ApolloResponse<RewardSuggestionsQuery.Data>? {
        return try {
            val apply: ApolloResponse<RewardSuggestionsQuery.Data> = getApolloClient().query(RewardSuggestionsQuery(cartId)).execute()
            return apply
        } catch (e: Exception) {
            return null
        }

    }

    /**
     * point is passed as a Double, for example 50.0, together with the cart it applies to.
     */
    suspend fun applyRewardSuggestions(cartId: String, point: Double): ApolloResponse<UseRewardPointsMutation.Data>?  {
        return try {
            val useRewards : ApolloResponse<UseRewardPointsMutation.Data> = getApolloClient().mutation( UseRewardPointsMutation(cartId,point)).execute()
            return useRewards

        } catch (e: Exception) {

            return null
        }
    }

    /**
     * Uses the RetrofitHelper singleton instead of the injected provideRetrofit. Besides token,
     * mobile number and orderId, it passes the fixed values "increment_id" and "eq" to
     * apis.getOrderDetails.
     */
    suspend fun getOrderConfirmation(
        orderId: String,
        token: String,
        mobileNumber: String,
    ): retrofit2.Response<OrderDetails>? {
        try {
            val api: APIs = RetrofitHelper.getInstance().create(APIs::class.java)
            val orderDetails: retrofit2.Response<OrderDetails> =
                api.getOrderDetails(token, mobileNumber, "increment_id", orderId, "eq")

            return orderDetails

        } catch (e: Exception) {
            // The stack trace is printed, and execution falls through to the return null below.
            e.printStackTrace()
        }
        return null
    }

    /**
     * token goes out as the g-recaptcha-response header. cashVoucherReedem and cashVoucherCancel
     * send the same couponCode and cartId without it.
     */
    suspend fun cashVoucherValidate(couponCode: String, cartId: String, token: String) : ApolloResponse<CashVoucherValidateQuery.Data>?{
        return try {
            val query: ApolloResponse<CashVoucherValidateQuery.Data> = getApolloClient().query(CashVoucherValidateQuery(couponCode, cartId)).addHttpHeader("g-recaptcha-response",token).execute()
            return query

        } catch (e: Exception) {
            return null
        }

    }

    suspend fun cashVoucherReedem(couponCode: String, cartId: String) : ApolloResponse<CashVoucherRedeemQuery.Data>? {

        return try {
            val query: ApolloResponse<CashVoucherRedeemQuery.Data> = getApolloClient().query(
                CashVoucherRedeemQuery(couponCode, cartId)).execute()
            return query

        } catch (e: Exception) {
            return null

        }

    }

    suspend fun removeCouponFromCart(cartId: String): ApolloResponse<RemoveCouponFromCartMutation.Data>?  {
        return try {
            val coupon: ApolloResponse<RemoveCouponFromCartMutation.Data> = getApolloClient().mutation(RemoveCouponFromCartMutation(cartId)).execute()
            return coupon

        } catch (e: Exception) {
            return null
        }
    }


    suspend
    /**
     * Named arguments map cartId onto the query's cartID variable.
     */
    fun cashVoucherCancel(
        couponCode: String,
        cartId: String,
    ): ApolloResponse<CashVoucherCancelQuery.Data>? {
        return try {
            getApolloClient().query(
                CashVoucherCancelQuery(
                    couponCode = couponCode,
                    cartID = cartId
                )
            ).execute()

        } catch (e: Exception) {
            null
        }
    }

    suspend
    /**
     * orders_limit and currentPageIndex go straight to the query, and no paging arithmetic is done
     * here.
     */
    fun getOrderHistory(
        orders_limit: Int,
        currentPageIndex: Int,
    ): ApolloResponse<GetOrderHistoryListQuery.Data>? {
        return try {
            getApolloClient().query(
                GetOrderHistoryListQuery(
                    orders_limit,
                    currentPageIndex
                )
            ).execute()

        } catch (e: Exception) {
            null
        }
    }

    suspend
    /**
     * Builds a multipart form of six text/plain parts and up to five file parts, then posts it
     * through a separately built Retrofit. Only the final call is inside the try, so a failure
     * while creating the client or the parts reaches the caller.
     */
    fun postFeedbackForm(
        name: String,
        email: String,
        subject: String,
        message: String,
        contents: String,
        category: String,
        fileList: ArrayList<File>
    ): Response<okhttp3.ResponseBody>? {
        val apis = KayakoRetrofitHelper.getInstance().create(APIs::class.java)

        // Each text field becomes its own request body with the text/plain media type.
        val nameBody = name.toRequestBody("text/plain".toMediaTypeOrNull())
        val emailBody = email.toRequestBody("text/plain".toMediaTypeOrNull())
        val subjectBody = subject.toRequestBody("text/plain".toMediaTypeOrNull())
        val messageBody = message.toRequestBody("text/plain".toMediaTypeOrNull())
        val contentsBody = contents.toRequestBody("text/plain".toMediaTypeOrNull())
        val categoryBody = category.toRequestBody("text/plain".toMediaTypeOrNull())

        // Up to five files are attached; any other count sends the form without files.
        val fileBodies = if (fileList.size in 1..5) {
            // Example: three files give three parts, each named "files[]", and the files keep
            // their order, so the first file lands in file0.
            fileList.map {
                val name = it.name
                // asRequestBody(null) gives the file part no content type, and the file's own name
                // becomes the part's filename.
                val requestFile = it.asRequestBody(null)
                MultipartBody.Part.createFormData("files[]", name, requestFile)
            }
        } else {
            listOf()
        }

        // Extract each file body from the list (if available) or pass null.
        val file0 = fileBodies.getOrNull(0)
        val file1 = fileBodies.getOrNull(1)
        val file2 = fileBodies.getOrNull(2)
        val file3 = fileBodies.getOrNull(3)
        val file4 = fileBodies.getOrNull(4)

        return try {
            apis.postFeedbackForm(
                nameBody,
                emailBody,
                subjectBody,
                messageBody,
                contentsBody,
                categoryBody,
                file0,
                file1,
                file2,
                file3,
                file4
            )
        } catch (e: Exception) {
            null
        }
    }

    suspend
    /**
     * Passes provider as a named argument. getMPGSSavedCard below runs a different query with the
     * same kind of argument.
     */
    fun getSavedCard(provider: String): ApolloResponse<GetSavedPaymentsQuery.Data>? {
        return try {
            getApolloClient().query(GetSavedPaymentsQuery(provider = provider)).execute()
        } catch (e: Exception) {
            null
        }
    }



// Suspending repository calls that run Apollo queries and mutations, and Retrofit
// calls to the Adobe and Sensei services. Each call returns null when it fails.

    suspend fun getMPGSSavedCard(provider:String): ApolloResponse<GetMPGSSavedPaymentsQuery.Data>? {
        try {
            val response = apolloClient.query(GetMPGSSavedPaymentsQuery(provider)).execute()
            return response
        }catch (e: Exception) {
            return null
        }
    }

    /**
     * Sends hashkey and provider positionally. Both are Strings, so their order matters.
     */
    suspend fun deleteCard(hashkey:String,provider:String): ApolloResponse<DeleteCardMutation.Data>? {
        try {
            val response = apolloClient.mutation(DeleteCardMutation(hashkey,provider)).execute()
            return response
        }catch (e: Exception) {
            return null
        }
    }

    /**
     * Sends cartId and sku to SalesRuleDetailsQuery.
     */
    suspend fun getPWPData(cartId:String,sku:String): ApolloResponse<SalesRuleDetailsQuery.Data>? {
        try {
            val response = apolloClient.query(SalesRuleDetailsQuery(cartId,sku)).execute()
            return response
        }catch (e: Exception) {
            return null
        }
    }

    /**
     * On every call, the constructor-injected manager supplies a Retrofit for the given url, and
     * an API proxy is created from it and called with mSKU.
     */
    suspend fun getPwpProducts(mSKU: String, url: String): Response<PwpResponse>? {
        try {
            return adobeRetrofitManager.getRetrofit(url).create(AdobeAPIs::class.java).getPwpProducts(mSKU)
        }catch (e: Exception) {
            return null
        }
    }

    /**
     * Looks up the order by orderId and mobile together, and adds no stored credentials.
     */
    suspend fun searchOrder(orderId: String, mobile: String): ApolloResponse<SearchByOrderIDQuery.Data>? {
        try {
            val response = apolloClient.query(SearchByOrderIDQuery(orderId, mobile)).execute()
            return response
        } catch (e: Exception) {
            return null
        }
    }

    suspend fun listTrackOrder(): ApolloResponse<TrackAllOrderQuery.Data>? {
        try {
            val response = apolloClient.query(TrackAllOrderQuery("","")).execute()
            return response
        }catch (e: Exception) {
            return null
        }
    }

    suspend fun promotionDetails(cartId: String): ApolloResponse<PromotionDetailsQuery.Data>? {
        // Sent as an HTTP GET with an "allpromo" header set to "1"; the client keeps no HTTP
        // cache, so every call hits the network.
        try {
            val response = apolloClient.query(PromotionDetailsQuery(cartId))
                .httpMethod(HttpMethod.Get)
                .addHttpHeader("allpromo" , "1").execute()
            return response
        }catch (e: Exception) {
            return null
        }
    }

    suspend fun getDailyToken(): ApolloResponse<GetgiftTokenDailyQuery.Data>? {
        try {
            val response = apolloClient.query(GetgiftTokenDailyQuery()).execute()
            return response
        }catch (e: Exception) {
            return null
        }
    }



    /**
     * Posts the SenseiRequestV2 object with the token through the RetrofitSensiHelper singleton,
     * not provideRetrofit.
     */
    suspend fun setSenseRequest(authenticationToken: String,map:SenseiRequestV2): Response<SensiBaseModal>? {
        try {
            return RetrofitSensiHelper.getInstance().create(APIs::class.java).getRecommended(authenticationToken,map)
        }catch (e: Exception) {
            return null
        }
    }
    suspend fun getSenseiStoreFront(): ApolloResponse<GetSenseiStoreFrontQuery.Data>? {
        try {
            return apolloClient.query(GetSenseiStoreFrontQuery()).execute()
        }catch (e: Exception) {
            return null
        }
    }

// Suspending repository calls that run GraphQL queries and mutations for payments, logout
// and account migration. Each call returns null when the request fails.
    suspend fun getSensiRecommendation(environment_id: String, store_code: String, store_id: Int, store_view_code: String, cmg_id: Int, date_time: String, menutype: Int, page_type: String, cart_skus: List<String>): ApolloResponse<GetSensiRecommendationQuery.Data>? {
        // Optional.Present wraps cart_skus, so the list is always sent, even when it is empty. The
        // other eight values are passed positionally.
        return try {
            getApolloClient().query(GetSensiRecommendationQuery(environment_id ,store_code,store_id,store_view_code,cmg_id,date_time ,menutype,page_type ,Optional.Present(cart_skus))).execute()
        } catch (exception: Exception) {
            null
        }
    }

    suspend fun updatePaymentInfo(transactionType: String, pymtMethod: String, serviceID: String, paymentID: String, orderNumber: String, amount: String, currencyCode: String, hashValue: String, hashValue2: String, txnID: String, acquirer: String, issuingBank: String, txnStatus: String, txnMessage: String, authCode: String, bankRefNo: String, respTime: String, cardNoMask: String, cardHolder: String, cardType: String, cardExp: String, mCustIp:String?, customerId:String?, token:String?,tokenType:String): ApolloResponse<UpdatePaymentInfoMutation.Data>? {
        return try {
            // The three nullable values are replaced by empty strings through the elvis operator,
            // so a null customerId is sent as "". The other twenty-two parameters pass through
            // unchanged in declaration order.
            getApolloClient().mutation( UpdatePaymentInfoMutation(transactionType,
                pymtMethod,
                serviceID,
                paymentID,
                orderNumber,
                amount,
                currencyCode,
                hashValue,
                hashValue2,
                txnID,
                acquirer,
                issuingBank,
                txnStatus,
                txnMessage,
                authCode,
                bankRefNo,
                respTime,
                cardNoMask,
                cardHolder,
                cardType,
                cardExp,mCustIp?:"",customerId?:"",token?:"",tokenType
            ) ).execute()
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * isPaymentFailed becomes the is_payment_failed header, with true sent as "1" and false as
     * "0". The mutation itself carries only orderNumber and hashedToken.
     */
    suspend fun updatePaymentStatus(orderNumber: String, hashedToken: String, isPaymentFailed: Boolean): ApolloResponse<UpdatePaymentStatusMutation.Data>? {
        return try {
            getApolloClient().mutation(UpdatePaymentStatusMutation(orderNumber, hashedToken)).addHttpHeader("is_payment_failed", if(isPaymentFailed) "1" else "0").execute()
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * The first two arguments are named and the third is positional. Kotlin accepts this because
     * the third stays in its declared slot.
     */
    suspend fun updatePreferredPayment(payment_code: String, card_details : String, payment_channel_code: String): ApolloResponse<UpdatePreferredPaymentMutation.Data>? {
        return try {
            getApolloClient().mutation(UpdatePreferredPaymentMutation(payment_code = payment_code, card_details = card_details, payment_channel_code)).execute()
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Runs the logout mutation only, and no local data such as the cart table is cleared here.
     */
    suspend fun logout(): ApolloResponse<LogoutMutation.Data>? {
        return try {
            getApolloClient().mutation(LogoutMutation()).execute()
        } catch (exception: Exception) {
            null
        }
    }

    suspend fun addMigrateEmail(email: String, mobile: String): ApolloResponse<MigrationAddEmailMutation.Data>? {
        return try {
            getApolloClient().mutation(MigrationAddEmailMutation(email, mobile)).execute()
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Runs as a query even though it carries an otp together with email and mobile.
     */
    suspend fun updateMigrateEmail(email: String, mobile: String,otp: String): ApolloResponse<MigrationUpdateEmailQuery.Data>? {
        return try {
            getApolloClient().query(MigrationUpdateEmailQuery(email, mobile,otp)).execute()
        } catch (exception: Exception) {
            null
        }
    }

    suspend fun MigrationupdateAccountOTP(email: String, mobile: String,password: String): ApolloResponse<MigrationupdateAccountOTPMutation.Data>? {
        return try {
            getApolloClient().mutation(MigrationupdateAccountOTPMutation(email, mobile,password)).execute()
        } catch (exception: Exception) {
            null
        }
    }


    suspend fun MigrateupdateNumberOTPVerify(mobile: String,otp: String): ApolloResponse<MigrateupdateNumberOTPVerifyQuery.Data>? {
        return try {
            getApolloClient().query(MigrateupdateNumberOTPVerifyQuery(mobile,otp)).execute()
        } catch (exception: Exception) {
            null
        }
    }
    /**
     * Sends email, mobile, password and otp positionally, and all four are Strings.
     */
    suspend fun MigrationupdateCustomerAccount(email: String, mobile: String,password: String,otp: String): ApolloResponse<MigrationupdateCustomerAccountMutation.Data>? {
        return try {
            getApolloClient().mutation(MigrationupdateCustomerAccountMutation(email, mobile,password,otp)).execute()
        } catch (exception: Exception) {
            null
        }
    }



    // Suspended method to fetch Hero Banner Promotions
    // Returns ApolloResponse with the data or null in case of failure
    suspend fun heroBannerPromotions(
        cardId: String,
        ruleId: Int
    ): ApolloResponse<HeroBannerPromotionsQuery.Data>? {
        // Sends cardId and the Int ruleId as the query's two variables.
        return try {
            val response = getApolloClient().query(HeroBannerPromotionsQuery(cardId, ruleId)).execute() // Executes the query using the Apollo Client
            response
        } catch (e: Exception) {
            null // Return null in case of error
        }
    }

    suspend fun getReorderData(
        deliveryTime: String,
        channel: String
    ): ApolloResponse<GetReorderDataQuery.Data>? {
        return try {
            val response = getApolloClient().query(GetReorderDataQuery(deliveryTime, channel)).execute() // Executes the query using the Apollo Client
            response
        } catch (e: Exception) {
            null // Return null in case of error
        }
    }

    /**
     * orderID, deliveryTime and deliveryDateTime may be null and are passed as they are. Only
     * storeCmgID must be non-null.
     */
    suspend fun getReOrderItemListQuesry(
        orderID: String?,
        storeCmgID: String,
        deliveryTime: String?,
        deliveryDateTime: String?
    ): ApolloResponse<GetReOrderItemsListQuery.Data>? {
        return try {
            val response = getApolloClient().query(GetReOrderItemsListQuery(orderID, storeCmgID, deliveryTime, deliveryDateTime)).execute() // Executes the query using the Apollo Client
            response
        } catch (e: Exception) {
            null // Return null in case of error
        }
    }

    suspend fun getCybersourceSavedCardNotification(): ApolloResponse<GetSavedCardNotificationQuery.Data>? {
        return try {
            val response = getApolloClient().query(GetSavedCardNotificationQuery()).execute() // Executes the query using the Apollo Client
            response
        } catch (e: Exception) {
            null // Return null in case of error
        }
    }

    suspend fun getCustomerName(): ApolloResponse<GetCustomerNameQuery.Data>? {
        return try {
            val response = getApolloClient().query(GetCustomerNameQuery()).execute() // Executes the query using the Apollo Client
            response
        } catch (e: Exception) {
            null // Return null in case of error
        }
    }

    suspend fun getReferralCode(): ApolloResponse<GetReferralCodeQuery.Data>? {
        return try {
            val response = getApolloClient().query(GetReferralCodeQuery()).execute() // Executes the query using the Apollo Client
            response
        } catch (e: Exception) {
            null // Return null in case of error
        }
    }

    /**
     * The query has no variables, and sAuth travels only as the sauth HTTP header.
     */
    suspend fun extendAuthForBiometricLogin(sAuth: String): ApolloResponse<ExtendAuthForBiometricLoginQuery.Data>? {
        return try {
            val response = getApolloClient().query(ExtendAuthForBiometricLoginQuery()).addHttpHeader("sauth", sAuth).execute() // Executes the query using the Apollo Client
            response
        } catch (e: Exception) {
            null // Return null in case of error
        }
    }

}
