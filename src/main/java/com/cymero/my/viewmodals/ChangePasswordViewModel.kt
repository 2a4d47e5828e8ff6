/*
 * Runs a customer password change through the injected repository and reports it as a LiveData
 * stream of Resource states: loading first, then either a success carrying the mutation data or an
 * error with a message. The form fields and their error texts are held as separate LiveData for
 * binding.
 */
package com.cymero.my.viewmodals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.ChangeCustomerPasswordMutation
import com.cymero.my.data.AppRepositry
import com.cymero.my.utills.Resource

import javax.inject.Inject

class ChangePasswordViewModel  @Inject constructor(private val repository: AppRepositry) : ViewModel(){
    val currentPassword = MutableLiveData<String>()
    val newPassword = MutableLiveData<String>()
    val confirmNewPassword = MutableLiveData<String>()
    val currentPasswordError = MutableLiveData<String>()
    val newPasswordError = MutableLiveData<String>()
    val confirmNewPasswordError = MutableLiveData<String>()

    /**
     * Each call returns a fresh LiveData whose block, and so the repository request, runs once it
     * is observed.
     */
    fun changePassword(currentPassword:String,newPassword:String): LiveData<Resource<ChangeCustomerPasswordMutation.Data>> {
      return liveData {
          emit(Resource.loading(data = null))
          // Stays as the message when a response arrives but reports GraphQL errors; replaced by
          // the exception text when the call throws.
          var error = "Something went wrong.Please try again later";
          var apolloResponse: ApolloResponse<ChangeCustomerPasswordMutation.Data>? = null;
          var data: Any? = null;
          try {
              apolloResponse = repository.changeCustomerPassword(currentPassword,newPassword);
          }
          catch (e: ApolloException){
              error = e.toString();
          }
          try {
              data = apolloResponse?.data;
              // A null response means the call threw; a response with errors counts as failure
              // even if it also carries data.
              if(apolloResponse != null && !apolloResponse.hasErrors()){
                  emit(Resource.success(data= data as ChangeCustomerPasswordMutation.Data?))
              }
              else{
                  emit(Resource.error(data= null, message = error.toString()))
              }
          }
          catch (e: Exception){
              // Any exception while reading or emitting the result still ends the stream with an
              // error state carrying its text.
              error = e.toString();
              emit(Resource.error(data= null, message = error.toString()))
          }

      }
    }
}
