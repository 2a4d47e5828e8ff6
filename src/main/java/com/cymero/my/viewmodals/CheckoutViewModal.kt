/*
 * Holds the checkout screen's UI state and wraps each checkout request in a LiveData stream.
 * Contact fields, the contactless flag, the payment option, the delivery address toggle and the
 * recommendation flags are StateFlows: the UI writes them directly or through the update methods.
 * The four contact fields are combined in init and passed to a collector built with this view
 * model. Each request method returns a new liveData block that emits loading and then calls one
 * repository method. The block then reports the outcome as error or success: a caught
 * ApolloException, a null response, a response carrying GraphQL errors, or its data. The request
 * methods never call one another, so callers decide the order of the checkout steps.
 */
package com.cymero.my.viewmodals

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.cymero.my.AdditionalParameterMutation
import com.cymero.my.GetCybersourceDetailsQuery
import com.cymero.my.GetEGHLPaymentFormDetailsQuery
import com.cymero.my.GetPaymentMethodQuery
import com.cymero.my.GetRazerMSDetailsQuery
import com.cymero.my.GetSavedCardNotificationQuery
import com.cymero.my.GetSenseiStoreFrontQuery
import com.cymero.my.GetSensiRecommendationQuery
import com.cymero.my.GuestUserEmailMutation
import com.cymero.my.SetAdditionalCartDetailsMutation
import com.cymero.my.SetBillingAddressMutation
import com.cymero.my.SetDeliveryTimeQuoteMutation
import com.cymero.my.SetPaymentMethodMutation
import com.cymero.my.SetPlaceOrderMutation
import com.cymero.my.SetShippingAddressMutation
import com.cymero.my.SetShippingMethodMutation
import com.cymero.my.UpdatePaymentInfoMutation
import com.cymero.my.UpdatePaymentStatusMutation
import com.cymero.my.UpdatePreferredPaymentMutation
import com.cymero.my.data.AppRepositry
import com.cymero.my.modals.checkout.PaymentOptionUIState
import com.cymero.my.modals.checkout.RecommendationUIState
import com.cymero.my.modals.sensi.SensiBaseModal
import com.cymero.my.modals.sensirequest.SenseiRequestV2
import com.cymero.my.utills.Resource
import com.cymero.my.utills.Resource.Companion.error
import com.cymero.my.utills.Resource.Companion.loading
import com.cymero.my.utills.Resource.Companion.success
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.Response
import timber.log.Timber





/**
 * The injected repository is the only source of network results here. Every request method below
 * calls exactly one of its methods and passes its own arguments through positionally.
 */
