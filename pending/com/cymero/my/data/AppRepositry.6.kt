package com.cymero.my.data

import com.apollographql.apollo3.api.ApolloResponse
import com.cymero.my.GetCreditTokenCountQuery
import com.cymero.my.ProductAvailabilityQuery
import com.cymero.my.modals.AppUpdate
import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.network.APIs
import com.cymero.my.utills.PreferenceUtill
import dagger.Module
import okhttp3.ResponseBody
import retrofit2.Response

// Suspending repository calls for credit tokens, store status and timing,
// ETA slots, Firebase tokens, game details, card status, app updates and
// order and product availability checks. The members used here, declared
// elsewhere in the class:
//   val apolloClient: ApolloClient
//   val provideRetrofit: Retrofit
//   val provideContext: Context
@Module
class AppRepositry {

    suspend fun getCreditTokenCount(orderID:String): ApolloResponse<GetCreditTokenCountQuery.Data>? {
        return try {

            // A non-null result still needs its data and errors checked before use.
            apolloClient.query(GetCreditTokenCountQuery(orderID)).execute()

        } catch (e: Exception) {
            // A null result covers every failure, including network errors. A GraphQL error that
            // still produces a response comes back as a non-null ApolloResponse, so callers must
            // check both the null case and its errors.
            null // Return null on error
        }
    }

    suspend fun checkStoreStatus(authenticationToken: String, storeType: String, storeId: String, polygon: String,channel: String): Response<String>? {
        return try {
            // The API proxy is built again on every call, and the same happens in each method
            // below.
            val apis = provideRetrofit.create(APIs::class.java)
            // Catching Exception also catches the cancellation of the calling coroutine, so a
            // cancelled call returns null like any other failure.
            apis.checkStoreStatus(authenticationToken,storeType,storeId,polygon,channel)

        } catch (e: Exception) {
            null // Return null on error
        }
    }


    suspend fun getStoreInfoETATimeSlots(authenticationToken: String, storeType: String, deliveryTime: String,customerLat:String,customerLng:String,storeId:String,geoJson:String) : Response<StoreInfoETAResponse>? {

        return try {

            // The stored mode "0" maps to DELIVERY and "2" to DINEIN. Any other value, including a
            // missing one, falls back to SELFCOLLECT, so an unrecognised mode is sent as
            // self-collect rather than rejected.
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
            // This is the only Retrofit call here that prints its failure; the others drop it
            // silently.
            e.printStackTrace()
            null // Return null on error
        }
    }

    suspend fun checkStoreOperationTiming(authenticationToken: String, storeId: String) : Response<String>? {
        // Unlike the ETA call, this mapping has no DINEIN branch, so a stored "2" is sent as
        // SELFCOLLECT. It is also read outside the try, so an exception from the preference read
        // reaches the caller instead of becoming null.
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

    suspend fun setFirebaseToken(authenticationToken: String, map: HashMap<String, String>) : Response<ResponseBody>? {
        return try {
            val apis = provideRetrofit.create(APIs::class.java)
            apis.registerFirebaseToken(authenticationToken,map)

        } catch (e: Exception) {
            null // Return null on error
        }
    }



    suspend fun setGameDetails(authenticationToken: String) : Response<String>? {
        return try {
            val apis = provideRetrofit.create(APIs::class.java)
            apis.getGameDetails(authenticationToken)

        } catch (e: Exception) {
            null // Return null on error
        }
    }




    suspend fun cardStatus() : Response<ResponseBody>? {
        return try {
            val apis = provideRetrofit.create(APIs::class.java)
            apis.cardStatus()

        } catch (e: Exception) {
            null // Return null on error
        }
    }



    suspend fun appUpdate() : Response<AppUpdate>? {
        return try {
            val apis = provideRetrofit.create(APIs::class.java)
            apis.appUpdate()

        } catch (e: Exception) {
            null // Return null on error
        }
    }






    /**
     * This overload adds customer phone, delivery time and coordinates. Arguments are passed in
     * declaration order, so a swapped String would compile and still reach the server.
     */
    suspend fun checkStoreStatus(authenticationToken: String, storeType: String, storeId: String, custTel: String,delivTime: String,custLat: String, custLng: String, polygon: String, channel: String): Response<String>? {
        return try {
            val apis = provideRetrofit.create(APIs::class.java)
            apis.checkStoreStatus(authenticationToken,storeType,storeId, custTel, delivTime, custLat, custLng, polygon, channel)

        } catch (e: Exception) {
            null // Return null on error
        }
    }








    suspend fun checkOrderStatus(authenticationToken: String, orderId: String, phoneNumber: String, riderType: String, incrementID: String): Response<String>? {
        return try {
            val apis = provideRetrofit.create(APIs::class.java)
            apis.checkOrderStatus(authenticationToken, orderId, phoneNumber, riderType, incrementID)

        } catch (e: Exception) {
            null // Return null on error
        }
    }






    suspend fun checkproductAvailabilityStatus(sku:String,storeCmgId:String,deliveryTime:String,deliveryDateTime:String): ApolloResponse<ProductAvailabilityQuery.Data>? {
        return try {

            apolloClient.query(ProductAvailabilityQuery(sku,storeCmgId,deliveryTime,deliveryDateTime)).execute()

        } catch (e: Exception) {
            null // Return null on error
        }
    }



}
