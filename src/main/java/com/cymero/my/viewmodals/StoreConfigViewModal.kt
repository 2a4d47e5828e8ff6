/*
 * Exposes repository calls to the UI as LiveData streams of Resource values. Each method returns a
 * liveData coroutine block that first emits loading, makes one repository call, then emits success
 * with the payload or error with a message. The GraphQL methods treat a response as good when
 * hasErrors is false, and the Retrofit methods treat it as good when isSuccessful is true. The
 * injected repository is the only shared state. One method hands the repository to
 * StoreConfigHelper and returns nothing.
 */
package com.cymero.my.viewmodals

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.GetReorderDataQuery
import com.cymero.my.GetgiftTokenDailyQuery
import com.cymero.my.OrderValueConfigQuery
import com.cymero.my.data.AppRepositry
import com.cymero.my.modals.AppUpdate
import com.cymero.my.utills.Resource

import java.util.HashMap

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response

import unnamed.StoreConfigHelper

class StoreConfigViewModal @Inject constructor(private val repository: AppRepositry) : ViewModel(){


    /**
     * Example: if the query throws, response stays null and observers see loading, then error with
     * the exception text. If the query returns GraphQL errors, they see loading, then error with
     * the generic message.
     */
    fun getStoreConfig(): LiveData<Resource<OrderValueConfigQuery.Data>> {
        return liveData {
            emit(Resource.loading(null))
            // This message is replaced only when the call throws, so a response that has errors is
            // reported with this default text.
            var errorMessage = "Something went wrong.Please try again later"
            var response: ApolloResponse<OrderValueConfigQuery.Data>? = null
            // Network failures are caught here and leave response null. The second try block then
            // turns whatever came back into a single Resource.
            try {
                response = repository.getStoreConfig()
            } catch (e: ApolloException) {
                errorMessage = e.toString()
            }

            try{
                // The payload can be null even when a response exists, so a success value may
                // carry null data.
                val data = response?.data
                if(response!=null) {
                    if (!response.hasErrors()) {
                        emit(Resource.success(data))
                    } else {
                        emit(Resource.error(null, errorMessage))
                    }
                }else{
                    emit(Resource.error(null, errorMessage))
                }
            }catch (e:Exception){
                emit(Resource.error(null, e.toString()))
            }
        }
    }

    /**
     * Fire-and-forget: StoreConfigHelper receives both the repository and the context, and nothing
     * is emitted to observers here.
     */
    fun getStoreConfigInBackground(context:Context){
        StoreConfigHelper.getStoreConfigInBackground(repository,context)
    }

    /**
     * Sends the literal key string and the caller's map to setFirebaseToken, then wraps the HTTP
     * body.
     */
    fun registerFirebaseToken(map: HashMap<String, String>): LiveData<Resource<ResponseBody>> {
        return liveData {
            emit(Resource.loading(null))
            var errorMessage = "Something went wrong.Please try again later"
            var response: Response<ResponseBody>? = null
            try {
                response = repository.setFirebaseToken("YOUR_API_KEY",map)
            } catch (e: ApolloException) {
                errorMessage = e.toString()
                // After this immediate emit, response is still null, so the null branch further
                // down emits a second error value with the same message.
                emit(Resource.error(null, errorMessage.toString()))
            }

            try{
                val data = response?.body()
                if(response!=null) {
                    // isSuccessful holds for HTTP status codes 200 to 299. Any other status emits
                    // the default message, not the server's body.
                    if (response.isSuccessful) {
                        emit(Resource.success(data))
                    } else {
                        emit(Resource.error(null, errorMessage))
                    }
                }else{
                    emit(Resource.error(null, errorMessage))
                }
            }catch (e:Exception){
                emit(Resource.error(null, e.toString()))
            }
        }
    }

    /**
     * Takes no arguments and follows the same flow as registerFirebaseToken. A caught exception
     * likewise produces two error emissions.
     */
    fun cardStatus(): LiveData<Resource<ResponseBody>> {
        return liveData {
            emit(Resource.loading(null))
            var errorMessage = "Something went wrong.Please try again later"
            var response: Response<ResponseBody>? = null
            try {
                response = repository.cardStatus()
            } catch (e: ApolloException) {
                errorMessage = e.toString()
                emit(Resource.error(null, errorMessage.toString()))
            }

            try{
                val data = response?.body()
                if(response!=null) {
                    if (response.isSuccessful) {
                        emit(Resource.success(data))
                    } else {
                        emit(Resource.error(null, errorMessage))
                    }
                }else{
                    emit(Resource.error(null, errorMessage))
                }
            }catch (e:Exception){
                emit(Resource.error(null, e.toString()))
            }
        }
    }

    /**
     * The body is typed as AppUpdate, so success carries that object, or null if the body was
     * empty.
     */
    fun appUpdate(): LiveData<Resource<AppUpdate>> {
        return liveData {
            emit(Resource.loading(null))
            var errorMessage = "Something went wrong.Please try again later"
            var response: Response<AppUpdate>? = null
            try {
                // Only ApolloException is caught around this call, and any other exception type
                // thrown here propagates out of the liveData block.
                response = repository.appUpdate()
            } catch (e: ApolloException) {
                errorMessage = e.toString()
                emit(Resource.error(null, errorMessage.toString()))
            }

            try{
                val data = response?.body()
                if(response!=null) {
                    if (response.isSuccessful) {
                        emit(Resource.success(data))
                    } else {
                        emit(Resource.error(null, errorMessage))
                    }
                }else{
                    emit(Resource.error(null, errorMessage))
                }
            }catch (e:Exception){
                emit(Resource.error(null, e.toString()))
            }
        }
    }

    /**
     * deliveryTime and channel are passed to the repository unchanged, and the result follows the
     * same success and error rules as getStoreConfig.
     */
    fun getReorderData(deliveryTime: String, channel: String): LiveData<Resource<GetReorderDataQuery.Data>> {
        return liveData {
            emit(Resource.loading(null))
            var errorMessage = "Something went wrong.Please try again later"
            var response: ApolloResponse<GetReorderDataQuery.Data>? = null
            try {
                response = repository.getReorderData(deliveryTime,channel)
            } catch (e: ApolloException) {
                errorMessage = e.toString()
            }

            try{
                val data = response?.data
                if(response!=null) {
                    if (!response.hasErrors()) {
                        emit(Resource.success(data))
                    } else {
                        emit(Resource.error(null, errorMessage))
                    }
                }else{
                    emit(Resource.error(null, errorMessage))
                }
            }catch (e:Exception){
                emit(Resource.error(null, e.toString()))
            }
        }
    }

    /**
     * Calls getDailyToken on the repository. A thrown exception supplies the error text, and
     * GraphQL errors fall back to the default message.
     */
    fun getMyToken(): LiveData<Resource<GetgiftTokenDailyQuery.Data>> {
        return liveData {
            emit(Resource.loading(null))
            var errorMessage = "Something went wrong.Please try again later"
            var response: ApolloResponse<GetgiftTokenDailyQuery.Data>? = null
            try {
                response = repository.getDailyToken()
            } catch (e: ApolloException) {
                errorMessage = e.toString()
            }

            try{
                val data = response?.data
                if(response!=null) {
                    if (!response.hasErrors()) {
                        emit(Resource.success(data))
                    } else {
                        emit(Resource.error(null, errorMessage))
                    }
                }else{
                    emit(Resource.error(null, errorMessage))
                }
            }catch (e:Exception){
                emit(Resource.error(null, e.toString()))
            }
        }
    }
}
