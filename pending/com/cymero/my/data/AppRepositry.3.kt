package com.cymero.my.data

import android.content.Context
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpMethod
import com.cymero.my.BannerQuery
import com.cymero.my.BreakFastConfigQuery
import com.cymero.my.ChangeCustomerPasswordMutation
import com.cymero.my.GetCategoryItemsQuery
import com.cymero.my.GetDisabledProductsQuery
import com.cymero.my.GetTopLevelCategoryQuery
import com.cymero.my.SocialCreateAccountOTPMutation
import com.cymero.my.SocialCreateAccountOTPVerifyQuery
import com.cymero.my.utills.getStoreCMGId
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.Module
import timber.log.Timber

@Module
class AppRepositry{

    /**
     * Every call here returns null when execute throws, so a null result means a network or
     * transport failure, while GraphQL errors still arrive inside a non-null response.
     */
    suspend fun socialCreateAccountOTP(mobileNumber: String, token:String) :  ApolloResponse<SocialCreateAccountOTPMutation.Data>?{
        return try{
            // The recaptcha token travels only as the "g-recaptcha-response" header, not as a
            // query variable.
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

    suspend fun changeCustomerPassword(currentPassword: String,newPassword:String) :  ApolloResponse<ChangeCustomerPasswordMutation.Data>?{
        return try{
            getApolloClient().mutation(ChangeCustomerPasswordMutation(currentPassword,newPassword)).execute()
        }catch (e : Exception){
            null
        }
    }

    suspend fun getTopCategory(): ApolloResponse<GetTopLevelCategoryQuery.Data>? {
        return try {
            // Sent as an HTTP GET so the query goes in the URL; the other fetches here keep the
            // client's default method.
            getApolloClient().query(GetTopLevelCategoryQuery()).httpMethod(HttpMethod.Get)
                .execute()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getBreakFastConfig(): ApolloResponse<BreakFastConfigQuery.Data>? {
        return try {
            getApolloClient().query(BreakFastConfigQuery()).execute()

        } catch (e: Exception) {
            null
        }
    }

    /**
     * Overload that reads the store id from the Context; the String overload below takes it
     * directly and logs through LogInstrumentation instead of Timber.
     */
    suspend fun getCategoryItems(
        context: Context,
        mCatId: Int,
        foodOption: ArrayList<String> = ArrayList()
    ): ApolloResponse<GetCategoryItemsQuery.Data>? {
        return try {
            var storeCMGId = getStoreCMGId(context)
            Timber.i("storecmgID-test %s","ID: "+storeCMGId)
            // Sends the store id as the "Storecmgid" header, so items resolve for that store; an
            // empty id from getStoreCMGId is still sent as is.
            getApolloClient().query(GetCategoryItemsQuery(mCatId.toString(), foodOption))
                .httpMethod(HttpMethod.Get)
                .addHttpHeader("Storecmgid", storeCMGId)
                .execute()

        } catch (e: Exception) {
            null
        }
    }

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
     * Unlike the category fetches, the store id here is a query variable rather than a header.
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
     * With no arguments this asks for "default" store banners for a "guest" user with an empty
     * groupID.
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
     * Same request as getBanners; only the default groupID differs ("66" instead of empty).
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


}
