package com.cymero.my.data

import com.apollographql.apollo3.api.ApolloResponse
import com.cymero.my.AuthenticateCustomerWithSocialLoginMutation
import com.cymero.my.CreateAccountOtpVerifyQuery
import com.cymero.my.CreateCustomerAccountMutation
import com.cymero.my.GetProfileQuery
import com.cymero.my.LoginOTPVerifyQuery
import com.cymero.my.LoginWithOTPMutation
import com.cymero.my.ResetPasswordDeepLinkMutation
import com.cymero.my.ResetPasswordMutation
import com.cymero.my.UpdateProfileMutation
import com.cymero.my.UpdateProfileWithoutDobMutation
import dagger.Module

// Suspending repository calls for password reset, account creation, login and
// profile handling; each runs an Apollo operation and returns its response,
// or null if the call fails.
@Module
class AppRepositry {

    /**
     * Each call builds its operation with getApolloClient() at call time rather than holding a
     * client in this class.
     */
    suspend fun resetPassword(email: String): ApolloResponse<ResetPasswordMutation.Data>? {
        return try {
            getApolloClient().mutation(
                ResetPasswordMutation(email)
            ).execute()
        } catch (e: Exception) {
            // Null covers network and other thrown failures only. GraphQL errors returned in a
            // normal response still come back as a non-null response, so callers must also check
            // its errors.
            null
        }
    }

    suspend fun createAccountOtpVerify(
        mobileNumber: String,
        otp: String
    ): ApolloResponse<CreateAccountOtpVerifyQuery.Data>? {
        return try {
            getApolloClient().query(
                CreateAccountOtpVerifyQuery(mobileNumber, otp)
            ).execute()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun createCustomerAccount(
        firstname: String,
        lastname: String,
        mobileNumber: String,
        otp: String,
        email: String,
        password: String,
        dateOfBirth: String,
        isSubscribed: Boolean,
        referralCode: String
    ): ApolloResponse<CreateCustomerAccountMutation.Data>? {
        // The nine values are passed to the mutation by position, so their order here must match
        // the order of the generated operation's constructor.
        return try {
            getApolloClient().mutation(
                CreateCustomerAccountMutation(
                    firstname,
                    lastname,
                    mobileNumber,
                    otp,
                    email,
                    password,
                    dateOfBirth,
                    isSubscribed,
                    referralCode
                )
            ).execute()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun resetPasswordDeepLink(
        email: String,
        token: String,
        password: String
    ): ApolloResponse<ResetPasswordDeepLinkMutation.Data>? {
        return try {
            getApolloClient().mutation(ResetPasswordDeepLinkMutation(email, token, password))
                .execute()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun loginWithOtp(
        mobileNumber: String,
        token: String
    ): ApolloResponse<LoginWithOTPMutation.Data>? {
        return try {
            getApolloClient().mutation(
                LoginWithOTPMutation(mobileNumber)
            ).addHttpHeader("g-recaptcha-response", token)
                .execute()
        } catch (e: Exception) {
            // Returning null here also hides a coroutine cancellation, because
            // CancellationException is an Exception; callers cannot tell a cancelled call from a
            // failed one.
            null
        }
    }

    suspend fun loginOtpVerify(
        mobileNumber: String,
        otp: String
    ): ApolloResponse<LoginOTPVerifyQuery.Data>? {
        return try {
            getApolloClient().query(
                LoginOTPVerifyQuery(mobileNumber, otp)
            ).execute()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getProfile(): ApolloResponse<GetProfileQuery.Data>? {
        return try {
            getApolloClient().query(
                GetProfileQuery()
            ).execute()
        } catch (e: Exception) {
            // Only this call prints the stack trace on failure; every other method returns null
            // silently.
            e.printStackTrace()
            null
        }
    }

    suspend fun updateProfile(
        firstname: String,
        lastname: String,
        dob: String,
        isChecked: Boolean
    ): ApolloResponse<UpdateProfileMutation.Data>? {
        return try {
            getApolloClient().mutation(UpdateProfileMutation(firstname, lastname, dob, isChecked))
                .execute()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Kept separate from updateProfile so a profile update can be sent without a date of birth.
     */
    suspend fun updateProfileWithoutDOB(
        firstname: String,
        lastname: String,
        isChecked: Boolean
    ): ApolloResponse<UpdateProfileWithoutDobMutation.Data>? {
        return try {
            getApolloClient().mutation(
                UpdateProfileWithoutDobMutation(
                    firstname, lastname, isChecked
                )
            ).execute()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun authenticationSocialLogin(
        firstname: String,
        lastname: String,
        socialID: String,
        socialLoginType: String,
        email: String,
        mobile: String,
        otp: String
    ): ApolloResponse<AuthenticateCustomerWithSocialLoginMutation.Data>? {
        // The seven values are passed by position, so their order must match the mutation's
        // constructor.
        return try {
            getApolloClient().mutation(
                AuthenticateCustomerWithSocialLoginMutation(
                    firstname, lastname, socialID, socialLoginType, email, mobile, otp
                )
            ).execute()
        } catch (e: Exception) {
            null
        }
    }

}
