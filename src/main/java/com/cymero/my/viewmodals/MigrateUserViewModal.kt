/*
 * Wraps five account-migration GraphQL calls from the repository as LiveData streams of Resource
 * states for the UI. Each method builds a fresh liveData coroutine that emits a loading state,
 * awaits the matching repository call, and then maps the ApolloResponse to success with its data
 * or to error with a message. The methods share no state beyond the injected repository, so the
 * ViewModel enforces no order between calls; any flow order is up to the caller. Every call to a
 * method returns a new LiveData, and that LiveData sends its own request once it is observed.
 */
package com.cymero.my.viewmodals

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.MigrateupdateNumberOTPVerifyQuery
import com.cymero.my.MigrationAddEmailMutation
import com.cymero.my.MigrationUpdateEmailQuery
import com.cymero.my.MigrationupdateAccountOTPMutation
import com.cymero.my.MigrationupdateCustomerAccountMutation
import com.cymero.my.data.AppRepositry
import com.cymero.my.utills.Resource
import javax.inject.Inject

/**
 * All network work goes through the injected repository; the ViewModel holds no other fields.
 */
class MigrateUserViewModal @Inject constructor(
    private val repository: AppRepositry
) : ViewModel() {
    /**
     * Sends email and mobile to repository.addMigrateEmail; the liveData block starts only when
     * the returned LiveData gets an active observer, so nothing is sent until then.
     */
    fun addMigrateEmail(
        email: String,
        mobile: String
    ) = liveData<Resource<MigrationAddEmailMutation.Data?>> {
        emit(Resource.loading(null))
        var apolloResponse: ApolloResponse<MigrationAddEmailMutation.Data>? = null
        // Fallback message used only when no response was obtained; it is replaced by the
        // exception text when the call throws ApolloException.
        var Error = "Something went wrong.Please try again later"
        try {
            apolloResponse = repository.addMigrateEmail(email, mobile)
        } catch (e: ApolloException) {
            Error = e.toString()
            // After this emission apolloResponse is still null, so the else branch below emits a
            // second error with the same text, and observers see loading, error, error.
            emit(Resource.error(null, Error.toString()))
        }
        try {
            val data = apolloResponse?.data

            // A response with no GraphQL errors counts as success even when its data is null, so
            // observers may receive success carrying null.
            if (null != apolloResponse && !apolloResponse.hasErrors()) {
                emit(Resource.success(data))
            } else if (apolloResponse != null) {
                // Only the first GraphQL error's message is passed on; any further errors in the
                // list are dropped.
                val errorMessage = apolloResponse.errors?.get(0)?.message.toString()

                emit(Resource.error(null, errorMessage.toString()))
            } else {
                emit(Resource.error(null, Error?.toString()))
            }
        } catch (exception: Exception) {
            // Catches any exception thrown while reading or mapping the response and reports its
            // toString text, which includes the exception class name.
            emit(Resource.error(null, exception.toString()))
        }
    }
    /**
     * Same flow as addMigrateEmail, adding the otp and calling repository.updateMigrateEmail; its
     * result wraps a query's data rather than a mutation's.
     */
    fun addMigrateUpdateEmail(
        email: String,
        mobile: String,
        otp: String
    ) = liveData<Resource<MigrationUpdateEmailQuery.Data?>> {
        emit(Resource.loading(null))
        var apolloResponse: ApolloResponse<MigrationUpdateEmailQuery.Data>? = null
        var Error = "Something went wrong.Please try again later"
        try {
            apolloResponse = repository.updateMigrateEmail(email, mobile,otp)
        } catch (e: ApolloException) {
            Error = e.toString()
            emit(Resource.error(null, Error.toString()))
        }
        try {
            val data = apolloResponse?.data

            if (null != apolloResponse && !apolloResponse.hasErrors()) {
                emit(Resource.success(data))
            } else if (apolloResponse != null) {
                val errorMessage = apolloResponse.errors?.get(0)?.message.toString()

                emit(Resource.error(null, errorMessage.toString()))
            } else {
                emit(Resource.error(null, Error?.toString()))
            }
        } catch (exception: Exception) {
            emit(Resource.error(null, exception.toString()))
        }
    }


     /**
      * Same flow, sending email, mobile and password to repository.MigrationupdateAccountOTP.
      */
     fun addupdateAccountOTP(
        email: String,
        mobile: String,
        password: String
    ) = liveData<Resource<MigrationupdateAccountOTPMutation.Data?>> {
        emit(Resource.loading(null))
        var apolloResponse: ApolloResponse<MigrationupdateAccountOTPMutation.Data>? = null
        var Error = "Something went wrong.Please try again later"
        try {
            // Only ApolloException is caught here; any other exception thrown by the repository
            // leaves the liveData block without an error emission.
            apolloResponse = repository.MigrationupdateAccountOTP(email, mobile,password)
        } catch (e: ApolloException) {
            Error = e.toString()
            emit(Resource.error(null, Error.toString()))
        }
        try {
            val data = apolloResponse?.data

            if (null != apolloResponse && !apolloResponse.hasErrors()) {
                emit(Resource.success(data))
            } else if (apolloResponse != null) {
                val errorMessage = apolloResponse.errors?.get(0)?.message.toString()

                emit(Resource.error(null, errorMessage.toString()))
            } else {
                emit(Resource.error(null, Error?.toString()))
            }
        } catch (exception: Exception) {
            emit(Resource.error(null, exception.toString()))
        }
    }
    /**
     * Same flow with only mobile and otp, calling repository.MigrateupdateNumberOTPVerify and
     * wrapping a query's data.
     */
    fun MigrateupdateNumberOTPVerify(
        mobile: String,
        otp: String
    ) = liveData<Resource<MigrateupdateNumberOTPVerifyQuery.Data?>> {
        emit(Resource.loading(null))
        var apolloResponse: ApolloResponse<MigrateupdateNumberOTPVerifyQuery.Data>? = null
        var Error = "Something went wrong.Please try again later"
        try {
            apolloResponse = repository.MigrateupdateNumberOTPVerify( mobile,otp)
        } catch (e: ApolloException) {
            Error = e.toString()
            emit(Resource.error(null, Error.toString()))
        }
        try {
            val data = apolloResponse?.data

            if (null != apolloResponse && !apolloResponse.hasErrors()) {
                emit(Resource.success(data))
            } else if (apolloResponse != null) {
                val errorMessage = apolloResponse.errors?.get(0)?.message.toString()

                emit(Resource.error(null, errorMessage.toString()))
            } else {
                emit(Resource.error(null, Error?.toString()))
            }
        } catch (exception: Exception) {
            emit(Resource.error(null, exception.toString()))
        }
    }
    /**
     * Same flow with all four inputs, calling repository.MigrationupdateCustomerAccount.
     */
    fun MigrationupdateCustomerAccount(
        email: String,
        mobile: String,
        password: String,
        otp: String
    ) = liveData<Resource<MigrationupdateCustomerAccountMutation.Data?>> {
        emit(Resource.loading(null))
        var apolloResponse: ApolloResponse<MigrationupdateCustomerAccountMutation.Data>? = null
        var Error = "Something went wrong.Please try again later"
        try {
            apolloResponse = repository.MigrationupdateCustomerAccount( email,mobile,password,otp)
        } catch (e: ApolloException) {
            Error = e.toString()
            emit(Resource.error(null, Error.toString()))
        }
        try {
            val data = apolloResponse?.data

            if (null != apolloResponse && !apolloResponse.hasErrors()) {
                emit(Resource.success(data))
            } else if (apolloResponse != null) {
                val errorMessage = apolloResponse.errors?.get(0)?.message.toString()

                emit(Resource.error(null, errorMessage.toString()))
            } else {
                emit(Resource.error(null, Error?.toString()))
            }
        } catch (exception: Exception) {
            // As in the other methods, the error Resource carries no data, only the message text.
            emit(Resource.error(null, exception.toString()))
        }
    }
}
