package com.cymero.my.data

import com.apollographql.apollo3.api.ApolloResponse
import com.cymero.my.AddCartAddonMutation
import com.cymero.my.GetAppliedCouponQuery
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.MergeCartsMutation
import com.cymero.my.RemoveItemFromCartFromSKUMutation
import com.cymero.my.RemoveItemFromCartMutation
import com.cymero.my.SaveStoresQuery
import com.cymero.my.UpdateCartItemQuantityMutation
import com.cymero.my.UpdateToCartCustomizableMutation
import com.cymero.my.type.SimpleProductCartItemInput
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.Module

@Module
class AppRepositry {

    suspend fun getAppliedCoupon(cardId: String):ApolloResponse<GetAppliedCouponQuery.Data>? {
        return try {
            getApolloClient().query(GetAppliedCouponQuery(cardId)).execute()
        } catch (e: Exception) {
            null
        }}


    suspend fun addAddon(reorder_entity_id:Int, cartID:String,storeCmgID:String,deliveryTime:String,
                         latitude:String,longitude:String,type:String,
                         options:List<SimpleProductCartItemInput>,token:String,
                         couponCode:String,ruleId:String,dateTime:String,
                         isRecommended:Boolean):ApolloResponse<AddCartAddonMutation.Data>? {
        return try {
            // The arguments are passed positionally, so their order must match the constructor of
            // AddCartAddonMutation exactly. Reordering the parameters above without updating this
            // call would still compile wherever the types line up, yet send swapped values.
            getApolloClient().mutation(AddCartAddonMutation(reorder_entity_id,cartID,storeCmgID,deliveryTime,latitude,longitude,type,options,token,couponCode,ruleId,
                dateTime,isRecommended)).execute()
        } catch (e: Exception) {
            // This is the only method that logs the exception before returning null; the others
            // drop it silently.
            LogInstrumentation.e("AddCart>>>", "Exception>>>$e")
            null
        }}

        suspend fun updateToCartCustomizable(itemId:String, cartID:String,storeCmgID:String,deliveryTime:String,latitude:String, longitude:String,
            type:String, options:List<SimpleProductCartItemInput>,token:String,couponCode:String="",ruleId :String="",dateTime:String):ApolloResponse<UpdateToCartCustomizableMutation.Data>? {
            return try {
                getApolloClient().mutation(UpdateToCartCustomizableMutation(itemId,cartID,storeCmgID,deliveryTime,latitude,longitude,type,options,token,couponCode,ruleId,dateTime)).execute()
            } catch (e: Exception) {
                null
            }}

    suspend fun removeCartItems(cardId:String,itemId:Int):ApolloResponse<RemoveItemFromCartMutation.Data>? {
        return try {
            getApolloClient().mutation(RemoveItemFromCartMutation(cardId, itemId)).execute()
        } catch (e: Exception) {
            null
        }}
    suspend fun removeCartItemsFromSKU(cardId:String,sku:String):ApolloResponse<RemoveItemFromCartFromSKUMutation.Data>? {
        return try {
            // The quantity argument is always 1 here, so this mutation is sent with a fixed count
            // of one for the given SKU.
            getApolloClient().mutation(RemoveItemFromCartFromSKUMutation(cardId, 1, sku)).execute()
        } catch (e: Exception) {
            null
        }}

    suspend fun mergeCartItems(sourceCartId:String,destinationCartId:String):ApolloResponse<MergeCartsMutation.Data>? {
            return try {
                // The two cart ids are passed in the order source, then destination. Swapping them
                // would reverse the direction of the merge.
                getApolloClient().mutation(MergeCartsMutation(sourceCartId, destinationCartId)).execute()
            } catch (e: Exception) {
                null
            }}

    /**
     * quantity is a Double and is forwarded to the mutation unchanged, with no rounding or range
     * check on this side.
     */
    suspend fun updateCartItems(cartId:String,cartItemId:String,quantity:Double):ApolloResponse<UpdateCartItemQuantityMutation.Data>? {
            return try {
                getApolloClient().mutation(UpdateCartItemQuantityMutation(cartId, cartItemId, quantity)).execute()
            } catch (e: Exception) {
                null
            }}

    suspend fun getTimeSlot(startTime:String,endTime:String):ApolloResponse<GetTimeSlotQuery.Data>? {
            return try {
                getApolloClient().query(GetTimeSlotQuery(startTime, endTime)).execute()
            } catch (e: Exception) {
                null
            }}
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

}
