/*
 * Runs the repository's bookmark request for a location ID and turns it into a LiveData stream of
 * Resource states: loading first, then success or error. The two location fields are public
 * mutable LiveData holders that other code reads and writes directly.
 */
package com.cymero.my.viewmodals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.SaveStoresQuery
import com.cymero.my.SelfCollectStorebyLatLongAllQuery
import com.cymero.my.SelfCollectStorebyLatLongQuery
import com.cymero.my.data.AppRepositry
import com.cymero.my.utills.Resource
import javax.inject.Inject

class SelfCollectStoreBookMarkViewModal @Inject constructor(private val repository: AppRepositry) :
    ViewModel() {


     /**
      * Starts with no value until some caller posts a list; entries may be null.
      */
     var listLocationLiveData: MutableLiveData<ArrayList<SelfCollectStorebyLatLongQuery.Location?>> = MutableLiveData()
     var listAllLocationLiveData: MutableLiveData<ArrayList<SelfCollectStorebyLatLongAllQuery.Location?>> = MutableLiveData()


    fun bookmarkStoreApi(locationID : Int): LiveData<Resource<SaveStoresQuery.Data>> {
        // The liveData builder runs this block once the returned LiveData gains an active
        // observer, so each call starts its own request.
        return  liveData {
            emit (Resource.loading(data = null))
            var apolloResponse:ApolloResponse<SaveStoresQuery.Data>? = null
            var message = "Something went wrong.Please try again later"
            try {
              apolloResponse = repository.bookmarksStoreApi(locationID)
            }catch (e: ApolloException){
                message = "$e"
                emit (Resource.error(data = null, message.toString() ))
                apolloResponse = null
            }
            try {
                val data: SaveStoresQuery.Data? = apolloResponse?.data
                // A null response here means the repository call threw, so the fallback or
                // exception text is reported.
                if (apolloResponse != null) {
                    if(apolloResponse.hasErrors()){
                        val res: List<Error>? = apolloResponse.errors
                        // Only the first GraphQL error's message reaches the caller.
                        message = res?.get(0)?.message.toString()
                        emit(Resource.error(data = null, message))
                    }else{
                        // Data can still be null here, since success only requires that the
                        // response has no errors.
                        emit(Resource.success(data))
                    }
                }else{
                    emit (Resource.error(data = null, message.toString() ))
                }
            } catch (e: Exception) {
                message = "$e"
                emit (Resource.error(data = null, message.toString() ))
            }
        }
    }

}