class CheckoutViewModal @Inject constructor(
    private val repository: AppRepositry
) : ViewModel() {
    /**
     * These four are public MutableStateFlows, so the UI can write each contact field directly.
     * They start as empty strings, and every new value feeds the combine in init.
     */
    val firstName = MutableStateFlow("")
    val lastName = MutableStateFlow("")
    val phoneNo = MutableStateFlow("")
    val email = MutableStateFlow("")

    /**
     * Private mutable flag with a read-only view for observers. It starts false, and only
     * updateContactLessDeliveryState changes it.
     */
    private val _contactLessDelivery = MutableStateFlow(false)
    val contactLessDelivery = _contactLessDelivery.asStateFlow()

    /**
     * Starts false, and no method in this class assigns it. The collector built in init receives
     * this view model, so any change comes from there or from outside.
     */
    val isValidContactInfoStateFlow = MutableStateFlow(false)

    /**
     * Holds the chosen payment option. updatePaymentOptionState overwrites only three of its
     * fields, so any other field keeps its default or earlier value.
     */
    private val _paymentOptionState =
        MutableStateFlow(PaymentOptionUIState())
    val paymentOptionState = _paymentOptionState.asStateFlow()

    /**
     * Boolean toggled by updateDeliveryAddressUiState, starting from false. After an even number
     * of calls it is false again.
     */
    private val _deliveryAddressUiState = MutableStateFlow(false)
    val deliveryAddressUiState = _deliveryAddressUiState.asStateFlow()

    init {
        // Re-evaluates the contact details whenever any of the four fields changes
        viewModelScope.launch {
            // Every StateFlow already holds a value, so combine emits at once with four empty
            // strings and again whenever one field changes. StateFlow skips equal values, so
            // typing the same text again triggers nothing. flowOn moves the combining and its
            // transform onto the IO dispatcher, while collect runs in viewModelScope, which is
            // cancelled when the view model is cleared.
            combine(firstName, lastName, phoneNo, email, CheckoutViewModalClosure1x1())
                .flowOn(Dispatchers.IO)
                .collect(CheckoutViewModalClosure1x2<Boolean>(this@CheckoutViewModal))
        }
    }

    /**
     * Both flags start false. Each of the two update methods below changes one flag through copy
     * and keeps the other unchanged.
     */
    private val _recommendationState = MutableStateFlow(
        RecommendationUIState(
            hasSensei = false,
            hasPWP = false
        )
    )
    val recommendationState = _recommendationState.asStateFlow()

    fun updateContactLessDeliveryState(isContactLessDelivery: Boolean) {
        // StateFlow drops equal values, so setting the same flag twice notifies collectors only
        // once.
        _contactLessDelivery.update { isContactLessDelivery }
    }


    fun updateDeliveryAddressUiState() {
        _deliveryAddressUiState.update {
            // This reads the current value through the read-only view instead of the lambda
            // argument. Both refer to the same flow, so the result is a plain toggle: false
            // becomes true and true becomes false.
            !deliveryAddressUiState.value
        }
    }


    fun updatePaymentOptionState(paymentOptionUIState: PaymentOptionUIState) {
        Timber.i("Payment Option State: $paymentOptionUIState")
        // Copies only paymentCode, paymentChannelCode and cardDetail from the argument into the
        // current state. Any other field of the argument is ignored, and the current value of that
        // field is kept.
        _paymentOptionState.update {
            it.copy(
                paymentCode = paymentOptionUIState.paymentCode,
                paymentChannelCode = paymentOptionUIState.paymentChannelCode,
                cardDetail = paymentOptionUIState.cardDetail
            )
        }
    }

    fun updateHasSenseiRecommendation(hasSensei: Boolean) {
        // copy keeps hasPWP as it is, so the two recommendation flags can be set in either order
        // without clearing each other.
        _recommendationState.update { uiState ->
            uiState.copy(hasSensei = hasSensei)
        }

    }

    fun updateHasPWPRecommendation(hasPWP: Boolean) {
        // The mirror of the method above: hasSensei is kept while hasPWP changes.
        _recommendationState.update { uiState ->
            uiState.copy(hasPWP = hasPWP)
        }

    }

    /**
     * Each call builds a new LiveData whose block runs once it gets an active observer, so two
     * calls start two separate requests. Observers first receive loading, then one or more error
     * or success values.
     */
    fun checkPaymentMethod(cartID: String): LiveData<Resource<GetPaymentMethodQuery.Data>> = liveData {
        emit(Resource.loading(null))
        var response: ApolloResponse<GetPaymentMethodQuery.Data>? = null
        // This default text is replaced by the exception's text if the repository call throws
        // ApolloException.
        var error = "Something went wrong.Please try again later"

        try {
            // Only ApolloException is caught here. Any other exception thrown by the repository
            // call is not caught by this try.
            response = repository.getPaymentAvailable(cartID)
        } catch (apolloException: ApolloException) {
            error = apolloException.toString()
            emit(Resource.error(null, error))
            // After this error is emitted, response is null, so the block below takes the null
            // branch and emits a second error with the same text.
            response = null
        }

        try {
            val data = response?.data
            response?.let {
                when (it.hasErrors()) {
                    // hasErrors is true only when the GraphQL error list is non-empty, so get(0)
                    // finds an entry. Only the first message is shown: with two errors, the
                    // observer sees the first message alone.
                    true -> emit(Resource.error(null, it.errors?.get(0)?.message.toString()))
                    else -> emit(Resource.success(data))
                }
            } ?: emit(Resource.error(null, error))
        } catch (exception: Exception) {
            // A Throwable's toString gives the class name followed by its message. The error text
            // observers get therefore starts with the exception's class name.
            error = exception.toString()
            emit(Resource.error(null, error))
        }
    }


// Checkout calls that set the guest user's email and the billing address, each
// returned as LiveData of Resource values.
    fun setGuestUserEmail(cartID : String,email: String): LiveData<Resource<GuestUserEmailMutation.Data>> = liveData {
        // Follows the same steps as checkPaymentMethod with the cart ID and the guest's email.
        // Every outcome ends in exactly one success or error emission after loading, plus the
        // extra error described below when the call throws.
        emit(Resource.loading(data = null))
        var response: ApolloResponse<GuestUserEmailMutation.Data>? = null
        var my_error = "Something went wrong.Please try again later"
        try{
            // If this throws ApolloException, response stays null and the null branch below emits
            // my_error again, which by then holds the exception text.
            response = repository.setUserEmail(cartID,email)
        }catch (e : ApolloException){
            my_error = e.toString()
            emit(
                Resource.error(
                    data = null, message = my_error
                )
            )
        }
        var responeData : GuestUserEmailMutation.Data?
        try {
            // Success carries whatever data the response holds, which may still be null when the
            // server sent neither data nor errors.
            responeData = response?.data
            if(response!=null){
                if(!response.hasErrors()){
                    emit(Resource.success(responeData))
                }
                else{
                    // Only the first GraphQL error's message becomes the error text. Any further
                    // errors in the list are not reported.
                    emit(
                        Resource.error(
                            data = null, message = response.errors?.get(0)?.message.toString()
                        )
                    )
                }
            }
            else{
                emit(
                    Resource.error(
                        data = null, message = my_error
                    )
                )
            }
        }catch (e : Exception){
            // Catches any exception raised while reading the response and reports its toString
            // text.
            emit(
                Resource.error(
                    data = null, message = e.toString()
                )
            )
        }
    }
    /**
     * The cart ID and nine address strings go to the repository in this exact order. All of them
     * are Strings, so a swapped pair would still compile and would send, for example, the city as
     * the street.
     */
    fun setBillingAddress(cartId : String, firstName: String,lastName : String, company : String,country_code :String,city:String, street :String, region : String,postcode :String, telephone : String): LiveData<Resource<SetBillingAddressMutation.Data>> = liveData {
        emit(Resource.loading(data = null))
        var response: ApolloResponse<SetBillingAddressMutation.Data>? = null
        var my_error = "Something went wrong.Please try again later"
        try{
            // An ApolloException from this call sets my_error to its text, emits it, and leaves
            // response null for the branch below.
            response = repository.setBillingAddress(cartId,firstName,lastName,company,
                country_code, city, street, region, postcode, telephone
            )
        }catch (e: ApolloException){
            my_error = e.toString()
            emit(
                Resource.error(
                    data = null, message = my_error
                )
            )
        }
        var responeData : SetBillingAddressMutation.Data?
        try {
            responeData = response?.data
            if(response!=null){
                if(!response.hasErrors()){
                    emit(Resource.success(responeData))
                    // Logs a fixed message at error level under a fixed tag after success has been
                    // emitted. It carries no response data.
                    Timber.tag("Success_billing").e("Success_billing")
                }
                else{
                    emit(
                        Resource.error(
                            data = null, message = response.errors?.get(0)?.message.toString()
                        )
                    )
                }
            }
            else{
                // Reached when no response was assigned, as after the catch above; my_error then
                // holds the exception text rather than the default.
                emit(
                    Resource.error(
                        data = null, message = my_error
                    )
                )
            }
        }catch (e : Exception){
            emit(
                Resource.error(
                    data = null, message = e.toString()
                )
            )
        }
    }




    /**
     * Same handling as setBillingAddress, with addressLandmark added as the eleventh argument,
     * passed last. All arguments are Strings, so the compiler cannot catch a swap against the
     * repository's parameter order.
     */
    fun setShippingAdd(
        cartId:String,
        firstName: String,
        lastName: String,
        company: String,
        country_code: String,
        city: String,
        street: String,
        region: String,
        postcode: String,
        telephone: String,
        addressLandmark: String
    ): LiveData<Resource<SetShippingAddressMutation.Data>> {

        return liveData {

            emit(Resource.loading(null))


            // error starts as the default text and is overwritten by whichever failure happens:
            // the exception text, or the first GraphQL message.
            var error = "Something went wrong.Please try again later"
            var response: ApolloResponse<SetShippingAddressMutation.Data>? = null

            try {

                response = repository.setShippingAdd(
                    cartId,
                    firstName,
                    lastName,
                    company,
                    country_code,
                    city,
                    street,
                    region,
                    postcode,
                    telephone,
                    addressLandmark
                )


            } catch (exception1: ApolloException) {

                error = exception1.toString()
                // error is already a String, so toString returns the same text. The emitted
                // message is the exception's toString output.
                emit(Resource.error(null, error.toString()))
            }

            try {

                val data = response?.data

                if (response != null) {

                    if (!response.hasErrors()) {


                        emit(Resource.success(data))

                    } else {

                        // The first GraphQL error's message is stored in error before it is
                        // emitted, replacing the default text.
                        error = response.errors?.get(0)?.message.toString()
                        emit(Resource.error(null, error.toString()))

                    }

                } else {
                    // Runs when response is still null, so it repeats either the default text or
                    // the ApolloException text stored by the catch above.
                    emit(Resource.error(null, error.toString()))
                }

            } catch (exception2: Exception) {
                error = exception2.toString()
                emit(Resource.error(null, error.toString()))

            }

        }

    }



    /**
     * Suppresses Android lint's suspicious-indentation check for this method only. It has no
     * effect at run time.
     */
    @SuppressLint("SuspiciousIndentation")
    fun setShippingMethod(
        cartId: String,
        shippingType:String
    ): LiveData<Resource<SetShippingMethodMutation.Data>> {

        return liveData {

            emit(Resource.loading(null))


            var error = "Something went wrong.Please try again later"
            var response: ApolloResponse<SetShippingMethodMutation.Data>? = null

            try {

                // shippingType is passed unchanged together with the cart ID; this method does not
                // check its value.
                response = repository.setShippingMethod(cartId, shippingType)


            } catch (exception1: ApolloException) {

                error = exception1.toString()
                emit(Resource.error(null, error.toString()))
            }

            try {

                val data = response?.data

                if (response != null) {

                    if (!response.hasErrors()) {


                        emit(Resource.success(data))

                        // Logs a fixed success marker at error level once success has been
                        // emitted, without any response data.
                        Timber.tag("Success_shipping_method").e("Success_shipping_method")

                    } else {

                        error = response.errors?.get(0)?.message.toString()
                        emit(Resource.error(null, error.toString()))

                    }

                } else {
                    // Reached when response is null, as after the catch above, so error then holds
                    // the ApolloException text.
                    emit(Resource.error(null, error.toString()))
                }

            } catch (exception2: Exception) {
                error = exception2.toString()
                emit(Resource.error(null, error.toString()))

            }

        }

    }












    fun setPaymentMethod(
        cartId: String,
        paymentMethod: String,
    ): LiveData<Resource<SetPaymentMethodMutation.Data>>  = liveData {
        emit(Resource.loading(null))
        var errorResponse = "Something went wrong.Please try again later"
        // try is used as an expression here. The catch emits the error and yields null, so
        // response is null after any ApolloException and set otherwise.
        val response = try{
            repository.setPaymentMethod(cartId,paymentMethod)
        } catch (e: ApolloException){
            errorResponse = e.toString()
            emit(Resource.error(data = null, message = errorResponse.toString()))
            null
        }
        try {
            val data = response?.data
            // The null check comes first, so the branches after it can call hasErrors and read
            // errors on response without a safe call.
            when {
                response == null -> {
                    emit(Resource.error(data = null, message = errorResponse.toString()))
                    // return@liveData ends the builder block right after each emission, so each
                    // branch emits exactly one value.
                    return@liveData
                }
                response.hasErrors() -> {
                    emit(Resource.error(data = null, message = response.errors?.get(0)?.message.toString()))
                    return@liveData
                }
                else -> {
                    emit(Resource.success(data = data))
                    return@liveData
                }
            }
        }catch (e: java.lang.Exception){
            // Catches any exception thrown while reading the response and emits its toString text
            // as the error.
            emit(Resource.error(data = null, message = e.toString()))
        }
    }

    /**
     * Passes fourteen String values to the repository in one positional call. mLat and mLong are
     * Strings too, so the caller owns their number formatting.
     */
    fun setAdditionalParameter(
        cartId: String,
        type: String,
        storeCmgID: String,
        mLat: String,
        mLong: String,
        mChannel: String,
        mDevice: String,
        mEmail: String,
        mCollectionMethod: String,
        mCarPlateNumber: String,
        mNoteToDriver: String,
        paymentMethodChannelCode: String,
        paymentMethodChannelType: String,
        paymentMethodInstruction: String
    ): LiveData<Resource<AdditionalParameterMutation.Data>>  = liveData {
        emit(Resource.loading(null))
        var errorResponse = "Something went wrong.Please try again later"
        // Same try expression as setPaymentMethod: an ApolloException emits an error and leaves
        // response null.
        val response = try{
            repository.setAdditionalParameter(cartId,type,storeCmgID,mLat,mLong,mChannel,mDevice,mEmail,mCollectionMethod, mCarPlateNumber, mNoteToDriver, paymentMethodChannelCode, paymentMethodChannelType, paymentMethodInstruction)
        } catch (e: ApolloException){
            errorResponse = e.toString()
            emit(Resource.error(data = null, message = errorResponse.toString()))
            null
        }
        try {
            val data = response?.data
            when {
                response == null -> {
                    // A null response means the catch above already ran, so this sends the same
                    // exception text a second time.
                    emit(Resource.error(data = null, message = errorResponse.toString()))
                    return@liveData
                }
                response.hasErrors() -> {
                    emit(Resource.error(data = null, message = response.errors?.get(0)?.message.toString()))
                    return@liveData
                }
                else -> {
                    emit(Resource.success(data = data))
                    return@liveData
                }
            }
        }catch (e: java.lang.Exception){
            emit(Resource.error(data = null, message = e.toString()))
        }
    }


    /**
     * Takes the fourteen values of setAdditionalParameter plus six more, twenty Strings in all.
     * contactlessDelivery is a String here, while setDeliveryTimeQuote takes the same idea as an
     * Int and the view model's flow holds a Boolean.
     */
    fun setAdditionalCartDetails(
        cartId: String,
        type: String,
        storeCmgID: String,
        mLat: String,
        mLong: String,
        mChannel: String,
        mDevice: String,
        mEmail: String,
        mCollectionMethod: String,
        mCarPlateNumber: String,
        mNoteToDriver: String,
        paymentMethodChannelCode: String,
        paymentMethodChannelType: String,
        paymentMethodInstruction: String,
        paymentMethod: String,
        deliveryComment: String,
        deliveryDate: String,
        deliveryTime: String,
        contactlessDelivery: String,
        guestEmail: String): LiveData<Resource<SetAdditionalCartDetailsMutation.Data>> =
    liveData {
        emit(Resource.loading(data = null))

        // data is assigned and read only inside the try below.
        var data: SetAdditionalCartDetailsMutation.Data?
        var errorMsg = "Something went wrong.Please try again later"

        // A network failure is reported here and then again below as a missing response
        val response = try {
            // All twenty arguments go through in declaration order. A mismatch with the
            // repository's parameter order compiles silently because every value is a String.
            repository.setAdditionalCartDetails(
                cartId, type, storeCmgID, mLat, mLong, mChannel, mDevice, mEmail,
                mCollectionMethod, mCarPlateNumber, mNoteToDriver,
                paymentMethodChannelCode, paymentMethodChannelType,
                paymentMethodInstruction, paymentMethod, deliveryComment,
                deliveryDate, deliveryTime, contactlessDelivery, guestEmail
            )
        } catch (e: ApolloException) {
            errorMsg = e.toString()
            emit(Resource.error(data = null, message = errorMsg))
            null
        }

        try {
            data = response?.data
            if (response != null) {
                if (!response.hasErrors()) {
                    emit(Resource.success(data = data))
                } else {
                    emit(Resource.error(data = null, message = response.errors?.get(0)?.message.toString()))
                }
            } else {
                // errorMsg is either the default text or, after the catch above, the
                // ApolloException text.
                emit(Resource.error(data = null, message = errorMsg))
            }
        } catch (e: Exception) {
            emit(Resource.error(data = null, message = e.toString()))
        }
    }

    /**
     * Takes only the cart ID. The result handling matches setAdditionalCartDetails: loading, then
     * one success or error, with the extra error after an ApolloException.
     */
    fun setPlaceOrder(cartId: String): LiveData<Resource<SetPlaceOrderMutation.Data>> =
        liveData {
            emit(Resource.loading(data = null))

            var data: SetPlaceOrderMutation.Data?
            var errorMsg = "Something went wrong.Please try again later"

            // A network failure is reported here and then again below as a missing response
            val response = try {
                // Any ApolloException here is emitted as an error and yields a null response,
                // which the null branch below reports again.
                repository.setPlaceOrder(cartId)
            } catch (e: ApolloException) {
                errorMsg = e.toString()
                emit(Resource.error(data = null, message = errorMsg))
                null
            }

            try {
                data = response?.data
                if (response != null) {
                    if (!response.hasErrors()) {
                        emit(Resource.success(data = data))
                    } else {
                        emit(Resource.error(data = null, message = response.errors?.get(0)?.message.toString()))
                    }
                } else {
                    emit(Resource.error(data = null, message = errorMsg))
                }
            } catch (e: Exception) {
                emit(Resource.error(data = null, message = e.toString()))
            }
        }

// Checkout calls exposed as LiveData: EGHL payment form details and delivery time quote.

    fun getEGHLInfo(orderID: String, token: String, mcontext: Context): LiveData<Resource<GetEGHLPaymentFormDetailsQuery.Data>> =
        liveData {
            // An Android Context is passed through to the repository along with the order ID and
            // token. The liveData block holds that reference until the request finishes or the
            // block is cancelled.
            emit(Resource.loading(data = null))
            // msg is typed Any? but only ever holds Strings here. toString turns it back into the
            // message text.
            var msg: Any? = "Something went wrong.Please try again later"
            var response: ApolloResponse<GetEGHLPaymentFormDetailsQuery.Data>? = null
            try {
                response = repository.getEghlInfo(orderID, token, mcontext)
            } catch (e: ApolloException) {
                msg = e.toString()
                emit(Resource.error(data = null, message = msg.toString()))
            }
            try {
                val data: GetEGHLPaymentFormDetailsQuery.Data? = response?.data
                // Null is checked first, so hasErrors is only called on a real response.
                if (response == null) {
                    emit(Resource.error(data = null, message = msg.toString()))
                } else {
                    if (!response.hasErrors()) {
                        emit(Resource.success(data = data))
                    } else {
                        val error = response.errors?.get(0)?.message
                        // error is the first GraphQL message, and toString makes it the emitted
                        // text.
                        emit(Resource.error(data = null, message = error.toString()))
                    }
                }
            } catch (e: Exception) {
                msg = e.toString()
                emit(Resource.error(data = null, message = msg.toString()))
            }

        }

    /**
     * contactless_delivery is an Int, while the contactLessDelivery flow holds a Boolean, so the
     * caller converts one to the other before calling.
     */
    fun setDeliveryTimeQuote(cartId: String, remark: String,
                             deliveryDate:String, deliveryTime:String,contactless_delivery: Int
                             ): LiveData<Resource<SetDeliveryTimeQuoteMutation.Data>> =
            liveData {
                emit(Resource.loading(data = null))
                var msg: Any? = "Something went wrong.Please try again later"
                var response: ApolloResponse<SetDeliveryTimeQuoteMutation.Data>? = null
                try {
                    // remark, date, time and the flag go to the repository in this order after the
                    // cart ID.
                    response = repository.setDeliveryTimeQuoute(cartId, remark ,deliveryDate,
                        deliveryTime,contactless_delivery)
                } catch (e: ApolloException) {
                    msg = e.toString()
                    emit(Resource.error(data = null, message = msg.toString()))
                }
                try {
                    val data: SetDeliveryTimeQuoteMutation.Data? = response?.data
                    if (response == null) {
                        // Runs when the call threw ApolloException, so msg repeats that
                        // exception's text here.
                        emit(Resource.error(data = null, message = msg.toString()))
                    } else {
                        if (!response.hasErrors()) {
                            emit(Resource.success(data = data))
                        } else {
                            val error = response.errors?.get(0)?.message
                            emit(Resource.error(data = null, message = error.toString()))
                        }
                    }
                } catch (e: Exception) {
                    msg = e.toString()
                    emit(Resource.error(data = null, message = msg.toString()))
                }

            }

// Loads payment and store front details and exposes them as live data, emitting
// a loading state first and then success or error states.

    val razerMSDetails = MutableLiveData<Resource<GetRazerMSDetailsQuery.Data>>()

    /**
     * Same loading, error and success pattern as the other methods, keyed by an order number
     * instead of a cart ID, with a Context passed through.
     */
    fun getRazerMsDetail(
        orderNumber: String,mcontext: Context

    ): LiveData<Resource<GetRazerMSDetailsQuery.Data>> = liveData {


        emit(Resource.loading(data = null))
        // fetching the payment details from the repository and storing them in the response.
        var response: ApolloResponse<GetRazerMSDetailsQuery.Data>? = null
        var error = "Something went wrong.Please try again later"
        try {
            // Only an ApolloException is caught; it sets error, emits it, and leaves response null
            // for the null branch below.
            response = repository.getRazerPaymentDetail(orderNumber,mcontext)
        }  catch (apiException: ApolloException) {
            error = apiException.toString()
            emit(Resource.error(data = null, message = error.toString()))
        }

        try {// if the response has no errors its data is emitted as success.
            val data = response?.data
            if (response != null) {
                if (!response.hasErrors()) {
                    emit(Resource.success(data = data))
                } else {
                    // On GraphQL errors, only the first error's message is emitted and the data is
                    // dropped.
                    emit(Resource.error(data = null, message = response.errors?.get(0)?.message.toString()))
                }
            }
            else
            {
                // error holds either the default text or the ApolloException text from the catch
                // above.
                emit(Resource.error(data = null, message = error.toString()))
            }

        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.toString()))

        }
    }

    val cyberSourceDetail = MutableLiveData<Resource<GetCybersourceDetailsQuery.Data>>()

    /**
     * Order number, saved card value, token and Context are passed in this order; savedCard is a
     * String, not a Boolean.
     */
    fun getCybersourceDetail(
        orderNumber: String,savedCard:String,token:String,mcontext: Context

    ): LiveData<Resource<GetCybersourceDetailsQuery.Data>> = liveData {


        emit(Resource.loading(data = null))
        // fetching the payment details from the repository and storing them in the response.
        var response: ApolloResponse<GetCybersourceDetailsQuery.Data>? = null
        var error = "Something went wrong.Please try again later"
        try {
            // A thrown ApolloException leaves response null, so observers then see that error
            // twice.
            response = repository.getCybersourceDetail(orderNumber,savedCard,token,mcontext)
        }  catch (apiException: ApolloException) {
            error = apiException.toString()
            emit(Resource.error(data = null, message = error.toString()))
        }

        try {// if the response has no errors its data is emitted as success.
            val data = response?.data
            if (response != null) {
                if (!response.hasErrors()) {
                    emit(Resource.success(data = data))
                } else {
                    emit(Resource.error(data = null, message = response.errors?.get(0)?.message.toString()))
                }
            }
            else
            {
                emit(Resource.error(data = null, message = error.toString()))
            }

        } catch (exception: Exception) {
            // Catches any exception raised while reading the response and reports its toString
            // text.
            emit(Resource.error(data = null, message = exception.toString()))

        }
    }
    val senseiStoreFront = MutableLiveData<Resource<GetSenseiStoreFrontQuery.Data>>()

    /**
     * Takes no arguments, so each call starts the same request again in a new LiveData.
     */
    fun getSenseiStoreFront(): LiveData<Resource<GetSenseiStoreFrontQuery.Data>> = liveData {


        emit(Resource.loading(data = null))
        // fetching the store front from the repository and storing it in the response.
        var response: ApolloResponse<GetSenseiStoreFrontQuery.Data>? = null
        var error = "Something went wrong.Please try again later"
        try {
            // A failure here is emitted, and the null response that follows sends the same text
            // again from the branch below.
            response = repository.getSenseiStoreFront()
        }  catch (apiException: ApolloException) {
            error = apiException.toString()
            emit(Resource.error(data = null, message = error.toString()))
        }

        try {// if the response has no errors its data is emitted as success.
            val data = response?.data
            if (response != null) {
                if (!response.hasErrors()) {
                    emit(Resource.success(data = data))
                } else {
                    emit(Resource.error(data = null, message = response.errors?.get(0)?.message.toString()))
                }
            }
            else
            {
                emit(Resource.error(data = null, message = error.toString()))
            }

        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.toString()))

        }
    }

