package com.cymero.my.viewmodals

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.GetSensiRecommendationQuery
import com.cymero.my.data.AppRepositry
import com.cymero.my.modals.sensi.SensiBaseModal
import com.cymero.my.modals.sensirequest.SenseiRequestV2
import com.cymero.my.utills.Resource
import retrofit2.Response

// Live-data loaders that fetch sensi recommendations and sensi items from the repository
// and emit loading, success and error states.
class CheckoutViewModal(private val repository: AppRepositry): ViewModel() {

    /**
     * Emits loading first, then a success or error state from the GraphQL recommendation query for
     * the given store, menu and cart SKUs.
     */
    fun getSensiRecommendation(
        environment_id: String,
        store_code: String,
        store_id: Int,
        store_view_code: String,
        cmg_id: Int,
        date_time: String,
        menutype: Int,
        page_type: String,
        cart_skus: List<String>
    ): LiveData<Resource<GetSensiRecommendationQuery.Data>?> = liveData {
        emit(Resource.loading(data =null))
        var RStatus = "Something went wrong.Please try again later"
        var result: ApolloResponse<GetSensiRecommendationQuery.Data>?
        try {
            result  = repository.getSensiRecommendation(environment_id,store_code,store_id,store_view_code,cmg_id,date_time,menutype,page_type,cart_skus)
        } catch (ex: ApolloException) {
           RStatus = ex.toString()
            emit(Resource.error(data = null, message = RStatus.toString()))
            // Clearing the result sends control to the null branch below, which emits an error
            // again with the exception text.
            result= null
        }
        try{
            val responseData = result?.data

            if (result != null) {
                if (!result.hasErrors()) {
                    emit(Resource.success(data = responseData))
                } else {
                    // Only the first GraphQL error's message is reported; if the error list is
                    // null, the message becomes the text "null".
                    val errorMessage: String = result.errors?.get(0)?.message.toString()
                    emit(Resource.error(data = null, message = errorMessage.toString()))
                }
            }else{
                // RStatus keeps the generic fallback text unless an ApolloException replaced it.
                emit( Resource.error(data = null, message = RStatus.toString()))
            }
        }catch (ex: Exception){
            RStatus = ex.toString()
            emit(Resource.error(data = null, message = RStatus.toString()))
        }
    }

    /**
     * Sends the Sensei request under the "recs_open" key; success is decided by the HTTP status,
     * not by the body.
     */
    fun getSensiItems(map: SenseiRequestV2): LiveData<Resource<SensiBaseModal?>?> = liveData {
        emit(Resource.loading(data =null))
        var Message: String? = null
        var errorBody: Response<SensiBaseModal>? = null
        try {
            errorBody = repository.setSenseRequest("recs_open",map)
        } catch (ex: ApolloException) {
            Message = ex.toString()
            emit(Resource.error(data = null, message = Message.toString()))
            errorBody=null
        }
        try {
            val responseData = errorBody?.body()
            if (errorBody != null) {
                if (errorBody.isSuccessful) {
                    // The body may be null even on a successful status, so success can carry null
                    // data.
                    emit(Resource.success(data = responseData))
                    return@liveData
                } else {
                    // Message is only set by an exception, so here it is still null and the text
                    // is "null".
                    emit(Resource.error(data = null, message = Message.toString()))
                    return@liveData
                }
            }else{
                emit( Resource.error(data = null, message = Message.toString()))
            }
        }catch (ex: Exception){
            Message = ex.toString()
            emit(Resource.error(data = null, message = Message.toString()))
        }
    }
}
