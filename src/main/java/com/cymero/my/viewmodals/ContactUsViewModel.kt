/*
 * Holds contact-form inputs and lists as observable fields, and exposes two repository calls as
 * LiveData streams. Each call returns a new LiveData built with the liveData coroutine builder. It
 * emits a loading Resource first, then error or success Resources as the call resolves. Exceptions
 * are never rethrown; they become error Resources carrying a message string. Neither method reads
 * the form fields, so callers must pass the values in.
 */
package com.cymero.my.viewmodals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.SelfCollectStorebyLatLongAllQuery
import com.cymero.my.data.AppRepositry
import com.cymero.my.modals.InternalStoragePhoto
import com.cymero.my.modals.MediaFile
import com.cymero.my.utills.Resource

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import okhttp3.ResponseBody

class ContactUsViewModel @Inject internal constructor(
    private val repository: AppRepositry
) : ViewModel() {
    /**
     * These form values are only held here for observers; the two request methods below take their
     * inputs as parameters instead.
     */
    val name: MutableLiveData<String> = MutableLiveData<String>()
    val surName: MutableLiveData<String> = MutableLiveData<String>()
    val email: MutableLiveData<String> = MutableLiveData<String>()
    val contactNo: MutableLiveData<String> = MutableLiveData<String>()
    val subject: MutableLiveData<String> = MutableLiveData<String>()
    val message: MutableLiveData<String> = MutableLiveData<String>()
    val category: MutableLiveData<String> = MutableLiveData<String>()
    val timeOfVisit: MutableLiveData<String> = MutableLiveData<String>()
    val typeOfVisit: MutableLiveData<String> = MutableLiveData<String>()
    val dateOfVisit: MutableLiveData<String> = MutableLiveData<String>()
    val contentsArrayList = MutableLiveData<HashMap<String, String>>()
    val categoryDataIndex: MutableLiveData<String> = MutableLiveData<String>()
    var kfcOutletList = MutableLiveData<ArrayList<String>>()
    val locationCollection = MutableLiveData<ArrayList<SelfCollectStorebyLatLongAllQuery.Location>>()
    val kfcState = MutableLiveData<ArrayList<String>>()
    val mediaFileList = MutableLiveData<ArrayList<MediaFile>>()
    val cameraPic = MutableLiveData<ArrayList<InternalStoragePhoto>>()

    val firstNameError = MutableLiveData<String>()
    val surNameError = MutableLiveData<String>()
    var emailError = MutableLiveData<String>()
    val phoneNoError = MutableLiveData<String>()
    var subjectError = MutableLiveData<String>()
    var messageError = MutableLiveData<String>()

    /**
     * Each call builds a new LiveData whose block runs when it gains an active observer, so keep
     * observing the returned instance rather than calling again.
     */
    fun getKfcStoreList(): LiveData<Resource<SelfCollectStorebyLatLongAllQuery.Data>>
        = liveData {
            emit(Resource.loading(data = null))
            // This default text is reported only when no response came back; the ApolloException
            // branch below overwrites it with the exception text.
            var message = "Something went wrong.Please try again later"
            try {
                val response=try {
                    repository.getAllLocationKFCStore()
                }
                catch (e:ApolloException){
                    message=e.toString()
                    emit(Resource.error(data = null, message = message.toString()))
                    null
                }
                val data=response?.data
                if (response != null) {
                    if (!response.hasErrors()) {
                        emit(Resource.success(data = data))
                    }else{
                        // Only the first GraphQL error is reported; if the errors list or its
                        // message is null, toString() turns it into the text "null".
                        val errorData=response.errors?.get(0)
                        val errorMessage=errorData?.message

                        emit(Resource.error(data = null, message = errorMessage.toString()))
                    }
                }else{
                    emit(Resource.error(data = null, message = message))
                }
            }catch (e:Exception){
                emit(Resource.error(data = null, message = e.toString()))
            }
        }
    fun postFeedbackData(
        name:String,
        email:String,
        subject:String,
        message:String,
        contents:String,
        category:String,
        fileList:ArrayList<File>
    ): LiveData<Resource<ResponseBody>>
            = liveData {
        emit(Resource.loading(data = null))
        // This stays as the default unless an ApolloException replaces it, so a response whose
        // isSuccessful is false reports this generic text, not anything from the server.
        var erroBody = "Something went wrong.Please try again later"
        try {
            val response = try {
                repository.postFeedbackForm(
                    name = name,
                    email = email,
                    subject = subject,
                    message = message,
                    contents = contents,
                    category = category,
                    fileList = fileList
                )
            }catch (e: ApolloException) {
                erroBody = e.toString()
                emit(Resource.error(data = null, message = erroBody.toString()))
                null
            }
            val data = response?.body()
            // Comparing the optional-call result with true treats a null response from the
            // ApolloException path as failure, so that path ends with a second error emission.
            if (response?.isSuccessful == true) {
                emit((Resource.success(data)))
            } else {
                emit(Resource.error(data = null, message = erroBody))
            }
        }catch (e: Exception) {
            // Any other exception thrown by the repository call or the emits ends the stream with
            // its toString() text.
            emit(Resource.error(data = null, message = e.toString()))
        }
    }

}