// Live-data loaders that fetch sensi recommendations and sensi items from the repository
// and emit loading, success and error states.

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
    ): LiveData<Resource<GetSensiRecommendationQuery.Data>> = liveData {
        // store_id, cmg_id and menutype are Ints and cart_skus is a List of Strings; the rest are
        // Strings, all passed positionally.
        emit(Resource.loading(data =null))
        var RStatus = "Something went wrong.Please try again later"
        // Declared without a value. The try assigns it, and the catch sets it to null, so it is
        // set in both cases before the second try reads it.
        var result: ApolloResponse<GetSensiRecommendationQuery.Data>?
        try {
            result  = repository.getSensiRecommendation(environment_id,store_code,store_id,store_view_code,cmg_id,date_time,menutype,page_type,cart_skus)
        } catch (ex: ApolloException) {
           RStatus = ex.toString()
            emit(Resource.error(data = null, message = RStatus.toString()))
            result= null
        }
        try{
            val responseData = result?.data

            if (result != null) {
                if (!result.hasErrors()) {
                    emit(Resource.success(data = responseData))
                } else {
                    // The first GraphQL error's message becomes the error text; the data from that
                    // response is not emitted.
                    val errorMessage: String = result.errors?.get(0)?.message.toString()
                    emit(Resource.error(data = null, message = errorMessage.toString()))
                }
            }else{
                // RStatus holds either the default text or the ApolloException text from the catch
                // above.
                emit( Resource.error(data = null, message = RStatus.toString()))
            }
        }catch (ex: Exception){
            RStatus = ex.toString()
            emit(Resource.error(data = null, message = RStatus.toString()))
        }
    }

    /**
     * Unlike the other methods, this one receives a Retrofit Response instead of an Apollo
     * response. Success depends on isSuccessful, which is true for HTTP codes 200 to 299, and the
     * body, which may be null, is emitted as the data.
     */
    fun getSensiItems(map: SenseiRequestV2): LiveData<Resource<SensiBaseModal?>?> = liveData {
        emit(Resource.loading(data =null))
        // Message stays null unless an exception is caught, in which case it holds that
        // exception's text.
        var Message: String? = null
        var errorBody: Response<SensiBaseModal>? = null
        try {
            // A fixed string and the request object are passed to the repository unchanged.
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
                    // return@liveData ends the block after this emission, so each branch sends one
                    // value.
                    emit(Resource.success(data = responseData))
                    return@liveData
                } else {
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

// Checkout view model: runs the payment update calls on the repository and exposes the results as live data.

    fun updatePaymentInfo(

        transactionType: String,
        pymtMethod: String,
        serviceID: String,
        paymentID: String,
        orderNumber: String,
        amount: String,
        currencyCode: String,
        hashValue: String,
        hashValue2: String,
        txnID: String,
        acquirer: String,
        issuingBank: String,
        txnStatus: String,
        txnMessage: String,
        authCode: String,
        bankRefNo: String,
        respTime: String,
        cardNoMask: String,
        cardHolder: String,
        cardType: String,
        cardExp: String,
        mCustIp: String?,
        customerId: String,
        token: String,
        tokenType: String,
    ):
            LiveData<Resource<UpdatePaymentInfoMutation.Data>> {

        // Passes twenty-five values to the repository in declaration order. mCustIp is the only
        // nullable one, and all the others are non-null Strings.
        return liveData {

            // loading, error and success here are the imported Resource companion functions, the
            // same as Resource.loading, Resource.error and Resource.success elsewhere.
            emit(loading(null))
            var response: ApolloResponse<UpdatePaymentInfoMutation.Data>? = null
            // String? because it is later set from a GraphQL error message, which may be null.
            // toString then yields the text "null".
            var errorMessage: String? = "Something went wrong.Please try again later"

            try {
                response = repository.updatePaymentInfo(
                    transactionType,
                    pymtMethod,
                    serviceID,
                    paymentID,
                    orderNumber,
                    amount,
                    currencyCode,
                    hashValue,
                    hashValue2,
                    txnID,
                    acquirer,
                    issuingBank,
                    txnStatus,
                    txnMessage,
                    authCode,
                    bankRefNo,
                    respTime,
                    cardNoMask,
                    cardHolder,
                    cardType,
                    cardExp,
                    mCustIp,
                    customerId,
                    token,
                    tokenType
                )
            } catch (e: ApolloException) {
                errorMessage = e.toString()
                // After this emission, response stays null, so the null branch below emits the
                // same text again.
                emit(error(null, errorMessage.toString()))

            }
            try {
                val totalData = response?.data

                if (response == null) {
                    emit(error(null, errorMessage.toString()))

                } else if (!response.hasErrors()) {
                    emit(success(totalData))

                } else {
                    // errorMessage is replaced by the first GraphQL error's message before it is
                    // emitted.
                    errorMessage = response.errors?.get(0)?.message
                    emit(error(null, errorMessage.toString()))

                }
            } catch (e: Exception) {
                // Any exception thrown while reading the response is reported with its toString
                // text.
                emit(error(null, e.toString()))

            }


        }

    }

    /**
     * The order number, a hashed token and a Boolean failure flag go to one mutation, so the same
     * call reports either outcome.
     */
    fun updatePaymentStatus(
        orderNumber: String,
        hashedToken: String,
        isPaymentFailed: Boolean
    ):
            LiveData<Resource<UpdatePaymentStatusMutation.Data>> {


        return liveData {

            emit(loading(null))
            var response: ApolloResponse<UpdatePaymentStatusMutation.Data>? = null
            var errorMessage: String? = "Something went wrong.Please try again later"

            try {
                // Only ApolloException is caught here; errorMessage then holds its text for both
                // this emit and the null branch below.
                response = repository.updatePaymentStatus(
                    orderNumber,
                    hashedToken,
                    isPaymentFailed
                )
            } catch (e: ApolloException) {
                errorMessage = e.toString()
                emit(error(null, errorMessage.toString()))

            }
            try {
                val totalData = response?.data

                if (response == null) {
                    emit(error(null, errorMessage.toString()))

                } else if (!response.hasErrors()) {
                    emit(success(totalData))

                } else {
                    // The first GraphQL error's message replaces errorMessage; if it is null, the
                    // emitted text is "null".
                    errorMessage = response.errors?.get(0)?.message
                    emit(error(null, errorMessage.toString()))

                }
            } catch (e: Exception) {
                emit(error(null, e.toString()))

            }

        }

    }




    /**
     * Takes no cart or order ID, only the payment code, card details and channel code. The return
     * type allows success to carry null data.
     */
    fun updatePreferredPayment(payment_code: String, card_details: String,payment_channel_code:String
): LiveData<Resource<UpdatePreferredPaymentMutation.Data?>> {
        return liveData {
            // The locals are set before loading is emitted, which does not change what observers
            // receive: loading still comes first.
            var response : ApolloResponse<UpdatePreferredPaymentMutation.Data>? = null
            var error = "Something went wrong.Please try again later"
            emit(Resource.loading(data = null))

            try {
                response = repository.updatePreferredPayment(payment_code,card_details,payment_channel_code)
            } catch (e: ApolloException) {
                error = e.toString()
                // Stores and emits the exception's text; the null branch below emits it again
                // because response stays null.
                emit(Resource.error(data = null, message = e.toString()))
            }
            try {
                val result = response?.data
                if (response != null) {
                    if (!response.hasErrors()) {
                        emit(Resource.success(data = result))
                    } else {
                        // Only the first GraphQL error's message is reported.
                        emit(Resource.error(data = null, message = response.errors?.get(0)?.message.toString()))
                    }
                } else {
                    emit(Resource.error(data = null, message = error.toString()))
                }
            }catch (e:Exception){
                emit(Resource.error(data = null, message = e.toString()))
            }
        }
    }

    /**
     * Takes no arguments and calls the repository's Cybersource saved card notification method
     * each time a new LiveData is built.
     */
    fun getSavedCardNotification(): LiveData<Resource<GetSavedCardNotificationQuery.Data?>> {
        return liveData {
            var response : ApolloResponse<GetSavedCardNotificationQuery.Data>? = null
            var error = "Something went wrong.Please try again later"
            emit(Resource.loading(data = null))

            try {
                // A thrown ApolloException sets error to its text and leaves response null for the
                // branch below.
                response = repository.getCybersourceSavedCardNotification()
            } catch (e: ApolloException) {
                error = e.toString()
                emit(Resource.error(data = null, message = e.toString()))
            }
            try {
                val result = response?.data
                if (response != null) {
                    if (!response.hasErrors()) {
                        emit(Resource.success(data = result))
                    } else {
                        emit(Resource.error(data = null, message = response.errors?.get(0)?.message.toString()))
                    }
                } else {
                    // error holds the default text or the ApolloException text from the catch
                    // above.
                    emit(Resource.error(data = null, message = error.toString()))
                }
            }catch (e:Exception){
                emit(Resource.error(data = null, message = e.toString()))
            }
        }
    }

}
