package com.cymero.my.data

import com.apollographql.apollo3.api.ApolloResponse
import com.cymero.my.ApplyCouponToCartMutation
import com.cymero.my.CashVoucherRedeemQuery
import com.cymero.my.CashVoucherValidateQuery
import com.cymero.my.CouponDetailsQuery
import com.cymero.my.GetRewardPointsQuery
import com.cymero.my.GetSalesRuleListQuery
import com.cymero.my.RemoveCouponFromCartMutation
import com.cymero.my.RewardSuggestionsQuery
import com.cymero.my.SalesRuleByIdQuery
import com.cymero.my.UseRewardPointsMutation
import com.cymero.my.di.RetrofitHelper
import com.cymero.my.modals.orderdetails.OrderDetails
import com.cymero.my.network.APIs
import dagger.Module

/**
 * Repository with suspend functions that run coupon, reward point, sales rule,
 * cash voucher and order lookups through Apollo and Retrofit.
 */

@Module
class AppRepositry {

    /**
     * Any exception thrown while building or executing the query, network failures included, turns
     * into null, so callers cannot tell a failed call from a missing result; GraphQL errors still
     * come back inside the response.
     */
    suspend fun getCouponDetails(couponCode: String): ApolloResponse<CouponDetailsQuery.Data>? {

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

    suspend fun getReawrds(cartId: String) : ApolloResponse<GetRewardPointsQuery.Data>? {
        return try {
            val rewards: ApolloResponse<GetRewardPointsQuery.Data> =
                getApolloClient().query(GetRewardPointsQuery(cartId)).execute()
            return rewards

        } catch (e: Exception) {
            return null
        }
    }



    suspend fun applyCouponToCart(cartId: String, couponCode: String, eta: String, isMenu: String) : ApolloResponse<ApplyCouponToCartMutation.Data>? {
        return try {
            var applyToCart = getApolloClient().mutation(ApplyCouponToCartMutation(cartId,  couponCode, eta))

            // Only the exact value "1", in any letter case, adds the is-menu header; any other
            // value, including empty, sends the mutation without it.
            if (isMenu.equals("1", ignoreCase = true)) {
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
     * The point amount is passed through unchanged as a Double; no range or sign check happens
     * before the mutation runs.
     */
    suspend fun applyRewardSuggestions(cartId: String, point: Double): ApolloResponse<UseRewardPointsMutation.Data>?  {
        return try {
            val useRewards : ApolloResponse<UseRewardPointsMutation.Data> = getApolloClient().mutation( UseRewardPointsMutation(cartId,point)).execute()
            return useRewards

        } catch (e: Exception) {

            return null
        }
    }

    suspend fun getOrderConfirmation(
        orderId: String,
        token: String,
        mobileNumber: String,
    ): retrofit2.Response<OrderDetails>? {
        // Unlike the Apollo calls, a failure here is printed to the stack trace before null is
        // returned, and a non-2xx HTTP status comes back as a Response rather than null.
        try {
            // A new APIs proxy is created on every call from the shared Retrofit instance.
            val api: APIs = RetrofitHelper.getInstance().create(APIs::class.java)
            // Filters orders by increment_id with an "eq" condition, so orderId must be the
            // increment id, not an internal entity id.
            val orderDetails: retrofit2.Response<OrderDetails> =
                api.getOrderDetails(token, mobileNumber, "increment_id", orderId, "eq")

            return orderDetails

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    suspend fun cashVoucherValidate(couponCode: String, cartId: String, token: String) : ApolloResponse<CashVoucherValidateQuery.Data>?{
        return try {
            // The token travels only as the g-recaptcha-response header; the query variables carry
            // just the coupon code and cart id.
            val query: ApolloResponse<CashVoucherValidateQuery.Data> = getApolloClient().query(CashVoucherValidateQuery(couponCode, cartId)).addHttpHeader("g-recaptcha-response",token).execute()
            return query

        } catch (e: Exception) {
            return null
        }

    }

    /**
     * Redeeming is sent as a query, not a mutation, and without the reCAPTCHA header that
     * validation sends.
     */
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

}
